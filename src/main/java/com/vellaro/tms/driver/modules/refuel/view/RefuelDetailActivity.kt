/*
 * Shows one fuel station's details and runs the flow that leads from it to payment. The screen
 * loads the station identified by oilStationCode, sending the stored coordinates, and fills in the
 * brand label and logo, name, sale type, address, distance and discount list. The pay button is
 * blocked until that load succeeds. It then sends type-10 stations, and stations whose paymentType
 * lacks "10", to the QR code page. Every other station goes through a card lookup, an optional
 * card opening, a payment-password check and a distance check before the pay-amount page. The
 * steps share refuelDetailBean, refuelList and refuelSearchBean, and onResume refreshes the
 * Comments.isSetPwd flag that the password check reads.
 */
package com.vellaro.tms.driver.modules.refuel.view

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.rxjava.rxlife.RxLife
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.app.consts.Comments
import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.bean.LoginInfoBean
import com.vellaro.tms.driver.bean.MyAccountBean
import com.vellaro.tms.driver.bean.UserInfo
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.modules.adapter.RefuelDetailListAdapter
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.driver.modules.refuel.bean.OilStationGoodsDiscountDto
import com.vellaro.tms.driver.modules.refuel.bean.RefuelDetailBean
import com.vellaro.tms.driver.utils.OpenMapUtil
import com.vellaro.tms.driver.utils.helper.LocationHelper
import com.vellaro.tms.driver.utils.net.openDriverOilAccount
import com.vellaro.tms.driver.utils.net.queryOilCardList
import com.vellaro.tms.driver.widget.dialog.GreenCardTypeDialog
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog
import com.vellaro.tms.driver.widget.layout.SimpleDividerItemDecoration
import com.vellaro.tms.lib_common.base.mvpBase.BaseActivity
import com.vellaro.tms.lib_common.constants.Constants
import com.vellaro.tms.lib_common.internet.Api
import com.vellaro.tms.lib_common.internet.ErrorInfo
import com.vellaro.tms.lib_common.internet.OnError
import com.vellaro.tms.lib_common.util.AndroidUtil
import com.vellaro.tms.lib_common.util.ToastUtils

import kotlinx.android.synthetic.main.activity_refuel_detail.*

import rxhttp.wrapper.param.RxHttp

/**
 * 加油站
 */
class RefuelDetailActivity : HDDBaseActivity<EmptyPresenter>() {

    /**
     * Given to the adapter at setup. After a load it is replaced by a copy of the station's
     * discounts and is the list sent to the pay-amount page, so the adapter and this field stop
     * sharing one list.
     */
    private var refuelList: MutableList<OilStationGoodsDiscountDto> = arrayListOf()

    private var stationRefuel = arrayOf<String>()

    /**
     * Filled from the intent extra "oilStationCode" by the injector class, and sent as "code" in
     * the detail request.
     */
    @Autowired(name = "oilStationCode")
    @JvmField
    var oilStationCode: String? = null //加油站id

    /**
     * Stays null until the detail request succeeds, so until then the type helpers below fall back
     * to their defaults.
     */
    private var refuelDetailBean: RefuelDetailBean? = null
    /**
     * Holds the first card found by the lookup. It is not reset between pay taps, so a card found
     * once is reused by later taps.
     */
    private var refuelSearchBean: MineCardBagInfoBean? = null
    var greenCode: String? = null
    private var register: LocationHelper? = null

    private var refuelListAdapter: RefuelDetailListAdapter? = null
    /**
     * Gate for the pay button: true only after a successful detail load, and set back to false
     * when a load fails.
     */
    private var isGetDetail: Boolean = false

