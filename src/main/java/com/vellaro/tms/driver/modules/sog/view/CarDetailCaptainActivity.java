/*
 * Shows a cargo listing's detail to a driver, checks the chosen vehicle's and the driver's
 * certificates against what the listing requires, and lets the driver take the order. initView
 * reads the intent data through initBundle, starts a one-shot location fix and requests the
 * listing. initDriverView then fills the screen and triggers the vehicle lookup, while onResume
 * refreshes the driver's account, certificate statuses and vehicles. The statuses land in shared
 * fields (licenseStatus and its siblings, isActive, isNetworkPlatform, the cached login record),
 * which updateVehicle, updateDriver and isShowVehicleDriver turn into chip colours, gating flags
 * and the button's look. The create-order button reads those flags and either posts a dispatch
 * directly or hands off to a confirm screen, depending on the settlement object.
 */
package com.vellaro.tms.driver.modules.sog.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.rxjava.rxlife.RxLife;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.bean.AddDispatchBean;
import com.vellaro.tms.driver.bean.AgainOrderBean;
import com.vellaro.tms.driver.bean.CheckCardBean;
import com.vellaro.tms.driver.bean.CheckCardCodeBean;
import com.vellaro.tms.driver.bean.CreateOrderBean;
import com.vellaro.tms.driver.bean.DriverBean;
import com.vellaro.tms.driver.bean.DriverCaptainDetailBean;
import com.vellaro.tms.driver.bean.IsNetCompanyBean;
import com.vellaro.tms.driver.bean.LoginInfoBean;
import com.vellaro.tms.driver.bean.MyAccountBean;
import com.vellaro.tms.driver.bean.SelectDriverBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.modules.sog.model.CarGoCaptainDetailContract;
import com.vellaro.tms.driver.modules.sog.presenter.CarGoCaptainDetailPresenter;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.driver.utility.FlutterNativeUtil;
import com.vellaro.tms.driver.utility.LocationHelper;
import com.vellaro.tms.driver.utility.consts.Comment;
import com.vellaro.tms.lib_common.util.AndroidUtil;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;

import java.util.ArrayList;

import rxhttp.wrapper.param.RxHttp;

public class CarDetailCaptainActivity extends HDDBaseActivity<CarGoCaptainDetailPresenter> implements CarGoCaptainDetailContract.ICarGoDetailView {
    /**
     * Request code shared by the vehicle-picker page and the vehicle-certification page;
     * onActivityResult reads a returned vehicle only for this code, so either page can hand one
     * back.
     */
    private final static int CALL_BACK_SELECT_CHOOSE_DRIVE = 500;

    /**
     * goodId, goodCode, isScan, isScanList, is_again_order and params are package-private because
     * the generated injector in this package writes them straight from intent extras; goodId is
     * later overwritten with the id from the loaded listing.
     */
    int goodId;
    String goodCode;
    int isScan;
    int isScanList = 0;
    /**
     * Only the exact string "1" selects repeat-order mode; initBundle resets it to "0" when it is
     * null or params cannot be parsed, so the later .equals calls on it do not throw.
     */
    String is_again_order;  // 1:是再来一单
    String params;

    /**
     * Copied from the current vehicle; it stays 0 until a vehicle lookup or pick returns, and
     * while it is 0 the create button shows the inactive-vehicle dialog and the non-network button
     * stays grey.
     */
    private int isActive;
    /**
     * Code of the current vehicle, appended to the certification page URL; null until a default,
     * looked-up or picked vehicle sets it.
     */
    private String VehicleCode;

