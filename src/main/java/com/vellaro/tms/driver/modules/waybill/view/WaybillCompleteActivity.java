/*
 * Lets a driver edit a shipment's load and unload record and submit it: pound-slip and group
 * photos, net weights, load and unload times, the payee bank account and a remark. Startup chains
 * three requests in order: the shipment detail, then carrier settings parsed into RiskRules, then
 * initData, which picks a photo layout and fills the form. System parameters and a location fix
 * arrive on their own. A photo tap records which slot it fills, and onActivityResult processes and
 * uploads the image into that slot's key. Confirm validates photos, times, risk ranges and caps,
 * may run a duplicate check, and then save posts everything.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.RiskRules;
import com.vellaro.tms.driver.bean.SysParameterBean;
import com.vellaro.tms.driver.bean.UploadBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.bean.WaybillDetailsBean;
import com.vellaro.tms.driver.bean.WaybillIsExistBean;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.bean.BankListBean;
import com.vellaro.tms.driver.utils.WalletToH5Pre;
import com.vellaro.tms.driver.utils.helper.LocationHelper;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.driver.widget.dialog.ImageDialog;
import com.vellaro.tms.lib_common.base.MessageEvent;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.AndroidUtil;
import com.vellaro.tms.lib_common.util.EventBusUtils;
import com.vellaro.tms.lib_common.util.FileUtils;
import com.vellaro.tms.lib_common.util.ImageUtils;
import com.vellaro.tms.lib_common.util.PermissionsUtils;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.TimeUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.widget.view.GlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields act as the form's working copy. initData copies values out of the WaybillDetailsBean;
 * the pickers, upload callbacks and bank selection overwrite them; save reads them back. A new
 * editable value therefore needs the same three touch points. No presenter is used, and every
 * request goes through RequestUtilsKt with RequestListener callbacks.
 */
public class WaybillCompleteActivity extends HDDBaseActivity {
    /**
     * Request code for the bank chooser. The add-bank route at the end of the bank branch of
     * onActivityResult reuses it, so that screen's result comes back through the same branch and
     * refreshes the account block again.
     */
    private static final int CALL_BACK_SELECT_CHOOSE_BANK = 600;

    /**
     * 打开相机
     */
    private static final int CUSTOM_CAMERA = 1002;
    /**
     * Scroll container whose touch listener in initOnClick hides the soft keyboard on press or
     * drag.
     */
    private NestedScrollView mNsvComplete;
    /**
     * 磅单
     */
    private LinearLayout mLlPound;
    private LinearLayout mLlLoadPound;
    private ImageView mIvLoad;
    private TextView mTvLoadReloadPound;
    private TextView mTvLoadPoundTip;
    private ConstraintLayout mClLoadGroupPhoto;
    private ImageView mIvLoadGroupPhoto;
    private TextView mTvLoadReloadGroupPhoto;
    private TextView mTvLoadGroupPhotoTip;
    private LinearLayout mLlUnloadPound;
    private ImageView mIvUnload;
    private TextView mTvUnloadReloadPound;
    private TextView mTvUnloadPoundTip;
    private ConstraintLayout mClUnloadGroupPhoto;
    private ImageView mIvUnloadGroupPhoto;
    private TextView mTvUnloadReloadGroupPhoto;
    private LinearLayout mLlLoad;
    private TextView mTvLoadNetWeightUnit;
    private EditText mEtLoadNetWeight;
    private LinearLayout mLlLoadTime;
    private TextView mTvLoadTime;
    private LinearLayout mLlUnload;
    private TextView mTvUnloadNetWeightUnit;
    private EditText mEtUnloadNetWeight;
    private LinearLayout mLlUnloadTime;
    private TextView mTvUnloadTime;
    /**
     * 司机账户信息
     */
    private LinearLayout mLlAccount;
    private TextView mTvMobileAccount;
    private TextView mTvBankPayee;
    private TextView mTvBankAccount;
    private SuperTextView mStvChangeBank;
    private LinearLayout mLlBankIdNo;
    private TextView mTvBankIdNo;
    /**
     * 备注
     */
    private LinearLayout mLlRemark;
    private EditText mEtRemark;
    private SuperTextView mStvConfirm;

    /**
     * Read only after a successful save: when it is 0 the waybill list route is opened before
     * finishing; any other value just finishes.
     */
    int from;

    /**
     * 是否可以编辑
     */
    boolean isEdit = true;
    /**
     * Integer form of the S_40008 setting value, where 1 means the card holder's ID number must be
     * shown and present. It only takes effect together with transportPaymentType 2, in setAccount,
     * the confirm check, the bank chooser call and the bank result branch.
     */
    private int isPayeeIdCardNo;
    private LocationHelper locationHelper;
    /**
     * Assigned once in getData's success callback. getCarrierSettingList, initData, setAccount,
     * every click handler and onActivityResult dereference it, so none of them may run before the
     * detail response has arrived.
     */
    private WaybillDetailsBean mWaybillDetailsBean;

    /**
     * Holds an upload key, not a URL. It starts as the bean's stored key, is replaced by
     * UploadBean.getKey() after each successful upload, is tested for emptiness by the confirm
     * checks and is sent unchanged by save.
     */
    private String loadPoundPic;
    private String loadVehiclePeoplePics;
    private String unloadPoundPic;
    private String unloadVehiclePeoplePics;
    /**
     * Starts as the bean's raw value. On confirm it is overwritten with the field text rounded
     * through doubleToDecimals to quantityDecimal places, and that rounded string is what the
     * range checks, the duplicate check and save use.
     */
    private String loadingWeight;//装货重量(净重)
    private String unloadWeight;// 卸货重量(净重)
    /**
     * Kept in step with loadingTimeDate by the picker callback and initData. The string gates the
     * required-time checks and is sent by save, while the Calendar drives every time comparison.
     */
    private String loadingTime;// 装货时间
    private String unloadTime;// 卸货时间
    /**
     * Display only: setAccount concatenates this with transportPaymentAccount, and save never
     * sends either value.
     */
    private String transportPaymentName;//手机号账户
    private String transportPaymentAccount;
    private String payeeName;//收款人姓名
    private String payeeBank;//开户银行
    /**
     * Full card number, sent in full by save. setAccount shows only its last four digits, and a
     * non-empty value with no holder ID blocks confirm when the ID rule is active.
     */
    String payeeBankNo;//银行账号
    private String transportDriverIdCard;//持卡人身份证号
    String shipmentCode;
    /**
     * Raw parameter strings from getSysParameterList that stay null until that request answers.
     * Confirm applies a cap only when the parsed value is above zero and the matching risk-rule
     * range check did not already run.
     */
    private String maxLoadNetWeight;//装货最大净重
    private String maxUnLoadNetWeight;//卸货最大净重

    /**
     * 风控参数
     */
    private RiskRules mRiskRules;
    /**
     * Both pickers are built once in initView. Their callbacks write the Calendar, the formatted
     * string and the label together, so the three never drift apart.
     */
    private TimePickerView loadingTimePicker, unloadingTimePicker;
    /**
     * 装货时间
     */
    private Calendar loadingTimeDate = Calendar.getInstance();
    /**
     * 卸货时间
     */
    private Calendar unloadingTimeDate = Calendar.getInstance();

    /**
     * Filled by the location callback. The camera branch of onActivityResult replaces it with the
     * waybill's start or end address while isLocationSuccess is still false.
     */
    private String nowAddrStr;
    /**
     * 当前经纬度
     */
    private double nowLongitude, nowLatitude;
    /**
     * Number of decimals a quantity may have. It starts at 2 and is replaced by the bean's
     * quantityDecimal unless that is negative. With 0 the weight watchers reject any decimal
     * point.
     */
    private int quantityDecimal = 2;//数量小数点位数
    /**
     * Becomes true only when a callback delivers a non-empty address, and nothing in this class
     * sets it back to false.
     */
    private boolean isLocationSuccess = false;

    /**
     * 是否是装货图片
     */
    private boolean isLoadImage;

    /**
     * 是否是人车货合照
     */
    private boolean isGroupPhotoImage;
    /**
     * 是否有装货信息
     */
    private int isLoadInfo = 0;
    /**
     * 是否有装货磅单
     */
    private int isLoadPound = 0;
    /**
     * 是否有卸货信息
     */
    private int isUnloadInfo = 0;
    /**
     * 是否有卸货磅单
     */
    private int isUnloadPound = 0;

