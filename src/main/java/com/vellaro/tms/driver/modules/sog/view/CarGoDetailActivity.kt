/*
 * Shows one cargo offer, fetched by goodCode for the logged-in driver, and lets the driver pick a
 * vehicle, favourite the offer, open the contract page and take the order. initView binds the
 * views and builds the certification dialog. It then starts a one-shot location fix, loads the
 * vehicle (by plate when re-ordering, otherwise the first item of the vehicle list), loads the
 * driver's certificates and loads the offer itself. The driver and vehicle callbacks share the
 * flags isIdCard, isDriverLicense and isVehicleLicense, which decide whether the certification
 * dialog appears. Both callbacks also call isShowCarrierRequirements, which does nothing until
 * both beans are set. Opening a certification page sets one of three reload flags, which onResume
 * consumes on return; the order button runs its checks in a fixed order before isCheckShipment
 * sends the shipment check.
 */
package com.vellaro.tms.driver.modules.sog.view

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.baidu.location.BDLocation
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.app.consts.RouteJumpUtil
import com.vellaro.tms.driver.bean.CheckCardCodeBean
import com.vellaro.tms.driver.bean.CreateShipmentBean
import com.vellaro.tms.driver.bean.DriverDetailBean
import com.vellaro.tms.driver.bean.DriverInfoBean
import com.vellaro.tms.driver.bean.UserInfo
import com.vellaro.tms.driver.callback.LocationUploadCallback
import com.vellaro.tms.driver.callback.OnListenerCallBack
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.modules.refuel.EmptyPresenter
import com.vellaro.tms.driver.utils.helper.LocationHelper
import com.vellaro.tms.driver.utils.net.addDispatch
import com.vellaro.tms.driver.utils.net.checkAddShipment
import com.vellaro.tms.driver.utils.net.getCarrierSet
import com.vellaro.tms.driver.utils.net.getDriverByCode
import com.vellaro.tms.driver.utils.net.getDriverByGoodsDetail
import com.vellaro.tms.driver.utils.net.getMyVehicleList
import com.vellaro.tms.driver.utils.net.myFavorite
import com.vellaro.tms.driver.utils.net.myVehicleByCode
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog
import com.vellaro.tms.driver.widget.dialog.HDDialog
import com.vellaro.tms.lib_common.internet.Api
import com.vellaro.tms.lib_common.internet.ErrorInfo
import com.vellaro.tms.lib_common.internet.Response
import com.vellaro.tms.lib_common.util.AndroidUtil
import com.vellaro.tms.lib_common.util.StringUtils
import com.vellaro.tms.lib_common.util.ToastUtils
import com.vellaro.tms.lib_common.util.ValidateUtils
import com.vellaro.tms.lib_common.util.dialog.BaseDialog

import java.util.HashMap

/**
 * @desc : 货源详情
 */
class CarGoDetailActivity : HDDBaseActivity<EmptyPresenter>(), View.OnTouchListener {

    /**
     * Set to the opposite of mDataBean.isFavorite in initDriverView and flipped after each
     * successful myFavorite call; getMyFavorite sends its current value as isFavorite.
     */
    private var mIsFavorite: Int = 1//1 不收藏 0 收藏
    private lateinit var tvUnit: TextView
    private lateinit var tvFreight: TextView
    private lateinit var tvGood: TextView
    private lateinit var tvWaybillStartPoint: TextView
    lateinit var tvWaybillStartPointArea: TextView
    lateinit var tvWaybillEndOfArea: TextView
    private lateinit var tvWaybillEndOf: TextView
    private lateinit var tvCollection: TextView
    lateinit var btnCreateOrder: TextView
    private lateinit var nestedScroll: NestedScrollView
    private lateinit var ivPhone: ImageView
    private lateinit var ivMap: ImageView//地图跳转
    private lateinit var tvChooseVehicle: TextView//选择车辆
    private lateinit var tvCertificationVehicle: TextView//认证车辆
    private lateinit var tvCertificationDriver: TextView//认证司机
    private lateinit var tvContract: TextView//查看合同

    //车辆证件状态
    private lateinit var tvVehicleDriving: TextView//车辆行驶证
    private lateinit var tvVehicleTransport: TextView//车辆运输证

    //司机证件状态
    private lateinit var tvDriverCard: TextView//身份证
    private lateinit var tvDriverDriving: TextView//驾驶证

    private lateinit var clOtherInstructions: ConstraintLayout
    private lateinit var tvCarCaptain: TextView

    //车辆视图-整体 承运商要求
    private lateinit var constraintCarrierRequirements: ConstraintLayout
    private lateinit var cartCarrierRequirements: TextView
    private lateinit var view10: View

    //司机证件-整体
    private lateinit var constraintDriver: ConstraintLayout
    private lateinit var llContract: LinearLayout//合同协议
    private lateinit var etRemark: EditText

