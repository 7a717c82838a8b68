/*
 * Runs the unload sign-in screen for one shipment. It loads the shipment detail, then the
 * carrier's risk settings, and only after both fills the form in initData. Separately, one request
 * reads the maximum unload net weight and a location listener keeps the latest address for photo
 * watermarks. Photos come from the album picker or an in-app camera; they are rotated, optionally
 * watermarked, saved, compressed and uploaded, and the returned keys are kept for submission. On
 * confirm the form is checked against the shipment and risk rules, then checked for a duplicate
 * waybill, then submitted, after which a refresh event is posted and the screen closes.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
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
import com.vellaro.tms.driver.utils.HDMapUtilKt;
import com.vellaro.tms.driver.utils.helper.LocationHelper;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:卸车签到
 * @ClassPath com.vellaro.tms.driver.modules.waybill.view.WaybillUnloadSignInActivity
 */
public class WaybillUnloadSignInActivity extends HDDBaseActivity {

    /**
     * Request codes go to the album picker or camera screen and come back through onActivityResult
     * to upload. There UNLOAD_POUND fills the pound-ticket slot with tag "driverAvatar", and
     * UNLOAD_GROUP_PHOTO fills the group-photo slot with tag "otherPics".
     */
    private static final int UNLOAD_POUND = 1001;
    private static final int UNLOAD_GROUP_PHOTO = 1002;

    private static final int CUSTOM_CAMERA = 1002;

    /**
     * Filled from the launch intent by ARouter injection; identifies the shipment in the detail,
     * duplicate and submit requests and in the track-stop call.
     */
    @Autowired(name = "shipmentCode")
    String shipmentCode;

    /**
     * Launch source: when 0, a successful submit opens the waybill detail and the back key opens
     * the waybill list; otherwise the screen just closes.
     */
    @Autowired(name = "from")
    int from;

    private NestedScrollView mNsvUnloadSignIn;
    private LinearLayout mLlPound;
    private ImageView mIvUnloadPound;
    private TextView mTvReloadPound;

    private ConstraintLayout mClGroupPhoto;
    private ImageView mIvUnloadGroupPhoto;
    private TextView mTvReloadGroupPhoto;

    private LinearLayout mLlUnloadTime;
    private TextView mTvUnloadTime;

    private LinearLayout mLlWeight;
    private TextView mTvUnloadWeightUnit;
    private EditText mEtUnloadWeight;

    private TextView mTvConfirm;
    private WaybillDetailsBean mWaybillDetailsBean;

    /**
     * The key fields (unloadPoundPic, unloadVehiclePeoplePics) are what gets submitted and what
     * confirm tests for emptiness. The Url fields are only paths appended to the file gateway to
     * show existing images.
     */
    private String unloadPoundPic;
    private String unloadPoundPicUrl;
    private String unloadVehiclePeoplePics;
    private String unloadVehiclePeoplePicUrl;
    /**
     * True when the shipment's isUnloadInfo is 1; this shows the weight section and turns on the
     * quantity, time, interval and risk-range checks on confirm.
     */
    boolean isUnloadInfo;
    //    卸货磅单是否校验：0（否）、1（是）
    boolean isUnloadPound;
    //    是否拍照上传：0（否）、1（是）
    private int isPhotoUpload;
    //装货净重
    double loadNetWeight;
    /**
     * Copied from the shipment detail in initData; vehicleNo and goodsCode feed the duplicate
     * check, and carrierCode selects the extra location-settings step before submitting.
     */
    private String vehicleNo;
    private String goodsCode;
    private String carrierCode;
    /**
     * Latest fix from the location callback, used only in the photo watermark. If the address is
     * still empty when a photo is processed, the shipment's destination address and coordinates
     * are written in its place.
     */
    private String nowAddrStr;
    private double nowLongitude;
    private double nowLatitude;
    private String getCityCode;
    // 保存最大 净卸货量
    private String maxUnLoadNetWeight;


    private LocationHelper locationHelper;

    private String unloadWeight;
    /**
     * Allowed decimal places for the unload quantity, used both by the input filter and to format
     * unloadWeight on confirm. initData replaces it with the shipment's value and resets negatives
     * to 2.
     */
    private int quantityDecimal = 2;
    private String unloadTime;
    /**
     * Shared by the picker callback and the prefill in initData, so reopening the picker starts at
     * the last chosen or stored unload time.
     */
    private Calendar unloadingTimeDate = Calendar.getInstance();
    private TimePickerView unloadingTimePicker;

    /**
     * Carrier risk settings. Stays null if the settings request fails or returns a code other than
     * 200 or 1000; that skips the range and interval checks and leaves the group photo hidden.
     */
    private RiskRules mRiskRules;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_unload_sign_in;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitleText("卸车签到");

        mNsvUnloadSignIn = findView(R.id.nsv_waybill_unload_sign_in);

        mLlPound = findView(R.id.ll_waybill_unload_sign_in_pound);
        mIvUnloadPound = findView(R.id.iv_waybill_unload_sign_in_unload_pound);
        mTvReloadPound = findView(R.id.tv_waybill_unload_sign_in_reload_pound);

