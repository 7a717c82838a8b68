/*
 * Collects and submits a vehicle's driving licence, road transport certificate and owner
 * documents, in either a real-name step flow or a single-vehicle edit screen. Intent extras decide
 * the title, which sections show, and whether an existing vehicle is loaded first. A loaded
 * vehicle is cloned twice: mMyVehicleInfoBeanOld stays as the baseline and mMyVehicleInfoBean is
 * the working copy that the section views fill. Photos picked elsewhere come back through
 * onActivityResult and are routed by request code to the section view that uploads them. The
 * submit click validates each visible section, merges its data into the working copy, compares it
 * with the baseline and may prompt first; addVehicle then sends it and either finishes, jumps to
 * the completion route, or shows a manual-review notice.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.CheckCardCodeBean;
import com.vellaro.tms.driver.bean.MyVehicleInfoBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.ErrorDialogUtil;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.LicenseConstants;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.PictureUtil;
import com.vellaro.tms.driver.modules.mine.view.auth.view.DrivingLicenseView;
import com.vellaro.tms.driver.modules.mine.view.auth.view.OwnerInfoView;
import com.vellaro.tms.driver.modules.mine.view.auth.view.TransportCardView;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.lib_common.base.MessageEvent;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.constants.Constants;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.EventBusUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行驶证/运输证资料上传
 */
public class RealNameAuthStep2Activity extends HDDBaseActivity implements View.OnClickListener {

    /**
     * When true, initView skips loading any stored vehicle, so the form starts from an empty bean.
     */
    boolean isAddVehicle;

    /**
     * Selects the step flow, which sets the title, the step bar, the button text, and where a
     * successful submit goes.
     */
    boolean isShowStep;

    /**
     * Empty means a new vehicle: the title and the tip depend on it, and a success toast is shown
     * only when it is set. getMyVehicleList may fill it from the first listed vehicle.
     */
    String vehicleCode;
    String vehicleNo;

    /**
     * 0 全部显示 1 只显示行驶证 2 只显示运输证
     */
    int showType = 0;

    /**
     * 是否禁用车辆所有人信息操作
     */
    boolean disableOwnerInfo;

    private LinearLayout mLlStep;

    private LinearLayout mLlVehicleLicense;
    private TextView mTvTip;
    private SuperTextView mStvNext;

    private LinearLayout mLlTransport;

    private TransportCardView mTransportCardView;
    private OwnerInfoView mOwnerInfoView;
    private DrivingLicenseView mDrivingLicenseView;