    private lateinit var tvCompanyName: TextView
    private lateinit var tvPlateNumber: TextView//车辆
    /**
     * Exposed as a plain Java field; it is the goodsCode in the detail, favourite, shipment-check
     * and dispatch requests, and in the contract URL.
     */
    @JvmField
    var goodCode: String? = ""//货源号
    /**
     * initBundle compares this with "1"; any other value, null included, is overwritten with "0"
     * and the default vehicle is loaded instead.
     */
    @JvmField
    var isAgainOrder: String? = "0"//"0" 非重接 "1" 重接
    /**
     * Read only when isAgainOrder is "1": it is shown as the plate and looked up through
     * checkVehiclesCode.
     */
    @JvmField
    var vehicleNo: String? = ""//车牌号：
    /**
     * Assigned only in initDriverView after the async detail request, so click handlers check
     * isInitialized before touching it.
     */
    lateinit var mDataBean: DriverDetailBean//货源数据
    /**
     * Assigned only from the first list item when it is marked default, or from a successful
     * myVehicleByCode lookup; a later lookup that returns null keeps the previous vehicle.
     */
    private lateinit var vehicleBean: CheckCardCodeBean
    /**
     * Assigned only when getDriverByCode returns a non-null bean; isShowCarrierRequirements and
     * the order button check isInitialized before reading it.
     */
    lateinit var driverBean: DriverInfoBean
    /**
     * Set to true when the vehicle picker is opened and never set back to false, so every later
     * checkVehiclesCode success skips the certification dialog.
     */
    private var isSelectVehicle = false//是否选择车辆（重新认证--回调）
    /**
     * Set by the dialog's positive button; onResume then reloads both the driver and the default
     * vehicle once and clears it.
     */
    private var isGetDriverAndVehicel = false//是否获取司机和车辆信息（为true获取，为false 不获取）
    /**
     * Set by the driver certification button; onResume reloads only the driver.
     */
    private var isGetDriverInfo = false//是否获取司机信息
    /**
     * Set by the vehicle certification buttons; onResume re-runs the plate lookup using the
     * displayed plate text.
     */
    private var isGetVehicleInfo = false//是否获取车辆信息
    /**
     * Gate for the order button: true once any vehicle bean has been loaded, and it stays true
     * after that.
     */
    private var vehiclesDetails = false//车辆详情是否获取
    private lateinit var dialog: HDDialog.Builder
    /**
     * Together with the next two flags, true only for status 10; status 20 counts as not set here.
     * All three are ORed to decide whether the certification dialog is shown.
     */
    private var isIdCard = false//司机身份证证件状态验证
    private var isDriverLicense = false//司机驾驶证
    private var isVehicleLicense = false//车辆行驶证
    private var vehicleCode: String? = null//车辆编码
    var nowAddress = ""//当前位置
    var nowLongitude = 0.0//当前经度
    var nowLatitude = 0.0//当前纬度
    var isGoWayBillPage = 0//接单后跳转页面类型
    /**
     * Stays 0 until getCarrier finds the payee setting; it is then passed to the confirmation
     * page.
     */
    private var isPayeeIdCardNo = 0//收款人身份证号设置
    /**
     * Request code for the vehicle list page; onActivityResult handles only this code.
     */
    private val CALL_BACK_SELECT_CHOOSE_DRIVE = 500//选择车辆参数
    /**
     * Setting id sent in settingIds and matched against the keys of the getCarrierSet response.
     */
    private val name = "S_40008"//收款人身份证号设置项
    /**
     * Registered and started in initBundle; the callback stops it after the first fix, so the
     * location fields hold the first position only.
     */
    private lateinit var locationHelper: LocationHelper

    override fun getLayoutId(): Int {
        return R.layout.activity_cargo_detail_captain
    }

    /**
     * Views must be bound and the dialog built before the three loaders run, because their
     * callbacks write to the views and may call certificationDialog.
     */
    override fun initView() {
        setTitleText("货源详情")
        tvCompanyName = findView(R.id.tv_company_name)
        tvUnit = findView(R.id.tv_unit)
        tvFreight = findView(R.id.tv_freight)
        tvGood = findView(R.id.tv_good)
        tvWaybillStartPoint = findView(R.id.tv_waybill_start_point)
        tvWaybillStartPointArea = findView(R.id.tv_waybill_start_point_area)
        tvWaybillEndOf = findView(R.id.tv_waybill_end_of)
        tvWaybillEndOfArea = findView(R.id.tv_waybill_end_of_area)
        tvCollection = findView(R.id.tv_collection)
        tvPlateNumber = findView(R.id.tv_plate_number)
        btnCreateOrder = findView(R.id.btn_create_order)
        nestedScroll = findView(R.id.nested_scroll)
        ivPhone = findView(R.id.iv_phone)
        ivMap = findView(R.id.iv_map)//地图
        tvChooseVehicle = findView(R.id.tv_choose_vehicle)//选择车辆
        tvCertificationVehicle = findView(R.id.tv_certification_vehicle)//认证车辆
        tvCertificationDriver = findView(R.id.tv_certification_driver)//认证司机
        tvContract = findView(R.id.tv_contract)//查看合同
        constraintCarrierRequirements =
            findView(R.id.constraint_carrier_requirements)//车辆要求整体布局

        cartCarrierRequirements = findView(R.id.cart_carrier_requirements)//承运商整体布局
        view10 = findView(R.id.view_10)//分割线
        constraintDriver = findView(R.id.constraint_driver)//司机整体布局
        llContract = findView(R.id.ll_contract)//合同整体布局
        etRemark = findView(R.id.et_remark)//备注
        tvVehicleDriving = findView(R.id.tv_vehicle_driving)//车辆行驶证
        tvVehicleTransport = findView(R.id.tv_vehicle_transport)//车辆运输证
        tvDriverDriving = findView(R.id.tv_driver_driving)//司机驾驶证
        tvDriverCard = findView(R.id.tv_driver_card)//司机身份证
        clOtherInstructions = findView(R.id.cl_other_instructions)//其他说明
        tvCarCaptain = findView(R.id.tv_car_captain)//车队长
        // Built once and reused by certificationDialog; it cannot be cancelled, so the driver must
        // either go to certification or leave the page.
        dialog =
            HDDialog.Builder(getContext()).setCancelable(false).setMsg(getContext().resources.getString(R.string.certification_all_no))
                .setPositive("前往认证")
                .setListener(object : OnListenerCallBack {
                    // The flag makes onResume reload both driver and vehicle after the
                    // certification page closes.
                    override fun positiveButton(d: BaseDialog) {
                        isGetDriverAndVehicel = true
                        RouteJumpUtil.jumpToRealNameAuth(true, true, false, true)
                    }

                    // Declining certification closes the offer page.
                    override fun negativeButton(d: BaseDialog) {
                        onBackPressed()
                    }
                })

        // Ordering here is free: all three are async requests whose callbacks tolerate the others
        // not having finished, because of the isInitialized guards.
        initBundle()
        getDriverCode()
        getDriverDetail()//初始化因为要根据货源号获取承运商
    }