        mClGroupPhoto = findView(R.id.cl_waybill_unload_sign_in_group_photo);
        mIvUnloadGroupPhoto = findView(R.id.iv_waybill_unload_sign_in_unload_group_photo);
        mTvReloadGroupPhoto = findView(R.id.tv_waybill_unload_sign_in_reload_group_photo);

        mLlWeight = findView(R.id.ll_waybill_unload_sign_in_weight);
        mTvUnloadWeightUnit = findView(R.id.tv_waybill_unload_sign_in_unload_weight_unit);
        mEtUnloadWeight = findView(R.id.et_waybill_unload_sign_in_unload_weight);

        mLlUnloadTime = findView(R.id.ll_waybill_unload_sign_in_unload_time);
        mTvUnloadTime = findView(R.id.tv_waybill_unload_sign_in_unload_time);

        mTvConfirm = findView(R.id.tv_waybill_unload_sign_in_confirm);

        // The picker selects a full date and time down to seconds. Its callback stores the Date
        // and formats it as yyyy-MM-dd HH:mm:ss, the same pattern confirm parses back into
        // timestamps.
        unloadingTimePicker = new TimePickerBuilder(this,
                (date, v) -> {//选中事件回调
                    unloadingTimeDate.setTime(date);

                    unloadTime = TimeUtils.formatDate("yyyy-MM-dd HH:mm:ss", date.getTime());
                    mTvUnloadTime.setText(unloadTime);

                })

                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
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
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)// 是否循环滚动
                .setDate(unloadingTimeDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false).build();


        // Three independent requests. getData chains into the carrier settings and then initData,
        // while the system parameter and location results arrive on their own and only fill fields
        // read later.
        getData();
        getSysParameterList();
        getLocation();

    }

    /**
     * Scans the system parameters for the first entry coded maxUnLoadNetWeight and keeps its value
     * as text. When it is absent or the request fails the field stays null, and confirm applies
     * that limit only when its parsed value is above zero.
     */
    private void getSysParameterList() {
        RequestUtilsKt.getSysParameterList(this, new RequestListener<List<SysParameterBean>>() {
            @Override
            public void success(@Nullable List<SysParameterBean> result) {
                if (result != null && result.size() > 0) {
                    for (SysParameterBean item : result) {
                        if (TextUtils.equals("maxUnLoadNetWeight", item.getParameterCode())) {
                            // 保存最大 净卸货量
                            maxUnLoadNetWeight = item.getParameterValue();
                            break;
                        }
                    }
                }
            }

            @Override
            public void failed(@NotNull ErrorInfo info) {

            }
        });
    }

    private void getLocation() {

        locationHelper = LocationHelper.register(getContext());
        // Each fix overwrites the previous address, coordinates and city code, so the watermark
        // uses whichever fix arrived last.
        locationHelper.addLocationCallback((BDLocation location) -> {
            nowAddrStr = location.getAddrStr();
            nowLongitude = location.getLongitude();
            nowLatitude = location.getLatitude();
            getCityCode = location.getCityCode();
        });

        locationHelper.start();

    }


    private void getData() {
        showLoading();
        HashMap params = new HashMap<>();
        params.put("shipmentCode", shipmentCode);
        // Success hands on to the carrier-settings request, which in turn calls initData. On
        // failure only the error is shown, and the form is never filled from a shipment.
        RequestUtilsKt.getShipmentDetail(this, params, new RequestListener<WaybillDetailsBean>() {
            @Override
            public void success(WaybillDetailsBean result) {
                dismissLoading();
                mWaybillDetailsBean = result;
                getCarrierSettingList();

            }

            @Override
            public void failed(@NotNull ErrorInfo info) {
                dismissLoading();
                info.show(info.getErrorMsg());
            }
        });

    }

    private void getCarrierSettingList() {
        showLoading();
        HashMap params = new HashMap<>();
        // Settings are looked up for the shipment's carrier and its consigner. The requested IDs
        // cover the S_40011 photo switch and the S_10009 to S_10019 quantity and interval rules.
        params.put("orgCode", mWaybillDetailsBean.carrierCode);
        params.put("customerCode", mWaybillDetailsBean.consignerCode);
        params.put("settingIds", new String[]{
                "S_40011",
                "S_10009",
                "S_10010",
                "S_10011",
                "S_10012",
                "S_10013",
                "S_10014",
                "S_10015",
                "S_10016",
                "S_10017",
                "S_10018",
                "S_10019"});

        RequestUtilsKt.getCarrierSettingList(this, params, new RequestListener<String>() {
            @Override
            public void success(String result) {
                dismissLoading();
                try {
                    JSONObject response = new JSONObject(result);
                    // The body is parsed here rather than by the listener. Only codes 200 or 1000
                    // create mRiskRules, and each rule is copied only when both its key and its
                    // settingValue are present; missing rules stay at the RiskRules defaults.
                    if (response.has("code")) {
                        int code = response.optInt("code");
                        if (code == 200 || code == 1000) { //请求成功
                            mRiskRules = new RiskRules();

                            JSONObject dataJson = response.optJSONObject("data");
                            if (dataJson != null) {
                                // RiskRulesSwitch is the master switch: confirm applies any range
                                // or interval rule only when it equals "1".
                                if (dataJson.has("RiskRulesSwitch")) {
                                    JSONObject riskRulesSwitch_JSON = dataJson.optJSONObject("RiskRulesSwitch");
                                    if (riskRulesSwitch_JSON.has("settingValue")) {
                                        mRiskRules.riskRulesSwitch = riskRulesSwitch_JSON.optString("settingValue");
                                    }
                                }

                                //卸货数量 ----- 是否校验装卸车间隔时间 filed
                                if (dataJson.has("S_10009")) {
                                    JSONObject s10009 = dataJson.optJSONObject("S_10009");
                                    if (s10009.has("settingValue")) {
                                        mRiskRules.loadUnloadTimeRange_S_10009 = s10009.optString("settingValue");
                                    }

                                }

                                //卸货数量 ----- 装卸车最短间隔-分 filed
                                if (dataJson.has("S_10010")) {
                                    JSONObject s10010 = dataJson.optJSONObject("S_10010");
                                    if (s10010.has("settingValue")) {
                                        mRiskRules.loadUnloadTimeRangeMin_S_10010 = s10010.optString("settingValue");
                                    }
                                }

                                //卸货数量 ----- 装卸车超过时间-分钟 filed
                                if (dataJson.has("S_10011")) {
                                    JSONObject s10011 = dataJson.optJSONObject("S_10011");
                                    if (s10011.has("settingValue")) {
                                        mRiskRules.loadUnloadTimeRangeMax_S_10011 = s10011.optString("settingValue");
                                    }
                                }

                                //卸货数量 ----- 是否吨位范围 filed
                                if (dataJson.has("S_10012")) {
                                    JSONObject s10012 = dataJson.optJSONObject("S_10012");
                                    if (s10012.has("settingValue")) {
                                        mRiskRules.tonRange_S_10012 = s10012.optString("settingValue");
                                    }
                                }

                                //卸货数量 ----- 吨位取值范围-最小 filed
                                if (dataJson.has("S_10013")) {
                                    JSONObject s10013 = dataJson.optJSONObject("S_10013");
                                    if (s10013.has("settingValue")) {
                                        mRiskRules.tonMin_S_10013 = s10013.optString("settingValue");
                                    }
                                }

                                //卸货数量 ----- 吨位取值范围-最大 filed
                                if (dataJson.has("S_10014")) {
                                    JSONObject s10014 = dataJson.optJSONObject("S_10014");
                                    if (s10014.has("settingValue")) {
                                        mRiskRules.tonMax_S_10014 = s10014.optString("settingValue");
                                    }
                                }

                                //卸货数量 ----- 是否方数范围 filed
                                if (dataJson.has("S_10015")) {
                                    JSONObject s10015 = dataJson.optJSONObject("S_10015");
                                    if (s10015.has("settingValue")) {
                                        mRiskRules.squareRange_S_10015 = s10015.optString("settingValue");
                                    }
                                }

                                //卸货数量 ----- 方数取值范围-最小 filed
                                if (dataJson.has("S_10016")) {
                                    JSONObject s10016 = dataJson.optJSONObject("S_10016");
                                    if (s10016.has("settingValue")) {
                                        mRiskRules.squareMin_S_10016 = s10016.optString("settingValue");
                                    }
                                }

                                //卸货数量 ----- 方数取值范围-最大 filed
                                if (dataJson.has("S_10017")) {
                                    JSONObject s10017 = dataJson.optJSONObject("S_10017");
                                    if (s10017.has("settingValue")) {
                                        mRiskRules.squareMax_S_10017 = s10017.optString("settingValue");
                                    }
                                }

                                //卸货数量 　　 装货数量 filed
                                if (dataJson.has("S_10018")) {
                                    JSONObject s10018 = dataJson.optJSONObject("S_10018");
                                    if (s10018.has("settingValue")) {
                                        mRiskRules.loadAmount_S_10018 = s10018.optString("settingValue");
                                    }
                                }

                                //卸货数量 　　 卸货数量 filed
                                if (dataJson.has("S_10019")) {
                                    JSONObject s10019 = dataJson.optJSONObject("S_10019");
                                    if (s10019.has("settingValue")) {
                                        mRiskRules.unloadAmount_S_10019 = s10019.optString("settingValue");
                                    }
                                }

                                //请求拍照上传卸货确认及人车货合照 默认 不拍照上传 0（否）
                                if (dataJson.has("S_40011")) {
                                    JSONObject s40011 = dataJson.optJSONObject("S_40011");
                                    if (s40011.has("settingValue")) {
                                        mRiskRules.loadVehiclePeoplePics_S_40011 = s40011.optString("settingValue");
                                    }
                                }

                            }


                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // initData runs after a parse error as well as after success, and also from
                // failed, so the form is filled whether or not the settings could be read.
                initData();
            }

            @Override
            public void failed(@NotNull ErrorInfo info) {
                dismissLoading();
                initData();
            }
        });

    }


    private void initData() {

        // Existing upload keys are copied, so an unchanged photo is resubmitted as is and already
        // satisfies the confirm checks.
        unloadPoundPic = mWaybillDetailsBean.unloadPoundPic;//卸货磅单
        unloadPoundPicUrl = mWaybillDetailsBean.unloadPoundPicUrl;//卸货磅单url
        unloadVehiclePeoplePics = mWaybillDetailsBean.unloadVehiclePeoplePics;//卸货人货车合照
        unloadVehiclePeoplePicUrl = mWaybillDetailsBean.unloadVehiclePeoplePicUrl;//卸货人货车合照url

        isUnloadInfo = mWaybillDetailsBean.isUnloadInfo == 1;

        isUnloadPound = mWaybillDetailsBean.isUnloadPound == 1;
        // Parsed to a number here and sent in numeric form by the duplicate check.
        loadNetWeight = StringUtils.toDouble(mWaybillDetailsBean.loadNetWeight);
        vehicleNo = mWaybillDetailsBean.vehicleNo;
        goodsCode = mWaybillDetailsBean.goodsCode;
        isPhotoUpload = mWaybillDetailsBean.isPhotoUpload;
        carrierCode = mWaybillDetailsBean.carrierCode;

        // Each section is hidden unless the shipment requires it: the pound section needs a pound
        // ticket, and the weight section needs unload info. The matching confirm checks are
        // skipped for hidden sections.
        mLlPound.setVisibility(isUnloadPound ? View.VISIBLE : View.GONE);
        mLlWeight.setVisibility(isUnloadInfo ? View.VISIBLE : View.GONE);
        // A stored net weight is prefilled only when it parses above zero, so a stored 0 or empty
        // value leaves the field blank.
        if (StringUtils.toDouble(mWaybillDetailsBean.unloadNetWeight) > 0) {
            mEtUnloadWeight.setText(mWaybillDetailsBean.unloadNetWeight);
        }
        if (!TextUtils.isEmpty(mWaybillDetailsBean.unloadTime)) {
            // A stored unload time seeds both the picker date and unloadTime, so confirm passes
            // the time check without the picker being reopened.
            unloadingTimeDate.setTime(new Date(TimeUtils.getTimeStamp(mWaybillDetailsBean.unloadTime, "yyyy-MM-dd HH:mm:ss")));
            unloadTime = mWaybillDetailsBean.unloadTime;
            mTvUnloadTime.setText(unloadTime);
        }
        if (!TextUtils.isEmpty(unloadPoundPicUrl)) {//卸货磅单有值
            mTvReloadPound.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + unloadPoundPicUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                    .into(mIvUnloadPound);
        } else {
            mTvReloadPound.setVisibility(View.GONE);
        }

        // The group photo is offered only when setting S_40011 is "1". Otherwise it is made
        // INVISIBLE rather than GONE, which keeps its layout space, and confirm then does not
        // require it.
        if (mRiskRules != null && TextUtils.equals("1", mRiskRules.loadVehiclePeoplePics_S_40011)) {//拍照上传
            mClGroupPhoto.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(unloadVehiclePeoplePicUrl)) {//人车货合照有值
                mTvReloadGroupPhoto.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + unloadVehiclePeoplePicUrl)
                        .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                        .into(mIvUnloadGroupPhoto);
            } else {
                mTvReloadGroupPhoto.setVisibility(View.GONE);
            }

        } else {
            mClGroupPhoto.setVisibility(View.INVISIBLE);
        }

//        1.	吨；2.	趟；3.	方
        switch (mWaybillDetailsBean.priceMethod) {
            case 1:
            case 2:
                mTvUnloadWeightUnit.setText("(吨)");
                break;
            case 3:
                mTvUnloadWeightUnit.setText("(方)");
                break;
        }

        // A value of 0 makes the input filter refuse a decimal point.
        quantityDecimal = mWaybillDetailsBean.quantityDecimal;
        if (quantityDecimal < 0) {
            quantityDecimal = 2;
        }

    }


    @Override
    protected void initOnClick() {
        // Hides the keyboard on touch-down and drag over the scroll view; returning false lets
        // scrolling and child touches proceed normally.
        mNsvUnloadSignIn.setOnTouchListener((view, motionEvent) -> {

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    hideSoftKeyboard();
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    break;
                default:
                    break;
            }

            return false;
        });
        // An isPhotoUpload of 1 forces the in-app camera, whose photos are watermarked in
        // onActivityResult; any other value opens the album picker with capture enabled.
        mIvUnloadPound.setOnClickListener(v -> {
            if (isPhotoUpload == 1) {
                openCamera(UNLOAD_POUND);
            } else {
                openCameraPhoto(UNLOAD_POUND);
            }

        });

        mIvUnloadGroupPhoto.setOnClickListener(v -> {
            if (isPhotoUpload == 1) {
                openCamera(UNLOAD_GROUP_PHOTO);
            } else {
                openCameraPhoto(UNLOAD_GROUP_PHOTO);
            }
        });


        mEtUnloadWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String msg = s.toString().trim();
                //不允许小数时去掉输入的小数点
                if (quantityDecimal == 0) {
                    // With no decimals allowed, the last character is deleted on the assumption
                    // the dot was just typed, so "12." becomes "12". setText re-enters this
                    // watcher, which finds no dot, and the return skips the leading-dot and
                    // maximum handling.
                    if (msg.contains(".")) {
                        s.delete(s.length() - 1, s.length());
                        mEtUnloadWeight.setText(s);
                        mEtUnloadWeight.setSelection(s.length());
                    }
                    return;
                }
                // A leading dot becomes "0."; msg still holds the old text, so the later steps of
                // this pass run on that.
                if (msg.startsWith(".")) {//第一位点，变成0
                    s.clear();
                    s.append("0.");
                }
                // Values above 9999999.99 are replaced by that maximum, and the return skips
                // decimal trimming in this pass.
                if (StringUtils.toDouble(msg) > 9999999.99) { //判断整数是否大于9999999.99
                    mEtUnloadWeight.setText("9999999.99");
                    mEtUnloadWeight.setSelection(mEtUnloadWeight.getText().length());
                    return;
                }

                int index = msg.indexOf(".");
                if (index < 0) {
                    return;
                }
                //小数位数超过限制时删掉多出的一位
                if (msg.length() - index - 1 > quantityDecimal) {
                    // Removes the first digit past the allowed decimals. With quantityDecimal 2,
                    // "12.345" has index 2 and three decimals, so delete(5, 6) drops the 5 and
                    // leaves "12.34".
                    s.delete(quantityDecimal + index + 1, index + quantityDecimal + 2);
                    mEtUnloadWeight.setText(s);
                    mEtUnloadWeight.setSelection(s.length());
                }

            }
        });

        mLlUnloadTime.setOnClickListener(v -> {
            //打开选择时间
            AndroidUtil.hideSoftInputView(WaybillUnloadSignInActivity.this);
            // The picker is reset to unloadingTimeDate on every open, so it shows the last chosen
            // or prefilled time.
            unloadingTimePicker.setDate(unloadingTimeDate);
            unloadingTimePicker.show();

        });


        mTvConfirm.setOnClickListener(v -> {
            if (isFastClick()) {
                return;
            }


            // The typed quantity is parsed and reformatted to quantityDecimal places before any
            // check, so every later comparison and the submission use this formatted text.
            unloadWeight = StringUtils.doubleToDecimals(StringUtils.toDouble(mEtUnloadWeight.getText().toString()), quantityDecimal);

            // Checks run in a fixed order and stop at the first failure with a toast: pound
            // ticket, group photo, quantity present and above zero, unload time chosen, unload
            // after load, then the risk rules and the maximum net weight.
            if (isUnloadPound && TextUtils.isEmpty(unloadPoundPic)) {
                ToastUtils.showShort("请上传卸货磅单");
                return;
            }
            // The group photo is required only when a pound ticket is required and the group-photo
            // area is VISIBLE, which happens only when S_40011 was "1".
            if (isUnloadPound && mClGroupPhoto.getVisibility() == View.VISIBLE && TextUtils.isEmpty(unloadVehiclePeoplePics)) {
                ToastUtils.showShort("请上传人车货合照");
                return;
            }
            if (isUnloadInfo && TextUtils.isEmpty(unloadWeight)) {
                ToastUtils.showShort("请输入卸货数量");
                return;
            }

            if (isUnloadInfo && StringUtils.toDouble(unloadWeight) <= 0) {
                ToastUtils.showShort("卸货数量不能为0，请重新输入");
                return;
            }

            if (isUnloadInfo && TextUtils.isEmpty(unloadTime)) {
                ToastUtils.showShort("请选择卸货时间");
                return;
            }

            // Equal load and unload timestamps are rejected too, because the test is >=.
            if (isUnloadInfo && !TextUtils.isEmpty(mWaybillDetailsBean.loadTime)) {
                //装货时间 大于 卸货时间
                if (TimeUtils.getTimeStamp(mWaybillDetailsBean.loadTime, "yyyy-MM-dd HH:mm:ss")
                        >= TimeUtils.getTimeStamp(unloadTime, "yyyy-MM-dd HH:mm:ss")) {
                    ToastUtils.showShort("卸货时间必须大于装货时间");
                    return;
                }

            }


            // Set only when a ton or cubic range rule is actually applied; while it stays false,
            // the system maximum net weight check below is used instead.
            boolean isRiskRulesSwitch = false;
            if (isUnloadInfo && mRiskRules != null && TextUtils.equals("1", mRiskRules.riskRulesSwitch)) {
                int priceType;
                // Price methods 1 and 2, and any unknown value, use the ton range; method 3 uses
                // the cubic range.
                switch (mWaybillDetailsBean.priceMethod) {//计价标准 1、吨 2、趟  3、立方
                    //卸货数量，吨位或者方数
                    default:
                    case 1:
                    case 2:
                        priceType = 1;
                        break;
                    case 3:
                        priceType = 2;
                        break;
                }


                // Range checks apply only when S_10019 is "1" and the matching S_10012 or S_10015
                // switch is "1". Accepted values lie in (min, max]: for example, min 0 and max 40
                // accept 40.00 but reject 0 and 40.01.
                if (TextUtils.equals("1", mRiskRules.unloadAmount_S_10019)) {
                    if (priceType == 1) {//卸货数量
                        if (TextUtils.equals("1", mRiskRules.tonRange_S_10012)) {//1. 是
                            isRiskRulesSwitch = true;
                            double tonMin = StringUtils.toDouble(mRiskRules.tonMin_S_10013);
                            double tonMax = StringUtils.toDouble(mRiskRules.tonMax_S_10014);
                            if (StringUtils.toDouble(unloadWeight) <= tonMin) {
                                ToastUtils.showShort(String.format("卸货数量不能小于等于%s", mRiskRules.tonMin_S_10013));
                                return;
                            }

                            if (StringUtils.toDouble(unloadWeight) > tonMax) {
                                ToastUtils.showShort(String.format("卸货数量不能大于%s", mRiskRules.tonMax_S_10014));
                                return;
                            }

                        }


                    } else {
                        if (TextUtils.equals("1", mRiskRules.squareRange_S_10015)) {//1. 是
                            isRiskRulesSwitch = true;

                            double squareMin = StringUtils.toDouble(mRiskRules.squareMin_S_10016);
                            double squareMax = StringUtils.toDouble(mRiskRules.squareMax_S_10017);

                            if (StringUtils.toDouble(unloadWeight) <= squareMin) {
                                ToastUtils.showShort(String.format("卸货数量不能小于等于%s", mRiskRules.squareMin_S_10016));
                                return;
                            }

                            if (StringUtils.toDouble(unloadWeight) > squareMax) {
                                ToastUtils.showShort(String.format("卸货数量不能大于%s", mRiskRules.squareMax_S_10017));
                                return;
                            }
                        }
                    }
                }


                // The load-to-unload interval must lie strictly between the two limits in minutes.
                // Load 08:00:00 and unload 08:30:00 give 1,800,000 ms, or 30.0 minutes, which
                // fails a minimum of 30 because the test is <=.
                if (TextUtils.equals("1", mRiskRules.loadUnloadTimeRange_S_10009)) {//1. 是
                    if (!TextUtils.isEmpty(mWaybillDetailsBean.loadTime)) {
                        //装卸间隔时间
                        double intervalMs = TimeUtils.getTimeStamp(unloadTime, "yyyy-MM-dd HH:mm:ss") - TimeUtils.getTimeStamp(mWaybillDetailsBean.loadTime, "yyyy-MM-dd HH:mm:ss");

                        // Floating-point division keeps fractions, so an interval of 30 minutes 30
                        // seconds counts as 30.5 and passes a minimum of 30.
                        double intervalMinutes = intervalMs / (1000 * 60);
                        //N分钟	装卸车间隔时间小于N分钟
                        long minMinutes = StringUtils.toLong(mRiskRules.loadUnloadTimeRangeMin_S_10010);
                        if (intervalMinutes <= minMinutes) {
                            ToastUtils.showShort(String.format("装卸货时间间隔需大于%s分钟【装货时间：%s】", mRiskRules.loadUnloadTimeRangeMin_S_10010, mWaybillDetailsBean.loadTime));
                            return;
                        }

                        //M分钟	装卸车间隔时间大于M分钟
                        long maxMinutes = StringUtils.toLong(mRiskRules.loadUnloadTimeRangeMax_S_10011);
                        if (intervalMinutes >= maxMinutes) {
                            ToastUtils.showShort(String.format("装卸货时间间隔需小于%s分钟【装货时间：%s】", mRiskRules.loadUnloadTimeRangeMax_S_10011, mWaybillDetailsBean.loadTime));
                            return;
                        }

                    }


                }


            }

            //未按风控规则校验卸货数量时，卸货数量不能超过系统参数设置的最大净卸货量
            if (!isRiskRulesSwitch && isUnloadInfo && StringUtils.toDouble(maxUnLoadNetWeight) > 0 && StringUtils.toDouble(unloadWeight) > StringUtils.toDouble(maxUnLoadNetWeight)) {
                ToastUtils.showShort(String.format("卸货数量只能小于等于%s", maxUnLoadNetWeight));
                return;
            }


            // Passing every check leads to the duplicate-waybill check, which decides whether the
            // submission goes ahead.
            isExistRepeatDispatch();

        });

    }


    private void isExistRepeatDispatch() {
        // The loading indicator shown here is dismissed by this request's callbacks, or left
        // showing into isCarrier when no duplicate is found.
        showLoading(false);
        JSONObject jsonObject = new JSONObject();
        // A missing goodsCode stops here, before any request is sent.
        if (goodsCode == null) {
            dismissLoading();
            ToastUtils.showShort("goodsCode 不存在");
            return;
        }

        try {
            // Load and unload quantities plus goods and vehicle are sent so the server can match
            // an existing waybill; unloadWeight is the formatted text from confirm.
            jsonObject.put("goodsCode", goodsCode)
                    .put("shipmentCode", shipmentCode)
                    .put("loadNetWeight", loadNetWeight)
                    .put("unloadNetWeight", unloadWeight)
                    .put("vehicleNo", vehicleNo);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtilsKt.isShipmentDuplicated(this, jsonObject.toString(), new RequestListener<WaybillIsExistBean>() {
            @Override
            public void success(@Nullable WaybillIsExistBean result) {
                // For a reported duplicate with save true, a dialog's Save button reshows the
                // loading indicator and continues to isCarrier. With save false the dialog only
                // allows acknowledging, and nothing is submitted. Without a duplicate the flow
                // continues directly, with the indicator still showing.
                if (result.repeatDispatch) {
                    dismissLoading();
                    String info = TextUtils.isEmpty(result.info) ? "" : result.info + "\n";
                    if (result.save) {//true 可继续操作，false 不可继续操作
                        new HDAlertDialog(WaybillUnloadSignInActivity.this).builder()
                                .setTitle("操作提示")
                                .setMsg(info + "注：3天内，同一货源，同一车辆，装卸货数量一致为重复运单；")
                                .setCancelable(false)
                                .setNegativeButton("取消", v -> {
                                })
                                .setPositiveButton("保存", v -> {

                                    showLoading(false);

                                    isCarrier();

                                }).show();

                    } else {//false 不可继续操作
                        new HDAlertDialog(WaybillUnloadSignInActivity.this).builder()
                                .setTitle("操作提示")
                                .setMsg(info + "注：3天内，同一货源，同一车辆，装卸货数量一致为重复运单；")
                                .setCancelable(false)
                                .setPositiveButton("我知道了", v -> {
                                }).show();

                    }

                } else {
                    isCarrier();
                }

            }

            @Override
            public void failed(@NotNull ErrorInfo info) {
                dismissLoading();
                info.show(info.getErrorMsg());
            }
        });

    }

    /**
     * 指定承运商需确认定位设置后提交，并停止运单轨迹上报
     */
    private void isCarrier() {
        // For this one carrier code, HDMapUtilKt.showSettingDialog must return true. The unload is
        // then submitted and track reporting is stopped right away, without waiting for the
        // submission result; otherwise the indicator is hidden and nothing is sent.
        if ("C00000462".equals(carrierCode)) {
            if (HDMapUtilKt.showSettingDialog(this)) {
                uploadUnloadWeight();
                unUploadWeb();
            } else {
                hideDialog();
            }
        } else {
            uploadUnloadWeight();
        }

    }

    private void uploadUnloadWeight() {
        JSONObject jsonObject = new JSONObject();

        try {
            // Submits the formatted quantity, the two upload keys and the unload time string. On
            // success goWayBill reports and closes the screen; on failure the error is shown and
            // the form stays open.
            jsonObject.put("goodsCode", goodsCode)
                    .put("shipmentCode", shipmentCode)
                    .put("unloadNetWeight", unloadWeight)
                    .put("unloadPoundPic", unloadPoundPic)
                    .put("unloadVehiclePeoplePics", unloadVehiclePeoplePics)
                    .put("unloadTime", unloadTime);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtilsKt.updateUnloadNetWeight(this, jsonObject.toString(), new RequestListener<String>() {
            @Override
            public void success(@Nullable String result) {
                dismissLoading();
                goWayBill();
            }

            @Override
            public void failed(@NotNull ErrorInfo info) {
                dismissLoading();
                info.show(info.getErrorMsg());
            }
        });
    }


    private void unUploadWeb() {

        List<ShippingNoteInfo> shippingNoteInfo1s = new ArrayList<>();
        // Builds one ShippingNoteInfo for this shipment with its start and end county codes and
        // asks LocationOpenApi to stop reporting for it. Both callbacks are empty, so the outcome
        // has no effect on the screen.
        ShippingNoteInfo info = new ShippingNoteInfo();
        info.setEndCountrySubdivisionCode(mWaybillDetailsBean.endCountyId);
        info.setStartCountrySubdivisionCode(mWaybillDetailsBean.startCountyId);
        info.setShippingNoteNumber(shipmentCode);
        info.setSerialNumber("0000");
        shippingNoteInfo1s.add(info);


        LocationOpenApi.stop(this
                , shippingNoteInfo1s.toArray(new ShippingNoteInfo[shippingNoteInfo1s.size()])
                , new OnResultListener() {
                    @Override
                    public void onFailure(String status, String message) {
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
    }


    private void goWayBill() {
        //已有卸货磅单且无需填写卸货信息时，提示待货主上传卸货重量
        if (!TextUtils.isEmpty(mWaybillDetailsBean.unloadPoundPic) && mWaybillDetailsBean.isUnloadInfo == 0) {
            // The message depends on the shipment as it was loaded, not on this submission.
            ToastUtils.showShort("已卸货签到，待货主上传卸货重量");
        } else {
            ToastUtils.showShort("卸车签到成功");
        }
        // The refresh event is posted before finishing, so screens listening for WAYBILL_REFRESH
        // reload; launches with from 0 also open the waybill detail.
        EventBusUtils.sendEvent(new MessageEvent(MessageEvent.WAYBILL_REFRESH));
        if (from == 0) {

            RouteJumpUtil.jumpToWayBillDetail(shipmentCode, 0);
        }
        finish();
    }


    public void upload(File realFilePath, int requestCode) {
        showLoading("上传中", false);
        HashMap params = new HashMap<>();
        String tag = requestCode == UNLOAD_POUND ? "driverAvatar" : "otherPics";
        params.put("from", tag);
        RequestUtilsKt.fileUpload(this, params, "file", realFilePath, new RequestListener<UploadBean>() {
            @Override
            public void success(@Nullable UploadBean result) {
                dismissLoading();
                // The preview is decoded from the local file rather than downloaded. The returned
                // key replaces the slot's key, so the new photo is what gets submitted; a code
                // other than the two photo codes updates nothing.
                final Bitmap bitmap = BitmapFactory.decodeFile(realFilePath.getPath());

                switch (requestCode) {
                    case UNLOAD_POUND:
                        unloadPoundPic = result.getKey();
                        mTvReloadPound.setVisibility(View.VISIBLE);
                        Glide.with(WaybillUnloadSignInActivity.this).load(bitmap)
                                .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                                .into(mIvUnloadPound);

                        break;
                    case UNLOAD_GROUP_PHOTO:
                        unloadVehiclePeoplePics = result.getKey();
                        mTvReloadGroupPhoto.setVisibility(View.VISIBLE);
                        Glide.with(WaybillUnloadSignInActivity.this).load(bitmap)
                                .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                                .into(mIvUnloadGroupPhoto);
                        break;

                }


            }

            @Override
            public void failed(@NotNull ErrorInfo info) {
                dismissLoading();
                info.show("上传失败,请稍后再试!");
            }
        });
    }

    /**
     * 打开相册
     *
     * @param requestCode
     */
    private void openCameraPhoto(int requestCode) {
        // isPhoto is set true even when permission is refused, and onActivityResult relies on it
        // to read the Matisse path list. One image may be picked or captured.
        PermissionsUtils.checkCameraAndStorage(this)
                .subscribe(aBoolean -> {
                    isPhoto = true;
                    if (aBoolean) {
                        Matisse.from(WaybillUnloadSignInActivity.this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "PhotoPicker"))
                                .maxSelectable(1)
                                .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .theme(R.style.MatisseZhihuStyle)
                                .imageEngine(new GlideEngine())
                                .forResult(requestCode);
                    }
                });
    }


    /**
     * Shared flag set by the last opener, telling onActivityResult which result format to parse.
     */
    private boolean isPhoto = false;

    /**
     * 打开拍照界面
     *
     * @param requestCode
     */
    private void openCamera(int requestCode) {

        PermissionsUtils.checkCameraAndStorage(this)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // isPhoto false makes onActivityResult read the "path" extra from the
                        // camera screen; requestCode travels with the navigation so the result
                        // fills the right slot.
                        isPhoto = false;
                        ARouter.getInstance().build("/driver/CameraActivity")
                                .withString("cameraType", "")
                                .navigation(WaybillUnloadSignInActivity.this, requestCode);
                    }
                });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying data is treated as a photo from the last opener. Any failure, such
        // as an empty path list, missing extras or a decode error, falls to the catch and a toast.
        if (data != null) {
            String path = "";
            try {
                if (isPhoto) {
                    List<String> pathList = Matisse.obtainPathResult(data);
                    path = pathList.get(0);
                } else {
                    path = data.getExtras().getString("path");
                }

                //获取原图
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                //自动旋转角度
                Bitmap autoBitmap;
                // The bitmap is rotated by ImageUtils.rotateBitmapByDegree when
                // ImageUtils.readBitmapDegree reports a non-zero angle; otherwise the decoded
                // bitmap is used unchanged.
                int degree = ImageUtils.readBitmapDegree(path);
                if (degree != 0) {
                    autoBitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree);
                } else {
                    autoBitmap = bitmap;
                }

                // The watermark is added only when isPhotoUpload is 1. It has three lines (user
                // name and phone, address with longitude and latitude, current time) and is drawn
                // by ImageUtils.drawTextToLeftBottom.
                if (isPhotoUpload == 1) {
                    //带水印
                    StringBuilder stringBuilder = new StringBuilder();
                    String time = TimeUtils.formatDate("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                    // Without a location fix, the shipment's destination address and coordinates
                    // are written into the now fields, so they also serve later photos until a fix
                    // arrives.
                    if (TextUtils.isEmpty(nowAddrStr)) {
                        nowAddrStr = mWaybillDetailsBean.endProvinceName
                                + mWaybillDetailsBean.endCityName
                                + mWaybillDetailsBean.endCountyName
                                + mWaybillDetailsBean.endAddress;
                        nowLatitude = StringUtils.toDouble(mWaybillDetailsBean.endLat);
                        nowLongitude = StringUtils.toDouble(mWaybillDetailsBean.endLng);
                    }

                    stringBuilder.append("上传用户：")
                            .append(UserInfo.getSingleton().getAppLoginInfoBean().getUserName())
                            .append("(").append(UserInfo.getSingleton().getAppLoginInfoBean().getTelephone()).append(")").append("\n");
                    stringBuilder.append("上传地址：").append(nowAddrStr).append("(").append(nowLongitude).append("，")
                            .append(nowLatitude).append(")").append("\n");
                    stringBuilder.append("上传时间：").append(time);

                    autoBitmap = ImageUtils.drawTextToLeftBottom(this, autoBitmap
                            , stringBuilder.toString(), 10, Color.WHITE, 20, 20);
                }

                // The processed bitmap is saved to a new file, and that file is what gets
                // uploaded.
                File file = ImageUtils.saveBitmapFile(getContext(), autoBitmap);


                // The size test reads the source file at path, not the saved copy. Above 900 *
                // 1024 (921,600), the saved copy is compressed with arguments 800 and 800.
                if (FileUtils.getFileSize(path) > 900 * 1024) {//大于900K 压缩一下
                    ImageUtils.compressBmpToFile(file.getPath(), 800, 800);
                }

                // requestCode is passed on so upload fills the slot that was tapped.
                upload(file, requestCode);
            } catch (Exception e) {
                ToastUtils.showShort("上传照片出错，请重新选择照片");
            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, a launch with from 0 posts the refresh event and opens
        // the waybill list route.
        if (from == 0) {
            EventBusUtils.sendEvent(new MessageEvent(MessageEvent.WAYBILL_REFRESH));
            ARouter.getInstance().build("/waybill/WaybillActivity").navigation();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
