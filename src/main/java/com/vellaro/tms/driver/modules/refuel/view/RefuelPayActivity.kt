/*
 * Runs the oil card top-up screen, where the driver picks or types an amount and pays from the
 * in-app wallet or through WxService. initView decides which pay methods are available, loads the
 * wallet account, builds the default amount grid and fetches the grid's discount rate, and
 * onResume re-reads the wallet activation status. moneyBuilder holds the amount. The custom
 * keypad, grid clicks, the "all amount" shortcut and the TextWatcher all keep it in step with
 * et_oil_money, and changes re-request the discount so the arrival amount actualMoney stays
 * current. The pay button goes through selectPayType: the wx path posts an order and waits for a
 * WxEvent, while the wallet path asks for the pay password, validates its MD5 and then posts the
 * transfer. Both success paths open the result screen, and a REFUEL_PAY_RESULT event finishes this
 * activity.
 */
package com.vellaro.tms.driver.modules.refuel.view

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rxjava.rxlife.RxLife
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.app.consts.Comments
import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.bean.DriverBean
import com.vellaro.tms.driver.bean.LoginInfoBean
import com.vellaro.tms.driver.bean.MyAccountBean
import com.vellaro.tms.driver.bean.PayAmountBean
import com.vellaro.tms.driver.bean.UserInfo
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.modules.adapter.RefuelPayAdapter
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.driver.modules.refuel.bean.AccountToOilAccount
import com.vellaro.tms.driver.modules.refuel.bean.PayType
import com.vellaro.tms.driver.modules.refuel.bean.RechargeAmountBean
import com.vellaro.tms.driver.modules.refuel.bean.ValidatePwdBean
import com.vellaro.tms.driver.utils.net.queryPayMethod
import com.vellaro.tms.driver.utils.wx.WxEvent
import com.vellaro.tms.driver.utils.wx.WxService
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog
import com.vellaro.tms.driver.widget.layout.PasswordInputBoardView
import com.vellaro.tms.lib_common.base.MessageEvent
import com.vellaro.tms.lib_common.helper.InputTextHelper
import com.vellaro.tms.lib_common.internet.Api
import com.vellaro.tms.lib_common.internet.ErrorInfo
import com.vellaro.tms.lib_common.internet.OnError
import com.vellaro.tms.lib_common.util.JsonUtil
import com.vellaro.tms.lib_common.util.MD5Util
import com.vellaro.tms.lib_common.util.StringUtils
import com.vellaro.tms.lib_common.util.ToastUtils
import com.vellaro.tms.lib_common.util.dialog.BaseDialog
import com.vellaro.tms.lib_common.util.dialog.PayPasswordDialog
import com.vellaro.tms.lib_common.util.download.AppUtils
import com.vellaro.tms.lib_common.widget.layout.RecycleGridDivider

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_refuel_pay.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rxhttp.wrapper.param.RxHttp

/**
 * 油卡充值交易页
 *
 */
class RefuelPayActivity : HDDBaseActivity<EmptyPresenter>(), BaseQuickAdapter.OnItemClickListener {
    @JvmField
    var oilGoodsCode: String? = null

    /**
     * Card being topped up; its accountNo, accountType, platformCode and platformName go into the
     * pay requests, and an accountType of "dieselOilToUser" selects which goods code the discount
     * and on-sale queries send.
     */
    @JvmField
    var oilCardInfo: MineCardBagInfoBean? = null

    /**
     * 0.0 doubles as the injector's fallback when the extra is absent; any other value pre-fills
     * the amount once checkMyAccount returns.
     */
    @JvmField
    var rechargeAmount: Double? = 0.0

    /**
     * Assigned in initView; used for the install check and to start payment with the server's
     * wxPayData.
     */
    private var instance: WxService? = null

    /**
     * Set only when the pay-method query answers "true"; with isWalletUser it decides whether
     * setPayBtnDisable enables the pay button.
     */
    var isWXEnable = false
    /**
     * True only after getDriverCode sees status 200; setWalletDisable clears it for every other
     * status.
     */
    var isWalletUser = false
    var adapterSelect = false
    /**
     * True right after a grid item is chosen so getAmount skips its request and keeps the locally
     * computed actualMoney; keypad input and the all-amount shortcut clear it.
     */
    var isItemClick = false
    /**
     * Amount of the last chosen grid item; the TextWatcher compares typed text with it to drop the
     * grid selection.
     */
    var adapterSelectAmount = 0
    /**
     * Percentage from the initial getAmount call, applied locally in onItemClick.
     */
    var rechargeDiscount = 0.0
    /**
     * Wallet balance from checkMyAccount; compared against the amount and used by the all-amount
     * shortcut.
     */
    var basicsBalance = 0.0

