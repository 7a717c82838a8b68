/*
 * Runs the load sign-in screen for one waybill: the driver attaches a pound slip and, when
 * required, a group photo, enters a loaded quantity and loading time, and submits them. initView
 * chains the requests: the shipment detail is fetched first, then the carrier's risk-rule
 * settings, and only then does initData fill the form, so the rules are known when deciding
 * whether the group-photo slot is shown. Photos pass a permission check and go to either the
 * in-app camera route or the Matisse picker; onActivityResult then rotates, optionally watermarks,
 * compresses and uploads them, keeping the returned keys. The confirm button checks the form
 * flags, the carrier rules and a system cap before posting everything in one request.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.utils.HDMapUtilKt;
import com.vellaro.tms.driver.utils.helper.LocationHelper;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields shared by the network callbacks, the photo flow and the confirm
 * handler. createPresenter returns null, so every request goes straight through RequestUtilsKt.
 */
public class WaybillLoadSignInActivity extends HDDBaseActivity {

    /**
     * Request codes serve three purposes: they start the photo activities, they pick the slot that
     * an upload result fills, and they choose the upload's "from" parameter.
     */
    private static final int LOAD_POUND = 1001;
    private static final int LOAD_GROUP_PHOTO = 1002;

    /**
     * Filled by the generated injector from intent extras. When from is 0, both a successful
     * submit and the back button also navigate to waybill screens.
     */
    String shipmentCode;
    int from;

    private NestedScrollView mNsvLoadSignIn;
    private LinearLayout mLlPound;
    private ImageView mIvLoadPound;
    private TextView mTvLoadReloadPound;
    private ConstraintLayout mClGroupPhoto;
    private ImageView mIvLoadGroupPhoto;
    private TextView mTvLoadReloadGroupPhoto;
    private LinearLayout mLlWeight;
    private TextView mTvLoadWeightUnit;
    private EditText mEtLoadWeight;
    private LinearLayout mLlLoadTime;
    private TextView mTvLoadTime;
    private TextView mTvConfirm;

    private TimePickerView loadingTimePicker;


    private LocationHelper locationHelper;

    /**
     * Copied from the detail in initData. Values 1 and 2 select the ton unit and the ton risk
     * rules; 3 selects the cubic unit and the square rules.
     */
    private int priceMethod;

    private String goodsCode;
    /**
     * Server keys returned by upload. These keys, not the *Url fields, are the values submitted.
     * The Url fields are only used to display pictures that already exist.
     */
    private String loadingWeightPic;
    private String loadVehiclePeoplePics;
    private String loadingWeight;
    private String loadingTime;

    private String startAddress;
    private String startLat;
    private String startLng;
    /**
     * isLoadInfo shows the weight and time section and enables their checks. isLoadPound shows the
     * pound slot and makes its photos required.
     */
    boolean isLoadInfo;
    boolean isLoadPound;
    private String loadPoundPicUrl;
    private String loadVehiclePeoplePicUrl;

    // Current location; falls back to the loading address when empty
    private String nowAddrStr;
    private double nowLongitude, nowLatitude;
    private TextView mTvAddress;
    private String startCountyId;
    private String endCountyId;
    /**
     * A value of 1 routes photo taps to the in-app camera and turns on the watermark. Any other
     * value opens the gallery picker and skips the watermark.
     */
    private int isPhotoUpload;
    private String carrierCode;
    private String getCityCode;

    private RiskRules mRiskRules;

    private SuperTextView mStvLocation;
    /**
     * Raw parameter value from the system-parameter request. It stays null until that request
     * succeeds, and the cap on submit applies only when this value parses to more than 0.
     */
    private String maxLoadNetWeight;

    /**
     * Defaults to 2 until the detail arrives. It bounds the decimal places accepted in the weight
     * field and the places used when the quantity is formatted for submission.
     */
    private int quantityDecimal = 2;