    private var mDialog: GreenCardTypeDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_refuel_detail
    }

    /**
     * The recycler must be set up before getData, because the result handler reaches the adapter
     * through a null-safe call and would skip the list otherwise.
     */
    override fun initView() {
        setTitleText("加油站详情")
        initRecyclerView()
        getData()
    }

    /**
     * Runs on every return to the screen, so a payment password set on the wallet page is picked
     * up before the next pay tap.
     */
    override fun onResume() {
        super.onResume()
        val loginInfoBean = UserInfo.getSingleton().appLoginInfoBean
        checkMyAccount(loginInfoBean)
    }

    /**
     * Returns without a request when merchantId is null or empty, leaving Comments.isSetPwd as it
     * was.
     */
    private fun checkMyAccount(bean: LoginInfoBean) {
        if (bean.merchantId == null || bean.merchantId == "") {
            return
        }
        RxHttp.get(Api.GET_QUERY_MYACCOUNT) //查询我的账户
            .add(
                "accountUid",
                if (bean.merchantId != null) bean.merchantId else ""
            )
            .add("channelCode", "hdd")
            .asResponse(MyAccountBean::class.java)
            .`as`(RxLife.asOnMain(this@RefuelDetailActivity))
            .subscribe({ bean ->
                UserInfo.getSingleton().setMyAccount(bean)
                // payDialog reads this flag to decide between asking for a password and continuing
                // to pay.
                Comments.isSetPwd = bean.isIsSetedPwd
            }, object : OnError {
                override fun onError(info: ErrorInfo) {
                    hideDialog()
                }

            })
    }

    private fun getData() {
        showLoading()
        RxHttp.postJson(Api.REFUEL_LIST_DETAIL)
            .add("code", oilStationCode)
            .add("lat", Comments.lat)
            .add("lng", Comments.lng)
            .asResponse(RefuelDetailBean::class.java)
            .`as`(RxLife.asOnMain(this@RefuelDetailActivity))
            .subscribe({ bean ->
                hideDialog()
                // The pay button's click handler checks this flag before it starts the payment
                // flow.
                isGetDetail = true
                refuelDetailBean = bean
                // Each known brand code picks a label and a logo; any other code, or null, hides
                // the label and uses the default logo.
                when (bean.oilStationBrand) {
                    "10" -> {
                        setIsVisibility(View.VISIBLE, "壳牌")
                        iv_oil.setBackgroundResource(R.drawable.ic_refuel_default_z)
                    }
                    "40" -> {
                        setIsVisibility(View.VISIBLE, "延长石油")
                        iv_oil.setBackgroundResource(R.drawable.ic_refuel_default_yc)
                    }
                    "20" -> {
                        setIsVisibility(View.VISIBLE, "中石油")
                        iv_oil.setBackgroundResource(R.drawable.ic_refuel_default_zsy)
                    }
                    "30" -> {
                        setIsVisibility(View.VISIBLE, "中石化")
                        iv_oil.setBackgroundResource(R.drawable.ic_refuel_default_zsh)

                    }
                    else -> {
                        setIsVisibility(View.GONE, "")
                        iv_oil.setBackgroundResource(R.drawable.ic_refuel_default_m)
                    }
                }
                tv_refuel_title.text = bean.name
                // This works only because refuelDetailBean was assigned above, since
                // oilStationTypeName reads the field and not the lambda's bean.
                tv_refuel_type.text = "销售类型：${oilStationTypeName()}"
                tv_address.text = bean.detailAddress
                tv_distance.text = "距您" + bean.distance
                // A null discount list hides both the list and its section, while an empty but
                // non-null list still shows them.
                if (bean.oilStationGoodsDiscountDtos != null) {
                    rv_refuel_detail.visibility = View.VISIBLE
                    contentLayout_01.visibility = View.VISIBLE
                    refuelListAdapter?.setNewData(bean.oilStationGoodsDiscountDtos)
                    // toMutableList gives an ArrayList, which the cast in goRefuelPayment depends
                    // on.
                    refuelList =
                        bean.oilStationGoodsDiscountDtos!!.toMutableList()
                } else {
                    rv_refuel_detail.visibility = View.GONE
                    contentLayout_01.visibility = View.GONE
                }
            }, OnError {
                hideDialog()
                isGetDetail = false
                it.show(it.errorMsg)
            })
    }

    private fun setIsVisibility(isShow: Int, text: String) {
        stv_refuel_type.visibility = isShow
        stv_refuel_type.text = text
    }

    override fun initOnClick() {
        tv_distance.setOnClickListener {
            openMap()
        }
        tv_phone.setOnClickListener {
            // Both a null number and an empty number lead to the toast, and no dialog is shown.
            if (refuelDetailBean?.oilStationPhone == null || refuelDetailBean?.oilStationPhone?.isEmpty()!!) {
                ToastUtils.showShort("油站暂未预留电话号码")
                return@setOnClickListener
            }
            HDAlertDialog(this@RefuelDetailActivity).builder()
                .setTitle("确认呼叫")
                .setMsg(refuelDetailBean?.oilStationPhone.toString())
                .setCancelable(false)
                .setNegativeButton("取消", View.OnClickListener {

                })
                .setPositiveButton("呼叫", View.OnClickListener {
                    AndroidUtil.callDialPhone(
                        context,
                        "tel:" + refuelDetailBean?.oilStationPhone
                    )
                }).show()
        }
        // Every path after the loading shown here calls hideDialog before it opens a dialog or
        // jumps away.
        stv_pay.setOnClickListener {
            if (!isGetDetail) {
                ToastUtils.showShort("请稍后点击")
                return@setOnClickListener
            }
            // isFastClick filters out repeated taps, so rapid taps start the flow only once.
            if (!BaseActivity.isFastClick()) {
                showLoading()
                oilStationType()
            }
        }
    }

    private fun initRecyclerView() {
        rv_refuel_detail.layoutManager = LinearLayoutManager(context)
        rv_refuel_detail.addItemDecoration(SimpleDividerItemDecoration(this, 2))
        refuelListAdapter =
            RefuelDetailListAdapter(R.layout.rv_item_detail, refuelList)
        rv_refuel_detail.adapter = refuelListAdapter
    }

    override fun createPresenter(): EmptyPresenter? = null

    private fun openMap() {
        val bdLatitude: String? = refuelDetailBean?.lat
        val bdLongtitude: String? = refuelDetailBean?.lng
        if (bdLatitude == null || bdLongtitude == null) {
            return
        }
        try {
            OpenMapUtil.openMapStartAndEnd(
                context,
                Comments.lat,
                Comments.lng,
                Comments.nowAddress,
                bdLatitude.toDouble(),
                bdLongtitude.toDouble(),
                refuelDetailBean?.name
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Looks up the cards of the account type from changeOilType. An empty result offers to open a
     * card; otherwise the first card is kept and the password check follows.
     */
    private fun getSearchOilAccount() {
        queryOilCardList(
            changeOilType(), Constants.TEMP_PLATFORMCODE, Constants.TEMP_ORG_NAME,
            this, object : RequestListener<List<MineCardBagInfoBean>> {
                override fun success(r: List<MineCardBagInfoBean>?) {
                    if (r?.isEmpty()!!) {
                        hideDialog()
                        createDialogOil()
                    } else {
                        refuelSearchBean = r?.get(0)
                        payDialog(Comments.isSetPwd)
                    }
                }

                override fun failed(errorInfo: ErrorInfo?) {
                    hideDialog()
                    // A failure whose message is "Callable returned null" is handled like an empty
                    // result and leads to the open-card prompt, while any other failure is shown
                    // to the user.
                    if ("Callable returned null" == errorInfo?.throwable?.message) {
                        createDialogOil()
                    } else {
                        errorInfo?.show()
                    }
                }
            }
        )
    }

    /**
     * Confirming opens a card through getOpenOilAccount, and the card name comes from
     * changeOilTypeName, for example "LNG卡" when the type is 30.
     */
    private fun createDialogOil() {
        HDAlertDialog(this@RefuelDetailActivity).builder()
            .setTitle("提示")
            .setMsg("您尚未申请${changeOilTypeName()},是否申请并支付？")
            .setCancelable(false)
            .setNegativeButton("取消", View.OnClickListener {

            })
            .setPositiveButton("确定", View.OnClickListener {
                /****
                 * 开通账户
                 */
                getOpenOilAccount()
            }).show()
    }

    //开通油卡账户
    private fun getOpenOilAccount() {
        // Opening and lookup form a loop: a successful open calls getSearchOilAccount again, which
        // goes on to payment once the card is found.
        showLoading()
        openDriverOilAccount(changeOilType(),
            this, object : RequestListener<String> {
                override fun success(r: String?) {
                    // Looks the opened card up, so that paying goes on with it.
                    getSearchOilAccount()

                }

                override fun failed(errorInfo: ErrorInfo) {
                    // A failed open closes the loading here, so the lookup loop ends at this
                    // point.
                    dismissLoading()
                    errorInfo.show(errorInfo.errorMsg)
                }
            }
        )
    }

    /**
     * Without a password, this offers a jump to the wallet password page and stops the flow; the
     * user must tap pay again afterward.
     */
    private fun payDialog(isSetPwd: Boolean) {
        if (!isSetPwd) {
            hideDialog()
            HDAlertDialog(this)
                .builder()
                .setTitle("提示")
                .setMsg(getString(R.string.dialog_set_pay_pwd))
                .setCancelable(false)
                .setNegativeButton("取消") {

                }
                .setPositiveButton("立即设置") {
                    RouteJumpUtil.jumpToWalletSetPayPassword()
                }
                .show()
        } else {
            distance()
        }
    }

    /**
     * 10 柴油、LNG；20 柴油；30 LNG
     */
    private fun oilStationType() {
        val oilStationType = refuelDetailBean?.oilStationType
        // Type 10 sells both fuels and goes straight to the QR page with no card lookup.
        if (oilStationType == 10) {
            hideDialog()
            jumpQrCodePay()

        } else {
            isPayment()
        }
    }

    /**
     * If no card was found, this builds a new bean that carries only the account type. When
     * changeOilType is empty, for example for type 10, the page gets null instead: type 20 gives
     * accountType "dieselOilToUser", while type 10 gives null.
     */
    private fun jumpQrCodePay() {
        if (refuelSearchBean == null) {
            refuelSearchBean = MineCardBagInfoBean()
            refuelSearchBean?.accountType = changeOilType()
        }
        val oilType = changeOilType()
        if (TextUtils.isEmpty(oilType)) {
            refuelSearchBean = null
        }
        RouteJumpUtil.jumpToRefuelCode(refuelSearchBean)
    }

    private fun isPayment() {
        val payType: String = refuelDetailBean?.paymentType as String
        // The match is a case-insensitive substring check, so "10,20" takes the card-account route
        // and "20" takes the QR route.
        if (payType.contains("10", true)) {
            /***
             * 切换开通账户
             * dieselOilToUser:柴油账户
             * lngToUser:LNG账户
             */
            getSearchOilAccount()

        } else {
            hideDialog()
            jumpQrCodePay()
        }
    }

    private fun distance() {
        // distanceM is parsed as an Int. A value of 620 shows a confirmation first, while 500 or
        // less goes straight to payment.
        val distanceM = refuelDetailBean?.distanceM as String
        hideDialog()
        if (distanceM.toInt() > 500) {
            HDAlertDialog(this).builder()
                .setTitle("提示")
                .setMsg("您距离当前油站较远，请确认油站是否正确")
                .setCancelable(false)
                .setNegativeButton("取消") {

                }
                .setPositiveButton("继续支付") {
                    goRefuelPayment()
                }
                .show()
        } else {
            goRefuelPayment()
        }
    }

    /**
     * Passes the discount list, the station type, name and code, and the found card, which may
     * still be null.
     */
    private fun goRefuelPayment() {
        if (null != refuelDetailBean) {
            RouteJumpUtil.jumpToRefuelPayAmount(
                refuelList as ArrayList<OilStationGoodsDiscountDto>,
                refuelDetailBean!!.oilStationType,
                refuelDetailBean?.name,
                refuelDetailBean?.code,
                refuelDetailBean?.name, refuelSearchBean
            )

        }
    }

    private fun changeCardId(accountType: String): Int {
        return when (accountType) {
            "dieselOilToUser" -> {
                20
            }
            "lngToUser" -> {
                30
            }
            else -> 0
        }
    }

    /**
     * Maps type 20 to the diesel account and type 30 to the LNG account. Type 10, unknown types
     * and a null bean all give "".
     */
    private fun changeOilType(): String {
        return when (refuelDetailBean?.oilStationType) {
            20 -> {
                "dieselOilToUser"
            }
            30 -> {
                "lngToUser"
            }
            else -> ""
        }
    }

    /**
     * Unknown types and a null bean show the diesel label.
     */
    private fun oilStationTypeName(): String {
        return when (refuelDetailBean?.oilStationType) {
            10 -> {
                "柴油、LNG"
            }
            20 -> {
                "柴油"
            }
            30 -> {
                "LNG"
            }
            else -> "柴油"
        }
    }

    /**
     * Anything other than 30, including type 10, gives the diesel card name.
     */
    private fun changeOilTypeName(): String {
        return when (refuelDetailBean?.oilStationType) {
            20 -> {
                "柴油卡"
            }
            30 -> {
                "LNG卡"
            }
            else -> "柴油卡"
        }
    }

    //    选择柴油卡或LNG卡
    private fun selectOilType(cardType: String, chargeTypeName: String) {
        HDAlertDialog(this).builder().setTitle("提示")
            .setMsg("油卡种类选择后无法修改，是否确认将油卡设置为：${chargeTypeName}？")
            .setCancelable(false)
            .setNegativeButton("取消") {
                mDialog?.setCheckStatus()
            }
            .setPositiveButton("确定") {
                mDialog?.dismiss()

            }.show()
    }

}