    var refuelPayAdapter: RefuelPayAdapter? = null
    /**
     * Default amounts parsed from the JSON asset; each item's select flag drives the grid's
     * highlight.
     */
    var payAmountList: ArrayList<PayAmountBean> = ArrayList()
    /**
     * The amount as typed, with at most two decimals; every request and the result screen read it
     * as a string.
     */
    private val moneyBuilder = StringBuilder()
    /**
     * Arrival amount shown in tv_money and passed to the result screen.
     */
    private var actualMoney = "0.00"

    private var mPayPasswordDialog: PayPasswordDialog.Builder? = null

    //默认微信充值
    var payType = PayType.TYPE_WX
    /**
     * Wallet activation code from getDriverCode; until that returns it holds 80, which walletClick
     * handles like any code other than 100 and 120.
     */
    var personAccountStatus = 80

    override fun getLayoutId(): Int {
        return R.layout.activity_refuel_pay
    }

    /**
     * getAmount("0", true) only fetches the discount rate for the grid and leaves actualMoney
     * untouched; initData must run first so refuelPayAdapter exists when the rate arrives.
     */
    override fun initView() {
        setTitleText("油卡充值")
        // Keeps the system input method away from this window, so amounts are entered through the
        // custom keypad pay_refuel.
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        checkPayMethod()
        checkMyAccount(UserInfo.getSingleton().appLoginInfoBean)
        initData()
        getAmount("0", true)
        et_oil_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)