    /**
     * Shared by the picker, initData and the future-time check on submit. It must move together
     * with loadingTime, because validation reads the string while the time comparison reads this
     * calendar.
     */
    private Calendar loadingTimeDate = Calendar.getInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_load_sign_in;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitleText("\u88c5\u8f66\u7b7e\u5230");
        mNsvLoadSignIn = findView(R.id.nsv_waybill_load_sign_in);
        mLlPound = findView(R.id.ll_waybill_load_sign_in_pound);
        mIvLoadPound = findView(R.id.iv_waybill_load_sign_in_load_pound);
        mTvLoadReloadPound = findView(R.id.tv_waybill_load_sign_in_load_reload_pound);
        mClGroupPhoto = findView(R.id.cl_waybill_load_sign_in_group_photo);
        mIvLoadGroupPhoto = findView(R.id.iv_waybill_load_sign_in_load_group_photo);
        mTvLoadReloadGroupPhoto = findView(R.id.tv_waybill_load_sign_in_load_reload_group_photo);
        mLlWeight = findView(R.id.ll_waybill_load_sign_in_weight);
        mTvLoadWeightUnit = findView(R.id.tv_waybill_load_sign_in_load_weight_unit);
        mEtLoadWeight = findView(R.id.et_waybill_load_sign_in_load_weight);
        mLlLoadTime = findView(R.id.ll_waybill_load_sign_in_load_time);
        mTvLoadTime = findView(R.id.tv_waybill_load_sign_in_load_time);
        mStvLocation = findView(R.id.stv_waybill_load_sign_in_location);
        mTvAddress = findView(R.id.tv_waybill_load_sign_in_address);
        mTvConfirm = findView(R.id.tv_waybill_load_sign_in_confirm);