    /**
     * Cached login record; re-read from the UserInfo singleton after getDriverCode updates it, and
     * read by updateDriver and isShowVehicleDriver for the driver's own certificate statuses.
     */
    private LoginInfoBean appLoginInfoBean;
    private CheckCardCodeBean checkCardCodeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Filled from the UserInfo singleton before super.onCreate; onResume, updateDriver and
        // createOrder dereference it with no null check.
        if (appLoginInfoBean == null) {
            appLoginInfoBean = UserInfo.getSingleton().getAppLoginInfoBean();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CarGoCaptainDetailPresenter createPresenter() {
        return new CarGoCaptainDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cargo_detail_caption;
    }

    ImageView ivPhone;
    ImageView ivMap;
    TextView tvCompanyName;
    TextView tvWaybillStartPoint;
    TextView tvWaybillStartPointArea;
    TextView tvWaybillEndOf;
    TextView tvWaybillEndOfArea;
    TextView tvWayBillMoney01;
    TextView cartRules;
    TextView tvPlateNumber;
    TextView tvFreight;
    TextView tvUnit;
    TextView tvGood;
    TextView tvChooseVehicle;
    TextView btnCreateOrder;
    ConstraintLayout constrainCompany;

    TextView tvAllPayCaptainWallet;

    ConstraintLayout constraintVehicle;
    TextView cartCarrierRequirements;  //承运商要求
    ConstraintLayout constraintCarrierRequirements;

    TextView tvCarrierName;
    TextView tvVehicleDriving;  //行驶证
    TextView tvVehicleTransport;  //道路运输证
    TextView tvVehicleBusiness;  // 道路运输经营许可证
    TextView tvCertificationVehicle;  // 去认证

    TextView tvDriverName;
    TextView tvDriverCard;  //身份证
    TextView tvDriverDriving;  // 驾驶证
    TextView tvDriverEmployed;  //从业资格证
    TextView tvCertificationDriver; // 去认证

    TextView tvPayInfo; //支付信息
    TextView tvPayName; //账户
    TextView tvPayType; //账户类型

    TextView tvOtherInfo; //其他信息
    TextView tvVehicleMoney; //车辆托运费

    TextView tvOtherPeopleName;
    TextView tvOtherTelName;

    TextView tvVehicleMoneyNifo; //车辆托运费详情
    TextView tvOtherPeople; // 持卡人
    TextView tvOtherTel; // 手机号码

    ConstraintLayout constraintAllPayCaptain;

    ConstraintLayout constraintOtherVehicleMoney;
    ConstraintLayout constraintOtherPeople;
    ConstraintLayout constraintOtherTel;
    ConstraintLayout constraintOtherPrepaid;
    ConstraintLayout constraintPay;
    ConstraintLayout constraintDriver;

    LinearLayout llContract; // 合同
    TextView tvContract; // 合同文本

    /**
     * Repeat-order data parsed from params. It is non-null whenever is_again_order is "1", because
     * a parse that fails or yields null throws inside initBundle's try and the catch resets the
     * mode to "0".
     */
    private AgainOrderBean parse;
    /**
     * Set by the one-shot fix in initBundle; the coordinates stay 0.0 and the address null until
     * the first callback, and the map button passes whatever is here at that moment.
     */
    private String nowAddrStr;
    private double nowLatitude;
    private double nowLongitude;

    /**
     * Loaded listing detail; null until initDriverView receives a non-null response. The click
     * handlers and createOrder read it, and the create button checks it for null first.
     */
    private DriverCaptainDetailBean mDataBean;

    private LocationHelper locationHelper;
    private String shipperId;

    /**
     * Vehicle certificate statuses from the vehicle lookup or the picker. updateVehicle treats 30
     * as passed, while the non-network branch of isShowVehicleDriver blocks only on 10 and 20.
     */
    private int licenseStatus = 10; // 车辆行驶证  默认 未认证
    private int transportCardStatus = 10; // 道路运输证 默认 未认证
    private int transportLicenseStatus = 10; // 道路经营许可证 默认 未认证

    /**
     * Summary flags from isShowVehicleDriver: true when at least one required certificate in that
     * group fails, which shows the go-certify link and, on network platforms, makes the create
     * button run its per-certificate checks.
     */
    private boolean isShowDriver = false; //是否显示 去司机认证  默认不显示
    private boolean isShowVehicle = false; //是否显示  去车辆认证  默认不显示

    /**
     * Blocking flags for shippers that are not network platforms, recomputed in
     * isShowVehicleDriver: true means the listing requires that certificate and its status is 10
     * or 20.
     */
    private boolean isShowNetDriverIdCard = false; // 司机 身份证  默认无
    private boolean isShowNetDriverDriverIdCardStatus = false; // 司机 驾驶证  默认无
    private boolean isShowNetDriverQualificationStatus = false; // 司机 从业资格证  默认无

    private boolean isShowNetLicenseStatus = false; // 车辆行驶证 默认无
    private boolean isShowNetCardStatus = false;  // 车辆道路运输证 默认无
    private boolean isShowNetVehicleTransportLicenseStatus = false; // 车辆道路经营许可证 默认无


    /**
     * Pass flags for network-platform shippers, set by updateVehicle and updateDriver: false means
     * the certificate is required and its status is not 30. They start true so nothing blocks
     * before the statuses load.
     */
    private boolean isShowLicenseStatus = true; // 车辆 行驶证 默认 为已认证
    private boolean isShowTransportCardStatus = true;
    private boolean isShowTransportLicenseStatus = true;

    private boolean isShowIdCard = true;
    private boolean isShowDriverIdCardStatus = true;
    private boolean isShowQualificationStatus = true;

    /**
     * Chooses which Flutter waybill screen follows a successful direct dispatch and is forwarded
     * to the confirm screen; initDriverView sets it true only when both of the listing's pound
     * flags are 0.
     */
    private boolean isGotoFlutterDetail = false;

    /**
     * Set asynchronously by getCompany from the shipper's company record; it decides which of the
     * two flag sets the create button and isShowVehicleDriver consult.
     */
    private boolean isNetworkPlatform = false; //默认不是网络货运平台

    /**
     * Flags passed to the presenter's must-certify dialog; getDriverCode and checkVehiclesCode set
     * each one false when the matching status from the server is 10.
     */
    private boolean isIdCard = true; // 司机身份证 默认 已认证
    private boolean isDriverLicense = true; // 司机驾驶证 默认 已认证

    private boolean isVehicleLicense = true; // 车辆行驶证

    /**
     * Set once a vehicle comes back from the picker; from then on onResume and initDriverView skip
     * checkVehiclesCard, so the picked vehicle is not replaced by the default or the repeat-order
     * vehicle.
     */
    private boolean isSelectBackVehicle = false; // 司机选择车辆回来

    /**
     * Set as soon as the listing request starts, so onResume reloads the vehicle list only on a
     * page that has begun loading.
     */
    private boolean isDriverData = false; // 已请求货源详情，回到页面时刷新车辆列表

    @Override
    protected void initView() {
        setTitleText("货源详情");
        ivPhone = findView(R.id.iv_phone);
        ivMap = findView(R.id.iv_map);
        tvCompanyName = findView(R.id.tv_company_name);

        tvWaybillStartPoint = findView(R.id.tv_waybill_start_point);
        tvWaybillStartPointArea = findView(R.id.tv_waybill_start_point_area);

        tvWaybillEndOf = findView(R.id.tv_waybill_end_of);
        tvWaybillEndOfArea = findView(R.id.tv_waybill_end_of_area);

        tvWayBillMoney01 = findView(R.id.tv_way_bill_money_01);
        cartRules = findView(R.id.cart_rules);
        tvPlateNumber = findView(R.id.tv_plate_number);
        tvFreight = findView(R.id.tv_freight);
        tvUnit = findView(R.id.tv_unit);
        tvGood = findView(R.id.tv_good);
        tvChooseVehicle = findView(R.id.tv_choose_vehicle);
        btnCreateOrder = findView(R.id.btn_create_order);
        constrainCompany = findView(R.id.constrain_company);

        tvAllPayCaptainWallet = findView(R.id.tv_all_pay_captain_wallet);

        constraintVehicle = findView(R.id.constraint_vehicle);
        constraintCarrierRequirements = findView(R.id.constraint_carrier_requirements);
        constraintAllPayCaptain = findView(R.id.constraint_all_pay_captain);

        constraintOtherVehicleMoney = findView(R.id.constraint_other_vehicle_money);
        constraintOtherPeople = findView(R.id.constraint_other_people);
        constraintOtherPrepaid = findView(R.id.constraint_other_prepaid);
        constraintOtherTel = findView(R.id.constraint_other_tel);
        constraintPay = findView(R.id.constraint_pay);
        constraintDriver = findView(R.id.constraint_driver);

        cartCarrierRequirements = findView(R.id.cart_carrier_requirements);
        tvCarrierName = findView(R.id.tv_carrier_name);
        tvVehicleDriving = findView(R.id.tv_vehicle_driving);
        tvVehicleTransport = findView(R.id.tv_vehicle_transport);
        tvVehicleBusiness = findView(R.id.tv_vehicle_business);
        tvCertificationVehicle = findView(R.id.tv_certification_vehicle);

        tvDriverName = findView(R.id.tv_driver_name);
        tvDriverCard = findView(R.id.tv_driver_card);
        tvDriverDriving = findView(R.id.tv_driver_driving);
        tvDriverEmployed = findView(R.id.tv_driver_employed);
        tvCertificationDriver = findView(R.id.tv_certification_driver);

        tvPayInfo = findView(R.id.tv_pay_info);
        tvPayName = findView(R.id.tv_pay_name); // 账户
        tvPayType = findView(R.id.tv_pay_type); // 账户类型

        tvOtherInfo = findView(R.id.tv_other_info);
        tvVehicleMoney = findView(R.id.tv_vehicle_money);

        tvVehicleMoneyNifo = findView(R.id.tv_vehicle_money_nifo);
        tvOtherPeople = findView(R.id.tv_other_people);
        tvOtherPeopleName = findView(R.id.tv_other_people_name);
        tvOtherTel = findView(R.id.tv_other_tel);
        tvOtherTelName = findView(R.id.tv_other_tel_name);

        btnCreateOrder = findView(R.id.btn_create_order);

        llContract = findView(R.id.ll_contract);
        tvContract = findView(R.id.tv_contract);
        // initBundle runs first so is_again_order and parse are settled before the listing
        // response reaches initDriverView, which reads both.
        initBundle();
        getDriverDetail();
    }

    @Override
    protected void initOnClick() {
        // Passes the listing code and the current plate text; mDataBean must already be loaded
        // when this is tapped.
        tvContract.setOnClickListener(v -> presenter.gotoContract(mDataBean.getGoodsCode(), tvPlateNumber.getText().toString()));
        // Opens the web vehicle picker for a result; the chosen vehicle comes back through
        // onActivityResult.
        tvChooseVehicle.setOnClickListener(v -> {
            ARouter.getInstance().build("/driver/web/AgentWebActivity")
                    .withString("webUrl", Api.BASE_H5_URL + Api.HTML_MY_SELECT_VEHICLE)
                    .navigation(CarDetailCaptainActivity.this, CALL_BACK_SELECT_CHOOSE_DRIVE);
        });
        ivMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Argument order is device position, then unload coordinates, then load
                    // coordinates. A null mDataBean or an unparsable coordinate string throws into
                    // the catch, which reports that the address is still loading.
                    presenter.openMap(nowLatitude, nowLongitude, nowAddrStr,
                            Double.parseDouble(mDataBean.getUnloadStationLat()),
                            Double.parseDouble(mDataBean.getUnloadStationLng()),
                            Double.parseDouble(mDataBean.getLoadStationLat()),
                            Double.parseDouble(mDataBean.getLoadStationLng()));
                } catch (Exception e) {
                    ToastUtils.showShort("地址正在加载中，请稍后");
                }
            }
        });

        // Dials a fixed number through the helper; any exception it throws is reported as no
        // contact number being set.
        ivPhone.setOnClickListener(v -> {
            try {
                AndroidUtil.callDialPhone(CarDetailCaptainActivity.this.getContext(), "tel:4000000000");
            } catch (Exception e) {
                ToastUtils.showShort("暂未设置联系电话");
            }
        });

        // Reuses the picker's request code, so a vehicle returned from this page is applied
        // exactly like a pick.
        tvCertificationVehicle.setOnClickListener(v -> {
            ARouter.getInstance().build("/driver/web/AgentWebActivity")
                    .withString("webUrl", Api.BASE_H5_URL + Api.HTML_MY_SELECT_VEHICLE_DETAIL + "?vehicleCode=" + VehicleCode)
                    .navigation(this, CALL_BACK_SELECT_CHOOSE_DRIVE);
        });

        tvCertificationDriver.setOnClickListener(v -> {
            presenter.goWebView(Api.BASE_H5_URL + Api.HTML_DRIVER_SOURCEDRIVER);
        });


        // Checks run in a fixed order and stop at the first failure: listing missing or closed, no
        // vehicle chosen, vehicle inactive, then certificates. For example, with a vehicle chosen
        // and isActive 1 on a non-network shipper, a required vehicle licence with status 20 shows
        // the vehicle-licence dialog before any driver certificate is checked.
        btnCreateOrder.setOnClickListener(v -> {

            if (mDataBean == null || mDataBean.getIsOpen() == 0) {
                ToastUtils.showShort("该货源已停发");
                return;
            }

            // The placeholder text doubles as the no-vehicle marker, here and in
            // isShowVehicleDriver, so a plate equal to it counts as unchosen.
            if (tvPlateNumber.getText().toString().trim().equals("请选择车辆")) {
                ToastUtils.showToast("请选择车辆!");
                return;
            }

            // isActive stays 0 until a vehicle lookup or pick returns, so an early tap lands here
            // too.
            if (isActive == 0) {
                presenter.showDriverDialog(getResources().getString(R.string.driver_vehicle_isActive));
                return;
            }

            // Not a network platform: use the isShowNet* blocking flags computed in
            // isShowVehicleDriver, vehicle certificates before driver ones.
            if (!isNetworkPlatform) {
                if (isShowNetLicenseStatus || isShowNetCardStatus || isShowNetVehicleTransportLicenseStatus) {
                    if (isShowNetLicenseStatus) {
                        presenter.showDriverDialog("车辆行驶证需要认证通过后方可接单");
                        return;
                    }

                    if (isShowNetCardStatus) {
                        presenter.showDriverDialog("车辆道路运输证需要认证通过后方可接单");
                        return;
                    }

                    if (isShowNetVehicleTransportLicenseStatus) {
                        presenter.showDriverDialog("车辆道路运输经营许可证需要认证通过后方可接单");
                        return;
                    }
                }
                if (isShowNetDriverIdCard || isShowNetDriverDriverIdCardStatus || isShowNetDriverQualificationStatus) {
                    if (isShowNetDriverIdCard) {
                        presenter.showDriverDialog("司机身份证需要认证通过后方可接单");
                        return;
                    }

                    if (isShowNetDriverDriverIdCardStatus) {
                        presenter.showDriverDialog("司机驾驶证需要认证通过后方可接单");
                        return;
                    }

                    if (isShowNetDriverQualificationStatus) {
                        presenter.showDriverDialog("司机从业资格证需要认证通过后方可接单");
                        return;
                    }
                }
                createOrder();

            } else {

                // Network platform: the pass flags are consulted only when the summary flag for
                // that group says something failed.
                if (isShowVehicle) {
                    if (!isShowLicenseStatus) {
                        presenter.showDriverDialog("车辆行驶证需要认证通过后方可接单");
                        return;
                    }
                    if (!isShowTransportCardStatus) {
                        presenter.showDriverDialog("车辆道路运输证需要认证通过后方可接单");
                        return;
                    }
                    if (!isShowTransportLicenseStatus) {
                        presenter.showDriverDialog("车辆道路经营许可证需要认证通过后方可接单");
                        return;
                    }
                }
                if (isShowDriver) {
                    if (!isShowIdCard) {
                        presenter.showDriverDialog("司机身份证需要认证通过后方可接单");
                        return;
                    }
                    if (!isShowDriverIdCardStatus) {
                        presenter.showDriverDialog("司机驾驶证需要认证通过后方可接单");
                        return;
                    }
                    if (!isShowQualificationStatus) {
                        presenter.showDriverDialog("司机从业资格证需要认证通过后方可接单");
                        return;
                    }
                }
                createOrder();
            }
        });
    }

    /**
     * Builds the dispatch request from the loaded listing, the logged-in driver and the chosen
     * plate; it needs mDataBean non-null, which the create button checks before calling it.
     */
    private void createOrder() {

        AddDispatchBean addDispatchBean = new AddDispatchBean();
        addDispatchBean.setAdvanceOilMoney(mDataBean.getPayAdvanceOilmoney());
        addDispatchBean.setAdvanceOilPaymentType(mDataBean.getOilPaymentType());
        addDispatchBean.setAdvanceOilPaymentAccount(mDataBean.getOilMoneyBagAccount());
        addDispatchBean.setAdvanceOilPaymentName(mDataBean.getOilMoneyBagAccountName());
        addDispatchBean.setAdvanceTransportMoney(mDataBean.getPayAdvanceTransportmoney());
        addDispatchBean.setAdvanceTransportPaymentType(mDataBean.getTransportPaymentType());
        // Constant codes sent with every dispatch created from this page; the four area names
        // below are sent as empty strings.
        addDispatchBean.setDataSource(2);
        addDispatchBean.setDispatchCreateType(1);
        addDispatchBean.setDriverAccount(UserInfo.getSingleton().getAppLoginInfoBean().getTelephone());
        addDispatchBean.setDriverName(UserInfo.getSingleton().getAppLoginInfoBean().getUserName());
        addDispatchBean.setGoodsId(goodId);
        addDispatchBean.setOilPaymentAccount(mDataBean.getOilMoneyBagAccount());
        addDispatchBean.setOilPaymentName(mDataBean.getOilMoneyBagAccountName());
        addDispatchBean.setOilPaymentType(mDataBean.getOilPaymentType());
        addDispatchBean.setReceiverReceiverAreaName("");
        addDispatchBean.setReceiverSenderAreaName("");
        addDispatchBean.setRemark(mDataBean.getRemarks());

        addDispatchBean.setSenderReceiverAreaName("");
        addDispatchBean.setSenderSenderAreaName("");
        addDispatchBean.setTransportPaymentType(mDataBean.getTransportPaymentType());
        addDispatchBean.setVehicleNo(tvPlateNumber.getText().toString().trim());
        addDispatchBean.setOperateType(2);
        // Uses the ID number that getDriverCode copied into the cached login record.
        addDispatchBean.setDriverIDCard(appLoginInfoBean.getIdCardNo());


        // Settlement object 2 posts the dispatch straight away, with the transport wallet also
        // used as the chief driver's payment account; every other value goes to the confirm screen
        // instead.
        if (mDataBean.getSettlementObject() == 2) {
            showLoading();
            addDispatchBean.setTransportPaymentAccount(mDataBean.getTransportMoneyBagAccount());
            addDispatchBean.setTransportPaymentName(mDataBean.getTransportMoneyBagAccountName());
            addDispatchBean.setBalanceObject(mDataBean.getSettlementObject());
            addDispatchBean.setChiefDriverPaymentAccount(mDataBean.getTransportMoneyBagAccount());
            addDispatchBean.setChiefDriverPaymentName(mDataBean.getTransportMoneyBagAccountName());
            addDispatchBean.setChiefDriverPriceUnit(mDataBean.getChiefDriverPriceUnit());
            // The bean is serialised with fastjson and sent as the JSON body; the loading dialog
            // shown above is hidden on both success and error.
            RxHttp.postJson(Api.POST_ADD_DISPATCH)
                    .addAll(JSONObject.toJSONString(addDispatchBean))
                    .asResponse(CreateOrderBean.class)
                    .as(RxLife.asOnMain(this))
                    .subscribe(bean -> {
                        hideDialog();
                        // Opens one of two Flutter waybill screens with the new dispatch id,
                        // chosen by the pound flags read in initDriverView.
                        if (isGotoFlutterDetail) {
                            FlutterNativeUtil.gotoFlutterWayBill(this, bean.getId(), true);
                        } else {
                            FlutterNativeUtil.gotoFlutterWayBillComplete(this, bean.getId(), true);
                        }
                    }, (ErrorInfo info) -> {
                        hideDialog();
                        info.show(info.getErrorMsg());
                    });
        } else {
            // Other settlement objects: the confirm screen receives the unsent bean plus the
            // payment fields it needs to finish the order.
            ARouter.getInstance().build("/cargo/CarConfirmActivity")
                    .withParcelable("addDispatchBean", addDispatchBean)
                    .withInt("transportPaymentType", mDataBean.getTransportPaymentType())
                    .withBoolean("isGotoFlutterDetail", isGotoFlutterDetail)
                    .withInt("isPayAdvance", mDataBean.getIsPayAdvance())
                    .withInt("settlementObject", mDataBean.getSettlementObject())
                    .withString("transportMoneyBagAccountName", mDataBean.getTransportMoneyBagAccountName())
                    .withString("transportMoneyBagAccount", mDataBean.getTransportMoneyBagAccount())
                    .withInt("driverPriceUnit", mDataBean.getChiefDriverPriceUnit())
                    .navigation();
        }
    }


    private void initBundle() {
        // A null is_again_order, or a params string that does not yield a usable AgainOrderBean,
        // throws here; the catch resets the mode to "0" and only logs.
        try {
            if (is_again_order.equals("1")) {
                parse = JSONObject.parseObject(params, AgainOrderBean.class);
                // Shows the original order's plate right away; checkVehiclesCard later looks it up
                // through checkVehiclesCode.
                tvPlateNumber.setText(parse.getVehicle());
            }
        } catch (Exception e) {
            is_again_order = "0";
            Log.e("cargodetail", "initBundle");
        }
        // One-shot location: the callback stores the first fix and stops updates, so later moves
        // are not tracked.
        locationHelper = LocationHelper.register(getContext());
        locationHelper.addLocationCallback((BDLocation location) -> {
            nowAddrStr = location.getAddrStr();
            nowLongitude = location.getLongitude();
            nowLatitude = location.getLatitude();
            locationHelper.stop();
        });
        locationHelper.start();
    }

    private void getDriverDetail() {
        // Set before the request rather than on success, so onResume reloads vehicles even if this
        // request fails.
        isDriverData = true;
        // isScan 1 looks the listing up by goodCode and closes the page on error; any other value
        // looks it up by goodId and only shows the error.
        if (isScan == 1) {
            RxHttp.get(Api.GTE_DRIVER_BY_GOODS_DETAIL)
                    .add("goodsCode", goodCode)
                    .asResponse(DriverCaptainDetailBean.class)
                    .as(RxLife.asOnMain(this))
                    .subscribe(bean -> {
                        // Exceptions while filling the view are only logged, so a partly filled
                        // screen can remain.
                        try {
                            initDriverView(bean);
                        } catch (Exception e) {
                            Log.e("cargodetail", "getDriverDetail");
                        }
                    }, (ErrorInfo info) -> {
                        info.show(info.getErrorMsg());
                        onBackPressed();
                    });
        } else {
            RxHttp.get(Api.GTE_DRIVER_GOODS_DETAIL)
                    .add("id", goodId)
                    .asResponse(DriverCaptainDetailBean.class)
                    .as(RxLife.asOnMain(this))
                    .subscribe(bean -> {
                        try {
                            initDriverView(bean);
                        } catch (Exception e) {
                            Log.e("cargodetail", "getDriverDetail");
                        }
                    }, (ErrorInfo info) -> {
                        info.show(info.getErrorMsg());
                    });
        }

    }

    private void initDriverView(DriverCaptainDetailBean bean) {

        // A null response leaves mDataBean and the screen unchanged.
        if (bean == null) {
            return;
        }

        mDataBean = bean;

        presenter.getCarGoData(mDataBean);

        // The company lookup is asynchronous: isNetworkPlatform keeps its previous value (false on
        // first load) for the isShowVehicleDriver call below and changes only when getCompany's
        // response arrives.
        if (bean.getShipperId() != null) {
            shipperId = bean.getShipperId();
            getCompany();
        } else {
            isNetworkPlatform = false;
        }

        // Replaces the injected id, so a listing opened by code carries the real id into the
        // dispatch's goodsId.
        goodId = bean.getId();
        tvCompanyName.setText(bean.getConsignerName());
        tvWaybillEndOf.setText(bean.getUnloadStationName());
        // Area text is wrapped in parentheses after cityAndDistrict formats the combined province,
        // city and area string.
        tvWaybillEndOfArea.setText("(" + StringUtils.cityAndDistrict(bean.getReceiverProvinceCityArea()) + ")");
        tvWaybillStartPoint.setText(bean.getLoadStationName());
        tvWaybillStartPointArea.setText("(" + StringUtils.cityAndDistrict(bean.getSenderProvinceCityArea()) + ")");
        tvGood.setText(bean.getProductName());

        // Requirement flags use 0 for not required. With all six at 0 the whole requirements block
        // is hidden, and neither updateDriver nor isShowVehicleDriver runs from here.
        if (mDataBean.getDriverVerifyVehicleLicense() == 0
                && mDataBean.getDriverVerifyRoadTransportLicense() == 0
                && mDataBean.getDriverVerifyRoadTransportBusinessLicense() == 0
                && mDataBean.getDriverVerifyDriverIdcard() == 0
                && mDataBean.getDriverVerifyDriverLicense() == 0
                && mDataBean.getDriverVerifyDriverQualification() == 0) {
            cartCarrierRequirements.setVisibility(View.GONE);
            constraintCarrierRequirements.setVisibility(View.GONE);
            constraintDriver.setVisibility(View.GONE);
        } else {
            cartCarrierRequirements.setVisibility(View.VISIBLE);

            // Vehicle group: hidden when none of its three certificates is required, otherwise
            // each chip shows only if required. Its colours come later from updateVehicle once the
            // vehicle statuses load.
            if (mDataBean.getDriverVerifyVehicleLicense() == 0
                    && mDataBean.getDriverVerifyRoadTransportLicense() == 0
                    && mDataBean.getDriverVerifyRoadTransportBusinessLicense() == 0) {

                constraintCarrierRequirements.setVisibility(View.GONE);

            } else {

                constraintCarrierRequirements.setVisibility(View.VISIBLE);

                tvVehicleDriving.setVisibility(mDataBean.getDriverVerifyVehicleLicense() == 0 ? View.GONE : View.VISIBLE);
                tvVehicleTransport.setVisibility(mDataBean.getDriverVerifyRoadTransportLicense() == 0 ? View.GONE : View.VISIBLE);
                tvVehicleBusiness.setVisibility(mDataBean.getDriverVerifyRoadTransportBusinessLicense() == 0 ? View.GONE : View.VISIBLE);

            }

            // Driver group: the driver's statuses are already cached in appLoginInfoBean, so
            // updateDriver can colour these chips immediately.
            if (mDataBean.getDriverVerifyDriverIdcard() == 0
                    && mDataBean.getDriverVerifyDriverLicense() == 0
                    && mDataBean.getDriverVerifyDriverQualification() == 0) {
                constraintDriver.setVisibility(View.GONE);

            } else {

                constraintDriver.setVisibility(View.VISIBLE);

                tvDriverCard.setVisibility(mDataBean.getDriverVerifyDriverIdcard() == 0 ? View.GONE : View.VISIBLE);
                tvDriverDriving.setVisibility(mDataBean.getDriverVerifyDriverLicense() == 0 ? View.GONE : View.VISIBLE);
                tvDriverEmployed.setVisibility(mDataBean.getDriverVerifyDriverQualification() == 0 ? View.GONE : View.VISIBLE);

                updateDriver();
            }
            // Runs only when at least one certificate is required, so the summary flags and button
            // look are not recomputed here otherwise.
            isShowVehicleDriver();


        }

        // Transport payment type 1 shows the mobile-wallet label; any other value shows the
        // bank-card label.
        tvPayType.setText(bean.getTransportPaymentType() == 1 ? "手机钱包" : "银行卡");

        // Settlement object 2 shows the captain's wallet name and account; 1 and 3 show the
        // regular payment block; any other value leaves both blocks as laid out.
        if (bean.getSettlementObject() == 2) {
            constraintAllPayCaptain.setVisibility(View.VISIBLE);
            constraintPay.setVisibility(View.GONE);
            tvAllPayCaptainWallet.setText(bean.getTransportMoneyBagAccountName() + "　　" + bean.getTransportMoneyBagAccount());
        } else if (bean.getSettlementObject() == 1) {
            constraintAllPayCaptain.setVisibility(View.GONE);
            constraintPay.setVisibility(View.VISIBLE);
        } else if (bean.getSettlementObject() == 3) {
            constraintPay.setVisibility(View.VISIBLE);
            constraintAllPayCaptain.setVisibility(View.GONE);
        }


        // Settlement object 2 always shows the price as negotiable. Otherwise a null price, or one
        // whose stringTo2 form is "0.00", is also shown as negotiable and the freight label is
        // hidden.
        if (bean.getSettlementObject() == 2) {
            tvUnit.setText("面议");
            tvFreight.setVisibility(View.GONE);
            tvUnit.setTextColor(getResources().getColor(R.color.black01));
        } else {
            if (bean.getTransportPrice() != null && !StringUtils.stringTo2(bean.getTransportPrice()).equals("0.00")) {
                tvUnit.setText(StringUtils.stringTo2(bean.getTransportPrice()));
            } else {
                tvUnit.setText("面议");
                tvFreight.setVisibility(View.GONE);
                tvUnit.setTextColor(getResources().getColor(R.color.black01));
            }
        }


        // Repeat order on settlement 2 or 3 re-applies the original plate; parse is non-null here
        // because mode "1" survives initBundle only after a successful parse.
        if (is_again_order.equals("1") && (bean.getSettlementObject() == 2 || bean.getSettlementObject() == 3)) {
            tvPlateNumber.setText(parse.getVehicle());
        }

        tvPayInfo.setVisibility(View.VISIBLE);
        tvOtherInfo.setVisibility(View.VISIBLE);

        // Other-info section by settlement object: 2 hides it all; 3 shows the chief driver's
        // price and payee; 1 shows only the prepaid row, and only when the advance transport money
        // is at least 0.01 in absolute value; anything else hides it all.
        if (bean.getSettlementObject() == 2) {
            tvOtherInfo.setVisibility(View.GONE);
            constraintOtherVehicleMoney.setVisibility(View.GONE);
            constraintOtherPeople.setVisibility(View.GONE);
            constraintOtherTel.setVisibility(View.GONE);
            constraintOtherPrepaid.setVisibility(View.GONE);

        } else if (bean.getSettlementObject() == 3) {
            constraintOtherPrepaid.setVisibility(View.GONE);
            constraintOtherVehicleMoney.setVisibility(View.VISIBLE);
            constraintOtherPeople.setVisibility(View.VISIBLE);
            constraintOtherTel.setVisibility(View.VISIBLE);

            // Example: a chief driver price P with unit 1 shows stringTo2(P) followed by the
            // per-vehicle suffix; any other unit gets the per-ton suffix.
            String vehicleMoneyStr = StringUtils.stringTo2(bean.getChiefDriverPrice()) + (bean.getChiefDriverPriceUnit() == 1 ? "元/车" : "元/吨");
            tvVehicleMoneyNifo.setText(vehicleMoneyStr);
            tvOtherPeopleName.setText(bean.getTransportMoneyBagAccountName());
            tvOtherTelName.setText(bean.getTransportMoneyBagAccount());

        } else if (bean.getSettlementObject() == 1 && StrictMath.abs(bean.getPayAdvanceTransportmoney()) >= 0.01) {
            constraintOtherPrepaid.setVisibility(View.VISIBLE);
            constraintOtherVehicleMoney.setVisibility(View.GONE);
            constraintOtherPeople.setVisibility(View.GONE);
            constraintOtherTel.setVisibility(View.GONE);
        } else {
            tvOtherInfo.setVisibility(View.GONE);
            constraintOtherVehicleMoney.setVisibility(View.GONE);
            constraintOtherPeople.setVisibility(View.GONE);
            constraintOtherTel.setVisibility(View.GONE);
            constraintOtherPrepaid.setVisibility(View.GONE);
        }
        // Only both pound flags at 0 selects the detail screen after a direct dispatch in
        // createOrder.
        if (mDataBean.getIsUploadPound() == 0 && mDataBean.getIsPoundInfo() == 0) {
            isGotoFlutterDetail = true;
        } else {
            isGotoFlutterDetail = false;
        }

        // Skipped after a picker result so the picked vehicle is kept.
        if (!isSelectBackVehicle) {
            checkVehiclesCard();
        }
    }


    /**
     * Turns the three vehicle statuses into pass flags and chip colours: a certificate fails only
     * when the listing requires it (flag 1) and its status is not 30. Example: required licence
     * with status 20 fails and turns orange; a not-required licence with status 10 passes and
     * turns green. Ends with isShowVehicleDriver so the summary flags and button follow.
     */
    private void updateVehicle() {
        if (mDataBean.getDriverVerifyVehicleLicense() == 1 && licenseStatus != 30) {
            isShowLicenseStatus = false;
            setUnChoose(tvVehicleDriving);
        } else {
            isShowLicenseStatus = true;
            setChoose(tvVehicleDriving);
        }

        if (mDataBean.getDriverVerifyRoadTransportLicense() == 1 && transportCardStatus != 30) {
            isShowTransportCardStatus = false;
            setUnChoose(tvVehicleTransport);
        } else {
            isShowTransportCardStatus = true;
            setChoose(tvVehicleTransport);
        }

        if (mDataBean.getDriverVerifyRoadTransportBusinessLicense() == 1 && transportLicenseStatus != 30) {
            isShowTransportLicenseStatus = false;
            setUnChoose(tvVehicleBusiness);
        } else {
            isShowTransportLicenseStatus = true;
            setChoose(tvVehicleBusiness);
        }

        isShowVehicleDriver();

    }

    /**
     * Same rule for the driver's three certificates, using the statuses in the cached login
     * record; with no listing loaded every check passes.
     */
    private void updateDriver() {
        if (mDataBean != null && mDataBean.getDriverVerifyDriverIdcard() == 1 && appLoginInfoBean.getIdCardStatus() != 30) {
            isShowIdCard = false;
            setUnChoose(tvDriverCard);
        } else {
            isShowIdCard = true;
            setChoose(tvDriverCard);
        }

        if (mDataBean != null && mDataBean.getDriverVerifyDriverLicense() == 1 && appLoginInfoBean.getDriverCardStatus() != 30) {
            isShowDriverIdCardStatus = false;
            setUnChoose(tvDriverDriving);
        } else {
            isShowDriverIdCardStatus = true;
            setChoose(tvDriverDriving);
        }

        if (mDataBean != null && mDataBean.getDriverVerifyDriverQualification() == 1 && appLoginInfoBean.getQualificationStatus() != 30) {
            isShowQualificationStatus = false;
            setUnChoose(tvDriverEmployed);
        } else {
            isShowQualificationStatus = true;
            setChoose(tvDriverEmployed);
        }
        isShowVehicleDriver();
    }

    /**
     * Green style for a passing or not-required certificate chip.
     */
    private void setChoose(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.green03));
        textView.setBackground(getResources().getDrawable(R.drawable.bg_certificate_through));
    }

    /**
     * Orange style for a required certificate that has not passed.
     */
    private void setUnChoose(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.orange02));
        textView.setBackground(getResources().getDrawable(R.drawable.bg_certificate_through_un));
    }

    /**
     * Posts a one-element JSON array holding the shipper id and reads the network flag from the
     * first company returned.
     */
    private void getCompany() {
        ArrayList<String> code = new ArrayList<>();
        code.add(shipperId);
        RxHttp.postJsonArray(Api.GET_COMPANY_INFO)
                .addJsonElement(shipperId)
                .asResponseList(IsNetCompanyBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(searchCompany -> {
                    // Only isNetPlatform 1 sets the flag; a null list clears it, and a request
                    // error leaves it unchanged because the error handler is empty.
                    if (searchCompany != null && searchCompany.get(0).getIsNetPlatform() == 1) {
                        isNetworkPlatform = true;
                    } else {
                        isNetworkPlatform = false;
                    }
                }, (ErrorInfo info) -> {
                });
    }

    /**
     * Runs on every return to the page: reloads the wallet account and the driver's certificate
     * statuses, and the vehicle list unless a vehicle was just picked or the listing request has
     * not started.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkMyAccount(appLoginInfoBean);
        getDriverCode(appLoginInfoBean.getUserCode());
        if (!isSelectBackVehicle && isDriverData) {
            checkVehiclesCard();
        }
    }


    /**
     * Loads the driver's vehicles and picks the one to check: the repeat-order vehicle in mode
     * "1", else the first one marked default, else the placeholder. With no vehicles at all the
     * must-certify dialog is shown with the vehicle flag false.
     */
    private void checkVehiclesCard() {

        String code = "";
        // A failure reading the user code leaves code empty and the request is still sent.
        try {
            code = appLoginInfoBean.getUserCode();
        } catch (Exception e) {
            checkCardCodeBean = null;
            Log.e("cargodetail", "checkVehiclesCard");
        }
        RxHttp.get(Api.GET_MYVEHICLE_LIST)
                .add("code", code)
                .asResponseList(CheckCardBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    if (bean != null && bean.size() > 0) {
                        // 再来一单：使用原运单的车辆
                        if (!isSelectBackVehicle && is_again_order.equals("1")) {
                            checkVehiclesCode(parse.getVehicle());
                            return;
                        }
                        // Only the first default vehicle is used; its code is stored before the
                        // status lookup so the certification link already has it.
                        for (int i = 0; i < bean.size(); i++) {
                            if (bean.get(i).getIsDefault() == 1) {
                                tvPlateNumber.setText(bean.get(i).getVehicleNo());
                                VehicleCode = bean.get(i).getVehicleCode();
                                checkVehiclesCode(bean.get(i).getVehicleNo());
                                return;
                            }
                        }
                        // Vehicles exist but none is default: the driver must pick one.
                        tvPlateNumber.setText("请选择车辆");
                    } else {
                        tvPlateNumber.setText("请选择车辆");
                        presenter.showDiverMustCertificationDialog(isIdCard, isDriverLicense, false);
                    }
                }, (ErrorInfo info) -> {
                    hideDialog();
                    info.show(info.getErrorMsg());
                });
    }

    /**
     * Fetches one plate's certificate statuses for the current driver, stores them with the
     * vehicle code and active flag, then recolours through updateVehicle. The placeholder text is
     * never looked up.
     */
    private void checkVehiclesCode(String vehicle) {
        if (vehicle.equals("请选择车辆")) {
            return;
        }
        String driverCode = "";
        try {
            driverCode = appLoginInfoBean.getUserCode();
        } catch (Exception e) {
            Log.e("cargodetail", "checkVehiclesCode");
        }
        RxHttp.postJson(Api.GET_MYVEHICLE_BYCODE)
                .add("vehicleNo", vehicle)
                .add("driverCode", driverCode)
                .asResponse(CheckCardCodeBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {

                    if (bean.getLicenseStatus() == 10) {
                        isVehicleLicense = false;
                    } else {
                        isVehicleLicense = true;
                    }
                    // The dialog receives the driver flags from getDriverCode and this vehicle's
                    // licence flag, which is false when its status is 10.
                    presenter.showDiverMustCertificationDialog(isIdCard, isDriverLicense, isVehicleLicense);

                    checkCardCodeBean = bean;
                    licenseStatus = checkCardCodeBean.getLicenseStatus();
                    transportCardStatus = checkCardCodeBean.getTransportCardStatus();
                    transportLicenseStatus = checkCardCodeBean.getTransportLicenseStatus();
                    VehicleCode = checkCardCodeBean.getVehicleCode();
                    isActive = checkCardCodeBean.getIsActive();

                    if (bean.getLicenseStatus() == 10) {
                        isVehicleLicense = false;
                    } else {
                        isVehicleLicense = true;
                    }

                    presenter.showDiverMustCertificationDialog(isIdCard, isDriverLicense, isVehicleLicense);

                    updateVehicle();

                }, (ErrorInfo info) -> {
                    hideDialog();
                    // Only the vehicle-not-found message resets the plate to the placeholder;
                    // other errors keep the current plate and statuses.
                    if (TextUtils.equals(info.getErrorMsg(), "车辆不存在")) {
                        tvPlateNumber.setText("请选择车辆");
                        ToastUtils.showToast("请选择车辆");
                    }
                });
    }

    /**
     * Skipped when the login has no merchant id; otherwise stores the wallet account in UserInfo
     * and copies its password-set flag into Comment.isSetPwd.
     */
    private void checkMyAccount(LoginInfoBean appLoginInfoBean) {
        if (appLoginInfoBean.getMerchantId() == null) {
            return;
        }
        RxHttp.get(Api.GET_QUERY_MYACCOUNT)
                .add("accountUid", appLoginInfoBean.getMerchantId() == null ? "" : appLoginInfoBean.getMerchantId())
                .add("channelCode", "hdd")
                .asResponse(MyAccountBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    UserInfo.getSingleton().setMyAccount(bean);
                    Comment.isSetPwd = bean.isIsSetedPwd();
                }, (ErrorInfo info) -> {
                    hideDialog();
                    info.show(info.getErrorMsg());
                });
    }

    /**
     * Refreshes the driver's certificate statuses from the server, then recolours the driver
     * chips. Errors are ignored, so the cached statuses stay in use.
     */
    public void getDriverCode(String code) {
        RxHttp.get(Api.GET_DRIVER_CODE)
                .add("code", code)
                .asResponse(DriverBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {

                    // Status 10 clears the matching flag sent to the must-certify dialog.
                    if (bean.getIdCardStatus() == 10) {
                        isIdCard = false;
                    } else {
                        isIdCard = true;
                    }

                    if (bean.getDriverCardStatus() == 10) {
                        isDriverLicense = false;
                    } else {
                        isDriverLicense = true;
                    }

                    presenter.showDiverMustCertificationDialog(isIdCard, isDriverLicense, isVehicleLicense);

                    // The statuses and ID number are written into the singleton's login record,
                    // saved back through setAppLoginInfo, and re-read into appLoginInfoBean so
                    // updateDriver and isShowVehicleDriver see them.
                    UserInfo.getSingleton().getAppLoginInfoBean().setIdCardStatus(bean.getIdCardStatus());
                    UserInfo.getSingleton().getAppLoginInfoBean().setDriverCardStatus(bean.getDriverCardStatus());
                    UserInfo.getSingleton().getAppLoginInfoBean().setQualificationStatus(bean.getQualificationStatus());
                    UserInfo.getSingleton().getAppLoginInfoBean().setQualificationStatus(bean.getQualificationStatus());
                    UserInfo.getSingleton().getAppLoginInfoBean().setIdCardNo(bean.getIdCardNo());
                    UserInfo.getSingleton().setAppLoginInfo(UserInfo.getSingleton().getAppLoginInfoBean());
                    appLoginInfoBean = UserInfo.getSingleton().getAppLoginInfoBean();

                    updateDriver();
                }, (ErrorInfo info) -> {

                });
    }

    /**
     * Derives the summary flags and the create button's look from the pass flags and, for shippers
     * that are not network platforms, from the raw statuses. Every vehicle or driver status change
     * ends up here.
     */
    private void isShowVehicleDriver() {
        if (isShowLicenseStatus && isShowTransportCardStatus && isShowTransportLicenseStatus) {
            isShowVehicle = false;
            tvCertificationVehicle.setVisibility(View.GONE);
        } else {
            isShowVehicle = true;
            tvCertificationVehicle.setVisibility(View.VISIBLE);
        }

        if (isShowIdCard && isShowDriverIdCardStatus && isShowQualificationStatus) {
            isShowDriver = false;
            tvCertificationDriver.setVisibility(View.GONE);
        } else {
            isShowDriver = true;
            tvCertificationDriver.setVisibility(View.VISIBLE);
        }

        // Network platform: the button gets the main colour and the contract row appears only when
        // no certificate fails and a real plate is chosen; isActive is not part of this check.
        if (isNetworkPlatform) {

            if (!isShowVehicle && !isShowDriver && !tvPlateNumber.getText().toString().trim().equals("请选择车辆")) {
                btnCreateOrder.setBackground(getResources().getDrawable(R.drawable.bg_main_color_shape_20));
                llContract.setVisibility(View.VISIBLE);
            } else {
                btnCreateOrder.setBackground(getResources().getDrawable(R.drawable.btn_gray_shape_10));
                llContract.setVisibility(View.GONE);
            }

        } else {

            // 车辆行驶证  0 无需认证  1 需要认证
            if (mDataBean != null && mDataBean.getDriverVerifyVehicleLicense() == 1) {
                // Only statuses 10 and 20 block here, unlike updateVehicle's not-30 rule: a
                // required licence with status 40 shows orange yet does not block on this path.
                if (licenseStatus == 10 || licenseStatus == 20) {
                    isShowNetLicenseStatus = true;
                } else {
                    isShowNetLicenseStatus = false;
                }
            } else {
                isShowNetLicenseStatus = false;
            }

            // 道路运输证
            if (mDataBean != null && mDataBean.getDriverVerifyRoadTransportLicense() == 1) {
                if (transportCardStatus == 10 || transportCardStatus == 20) {
                    isShowNetCardStatus = true;
                } else {
                    isShowNetCardStatus = false;
                }
            } else {
                isShowNetCardStatus = false;
            }

            //道路经营许可证
            if (mDataBean != null && mDataBean.getDriverVerifyRoadTransportBusinessLicense() == 1) {
                if (transportLicenseStatus == 10 || transportLicenseStatus == 20) {
                    isShowNetVehicleTransportLicenseStatus = true;
                } else {
                    isShowNetVehicleTransportLicenseStatus = false;
                }
            } else {
                isShowNetVehicleTransportLicenseStatus = false;
            }


            // 司机 身份证
            if (mDataBean != null && mDataBean.getDriverVerifyDriverIdcard() == 1) {
                // Driver statuses come from the cached login record that getDriverCode refreshes.
                if (appLoginInfoBean.getIdCardStatus() == 10 || appLoginInfoBean.getIdCardStatus() == 20) {
                    isShowNetDriverIdCard = true;
                } else {
                    isShowNetDriverIdCard = false;
                }
            } else {
                isShowNetDriverIdCard = false;
            }
            // 司机 驾驶证
            if (mDataBean != null && mDataBean.getDriverVerifyDriverLicense() == 1) {
                if (appLoginInfoBean.getDriverCardStatus() == 10 || appLoginInfoBean.getDriverCardStatus() == 20) {
                    isShowNetDriverDriverIdCardStatus = true;
                } else {
                    isShowNetDriverDriverIdCardStatus = false;
                }
            } else {
                isShowNetDriverDriverIdCardStatus = false;
            }

            // 司机 从业资格证
            if (mDataBean != null && mDataBean.getDriverVerifyDriverQualification() == 1) {
                if (appLoginInfoBean.getQualificationStatus() == 10 || appLoginInfoBean.getQualificationStatus() == 20) {
                    isShowNetDriverQualificationStatus = true;
                } else {
                    isShowNetDriverQualificationStatus = false;
                }
            } else {
                isShowNetDriverQualificationStatus = false;
            }

            // The button looks enabled only when none of the six blocking flags is set, a real
            // plate is chosen and isActive is 1.
            if (!isShowNetLicenseStatus && !isShowNetCardStatus && !isShowNetVehicleTransportLicenseStatus
                    && !isShowNetDriverIdCard && !isShowNetDriverDriverIdCardStatus && !isShowNetDriverQualificationStatus
                    && !tvPlateNumber.getText().toString().trim().equals("请选择车辆") && isActive == 1) {
                btnCreateOrder.setBackground(getResources().getDrawable(R.drawable.bg_main_color_shape_20));
                llContract.setVisibility(View.VISIBLE);
            } else {
                btnCreateOrder.setBackground(getResources().getDrawable(R.drawable.btn_gray_shape_10));
                llContract.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies a vehicle returned by the picker or certification page: statuses, code and active
     * flag come straight from the result, with no checkVehiclesCode call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // data is null when the page closes without a result; the exception this raises is
            // swallowed by the empty catch, and isSelectBackVehicle keeps its previous value.
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case CALL_BACK_SELECT_CHOOSE_DRIVE: {
                    SelectDriverBean.VehicleBean carGo = (SelectDriverBean.VehicleBean) bundle.getSerializable("carGo");
                    // Set first so later resumes and listing reloads keep this vehicle.
                    isSelectBackVehicle = true;
                    tvPlateNumber.setText(carGo.getVehicleNo());
                    licenseStatus = carGo.getLicenseStatus();
                    transportCardStatus = carGo.getTransportCardStatus();
                    transportLicenseStatus = carGo.getTransportLicenseStatus();
                    VehicleCode = carGo.getVehicleCode();
                    isActive = carGo.getIsActive();

                    updateVehicle();
                    break;
                }

            }
        } catch (Exception e) {

        }
    }

    /**
     * Close requested through the view contract; behaves exactly like pressing back.
     */
    @Override
    public void back() {
        onBackPressed();
    }
}
