/*
 * Lets a driver enter a refuel amount on a custom keypad, pick an oil card and pay at a station.
 * Keypad input is built in moneyBuilder and cleaned by setMoney, which writes it into
 * et_oil_money. That field's text watcher copies the text back into the builder and calls
 * calculationAmount, which compares the amount with the selected card's balance. The pay button
 * then either starts the password flow (goPay, validatePwd, refuelPayment) or opens a recharge
 * screen for the shortfall, and returning from that screen reloads the cards through
 * checkOilAccount. initView reads the route extras list, oilType and oilStationName, so they need
 * to be set before it runs.
 */
package com.vellaro.tms.driver.modules.refuel.view

import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rxjava.rxlife.RxLife
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.bean.UserInfo
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.modules.adapter.FuelPayMethodAdapter
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.driver.modules.refuel.bean.OilStationGoodsDiscountDto
import com.vellaro.tms.driver.modules.refuel.bean.RefuelPaymentResultBean
import com.vellaro.tms.driver.modules.refuel.bean.ValidatePwdBean
import com.vellaro.tms.driver.utils.net.queryOilCardList
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog
import com.vellaro.tms.driver.widget.dialog.SelectGunDialogFragment
import com.vellaro.tms.driver.widget.layout.PasswordInputBoardView
import com.vellaro.tms.lib_common.helper.InputTextHelper
import com.vellaro.tms.lib_common.internet.Api
import com.vellaro.tms.lib_common.internet.ErrorInfo
import com.vellaro.tms.lib_common.internet.OnError
import com.vellaro.tms.lib_common.util.MD5Util
import com.vellaro.tms.lib_common.util.StringUtils
import com.vellaro.tms.lib_common.util.ToastUtils
import com.vellaro.tms.lib_common.util.dialog.BaseDialog
import com.vellaro.tms.lib_common.util.dialog.PayPasswordDialog

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_refuel_pay_ment.*

import rxhttp.wrapper.param.RxHttp