    /**
     * Starts the location request and picks how the vehicle is loaded.
     */
    private fun initBundle() {

        //BD定位
        locationHelper = LocationHelper.register(getContext())
        // Only the first callback is used, because the helper is stopped inside it.
        locationHelper.addLocationCallback(object : LocationUploadCallback {
            override fun callback(location: BDLocation) {//百度定位
                nowAddress = location.addrStr//地址
                nowLongitude = location.longitude//经度
                nowLatitude = location.latitude//纬度
                locationHelper.stop()//拿到定位，立即停止
            }
        })
        locationHelper.start()

        // Example: isAgainOrder "1" with vehicleNo "A123" shows "A123" at once, then loads that
        // vehicle's details by plate; otherwise the vehicle list decides.
        if (TextUtils.equals(isAgainOrder, "1")) {//重新下单
            tvPlateNumber.text = vehicleNo
            checkVehiclesCode(vehicleNo)//车辆用车牌号
        } else {
            // Normalises null or unexpected values so later comparisons see "0".
            isAgainOrder = "0"
            checkVehiclesCard()//默认车辆显示
        }
    }

    /**
     * Each reload flag is consumed once, so returning from an unrelated page triggers no reload.
     * The order button, disabled by isCheckShipment, is re-enabled on every resume.
     */
    override fun onResume() {
        super.onResume()
        //认证后走
        if (isGetDriverAndVehicel) {
            // Cleared before the reload so a second resume does not repeat the requests.
            isGetDriverAndVehicel = false
            getDriverCode()//司机重新认证。承运商要求和车辆证件状态、司机证件状态也要重新判断
            checkVehiclesCard()//重新获取默认车辆（承运商要求和车辆证件状态也要重新判断）
        }

        //司机信息认证
        if (isGetDriverInfo) {
            // Only the driver side is refreshed; the current vehicle is kept.
            isGetDriverInfo = false
            getDriverCode()//司机重新认证。承运商要求和车辆证件状态、司机证件状态也要重新判断
        }

        //车辆信息认证
        if (isGetVehicleInfo) {
            // Uses the displayed plate; if it still shows the placeholder, checkVehiclesCode
            // returns without a request.
            isGetVehicleInfo = false
            checkVehiclesCode(tvPlateNumber.text.toString())//车牌号获取车辆编码（承运商要求/车辆证件状态也要重新判断）
        }

        //恢复下单按钮可点击
        btnCreateOrder.isClickable = true
    }

    /**
     * 司机信息与司机认证信息
     */
    fun getDriverCode() {
        // Queries the driver by the logged-in user code; on success it refreshes the driver flags,
        // may show the certification dialog and recomputes the requirement layout.
        val map = HashMap<String, String>()
        map["code"] = UserInfo.getSingleton().appLoginInfoBean.userCode
        getDriverByCode(this, map, object : RequestListener<DriverInfoBean> {
            override fun success(bean: DriverInfoBean?) {
                // A null bean leaves any previously loaded driver in place.
                bean?.let {
                    driverBean = it
                }

                // Only status 10 sets these flags, so a rejected certificate (20) does not trigger
                // the dialog from here, though it still appears in the requirement layout.
                isIdCard = driverBean.idCardStatus == 10
                isDriverLicense = driverBean.driverCardStatus == 10

                //弹框提示
                certificationDialog(isIdCard || isDriverLicense || isVehicleLicense)
                // Has an effect only once the vehicle bean is also loaded; otherwise the vehicle
                // callback will run it later.
                isShowCarrierRequirements()
            }

            // Failure is ignored: no message, and the flags keep their previous values.
            override fun failed(errorInfo: ErrorInfo) {

            }
        })
    }

    /**
     * 判断证件是否需要收款人身份证号
     */
    private fun getCarrier(orgCode: String, customerCode: String) {
        // Request body has orgCode, customerCode and a one-element settingIds array holding the
        // payee id-card setting id.
        val map = HashMap<String, Any>()
        map["orgCode"] = orgCode
        map["customerCode"] = customerCode
        map["settingIds"] = arrayOf(name)
        getCarrierSet(this, map, object : RequestListener<String> {
            // The raw string is parsed twice: first as a Response envelope, then its data as a map
            // keyed by setting id. Example: data {"S_40008":{"settingValue":"1"}} sets
            // isPayeeIdCardNo to 1.
            override fun success(res: String?) {
                //1. 用String方式接收
                val response: Response<*> = JSON.parseObject(res, Response::class.java)
                //2.拿到返回code,做判断
                val code: String? = response.code
                // Both "200" and "1000" count as success; any other code leaves isPayeeIdCardNo
                // unchanged.
                if (code == "200" || code == "1000") {
                    val map1: HashMap<Any, Any> =
                        JSON.parseObject(response.data.toString(), HashMap::class.java) as HashMap<Any, Any>
                    val set: Set<Any> = map1.keys
                    // Scans every key and stops at the first match; if the setting is absent, the
                    // value stays as it was.
                    for (key in set) {
                        if (key == name) {
                            val map2: HashMap<Any, Any> =
                                JSON.parseObject(map1[key].toString(), HashMap::class.java) as HashMap<Any, Any>
                            // settingValue is expected to be a numeric string and is converted
                            // with toInt.
                            val settingValue: String = map2["settingValue"] as String
                            isPayeeIdCardNo = settingValue.toInt()
                            break
                        }

                    }
                }
            }

            // Failure is ignored, so the payee flag stays at its previous value, 0 on first load.
            override fun failed(errorInfo: ErrorInfo) {

            }

        })
    }


    /**
     * Loads the offer for this driver and goods code; the result fills the whole upper part of the
     * page and enables the button handlers.
     */
    private fun getDriverDetail() {
        val map = HashMap<String, String?>()
        map["driverCode"] = UserInfo.getSingleton().appLoginInfoBean.userCode
        map["goodsCode"] = goodCode

        getDriverByGoodsDetail(this, map, object : RequestListener<DriverDetailBean?> {

            override fun success(t: DriverDetailBean?) {
                // Any exception while filling the views is only logged, so the page can stay
                // partly filled.
                try {
                    t?.run {
                        initDriverView(this)
                    }
                } catch (e: Exception) {
                    Log.e("cargodetail", "getDriverDetail")
                }
            }

            // Without offer data the page has nothing to show, so it reports the error and closes.
            override fun failed(errorInfo: ErrorInfo?) {
                errorInfo?.show(errorInfo.errorMsg)
                onBackPressed()
            }
        })
    }