        instance = WxService.getInstance(getContext())
        // Checks whether the card's oil goods are still on sale and leaves the screen if not.
        isShowDialog()
        //检验输入框内容(用于控制购买按钮)
        InputTextHelper.with(this)
                //绑定输入框
                .addView(et_oil_money)
                //绑定支付按钮
                .setMain(stv_payment)
                .setListener(object : InputTextHelper.OnInputTextListener {
                    // Any non-empty text enables the button here, but the color callbacks go
                    // through changePayBtnStatus, which can still disable it when no pay method is
                    // usable.
                    override fun onInputChange(helper: InputTextHelper): Boolean {
                        //当输入框内容发生变化时回调此方法 返回值决定按钮是否可用
                        return et_oil_money.length() > 0
                    }

                    override fun setTextColor() {
                        changePayBtnStatus(true)
                    }

                    override fun setUnTextColor() {
                        changePayBtnStatus(false)
                    }
                }).build()
        // Completing the password runs validatePwd; the forgot-password link clears the typed
        // digits before routing to the reset screen.
        mPayPasswordDialog = PayPasswordDialog.Builder(this)
                .setListener(object : PayPasswordDialog.OnPayPassListener {
                    override fun onCompleted(dialog: BaseDialog, password: String) {
                        validatePwd(password)
                    }

                    override fun setNewPwd() {
                        mPayPasswordDialog!!.clearPwd()
                        RouteJumpUtil.jumpToWalletForgetPayPassword()
                    }

                    override fun onCancel(dialog: BaseDialog) {}
                })
    }

    /**
     * Mirrors payType onto the two check boxes so exactly one is checked.
     */
    private fun setSelectPayType() {
        when (payType) {
            PayType.TYPE_WALLET -> {
                check_wallet.isChecked = true
                check_wx.isChecked = false
            }
            PayType.TYPE_WX -> {
                check_wallet.isChecked = false
                check_wx.isChecked = true
            }
        }
    }

    /**
     * 切换到微信支付
     */
    private fun wxClick() {
        // The insufficient-balance prompt only concerns wallet payment, so switching to wx hides
        // it, which also re-enables the button.
        payType = PayType.TYPE_WX
        //钱包用户,隐藏余额不足提示
        if (isWalletUser) {
            setWalletTextStatus(true)
        }
        setSelectPayType()
        changePayBtnStatus(true)
    }

    /**
     * 切换到手机钱包支付
     */
    private fun walletClick() {
        //非钱包用户,显示相应提示信息
        if (!isWalletUser) {
            // payType stays unchanged for non-wallet users; only a toast explains the activation
            // state (100 activating, 120 failed, anything else not activated).
            when (personAccountStatus) {
                100 -> {
                    ToastUtils.showShort("无法选择，手机钱包正在激活中")
                }
                120 -> {
                    ToastUtils.showShort("无法选择，手机钱包激活失败")
                }
                else -> {
                    ToastUtils.showShort("无法选择，手机钱包尚未激活")
                }
            }
            return
        }
        //用户为钱包用户,判断余额是否足够
        if (!StringUtils.isBalanceEnough(basicsBalance,
                        if (moneyBuilder.toString().isEmpty()) 0.00 else moneyBuilder.toString().toDouble())) {
            // An empty amount counts as 0.00; the wallet is still selected when the balance falls
            // short, but the prompt shows and the button greys out.
            setWalletTextStatus(false)
        } else {
            setWalletTextStatus(true)
        }
        payType = PayType.TYPE_WALLET
        setSelectPayType()
    }

    /**
     * Amounts come from the asset named by Comments.REFUEL_PAY and are laid out three per row.
     */
    private fun initData() {
        //默认充值金额
        payAmountList = JSON.parseArray(JsonUtil.getJson(getContext(), Comments.REFUEL_PAY),
                PayAmountBean::class.java) as ArrayList<PayAmountBean>
        rv_oil_pay.layoutManager = GridLayoutManager(getContext(), 3)
        rv_oil_pay.addItemDecoration(RecycleGridDivider(10, resources.getColor(R.color.white)))
        refuelPayAdapter = RefuelPayAdapter(R.layout.rv_item_refuel_pay, payAmountList)
        rv_oil_pay.adapter = refuelPayAdapter
        refuelPayAdapter?.onItemClickListener = this
    }

    override fun initOnClick() {
        //余额支付
        contentLayout_wallet.setOnClickListener {
            walletClick()
        }
        //微信支付
        contentLayout_wx.setOnClickListener {
            wxClick()
        }

        check_wallet.setOnClickListener {
            walletClick()
        }
        check_wx.setOnClickListener {
            wxClick()
        }

        // Shows the keypad and takes focus. inputType is briefly TYPE_NULL while the field handles
        // the touch, so the cursor moves without raising a system keyboard, and is then restored.
        // Returning false lets the event continue to the view's normal handling.
        et_oil_money.setOnTouchListener { v, event ->
            pay_refuel.visibility = View.VISIBLE
            et_oil_money.isFocusable = true
            et_oil_money.isFocusableInTouchMode = true
            et_oil_money.requestFocus()
            val inputType = et_oil_money.inputType
            et_oil_money.inputType = InputType.TYPE_NULL
            et_oil_money.onTouchEvent(event)
            et_oil_money.inputType = inputType
            false
        }

        et_oil_money.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Small text suits the empty hint; entered amounts are shown at 30sp.
                if (s.isEmpty()) {
                    tv_money.text = ""
                    et_oil_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                } else {
                    et_oil_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30F)
                }

                val text: String = s.toString().trim()
                // Example: grid item 500 chosen, then the field reads "5001"; 500.0 != 5001.0, so
                // every item is deselected and the grid redraws.
                if (adapterSelect) {
                    //输入为空或与所选金额不同时,取消列表选中状态
                    if (text.isEmpty() || (text.isNotEmpty() && adapterSelectAmount.toDouble() != text.toDouble())) {
                        for (i in payAmountList.indices) {
                            payAmountList[i].select = false
                        }
                        refuelPayAdapter?.notifyDataSetChanged()
                    }
                }
                val index: Int = text.indexOf(".")
                // With no decimal point the field text is copied into moneyBuilder as is, then the
                // balance and discount are refreshed.
                if (index < 0) {
                    moneyBuilder.setLength(0)
                    moneyBuilder.append(et_oil_money.text)

                    //判断是否输入值大于余额
                    judgeBalanceIfEnough()
                    //根据实际充值金额获取充值折扣
                    getAmount(moneyBuilder.toString())
                } else {
                    //截取输入金额截取小数点后两位
                    if (text.length - index - 1 > 2) {
                        // Example "12.345": index 2, 6-2-1 = 3 decimals, so the character at 5 is
                        // removed, leaving "12.34"; the edit re-runs this watcher with two
                        // decimals.
                        s.delete(index + 3, index + 4)
                        et_oil_money.setText(s)
                    }
                    // Resync from the field so moneyBuilder matches the trimmed text.
                    moneyBuilder.setLength(0)
                    moneyBuilder.append(et_oil_money.text)

                    judgeBalanceIfEnough()
                    //根据实际充值金额获取充值折扣
                    getAmount(moneyBuilder.toString())
                }
            }
        })

        // Key codes: 0..9 are digits, -3 the point, -1 backspace and -2 hide. Each key clears
        // isItemClick so getAmount requests again. Digit, point and backspace end in setMonet,
        // whose setText fires the TextWatcher above.
        pay_refuel.setKeyEventListener(et_oil_money, object : PasswordInputBoardView.OnKeyEventListener {
            override fun onEvent(index: Int) {
                isItemClick = false
                when (index) {
                    //数字
                    in 0..9 -> {
                        moneyBuilder.append(index)
                        setMonet()
                    }
                    //点
                    -3 -> {
                        moneyBuilder.append(".")
                        setMonet()
                    }

                    //向左的箭头
                    -1 -> {
                        if (moneyBuilder.isNotEmpty()) {
                            moneyBuilder.deleteCharAt(moneyBuilder.length - 1)
                        }
                        setMonet()
                    }

                    //隐藏键盘
                    -2 -> {
                        // Drops focus so the next touch goes through the touch listener and shows
                        // the keypad again.
                        pay_refuel.visibility = View.GONE
                        et_oil_money.isFocusable = false
                    }
                }
            }
        })

        stv_payment.setOnClickListener {
            // Empty input and the zero forms "0", "0.", "0.0" and "0.00" are rejected; a value
            // such as "0.01" goes on to payment.
            if (moneyBuilder.isNotEmpty() && !moneyBuilder.toString().equals("0") &&
                    !moneyBuilder.toString().equals("0.") &&
                    !moneyBuilder.toString().equals("0.0") &&
                    !moneyBuilder.toString().equals("0.00")) {
                selectPayType()
            } else {
                ToastUtils.showShort(resources.getString(R.string.set_money_fail))
            }
        }

        // Example: balance 86.5 appends "86.5"; setText fires the watcher, which recomputes
        // balance status and the discount.
        stv_all_amount.setOnClickListener {
            isItemClick = false
            moneyBuilder.setLength(0)
            moneyBuilder.append(basicsBalance)
            et_oil_money.setText(moneyBuilder)
            et_oil_money.setSelection(et_oil_money.length())
        }
    }

    /**
     * 钱包支付金额不足时判断
     */
    private fun judgeBalanceIfEnough() {
        // Only wallet users paying by wallet get the prompt; an empty amount counts as sufficient.
        if (payType == PayType.TYPE_WALLET) {
            //钱包付款,用户为活动钱包用户判断是否余额足够还是置灰文字提示
            if (isWalletUser) {
                if (moneyBuilder.isEmpty()) {
                    setWalletTextStatus(true)
                } else {
                    if (StringUtils.isBalanceEnough(basicsBalance, moneyBuilder.toString().toDouble())) {
                        setWalletTextStatus(true)
                    } else {
                        setWalletTextStatus(false)
                    }
                }
            }
        }
    }

    private fun selectPayType() {
        when (payType) {
            PayType.TYPE_WX -> wxPayment()
            PayType.TYPE_WALLET -> walletMoneyEnough()
        }
    }

    /**
     * 判断钱包余额是否足够支付充值金额
     * 足够时输入支付密码,不足时提示余额不足
     */
    private fun walletMoneyEnough() {
        // Balance is re-checked at pay time before the password dialog opens.
        if (StringUtils.isBalanceEnough(basicsBalance,
                        if (moneyBuilder.toString().isEmpty()) 0.00 else moneyBuilder.toString().toDouble())) {
            goPay()
        } else {
            ToastUtils.showShort("余额不足")
        }
    }

    /**
     * Sends the MD5 of the password with the merchantId; a responseCode of "00000" proceeds to
     * payment, any other goes to validatePwdFalse.
     */
    private fun validatePwd(pwd: String) {
        RxHttp.get(Api.REFUEL_VALIDATE_PWD)
                .add("accountUid", UserInfo.getSingleton().appLoginInfoBean.merchantId)
                .add("channelCode", "hdd")
                .add("encryptedPassword", MD5Util.string2MD5(pwd))
                .asResponse(ValidatePwdBean::class.java)
                .`as`(RxLife.asOnMain<ValidatePwdBean>(this))
                .subscribe(Consumer { bean ->
                    if (bean.responseCode == "00000") {
                        payment()
                    } else {
                        validatePwdFalse(bean)
                    }
                }, OnError { error: ErrorInfo ->
                    hideDialog()
                    error.show(error.errorMsg)
                })
    }

    private fun validatePwdFalse(bean: ValidatePwdBean) {
        // Locked accounts can only reset the password; otherwise the remaining tries are allowed
        // minus used, e.g. 5 - 2 = 3, and retry reopens a cleared dialog.
        if (bean.isLocked) {
            HDAlertDialog(this).builder()
                    .setTitle("提示")
                    .setMsg("您的支付密码连续输错" + bean.validateHavedNumAllowed + "次，账号已被锁定，请找回密码后再进行操作")
                    .setCancelable(false)
                    .setNegativeButton("取消") {
                    }
                    .setPositiveButton("确认") {
                        RouteJumpUtil.jumpToWalletForgetPayPassword()
                    }.show()
        } else {
            HDAlertDialog(this).builder()
                    .setTitle("提示")
                    .setMsg("支付密码输入错误，您可再输入" + (bean.validateHavedNumAllowed - bean.validateHavedNum) + "次")
                    .setCancelable(false)
                    .setNegativeButton("重试") {
                        goPay()
                    }
                    .setPositiveButton("忘记密码") {
                        RouteJumpUtil.jumpToWalletForgetPayPassword()
                    }.show()
        }
    }

    //钱包充值
    private fun payment() {
        // Non-cancellable loading. The wallet accountNo comes from the MyAccountBean that
        // checkMyAccount stored in UserInfo.
        showLoading("支付中...", false)
        RxHttp.postJson(Api.REFUEL_ACCOUNT_TO_OIL_ACCOUNT)
                .add("accountNo", UserInfo.getSingleton().myAccountBean.accountNo)
                .add("amount", moneyBuilder.toString())
                .add("driverCode", UserInfo.getSingleton()
                        .appLoginInfoBean.userCode)
                .add("driverName", UserInfo.getSingleton().appLoginInfoBean.userName)
                .add("driverPhone", UserInfo.getSingleton().appLoginInfoBean.telephone)
                .add("oilAccountNo", oilCardInfo?.accountNo)
                .add("oilAccountType", oilCardInfo?.accountType)
                .add("ipAddr", AppUtils.getAddressIp(getContext()))
                .add("channelCode", "hdd")
                .add("platformCode", oilCardInfo?.platformCode)
                .add("platformName", oilCardInfo?.platformName)
                .asResponse(AccountToOilAccount::class.java)
                .`as`(RxLife.asOnMain<AccountToOilAccount>(this))
                .subscribe(Consumer { account ->
                    hideDialog()
                    // Status 1 means the transfer succeeded and opens the result screen with the
                    // amount formatted by money2; anything else shows the server's msg.
                    if (account.status == 1) {
                        val money: String = String.format(
                                resources.getString(R.string.money2, moneyBuilder.toString().toDouble()))
                        RouteJumpUtil.jumpToRefuelPaymentResult(money,
                                actualMoney,
                                oilCardInfo?.accountNo,
                                oilCardInfo)
                    } else {
                        ToastUtils.showShort(account.msg)
                    }
                }, OnError { error ->
                    hideDialog()
                    ToastUtils.showShort("钱包充值失败,请稍后重试")
                })
    }

    //微信充值
    private fun wxPayment() {
        // Needs the wx app installed. The order response's wxPayData is handed to WxService, and
        // the payment outcome arrives later in wxCallBack.
        if (!instance?.isInstalled()!!) {
            ToastUtils.showShort("请安装微信后进行充值")
            return
        }
        showLoading()
        RxHttp.postJson(Api.REFUEL_WX_TO_OIL_ACCOUNT)
                .add("ipAddr", AppUtils.getAddressIp(getContext()))
                .add("amount", moneyBuilder.toString())
                .add("channelCode", "hdd")
                .add("oilAccountNo", oilCardInfo?.accountNo)
                .add("driverCode", UserInfo.getSingleton()
                        .appLoginInfoBean.userCode)
                .add("driverName", UserInfo.getSingleton().appLoginInfoBean.userName)
                .add("driverPhone", UserInfo.getSingleton().appLoginInfoBean.telephone)
                .add("oilAccountType", oilCardInfo?.accountType)
                .add("platformCode", oilCardInfo?.platformCode)
                .add("platformName", oilCardInfo?.platformName)
                .asResponse(AccountToOilAccount::class.java)
                .`as`(RxLife.asOnMain<AccountToOilAccount>(this))
                .subscribe(Consumer { account ->
                    hideDialog()
                    instance?.wxPaymentOrder(account.wxPayData)
                }, OnError { error ->
                    hideDialog()
                    ToastUtils.showShort("微信充值失败,请稍后重试")
                })
    }

    /**
     * 钱包充值,立即支付提示文字显示处理
     */
    private fun setWalletTextStatus(isSufficient: Boolean) {
        // Sufficient hides the prompt, the all-amount shortcut and the status label. Insufficient
        // shows the prompt and offers the all-amount shortcut only when the balance is not 0.00.
        if (isSufficient) {
            tv_not_sufficient_funds.visibility = View.GONE
            stv_all_amount.visibility = View.GONE
            tv_all_amount.visibility = View.GONE

            changePayBtnStatus(true)
        } else {
            tv_not_sufficient_funds.visibility = View.VISIBLE
            when {
                basicsBalance == 0.00 -> {
                    stv_all_amount.visibility = View.GONE
                }
                else -> {
                    stv_all_amount.visibility = View.VISIBLE
                }
            }
            tv_all_amount.visibility = View.GONE
            changePayBtnStatus(false)
        }
    }

    /**
     * Grey and disabled unless status is true and the field has text; in that case
     * setPayBtnDisable decides enablement.
     */
    private fun changePayBtnStatus(status: Boolean) {
        if (status && et_oil_money.text.toString().isNotEmpty()) {
            stv_payment.setTextColor(ContextCompat.getColor(getContext(), R.color.white))
            setPayBtnDisable()
        } else {
            stv_payment.setTextColor(ContextCompat.getColor(getContext(), R.color.actionsheet_gray))
            stv_payment.isEnabled = false
        }
    }

    /**
     * Single selection: all flags are cleared, then the tapped item is set. isItemClick stays
     * true, so the watcher's getAmount call returns early and keeps this locally computed
     * actualMoney.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        isItemClick = true
        adapterSelect = true
        for (i in payAmountList.indices) {
            payAmountList[i].select = false
        }
        val bean: PayAmountBean = adapter?.getItem(position) as PayAmountBean
        bean.select = true

        adapterSelectAmount = bean.amount
        moneyBuilder.setLength(0)
        moneyBuilder.append(bean.amount)

        // Example: amount 500, rechargeDiscount 2 gives 500 + 500*2*0.01 = 510, formatted by
        // formatDoubleTo2.
        actualMoney = StringUtils.formatDoubleTo2(bean.amount + bean.amount * rechargeDiscount * 0.01)
        tv_money.text = resources.getString(R.string.set_oil_arrival_money, actualMoney)
        Log.e("充值金额", "=$moneyBuilder 到账金额=$actualMoney")
        setMonet()
        adapter?.notifyDataSetChanged()
    }

    private fun goPay() {
        mPayPasswordDialog?.clearPwd()
        mPayPasswordDialog?.show()
    }

    /**
     * Normalizes moneyBuilder, then writes it to the field, which re-syncs through the
     * TextWatcher. A leading "." becomes "0.", and "05" becomes "5" while "0.5" is kept. "1.2."
     * splits into three parts, so its last character is dropped. "999999" exceeds 99999.99 and
     * loses its last digit.
     */
    private fun setMonet() {
        if (moneyBuilder.startsWith(".")) {
            moneyBuilder.setLength(0)
            moneyBuilder.append("0.")
        }
        if (moneyBuilder.startsWith("0") && moneyBuilder.length > 1) {
            val secondChar = moneyBuilder.substring(1, 2)
            if (secondChar != ".") {
                moneyBuilder.setLength(0)
                moneyBuilder.append(secondChar)
            }
        }
        if (moneyBuilder.toString().split(".").size > 2) {
            moneyBuilder.delete(moneyBuilder.toString().length - 1, moneyBuilder.toString().length)
        }
        if (moneyBuilder.toString().isNotEmpty() && moneyBuilder.toString().toDouble() > 99999.99) {
            moneyBuilder.deleteCharAt(moneyBuilder.length - 1)
        }
        et_oil_money.setText(moneyBuilder)
        et_oil_money.setSelection(et_oil_money.length())
    }

    /**
     * Re-reading the activation status on every resume updates isWalletUser and the wallet
     * controls.
     */
    override fun onResume() {
        super.onResume()
        //获取钱包激活状态
        getDriverCode(UserInfo.getSingleton().appLoginInfoBean.userCode)
    }

    /**
     * 油品已停售时显示提示弹窗
     */
    private fun isShowDialog() {
        // A body of "false" means the goods are off sale; the non-cancellable dialog's confirm
        // leaves through onBackPressed.
        RxHttp.get(Api.REFUEL_CHECK_AMS_SYS_ORG_DISCOUNT +
                "?oilGoodsCode=" +
                if (oilCardInfo?.accountType == "dieselOilToUser") "YP00001" else "YP00003")
                .asResponse(String::class.java)
                .`as`(RxLife.asOnMain<String>(this))
                .subscribe(Consumer { s ->
                    if (s == "false") {
                        HDAlertDialog(this).builder()
                                .setTitle("提示")
                                .setMsg("该油品已停售，无法充值。")
                                .setCancelable(false)
                                .setPositiveButton("确定") {
                                    onBackPressed()
                                }.show()
                    }
                }, OnError {
                    hideDialog()
                })
    }

    /**
     * Stores the account in UserInfo, which payment later reads, and sets Comments.isSetPwd and
     * basicsBalance. The balance text is filled only when registBankDto.status is "200".
     */
    private fun checkMyAccount(loginInfoBean: LoginInfoBean) {
        RxHttp.get(Api.GET_QUERY_MYACCOUNT)
                .add("accountUid", loginInfoBean.merchantId ?: "")
                .add("channelCode", "hdd")
                .asResponse(MyAccountBean::class.java)
                .`as`(RxLife.asOnMain<MyAccountBean>(this))
                .subscribe(Consumer { myAccountBean: MyAccountBean ->
                    UserInfo.getSingleton().setMyAccount(myAccountBean)
                    Comments.isSetPwd = myAccountBean.isIsSetedPwd
                    basicsBalance = myAccountBean.basicsBalance
                    //总余额
                    tv_balance.visibility = View.VISIBLE
                    when (myAccountBean.registBankDto.status) {
                        "200" -> {
                            tv_balance.text = String.format(resources.getString(R.string.balance_money, basicsBalance))
                        }
                    }
                    // A non-zero amount from the intent is formatted with money2, normalized by
                    // setMonet and priced by getAmount.
                    if (rechargeAmount != 0.0) {
                        moneyBuilder.append(String.format(resources.getString(R.string.money2, rechargeAmount)))
                        et_oil_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30F)
                        setMonet()
                        //根据实际充值金额获取充值折扣
                        getAmount(moneyBuilder.toString())
                    }
                }, OnError { error ->
                    hideDialog()
                })
    }

    /**
     * 获取充值折扣
     * @param rechargeAmount 充值金额
     */
    fun getAmount(rechargeAmount: String, isUpdateAdapter: Boolean = false) {
        // When isUpdateAdapter is false, a response is applied only if its amount still equals
        // moneyBuilder, so replies for earlier keystrokes are dropped. Example: after "1" then
        // "10", the reply for "1" is ignored. actualMoney is the amount plus cashBackAmount, e.g.
        // 100 + 3.5 = 103.5 before formatDoubleTo2. Failure clears tv_money.
        if (isItemClick) {
            return
        }
        RxHttp.get(Api.REFUEL_AMOUNT_RECHARGE)
                .add("oilGoodsCode", if (oilCardInfo?.accountType == "dieselOilToUser") "YP00001" else "YP00003")
                .add("rechargeAmount", rechargeAmount)
                .asResponse(RechargeAmountBean::class.java)
                .`as`(RxLife.asOnMain<RechargeAmountBean>(this))
                .subscribe(Consumer { bean ->
                    if (isUpdateAdapter) {
                        rechargeDiscount = bean.rechargeDiscount
                        refuelPayAdapter?.setRechargeDiscount(bean.rechargeDiscount)
                        refuelPayAdapter?.notifyDataSetChanged()
                    } else if (rechargeAmount == moneyBuilder.toString()) {
                        actualMoney = StringUtils.formatDoubleTo2(moneyBuilder.toString().toDouble() + bean.cashBackAmount)
                        tv_money.text = resources.getString(R.string.set_oil_arrival_money, actualMoney)
                        Log.e("充值金额", "=$moneyBuilder 到账金额=$actualMoney")
                    }
                }, OnError { error: ErrorInfo ->
                    hideDialog()
                    tv_money.text = ""
                })
    }

    /**
     * 获取司机钱包激活状态
     *
     * @param driverCode 司机编号
     */
    fun getDriverCode(driverCode: String?) {
        // Status 200 enables wallet payment. 100, 120 and every other code call setWalletDisable,
        // which also forces payType to wx, and set a colored label.
        RxHttp.get(Api.GET_DRIVER_BY_CODE)
                .add("code", driverCode)
                .asResponse(DriverBean::class.java)
                .`as`(RxLife.asOnMain<DriverBean>(this))
                .subscribe(Consumer { driverBean: DriverBean ->
                    personAccountStatus = driverBean.personAccountStatus
                    //判断钱包状态
                    when (driverBean.personAccountStatus) {
                        100 -> {
                            setWalletDisable()
                            tv_all_amount.text = "激活中"
                            tv_all_amount.setTextColor(ContextCompat.getColor(getContext(), R.color.blue))
                        }
                        120 -> {
                            setWalletDisable()
                            tv_all_amount.text = "激活失败"
                            tv_all_amount.setTextColor(ContextCompat.getColor(getContext(), R.color.orange01))
                        }
                        200 -> {
                            isWalletUser = true
                            tv_all_amount.visibility = View.GONE
                            check_wallet.setBackgroundResource(R.drawable.bg_check_status)
                        }
                        else -> {
                            setWalletDisable()
                            tv_all_amount.text = "未激活"
                            tv_all_amount.setTextColor(ContextCompat.getColor(getContext(), R.color.black01))
                        }
                    }
                }, OnError { error: ErrorInfo ->
                    error.show(error.errorMsg)
                })
    }

    /**
     * 油卡充值支付方式,判断微信支付方式是否可行
     */
    private fun checkPayMethod() {
        // Only the answer "true" reveals the wx option; any other answer and any failure fall back
        // to wallet payment.
        showLoading()
        queryPayMethod(this, oilCardInfo?.platformCode, object : RequestListener<String> {
            override fun success(response: String) {
                hideDialog()
                if ("true" == response) {
                    isWXEnable = true
                    contentLayout_wx.visibility = View.VISIBLE
                } else {
                    payType = PayType.TYPE_WALLET
                }
                setSelectPayType()
            }

            override fun failed(errorInfo: ErrorInfo?) {
                hideDialog()
                payType = PayType.TYPE_WALLET
                setSelectPayType()
                errorInfo?.show(errorInfo.errorMsg)
            }
        })
    }

    /**
     * 非钱包用户(钱包充值为活动钱包用户可进行操作)
     * 设置钱包支付不可用
     */
    private fun setWalletDisable() {
        // Disables the wallet option for non-activated accounts and shows the status label.
        payType = PayType.TYPE_WX

        isWalletUser = false
        tv_all_amount.visibility = View.VISIBLE
        check_wallet.setBackgroundResource(R.drawable.ic_check_disable)

    }

    /**
     * Enables the button whenever at least one pay method is usable.
     */
    private fun setPayBtnDisable() {
        stv_payment.isEnabled = isWXEnable || isWalletUser
    }

    /**
     * The result screen posts REFUEL_PAY_RESULT to close this top-up screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(event: MessageEvent) {
        when (event.name) {
            MessageEvent.REFUEL_PAY_RESULT -> {
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxCallBack(event: WxEvent?) {
        // Only PAY events are handled: code 0 opens the result screen and -1 shows a failure
        // toast, while other codes are ignored.
        if (event == null) {
            return
        }
        val type = event.type
        val code = event.code
        if (type == WxEvent.WxServiceType.PAY) {
            if (code == 0) {
                val money: String = String.format(resources.getString(R.string.money2, moneyBuilder.toString().toDouble()))
                RouteJumpUtil.jumpToRefuelPaymentResult(money,
                        actualMoney,
                        "0.00",
                        oilCardInfo)
            } else if (code == -1) {
                ToastUtils.showShort("微信充值失败,请稍后重试")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WxService registration when the screen is destroyed.
        WxService.getInstance(getContext()).unRegisterWxApi()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun createPresenter(): EmptyPresenter? {
        // No presenter is needed; all requests run in this activity.
        return null
    }

    override fun regEvent(): Boolean {
        return true
    }
}