class RefuelPaymentActivity : HDDBaseActivity<EmptyPresenter>(),
    SelectGunDialogFragment.SelectGunDialogFragment_Listener {

    /**
     * Holds the amount as typed and is the source for the balance check, the zero check on pay and
     * the "amount" sent to the server.
     */
    private val moneyBuilder = StringBuilder()
    /**
     * Starts true, so while no card balance has been compared, pressing pay goes to the password
     * path.
     */
    private var enoughMoney = true

    //充值金额
    var rechargeAmount = 0.00
    /**
     * Matched in onActivityResult to reload the card list after the recharge screen returns.
     */
    private val REQUEST_CODE = 100

    var dialog: SelectGunDialogFragment? = null
    /**
     * Index into list; sent to the picker so it reopens on the last choice, and read in
     * refuelPayment to pick the goods entry.
     */
    var selectPosition = 0  //选中的油id
    var selectGunPosition = 0//选中的油枪id
    /**
     * Set in refuelPayment; stays null when list is empty, so goods code and name go out as null
     * and the result label falls back to "0#".
     */
    var bean: OilStationGoodsDiscountDto? = null

    @JvmField
    var list: ArrayList<OilStationGoodsDiscountDto>? = null
    @JvmField
    var oilType: Int = 0//传入的oilType
    @JvmField
    var oilStationName: String? = null
    @JvmField
    var oilStationCode: String? = null
    var oilGoodsCode: String? = null
    @JvmField
    var parentCode: String? = null
    /**
     * Card used for payment, filled by checkOilAccount; oilCardInfo below only supplies the filter
     * for that query.
     */
    var oilCardBean: MineCardBagInfoBean? = null
    @JvmField
    var oilCardInfo: MineCardBagInfoBean? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_refuel_pay_ment
    }

    override fun createPresenter(): EmptyPresenter? {
        return null
    }

    override fun initView() {
        setTitleText(oilStationName)
        // Tells the window it needs no input-method interaction, so the system keyboard stays down
        // and piv_refuel acts as the keypad.
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        et_oil_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        // Sent later as oilParentGoodsCode; every oilType other than 20 gets the second code.
        oilGoodsCode = if (oilType == 20) "YP00001" else "YP00003"
        // Label order: oilType 30 shows "LNG", otherwise the first list entry's name, otherwise
        // the "0#" fallback.
        if (oilType == 30) {
            tv_oil?.text = "LNG"
        } else {
            if ((list != null) and (list?.size ?: 0 > 0)) {
                tv_oil?.text = list!![0].oilGoodsName
            } else {
                tv_oil?.text = "0#"
            }
        }

        // Watches et_oil_money and switches stv_pay's text between white when the field has text
        // and gray when it is empty.
        InputTextHelper.with(this)
            .addView(et_oil_money)
            .setMain(stv_pay)
            .setListener(object : InputTextHelper.OnInputTextListener {
                override fun onInputChange(helper: InputTextHelper?): Boolean {
                    return et_oil_money.length() > 0
                }

                override fun setTextColor() {
                    stv_pay.setTextColor(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.white
                        )
                    )
                }

                override fun setUnTextColor() {
                    stv_pay.setTextColor(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.actionsheet_gray
                        )
                    )
                }

            })
            .build()

        // The balance check can't work until this returns a card.
        checkOilAccount()
    }

    /** The gun picker's choice; a picker the system recreated finds this screen as its listener. */
    override fun getDataFrom_DialogFragment(
        selectPosition: Int,
        selectGunPosition: Int,
        oilName: String?,
        gunNum: String?
    ) {
        // Gun label gets the "号" suffix and a larger size only when a gun number is present; both
        // indexes are kept for the next picker and for refuelPayment.
        tv_oil.text = oilName
        //设置选中的油枪号
        tv_gun.text = if (gunNum.isNullOrEmpty()) gunNum else gunNum + "号"
        tv_gun.textSize = if (gunNum.isNullOrEmpty()) 16f else 21f
        this.selectPosition = selectPosition
        this.selectGunPosition = selectGunPosition
    }

    override fun initOnClick() {
        //软键盘
        et_oil_money.setOnTouchListener(object : View.OnTouchListener {
            // Setting TYPE_NULL while the touch is forwarded lets the field take focus and move
            // its cursor without the system keyboard; the original type is then restored.
            // Returning false lets the view's own handling run as well.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                piv_refuel.visibility = View.VISIBLE
                et_oil_money.isFocusable = true
                et_oil_money.isFocusableInTouchMode = true
                et_oil_money.requestFocus()
                val inType = et_oil_money.inputType
                et_oil_money.inputType = InputType.TYPE_NULL
                et_oil_money.onTouchEvent(event)
                et_oil_money.inputType = inType
                return false
            }
        })

        et_oil_money.addTextChangedListener(object : TextWatcher {
            // 14sp suits the empty hint and 30sp the entered amount.
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    et_oil_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                } else {
                    et_oil_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                }
                val temp = s.toString().trim { it <= ' ' }
                var posDot = temp.indexOf(".")
                // With no dot there are no decimals to trim, so the builder is just resynced from
                // the field and the balance rechecked.
                if (posDot < 0) {
                    moneyBuilder!!.delete(0, moneyBuilder!!.length)
                    moneyBuilder!!.append(et_oil_money.text)
                    calculationAmount()
                    return
                }
                //小数点后最多保留两位
                if (s.length - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4)
                    et_oil_money.setText(s)
                }
                // Resyncing from the field keeps the keypad builder and typed text equal; the
                // cursor is moved to the end so the next keypad digit appends.
                moneyBuilder!!.delete(0, moneyBuilder!!.length)
                moneyBuilder!!.append(et_oil_money.text)
                et_oil_money.setSelection(et_oil_money.length())
                calculationAmount()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        piv_refuel.setKeyEventListener(
            et_oil_money,
            object : PasswordInputBoardView.OnKeyEventListener {
                // Codes: 0-9 are digits, -1 deletes, -2 closes the keypad and -3 adds a dot; any
                // other code is ignored. Every branch but close ends in setMoney, which writes
                // back to the field and so fires the text watcher.
                override fun onEvent(iKey: Int) {
                    if (iKey < 0 || iKey > 9) { //这里只是把它当做监听键盘的一个辅助方法了，实际上应该也可以写到changeListener里面去
                        if (iKey == -1) { //这里-1表示删除
                            if (moneyBuilder!!.length > 0) {
                                moneyBuilder!!.deleteCharAt(moneyBuilder!!.length - 1)
                            }
                            setMoney()
                        } else if (iKey == -2) { //这是关闭键盘一类的按键
                            // Clearing focusability here is undone by the touch listener when the
                            // field is tapped again.
                            piv_refuel.visibility = View.GONE
                            et_oil_money.isFocusable = false
                        } else if (iKey == -3) { //点
                            moneyBuilder!!.append(".")
                            setMoney()
                        }

                    } else { //这里就是0-9的数字
                        moneyBuilder!!.append(iKey)
                        setMoney()
                    }
                }
            })

        tv_oil.setOnClickListener {
            // Both labels open the same picker with the current indexes, and this screen is its
            // listener for getDataFrom_DialogFragment.
            dialog = SelectGunDialogFragment.newInstance(
                oilType, list,
                selectPosition,
                selectGunPosition,
                this)

            dialog?.show(supportFragmentManager, "dialogFragment")
        }

        tv_gun.setOnClickListener {
            dialog = SelectGunDialogFragment.newInstance(
                oilType, list,
                selectPosition,
                selectGunPosition,
                this)
            dialog?.show(supportFragmentManager, "dialogFragment")

        }

        stv_pay.setOnClickListener {
            // Empty input and "0", "0.", "0.0", "0.00" count as no amount.
            if (moneyBuilder.isEmpty() || moneyBuilder.toString() == "0" || moneyBuilder.toString() == "0." || moneyBuilder.toString() == "0.0" || moneyBuilder.toString() == "0.00") {
                ToastUtils.showShort(resources.getString(R.string.set_money_fail))
            } else {
                //判断余额是否大于输入的金额
                if (enoughMoney) { //余额支付
                    goPay()
                } else {
                    // Opens recharge with the shortfall; its result comes back in onActivityResult
                    // under REQUEST_CODE.
                    RouteJumpUtil.jumpToRefuelPay(
                        this@RefuelPaymentActivity, oilCardBean,
                        rechargeAmount, REQUEST_CODE
                    )
                }
            }

        }
    }

    /**
     * 计算输入油费与余额,是否够用
     */
    fun calculationAmount() {
        // Returns with no change to enoughMoney or the button when no card is selected or
        // sumBalance is not a Double, so the earlier state stays.
        val balance = oilCardBean?.sumBalance as? Double ?: return //钱包余额
        var amount = 0.0
        if (moneyBuilder.toString().isNotEmpty()) {
            amount = moneyBuilder.toString().toDouble()
        }

        // The result decides both the button label and which path the pay button takes.
        if (StringUtils.isBalanceEnough(balance, amount)) {
            enoughMoney = true
            stv_pay.text = "确认付款"
        } else {
            enoughMoney = false
            //需要充值的金额
            rechargeAmount = moneyBuilder.toString().toDouble() - balance
            stv_pay.text = resources.getString(
                R.string.goto_pay,
                rechargeAmount
            ).format()
        }
    }

    /**
     * 去支付
     */
    private fun goPay() {
        // A completed password goes to validatePwd, "set new" routes to the forgot-password
        // screen, and cancel does nothing.
        PayPasswordDialog.Builder(this)
            .setListener(object : PayPasswordDialog.OnPayPassListener {
                override fun onCompleted(dialog: BaseDialog?, password: String?) {
                    if (password != null) {
                        validatePwd(password)
                    }
                }

                override fun setNewPwd() {
                    RouteJumpUtil.jumpToWalletForgetPayPassword()
                }

                override fun onCancel(dialog: BaseDialog?) {

                }

            }).show()

    }

    //判断密码
    private fun validatePwd(pwd: String) {
        // The non-cancelable loader stays up through validatePwd and refuelPayment; every success
        // and error branch hides it.
        showLoading("付款中...", false)
        // Sends only the MD5 of the password with the merchant id and a channel code; RxLife
        // delivers results on the main thread and ties the call to this activity's lifecycle.
        RxHttp.get(Api.REFUEL_VALIDATE_PWD)
            .add("accountUid", UserInfo.getSingleton().appLoginInfoBean.merchantId)
            .add("channelCode", "hdd")
            .add("encryptedPassword", MD5Util.string2MD5(pwd))
            .asResponse(ValidatePwdBean::class.java)
            .`as`(RxLife.asOnMain(this))
            .subscribe(Consumer {
                // "00000" moves straight to payment with the loader still shown; any other code
                // shows the wrong-password dialog instead.
                if (it.responseCode == "00000") {
                    refuelPayment()
                } else {
                    hideDialog()
                    validatePwdFalse(it)
                }

            }, OnError {
                hideDialog()
                ToastUtils.showShort("付款失败，请稍后重试")
            })
    }

    private fun refuelPayment() {
        // Chooses the goods entry at selectPosition, the picker's last choice or 0.
        if ((list != null) and (list?.size ?: 0 > 0)) {
            bean = list?.get(selectPosition) as OilStationGoodsDiscountDto
        }
        // The amount is the builder string as typed, not a parsed number.
        RxHttp.postJson(Api.REFUEL_APP_OIL_CONSUME)
            .add("amount", moneyBuilder.toString())
            .add("driverCode", UserInfo.getSingleton().appLoginInfoBean.userCode)
            .add("driverName", UserInfo.getSingleton().appLoginInfoBean.userName)
            .add("driverPhone", UserInfo.getSingleton().appLoginInfoBean.telephone)
            .add("oilAccountNo", oilCardBean?.accountNo)
            .add("oilAccountType", oilCardBean?.accountType)
            .add("oilGoodsCode", bean?.oilGoodsCode)//商品code
            .add("oilGoodsName", bean?.oilGoodsName)  //商品名称
            .add("oilParentGoodsCode", oilGoodsCode)
            .add(
                "oilParentGoodsName",
                if (oilType == 30) "LNG" else "柴油"
            )  //父商品名称
            .add("oilStationCode", oilStationCode)
            .add("oilStationName", oilStationName)
            .add("platformCode", oilCardBean?.platformCode)  //平台code
            .add("platformName", oilCardBean?.platformName)  //平台名称
            .asResponse(RefuelPaymentResultBean::class.java)
            .`as`(RxLife.asOnMain(this))
            .subscribe(Consumer {
                hideDialog()
                // Navigates to the result page with the server's amount and rebate; this screen is
                // not finished here.
                val paymentStr = getPaymentStr(bean)
                //支付成功后直接跳转页面
                RouteJumpUtil.jumpToRefuelPayResult(
                    paymentStr,
                    oilStationName,
                    it.amount,
                    it.depoRebateAmount,
                    oilCardBean?.accountNo
                )

            }, OnError {
                hideDialog()
                ToastUtils.showShort("付款失败，请稍后重试")
            })

    }

    //密码错误弹框
    private fun validatePwdFalse(it: ValidatePwdBean) {
        // Locked: the message shows the allowed attempt count and confirm leads to password
        // recovery. Otherwise the remaining tries are allowed minus used, e.g. 5 and 3 gives 2,
        // and retry reopens goPay.
        if (it.isLocked) {
            HDAlertDialog(this@RefuelPaymentActivity)
                .builder()
                .setTitle("提示")
                .setMsg(
                    "您的支付密码连续输错${it.validateHavedNumAllowed}次，账号已被锁定，请找回密码后再进行操作"
                )
                .setCancelable(false)
                .setNegativeButton("取消") {

                }
                .setPositiveButton("确认") {
                    RouteJumpUtil.jumpToWalletForgetPayPassword()
                }.show()
        } else {
            HDAlertDialog(this@RefuelPaymentActivity)
                .builder()
                .setTitle("提示")
                .setMsg("支付密码输入错误，您可再输入${it.validateHavedNumAllowed - it.validateHavedNum}次")
                .setCancelable(false)
                .setNegativeButton("重试") {
                    goPay()
                }
                .setPositiveButton("忘记密码") {
                    RouteJumpUtil.jumpToWalletForgetPayPassword()
                }.show()
        }
    }

    /**
     * 设置输入的加油费
     */
    fun setMoney() {
        //判断最前面出现小数点
        if (moneyBuilder.startsWith(".")) {
            // A leading dot becomes "0.", e.g. "." turns into "0.".
            moneyBuilder.delete(0, moneyBuilder.length)
            moneyBuilder.append("0.")
        }
        // Drops a leading zero before a digit: "05" becomes "5", while "0." is kept.
        if (moneyBuilder.startsWith("0") && moneyBuilder.length > 1) {   //去掉开头多余的0
            val st = moneyBuilder.substring(1, 2)
            if (st != ".") {
                moneyBuilder.delete(0, moneyBuilder.length)
                moneyBuilder.append(st)
            }
        }
        // A second dot splits into three parts and is removed, e.g. "1.2." becomes "1.2".
        val strSet = moneyBuilder.toString().split(".")
        if (strSet.size > 2) {
            moneyBuilder.delete(moneyBuilder.length - 1, moneyBuilder.length)
        }

        if (moneyBuilder.toString().isNotEmpty()) { //金额超过99999.99时，删除最后输入的字符
            // E.g. "100000" exceeds 99999.99 and becomes "10000".
            if (moneyBuilder.toString().toDouble() > 99999.99) {
                moneyBuilder.deleteCharAt(moneyBuilder.length - 1)
            }
        }
        // setText fires the text watcher, which resyncs the builder and reruns calculationAmount.
        et_oil_money.setText(moneyBuilder)
        et_oil_money.setSelection(et_oil_money.length())
    }

    /**
     * 获取付款结果页显示的油品名称
     * @param bean OilStationGoodsDiscountDto?
     */
    private fun getPaymentStr(bean: OilStationGoodsDiscountDto? = null): String {
        var name = bean?.oilGoodsName
        if (TextUtils.isEmpty(name)) name = "0#"
        // The label depends on the card's accountType, not on oilType: "dieselOilToUser" gives the
        // goods name plus "柴油", any other value gives "LNG".
        return if (oilCardBean?.accountType == "dieselOilToUser") name + "柴油" else "LNG"
    }

    //获取油卡列表
    private fun checkOilAccount() {
        // Queries cards matching the type and platform from oilCardInfo.
        showLoading()
        queryOilCardList(
            oilCardInfo?.accountType,
            oilCardInfo?.platformCode,
            oilCardInfo?.platformName,
            this,
            object : RequestListener<List<MineCardBagInfoBean>?> {
                override fun success(result: List<MineCardBagInfoBean>?) {
                    hideDialog()
                    if (!result.isNullOrEmpty()) {
                        // When a card was already chosen, as after a recharge, the fresh entry
                        // with the same accountNo replaces it so the balance is current; if none
                        // matches, the old object stays.
                        if (oilCardBean != null) {
                            for (bean in result) {
                                if (bean.accountNo == oilCardBean?.accountNo) {
                                    bean.isChecked = true
                                    oilCardBean = bean
                                } else {
                                    bean.isChecked = false
                                }
                            }

                            //计算输入金额和余额，判断是否足够
                            calculationAmount()
                        } else {
                            // No card yet, so the first one is selected; the balance check then
                            // runs through setMoney below, via the text watcher.
                            result[0].isChecked = true
                            oilCardBean = result[0]
                        }

                        val adapter =
                            FuelPayMethodAdapter(R.layout.item_fuel_pay_method, result)
                        val rv = findView(R.id.rv_pay_method) as RecyclerView
                        rv.visibility = View.VISIBLE
                        rv.layoutManager = LinearLayoutManager(mContext)
                        rv.adapter = adapter
                        // Marks only the clicked card, by accountNo, makes it the payment card and
                        // rechecks the balance.
                        adapter.setOnItemClickListener { _, view, position ->
                            val intent = adapter.getItem(position)
                            for (bean in result) {
                                bean.isChecked = bean.accountNo == intent?.accountNo
                            }
                            oilCardBean = intent
                            adapter.notifyDataSetChanged()
                            //计算输入金额和余额，判断是否足够
                            calculationAmount()
                        }

                        // Writes the builder into the field, which triggers the watcher and the
                        // balance check for the loaded card.
                        setMoney()
                    }
                }

                // On failure oilCardBean is unchanged; with no card, enoughMoney stays at its
                // default and pay goes to the password flow.
                override fun failed(errorInfo: ErrorInfo?) {
                    hideDialog()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads on any result code, so a cancelled recharge also refreshes the cards.
        if (requestCode == REQUEST_CODE) { //再充值后更新记录
            checkOilAccount()
        }
    }
}