    /**
     * Baseline for the unchanged-data check. If no vehicle is loaded it stays an empty bean, so
     * any entered data counts as a change.
     */
    private MyVehicleInfoBean mMyVehicleInfoBeanOld = new MyVehicleInfoBean();
    /**
     * Working copy that is sent to the server; the submit handler copies each section view's
     * fields into it.
     */
    private MyVehicleInfoBean mMyVehicleInfoBean = new MyVehicleInfoBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_auth_step2;
    }

    /**
     * No presenter is used; all requests go straight through RequestUtilsKt.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Returns true; this activity receives MessageEvent in messageEventBus.
     */
    @Override
    protected boolean regEvent() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();

        // Title precedence: the step flow wins, then an empty vehicleCode means adding, then
        // showType 2 names the transport certificate.
        if (isShowStep) {
            setTitleText("实名认证");
        } else {
            if (TextUtils.isEmpty(vehicleCode)) {
                setTitleText("新增车辆");
            } else {
                if (showType == 2) {
                    setTitleText("道路运输证");
                } else {
                    setTitleText("车辆信息");
                }
            }
        }
        mLlStep = findView(R.id.ll_real_name_vehicle_license_step);
        mLlVehicleLicense = findView(R.id.ll_real_name_vehicle_license);
        mTvTip = findView(R.id.tv_real_name_auth_step2_tip);
        mStvNext = findView(R.id.stv_real_name_auth_next);

        mLlTransport = findView(R.id.ll_real_name_transport);
        mTransportCardView = findView(R.id.tcv_auth_parent);
        mOwnerInfoView = findView(R.id.oiv_auth_parent);
        mDrivingLicenseView = findView(R.id.dlv_auth_parent);

        // The tip is built cumulatively so that each prefix's length marks a span boundary:
        // "真实车辆信息" runs from 14 to one.length(), which is 20.
        String one = "尊敬的司机师傅：\n1.请上传" + "真实车辆信息";
        String two = one + "，该信息仅用于核查车辆，不会出现任何泄露，请放心上传；\n2.根据政府监管要求，车辆运输必须";
        String three = two + "持有合法的《道路运输证》";
        String four = three + "，请进行证件认证，否则后续将影响您的正常接单和运费结算。\n3.客服电话：";
        String five = four + "400-000-0000";
        String end = five + "。";
        SpannableString textSpanned = new SpannableString(end);

        // 14 是 "真实车辆信息" 的起始位置
        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#f16b0c"))
                , 14
                , one.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Highlights the certificate phrase, which runs from the end of two to the end of three.
        textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#f16b0c"))
                , two.length()
                , three.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the phone number, from four.length() to five.length(), is clickable; a tap opens
        // the dialer with Constants.serviceTel, not the digits shown.
        textSpanned.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + Constants.serviceTel);
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字的颜色
                ds.setColor(Color.parseColor("#f16b0c"));
            }
        }, four.length(), five.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTip.setText(textSpanned);
        // Without a LinkMovementMethod the ClickableSpan would not receive taps.
        mTvTip.setMovementMethod(LinkMovementMethod.getInstance());

        // A showType outside 0 to 2 leaves both sections at their layout visibility.
        if (showType == 0) {
            mLlVehicleLicense.setVisibility(View.VISIBLE);
            mLlTransport.setVisibility(View.VISIBLE);
        } else if (showType == 1) {
            mLlVehicleLicense.setVisibility(View.VISIBLE);
            mLlTransport.setVisibility(View.GONE);
        } else if (showType == 2) {
            mLlVehicleLicense.setVisibility(View.GONE);
            mLlTransport.setVisibility(View.VISIBLE);
        }
        // This is decided once here, so a vehicleCode filled in later by getMyVehicleList does not
        // hide the tip.
        mTvTip.setVisibility(TextUtils.isEmpty(vehicleCode) ? View.VISIBLE : View.GONE);

        if (isShowStep) {
            mLlStep.setVisibility(View.VISIBLE);
            mStvNext.setText("确认提交");
        } else {
            mLlStep.setVisibility(View.GONE);
            mStvNext.setText("提交");
        }

        mTransportCardView.setTransportCardResult("上传道路运输证");

        // A hidden owner view also keeps its fields out of the submit, because the click handler
        // checks its visibility.
        if (disableOwnerInfo) {
            mOwnerInfoView.setVisibility(View.GONE);
        } else {
            mOwnerInfoView.setOwnerCardResultContent("上传营业执照");
            mOwnerInfoView.setTransportLicenseResultContent("上传道路运输经营许可证");
        }

        // A given vehicleCode is loaded directly; otherwise the user's vehicle list is fetched and
        // its first entry is used.
        if (!isAddVehicle) {
            if (!TextUtils.isEmpty(vehicleCode)) {
                getMyVehicleByCode();
            } else {
                getMyVehicleList();
            }
        }
    }

    /**
     * Lists the current user's vehicles and loads the first one. An empty list loads nothing, so
     * initData never runs and the button keeps its initView state.
     */
    private void getMyVehicleList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        RequestUtilsKt.getMyVehicleList(this, params, new RequestListener<List<CheckCardCodeBean>>() {
            @Override
            public void success(List<CheckCardCodeBean> vehicleList) {
                if (vehicleList.size() > 0) {
                    vehicleCode = vehicleList.get(0).getVehicleCode();
                    vehicleNo = vehicleList.get(0).getVehicleNo();

                    getMyVehicleByCode();
                }
            }

            @Override
            public void failed(ErrorInfo error) {
                hideDialog();
                error.show(error.getErrorMsg());
            }
        });
    }

    /**
     * Asks for one vehicle by driver, code and number. A JSONException is only printed, and the
     * request is still sent with whatever was put.
     */
    private void getMyVehicleByCode() {
        showLoading();
        JSONObject object = new JSONObject();
        try {
            object.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode())
                    .put("vehicleCode", vehicleCode)
                    .put("vehicleNo", vehicleNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The two clones are separate objects, so editing the working copy leaves the baseline
        // intact. A null result keeps both beans as they were, but initData still runs.
        RequestUtilsKt.getMyVehicleByCode(this, object.toString(), new RequestListener<MyVehicleInfoBean>() {
            @Override
            public void success(MyVehicleInfoBean myVehicleInfoBean) {
                dismissLoading();
                if (null != myVehicleInfoBean) {
                    try {
                        mMyVehicleInfoBeanOld = (MyVehicleInfoBean) myVehicleInfoBean.clone();
                        mMyVehicleInfoBean = (MyVehicleInfoBean) myVehicleInfoBean.clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                initData();
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                error.show(error.getErrorMsg());
                // On failure the submit button is hidden, so the user cannot submit over data that
                // was never loaded.
                mStvNext.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Sets the button's visibility and fills the section views from the working copy. Outside the
     * step flow the button hides when every relevant status is 30: with showType 0, licenseStatus
     * 30 and transportCardStatus 20 the button stays visible.
     */
    private void initData() {
        if (isShowStep) {
            mStvNext.setVisibility(View.VISIBLE);
        } else {
            if (showType == 0) {
                mStvNext.setVisibility(mMyVehicleInfoBean.licenseStatus == 30 && mMyVehicleInfoBean.transportCardStatus == 30
                        ? View.GONE : View.VISIBLE);
            } else if (showType == 1) {
                mStvNext.setVisibility(mMyVehicleInfoBean.licenseStatus == 30
                        ? View.GONE : View.VISIBLE);
            } else if (showType == 2) {
                mStvNext.setVisibility(mMyVehicleInfoBean.transportCardStatus == 30
                        ? View.GONE : View.VISIBLE);
            }
        }

        // The driving licence view is always filled, even when its section is hidden; the
        // transport view is filled only for showType 0 or 2.
        mDrivingLicenseView.initData(mMyVehicleInfoBean,0);
        if (showType == 0 || showType == 2) {
            mTransportCardView.initData(mMyVehicleInfoBean,0);
        }

        if (!disableOwnerInfo) {
            mOwnerInfoView.initData(mMyVehicleInfoBean);
        }
    }

    @Override
    protected void initOnClick() {
        // Steps run in order: licence check, transport merge, owner merge, the unchanged-data
        // check, the transport prompt, then submit. Any failed check returns early and sends
        // nothing.
        mStvNext.setOnClickListener(v -> {
            if (isFastClick()) {
                return;
            }

            if (mDrivingLicenseView.getVisibility() == View.VISIBLE) {
                if (showType == 0 || showType == 1) {
                    // In the step flow with both statuses at 30, nothing is sent: it switches the
                    // main screen to tab 4 and opens the completion route, passing whether the
                    // transport and owner pictures are empty.
                    if (isShowStep && mMyVehicleInfoBean.licenseStatus == 30 && mMyVehicleInfoBean.transportCardStatus == 30) {
                        RouteJumpUtil.jumpToMain(4);
                        RouteJumpUtil.jumpToCompleteAuth(mMyVehicleInfoBean.vehicleCode, mMyVehicleInfoBean.vehicleNo
                                , TextUtils.isEmpty(mMyVehicleInfoBean.transportCardPic), TextUtils.isEmpty(mMyVehicleInfoBean.ownerCardPic));
                        return;
                    }

                    //检查车辆信息
                    if (!mDrivingLicenseView.checkSubmitData(mMyVehicleInfoBean)) {
                        return;
                    }
                }
            }


            // Stays false unless the transport section is checked; the prompt below reads it.
            boolean whetherModifyTransport = false;
            if (mTransportCardView.getVisibility() == View.VISIBLE) {
                if (showType == 0 || showType == 2) {
                    whetherModifyTransport = mTransportCardView.ifModifyData();
                    // Transport fields are merged when they were changed, and also with showType 2
                    // and status 20 even when unchanged. They are validated only if a picture is
                    // present.
                    if (whetherModifyTransport || (showType == 2 && mMyVehicleInfoBean.transportCardStatus == 20)) {
                        MyVehicleInfoBean transportCardVo = mTransportCardView.getmMyVehicleInfoBean();
                        mMyVehicleInfoBean.transportCardPic = transportCardVo.transportCardPic;
                        mMyVehicleInfoBean.transportCardStatus = transportCardVo.transportCardStatus;
                        if (!TextUtils.isEmpty(mMyVehicleInfoBean.transportCardPic)) {
                            //检查道路运输证认证信息
                            if (!mTransportCardView.checkSubmitData(mMyVehicleInfoBean)) {
                                return;
                            }
                        }
                    }
                }
            }

            // The owner view's three fields are always copied over while it is visible, and are
            // validated only if either picture is present.
            if (mOwnerInfoView.getVisibility() == View.VISIBLE) {
                MyVehicleInfoBean ownerInfoVo = mOwnerInfoView.getMyVehicleInfoBean();
                mMyVehicleInfoBean.ownerCardPic = ownerInfoVo.ownerCardPic;
                mMyVehicleInfoBean.transportLicensePic = ownerInfoVo.transportLicensePic;
                mMyVehicleInfoBean.transportLicenseStatus = ownerInfoVo.transportLicenseStatus;

                if (!TextUtils.isEmpty(mMyVehicleInfoBean.ownerCardPic) || !TextUtils.isEmpty(mMyVehicleInfoBean.transportLicensePic)) {
                    //检查营业执照认证信息
                    if (!mOwnerInfoView.checkSubmitStatus(mMyVehicleInfoBean)) {
                        return;
                    }
                }
            }
            // Uses MyVehicleInfoBean.equals against the baseline taken at load time.
            if (mMyVehicleInfoBeanOld.equals(mMyVehicleInfoBean)) {
                ErrorDialogUtil.showErr(mContext, "请更新信息后再提交");
                return;
            }

            // Prompts when the transport certificate applies and it either has no picture or was
            // not modified. For example, with showType 2, status 20 and nothing changed, it only
            // asks for a new upload.
            if (showType == 0 || showType == 2) {
                if (TextUtils.isEmpty(mMyVehicleInfoBean.transportCardPic) || !whetherModifyTransport) {
                    if (mMyVehicleInfoBean.transportCardStatus == 20 && showType == 2) {
                        ErrorDialogUtil.showErr(mContext, "请重新上传道路运输证");
                    } else {
                        // In the step flow "暂不认证" submits without the certificate. In edit mode,
                        // "保存" submits.
                        if (isShowStep) {
                            new HDAlertDialog(this).builder()
                                    .setTitle("操作提示")
                                    .setMsg("尊敬的司机师傅：\n        根据政府监管要求，车辆运输必须持有合法的《道路运输证》，请进行证件认证，否则后续将影响您的正常接单和运费结算。")
                                    .setMsgGravity(Gravity.LEFT)
                                    .setCancelable(false)
                                    .setNegativeButton("暂不认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            addVehicle();
                                        }
                                    }).setPositiveButton("进行认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                        } else {
                            new HDAlertDialog(this).builder()
                                    .setTitle("操作提示")
                                    .setMsg("尊敬的司机师傅：\n        根据政府监管要求，车辆运输必须持有合法的《道路运输证》，请进行证件认证，否则后续将影响您的正常接单和运费结算。")
                                    .setMsgGravity(Gravity.LEFT)
                                    .setCancelable(false)
                                    .setNegativeButton("取消", view -> {

                                    }).setPositiveButton("保存", view -> {
                                addVehicle();
                            }).show();
                        }
                    }
                    // In this branch a submit happens only from a dialog button.
                    return;
                }
            }
            addVehicle();
        });
    }

    /**
     * Stamps the current user as driverCode and sends licenseStatus together with the whole
     * working copy as JSON.
     */
    final void addVehicle() {
        showLoading();
        mMyVehicleInfoBean.driverCode = UserInfo.getSingleton().getAppLoginInfoBean().getUserCode();

        RequestUtilsKt.addOrUpdateVehicle(this, mMyVehicleInfoBean.licenseStatus, new Gson().toJson(mMyVehicleInfoBean),
                new RequestListener<String>() {
                    @Override
                    public void success(String message) {
                        dismissLoading();
                        // && binds tighter than ||, so the step flow alone passes. Otherwise both
                        // licence pictures must either equal the baseline or report a successful
                        // upload. If, say, the front picture changed but its upload did not
                        // succeed, the manual-review notice is shown first.
                        if ((TextUtils.equals(mMyVehicleInfoBean.licenseOriginalPic, mMyVehicleInfoBeanOld.licenseOriginalPic) || mDrivingLicenseView.isUploadVehicleLicenseFrontIsSuccess()) &&
                                (TextUtils.equals(mMyVehicleInfoBean.licenseTranscriptPic, mMyVehicleInfoBeanOld.licenseTranscriptPic) || mDrivingLicenseView.isUploadVehicleLicenseBackIsSuccess()) || isShowStep) {
                            if (isShowStep) {
                                RouteJumpUtil.jumpToCompleteAuth(mMyVehicleInfoBean.vehicleCode, mMyVehicleInfoBean.vehicleNo, TextUtils.isEmpty(mMyVehicleInfoBean.transportCardPic), TextUtils.isEmpty(mMyVehicleInfoBean.ownerCardPic));
                            } else {
                                // The success toast depends on the launch vehicleCode, so adding a
                                // new vehicle finishes without one.
                                if (!TextUtils.isEmpty(vehicleCode)) {
                                    if (showType == 0) {
                                        ToastUtils.showShort("提交成功");
                                    } else if (showType == 1) {
                                        ToastUtils.showShort("行驶证提交成功");
                                    } else if (showType == 2) {
                                        ToastUtils.showShort("道路运输证提交成功");
                                    }
                                }

                                finish();
                            }
                        } else {
                            // Runs the same completion or finish step as above, but only after the
                            // user acknowledges the notice.
                            showManual(view -> {
                                if (isShowStep) {
                                    RouteJumpUtil.jumpToCompleteAuth(mMyVehicleInfoBean.vehicleCode, mMyVehicleInfoBean.vehicleNo, TextUtils.isEmpty(mMyVehicleInfoBean.transportCardPic), TextUtils.isEmpty(mMyVehicleInfoBean.ownerCardPic));
                                } else {
                                    if (!TextUtils.isEmpty(vehicleCode)) {
                                        if (showType == 0) {
                                            ToastUtils.showShort("提交成功");
                                        } else if (showType == 1) {
                                            ToastUtils.showShort("行驶证提交成功");
                                        } else if (showType == 2) {
                                            ToastUtils.showShort("道路运输证提交成功");
                                        }
                                    }

                                    finish();
                                }
                            });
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
     * Shows a non-cancelable notice whose single button runs cancelDialog. The phone text, from
     * one.length() to three.length(), dials Constants.serviceTel.
     */
    private void showManual(View.OnClickListener cancelDialog) {
        String one = "司机师傅，系统已自动帮您转人工审核，您可拨打";
        String two = "400-000-0000";
        String three = one + two;
        String end = three + "说明情况，加快审核进度。";
        SpannableString textSpanned = new SpannableString(end);

        textSpanned.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + Constants.serviceTel);
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字的颜色
                ds.setColor(Color.parseColor("#27B57D"));
            }
        }, one.length(), three.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        new HDAlertDialog(this).builder()
                .setTitle("温馨提示")
                .setSpannedMsg(textSpanned)
                .setCancelable(false)
                .setNegativeButton("我知道了", v -> {
                    cancelDialog.onClick(v);
                }).show();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Null data means nothing was picked and is ignored. Each section's isPhoto tells PictureUtil
     * where the picture came from. Any exception becomes a retry toast, and unknown request codes
     * are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        switch (requestCode) {
            //道路运输证
            case LicenseConstants.TRANSPORT_LICENSE:
                try {
                    File img = PictureUtil.getPicFile(this, mTransportCardView.isPhoto(), data);
                    mTransportCardView.upLoadLicense(img, RealNameAuthStep2Activity.this);
                } catch (Exception e) {
                    ToastUtils.showShort("上传照片出错，请重新选择照片");
                }
                break;
            //车辆行驶证
            case LicenseConstants.VEHICLE_LICENSE_FRONT:
            // Front and back share the view; the request code tells it which side the picture is
            // for.
            case LicenseConstants.VEHICLE_LICENSE_BACK:
                try {
                    File img = PictureUtil.getPicFile(this, mDrivingLicenseView.isPhoto(), data);
                    mDrivingLicenseView.upLoadLicense(this, img,requestCode);
                } catch (Exception e) {
                    ToastUtils.showShort("上传照片出错，请重新选择照片");
                }
                break;
            //车辆所有人信息
            case LicenseConstants.OWNER_LICENSE:
            case LicenseConstants.TRANSPORT_OPERATION_LICENSE:
            case LicenseConstants.ID_CARD_FRONT:
                try {
                    File img = PictureUtil.getPicFile(this, mOwnerInfoView.isPhoto(), data);
                    mOwnerInfoView.upLoadLicense(this, img, requestCode);
                } catch (Exception e) {
                    ToastUtils.showShort("上传照片出错，请重新选择照片");
                }
                break;
        }
    }

    /**
     * Any FINISH_ACTIVITY event closes this screen, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent messageEvent) {
        if (TextUtils.equals(messageEvent.name, MessageEvent.FINISH_ACTIVITY)) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sent after super.onBackPressed(), so the refresh event still goes out while the screen
        // is closing.
        EventBusUtils.sendEvent(new MessageEvent(MessageEvent.AUTH_STEP_REFRESH1));
    }

}