    /**
     * Stores the bean first so that the click handlers' isInitialized checks pass even if a later
     * step throws.
     */
    private fun initDriverView(dataBean: DriverDetailBean) {
        dataBean.also {
            // The next call sends carrierCode as orgCode and consignerCode as customerCode to
            // fetch the payee setting.
            mDataBean = it!!
            tvCompanyName.text = it.consignerName//承运商名字

            //获取是否需要收款人身份证
            getCarrier(mDataBean.carrierCode.toString(), mDataBean.consignerCode.toString())

            //运价为0或结算对象为2时显示面议
            if (StringUtils.toDouble(it.transportPriceStr) != 0.0 &&
                it.settlementObject != 2
            ) {
                // Reached only when the parsed price is non-zero and settlementObject is not 2;
                // tvFreight receives the pricing-method text.
                tvUnit.text = StringUtils.doubleto2(StringUtils.toDouble(it.transportPriceStr))
                tvFreight.text = it.priceMethodStr//每吨||每趟
            } else {
                // A price that parses to 0, or settlementObject 2, shows this text, and tvFreight
                // keeps its layout text.
                tvUnit.text = "面议"
            }
            tvGood.text = it.goodsDetailName
            tvWaybillStartPoint.text = it.startStationName
            tvWaybillStartPointArea.text =
                it.startProvinceName + it.startCityName + it.startCountyName + it.startAddress
            tvWaybillEndOf.text = it.endStationName
            tvWaybillEndOfArea.text =
                it.endProvinceName + it.endCityName + it.endCountyName + it.endAddress
            // The label and icon show the current state, while mIsFavorite holds the opposite
            // value that the next toggle request sends.
            if (mDataBean.isFavorite == 0) {
                mIsFavorite = 1
                tvCollection.text = "收藏"
                tvCollection.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    mContext.resources.getDrawable(R.drawable.un_collection),
                    null,
                    null
                )
            } else {
                mIsFavorite = 0
                tvCollection.text = "已收藏"
                tvCollection.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    mContext.resources.getDrawable(R.drawable.collection),
                    null,
                    null
                )
            }
            //根据货主确认和司机装货设置决定接单后的页面类型
            isGoWayBillPage = if (mDataBean.isConsignerConform == 1) {
                // Checks are ordered: isConsignerConform 1 wins with 0; otherwise isDriverLoad 0
                // gives 3, 1 gives 1, and anything else gives 2. Example: isConsignerConform 0 and
                // isDriverLoad 1 give 1.
                0
            } else if (mDataBean.isDriverLoad == 0) {
                3
            } else if (mDataBean.isDriverLoad == 1) {
                1
            } else {
                2
            }