    /**
     * Layout bound by the base activity; initView looks every view up from it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_complete;
    }

    /**
     * Binds every view before starting the requests. getData's callback chain ends in initData,
     * which writes to these views and registers their click handlers, so the lookups must come
     * first.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitleText("修改信息");
        // Sets the title and the scroll container; the remaining lookups are grouped as load
        // pound, load group photo, unload pound, unload group photo, load info, unload info,
        // account and remark.
        mNsvComplete = findView(R.id.nsv_waybill_complete);

        mLlPound = findView(R.id.ll_waybill_complete_pound);
        mLlLoadPound = findView(R.id.ll_waybill_complete_load_pound);
        mIvLoad = findView(R.id.iv_waybill_complete_load);
        mTvLoadReloadPound = findView(R.id.tv_waybill_complete_load_reload_pound);
        mTvLoadPoundTip = findView(R.id.tv_waybill_complete_load_pound_tip);

        mClLoadGroupPhoto = findView(R.id.cl_waybill_complete_load_group_photo);
        mIvLoadGroupPhoto = findView(R.id.iv_waybill_complete_load_group_photo);
        mTvLoadReloadGroupPhoto = findView(R.id.tv_waybill_complete_load_reload_group_photo);
        mTvLoadGroupPhotoTip = findView(R.id.tv_waybill_complete_load_group_photo_tip);

        mLlUnloadPound = findView(R.id.ll_waybill_complete_unload_pound);
        mIvUnload = findView(R.id.iv_waybill_complete_unload);
        mTvUnloadReloadPound = findView(R.id.tv_waybill_complete_unload_reload_pound);
        mTvUnloadPoundTip = findView(R.id.tv_waybill_complete_unload_pound_tip);

        mClUnloadGroupPhoto = findView(R.id.cl_waybill_complete_unload_group_photo);
        mIvUnloadGroupPhoto = findView(R.id.iv_waybill_complete_unload_group_photo);
        mTvUnloadReloadGroupPhoto = findView(R.id.tv_waybill_complete_unload_reload_group_photo);

        mLlLoad = findView(R.id.ll_waybill_complete_load);
        mTvLoadNetWeightUnit = findView(R.id.tv_waybill_complete_loadNet_weight_unit);
        mEtLoadNetWeight = findView(R.id.et_waybill_complete_loadNet_weight);
        mLlLoadTime = findView(R.id.ll_waybill_complete_load_time);
        mTvLoadTime = findView(R.id.tv_waybill_complete_load_time);

        mLlUnload = findView(R.id.ll_waybill_complete_unload);
        mTvUnloadNetWeightUnit = findView(R.id.tv_waybill_complete_unloadNet_weight_unit);
        mEtUnloadNetWeight = findView(R.id.et_waybill_complete_unloadNet_weight);
        mLlUnloadTime = findView(R.id.ll_waybill_complete_unload_time);
        mTvUnloadTime = findView(R.id.tv_waybill_complete_unload_time);

        mLlAccount = findView(R.id.ll_waybill_complete_account);
        mTvMobileAccount = findView(R.id.tv_waybill_complete_mobile_account);
        mTvBankPayee = findView(R.id.tv_waybill_complete_bank_payee);
        mTvBankAccount = findView(R.id.tv_waybill_complete_bank_account);
        mStvChangeBank = findView(R.id.stv_waybill_complete_change_bank);
        mLlBankIdNo = findView(R.id.ll_waybill_complete_bank_id_no);
        mTvBankIdNo = findView(R.id.tv_waybill_complete_bank_id_no);

        mLlRemark = findView(R.id.ll_waybill_complete_remark);
        mEtRemark = findView(R.id.et_waybill_complete_remark);
        mStvConfirm = findView(R.id.stv_waybill_complete_confirm);

        // Confirming the load picker stores the picked Date in loadingTimeDate and formats it as
        // "yyyy-MM-dd HH:mm:ss" for both the label and the loadingTime string that save sends. The
        // builder shows all six fields from year to second with cyclic wheels, and its initial
        // date is the Calendar as it stood at build time.
        loadingTimePicker = new TimePickerBuilder(this, (date, v) -> {
            loadingTimeDate.setTime(date);
            loadingTime = TimeUtils.formatDate("yyyy-MM-dd HH:mm:ss", date.getTime());
            mTvLoadTime.setText(loadingTime);
        }).setType(new boolean[]{true, true, true, true, true, true})
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setTitleSize(16)
                .setTitleColor(getResources().getColor(R.color.black01))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setSubCalSize(16)
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.black05))
                .setContentTextSize(15)
                .setTitleText("选择装货时间")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setDate(loadingTimeDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .build();

        // Same construction as the load picker, writing unloadingTimeDate, unloadTime and the
        // unload label instead.
        unloadingTimePicker = new TimePickerBuilder(this, (date, v) -> {
            unloadingTimeDate.setTime(date);
            unloadTime = TimeUtils.formatDate("yyyy-MM-dd HH:mm:ss", date.getTime());
            mTvUnloadTime.setText(unloadTime);
        }).setType(new boolean[]{true, true, true, true, true, true})
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setTitleSize(16)
                .setTitleColor(getResources().getColor(R.color.black01))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setSubCalSize(16)
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.black05))
                .setContentTextSize(15)
                .setTitleText("选择卸货时间")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setDate(unloadingTimeDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .build();

        // getData chains into getCarrierSettingList and then initData. The parameter and location
        // requests run independently, and their results are only read at confirm time and when a
        // photo is processed.
        getData();
        getSysParameterList();
        getLocation();
    }

    /**
     * Scans the system parameter list for the two net-weight caps by parameter code and ignores
     * every other entry. A null or empty list, or a failure, leaves both caps unset.
     */
    private void getSysParameterList() {
        RequestUtilsKt.getSysParameterList(this, new RequestListener<List<SysParameterBean>>() {
            @Override
            public void success(List<SysParameterBean> sysParameterBeans) {
                if (sysParameterBeans != null && sysParameterBeans.size() > 0) {
                    for (SysParameterBean sysParameterBean : sysParameterBeans) {
                        if (TextUtils.equals("maxUnLoadNetWeight", sysParameterBean.getParameterCode())) {//卸货净重/装货净重上限
                            maxUnLoadNetWeight = sysParameterBean.getParameterValue();
                        } else if (TextUtils.equals("maxLoadNetWeight", sysParameterBean.getParameterCode())) {
                            maxLoadNetWeight = sysParameterBean.getParameterValue();
                        }
                    }
                }
            }

            // No retry or message: without the caps, the confirm cap checks do not apply.
            @Override
            public void failed(ErrorInfo error) {

            }
        });
    }


    /**
     * Registers a location callback that overwrites the current address and coordinates on every
     * fix, then starts updates. The camera watermark later reads whichever values are newest.
     */
    private void getLocation() {
        locationHelper = LocationHelper.register(getContext());
        locationHelper.addLocationCallback(location -> {
            nowAddrStr = location.getAddrStr();
            nowLongitude = location.getLongitude();
            nowLatitude = location.getLatitude();

            // Success is tied to a non-empty address rather than to the coordinates, so a fix
            // without an address still lets the camera branch swap in the waybill address.
            if (!TextUtils.isEmpty(nowAddrStr)) {
                isLocationSuccess = true;
            }

        });
        locationHelper.start();
    }

    /**
     * Loads the shipment detail keyed by shipmentCode. It shows a spinner, and on failure it only
     * shows the error, so the screen stays unfilled.
     */
    private void getData() {
        showLoading();
        Map<String, Object> parms = new HashMap<>();
        parms.put("shipmentCode", shipmentCode);
        RequestUtilsKt.getShipmentDetail(this, parms, new RequestListener<WaybillDetailsBean>() {
            @Override
            public void success(WaybillDetailsBean waybillDetailsBean) {
                dismissLoading();
                mWaybillDetailsBean = waybillDetailsBean;
                // Copies the decimal count that the weight watchers and the rounding on confirm
                // use. A negative value falls back to 2, so -1 becomes 2.
                quantityDecimal = waybillDetailsBean.quantityDecimal;
                if (quantityDecimal < 0) {
                    quantityDecimal = 2;
                }

                // Runs next because that request sends the carrier and consigner codes taken from
                // the detail just stored.
                getCarrierSettingList();
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                error.show(error.getErrorMsg());
            }
        });
    }

