/*
 * Shows one waybill to the driver, looked up by shipmentCode, and offers delete, navigation, code
 * copy, dialing and the next sign-in or edit step. Every onResume reloads the page: getData
 * fetches the details, then fires two requests at once. getCarrierSettingList fetches setting
 * S_40008 and calls initData on both success and failure, and initData fills the views.
 * getPlatformInfo only fills the oil-card row. initView must run first, because it looks up the
 * views and starts a one-shot location fix used as the navigation origin. The click handlers later
 * read mWaybillDetailsBean, isPayeeIdCardNo and actionType.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.PlatformInfoBean;
import com.vellaro.tms.driver.bean.RiskRules;
import com.vellaro.tms.driver.bean.WaybillDetailsBean;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.utils.OpenMapUtil;
import com.vellaro.tms.driver.utils.WalletToH5Pre;
import com.vellaro.tms.driver.utils.helper.LocationHelper;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.driver.widget.dialog.MenuDialog;
import com.vellaro.tms.lib_common.base.MessageEvent;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.constants.Constants;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.EventBusUtils;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.util.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WaybillDetailsActivity extends HDDBaseActivity {
    /**
     * Kept as a field so that onDestroy can stop it; getLocation registers it and its callback
     * stops it after the first fix.
     */
    private LocationHelper locationHelper;
    /**
     * Filled by the first location fix. Until that arrives these stay null and 0.0, and openMap
     * then passes an empty origin name with coordinates 0.0.
     */
    private String nowAddrStr;
    private double nowLongitude;
    private double nowLatitude;

    /**
     * Package-private so that the same-package Autowired injector can assign it from the Intent;
     * it keys the detail and delete requests and the sign-in jumps.
     */
    String shipmentCode;
    /**
     * Forwarded to the sign-in and completion screens. The injector keeps 1 when the Intent lacks
     * the extra, and onBackPressed reopens the waybill list only for 0.
     */
    int from = 1;
    /**
     * Null until getShipmentDetail succeeds. Click handlers that read it check for null first,
     * except the sign button, which acts only after initData has set actionType.
     */
    private WaybillDetailsBean mWaybillDetailsBean;
    private TextView mTvSign;//运单状态
    private TextView mTvGoodsCreateOrg;
    private TextView mTvTransportPrice;//运输单价
    private TextView mTvTransportPriceUnit;//单位
    private TextView mTvProductName;
    private LinearLayout mLlWeight;//重量布局
    private TextView mTvLoadNetWeightTitle;//装货净重
    private TextView mTvLoadNetWeight;//装货净重
    private TextView mTvLoadNetWeightUnit;
    private TextView mTvUnloadNetWeightTitle;//卸货净重
    private TextView mTvUnloadNetWeight;//卸货净重
    private TextView mTvUnloadNetWeightUnit;
    private TextView mTvDispatchCode;
    private TextView mTvDispatchCodeCopy;
    private TextView mTvLoadPoint;
    private TextView mTvLoadContent;
    private TextView mTvUnloadPoint;
    private TextView mTvUnloadContent;
    private ImageView mIvPhone;//打电话
    private ImageView mIvNavigation;//导航
    private SuperTextView mStvVehicleNo;
    private LinearLayout mLlAccount;//账户
    private LinearLayout mLlMobileAccount;//手机账号
    private TextView mTvMobileAccount;//手机账号
    private LinearLayout mLlBank;//银行卡
    private TextView mTvBankPayee;//银行卡持卡人
    private TextView mTvBankAccount;//银行卡账号
    private LinearLayout mLlBankIdNo;//银行卡身份证号
    private TextView mTvBankIdNo;//银行卡身份证号
    private LinearLayout mLlRemark;//备注
    private TextView mTvRemark;//备注
    private LinearLayout mLlOtherDes;//其他说明
    private TextView mTvOtherDes;//其他说明
    private LinearLayout mLlAction;//签到等单据
    private View mViewAccountLine;

    /**
     * Created only when the settings response code is 200 or 1000; it holds the raw S_40008 value.
     */
    private RiskRules mRiskRules;
    /**
     * -1 means no action and falls to the default branch of the sign button's switch; only
     * initData assigns the other values.
     */
    private int actionType = -1;//0装车 1卸车 2修改信息
    private SuperTextView mStvSign;
    /**
     * 1 enables the masked ID-card row in the bank section. It starts at 0 and changes only when
     * setting S_40008 is found and parsed with StringUtils.toInt.
     */
    private int isPayeeIdCardNo;
    private SuperTextView mStvProgress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_details;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("运单详情");
        // Delete action. When shipmentStatus is 500, every guard is skipped and only the confirm
        // dialog shows. Otherwise the first guard that matches explains why deletion is blocked
        // and returns before any request is sent.
        actionBar.setRightText("删除", view -> {
            if (mWaybillDetailsBean == null) {
                ToastUtils.showShort("数据请求失败");
                return;
            }
            if (mWaybillDetailsBean.shipmentStatus != 500) {
                // Type "2" waybills are refused with a dialog that tells the driver to contact the
                // cargo owner, rather than with a toast.
                if (TextUtils.equals("2", mWaybillDetailsBean.getShipmentType())) {
                    new HDAlertDialog(WaybillDetailsActivity.this).builder()
                            .setTitle("提示")
                            .setMsg("货主派单的运单无法删除，\n请联系货主处理！")
                            .setCancelable(false)
                            .setPositiveButton("知道了", view14 -> {

                            }).show();
                    return;
                }
                // && binds tighter than ||, so payStatus blocks only when it is neither 10 nor 0.
                // For example, prePayStatus 10, isPreSettlement 0 and payStatus 30 blocks, while
                // payStatus 0 with isSettlement 0 passes this check.
                if (mWaybillDetailsBean.prePayStatus != 10 || mWaybillDetailsBean.isPreSettlement == 1
                        || mWaybillDetailsBean.payStatus != 10 && mWaybillDetailsBean.payStatus != 0
                        || mWaybillDetailsBean.isSettlement == 1) {
                    ToastUtils.showShort("该运单已支付或支付中，无法删除");
                    return;
                }
                // Apply states 0, 10 and 40 allow deletion. Any other value, such as 20, is
                // reported as already submitted for review.
                if (mWaybillDetailsBean.applyStatus != 10 && mWaybillDetailsBean.applyStatus != 0 && mWaybillDetailsBean.applyStatus != 40) {
                    ToastUtils.showShort("该运单已提报审核，无法删除");
                    return;
                }
                if (mWaybillDetailsBean.isAudit == 1) {
                    ToastUtils.showShort("运单已审核，无法删除");
                    return;
                }
                // Consigner confirmation blocks deletion only when the waybill uses it
                // (isConsignerConform 1) and confirmation has been given.
                if (mWaybillDetailsBean.isConsignerConform == 1) {
                    if (mWaybillDetailsBean.consignerConform) {
                        ToastUtils.showShort("该运单货主已经确认，无法删除");
                        return;
                    }
                }
                // checkStatus 15 marks an appeal in progress; initData also blanks this action for
                // that state.
                if (mWaybillDetailsBean.checkStatus == 15) {
                    ToastUtils.showShort("该运单正在申诉中，无法删除");
                    return;
                }
            }
            // Reached when no guard matched; the delete request runs only after the user confirms.
            new HDAlertDialog(WaybillDetailsActivity.this).builder()
                    .setTitle("提示")
                    .setMsg("确定删除此运单吗？")
                    .setCancelable(false)
                    .setNegativeButton("取消", view12 -> {

                    })
                    .setPositiveButton("确定", view13 -> deletedDispatch()).show();

        });
        // Views are looked up once here; initData and initOnClick assume that these fields are
        // already set.
        mStvProgress = findView(R.id.stv_waybill_details_progress);
        mTvSign = findView(R.id.tv_waybill_details_sign);
        mTvGoodsCreateOrg = findView(R.id.tv_waybill_details_goods_create_org);
        mTvTransportPrice = findView(R.id.tv_waybill_details_transport_price);
        mTvTransportPriceUnit = findView(R.id.tv_waybill_details_transport_price_unit);
        mIvPhone = findView(R.id.iv_waybill_details_phone);
        mTvProductName = findView(R.id.tv_waybill_details_product_name);
        mLlWeight = findView(R.id.ll_waybill_details_weight);
        mTvLoadNetWeightTitle = findView(R.id.tv_waybill_details_load_net_weight_title);
        mTvLoadNetWeight = findView(R.id.tv_waybill_details_load_net_weight);
        mTvLoadNetWeightUnit = findView(R.id.tv_waybill_details_load_net_weight_unit);
        mTvUnloadNetWeightTitle = findView(R.id.tv_waybill_details_unload_net_weight_title);
        mTvUnloadNetWeight = findView(R.id.tv_waybill_details_unload_net_weight);
        mTvUnloadNetWeightUnit = findView(R.id.tv_waybill_details_unload_net_weight_unit);
        mTvDispatchCode = findView(R.id.tv_waybill_details_dispatch_code);
        mTvDispatchCodeCopy = findView(R.id.tv_waybill_details_dispatch_code_copy);
        mTvLoadPoint = findView(R.id.tv_waybill_details_load_point);
        mTvLoadContent = findView(R.id.tv_waybill_details_load_content);
        mTvUnloadPoint = findView(R.id.tv_waybill_details_unload_point);
        mTvUnloadContent = findView(R.id.tv_waybill_details_unload_content);
        mIvNavigation = findView(R.id.iv_waybill_details_navigation);
        mStvVehicleNo = findView(R.id.stv_waybill_details_vehicle_no);
        mLlAccount = findView(R.id.ll_waybill_details_account);
        mLlMobileAccount = findView(R.id.ll_waybill_details_mobile_account);
        mTvMobileAccount = findView(R.id.tv_waybill_details_mobile_account);
        mViewAccountLine = findView(R.id.view_waybill_details_account_line);
        mLlBank = findView(R.id.ll_waybill_details_bank);
        mTvBankPayee = findView(R.id.tv_waybill_details_bank_payee);
        mTvBankAccount = findView(R.id.tv_waybill_details_bank_account);
        mLlBankIdNo = findView(R.id.ll_waybill_details_bank_id_no);
        mTvBankIdNo = findView(R.id.tv_waybill_details_bank_id_no);
        mLlRemark = findView(R.id.ll_waybill_details_remark);
        mTvRemark = findView(R.id.tv_waybill_detailss_remark);
        mLlOtherDes = findView(R.id.ll_waybill_details_other_des);
        mTvOtherDes = findView(R.id.tv_waybill_detailss__other_des);
        mLlAction = findView(R.id.ll_waybill_details_action);
        mStvSign = findView(R.id.stv_waybill_details_sign);

        // Location is requested before any data loads; openMap uses whatever fix has arrived by
        // the time the user taps navigation.
        getLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on every resume refreshes the status and action button after returning
        // from the sign-in or edit screens this page opens.
        getData();
    }

    private void getLocation() {
        locationHelper = LocationHelper.register(getContext());
        // The callback keeps the first fix and stops the helper, so position is not tracked
        // continuously.
        locationHelper.addLocationCallback(location -> {
            nowAddrStr = location.getAddrStr();
            nowLongitude = location.getLongitude();
            nowLatitude = location.getLatitude();
            locationHelper.stop();
        });
        locationHelper.start();
    }

    private void openMap() {
        List<String> list = new ArrayList<>();
        list.add("去装货地");
        list.add("去卸货地");
        list.add("从装货地到卸货地");

        // The switch matches on the chosen item's text, so the three list strings and the case
        // labels must stay identical.
        new MenuDialog.Builder(this)
                .setList(list)
                .setListener(new MenuDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, Object o) {
                        if (mWaybillDetailsBean == null) {
                            ToastUtils.showShort("数据请求失败");
                            return;
                        }
                        switch (String.valueOf(o)) {
                            case "去装货地":
                                // The origin is the current fix (0.0 and an empty name if none has
                                // arrived) and the destination is the load point. The destination
                                // name joins province, city, county and street with no separator.
                                OpenMapUtil.openMapStartAndEnd(getContext(), nowLatitude, nowLongitude, !TextUtils.isEmpty(nowAddrStr) ? nowAddrStr : "",
                                        StringUtils.toDouble(mWaybillDetailsBean.startLat), StringUtils.toDouble(mWaybillDetailsBean.startLng), mWaybillDetailsBean.startProvinceName + mWaybillDetailsBean.startCityName + mWaybillDetailsBean.startCountyName + mWaybillDetailsBean.startAddress);
                                break;
                            case "去卸货地":
                                OpenMapUtil.openMapStartAndEnd(getContext(), nowLatitude, nowLongitude, !TextUtils.isEmpty(nowAddrStr) ? nowAddrStr : "",
                                        StringUtils.toDouble(mWaybillDetailsBean.endLat), StringUtils.toDouble(mWaybillDetailsBean.endLng), mWaybillDetailsBean.endProvinceName + mWaybillDetailsBean.endCityName + mWaybillDetailsBean.endCountyName + mWaybillDetailsBean.endAddress);
                                break;
                            case "从装货地到卸货地":
                                // Ignores the device location and routes from the load point to
                                // the unload point.
                                OpenMapUtil.openMapStartAndEnd(getContext(), StringUtils.toDouble(mWaybillDetailsBean.startLat), StringUtils.toDouble(mWaybillDetailsBean.startLng),
                                        mWaybillDetailsBean.startProvinceName + mWaybillDetailsBean.startCityName + mWaybillDetailsBean.startCountyName + mWaybillDetailsBean.startAddress,
                                        StringUtils.toDouble(mWaybillDetailsBean.endLat), StringUtils.toDouble(mWaybillDetailsBean.endLng), mWaybillDetailsBean.endProvinceName + mWaybillDetailsBean.endCityName + mWaybillDetailsBean.endCountyName + mWaybillDetailsBean.endAddress);
                                break;
                        }
                    }

                })
                .show();
    }

    private void getData() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("shipmentCode", shipmentCode);
        // On success the bean is stored before either follow-up request, because both read
        // carrierCode and the settings request also reads consignerCode.
        RequestUtilsKt.getShipmentDetail(this, map, new RequestListener<WaybillDetailsBean>() {
            @Override
            public void success(WaybillDetailsBean waybillDetailsBean) {
                dismissLoading();
                mWaybillDetailsBean = waybillDetailsBean;
                // These two run at the same time, and only the settings request leads to initData.
                // The main views therefore wait for the settings reply, while the oil row can fill
                // earlier or later.
                getCarrierSettingList();
                getPlatformInfo();
            }

            @Override
            public void failed(ErrorInfo errorInfo) {
                dismissLoading();
                // On failure the bean keeps its previous value, so a failed refresh leaves earlier
                // data and views in place, and a failed first load leaves the bean null.
                errorInfo.show(errorInfo.getErrorMsg());
            }
        });
    }

    /**
     * 删除运单
     */
    private void deletedDispatch() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("shipmentCode", shipmentCode);
        RequestUtilsKt.deleteShipment(this, map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                dismissLoading();
                ToastUtils.showShort("运单删除成功");
                // Posts WAYBILL_REFRESH on the event bus before finishing, so any subscriber to
                // that event learns the waybill is gone.
                EventBusUtils.sendEvent(new MessageEvent(MessageEvent.WAYBILL_REFRESH));
                finish();
            }

            @Override
            public void failed(ErrorInfo errorInfo) {
                dismissLoading();
                errorInfo.show(errorInfo.getErrorMsg());
            }
        });
    }

    /**
     * 获取设置
     */
    private void getCarrierSettingList() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        // Asks only for setting S_40008, scoped to this waybill's carrier and consigner.
        map.put("orgCode", mWaybillDetailsBean.carrierCode);
        map.put("customerCode", mWaybillDetailsBean.consignerCode);
        map.put("settingIds", new String[]{"S_40008"});
        RequestUtilsKt.getCarrierSettingList(this, map, new RequestListener<String>() {
            @Override
            public void success(String t) {
                dismissLoading();
                // The reply is parsed by hand: code must be 200 or 1000, then
                // data.S_40008.settingValue is read. For example,
                // {"code":200,"data":{"S_40008":{"settingValue":"1"}}} sets isPayeeIdCardNo to 1.
                // Any missing level leaves isPayeeIdCardNo unchanged.
                try {
                    JSONObject object = new JSONObject(t);
                    if (object.has("code")) {
                        int code = object.optInt("code");
                        if (code == 200 || code == 1000) {
                            mRiskRules = new RiskRules();
                            if (object.has("data")) {
                                JSONObject dataObject = object.optJSONObject("data");
                                if (dataObject != null && dataObject.has("S_40008")) {
                                    JSONObject setObject = dataObject.optJSONObject("S_40008");
                                    if (setObject != null && setObject.has("settingValue")) {
                                        mRiskRules.isPayeeIdCardNo = setObject.optString("settingValue");
                                        isPayeeIdCardNo = StringUtils.toInt(mRiskRules.isPayeeIdCardNo);
                                    }
                                }
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // initData runs after the try block, so a malformed reply still fills the page,
                // just without the ID-card setting.
                initData();
            }

            @Override
            public void failed(ErrorInfo errorInfo) {
                dismissLoading();
                initData();
            }
        });
    }

    /**
     * 平台信息
     */
    private void getPlatformInfo() {

        // Only reached from getData after the bean has been set.
        if (mWaybillDetailsBean != null) {
            RequestUtilsKt.queryPlatformInfo(this, mWaybillDetailsBean.carrierCode, new RequestListener<PlatformInfoBean>() {
                @Override
                public void success(PlatformInfoBean platformInfoBean) {
                    if (platformInfoBean != null) {
                        //加油支付方式
                        if (mWaybillDetailsBean.oilConfig == 2 && (mWaybillDetailsBean.prePayStatus == 30 || mWaybillDetailsBean.payStatus == 30)) {
                            // The oil-card row shows only when oilConfig is 2 and either
                            // prePayStatus or payStatus is 30. Nothing here hides it, so otherwise
                            // it keeps the layout's visibility.
                            findView(R.id.ll_oil_card).setVisibility(View.VISIBLE);
                            String platformName = platformInfoBean.getPlatformName();
                            String payTypeName;
                            // oilPaymentType 1 shows the platform name plus the oil type, falling
                            // back to "柴油" when oilTypeName is empty; platform P with no type
                            // gives "P-柴油". Any other payment type shows "线下".
                            if (mWaybillDetailsBean.oilPaymentType == 1) {
                                if (StringUtils.isEmpty(mWaybillDetailsBean.oilTypeName)) {
                                    payTypeName = platformName + "-柴油";
                                } else {
                                    payTypeName = platformName + "-" + mWaybillDetailsBean.oilTypeName;
                                }
                            } else {
                                payTypeName = "线下";
                            }
                            TextView stvFuelCard = findView(R.id.stv_waybill_details_fuel_card);
                            stvFuelCard.setText(payTypeName);
                        }
                    }
                }

                @Override
                public void failed(ErrorInfo errorInfo) {
                }
            });
        }
    }

    /**
     * Called only from getCarrierSettingList, which runs after mWaybillDetailsBean is set, so the
     * bean is not null here.
     */
    private void initData() {
        if (mWaybillDetailsBean.checkStatus == 15) {
            // While an appeal is open (checkStatus 15), the delete action is replaced by empty
            // text and a click that does nothing.
            actionBar.setRightText("", view -> {
            });
        }
        //操作按钮
        mLlAction.setVisibility(View.GONE);

        //运单状态
        if (TextUtils.equals("3", mWaybillDetailsBean.getCustomPayStatus())) {//已支付
            // customPayStatus "3" overrides the shipment status. In that case the action row stays
            // hidden, because it is shown only in the else branch.
            mTvSign.setText("已支付");
        } else {
            // Statuses 0 and 1 only set a label. Statuses 2 and 3 offer load or unload sign-in
            // when the driver does that step, and 4 may offer editing. Any other status leaves the
            // label unchanged.
            if (mWaybillDetailsBean.getShipmentStatus() == 0) {
                mTvSign.setText("待确认");
            } else if (mWaybillDetailsBean.getShipmentStatus() == 1) {
                mTvSign.setText("已拒绝");
            } else if (mWaybillDetailsBean.getShipmentStatus() == 2) {
                //待装车
                if (mWaybillDetailsBean.isDriverLoad == 1) {//是否司机装货  1是 0否
                    mLlAction.setVisibility(View.VISIBLE);
                    mStvSign.setText("装车签到");
                    actionType = 0;
                }
                mTvSign.setText("待装车签到");
            } else if (mWaybillDetailsBean.getShipmentStatus() == 3) {
                if (mWaybillDetailsBean.isDriverUnload == 1) {
                    mLlAction.setVisibility(View.VISIBLE);
                    mStvSign.setText("卸车签到");
                    actionType = 1;
                }
                //待卸车
                mTvSign.setText("待卸车签到");
            } else if (mWaybillDetailsBean.getShipmentStatus() == 4) {
                // Status 4 allows editing only when the driver did a load step with isLoadInfo or
                // isLoadPound set, or an unload step with the unload flags set. The waybill must
                // also be unaudited, unsettled, unpaid, not under review and not under appeal. For
                // example, isDriverLoad 1, isLoadPound 1, isAudit 0, isSettlement 0, payStatus 10,
                // applyStatus 40 and checkStatus 0 qualifies.
                if (((mWaybillDetailsBean.isDriverLoad == 1 && (mWaybillDetailsBean.isLoadInfo == 1 || mWaybillDetailsBean.isLoadPound == 1))
                        || (mWaybillDetailsBean.isDriverUnload == 1 && (mWaybillDetailsBean.isUnloadInfo == 1 || mWaybillDetailsBean.isUnloadPound == 1)))
                        && mWaybillDetailsBean.isAudit == 0 && mWaybillDetailsBean.isSettlement == 0
                        && (mWaybillDetailsBean.payStatus == 0 || mWaybillDetailsBean.payStatus == 10)
                        && (mWaybillDetailsBean.applyStatus == 0 || mWaybillDetailsBean.applyStatus == 10 || mWaybillDetailsBean.applyStatus == 40)
                        && mWaybillDetailsBean.checkStatus != 15) {
                    mLlAction.setVisibility(View.VISIBLE);
                    mStvSign.setText("修改信息");
                    actionType = 2;
                }
                mTvSign.setText("已完成");
            }
        }

        //委托方
        if (!TextUtils.isEmpty(mWaybillDetailsBean.consignerName)) {
            mTvGoodsCreateOrg.setText(mWaybillDetailsBean.consignerName);
        }
        //运输单价
        switch (mWaybillDetailsBean.priceMethod) {
            // priceMethod 1 and 2 use the unit "吨" and 3 uses "方"; other values keep the layout's
            // unit text.
            case 1:
            case 2:
                mTvLoadNetWeightUnit.setText("吨");
                mTvUnloadNetWeightUnit.setText("吨");
                break;
            case 3:
                mTvLoadNetWeightUnit.setText("方");
                mTvUnloadNetWeightUnit.setText("方");
                break;
            default:
                break;
        }
        if (mWaybillDetailsBean.settlementObject == 2) {
            mTvTransportPrice.setText("面议");
            mTvTransportPriceUnit.setVisibility(View.GONE);
        } else {
            if (StringUtils.toDouble(mWaybillDetailsBean.transportPrice) > 0) {
                mTvTransportPrice.setText(StringUtils.doubleto2(mWaybillDetailsBean.transportPrice));
                mTvTransportPriceUnit.setVisibility(View.VISIBLE);
                // The unit reads, for example, "元/吨" when priceMethodStr is "吨".
                mTvTransportPriceUnit.setText(String.format("元/%s", mWaybillDetailsBean.priceMethodStr));
            } else {
                mTvTransportPrice.setText("面议");
                mTvTransportPriceUnit.setVisibility(View.GONE);
            }

        }
        //货主物流品类详细信息
        if (!TextUtils.isEmpty(mWaybillDetailsBean.goodsDetailName)) {
            mTvProductName.setText(mWaybillDetailsBean.goodsDetailName);
        }
        //净重信息
        mLlWeight.setVisibility(View.GONE);
        // All weight views are hidden first, so a refresh where a weight became 0 hides that row
        // again. Each side is then shown on its own when its weight is nonzero.
        mTvLoadNetWeightTitle.setVisibility(View.GONE);
        mTvLoadNetWeight.setVisibility(View.GONE);
        mTvLoadNetWeightUnit.setVisibility(View.GONE);
        mTvUnloadNetWeightTitle.setVisibility(View.GONE);
        mTvUnloadNetWeight.setVisibility(View.GONE);
        mTvUnloadNetWeightUnit.setVisibility(View.GONE);
        if (StringUtils.toDouble(mWaybillDetailsBean.loadNetWeight) != 0) {//装货净重
            mLlWeight.setVisibility(View.VISIBLE);
            mTvLoadNetWeightTitle.setVisibility(View.VISIBLE);
            mTvLoadNetWeight.setVisibility(View.VISIBLE);
            mTvLoadNetWeightUnit.setVisibility(View.VISIBLE);
            // Formatted with quantityDecimal decimal places through StringUtils.doubleToDecimals.
            mTvLoadNetWeight.setText(StringUtils.doubleToDecimals(StringUtils.toDouble(mWaybillDetailsBean.loadNetWeight), mWaybillDetailsBean.quantityDecimal));
        }
        if (StringUtils.toDouble(mWaybillDetailsBean.unloadNetWeight) != 0) {//抵达净重
            mLlWeight.setVisibility(View.VISIBLE);
            mTvUnloadNetWeightTitle.setVisibility(View.VISIBLE);
            mTvUnloadNetWeight.setVisibility(View.VISIBLE);
            mTvUnloadNetWeightUnit.setVisibility(View.VISIBLE);
            mTvUnloadNetWeight.setText(StringUtils.doubleToDecimals(StringUtils.toDouble(mWaybillDetailsBean.unloadNetWeight), mWaybillDetailsBean.quantityDecimal));
        }
        //运单编号
        if (!TextUtils.isEmpty(mWaybillDetailsBean.shipmentCode)) {
            mTvDispatchCode.setText(mWaybillDetailsBean.shipmentCode);
        }
        //装货地点
        if (!TextUtils.isEmpty(mWaybillDetailsBean.startStationName)) {
            mTvLoadPoint.setText(mWaybillDetailsBean.startStationName);
        }
        //装货详细地址
        if (!TextUtils.isEmpty(mWaybillDetailsBean.startAddress)) {
            // The full address is built only when the street part is non-empty, by plain
            // concatenation of province, city, county and street.
            mTvLoadContent.setText(mWaybillDetailsBean.startProvinceName + mWaybillDetailsBean.startCityName + mWaybillDetailsBean.startCountyName + mWaybillDetailsBean.startAddress);
        }
        //卸货地点
        if (!TextUtils.isEmpty(mWaybillDetailsBean.endStationName)) {
            mTvUnloadPoint.setText(mWaybillDetailsBean.endStationName);
        }
        //卸货详细地址
        if (!TextUtils.isEmpty(mWaybillDetailsBean.endAddress)) {
            mTvUnloadContent.setText(mWaybillDetailsBean.endProvinceName + mWaybillDetailsBean.endCityName + mWaybillDetailsBean.endCountyName + mWaybillDetailsBean.endAddress);
        }
        //车牌
        if (!TextUtils.isEmpty(mWaybillDetailsBean.vehicleNo)) {
            // The plate view is only ever made visible here; an empty plate leaves it as the
            // layout set it.
            mStvVehicleNo.setVisibility(View.VISIBLE);
            mStvVehicleNo.setText(mWaybillDetailsBean.vehicleNo);
        }
        //账户
        mLlAccount.setVisibility(View.GONE);
        // The account rows and divider are reset to hidden before deciding, and they stay hidden
        // when settlementObject is 2.
        mLlMobileAccount.setVisibility(View.GONE);
        mViewAccountLine.setVisibility(View.GONE);
        mLlBank.setVisibility(View.GONE);
        if (mWaybillDetailsBean.settlementObject == 2) {
            mLlAccount.setVisibility(View.GONE);
        } else {
            boolean hasMobile = false;
            // The mobile row shows when either name or account is present, with the two joined and
            // no separator.
            if (!TextUtils.isEmpty(mWaybillDetailsBean.transportPaymentName) || !TextUtils.isEmpty(mWaybillDetailsBean.transportPaymentAccount)) {
                hasMobile = true;
                mLlAccount.setVisibility(View.VISIBLE);
                mLlMobileAccount.setVisibility(View.VISIBLE);
                StringBuilder mobileStr = new StringBuilder();
                if (!TextUtils.isEmpty(mWaybillDetailsBean.transportPaymentName)) {
                    mobileStr.append(mWaybillDetailsBean.transportPaymentName);
                }
                if (!TextUtils.isEmpty(mWaybillDetailsBean.transportPaymentAccount)) {
                    mobileStr.append(mWaybillDetailsBean.transportPaymentAccount);
                }
                mTvMobileAccount.setText(mobileStr.toString());
            }
            // The bank row shows when any of payee, bank or card number is present. The divider
            // between rows appears only when the mobile row is also shown.
            if (!TextUtils.isEmpty(mWaybillDetailsBean.transportPayeeName) || !TextUtils.isEmpty(mWaybillDetailsBean.transportPayeeBank) || !TextUtils.isEmpty(mWaybillDetailsBean.transportPayeeBankNo)) {
                mLlAccount.setVisibility(View.VISIBLE);
                mLlBank.setVisibility(View.VISIBLE);
                mViewAccountLine.setVisibility(hasMobile ? View.VISIBLE : View.GONE);
                StringBuilder bankAccountStr = new StringBuilder();
                //持卡人
                mTvBankPayee.setText(mWaybillDetailsBean.transportPayeeName);
                //开户行
                if (!TextUtils.isEmpty(mWaybillDetailsBean.transportPayeeBank)) {
                    bankAccountStr.append(mWaybillDetailsBean.transportPayeeBank);
                }
                //账号
                if (!TextUtils.isEmpty(mWaybillDetailsBean.transportPayeeBankNo) && mWaybillDetailsBean.transportPayeeBankNo.length() > 4) {
                    // Only the last four characters are shown, in parentheses after the bank name;
                    // bank "B" with number 123456789 gives "B(6789)". A number of four or fewer
                    // characters is left out entirely.
                    String tailNoStr = mWaybillDetailsBean.transportPayeeBankNo.substring(mWaybillDetailsBean.transportPayeeBankNo.length() - 4);
                    bankAccountStr.append("(");
                    bankAccountStr.append(tailNoStr);
                    bankAccountStr.append(")");
                }
                mTvBankAccount.setText(bankAccountStr.toString());
                //身份证号
                if (mWaybillDetailsBean.transportPaymentType == 2 && isPayeeIdCardNo == 1) {
                    // The ID row needs transportPaymentType 2, setting S_40008 equal to 1 and a
                    // non-empty ID. The number is masked by StringUtils.dataDesensitization before
                    // display.
                    if (!TextUtils.isEmpty(mWaybillDetailsBean.transportDriverIdCard)) {
                        mLlBankIdNo.setVisibility(View.VISIBLE);
                        //脱敏数据
                        String hideIdCardNo = StringUtils.dataDesensitization(4, 4, 10, false, mWaybillDetailsBean.transportDriverIdCard);
                        mTvBankIdNo.setText(hideIdCardNo);
                    } else {
                        mLlBankIdNo.setVisibility(View.GONE);
                    }
                } else {
                    mLlBankIdNo.setVisibility(View.GONE);
                }
            }
        }
        //备注
        if (TextUtils.isEmpty(mWaybillDetailsBean.shipmentRemark)) {
            mLlRemark.setVisibility(View.GONE);
        } else {
            mLlRemark.setVisibility(View.VISIBLE);
            mTvRemark.setText(mWaybillDetailsBean.shipmentRemark);
        }
        //其他说明
        if (mWaybillDetailsBean.settlementObject == 3 && mWaybillDetailsBean.chiefDriverDeductMethod == 2 && mWaybillDetailsBean.chiefDriverPrice != 0) {
            // The fleet-leader fee note appears only when settlementObject is 3,
            // chiefDriverDeductMethod is 2 and chiefDriverPrice is nonzero. For example, unit 2
            // appends "元/车" after the formatted price, while a unit outside 1 to 3 appends
            // nothing.
            mLlOtherDes.setVisibility(View.VISIBLE);
            StringBuilder desc = new StringBuilder();
            desc.append("包含车队长费用");
            desc.append(StringUtils.doubleto2(mWaybillDetailsBean.chiefDriverPrice));
            if (mWaybillDetailsBean.chiefDriverPriceUnit == 1) {
                desc.append("元/吨");
            } else if (mWaybillDetailsBean.chiefDriverPriceUnit == 2) {
                desc.append("元/车");
            } else if (mWaybillDetailsBean.chiefDriverPriceUnit == 3) {
                desc.append("元/方");
            }
            mTvOtherDes.setText(desc.toString());
        } else {
            mLlOtherDes.setVisibility(View.GONE);
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the page calls RequestUtilsKt directly.
        return null;
    }

    @Override
    protected void initOnClick() {
        mStvProgress.setOnClickListener(view -> {
            if (mWaybillDetailsBean == null) {
                ToastUtils.showShort("数据请求失败");
                return;
            }
            // Opens the progress screen, keyed by the loaded bean's shipment, carrier and
            // consigner codes.
            RouteJumpUtil.JumpToWayBillProgress(mWaybillDetailsBean.shipmentCode, mWaybillDetailsBean.carrierCode, mWaybillDetailsBean.consignerCode);
        });
        //电话
        mIvPhone.setOnClickListener(v -> {
            // ACTION_DIAL only fills the dialer with the service number; the user still places the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + Constants.serviceTel);
            intent.setData(data);
            startActivity(intent);
        });
        //导航
        mIvNavigation.setOnClickListener(v -> openMap());
        //运单复制
        mTvDispatchCodeCopy.setOnClickListener(view -> {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("", mTvDispatchCode.getText().toString());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            // The toast shows whatever was copied. The copied text is what the code view currently
            // displays, which is the layout's own text before data loads.
            ToastUtils.showShort("运单号复制成功");
        });
        //签到/提交单据
        mStvSign.setOnClickListener(view -> {
            // actionType leaves -1 only inside initData, after the bean is loaded, so cases 0 and
            // 1 can read the bean without a null check.
            switch (actionType) {
                case 0:
                    // For type "2" waybills, load and unload sign-in first require
                    // WalletToH5Pre.judgeCertificate to pass; editing in case 2 has no such check.
                    if (TextUtils.equals("2", mWaybillDetailsBean.getShipmentType()) && !WalletToH5Pre.judgeCertificate(mContext)) {
                        return;
                    }
                    //去装车签到 打卡
                    RouteJumpUtil.jumpToLoadSignIn(shipmentCode, from);
                    break;
                case 1:
                    if (TextUtils.equals("2", mWaybillDetailsBean.getShipmentType()) && !WalletToH5Pre.judgeCertificate(mContext)) {
                        return;
                    }
                    //去卸车签到 打卡
                    RouteJumpUtil.jumpToUnLoadSignIn(shipmentCode, from);
                    break;
                case 2:
                    //去修改回单等信息
                    RouteJumpUtil.JumpToWayBillComplete(shipmentCode, from);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When from is 0, the waybill list is also opened after the default back handling.
        if (from == 0) {
            RouteJumpUtil.jumpToWayBill();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates in case no fix ever arrived, then drops the reference.
        if (locationHelper != null) {
            locationHelper.stop();
            locationHelper = null;
        }
    }
}