            //判断是否包含车队长费用
            if (StringUtils.toDouble(dataBean.chiefDriverPrice) != 0.0) {
                // The fee line shows only when all three hold: chiefDriverPrice is non-zero,
                // settlementObject is 3 and chiefDriverDeductMethod is 2. The text appends the
                // price and its unit string directly.
                if (dataBean.settlementObject == 3 && dataBean.chiefDriverDeductMethod == 2) {
                    clOtherInstructions.visibility = View.VISIBLE
                    tvCarCaptain.text = "包含车队长费用${dataBean.chiefDriverPrice}${dataBean.chiefDriverPriceUnitStr}"
                } else {
                    clOtherInstructions.visibility = View.GONE
                }
            } else {
                clOtherInstructions.visibility = View.GONE
            }
        }
    }

    override fun initOnClick() {
        // Any touch-down in the scroll area hides the keyboard; returning false lets the scroll
        // view still handle the gesture.
        nestedScroll.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) hideSoftKeyboard()
            false
        })
        // The remark box uses this activity's onTouch so it can scroll inside the outer scroll
        // view.
        etRemark.setOnTouchListener(this)

        //拨打电话
        ivPhone.setOnClickListener(View.OnClickListener {
            // Any exception from dialling is turned into a toast rather than crashing the page.
            try {
                AndroidUtil.callServicePhone(getContext())
            } catch (e: Exception) {
                ToastUtils.showShort("拨打电话异常")
            }
        })

        //地图
        ivMap.setOnClickListener(MenuClickListener(this))

        //选择车辆
        tvChooseVehicle.setOnClickListener(View.OnClickListener {
            // Ignored until the offer has loaded; a stopped offer (goodsStatus 0) cannot have a
            // vehicle picked.
            if (!::mDataBean.isInitialized) return@OnClickListener
            if (mDataBean.goodsStatus == 0) {
                ToastUtils.showShort("该货源已停发")
                return@OnClickListener
            }
            // The selection itself returns through onActivityResult with the request code passed
            // here.
            isSelectVehicle = true//标记已选择车辆
            RouteJumpUtil.jumpToMyVehicleList(
                this@CarGoDetailActivity,
                CALL_BACK_SELECT_CHOOSE_DRIVE
            )
        })

        //收藏or取消收藏
        tvCollection.setOnClickListener(View.OnClickListener {
            // Toggles based on mIsFavorite; the UI changes only after the server succeeds.
            getMyFavorite()
        })

        //下单

        btnCreateOrder.setOnClickListener(View.OnClickListener {
            // Checks run in this order, each returning early: offer loaded, offer not stopped,
            // vehicle chosen, vehicle details loaded, vehicle active, driving licence, driver
            // loaded, ID card, driving permit. A transport card at 10 or 20 does not block, but
            // routes through a dialog.
            if (!::mDataBean.isInitialized) return@OnClickListener

            //判断货源已停发
            if (mDataBean.goodsStatus == 0) {
                ToastUtils.showShort("该货源已停发")
                return@OnClickListener
            }

            // Depends on the exact placeholder text that the vehicle loaders write when no vehicle
            // is usable.
            if (tvPlateNumber.text.toString() == "请选择车辆") {
                ToastUtils.showToast("请选择车辆!")
                return@OnClickListener
            }

            // Silently ignored while the vehicle lookup is pending or after it found nothing.
            if (!vehiclesDetails) {//车辆详情数据是否获取完成再去下一步
                return@OnClickListener
            }
            //车辆激活状态
            if (vehicleBean.isActive == 0) {
                showDriverDialog(resources.getString(R.string.driver_vehicle_isActive))
                return@OnClickListener
            }
            //车辆：行驶证未提交or不通过
            if (vehicleBean.licenseStatus == 10 || vehicleBean.licenseStatus == 20) {
                // Statuses 10 (not submitted) and 20 (rejected) both block; other values pass.
                showDriverDialog("车辆行驶证需要认证通过后方可接单")
                return@OnClickListener
            }

            // Silently ignored if the driver request has not returned yet.
            if (!::driverBean.isInitialized) return@OnClickListener

            //司机：身份证未提交or不通过
            if (driverBean.idCardStatus == 10 || driverBean.idCardStatus == 20) {
                showDriverDialog("司机身份证需要认证通过后方可接单")
                return@OnClickListener
            }
            //司机：驾驶证未提交or不通过
            if (driverBean.driverCardStatus == 10 || driverBean.driverCardStatus == 20) {
                showDriverDialog("司机驾驶证需要认证通过后方可接单")
                return@OnClickListener
            }

            //车辆：运输证未提交or不通过 --弹框
            if (vehicleBean.transportCardStatus == 10 || vehicleBean.transportCardStatus == 20) {
                // The dialog offers both continuing to the shipment check and going to
                // certification.
                showTransportLicenseDialog()
            } else {//判断当前货源是否被接单--添加司机
                // Reached only when every blocking check has passed and the transport card is in
                // any status other than 10 or 20.
                isCheckShipment()
            }
        })

        //车辆认证
        tvCertificationVehicle.setOnClickListener(View.OnClickListener {
            // Nothing happens until a vehicle bean exists; the flag makes onResume re-query the
            // vehicle by plate on return.
            if (!::vehicleBean.isInitialized) return@OnClickListener
            isGetVehicleInfo = true//判断返回刷新证件状态
            // A licence at 10 or 20 goes to vehicle certification; otherwise a transport card at
            // 10 or 20 goes to the transport-card page; otherwise vehicle certification opens with
            // both flags false.
            if (vehicleBean.licenseStatus == 10 || vehicleBean.licenseStatus == 20
            ) {//行驶证未提交或不通过
                RouteJumpUtil.jumpToCarAuth(
                    vehicleBean.licenseStatus === 10 || vehicleBean.licenseStatus === 20,
                    vehicleBean.transportCardStatus === 10 || vehicleBean.transportCardStatus === 20,
                    false,
                    vehicleBean.vehicleCode,
                    2
                )
            } else if (vehicleBean.transportCardStatus == 10 || vehicleBean.transportCardStatus == 20) {
                // Takes the vehicle code and plate so that page can identify the vehicle.
                RouteJumpUtil.jumpToTransportCard(
                    vehicleBean.vehicleCode,
                    vehicleBean.vehicleNo, 2
                )
            } else {
                // Same call as the first branch; here both status flags evaluate to false.
                RouteJumpUtil.jumpToCarAuth(
                    vehicleBean.licenseStatus === 10 || vehicleBean.licenseStatus === 20,
                    vehicleBean.transportCardStatus === 10 || vehicleBean.transportCardStatus === 20,
                    false,
                    vehicleBean.vehicleCode,
                    2
                )
            }

        })

        //司机认证
        tvCertificationDriver.setOnClickListener(View.OnClickListener {
            // The two flags tell the certification page which documents are at status 10 or 20;
            // onResume then refreshes only the driver.
            isGetDriverInfo = true//判断返回刷新司机证件状态
            RouteJumpUtil.jumpToRealNameAuth(
                driverBean.idCardStatus === 10 || driverBean.idCardStatus === 20,
                driverBean.driverCardStatus === 10 || driverBean.driverCardStatus === 20,
                true,
                false
            )
        })

        //合同详情
        tvContract.setOnClickListener(View.OnClickListener {
            // URL carries goodCode, the plate as currently displayed, carrierCode and the H5
            // environment; an exception, for example when the offer has not loaded yet, shows a
            // toast instead.
            try {
                ARouter.getInstance().build("/driver/web/AgentWebActivity")
                    .withString(
                        "webUrl",
                        Api.BASE_H5_URL + Api.HTML_APPROVE_USERCONTRACT
                                + "?goodsCode=" + goodCode //货源号
                                + "&vehicleNo=" + tvPlateNumber.text + "&orgCode=" + mDataBean.carrierCode //车牌号和承运商
                                + "&env=" + Api.BASE_H5_TYPE
                    )
                    .navigation()
            } catch (e: Exception) {
                ToastUtils.showShort("请不要点击过快呦！")
            }
        })
    }

    /**
     * 判断当前货源是否被接单
     */
    private fun isCheckShipment() {
        // Disabling the button stops repeat taps while the request runs; onResume makes it
        // clickable again.
        btnCreateOrder.isClickable = false
        // The loading view cannot be dismissed by the user.
        showLoading("接单中...", false)

        // The body identifies the offer and the chosen vehicle by both plate and vehicle code.
        val params = JSONObject()
        params["vehicleNo"] = vehicleBean.vehicleNo
        params["goodsCode"] = goodCode
        params["vehicleCode"] = vehicleBean.vehicleCode
        checkAddShipment(
            this@CarGoDetailActivity,
            params.toString(),
            CheckShipmentListener(this@CarGoDetailActivity)
        )

    }

    /**
     * Requires driverBean, vehicleBean and mDataBean all loaded; copies driver, vehicle and offer
     * fields into one dispatch bean.
     */
    fun addShipment() {
        val addDispatchBean = CreateShipmentBean()
        addDispatchBean.run {
            driverCardStatus = driverBean.driverCardStatus //司机驾驶证
            driverCode = driverBean.driverCode //司机code
            driverIdCard = driverBean.idCardNo //司机身份证
            driverIdCardStatus = driverBean.idCardStatus //身份证状态
            driverName = driverBean.driverName //司机名字
            driverPhone = driverBean.telephone //司机电话
            driverQualificationStatus = driverBean.qualificationStatus //司机从业资格证
            energyCodeSc = vehicleBean.energyCodeSc //车辆标准能源编码
            goodsCode = goodCode //货源号
            vehicleCode = vehicleBean.vehicleCode //车辆code
            vehicleLicenseStatus = vehicleBean.licenseStatus //车辆行驶证
            vehicleNo = vehicleBean.vehicleNo //车牌号
            vehicleTransportCardStatus = vehicleBean.transportCardStatus //车辆运输证
            vehicleTransportLicenseStatus = vehicleBean.transportLicenseStatus //车辆道路运输证
            transportPaymentType = mDataBean.transportPaymentType//运费的付款类型
            chiefDriverPaymentType = mDataBean.transportPaymentType//车队长付款类型
            chiefDriverPaymentAccount = mDataBean.chiefDriverPaymentAccount//车队长账户
            chiefDriverPaymentName = mDataBean.chiefDriverPaymentName//车队长账户名称
            chiefDriverIdCard = mDataBean.chiefDriverIdCard//车队长身份证号
            // A remark the validator treats as blank is sent as an empty string; otherwise the
            // text is sent as typed.
            shipmentRemark = if (ValidateUtils.isTextNull(etRemark.text.toString())) {
                ""
            } else {
                etRemark.text.toString()
            } //备注
            // Wallet status comes from the login info, not from the driver request.
            driverWalletAccountStatus = UserInfo.getSingleton().appLoginInfoBean.personAccountStatus//个人钱包开通状态
        }

        // Settlement object 2 submits the dispatch at once; any other value goes through the
        // confirmation page with the bean and the offer's flags.
        if (mDataBean.settlementObject == 2) {
            // The bean is serialised to a JSON string before sending.
            addDispatch(this, JSONObject.toJSONString(addDispatchBean), AddShipmentListener(this))
        } else {
            // The loading view is dismissed before navigating, since no request is made on this
            // branch.
            hideDialog()
            ARouter.getInstance().build("/cargo/CarConfirmActivity")
                .withParcelable("addDispatchBean", addDispatchBean)
                .withInt("transportPaymentType", mDataBean.transportPaymentType)//运输付款类型
                .withInt("isGoWayBillPage", isGoWayBillPage)
                .withInt("isPayeeIdCardNo", isPayeeIdCardNo)
                .withBoolean("isUnloadInfo", mDataBean.isUnloadInfo != 0)
                .withBoolean("isUnloadPound", mDataBean.isUnloadPound != 0)
                .withBoolean("isLoadInfo", mDataBean.isLoadInfo != 0)
                .withBoolean("isLoadPound", mDataBean.isLoadPound != 0)
                .navigation()
        }

    }

    /**
     * 车辆列表
     * 调用此方法默认显示的车辆
     */
    private fun checkVehiclesCard() {
        // Requests the driver's vehicle list with no parameters and looks only at its first item.
        getMyVehicleList(this@CarGoDetailActivity, null, object :
            RequestListener<List<CheckCardCodeBean>?> {

            // A null list is ignored; an empty list shows the placeholder, marks the driving
            // licence as not submitted and always shows the certification dialog.
            override fun success(pageList: List<CheckCardCodeBean>?) {
                if (pageList != null) {
                    if (pageList.size == 0) {//暂无车辆显示
                        tvPlateNumber.text = "请选择车辆"

                        //车辆证件状态(暂无车辆，无法接单，显示地方只有车辆证件)
                        constraintCarrierRequirements.visibility = View.VISIBLE
                        cartCarrierRequirements.visibility = View.VISIBLE
                        setStatus(10, tvVehicleDriving)
                        certificationDialog(true)
                    } else {
                        // The first item sets isVehicleLicense whether or not it is the default
                        // vehicle.
                        isVehicleLicense = pageList[0].licenseStatus == 10
                        certificationDialog(isIdCard || isDriverLicense || isVehicleLicense)

                        // Only a first item with isDefault 1 becomes the selected vehicle.
                        // Example: isDefault 0 shows the placeholder and leaves vehicleBean and
                        // vehiclesDetails unchanged.
                        if (pageList[0].isDefault == 1) {
                            vehicleBean = pageList[0]//默认车辆的数据
                            tvPlateNumber.text = pageList[0].vehicleNo//默认车辆的车牌号
                            vehicleCode = pageList[0].vehicleCode//默认车辆的vehicleCode
                            vehiclesDetails = true
                            isShowCarrierRequirements()
                        } else {
                            // The driver must then pick a vehicle before ordering.
                            tvPlateNumber.text = "请选择车辆"
                        }
                    }
                }

            }

            // Dismisses any loading view and shows the server message; the plate text is not
            // changed.
            override fun failed(errorInfo: ErrorInfo) {
                hideDialog()
                errorInfo.show(errorInfo.errorMsg)
            }
        })
    }

    /**
     * 根据车牌号查询车辆编号
     */
    private fun checkVehiclesCode(vehicleNo: String? = "") {
        // Skips the request when the placeholder text is passed, as onResume and onActivityResult
        // can do.
        if (vehicleNo == "请选择车辆") {
            return
        }
        // Every path of this request dismisses the loading view in its callback.
        showLoading()
        val params = JSONObject()
        params["vehicleNo"] = vehicleNo
        params["driverCode"] = UserInfo.getSingleton().appLoginInfoBean.userCode
        myVehicleByCode(
            this,
            params.toString(),
            object : RequestListener<CheckCardCodeBean?> {
                // Fills the vehicle bean, recomputes the vehicle licence flag and the requirement
                // layout.
                override fun success(driverInfoBean: CheckCardCodeBean?) {
                    hideDialog()
                    //数据通过车辆编号查询到的
                    driverInfoBean?.let { vehicleBean = driverInfoBean }
                    // True once any vehicle has ever been loaded, so a null result keeps the order
                    // button usable with the previous vehicle.
                    vehiclesDetails = ::vehicleBean.isInitialized
                    // A null result counts as not needing certification, because null is not equal
                    // to 10.
                    isVehicleLicense = driverInfoBean?.licenseStatus == 10

                    //弹框提示
                    if (!isSelectVehicle) {
                        // After the driver has picked a vehicle once, this dialog is no longer
                        // shown from vehicle lookups.
                        certificationDialog(isIdCard || isDriverLicense || isVehicleLicense)
                    }

                    isShowCarrierRequirements()
                }

                // Only the exact message "车辆不存在" resets the plate to the placeholder; other
                // failures just dismiss the loading view.
                override fun failed(errorInfo: ErrorInfo) {
                    hideDialog()
                    if (TextUtils.equals(errorInfo.errorMsg, "车辆不存在")) {
                        tvPlateNumber.text = "请选择车辆"
                        ToastUtils.showToast("请选择车辆")
                    }
                }
            })
    }

    //收藏or取消收藏
    private fun getMyFavorite() {
        // Sends the driver's identity, the offer code and mIsFavorite as the requested value.
        val params = JSONObject()
        params["driverCode"] = UserInfo.getSingleton().appLoginInfoBean.userCode
        params["driverName"] = UserInfo.getSingleton().appLoginInfoBean.userName
        params["driverTelephone"] = UserInfo.getSingleton().appLoginInfoBean.telephone
        params["isFavorite"] = mIsFavorite
        params["goodsCode"] = goodCode

        myFavorite(this, params.toString(), object : RequestListener<String?> {
            // Example: mIsFavorite 1 sends 1; on success it becomes 0, and the label reads "已收藏"
            // with the filled icon.
            override fun success(t: String?) {
                if (mIsFavorite == 0) {
                    mIsFavorite = 1
                    ToastUtils.showShort(resources.getString(R.string.order_unFavorite))
                    tvCollection.text = "收藏"
                    tvCollection.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        mContext.resources.getDrawable(R.drawable.un_collection),
                        null,
                        null
                    )
                } else {
                    mIsFavorite = 0
                    ToastUtils.showShort("收藏成功")
                    tvCollection.text = "已收藏"
                    tvCollection.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        mContext.resources.getDrawable(R.drawable.collection),
                        null,
                        null
                    )
                }
            }

            // The state and label stay as they were, so a retry sends the same value.
            override fun failed(errorInfo: ErrorInfo) {
                ToastUtils.showToast(errorInfo.errorMsg)
            }

        })
    }

    /**
     * This page has no presenter; it calls the network helpers directly.
     */
    override fun createPresenter(): EmptyPresenter? {
        return null
    }

    /**
     * Compares the text layout height with the visible area inside the compound padding. Example:
     * layout 300, view 200, paddings 10 and 10 give an extent of 180 and a difference of 120;
     * scrollY 0 is below 119, so it returns true.
     */
    private fun canVerticalScroll(editText: EditText): Boolean {
        //滚动的距离
        val scrollY = editText.scrollY
        //控件内容的总高度
        val scrollRange = editText.layout.height

        //EditText布局中内容真正的高度
        val scrollExtent =
            editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom

        //内容总高度-内容真正高度=可滚动的距离
        val scrollRatio = scrollRange - scrollExtent

        // A difference of 0 means the content exactly fits; a negative difference returns true
        // only if scrollY is positive.
        return if (scrollRatio != 0) {
            scrollY > 0 || scrollY < scrollRatio - 1
        } else {
            false
        }
    }

    //备注输入框可滚动时拦截父布局滑动
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // While the remark box can scroll, the parent chain is told not to intercept, so the outer
        // scroll view leaves the gesture to the text box; on ACTION_UP interception is allowed
        // again.
        if (view != null) {
            when (view.getId()) {
                R.id.et_remark -> if (canVerticalScroll(etRemark)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true)
                    if (event != null && event.action == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        // Returning false lets the EditText still receive and handle the touch itself.
        return false
    }

    //证件认证提示弹框
    private fun certificationDialog(isShow: Boolean = false) {
        // Shows the shared dialog built in initView only when the argument is true; false does
        // nothing, and it never hides the dialog.
        isShow.also {
            if (it) {
                dialog.show()
            }
        }
    }

    //==============================承运商要求 S======================================

    /**
     * 承运商要求
     * 司机：身份证认证未提交或未通过
     * 司机：驾驶证认证未提交或未通过
     * 车辆：行驶证未提交或未通过
     * 车辆：运输证未提交或未通过
     */
    private fun isShowCarrierRequirements() {
        // Runs only after both the driver and the vehicle have loaded; each bean's callback calls
        // it, so the later one does the work.
        if (!::driverBean.isInitialized || !::vehicleBean.isInitialized) return
        // The contract row hides for ID card, driving permit or driving licence at 10 or 20;
        // transport-card status alone does not hide it.
        if ((driverBean.idCardStatus == 10 || driverBean.idCardStatus == 20) ||
            (driverBean.driverCardStatus == 10 || driverBean.driverCardStatus == 20) ||
            (vehicleBean.licenseStatus == 10 || vehicleBean.licenseStatus == 20)
        ) {
            llContract.visibility = View.GONE//合同布局隐藏
        } else {
            llContract.visibility = View.VISIBLE
        }

        // The requirement section shows if any of the four documents is at 10 or 20, and each of
        // its driver and vehicle blocks then shows on its own condition.
        if ((driverBean.idCardStatus == 10 || driverBean.idCardStatus == 20) ||
            (driverBean.driverCardStatus == 10 || driverBean.driverCardStatus == 20) ||
            (vehicleBean.licenseStatus == 10 || vehicleBean.licenseStatus == 20) ||
            (vehicleBean.transportCardStatus == 10 || vehicleBean.transportCardStatus == 20)
        ) {
            //车辆要求-承运商要求底部分割线显示
            cartCarrierRequirements.visibility = View.VISIBLE
            view10.visibility = View.VISIBLE

            // Inside the driver block, setStatus hides any certificate that is neither 10 nor 20.
            // Example: ID card 20 with permit approved shows only the rejected ID card.
            if ((driverBean.idCardStatus == 10 || driverBean.idCardStatus == 20) ||
                (driverBean.driverCardStatus == 10 || driverBean.driverCardStatus == 20)
            ) {
                constraintDriver.visibility = View.VISIBLE//司机布局显示
                //司机--身份证布状态
                setStatus(driverBean.idCardStatus, tvDriverCard)
                setStatus(driverBean.driverCardStatus, tvDriverDriving)
            } else {
                constraintDriver.visibility = View.GONE//司机布局隐藏
            }

            // Example: licence approved with transport card 20 shows the vehicle block holding
            // only the rejected transport card, while the contract row stays visible.
            if (vehicleBean.licenseStatus == 10 || vehicleBean.licenseStatus == 20 ||
                vehicleBean.transportCardStatus == 10 || vehicleBean.transportCardStatus == 20
            ) {
                //车辆
                constraintCarrierRequirements.visibility = View.VISIBLE//车辆证件状态显示
                setStatus(vehicleBean.licenseStatus, tvVehicleDriving)
                setStatus(vehicleBean.transportCardStatus, tvVehicleTransport)
            } else {
                constraintCarrierRequirements.visibility = View.GONE//车辆证件状态隐藏
            }

        } else {
            //承运商要求-车辆要求整体布局
            cartCarrierRequirements.visibility = View.GONE
            // With nothing missing, every requirement view is hidden, including the divider.
            constraintCarrierRequirements.visibility = View.GONE
            constraintDriver.visibility = View.GONE
            view10.visibility = View.GONE
        }
    }

    //证件认证状态显示
    private fun setStatus(type: Int, view: TextView) {
        // Status 10 gets the not-submitted style and status 20 the rejected style, and both are
        // shown; any other status hides the view.
        when (type) {
            10 -> {//未提交
                setNoSubmit(view)
                view.visibility = View.VISIBLE
            }

            20 -> {//不通过
                setUnChoose(view)
                view.visibility = View.VISIBLE
            }

            else -> {//其他状态不显示
                view.visibility = View.GONE
            }
        }
    }

    //不通过
    private fun setUnChoose(view: TextView) {
        // Colour, background and left icon mark the certificate as rejected.
        view.setTextColor(getContext().resources.getColor(R.color.orange_money))
        view.background =
            getContext().resources.getDrawable(R.drawable.bg_certificate_through_un)
        view.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_certification_fail,
            0,
            0,
            0
        )
    }

    //待提交
    private fun setNoSubmit(view: TextView) {
        // Colour, background and left icon mark the certificate as not submitted.
        view.setTextColor(getContext().resources.getColor(R.color.black01))
        view.background =
            getContext().resources.getDrawable(R.drawable.bg_certificate_no_submit)
        view.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_no_submit,
            0,
            0,
            0
        )
    }

    /**
     * 提示
     */
    private fun showDriverDialog(msg: String? = "") {
        // Single-button, non-cancellable alert; the button runs DriverDialogClickListener.
        HDAlertDialog(getContext()).builder()
            .setTitle("提示")
            .setMsg(msg).setCancelable(false)
            .setNegativeButtonGone()
            .setPositiveButton("确定", DriverDialogClickListener)
            .show()
    }

    //==============================承运商要求 END===================================

    //==============================车辆选择返回显示接口逻辑 START===================================

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the vehicle-picker request code is handled, using the serialisable "data" extra as
        // the chosen vehicle.
        super.onActivityResult(requestCode, resultCode, data)
        // A missing intent is ignored, so cancelling the picker leaves the current plate.
        if (data == null) return
        try {
            data?.extras?.let { bundle ->
                if (requestCode == CALL_BACK_SELECT_CHOOSE_DRIVE) {//返回car
                    // A missing or wrongly typed extra throws here, and the empty catch leaves the
                    // page unchanged.
                    val serializableExtra = bundle.getSerializable("data") as CheckCardCodeBean
                    tvPlateNumber.text = serializableExtra.vehicleNo //车牌号
                    //通过车牌号获取车辆编码
                    checkVehiclesCode(tvPlateNumber.text.toString())
                }
            }
        } catch (e: Exception) {
        }
    }
    //==============================车辆选择返回显示接口逻辑 END===================================


    private fun showTransportLicenseDialog() {
        // Shown only from the order button, after the licence, ID card and driving-permit checks
        // have passed, so the transport-card branch below is the one normally taken.
        HDAlertDialog(mContext).builder()
            .setTitle("提示")
            .setMsg("尊敬的司机师傅：\n   根据政府监管要求，车辆运输必须持有合法的《道路运输证》，请进行证件认证，否则后续将影响您的正常接单和运费结算。", 3)
            .setCancelable(false)
            .setNegativeButton("继续接单", View.OnClickListener {
                // Proceeds with the order despite the transport-card status.
                isCheckShipment()
            })
            .setPositiveButton("前往认证", View.OnClickListener {
                // Same routing as the vehicle certification button; the flag makes onResume reload
                // the vehicle on return.
                isGetVehicleInfo = true//判断返回刷新证件状态
                if (vehicleBean.licenseStatus == 10 || vehicleBean.licenseStatus == 20
                ) {//行驶证未提交或不通过
                    RouteJumpUtil.jumpToCarAuth(
                        vehicleBean.licenseStatus === 10 || vehicleBean.licenseStatus === 20,
                        vehicleBean.transportCardStatus === 10 || vehicleBean.transportCardStatus === 20,
                        false,
                        vehicleBean.vehicleCode,
                        2
                    )
                } else if (vehicleBean.transportCardStatus == 10 || vehicleBean.transportCardStatus == 20) {
                    RouteJumpUtil.jumpToTransportCard(
                        vehicleBean.vehicleCode,
                        vehicleBean.vehicleNo, 2
                    )
                } else {
                    RouteJumpUtil.jumpToCarAuth(
                        vehicleBean.licenseStatus === 10 || vehicleBean.licenseStatus === 20,
                        vehicleBean.transportCardStatus === 10 || vehicleBean.transportCardStatus === 20,
                        false,
                        vehicleBean.vehicleCode,
                        2
                    )
                }
            })
            .show()
    }
}