    /**
     * Requests the listed carrier settings and converts the JSON reply into mRiskRules. initData
     * runs after any outcome, so the screen is always filled even when the settings are absent.
     */
    private void getCarrierSettingList() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("orgCode", mWaybillDetailsBean.carrierCode);
        params.put("customerCode", mWaybillDetailsBean.consignerCode);
        // The setting IDs asked for; the parsing below reads each of them, plus RiskRulesSwitch,
        // from the data object.
        params.put("settingIds", new String[]{"S_40008", "S_40011", "S_10009", "S_10010", "S_10011", "S_10012", "S_10013", "S_10014", "S_10015", "S_10016", "S_10017", "S_10018", "S_10019"});
        RequestUtilsKt.getCarrierSettingList(this, params, new RequestListener<String>() {
            @Override
            public void success(String o) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    if (jsonObject.has("code")) {
                        int code = jsonObject.optInt("code");
                        // Either 200 or 1000 counts as success. For any other code mRiskRules
                        // stays null, which switches off the group photo slots and every risk
                        // check in initData and on confirm.
                        if (code == 200 || code == 1000) {
                            // Created before the data object is inspected, so a successful reply
                            // with no data still yields an empty RiskRules whose string fields
                            // keep their defaults.
                            mRiskRules = new RiskRules();
                            JSONObject jsonObjectData = jsonObject.optJSONObject("data");
                            if (jsonObjectData != null) {
                                // RiskRulesSwitch is not in the requested ID list but is read when
                                // the reply includes it; the confirm risk block runs only when its
                                // value is "1".
                                if (jsonObjectData.has("RiskRulesSwitch")) {
                                    JSONObject jsonObject1 = jsonObjectData.optJSONObject("RiskRulesSwitch");
                                    if (jsonObject1.has("settingValue")) {
                                        mRiskRules.riskRulesSwitch = jsonObject1.optString("settingValue");
                                    }
                                }
                                if (jsonObjectData.has("S_40008")) {
                                    JSONObject jsonObject1 = jsonObjectData.optJSONObject("S_40008");
                                    if (jsonObject1.has("settingValue")) {
                                        mRiskRules.isPayeeIdCardNo = jsonObject1.optString("settingValue");
                                        // Also kept as an int for quick checks; StringUtils.toInt
                                        // converts the string value, and that conversion decides
                                        // whether the result equals 1.
                                        isPayeeIdCardNo = StringUtils.toInt(mRiskRules.isPayeeIdCardNo);
                                    }
                                }

                                // Each setting below follows the same pattern: when the key is
                                // present and has a settingValue, its string is copied into the
                                // matching RiskRules field. An absent key leaves that field at its
                                // default, and its "1" checks then fail.
                                if (jsonObjectData.has("S_10009")) {
                                    JSONObject jsonObject1 = jsonObjectData.optJSONObject("S_10009");
                                    if (jsonObject1.has("settingValue")) {
                                        mRiskRules.loadUnloadTimeRange_S_10009 = jsonObject1.optString("settingValue");
                                    }
                                }
                                if (jsonObjectData.has("S_10010")) {
                                    JSONObject jsonObject1 = jsonObjectData.optJSONObject("S_10010");
                                    if (jsonObject1.has("settingValue")) {
                                        mRiskRules.loadUnloadTimeRangeMin_S_10010 = jsonObject1.optString("settingValue");
                                    }
                                }
                                if (jsonObjectData.has("S_10011")) {
                                    JSONObject jsonObject1 = jsonObjectData.optJSONObject("S_10011");
                                    if (jsonObject1.has("settingValue")) {
                                        mRiskRules.loadUnloadTimeRangeMax_S_10011 = jsonObject1.optString("settingValue");
                                    }
                                }

                                if (jsonObjectData.has("S_10012")) {
                                    JSONObject jsonObject1 = jsonObjectData.optJSONObject("S_10012");
                                    if (jsonObject1.has("settingValue")) {
                                        mRiskRules.tonRange_S_10012 = jsonObject1.optString("settingValue");
                                    }
                                }
                                if (jsonObjectData.has("S_10013")) {
                                    JSONObject jsonObject1 = jsonObjectData.optJSONObject("S_10013");
                                    if (jsonObject1.has("settingValue")) {
                                        mRiskRules.tonMin_S_10013 = jsonObject1.optString("settingValue");
                                    }
                                }
                                if (jsonObjectData.has("S_10014")) {
                                    JSONObject jsonObject1 = jsonObjectData.optJSONObject("S_10014");
                                    if (jsonObject1.has("settingValue")) {
                                        mRiskRules.tonMax_S_10014 = jsonObject1.optString("settingValue");
                                    }
                                }

                                if (jsonObjectData.has("S_10015")) {
                                    JSONObject jsonObject1 = jsonObjectData.optJSONObject("S_10015");
                                    if (jsonObject1.has("settingValue")) {
                                        mRiskRules.squareRange_S_10015 = jsonObject1.optString("settingValue");
                                    }
                                }
                                if (jsonObjectData.has("S_10016")) {
                                    JSONObject jsonObject1 = jsonObjectData.optJSONObject("S_10016");
                                    if (jsonObject1.has("settingValue")) {
                                        mRiskRules.squareMin_S_10016 = jsonObject1.optString("settingValue");
                                    }
                                }
                                if (jsonObjectData.has("S_10017")) {
                                    JSONObject jsonObject1 = jsonObjectData.optJSONObject("S_10017");
                                    if (jsonObject1.has("settingValue")) {
                                        mRiskRules.squareMax_S_10017 = jsonObject1.optString("settingValue");
                                    }
                                }

                                if (jsonObjectData.has("S_10018")) {
                                    JSONObject jsonObject1 = jsonObjectData.optJSONObject("S_10018");
                                    if (jsonObject1.has("settingValue")) {
                                        mRiskRules.loadAmount_S_10018 = jsonObject1.optString("settingValue");
                                    }
                                }

                                if (jsonObjectData.has("S_10019")) {
                                    JSONObject jsonObject1 = jsonObjectData.optJSONObject("S_10019");
                                    if (jsonObject1.has("settingValue")) {
                                        mRiskRules.unloadAmount_S_10019 = jsonObject1.optString("settingValue");
                                    }
                                }

                                // S_40011 equal to "1" turns on the group-photo slots in initData
                                // and the group-photo requirements on confirm.
                                if (jsonObjectData.has("S_40011")) {
                                    JSONObject jsonObject1 = jsonObjectData.optJSONObject("S_40011");
                                    if (jsonObject1.has("settingValue")) {
                                        mRiskRules.loadVehiclePeoplePics_S_40011 = jsonObject1.optString("settingValue");
                                    }
                                }
                            }


                        }
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged; initData still runs with whatever
                    // mRiskRules holds at this point.
                    e.printStackTrace();
                }
                initData();
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                // On failure mRiskRules stays null and the screen renders without the photo and
                // risk settings.
                initData();
            }
        });

    }


    /**
     * Copies the detail into the working fields, decides editability, chooses one of several
     * pound-photo layouts and wires their taps, and shows or hides the info, account and remark
     * blocks. It must run after mRiskRules is settled, because the layout choice reads S_40011.
     */
    private void initData() {
        // 运单类型为2时不支持修改
        if (!TextUtils.equals("2", mWaybillDetailsBean.getShipmentType())) {
            isEdit = true;
        } else {
            isEdit = false;
        }

        // These keys, weights, times and payee values become the form's starting state. If the
        // driver changes nothing, save sends them back as they were received.
        loadPoundPic = mWaybillDetailsBean.loadPoundPic;
        loadVehiclePeoplePics = mWaybillDetailsBean.loadVehiclePeoplePics;
        unloadPoundPic = mWaybillDetailsBean.unloadPoundPic;
        unloadVehiclePeoplePics = mWaybillDetailsBean.unloadVehiclePeoplePics;

        loadingWeight = mWaybillDetailsBean.loadNetWeight;
        // The Calendar is moved only when a time exists; otherwise it keeps the moment the
        // activity was created, which the picker then opens on.
        if (!TextUtils.isEmpty(mWaybillDetailsBean.loadTime)) {
            loadingTimeDate.setTime(new Date(TimeUtils.getTimeStamp(mWaybillDetailsBean.loadTime, "yyyy-MM-dd HH:mm:ss")));
        }
        loadingTime = mWaybillDetailsBean.loadTime;
        unloadWeight = mWaybillDetailsBean.unloadNetWeight;
        if (!TextUtils.isEmpty(mWaybillDetailsBean.unloadTime)) {
            unloadingTimeDate.setTime(new Date(TimeUtils.getTimeStamp(mWaybillDetailsBean.unloadTime, "yyyy-MM-dd HH:mm:ss")));
        }
        unloadTime = mWaybillDetailsBean.unloadTime;
        transportPaymentName = mWaybillDetailsBean.transportPaymentName;
        transportPaymentAccount = mWaybillDetailsBean.transportPaymentAccount;
        payeeName = mWaybillDetailsBean.transportPayeeName;
        payeeBank = mWaybillDetailsBean.transportPayeeBank;
        payeeBankNo = mWaybillDetailsBean.transportPayeeBankNo;
        transportDriverIdCard = mWaybillDetailsBean.transportDriverIdCard;

        // The reload hints follow editability first; the branches below hide one again whenever
        // its slot has no image URL.
        mTvLoadReloadPound.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mTvLoadReloadGroupPhoto.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mTvUnloadReloadPound.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mTvUnloadReloadGroupPhoto.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Unit label: priceMethod 1 or 2 shows tons and 3 shows cubic metres. Any other value
        // leaves the layout's default text.
        switch (mWaybillDetailsBean.priceMethod) {
            case 1:
            case 2:
                mTvLoadNetWeightUnit.setText("(吨)");
                mTvUnloadNetWeightUnit.setText("(吨)");
                break;
            case 3:
                mTvLoadNetWeightUnit.setText("(方)");
                mTvUnloadNetWeightUnit.setText("(方)");
                break;
        }

        // Disabling alone would still let a focused field take input, so focusability is switched
        // off with it.
        mEtLoadNetWeight.setEnabled(isEdit);
        mEtLoadNetWeight.setFocusableInTouchMode(isEdit);
        mEtLoadNetWeight.setFocusable(isEdit);
        mTvLoadTime.setHint(isEdit ? "请选择装货时间" : "");

        mEtUnloadNetWeight.setEnabled(isEdit);
        mEtUnloadNetWeight.setFocusableInTouchMode(isEdit);
        mEtUnloadNetWeight.setFocusable(isEdit);
        mTvUnloadTime.setHint(isEdit ? "请选择卸货时间" : "");

        mEtRemark.setEnabled(isEdit);
        mEtRemark.setFocusableInTouchMode(isEdit);
        mEtRemark.setFocusable(isEdit);
        mEtRemark.setHint(isEdit ? "请输入接单备注，限100字以内" : "");
        // The confirm button is greyed when read-only; its click handler also returns early when
        // isEdit is false.
        mStvConfirm.setSolid(isEdit ? getResources().getColor(R.color.green) : getResources().getColor(R.color.gray03));

        // The whole pound section starts hidden and stays hidden unless one of the three branches
        // below matches. If none matches, isLoadPound and isUnloadPound both stay 0.
        mLlPound.setVisibility(View.GONE);
        mStvChangeBank.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Default group-photo image, which the both-pounds branch without group photos replaces
        // with its own drawable.
        mIvLoadGroupPhoto.setImageResource(R.drawable.icon_load_unload_group_photo);
        /**
         * 只有装货磅单——装货磅单
         * 只有卸货磅单——卸货磅单
         * 装卸都有磅单——装卸磅单
         */
        if (mWaybillDetailsBean.isDriverLoad == 1 && mWaybillDetailsBean.isLoadPound == 1
                && (mWaybillDetailsBean.isDriverUnload == 0 || (mWaybillDetailsBean.isDriverUnload == 1 && mWaybillDetailsBean.isUnloadPound == 0))) {
            // Load pound only: the driver loads with a pound slip and either does not unload or
            // unloads without one. For example, isDriverLoad 1, isLoadPound 1, isDriverUnload 1
            // and isUnloadPound 0 land here.
            isLoadPound = 1;
            isUnloadPound = 0;
            mLlPound.setVisibility(View.VISIBLE);
            mLlUnloadPound.setVisibility(View.GONE);

            mTvLoadPoundTip.setText("装货磅单");
            if (!TextUtils.isEmpty(mWaybillDetailsBean.loadPoundPicUrl)) {
                // Pound URLs are joined to Api.baseUrl plus the upload gateway, while group-photo
                // URLs further down are loaded as given.
                Glide.with(this).load(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + mWaybillDetailsBean.loadPoundPicUrl)
                        .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                        .into(mIvLoad);
            } else {
                if (!isEdit) {
                    mIvLoad.setImageResource(R.drawable.ic_pounds);
                }
                // With no stored image the reload hint is hidden, and a read-only screen shows the
                // pound placeholder instead of the layout's own image. A successful upload shows
                // the hint again.
                mTvLoadReloadPound.setVisibility(View.GONE);
            }

            // The group-photo slot is made INVISIBLE rather than GONE when S_40011 is not "1".
            // upload() uses that visibility to tell this layout apart from the both-pounds layout.
            if (mRiskRules != null && TextUtils.equals("1", mRiskRules.loadVehiclePeoplePics_S_40011)) {
                mClLoadGroupPhoto.setVisibility(View.VISIBLE);
                mTvLoadGroupPhotoTip.setText("装货人车货合照");
                if (!TextUtils.isEmpty(mWaybillDetailsBean.loadVehiclePeoplePicUrl)) {
                    Glide.with(this).load(mWaybillDetailsBean.loadVehiclePeoplePicUrl)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                            .into(mIvLoadGroupPhoto);
                } else {
                    if (!isEdit) {
                        mIvLoadGroupPhoto.setImageResource(R.drawable.ic_pounds);
                    }
                    mTvLoadReloadGroupPhoto.setVisibility(View.GONE);
                }
            } else {
                mClLoadGroupPhoto.setVisibility(View.INVISIBLE);
            }

            // The tap handler writes which slot is being filled into isLoadImage and
            // isGroupPhotoImage before launching a picker, and upload() reads the same two flags
            // later. When isPhotoUpload is 1 the in-app camera opens; otherwise the gallery picker
            // opens. Read-only screens show the stored image in a dialog instead.
            mIvLoad.setOnClickListener(v -> {
                if (isEdit) {
                    isLoadImage = true;
                    isGroupPhotoImage = false;
                    if (mWaybillDetailsBean.isPhotoUpload == 1) {
                        openCamera();
                    } else {
                        openCameraPhoto();
                    }
                } else {
                    if (!TextUtils.isEmpty(mWaybillDetailsBean.loadPoundPicUrl)) {
                        new ImageDialog(this).setImage(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + mWaybillDetailsBean.loadPoundPicUrl).show();
                    }
                }
            });

            mIvLoadGroupPhoto.setOnClickListener(v -> {
                if (isEdit) {
                    isLoadImage = true;
                    isGroupPhotoImage = true;
                    if (mWaybillDetailsBean.isPhotoUpload == 1) {
                        openCamera();
                    } else {
                        openCameraPhoto();
                    }
                } else {
                    if (!TextUtils.isEmpty(mWaybillDetailsBean.loadVehiclePeoplePicUrl)) {
                        new ImageDialog(this).setImage(mWaybillDetailsBean.loadVehiclePeoplePicUrl).show();
                    }
                }
            });

        } else if (mWaybillDetailsBean.isDriverUnload == 1 && mWaybillDetailsBean.isUnloadPound == 1
                && (mWaybillDetailsBean.isDriverLoad == 0 || (mWaybillDetailsBean.isDriverLoad == 1 && mWaybillDetailsBean.isLoadPound == 0))) {
            // Unload pound only, the mirror of the first branch. It reuses the load-side views
            // (mIvLoad, the load tip and the load group-photo slot) with unload texts and URLs,
            // and keeps the dedicated unload row hidden.
            isLoadPound = 0;
            isUnloadPound = 1;
            mLlPound.setVisibility(View.VISIBLE);
            mLlUnloadPound.setVisibility(View.GONE);

            // Because the load views are reused, their handlers below set isLoadImage to false, so
            // uploads fill the unload keys while upload() draws the previews back into these load
            // views.
            mTvLoadPoundTip.setText("卸货磅单");
            if (!TextUtils.isEmpty(mWaybillDetailsBean.unloadPoundPicUrl)) {
                Glide.with(this).load(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + mWaybillDetailsBean.unloadPoundPicUrl)
                        .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                        .into(mIvLoad);
            } else {
                if (!isEdit) {
                    mIvLoad.setImageResource(R.drawable.ic_pounds);
                }
                mTvLoadReloadPound.setVisibility(View.GONE);
            }

            if (mRiskRules != null && TextUtils.equals("1", mRiskRules.loadVehiclePeoplePics_S_40011)) {
                mClLoadGroupPhoto.setVisibility(View.VISIBLE);
                mTvLoadGroupPhotoTip.setText("卸货人车货合照");
                if (!TextUtils.isEmpty(mWaybillDetailsBean.unloadVehiclePeoplePicUrl)) {
                    Glide.with(this).load(mWaybillDetailsBean.unloadVehiclePeoplePicUrl)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                            .into(mIvLoadGroupPhoto);
                } else {
                    if (!isEdit) {
                        mIvLoadGroupPhoto.setImageResource(R.drawable.ic_pounds);
                    }
                    mTvLoadReloadGroupPhoto.setVisibility(View.GONE);
                }
            } else {
                mClLoadGroupPhoto.setVisibility(View.INVISIBLE);
            }


            // Same tap logic as the load-only branch, except the taps record an unload image and
            // the read-only dialog shows the unload URLs.
            mIvLoad.setOnClickListener(v -> {
                if (isEdit) {
                    isLoadImage = false;
                    isGroupPhotoImage = false;
                    if (mWaybillDetailsBean.isPhotoUpload == 1) {
                        openCamera();
                    } else {
                        openCameraPhoto();
                    }
                } else {
                    if (!TextUtils.isEmpty(mWaybillDetailsBean.unloadPoundPicUrl)) {
                        new ImageDialog(this).setImage(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + mWaybillDetailsBean.unloadPoundPicUrl).show();
                    }
                }

            });

            mIvLoadGroupPhoto.setOnClickListener(v -> {
                if (isEdit) {
                    isLoadImage = false;
                    isGroupPhotoImage = true;
                    if (mWaybillDetailsBean.isPhotoUpload == 1) {
                        openCamera();
                    } else {
                        openCameraPhoto();
                    }
                } else {
                    if (!TextUtils.isEmpty(mWaybillDetailsBean.unloadVehiclePeoplePicUrl)) {
                        new ImageDialog(this).setImage(mWaybillDetailsBean.unloadVehiclePeoplePicUrl).show();
                    }
                }
            });
        } else if (mWaybillDetailsBean.isDriverLoad == 1 && mWaybillDetailsBean.isDriverUnload == 1 && mWaybillDetailsBean.isLoadPound == 1 && mWaybillDetailsBean.isUnloadPound == 1) {
            // Both pounds. Both flags are set to 1, and the layout depends on S_40011: with group
            // photos all four slots are shown; without them the unload pound moves into the load
            // group-photo slot.
            isLoadPound = 1;
            isUnloadPound = 1;
            mLlPound.setVisibility(View.VISIBLE);
            mLlLoadPound.setVisibility(View.VISIBLE);

            if (mRiskRules != null && TextUtils.equals("1", mRiskRules.loadVehiclePeoplePics_S_40011)) {
                // With group photos, the dedicated unload row becomes visible. upload() checks
                // this row's visibility to send unload previews to mIvUnload and
                // mIvUnloadGroupPhoto.
                mLlUnloadPound.setVisibility(View.VISIBLE);
                mClLoadGroupPhoto.setVisibility(View.VISIBLE);
                mClUnloadGroupPhoto.setVisibility(View.VISIBLE);
                mTvLoadPoundTip.setText("装货磅单");
                mTvLoadGroupPhotoTip.setText("装货人车货合照");
                mTvUnloadPoundTip.setText("卸货磅单");
                if (!TextUtils.isEmpty(mWaybillDetailsBean.loadPoundPicUrl)) {
                    Glide.with(this).load(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + mWaybillDetailsBean.loadPoundPicUrl)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                            .into(mIvLoad);
                } else {
                    if (!isEdit) {
                        mIvLoad.setImageResource(R.drawable.ic_pounds);
                    }
                    mTvLoadReloadPound.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(mWaybillDetailsBean.loadVehiclePeoplePicUrl)) {
                    Glide.with(this).load(mWaybillDetailsBean.loadVehiclePeoplePicUrl)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                            .into(mIvLoadGroupPhoto);
                } else {
                    if (!isEdit) {
                        mIvLoadGroupPhoto.setImageResource(R.drawable.ic_pounds);
                    }
                    mTvLoadReloadGroupPhoto.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(mWaybillDetailsBean.unloadPoundPicUrl)) {
                    Glide.with(this).load(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + mWaybillDetailsBean.unloadPoundPicUrl)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                            .into(mIvUnload);
                } else {
                    if (!isEdit) {
                        mIvUnload.setImageResource(R.drawable.ic_pounds);
                    }
                    mTvUnloadReloadPound.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(mWaybillDetailsBean.unloadVehiclePeoplePicUrl)) {
                    Glide.with(this).load(mWaybillDetailsBean.unloadVehiclePeoplePicUrl)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                            .into(mIvUnloadGroupPhoto);
                } else {
                    if (!isEdit) {
                        mIvUnloadGroupPhoto.setImageResource(R.drawable.ic_pounds);
                    }
                    mTvUnloadReloadGroupPhoto.setVisibility(View.GONE);
                }

                // Four handlers, one per slot, each setting the two flags for its own slot before
                // launching a picker.
                mIvLoad.setOnClickListener(v -> {
                    if (isEdit) {
                        isLoadImage = true;
                        isGroupPhotoImage = false;
                        if (mWaybillDetailsBean.isPhotoUpload == 1) {
                            openCamera();
                        } else {
                            openCameraPhoto();
                        }
                    } else {
                        if (!TextUtils.isEmpty(mWaybillDetailsBean.loadPoundPicUrl)) {
                            new ImageDialog(this).setImage(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + mWaybillDetailsBean.loadPoundPicUrl).show();
                        }
                    }
                });

                mIvLoadGroupPhoto.setOnClickListener(v -> {
                    if (isEdit) {
                        isLoadImage = true;
                        isGroupPhotoImage = true;
                        if (mWaybillDetailsBean.isPhotoUpload == 1) {
                            openCamera();
                        } else {
                            openCameraPhoto();
                        }
                    } else {
                        if (!TextUtils.isEmpty(mWaybillDetailsBean.loadVehiclePeoplePicUrl)) {
                            new ImageDialog(this).setImage(mWaybillDetailsBean.loadVehiclePeoplePicUrl).show();
                        }
                    }
                });

                mIvUnload.setOnClickListener(v -> {
                    if (isEdit) {
                        isLoadImage = false;
                        isGroupPhotoImage = false;
                        if (mWaybillDetailsBean.isPhotoUpload == 1) {
                            openCamera();
                        } else {
                            openCameraPhoto();
                        }
                    } else {
                        if (!TextUtils.isEmpty(mWaybillDetailsBean.unloadPoundPicUrl)) {
                            new ImageDialog(this).setImage(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + mWaybillDetailsBean.unloadPoundPicUrl).show();
                        }
                    }
                });

                mIvUnloadGroupPhoto.setOnClickListener(v -> {
                    if (isEdit) {
                        isLoadImage = false;
                        isGroupPhotoImage = true;
                        if (mWaybillDetailsBean.isPhotoUpload == 1) {
                            openCamera();
                        } else {
                            openCameraPhoto();
                        }
                    } else {
                        if (!TextUtils.isEmpty(mWaybillDetailsBean.unloadVehiclePeoplePicUrl)) {
                            new ImageDialog(this).setImage(mWaybillDetailsBean.unloadVehiclePeoplePicUrl).show();
                        }
                    }
                });

            } else {
                // Without group photos, the unload row stays hidden and the load group-photo slot
                // is relabelled and repurposed as the unload pound slot.
                mLlUnloadPound.setVisibility(View.GONE);
                mClLoadGroupPhoto.setVisibility(View.VISIBLE);
                mTvLoadGroupPhotoTip.setText("卸货磅单");
                mIvLoadGroupPhoto.setImageResource(R.drawable.ic_unload_pounds);

                if (!TextUtils.isEmpty(mWaybillDetailsBean.loadPoundPicUrl)) {
                    Glide.with(this).load(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + mWaybillDetailsBean.loadPoundPicUrl)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                            .into(mIvLoad);
                } else {
                    if (!isEdit) {
                        mIvLoad.setImageResource(R.drawable.ic_pounds);
                    }
                    mTvLoadReloadPound.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(mWaybillDetailsBean.unloadPoundPicUrl)) {
                    // The unload pound image is drawn into the group-photo view, matching the
                    // upload() rule that sends an unload pound preview there whenever that slot is
                    // visible and S_40011 is not "1".
                    Glide.with(this).load(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + mWaybillDetailsBean.unloadPoundPicUrl)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                            .into(mIvLoadGroupPhoto);
                } else {
                    if (!isEdit) {
                        mIvLoadGroupPhoto.setImageResource(R.drawable.ic_pounds);
                    }
                    mTvLoadReloadGroupPhoto.setVisibility(View.GONE);
                }

                mIvLoad.setOnClickListener(v -> {
                    if (isEdit) {
                        isLoadImage = true;
                        isGroupPhotoImage = false;
                        if (mWaybillDetailsBean.isPhotoUpload == 1) {
                            openCamera();
                        } else {
                            openCameraPhoto();
                        }
                    } else {
                        if (!TextUtils.isEmpty(mWaybillDetailsBean.loadPoundPicUrl)) {
                            new ImageDialog(this).setImage(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + mWaybillDetailsBean.loadPoundPicUrl).show();
                        }
                    }
                });

                // This handler sets isGroupPhotoImage to false even though it sits on the
                // group-photo view, so the upload is stored as unloadPoundPic.
                mIvLoadGroupPhoto.setOnClickListener(v -> {
                    if (isEdit) {
                        isLoadImage = false;
                        isGroupPhotoImage = false;
                        if (mWaybillDetailsBean.isPhotoUpload == 1) {
                            openCamera();
                        } else {
                            openCameraPhoto();
                        }
                    } else {
                        if (!TextUtils.isEmpty(mWaybillDetailsBean.unloadPoundPicUrl)) {
                            new ImageDialog(this).setImage(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + mWaybillDetailsBean.unloadPoundPicUrl).show();
                        }
                    }
                });
            }
        }

        /**
         * 司机装货且需要装货信息，则有装货信息；否则没有装货信息
         * 司机卸货且需要卸货信息，则有卸货信息；否则没有卸货信息
         */
        if (mWaybillDetailsBean.isDriverLoad == 1 && mWaybillDetailsBean.isLoadInfo == 1) {
            // Info flags need both the driver role and the info requirement. They also feed the
            // risk checks on confirm and getPattern in save.
            mLlLoad.setVisibility(View.VISIBLE);
            isLoadInfo = 1;
        } else {
            mLlLoad.setVisibility(View.GONE);
            isLoadInfo = 0;
        }
        if (mWaybillDetailsBean.isDriverUnload == 1 && mWaybillDetailsBean.isUnloadInfo == 1) {
            mLlUnload.setVisibility(View.VISIBLE);
            isUnloadInfo = 1;
        } else {
            mLlUnload.setVisibility(View.GONE);
            isUnloadInfo = 0;
        }
        // The load weight is shown exactly as received, while the unload weight is re-rendered
        // through doubleToDecimals with quantityDecimal places.
        if (!TextUtils.isEmpty(loadingWeight)) {//装货重量(净重)
            mEtLoadNetWeight.setText(loadingWeight);
        }
        if (!TextUtils.isEmpty(mWaybillDetailsBean.loadTime)) {//装货时间
            mTvLoadTime.setText(mWaybillDetailsBean.loadTime);
        }
        if (!TextUtils.isEmpty(unloadWeight)) {//卸货重量(净重)
            mEtUnloadNetWeight.setText(StringUtils.doubleToDecimals(StringUtils.toDouble(unloadWeight), quantityDecimal));
        }
        if (!TextUtils.isEmpty(mWaybillDetailsBean.unloadTime)) {// 卸货时间
            mTvUnloadTime.setText(mWaybillDetailsBean.unloadTime);
        }

        // settlementObject 2 hides the account block and skips setAccount; the payee values copied
        // above are still sent by save.
        if (mWaybillDetailsBean.settlementObject == 2) {
            mLlAccount.setVisibility(View.GONE);
        } else {
            mLlAccount.setVisibility(View.VISIBLE);
            setAccount();
        }


        // An existing remark is always shown, even when read-only. An empty remark is shown only
        // when it can be edited.
        if (!TextUtils.isEmpty(mWaybillDetailsBean.shipmentRemark)) {
            mEtRemark.setText(mWaybillDetailsBean.shipmentRemark);
            mLlRemark.setVisibility(View.VISIBLE);
        } else {
            if (isEdit) {
                mLlRemark.setVisibility(View.VISIBLE);
            } else {
                mLlRemark.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Renders the account block from the working fields. The bank result handler calls it again
     * after a card is chosen, so it must read only those fields.
     */
    private void setAccount() {
        StringBuilder account = new StringBuilder(), bank = new StringBuilder();
        // Name and account are concatenated with no separator; a null part is skipped, and an
        // empty block renders as an empty string.
        if (!TextUtils.isEmpty(transportPaymentName)) {
            account.append(transportPaymentName);
        }
        if (!TextUtils.isEmpty(transportPaymentAccount)) {
            account.append(transportPaymentAccount);
        }
        mTvMobileAccount.setText(account.toString());
        mTvBankPayee.setText(payeeName);
        if (!TextUtils.isEmpty(payeeBank)) {
            bank.append(payeeBank);
        }
        // Only numbers longer than four characters get a suffix. For example, a 16-digit number
        // ending in 5678 appends "(5678)" after the bank name, while a four-digit number appends
        // nothing.
        if (!TextUtils.isEmpty(payeeBankNo) && payeeBankNo.length() > 4) {
            String payeeBankNoAfter4 = payeeBankNo.substring(payeeBankNo.length() - 4);
            bank.append("(");
            bank.append(payeeBankNoAfter4);
            bank.append(")");
        }
        mTvBankAccount.setText(bank.toString());

        // The ID row appears only when paymentType is 2 and the ID rule is on. An empty ID leaves
        // the row visible with whatever text it already had.
        if (mWaybillDetailsBean.transportPaymentType == 2 && isPayeeIdCardNo == 1) {//展示脱敏后的持卡人身份证号
            mLlBankIdNo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(transportDriverIdCard)) {
                mTvBankIdNo.setText(StringUtils.dataDesensitization(4, 4, 10, false, transportDriverIdCard));
            }
        } else {
            mLlBankIdNo.setVisibility(View.GONE);
        }
    }

    /**
     * No presenter; every request in this screen goes through RequestUtilsKt directly.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Wires listeners for views that need no waybill data: the scroll container, the two weight
     * fields and their time rows, the change-bank button and the confirm button. The handlers
     * still read mWaybillDetailsBean or quantityDecimal when they fire.
     */
    @Override
    protected void initOnClick() {
        // Returning false leaves the touch unconsumed, so the scroll still happens while the
        // keyboard closes.
        mNsvComplete.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                hideSoftKeyboard();
            }
            return false;
        });

        mEtLoadNetWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit is checked in order: decimal ban, leading-dot fix, upper cap and
                // decimal trim. Every setText re-enters this watcher, and the second pass finds
                // the text already valid and stops.
                String temp = editable.toString().trim();
                if (quantityDecimal == 0) {//不支持小数点
                    if (temp.contains(".")) {
                        // With quantityDecimal 0, typing "." after "12" gives "12."; the last
                        // character is deleted, leaving "12", and the cursor is moved to the end.
                        editable.delete(editable.length() - 1, editable.length());
                        mEtLoadNetWeight.setText(editable);
                        mEtLoadNetWeight.setSelection(editable.length());
                    }
                    return;
                }
                // A leading dot is replaced by "0."; the rest of this pass still works on the text
                // read before the replacement.
                if (temp.startsWith(".")) {
                    editable.clear();
                    editable.append("0.");
                }

                // For example, "12345678" is over the cap, so the field becomes "9999999.99" with
                // the cursor at the end. On re-entry with quantityDecimal 1, the trim below
                // shortens it to "9999999.9".
                if (StringUtils.toDouble(temp) > 9999999.99) {
                    mEtLoadNetWeight.setText("9999999.99");
                    mEtLoadNetWeight.setSelection(mEtLoadNetWeight.getText().length());
                    return;
                }

                // Only text containing a dot needs the decimal trim; whole numbers end here.
                int posDot = temp.indexOf(".");
                if (posDot < 0) return;
                // One surplus digit is removed per pass. With quantityDecimal 2, "12.345" has
                // posDot 2 and three decimals, so index 5 is deleted, giving "12.34".
                if (temp.length() - posDot - 1 > quantityDecimal) {
                    editable.delete(posDot + quantityDecimal + 1, posDot + quantityDecimal + 2);
                    mEtLoadNetWeight.setText(editable);
                    mEtLoadNetWeight.setSelection(editable.length());
                }
            }
        });
        // When the field gains focus and its value reads as zero, it is cleared so the driver does
        // not type after a "0".
        mEtLoadNetWeight.setOnFocusChangeListener((view, b) -> {
            if (b) {
                if (StringUtils.toDouble(mEtLoadNetWeight.getText().toString()) == 0) {
                    mEtLoadNetWeight.setText("");
                }
            }
        });
        mLlLoadTime.setOnClickListener(view -> {
            if (isEdit) {
                AndroidUtil.hideSoftInputView(this);
                // The picker is reset to the current Calendar on each open, because initData may
                // have moved it after the picker was built.
                loadingTimePicker.setDate(loadingTimeDate);
                loadingTimePicker.show();
            }
        });

        // Identical rules to the load-weight watcher, applied to the unload field.
        mEtUnloadNetWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString().trim();
                if (quantityDecimal == 0) {//不支持小数点
                    if (temp.contains(".")) {
                        editable.delete(editable.length() - 1, editable.length());
                        mEtUnloadNetWeight.setText(editable);
                        mEtUnloadNetWeight.setSelection(editable.length());
                    }
                    return;
                }
                if (temp.startsWith(".")) {
                    editable.clear();
                    editable.append("0.");
                }
                if (StringUtils.toDouble(temp) > 9999999.99) {
                    mEtUnloadNetWeight.setText("9999999.99");
                    mEtUnloadNetWeight.setSelection(mEtUnloadNetWeight.getText().length());
                    return;
                }
                int posDot = temp.indexOf(".");
                if (posDot < 0) return;
                if (temp.length() - posDot - 1 > quantityDecimal) {
                    editable.delete(posDot + quantityDecimal + 1, posDot + quantityDecimal + 2);
                    mEtUnloadNetWeight.setText(editable);
                    mEtUnloadNetWeight.setSelection(editable.length());
                }
            }
        });
        // Same zero-clearing on focus as the load field.
        mEtUnloadNetWeight.setOnFocusChangeListener((view, b) -> {
            if (b) {
                if (StringUtils.toDouble(mEtUnloadNetWeight.getText().toString()) == 0) {
                    mEtUnloadNetWeight.setText("");
                }
            }
        });
        mLlUnloadTime.setOnClickListener(view -> {
            if (isEdit) {
                AndroidUtil.hideSoftInputView(this);
                unloadingTimePicker.setDate(unloadingTimeDate);
                unloadingTimePicker.show();
            }
        });

        // Opens the bank chooser through WalletToH5Pre, except while a pre-settlement payment is
        // in progress. The chosen card returns through CALL_BACK_SELECT_CHOOSE_BANK.
        mStvChangeBank.setOnClickListener(v -> {
            // The block applies only when isPreSettlement is 1 and both prePayStatus and payStatus
            // equal 10. The dialog has a single button that does nothing.
            if (mWaybillDetailsBean.isPreSettlement == 1 && mWaybillDetailsBean.prePayStatus == 10 && mWaybillDetailsBean.payStatus == 10) {//运单预付中不允许修改银行卡信息
                new HDAlertDialog(this).builder()
                        .setTitle("提示")
                        .setMsg("该运单已在预付流程中，请联系货主修改！")
                        .setCancelable(false)
                        .setPositiveButton("确定", view -> {
                        }).show();
                return;
            }
            // The ID-number requirement is passed through only for paymentType 2; all other
            // payment types pass 0.
            WalletToH5Pre.goMoneyH5(this, WalletToH5Pre.NativeType.BANK, CALL_BACK_SELECT_CHOOSE_BANK, mWaybillDetailsBean.transportPaymentType == 2 ? isPayeeIdCardNo : 0);
        });

        // Validation runs in a fixed order and the first failure shows a toast and stops: photos,
        // required times, time order, risk ranges, parameter caps and the holder ID. The remaining
        // cases then go to the duplicate check or straight to save.
        mStvConfirm.setOnClickListener(view -> {
            // isFastClick drops rapid repeat taps, so a double tap does not start two submissions.
            if (isFastClick()) {
                return;
            }
            if (!isEdit) {
                return;
            }
            loadingWeight = StringUtils.doubleToDecimals(StringUtils.toDouble(mEtLoadNetWeight.getText().toString()), quantityDecimal);
            unloadWeight = StringUtils.doubleToDecimals(StringUtils.toDouble(mEtUnloadNetWeight.getText().toString()), quantityDecimal);


            // The photo requirements follow the bean's driver and pound flags directly, not the
            // layout branch chosen in initData. Group photos are demanded only when S_40011 is
            // "1".
            if (mWaybillDetailsBean.isDriverLoad == 1 && mWaybillDetailsBean.isLoadPound == 1 && TextUtils.isEmpty(loadPoundPic)) {
                ToastUtils.showShort("请上传装货磅单");
                return;
            }
            if (mWaybillDetailsBean.isDriverLoad == 1 && mWaybillDetailsBean.isLoadPound == 1 && mRiskRules != null && TextUtils.equals("1", mRiskRules.loadVehiclePeoplePics_S_40011) && TextUtils.isEmpty(loadVehiclePeoplePics)) {
                ToastUtils.showShort("请上传装货人车货合照");
                return;
            }
            if (mWaybillDetailsBean.isDriverUnload == 1 && mWaybillDetailsBean.isUnloadPound == 1 && TextUtils.isEmpty(unloadPoundPic)) {
                ToastUtils.showShort("请上传卸货磅单");
                return;
            }
            if (mWaybillDetailsBean.isDriverUnload == 1 && mWaybillDetailsBean.isUnloadPound == 1 && mRiskRules != null && TextUtils.equals("1", mRiskRules.loadVehiclePeoplePics_S_40011) && TextUtils.isEmpty(unloadVehiclePeoplePics)) {
                ToastUtils.showShort("请上传卸货人车货合照");
                return;
            }
            // A time is required only where its info section is shown. A time loaded from the bean
            // satisfies this without the picker being opened.
            if (mWaybillDetailsBean.isDriverLoad == 1 && mWaybillDetailsBean.isLoadInfo == 1 && TextUtils.isEmpty(loadingTime)) {
                ToastUtils.showShort("请选择装货时间");
                return;
            }
            if (mWaybillDetailsBean.isDriverUnload == 1 && mWaybillDetailsBean.isUnloadInfo == 1 && TextUtils.isEmpty(unloadTime)) {
                ToastUtils.showShort("请选择卸货时间");
                return;
            }

            // Order checks run only when a load time exists, so a load-less submission skips both
            // comparisons.
            if (!TextUtils.isEmpty(loadingTime)) {
                // The current time is cut to whole seconds, matching the picker and parsed times.
                // For example, 12,345,750 ms becomes 12,345,000 ms, so a load time in the current
                // second still passes.
                long time1 = ((new Date().getTime()) / 1000) * 1000;
                if (loadingTimeDate.getTime().getTime() > time1) {
                    ToastUtils.showShort("装货时间不能大于当前时间");
                    return;
                }
                // The load time must be strictly before the unload time. If no unload time was
                // ever loaded or picked, unloadingTimeDate still holds the moment the Activity was
                // created, so the comparison is skipped.
                if (!TextUtils.isEmpty(unloadTime) && loadingTimeDate.getTime().getTime() >= unloadingTimeDate.getTime().getTime()) {
                    ToastUtils.showShort("卸货时间必须大于装货时间");
                    return;
                }
            }

            /**
             * riskRulesSwitch 为1时校验风控规则
             S_10009 装卸货时间区间是否校验，S_10010/S_10011 装卸货间隔时间最小/最大值(分钟)
             S_10012 吨数范围是否校验，S_10013/S_10014 吨数最小/最大值
             S_10015 方数范围是否校验，S_10016/S_10017 方数最小/最大值
             S_10018/S_10019 装货/卸货数量是否校验
             */
            boolean isLoad = false, isUnload = false;
            // Risk checks run only when RiskRulesSwitch is "1". isLoad and isUnload record which
            // sides were range-checked, and those sides then skip the parameter caps below.
            if (mRiskRules != null && TextUtils.equals("1", mRiskRules.riskRulesSwitch)) {
                // The price method is reduced to two cases: 3 checks cubic metres, and every other
                // value checks tons.
                int priceMethod = mWaybillDetailsBean.priceMethod;
                // 按方计价时校验方数，其余校验吨数
                if (priceMethod == 3) priceMethod = 2;
                else priceMethod = 1;


                // The load quantity is checked only when the load info section is present and
                // S_10018 is "1"; the ton or cubic range must also be switched on.
                if (isLoadInfo == 1 && TextUtils.equals("1", mRiskRules.loadAmount_S_10018)) {//装货数量开关
                    if (priceMethod == 1) {//装货数量
                        if (TextUtils.equals("1", mRiskRules.tonRange_S_10012)) {
                            double tonMin = StringUtils.toDouble(mRiskRules.tonMin_S_10013);//装货最小吨数
                            double tonMax = StringUtils.toDouble(mRiskRules.tonMax_S_10014);//装货最大吨数

                            // The lower bound is exclusive and the upper bound inclusive. For
                            // example, with tonMin "0" and tonMax "40", a weight of 0 is rejected,
                            // 40 passes and 40.01 is rejected.
                            if (StringUtils.toDouble(loadingWeight) <= tonMin) {
                                ToastUtils.showShort(String.format("装货数量不能小于等于%s", mRiskRules.tonMin_S_10013));
                                return;
                            }
                            if (StringUtils.toDouble(loadingWeight) > tonMax) {
                                ToastUtils.showShort(String.format("装货数量不能大于%s", mRiskRules.tonMax_S_10014));
                                return;
                            }
                            // Marks the load side as range-checked, so the maxLoadNetWeight cap
                            // further down is skipped for it.
                            isLoad = true;
                        }
                    } else {
                        if (TextUtils.equals("1", mRiskRules.squareRange_S_10015)) {
                            double squareMin = StringUtils.toDouble(mRiskRules.squareMin_S_10016);//装货最小方数
                            double squareMax = StringUtils.toDouble(mRiskRules.squareMax_S_10017);//装货最大方数

                            if (StringUtils.toDouble(loadingWeight) <= squareMin) {
                                ToastUtils.showShort(String.format("装货数量不能小于等于%s", mRiskRules.squareMin_S_10016));
                                return;
                            }
                            if (StringUtils.toDouble(loadingWeight) > squareMax) {
                                ToastUtils.showShort(String.format("装货数量不能大于%s", mRiskRules.squareMax_S_10017));
                                return;
                            }
                            isLoad = true;
                        }
                    }
                }

                // Mirrors the load check for the unload weight, using S_10019 as its switch and
                // the same ton or cubic bounds.
                if (isUnloadInfo == 1 && TextUtils.equals("1", mRiskRules.unloadAmount_S_10019)) {//卸货数量开关
                    if (priceMethod == 1) {
                        if (TextUtils.equals("1", mRiskRules.tonRange_S_10012)) {
                            double tonMin = StringUtils.toDouble(mRiskRules.tonMin_S_10013);//卸货最小吨数
                            double tonMax = StringUtils.toDouble(mRiskRules.tonMax_S_10014);//卸货最大吨数

                            if (StringUtils.toDouble(unloadWeight) <= tonMin) {
                                ToastUtils.showShort(String.format("卸货数量不能小于等于%s", mRiskRules.tonMin_S_10013));
                                return;
                            }
                            if (StringUtils.toDouble(unloadWeight) > tonMax) {
                                ToastUtils.showShort(String.format("卸货数量不能大于%s", mRiskRules.tonMax_S_10014));
                                return;
                            }
                            isUnload = true;
                        }
                    } else {
                        if (TextUtils.equals("1", mRiskRules.squareRange_S_10015)) {
                            double squareMin = StringUtils.toDouble(mRiskRules.squareMin_S_10016);//卸货最小方数
                            double squareMax = StringUtils.toDouble(mRiskRules.squareMax_S_10017);//卸货最大方数

                            if (StringUtils.toDouble(unloadWeight) <= squareMin) {
                                ToastUtils.showShort(String.format("卸货数量不能小于等于%s", mRiskRules.squareMin_S_10016));
                                return;
                            }
                            if (StringUtils.toDouble(unloadWeight) > squareMax) {
                                ToastUtils.showShort(String.format("卸货数量不能大于%s", mRiskRules.squareMax_S_10017));
                                return;
                            }
                            isUnload = true;
                        }
                    }
                }

                // The interval rule needs S_10009 to be "1" and both time strings present;
                // otherwise no interval is enforced.
                if (TextUtils.equals("1", mRiskRules.loadUnloadTimeRange_S_10009) && !TextUtils.isEmpty(loadingTime) && !TextUtils.isEmpty(unloadTime)) {
                    // The gap in minutes as a double. For example, a load at 08:00 and an unload
                    // at 09:30 give 90.0.
                    double differenceTime = (unloadingTimeDate.getTime().getTime() - loadingTimeDate.getTime().getTime()) / (60 * 1000d);
                    // Both bounds are exclusive. With S_10010 "90", a 90-minute gap is rejected;
                    // with S_10011 "1440", a gap of exactly 1440 minutes is rejected.
                    if (differenceTime <= StringUtils.toLong(mRiskRules.loadUnloadTimeRangeMin_S_10010)) {
                        // When only one info section is editable, the toast quotes the fixed time
                        // from the other side so the driver knows which value to move.
                        if (isLoadInfo == 1 && isUnloadInfo == 0) {
                            ToastUtils.showShort(String.format("装卸货时间间隔需大于%s分钟【卸货时间：%s】", mRiskRules.loadUnloadTimeRangeMin_S_10010, unloadTime));
                        } else if (isLoadInfo == 0 && isUnloadInfo == 1) {
                            ToastUtils.showShort(String.format("装卸货时间间隔需大于%s分钟【装货时间：%s】", mRiskRules.loadUnloadTimeRangeMin_S_10010, loadingTime));
                        } else {
                            ToastUtils.showShort(String.format("装卸货时间间隔需大于%s分钟", mRiskRules.loadUnloadTimeRangeMin_S_10010));
                        }
                        return;
                    }
                    if (differenceTime >= StringUtils.toLong(mRiskRules.loadUnloadTimeRangeMax_S_10011)) {
                        if (isLoadInfo == 1 && isUnloadInfo == 0) {
                            ToastUtils.showShort(String.format("装卸货时间间隔需小于%s分钟【卸货时间：%s】", mRiskRules.loadUnloadTimeRangeMax_S_10011, unloadTime));
                        } else if (isLoadInfo == 0 && isUnloadInfo == 1) {
                            ToastUtils.showShort(String.format("装卸货时间间隔需小于%s分钟【装货时间：%s】", mRiskRules.loadUnloadTimeRangeMax_S_10011, loadingTime));
                        } else {
                            ToastUtils.showShort(String.format("装卸货时间间隔需小于%s分钟", mRiskRules.loadUnloadTimeRangeMax_S_10011));
                        }
                        return;
                    }
                }
            }

            // The parameter cap applies only when no risk range check ran for this side and the
            // cap parses above zero. For example, with a cap of "50", "51.00" is rejected and
            // "50.00" passes.
            if (!isLoad && !TextUtils.isEmpty(loadingWeight) && StringUtils.toDouble(maxLoadNetWeight) > 0 && StringUtils.toDouble(loadingWeight) > StringUtils.toDouble(maxLoadNetWeight)) {
                ToastUtils.showShort(String.format("装货数量只能小于等于%s", maxLoadNetWeight));
                return;
            }

            if (!isUnload && !TextUtils.isEmpty(unloadWeight) && StringUtils.toDouble(maxUnLoadNetWeight) > 0 && StringUtils.toDouble(unloadWeight) > StringUtils.toDouble(maxUnLoadNetWeight)) {
                ToastUtils.showShort(String.format("卸货数量只能小于等于%s", maxUnLoadNetWeight));
                return;
            }

            // The holder ID is required when paymentType is 2, the ID rule is on and a card is
            // set, but the card has no holder ID. The dialog offers to fetch the bank list and
            // open the bank-check page.
            if (mWaybillDetailsBean.transportPaymentType == 2 && isPayeeIdCardNo == 1
                    && !TextUtils.isEmpty(payeeBankNo) && TextUtils.isEmpty(transportDriverIdCard)) {
                new HDAlertDialog(this).builder()
                        .setTitle("提示")
                        .setMsg("该银行卡还未录入持卡人身份证号，请补充后再进行接单操作！")
                        .setCancelable(false)
                        .setNegativeButton("取消", v -> {

                        })
                        .setPositiveButton("去补充", v -> {
                            showLoading();
                            // Passes null as the request parameters and hands the returned bank
                            // list to WalletToH5Pre.getCheckBankUrl to build the next page.
                            RequestUtilsKt.getCheckBank(this, null, new RequestListener<List<BankListBean>>() {
                                @Override
                                public void success(List<BankListBean> s) {
                                    dismissLoading();
                                    WalletToH5Pre.getCheckBankUrl(s, WaybillCompleteActivity.this);
                                }

                                @Override
                                public void failed(ErrorInfo error) {
                                    dismissLoading();
                                    error.show(error.getErrorMsg());
                                }
                            });
                        }).show();
                return;
            }

            // The spinner stays up through the duplicate check and save, and each of their exits
            // dismisses it.
            showLoading(false);
            // When both rounded weights read as zero, the duplicate check is skipped, because it
            // compares quantities. For example, "0.00" and "0.00" go straight to save.
            if (StringUtils.toDouble(loadingWeight) == 0 && StringUtils.toDouble(unloadWeight) == 0) {
                save();
            } else {
                isExistRepeatDispatch();
            }
        });
    }


    /**
     * Asks the server whether the goods code, vehicle and both weights repeat an existing
     * shipment. It saves directly when there is no repeat, and otherwise shows the server's info
     * with or without a save option.
     */
    private void isExistRepeatDispatch() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException here is only logged, and the request still goes out with whatever
            // fields were put.
            jsonObject.put("goodsCode", mWaybillDetailsBean.goodsCode)
                    .put("shipmentCode", shipmentCode)
                    .put("loadNetWeight", loadingWeight)
                    .put("unloadNetWeight", unloadWeight)
                    .put("vehicleNo", mWaybillDetailsBean.vehicleNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtilsKt.isShipmentDuplicated(this, jsonObject.toString(), new RequestListener<WaybillIsExistBean>() {
            @Override
            public void success(WaybillIsExistBean waybillIsExistBean) {
                // A repeat dismisses the spinner before the dialog; the non-repeat path keeps it
                // for save.
                if (waybillIsExistBean.repeatDispatch) {
                    dismissLoading();
                    // The server's save flag decides whether the driver may save anyway. The
                    // "save" button shows the spinner again and calls save; without the flag only
                    // an acknowledge button is offered.
                    if (waybillIsExistBean.save) {
                        new HDAlertDialog(mContext).builder()
                                .setTitle("操作提示")
                                .setMsg(waybillIsExistBean.info + "\n注：3天内，同一货源，同一车辆，装卸货数量一致为重复运单；")
                                .setCancelable(false)
                                .setNegativeButton("取消", v -> {
                                })
                                .setPositiveButton("保存", v -> {
                                    showLoading();
                                    save();
                                }).show();
                    } else {
                        new HDAlertDialog(mContext).builder()
                                .setTitle("操作提示")
                                .setMsg(waybillIsExistBean.info + "\n注：3天内，同一货源，同一车辆，装卸货数量一致为重复运单；")
                                .setCancelable(false)
                                .setPositiveButton("我知道了", v -> {
                                }).show();
                    }
                } else {
                    save();
                }
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                error.show(error.getErrorMsg());
            }
        });

    }

    /**
     * Posts the working fields as one JSON body. On success it shows a toast, broadcasts
     * WAYBILL_REFRESH, opens the waybill list when from is 0 and finishes; on failure it shows the
     * server error and stays on the screen.
     */
    private void save() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Empty weights are sent as "0" and an empty holder ID as "". The photo keys and times
            // are put as they are, and org.json's put drops a key whose value is null.
            jsonObject.put("goodsCode", mWaybillDetailsBean.goodsCode)
                    .put("loadNetWeight", TextUtils.isEmpty(loadingWeight) ? "0" : loadingWeight)
                    .put("loadPoundPic", loadPoundPic)// 装货磅单图片
                    .put("loadVehiclePeoplePics", loadVehiclePeoplePics)// 装货人车货合照
                    .put("loadTime", loadingTime)// 装货时间
                    .put("shipmentCode", shipmentCode)
                    .put("shipmentRemark", mEtRemark.getText().toString().trim())// 备注
                    .put("transportPayeeBank", payeeBank)// 收款人开户银行
                    .put("transportPayeeBankNo", payeeBankNo)// 卡号
                    .put("transportPayeeName", payeeName)// 收款人
                    .put("transportDriverIdCard", TextUtils.isEmpty(transportDriverIdCard) ? "" : transportDriverIdCard)// 持卡人身份证号
                    .put("unloadNetWeight", !TextUtils.isEmpty(unloadWeight) ? unloadWeight : "0")// 卸货重量(净重)
                    .put("unloadPoundPic", unloadPoundPic)// 卸货磅单图片
                    .put("unloadVehiclePeoplePics", unloadVehiclePeoplePics)// 卸货人车货合照
                    .put("unloadTime", unloadTime)//卸货时间
                    .put("pattern", mWaybillDetailsBean.getPattern(isLoadInfo, isLoadPound, isUnloadInfo, isUnloadPound));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestUtilsKt.updateShipmentInfo(this, jsonObject.toString(), new RequestListener<String>() {
            @Override
            public void success(String o) {
                dismissLoading();
                ToastUtils.showShort("修改成功");
                // The refresh event goes out before finishing, so screens subscribed through
                // EventBus can reload their lists.
                EventBusUtils.sendEvent(new MessageEvent(MessageEvent.WAYBILL_REFRESH));
                if (from == 0) {
                    ARouter.getInstance().build("/waybill/WaybillActivity").navigation();
                }
                finish();
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                error.show(error.getErrorMsg());
            }
        });
    }

    //选择照片
    private void openCameraPhoto() {
        // Opens the gallery picker only once camera and storage permissions are granted. A single
        // image can be chosen, and in-picker capture is allowed.
        PermissionsUtils.checkCameraAndStorage(this)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // Request code 1001 routes the chosen path to the gallery branch of
                        // onActivityResult.
                        Matisse.from(WaybillCompleteActivity.this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "PhotoPicker"))
                                .maxSelectable(1)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .theme(R.style.MatisseZhihuStyle)
                                .imageEngine(new GlideEngine())
                                .forResult(1001);

                    }
                });
    }

    //打开相机
    private void openCamera() {
        // Opens the in-app camera route after permissions are granted. Its result arrives under
        // CUSTOM_CAMERA with the photo path in the "path" extra.
        PermissionsUtils.checkCameraAndStorage(this)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        ARouter.getInstance().build("/driver/CameraActivity")
                                .withString("cameraType", "")
                                .navigation(this, CUSTOM_CAMERA);
                    }
                });
    }

    /**
     * 上传文件
     */
    public void upload(File file) {
        // Uploads the processed file. The header "from" is "otherPics" for group photos and
        // "driverAvatar" for pound slips. Which key and preview the result fills depends on
        // isLoadImage and isGroupPhotoImage, as last set by a tap.
        showLoading("上传中");
        Map<String, Object> header = new HashMap<>();
        header.put("from", isGroupPhotoImage ? "otherPics" : "driverAvatar");

        RequestUtilsKt.fileUpload(this, header, "file", file, new RequestListener<UploadBean>() {
            @Override
            public void success(UploadBean uploadBean) {
                dismissLoading();
                // The preview is decoded from the local file rather than downloaded, so it appears
                // without another network round trip.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                // Load-side uploads always land in the load views. Unload uploads choose their
                // view by the current layout, because the unload-only and both-pounds layouts
                // place unload images in load views.
                if (isLoadImage) {
                    if (isGroupPhotoImage) {
                        loadVehiclePeoplePics = uploadBean.getKey();
                        Glide.with(mContext).load(bitmap)
                                .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                                .into(mIvLoadGroupPhoto);
                        mTvLoadReloadGroupPhoto.setVisibility(View.VISIBLE);
                    } else {
                        loadPoundPic = uploadBean.getKey();
                        Glide.with(mContext).load(bitmap)
                                .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                                .into(mIvLoad);
                        mTvLoadReloadPound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An unload group photo goes to the unload group view when the dedicated
                    // unload row is visible (both pounds with group photos); otherwise it goes to
                    // the load group view used by the unload-only layout.
                    if (isGroupPhotoImage) {
                        unloadVehiclePeoplePics = uploadBean.getKey();
                        Glide.with(mContext).load(bitmap)
                                .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                                .into(mLlUnloadPound.getVisibility() == View.VISIBLE ? mIvUnloadGroupPhoto : mIvLoadGroupPhoto);
                        if (mLlUnloadPound.getVisibility() == View.VISIBLE) {
                            mTvUnloadReloadGroupPhoto.setVisibility(View.VISIBLE);
                        } else {
                            mTvLoadReloadGroupPhoto.setVisibility(View.VISIBLE);
                        }
                    } else {
                        unloadPoundPic = uploadBean.getKey();
                        // With group photos on, the unload pound goes to mIvUnload in the
                        // four-slot layout and otherwise to mIvLoad, as in the unload-only layout.
                        if (mRiskRules != null && TextUtils.equals("1", mRiskRules.loadVehiclePeoplePics_S_40011)) {
                            Glide.with(mContext).load(bitmap)
                                    .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                                    .into(mLlUnloadPound.getVisibility() == View.VISIBLE ? mIvUnload : mIvLoad);
                            if (mLlUnloadPound.getVisibility() == View.VISIBLE) {
                                mTvUnloadReloadPound.setVisibility(View.VISIBLE);
                            } else {
                                mTvLoadReloadPound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Without group photos, a visible group slot means the both-pounds
                            // layout, whose unload pound lives in the group view. Otherwise the
                            // unload-only layout uses mIvLoad.
                            Glide.with(mContext).load(bitmap)
                                    .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                                    .into(mClLoadGroupPhoto.getVisibility() == View.VISIBLE ? mIvLoadGroupPhoto : mIvLoad);
                            if (mClLoadGroupPhoto.getVisibility() == View.VISIBLE) {
                                mTvLoadReloadGroupPhoto.setVisibility(View.VISIBLE);
                            } else {
                                mTvLoadReloadPound.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                // A failed upload keeps the previous key and preview.
                error.show("上传失败,请稍后再试!");
            }
        });
    }

    /**
     * Handles the bank chooser result first, then a separate switch for the two photo request
     * codes. Neither path checks resultCode; each acts only when data is non-null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CALL_BACK_SELECT_CHOOSE_BANK) {//账户绑定
            if (data != null) {
                Bundle bundle = data.getExtras();
                // The chosen card replaces bank name, number and owner. The holder ID is replaced
                // only for paymentType 2, and a missing ID becomes "".
                BankListBean bankListBean = bundle.getParcelable("selectBank");
                payeeBank = bankListBean.getBankNameSc();
                payeeBankNo = bankListBean.getCardId();
                payeeName = bankListBean.getOwnerName();
                if (mWaybillDetailsBean.transportPaymentType == 2) {
                    transportDriverIdCard = TextUtils.isEmpty(bankListBean.getOwnerIdCardNo()) ? "" : bankListBean.getOwnerIdCardNo();
                }
                // The account block is refreshed before the ID prompt, so the new card is visible
                // behind the dialog.
                setAccount();

                // When the new card lacks the required holder ID, the dialog offers the add-bank
                // route with the same request code, so its result runs through this branch again.
                if (mWaybillDetailsBean.transportPaymentType == 2 && isPayeeIdCardNo == 1
                        && TextUtils.isEmpty(transportDriverIdCard)) {
                    new HDAlertDialog(this).builder()
                            .setTitle("提示")
                            .setMsg("该银行卡还未录入持卡人身份证号，请补充后再进行接单操作！")
                            .setCancelable(false)
                            .setNegativeButton("取消", v -> {
                            })
                            .setPositiveButton("去补充", v -> {
                                RouteJumpUtil.jumpToMineAddBank(WaybillCompleteActivity.this, bankListBean, CALL_BACK_SELECT_CHOOSE_BANK);
                            }).show();
                }


            }
        }


        // The switch runs for every request code, but the bank code 600 matches neither case.
        switch (requestCode) {
            case 1001://选择照片
                if (data != null) {
                    // Only the first selected path is used, since the picker allows one image.
                    List<String> mSelPath = Matisse.obtainPathResult(data);
                    StringBuilder watermarkStr = new StringBuilder();
                    String time = TimeUtils.formatDate("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                    watermarkStr.append(UserInfo.getSingleton().getAppLoginInfoBean().getUserName())
                            .append("、")
                            .append(time)
                            .append("、")
                            .append(nowAddrStr);
                    try {
                        // The image is decoded, rotated by its stored orientation when that is
                        // non-zero, and re-saved to a new file. This gallery branch adds no
                        // watermark.
                        Bitmap tempBitmap = BitmapFactory.decodeFile(mSelPath.get(0));
                        if (ImageUtils.readBitmapDegree(mSelPath.get(0)) != 0) {
                            tempBitmap = ImageUtils.rotateBitmapByDegree(tempBitmap, ImageUtils.readBitmapDegree(mSelPath.get(0)));
                        }
                        File path = ImageUtils.saveBitmapFile(getContext(), tempBitmap);
                        // Size is measured on the original file. Above 900 × 1024 = 921,600 bytes,
                        // the re-saved copy is compressed with 800 by 800 arguments; smaller
                        // originals are uploaded as saved.
                        if (FileUtils.getFileSize(mSelPath.get(0)) > 900 * 1024) {//超过900k进行压缩图片
                            ImageUtils.compressBmpToFile(path.getPath(), 800, 800);
                        }
                        // Any exception while decoding, rotating, saving or compressing shows a
                        // retry toast, and nothing is uploaded.
                        upload(path);

                    } catch (Exception e) {
                        ToastUtils.showShort("上传照片出错，请重新选择照片");
                    }
                }
                break;
            case CUSTOM_CAMERA://拍照
                if (data != null) {
                    try {
                        // The photo path comes from the camera screen's "path" extra, and its
                        // absence lands in the catch below.
                        String photoPath = data.getExtras().getString("path");
                        StringBuilder watermarkStr = new StringBuilder();
                        String time = TimeUtils.formatDate("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());

                        // 定位失败时使用运单的装货/卸货地址
                        if (!isLocationSuccess) {
                            // Without a location fix, the waybill's own address and coordinates
                            // stand in: unload photos use the end address and load photos the
                            // start address. This overwrite stays in place for later photos.
                            if (!isLoadImage) {
                                nowAddrStr = mWaybillDetailsBean.endProvinceName + mWaybillDetailsBean.endCityName + mWaybillDetailsBean.endCountyName + mWaybillDetailsBean.endAddress;
                                nowLatitude = StringUtils.toDouble(mWaybillDetailsBean.endLat);
                                nowLongitude = StringUtils.toDouble(mWaybillDetailsBean.endLng);
                            } else {
                                nowAddrStr = mWaybillDetailsBean.startProvinceName + mWaybillDetailsBean.startCityName + mWaybillDetailsBean.startCountyName + mWaybillDetailsBean.startAddress;
                                nowLatitude = StringUtils.toDouble(mWaybillDetailsBean.startLat);
                                nowLongitude = StringUtils.toDouble(mWaybillDetailsBean.startLng);
                            }
                        }

                        // The watermark holds three lines: the uploader's name and phone, the
                        // address with longitude and latitude, and the formatted current time.
                        watermarkStr.append("上传用户：")
                                .append(UserInfo.getSingleton().getAppLoginInfoBean().getUserName())
                                .append("(").append(UserInfo.getSingleton().getAppLoginInfoBean().getTelephone())
                                .append(")").append("\n")
                                .append("上传地址：")
                                .append(nowAddrStr)
                                .append("(").append(nowLongitude).append("，")
                                .append(nowLatitude).append(")")
                                .append("\n")
                                .append("上传时间：")
                                .append(time);

                        Bitmap tempBitmap = BitmapFactory.decodeFile(photoPath);
                        if (ImageUtils.readBitmapDegree(photoPath) != 0) {
                            tempBitmap = ImageUtils.rotateBitmapByDegree(tempBitmap, ImageUtils.readBitmapDegree(photoPath));
                        }
                        // The watermark is drawn in white at the bottom left only when
                        // isPhotoUpload is 1. The tap handlers open this camera only in that case,
                        // so photos reaching this branch from them are always stamped.
                        if (mWaybillDetailsBean.isPhotoUpload == 1) {
                            tempBitmap = ImageUtils.drawTextToLeftBottom(this, tempBitmap, watermarkStr.toString(), 10,
                                    Color.WHITE, 20, 20);
                        }

                        File path = ImageUtils.saveBitmapFile(getContext(), tempBitmap);
                        // Same 921,600-byte threshold as the gallery branch, again measured on the
                        // original capture rather than the watermarked copy.
                        if (FileUtils.getFileSize(photoPath) > 900 * 1024) {//超过900k进行压缩图片
                            ImageUtils.compressBmpToFile(path.getPath(), 800, 800);
                        }
                        // Uploads the stamped file; upload() then reads the slot flags set by the
                        // tap that opened the camera.
                        upload(path);
                    } catch (Exception e) {
                        ToastUtils.showShort("上传照片出错，请重新选择照片");
                    }
                }
                break;
        }

    }

}