        // The picker callback updates both the calendar and the formatted string. All six fields
        // are enabled, so the chosen time has second precision.
        loadingTimePicker = new TimePickerBuilder(this, (date, v) -> {
            loadingTimeDate.setTime(date);
            loadingTime = TimeUtils.formatDate("yyyy-MM-dd HH:mm:ss", date.getTime());
            mTvLoadTime.setText(loadingTime);
        }).setType(new boolean[]{true, true, true, true, true, true})
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setTitleSize(16)
                .setTitleColor(getResources().getColor(R.color.black01))
                .setSubmitText("\u786e\u5b9a")
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setSubCalSize(16)
                .setCancelText("\u53d6\u6d88")
                .setCancelColor(getResources().getColor(R.color.black05))
                .setContentTextSize(15)
                .setTitleText("\u9009\u62e9\u88c5\u8d27\u65f6\u95f4")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setDate(loadingTimeDate)
                .setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "\u79d2")
                .isCenterLabel(false)
                .build();

        // getData and getSysParameterList run independently, so maxLoadNetWeight may arrive after
        // the form is filled. Location starts immediately so that a fix is likely ready before the
        // first photo is watermarked.
        getData();
        getSysParameterList();
        getLocation();
    }

    private void getSysParameterList() {
        // Keeps the value of the first entry whose parameter code is "maxLoadNetWeight". If the
        // request fails or the list is empty, the field stays null and the cap is skipped.
        RequestUtilsKt.getSysParameterList(this, new RequestListener<List<SysParameterBean>>(){

            @Override
            public void success(List<SysParameterBean> data) {
                if (data != null && data.size() > 0) {
                    for (SysParameterBean item : data) {
                        if (TextUtils.equals("maxLoadNetWeight", item.getParameterCode())) {
                            maxLoadNetWeight = item.getParameterValue();
                            break;
                        }
                    }
                }
            }

            @Override
            public void failed(ErrorInfo error) {

            }
        });
    }


    /**
     * shipmentCode comes from the intent extra. On success the loading indicator is dismissed
     * before getCarrierSettingList shows its own, and the detail bean is passed along for
     * initData.
     */
    private void getData() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("shipmentCode", shipmentCode);
        RequestUtilsKt.getShipmentDetail(this, params, new RequestListener<WaybillDetailsBean>() {
            @Override
            public void success(WaybillDetailsBean data) {
                dismissLoading();
                getCarrierSettingList(data);
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                error.show(error.getErrorMsg());
            }
        });
    }

    /**
     * Loads the carrier's risk rule settings, then fills in the waybill data.
     */
    private void getCarrierSettingList(WaybillDetailsBean waybillDetailsBean) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orgCode", waybillDetailsBean.carrierCode);
        map.put("customerCode", waybillDetailsBean.consignerCode);
        // The response's data object is keyed by these setting IDs; the parsing below also reads a
        // "RiskRulesSwitch" key from it.
        map.put("settingIds", new String[]{
                "S_40011",
                "S_10012",
                "S_10013",
                "S_10014",
                "S_10015",
                "S_10016",
                "S_10017",
                "S_10018"});
        RequestUtilsKt.getCarrierSettingList(this, map, new RequestListener<String>(){
            @Override
            public void success(String response) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("code")) {
                        int code = jsonObject.optInt("code");
                        // mRiskRules is created only for codes 200 or 1000. For any other code, or
                        // when the request fails, it stays null, which hides the group-photo slot
                        // and skips the risk-range check on submit.
                        if (code == 200 || code == 1000) {
                            mRiskRules = new RiskRules();
                            JSONObject dataObject = jsonObject.optJSONObject("data");
                            if (dataObject != null) {
                                // Each setting is copied only when its key exists and carries
                                // "settingValue". Any missing setting keeps the default value of
                                // its RiskRules field.
                                if (dataObject.has("RiskRulesSwitch")) {
                                    JSONObject optJSONObject = dataObject.optJSONObject("RiskRulesSwitch");
                                    if (optJSONObject.has("settingValue")) {
                                        mRiskRules.riskRulesSwitch = optJSONObject.optString("settingValue");
                                    }
                                }
                                if (dataObject.has("S_10012")) {
                                    JSONObject optJSONObject = dataObject.optJSONObject("S_10012");
                                    if (optJSONObject.has("settingValue")) {
                                        mRiskRules.tonRange_S_10012 = optJSONObject.optString("settingValue");
                                    }
                                }
                                if (dataObject.has("S_10013")) {
                                    JSONObject optJSONObject = dataObject.optJSONObject("S_10013");
                                    if (optJSONObject.has("settingValue")) {
                                        mRiskRules.tonMin_S_10013 = optJSONObject.optString("settingValue");
                                    }
                                }
                                if (dataObject.has("S_10014")) {
                                    JSONObject optJSONObject = dataObject.optJSONObject("S_10014");
                                    if (optJSONObject.has("settingValue")) {
                                        mRiskRules.tonMax_S_10014 = optJSONObject.optString("settingValue");
                                    }
                                }
                                if (dataObject.has("S_10015")) {
                                    JSONObject optJSONObject = dataObject.optJSONObject("S_10015");
                                    if (optJSONObject.has("settingValue")) {
                                        mRiskRules.squareRange_S_10015 = optJSONObject.optString("settingValue");
                                    }
                                }
                                if (dataObject.has("S_10016")) {
                                    JSONObject optJSONObject = dataObject.optJSONObject("S_10016");
                                    if (optJSONObject.has("settingValue")) {
                                        mRiskRules.squareMin_S_10016 = optJSONObject.optString("settingValue");
                                    }
                                }
                                if (dataObject.has("S_10017")) {
                                    JSONObject optJSONObject = dataObject.optJSONObject("S_10017");
                                    if (optJSONObject.has("settingValue")) {
                                        mRiskRules.squareMax_S_10017 = optJSONObject.optString("settingValue");
                                    }
                                }
                                if (dataObject.has("S_10018")) {
                                    JSONObject optJSONObject = dataObject.optJSONObject("S_10018");
                                    if (optJSONObject.has("settingValue")) {
                                        mRiskRules.loadAmount_S_10018 = optJSONObject.optString("settingValue");
                                    }
                                }
                                if (dataObject.has("S_40011")) {
                                    JSONObject optJSONObject = dataObject.optJSONObject("S_40011");
                                    if (optJSONObject.has("settingValue")) {
                                        mRiskRules.loadVehiclePeoplePics_S_40011 = optJSONObject.optString("settingValue");
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // initData runs after parsing even if a JSONException was caught, and the failure
                // path calls it as well. The form is therefore always filled once the detail has
                // loaded.
                initData(waybillDetailsBean);
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                initData(waybillDetailsBean);
            }
        });


    }

    private void initData(WaybillDetailsBean data) {
        priceMethod = data.priceMethod;
        // Parts are joined with no separator. The result is only used as the watermark address
        // when no location fix is available.
        startAddress = data.startProvinceName + data.startCityName + data.startCountyName + data.startAddress;
        startLat = data.startLat;
        startLng = data.startLng;
        startCountyId = data.startCountyId;
        endCountyId = data.endCountyId;
        loadingWeightPic = data.loadPoundPic;
        loadPoundPicUrl = data.loadPoundPicUrl;
        loadVehiclePeoplePics = data.loadVehiclePeoplePics;
        loadVehiclePeoplePicUrl = data.loadVehiclePeoplePicUrl;
        isLoadInfo = data.isLoadInfo == 1;
        isLoadPound = data.isLoadPound == 1;
        goodsCode = data.goodsCode;
        isPhotoUpload = data.isPhotoUpload;
        carrierCode = data.carrierCode;
        mLlPound.setVisibility(isLoadPound ? View.VISIBLE : View.GONE);
        mLlWeight.setVisibility(isLoadInfo ? View.VISIBLE : View.GONE);

        // The stored weight is prefilled only when it parses to a value greater than 0, so the
        // field stays empty for a zero or unparsable value.
        if (StringUtils.toDouble(data.loadNetWeight) > 0) {
            mEtLoadWeight.setText(data.loadNetWeight);
        }
        // The stored load time seeds the calendar, so the picker opens at that time and the
        // future-time check compares against it even if the driver never reopens the picker.
        if (!TextUtils.isEmpty(data.loadTime)) {
            long loadingTimeSp = TimeUtils.getTimeStamp(data.loadTime, "yyyy-MM-dd HH:mm:ss");
            Date loadingTimeDt = new Date(loadingTimeSp);
            loadingTimeDate.setTime(loadingTimeDt);
            loadingTime = data.loadTime;
            mTvLoadTime.setText(loadingTime);
        }
        // An existing pound picture is loaded through the upload gateway, and the reload label
        // appears only in that case. loadingWeightPic already holds its key, so submitting without
        // re-uploading keeps the old picture.
        if (!TextUtils.isEmpty(loadPoundPicUrl)) {
            mTvLoadReloadPound.setVisibility(View.VISIBLE);
            Glide.with(this)

                    .load(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + loadPoundPicUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_pounds)
                            .error(R.drawable.ic_pounds))
                    .into(mIvLoadPound);
        } else {
            mTvLoadReloadPound.setVisibility(View.GONE);
        }
        // The group-photo slot is shown only when the rules loaded and S_40011 equals "1".
        // INVISIBLE keeps the layout space. The confirm handler reads this visibility to decide
        // whether the group photo is required.
        if (mRiskRules != null && TextUtils.equals("1", mRiskRules.loadVehiclePeoplePics_S_40011)) {
            mClGroupPhoto.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(loadVehiclePeoplePicUrl)) {
                mTvLoadReloadGroupPhoto.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + loadVehiclePeoplePicUrl)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_pounds)
                                .error(R.drawable.ic_pounds))
                        .into(mIvLoadGroupPhoto);
            } else {
                mTvLoadReloadGroupPhoto.setVisibility(View.GONE);
            }
        } else {
            mClGroupPhoto.setVisibility(View.INVISIBLE);
        }
        // Any priceMethod other than 1, 2 or 3 leaves the unit label as the layout defines it.
        switch (data.priceMethod) {
            case 1:
            case 2:
                mTvLoadWeightUnit.setText("(\u5428)");
                break;
            case 3:
                mTvLoadWeightUnit.setText("(\u65b9)");
                break;
        }
        quantityDecimal = data.quantityDecimal;
        // A negative value falls back to 2. Zero is kept and means only whole numbers are
        // accepted.
        if (quantityDecimal < 0) {
            quantityDecimal = 2;
        }
    }

    /**
     * Each callback overwrites the last fix. Tapping the location button restarts the helper,
     * which refreshes the address and coordinates used in the watermark.
     */
    private void getLocation() {
        locationHelper = LocationHelper.register(getContext());
        locationHelper.addLocationCallback(bdLocation -> {
            nowAddrStr = bdLocation.getAddrStr();
            nowLongitude = bdLocation.getLongitude();
            nowLatitude = bdLocation.getLatitude();
            getCityCode = bdLocation.getCityCode();
        });
        locationHelper.start();
    }

    @Override
    protected void initOnClick() {

        // Returning false lets the scroll view still scroll; the listener only dismisses the
        // keyboard on a press or a drag.
        mNsvLoadSignIn.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    hideSoftKeyboard();
                    break;
            }
            return false;
        });

        mStvLocation.setOnClickListener(v -> locationHelper.start());

        // isPhotoUpload selects the watermarked in-app camera when it is 1, and the gallery picker
        // otherwise. Both flows end in onActivityResult with this request code.
        mIvLoadPound.setOnClickListener(v -> {
            if (isPhotoUpload == 1) {
                openCamera(LOAD_POUND);
            }else{
                openCameraPhoto(LOAD_POUND);
            }
        });

        mIvLoadGroupPhoto.setOnClickListener(v -> {
            if (isPhotoUpload == 1) {
                openCamera(LOAD_GROUP_PHOTO);
            }else{
                openCameraPhoto(LOAD_GROUP_PHOTO);
            }
        });

        mEtLoadWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString().trim();
                // With 0 decimals, any dot is removed by deleting the last character; typing "12."
                // gives "12". setText calls this watcher again, and that second pass returns
                // because no dot is left.
                if (quantityDecimal == 0) {
                    if (s.contains(".")) {
                        editable.delete(editable.length() - 1, editable.length());
                        mEtLoadWeight.setText(editable);
                        mEtLoadWeight.setSelection(editable.length());
                    }
                    return;
                }

                // Text that starts with a dot is replaced by "0."; typing "." first yields "0.".
                // The checks below still read s, which holds the text before this change.
                if (s.startsWith(".")) {
                    editable.clear();
                    editable.append("0.");
                }
                // Anything above 9999999.99 is replaced by that cap, and the cursor moves to the
                // end.
                if (StringUtils.toDouble(s) > 9999999.99) {
                    mEtLoadWeight.setText("9999999.99");
                    mEtLoadWeight.setSelection(mEtLoadWeight.getText().length());
                } else {
                    int index = s.indexOf(".");
                    if (index < 0) {
                        return;
                    }
                    // Limit the number of decimal places
                    if (s.length() - index - 1 > quantityDecimal) {
                        editable.delete(index + quantityDecimal + 1, index + quantityDecimal + 2);
                        mEtLoadWeight.setText(editable);
                        mEtLoadWeight.setSelection(editable.length());
                    }
                }
            }
        });

        // The picker is reset to the calendar on every open, so it reopens at the last picked or
        // loaded time instead of where the wheels were left.
        mLlLoadTime.setOnClickListener(v -> {
            AndroidUtil.hideSoftInputView(this);
            loadingTimePicker.setDate(loadingTimeDate);
            loadingTimePicker.show();
        });

        mTvConfirm.setOnClickListener(view -> {

            // isFastClick drops rapid repeat taps so the same sign-in is not submitted twice.
            if (isFastClick()) {
                return;
            }
            // The field is parsed and reformatted to quantityDecimal places. Every quantity check
            // below, and the payload, use this formatted string rather than the raw text.
            loadingWeight = StringUtils.doubleToDecimals(StringUtils.toDouble(mEtLoadWeight.getText().toString()), quantityDecimal);
            // Checks run in order, and only the first failing one shows its toast. Nothing is sent
            // unless every branch passes.
            if (isLoadPound && TextUtils.isEmpty(loadingWeightPic)) {
                ToastUtils.showShort("\u8bf7\u4e0a\u4f20\u88c5\u8d27\u78c5\u5355");
            } else if (isLoadPound && mClGroupPhoto.getVisibility() == View.VISIBLE && TextUtils.isEmpty(loadVehiclePeoplePics)) {
                ToastUtils.showShort("\u8bf7\u4e0a\u4f20\u4eba\u8f66\u8d27\u5408\u7167");
            } else if (isLoadInfo && TextUtils.isEmpty(loadingWeight)) {
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u88c5\u8d27\u6570\u91cf");
            } else if (isLoadInfo && StringUtils.toDouble(loadingWeight) <= 0) {
                ToastUtils.showShort("\u88c5\u8d27\u6570\u91cf\u4e0d\u80fd\u4e3a0\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
            } else if (isLoadInfo && TextUtils.isEmpty(loadingTime)) {
                ToastUtils.showShort("\u8bf7\u9009\u62e9\u88c5\u8d27\u65f6\u95f4");
            } else {
                if (!TextUtils.isEmpty(loadingTime)) {
                    // Milliseconds are cut off to whole seconds to match the picker's second
                    // precision. At 12:00:00.750, a loading time of exactly 12:00:00 is not later
                    // than the truncated now, so it is accepted.
                    long currentMillis = new Date().getTime();
                    currentMillis /= 1000;
                    currentMillis *= 1000;
                    if (loadingTimeDate.getTime().getTime() > currentMillis) {
                        ToastUtils.showShort("\u88c5\u8d27\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u5f53\u524d\u65f6\u95f4");
                        return;
                    }
                }
                // This becomes true only when a carrier range check ran and the quantity fell
                // inside it. A pass also skips the system cap below.
                boolean isRulePass = false;
                // Carrier risk rules: quantity range in tons or in cubic meters, depending on the price method
                if (isLoadInfo && mRiskRules != null && TextUtils.equals("1", mRiskRules.riskRulesSwitch)) {

                    // Price methods 1 and 2 map to ton rules and 3 maps to square rules. Any other
                    // value keeps the initial 1, so the ton rules apply.
                    int priceType = 1;
                    switch (priceMethod) {
                        case 1:
                        case 2:
                            priceType = 1;
                            break;
                        case 3:
                            priceType = 2;
                            break;
                    }
                    // The range check runs only when S_10018 is "1" and the matching range flag is
                    // "1". The minimum is exclusive and the maximum inclusive: with min 10 and max
                    // 40, 10 is rejected, 40 passes and 40.01 is rejected.
                    if (TextUtils.equals("1", mRiskRules.loadAmount_S_10018)) {
                        if (priceType == 1) {
                            if (TextUtils.equals("1", mRiskRules.tonRange_S_10012)) {
                                double min = StringUtils.toDouble(mRiskRules.tonMin_S_10013);
                                double max = StringUtils.toDouble(mRiskRules.tonMax_S_10014);
                                if (StringUtils.toDouble(loadingWeight) <= min) {
                                    ToastUtils.showShort(String.format("\u88c5\u8d27\u6570\u91cf\u4e0d\u80fd\u5c0f\u4e8e\u7b49\u4e8e%s", mRiskRules.tonMin_S_10013));
                                    return;
                                } else if (StringUtils.toDouble(loadingWeight) > max) {
                                    ToastUtils.showShort(String.format("\u88c5\u8d27\u6570\u91cf\u4e0d\u80fd\u5927\u4e8e%s", mRiskRules.tonMax_S_10014));
                                    return;
                                } else {
                                    isRulePass = true;
                                }
                            }
                        } else if (priceType == 2) {
                            if (TextUtils.equals("1", mRiskRules.squareRange_S_10015)) {
                                double min = StringUtils.toDouble(mRiskRules.squareMin_S_10016);
                                double max = StringUtils.toDouble(mRiskRules.squareMax_S_10017);
                                if (StringUtils.toDouble(loadingWeight) <= min) {
                                    ToastUtils.showShort(String.format("\u88c5\u8d27\u6570\u91cf\u4e0d\u80fd\u5c0f\u4e8e\u7b49\u4e8e%s", mRiskRules.squareMin_S_10016));
                                    return;
                                } else if (StringUtils.toDouble(loadingWeight) > max) {
                                    ToastUtils.showShort(String.format("\u88c5\u8d27\u6570\u91cf\u4e0d\u80fd\u5927\u4e8e%s", mRiskRules.squareMax_S_10017));
                                    return;
                                } else {
                                    isRulePass = true;
                                }
                            }
                        }
                    }
                }
                // The system cap applies only when no carrier range passed. For example, with a
                // cap of 35 and no active range, 36 is rejected. If a 0–50 range passed with 36,
                // the cap is not checked.
                if (!isRulePass && isLoadInfo && StringUtils.toDouble(maxLoadNetWeight) > 0 && StringUtils.toDouble(loadingWeight) > StringUtils.toDouble(maxLoadNetWeight)) {
                    ToastUtils.showShort(String.format("\u88c5\u8d27\u6570\u91cf\u53ea\u80fd\u5c0f\u4e8e\u7b49\u4e8e%s", maxLoadNetWeight));
                    return;
                }

                // For this carrier code, showSettingDialog gates both the submission and the
                // uploadWeb report; when it returns false, nothing is sent. All other carriers
                // submit directly.
                if ("C00000462".equals(carrierCode)) {
                    if (HDMapUtilKt.showSettingDialog(this)) {
                        uploadLoadWeight();
                        uploadWeb();
                    } else {
                        hideDialog();
                    }
                } else {
                    uploadLoadWeight();
                }
            }
        });
    }

    private void uploadLoadWeight() {
        showLoading(false);

        // org.json's put drops a key whose value is null, so missing photo keys or a missing load
        // time are left out of the body instead of being sent as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goodsCode", goodsCode)
                    .put("loadNetWeight", loadingWeight)
                    .put("loadPoundPic", loadingWeightPic)
                    .put("loadVehiclePeoplePics", loadVehiclePeoplePics)
                    .put("loadTime", loadingTime)
                    .put("shipmentCode", shipmentCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On success the user is told and goWayBill leaves the screen. On failure the screen stays
        // open with every entry intact, so the user can retry.
        RequestUtilsKt.updateLoadNetWeight(this, jsonObject.toString(), new RequestListener<String>() {
            @Override
            public void success(String data) {
                dismissLoading();
                ToastUtils.showShort("\u88c5\u8f66\u7b7e\u5230\u6210\u529f");
                goWayBill();
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                error.show(error.getErrorMsg());
            }
        });
    }

    private void uploadWeb() {
        // One ShippingNoteInfo carries the shipment code, both county IDs and the serial "0000".
        // Both result callbacks are empty, so the outcome of LocationOpenApi.start has no effect
        // on the sign-in.
        List<ShippingNoteInfo> shippingNoteInfoList = new ArrayList<>();
        ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
        shippingNoteInfo.setEndCountrySubdivisionCode(endCountyId);
        shippingNoteInfo.setStartCountrySubdivisionCode(startCountyId);
        shippingNoteInfo.setShippingNoteNumber(shipmentCode);
        shippingNoteInfo.setSerialNumber("0000");
        shippingNoteInfoList.add(shippingNoteInfo);

        LocationOpenApi.start(this, shippingNoteInfoList.toArray(new ShippingNoteInfo[0]), new OnResultListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {

            }
        });
    }


    private void goWayBill() {
        // The refresh event goes out before finishing so that listening screens reload. When from
        // is 0, the waybill detail is opened as well.
        EventBusUtils.sendEvent(new MessageEvent(MessageEvent.WAYBILL_REFRESH));
        if (from == 0) {
            RouteJumpUtil.jumpToWayBillDetail(shipmentCode, 0);
        }
        finish();
    }

    /**
     * Uploads the photo and shows it in the matching slot.
     */
    public void upload(File realFilePath, int requestCode) {

        // The loading dialog cannot be cancelled. A pound photo is uploaded with "from" set to
        // "driverAvatar"; every other request code uses "otherPics".
        showLoading("\u4e0a\u4f20\u4e2d", false);

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("from", requestCode == LOAD_POUND ? "driverAvatar" : "otherPics");

        RequestUtilsKt.fileUpload(this, paramsMap, "file", realFilePath, new RequestListener<UploadBean>() {
            @Override
            public void success(UploadBean data) {
                dismissLoading();
                // The preview is decoded from the local uploaded file instead of being downloaded
                // again. Each new upload overwrites the stored key for its slot, so the latest
                // photo is the one submitted.
                Bitmap bitmap = BitmapFactory.decodeFile(realFilePath.getPath());
                switch (requestCode) {
                    case LOAD_POUND:
                        loadingWeightPic = data.getKey();
                        mTvLoadReloadPound.setVisibility(View.VISIBLE);
                        Glide.with(WaybillLoadSignInActivity.this)
                                .load(bitmap)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.ic_pounds)
                                        .error(R.drawable.ic_pounds))
                                .into(mIvLoadPound);
                        break;
                    case LOAD_GROUP_PHOTO:
                        loadVehiclePeoplePics = data.getKey();
                        mTvLoadReloadGroupPhoto.setVisibility(View.VISIBLE);
                        Glide.with(WaybillLoadSignInActivity.this)
                                .load(bitmap)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.ic_pounds)
                                        .error(R.drawable.ic_pounds))
                                .into(mIvLoadGroupPhoto);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                error.show("\u4e0a\u4f20\u5931\u8d25,\u8bf7\u7a0d\u540e\u518d\u8bd5!");
            }
        });
    }

    /**
     * Set by the launcher that ran most recently and read in onActivityResult. true means the
     * result holds a Matisse path list; false means a "path" extra from the camera route.
     */
    private boolean isPhoto = false;

    /**
     * The flag is set to true once the permission result arrives. The picker allows one image,
     * camera capture included, and returns through onActivityResult with the given request code.
     */
    private void openCameraPhoto(int requestCode) {
        PermissionsUtils.checkCameraAndStorage(this)
                .subscribe(granted -> {
                    isPhoto = true;
                    if (granted) {
                        Matisse.from(this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "PhotoPicker"))
                                .maxSelectable(1)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)

                                .thumbnailScale(0.85f)
                                .theme(R.style.MatisseZhihuStyle)
                                .imageEngine(new GlideEngine())
                                .forResult(requestCode);
                    }
                });
    }


    /**
     * The flag is cleared only when permission is granted. The camera route is opened with an
     * empty "cameraType", and its result carries the file path in the "path" extra.
     */
    private void openCamera(int requestCode) {
        PermissionsUtils.checkCameraAndStorage(this)
                .subscribe(granted -> {
                    if (granted) {
                        isPhoto = false;
                        ARouter.getInstance().build("/driver/CameraActivity")
                                .withString("cameraType", "")
                                .navigation(WaybillLoadSignInActivity.this
                                        , requestCode);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is processed; a result without data is ignored. The request
        // code is passed on to upload, whose switch ignores unknown codes.
        if (data != null) {
            try {
                String path;
                if (isPhoto) {
                    List<String> list = Matisse.obtainPathResult(data);
                    path = list.get(0);
                } else {
                    path = data.getExtras().getString("path");
                }
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                // The bitmap is rotated by the file's recorded degree so the picture, and any
                // watermark drawn on it, comes out upright.
                if (ImageUtils.readBitmapDegree(path) != 0) {
                    bitmap = ImageUtils.rotateBitmapByDegree(bitmap, ImageUtils.readBitmapDegree(path));
                }
                // Watermark with uploader, location and time
                if (isPhotoUpload == 1) {
                    StringBuilder sb = new StringBuilder();
                    String date = TimeUtils.formatDate("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                    // Without a location fix, the loading address and coordinates are used instead
                    // and written into the now* fields, where they stay until the next location
                    // callback.
                    if (TextUtils.isEmpty(nowAddrStr)) {
                        nowAddrStr = startAddress;
                        nowLatitude = StringUtils.toDouble(startLat);
                        nowLongitude = StringUtils.toDouble(startLng);
                    }


                    String userName = UserInfo.getSingleton().getAppLoginInfoBean().getUserName();
                    String telephone = UserInfo.getSingleton().getAppLoginInfoBean().getTelephone();
                    String text = sb
                            .append("\u4e0a\u4f20\u7528\u6237\uff1a").append(userName).append("(").append(telephone).append(")").append("\n")
                            .append("\u4e0a\u4f20\u5730\u5740\uff1a").append(nowAddrStr).append("(").append(nowLongitude).append("\uff0c").append(nowLatitude).append(")").append("\n")
                            .append("\u4e0a\u4f20\u65f6\u95f4\uff1a").append(date)
                            .toString();

                    bitmap = ImageUtils.drawTextToLeftBottom(this, bitmap, text, 10, -1, 20, 20);
                }
                // The size check reads the original file: 1024 * 900 is 921,600 bytes. A
                // 1,200,000-byte photo therefore has its saved copy compressed with 800 by 800
                // before the upload.
                File fileCompress = ImageUtils.saveBitmapFile(getContext(), bitmap);
                if (FileUtils.getFileSize(path) > 1024 * 900) {
                    ImageUtils.compressBmpToFile(fileCompress.getPath(), 800, 800);
                }
                upload(fileCompress, requestCode);
            } catch (Exception e) {
                ToastUtils.showShort("\u4e0a\u4f20\u7167\u7247\u51fa\u9519\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u7167\u7247");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. After it, when from is 0, a refresh event is
        // posted and the waybill list route is opened.
        super.onBackPressed();
        if (from == 0) {
            EventBusUtils.sendEvent(new MessageEvent(MessageEvent.WAYBILL_REFRESH));
            ARouter.getInstance().build("/waybill/WaybillActivity")
                    .navigation();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; every request goes through RequestUtilsKt with this activity
        // passed as the context.
        return null;
    }
}
