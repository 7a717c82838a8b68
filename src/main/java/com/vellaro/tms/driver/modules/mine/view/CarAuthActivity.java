/*
 * Screen where a driver views and updates a vehicle's certification documents: a driving licence
 * section, a road transport certificate section and an owner info section, each shown only when
 * its launch flag is set. initView sets up the sections and the tip, then loads the vehicle
 * record. On success the record is cloned into a working copy (mInfoBean) and a baseline
 * (mInfoBeanOld), and initData hands the working copy to the visible sections. On submit, picture
 * fields are copied from the sections into the working copy, validated, compared with the
 * baseline, optionally confirmed in a dialog, and posted as JSON. Picture-picker results come back
 * through onActivityResult and are routed by request code to the owning section's upload.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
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
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.constants.Constants;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CarAuthActivity extends HDDBaseActivity {

    /**
     * Hidden when the vehicle record fails to load, so nothing can be submitted without loaded
     * data.
     */
    private SuperTextView mStvSubmit;
    /**
     * Working copy that the submit flow edits and posts; it starts as an empty bean so later code
     * has a non-null object even if the load returns null.
     */
    private MyVehicleInfoBean mInfoBean = new MyVehicleInfoBean();
    /**
     * Baseline kept for change detection on submit and for the licence-photo comparison after a
     * successful save.
     */
    private MyVehicleInfoBean mInfoBeanOld = new MyVehicleInfoBean();
    private TransportCardView mTransportCardView;
    private OwnerInfoView mOwnerInfoView;
    private DrivingLicenseView mDrivingLicenseView;
    private TextView mTvTip;

    @Autowired
    boolean needVehicleLicense;
    @Autowired
    boolean needTransportCard;

    @Autowired
    boolean needOwnerInfo;
    @Autowired
    String vehicleCode;
    /**
     * Passed to the driving licence and transport card sections' initData; this class does not
     * branch on it.
     */
    @Autowired
    int from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_auth;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("车辆认证");
        mTvTip = findView(R.id.tv_car_auth_tip);
        mStvSubmit = findView(R.id.stv_car_auth_submit);
        mTransportCardView = findView(R.id.tcv_auth_parent);
        mOwnerInfoView = findView(R.id.oiv_auth_parent);
        mDrivingLicenseView = findView(R.id.dlv_auth_parent);

        // These three flags also gate initData and the per-section checks in the submit handler,
        // so a hidden section is never read.
        mDrivingLicenseView.setVisibility(needVehicleLicense ? View.VISIBLE : View.GONE);
        mOwnerInfoView.setVisibility(needOwnerInfo ? View.VISIBLE : View.GONE);
        mTransportCardView.setVisibility(needTransportCard ? View.VISIBLE : View.GONE);

        // The highlighted tip is shown only when both the licence and the transport card sections
        // are required.
        if (needVehicleLicense && needTransportCard) {

            String tongdao = "尊敬的司机师傅：\n1.请上传";
            String zhenshicheliangxinxi = "真实车辆信息";
            String tishi1 = "，该信息仅用于核查车辆，不会出现任何泄露，请放心上传；\n2.根据政府监管要求，车辆运输必须";
            String fahuo = "持有合法的《道路运输证》";
            String tishi2 = "，请进行证件认证，否则后续将影响您的正常接单和运费结算。\n3.客服电话：";
            String tel = "400-000-0000";
            String dian = "。";


            // Span offsets are cumulative prefix lengths of these pieces. For example, the first
            // colour span runs from tongdao.length() to the end of zhenshicheliangxinxi. Adding or
            // reordering a piece means updating every offset below.
            String text = tongdao + zhenshicheliangxinxi + tishi1 + fahuo + tishi2 + tel + dian;

            SpannableString spannableString = new SpannableString(text);
            //设置颜色
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f16b0c")), tongdao.length(), (tongdao + zhenshicheliangxinxi).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f16b0c")), (tongdao + zhenshicheliangxinxi + tishi1).length(), (tongdao + zhenshicheliangxinxi + tishi1 + fahuo).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Clickable range covers exactly the tel piece. ACTION_DIAL only opens the dialer with
            // the number filled in, so no call permission is needed. The number dialled is
            // Constants.serviceTel, not the displayed text.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    //用intent启动拨打电话
                    dialIntent.setData(Uri.parse("tel:" +
                            Constants.serviceTel));
                    startActivity(dialIntent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // super keeps the default link styling, such as the underline, and only the
                    // colour is overridden.
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#f16b0c"));
                }
            }, (tongdao + zhenshicheliangxinxi + tishi1 + fahuo + tishi2).length(), (tongdao + zhenshicheliangxinxi + tishi1 + fahuo + tishi2 + tel).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            mTvTip.setVisibility(View.VISIBLE);
            mTvTip.setText(spannableString);

            // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
            mTvTip.setMovementMethod(LinkMovementMethod.getInstance());
        }

        getDriverByCode();
    }

    /**
     * Builds a JSON body with the logged-in user's code and vehicleCode and fetches the vehicle
     * record. With Android's org.json, putting a null value removes the key, so a missing
     * vehicleCode is simply left out of the body.
     */
    private void getDriverByCode() {
        showLoading();
        JSONObject obj = new JSONObject();
        try {
            obj.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode())
                    .put("vehicleCode", vehicleCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtilsKt.getMyVehicleByCode(this, obj.toString(), new RequestListener<MyVehicleInfoBean>() {
            @Override
            public void success(MyVehicleInfoBean myVehicleInfoBean) {
                dismissLoading();
                // A null response keeps the empty beans and still calls initData, so the sections
                // start blank.
                if (myVehicleInfoBean != null) {
                    try {
                        // Two clone calls give the working copy and the baseline distinct objects,
                        // so edits to mInfoBean leave mInfoBeanOld unchanged. If cloning fails,
                        // both stay as the empty initial beans.
                        mInfoBean = (MyVehicleInfoBean) myVehicleInfoBean.clone();
                        mInfoBeanOld = (MyVehicleInfoBean) myVehicleInfoBean.clone();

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
                // Hiding submit prevents posting a bean that was never loaded.
                mStvSubmit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each section's result label is set before its initData call receives the shared working
     * copy.
     */
    private void initData() {
        if (needVehicleLicense) {
            mDrivingLicenseView.initData(mInfoBean, from);
        }
        if (needTransportCard) {
            mTransportCardView.setTransportCardResult("上传道路运输证");
            mTransportCardView.initData(mInfoBean,from);
        }
        if (needOwnerInfo) {
            mOwnerInfoView.setOwnerCardResultContent("上传营业执照");
            mOwnerInfoView.setTransportLicenseResultContent("上传道路运输经营许可证");
            mOwnerInfoView.initData(mInfoBean);
        }

    }

    /**
     * Submit runs these steps in order: debounce, licence check, transport card merge and check,
     * owner merge and check, unchanged-data check, then a direct commit or a confirmation dialog.
     */
    @Override
    protected void initOnClick() {
        mStvSubmit.setOnClickListener(view -> {
            if (isFastClick()) {
                return;
            }
            if (needVehicleLicense && !mDrivingLicenseView.checkSubmitData(mInfoBean)) {
                return;
            }
            //判断是否修改运输证
            boolean ifModifyData = true;
            if (needTransportCard) {
                if (needVehicleLicense) {
                    ifModifyData = mTransportCardView.ifModifyData();
                }
                if (ifModifyData) {
                    MyVehicleInfoBean bean = mTransportCardView.getmMyVehicleInfoBean();
                    mInfoBean.transportCardPic = bean.transportCardPic;
                    mInfoBean.transportCardStatus = bean.transportCardStatus;
                    // An empty transport card picture skips validation here; that case reaches the
                    // confirmation dialog further down.
                    if (!TextUtils.isEmpty(mInfoBean.transportCardPic) && !mTransportCardView.checkSubmitData(mInfoBean)) {
                        return;
                    }
                }
            }

            if (needOwnerInfo) {
                MyVehicleInfoBean bean = mOwnerInfoView.getMyVehicleInfoBean();
                mInfoBean.ownerCardPic = bean.ownerCardPic;
                mInfoBean.transportLicensePic = bean.transportLicensePic;
                mInfoBean.transportLicenseStatus = bean.transportLicenseStatus;

                // The owner section is validated only when at least one of its two pictures is
                // present.
                if (!TextUtils.isEmpty(mInfoBean.ownerCardPic) || !TextUtils.isEmpty(mInfoBean.transportLicensePic)) {
                    if (!mOwnerInfoView.checkSubmitStatus(mInfoBean)) {
                        return;
                    }
                }
            }

            //判断是否修改
            if (mInfoBeanOld.equals(mInfoBean)) {
                ErrorDialogUtil.showErr(this, "请更新信息后再提交");
                return;
            }

            // Traced case: transport card needed, licence section hidden, empty transport card
            // picture and status 20. This shows an error and stops. With any other status, or with
            // the licence section shown, the dialog below opens instead.
            if (needTransportCard && (TextUtils.isEmpty(mInfoBean.transportCardPic) || !ifModifyData)) {
                if (mInfoBean.transportCardStatus == 20) {
                    if (!needVehicleLicense) {
                        ErrorDialogUtil.showErr(mContext, "请重新上传道路运输证");
                        return;
                    }

                }
                // Cancel does nothing and leaves the screen open; Save runs the same commit as an
                // unprompted submit.
                new HDAlertDialog(this).builder()
                        .setTitle("操作提示")
                        .setMsg("尊敬的司机师傅：\n" +
                                "        根据政府监管要求，车辆运输必须持有合法的《道路运输证》，请进行证件认证，否则后续将影响您的正常接单和运费结算。")
                        .setMsgGravity(Gravity.LEFT)
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("保存", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commit();
                            }
                        }).show();
                return;
            }
            commit();
        });
    }

    /**
     * Single entry point for posting, shared by the direct path and the dialog's Save button.
     */
    final void commit() {
        updateVehicle();
    }


    /**
     * Posts the working copy serialized by Gson, passing 1 as the second argument to
     * addOrUpdateVehicle.
     */
    private void updateVehicle() {
        showLoading();
        RequestUtilsKt.addOrUpdateVehicle(this, 1,
                new Gson().toJson(mInfoBean), new RequestListener<String>() {
                    @Override
                    public void success(String s) {
                        dismissLoading();
                        // If both licence photos match the baseline, the screen finishes at once.
                        // Otherwise the manual-review notice is shown, and the screen finishes
                        // only after its button is pressed.
                        if (TextUtils.equals(mInfoBean.licenseOriginalPic, mInfoBeanOld.licenseOriginalPic)
                                && TextUtils.equals(mInfoBean.licenseTranscriptPic, mInfoBeanOld.licenseTranscriptPic)) {
                            ToastUtils.showShort("车辆认证提交成功");
                            finish();
                        } else {
                            showManual(view ->
                            {
                                ToastUtils.showShort("车辆认证提交成功");
                                finish();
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
     * Notice with a tappable phone range, built from prefix lengths like the tip in initView. The
     * button hands its view to the supplied listener.
     */
    private void showManual(View.OnClickListener listener) {

        String fristWord = "司机师傅，系统已自动帮您转人工审核，您可拨打";
        String lastWord = "说明情况，加快审核进度。";
        String tel = "400-000-0000";

        SpannableString spannableString = new SpannableString(fristWord + tel + lastWord);
        //设置颜色
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                //用intent启动拨打电话
                dialIntent.setData(Uri.parse("tel:" +
                        Constants.serviceTel));
                startActivity(dialIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#27B57D"));
            }
        }, fristWord.length(), (fristWord + tel).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        new HDAlertDialog(this).builder().setTitle("温馨提示")
                .setSpannedMsg(spannableString)
                .setCancelable(false)
                .setNegativeButton("我知道了", view -> {
                    listener.onClick(view);
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent carries no picture, so there is nothing to upload.
        if (data == null) {
            return;
        }
        // Any exception thrown while resolving the file or starting the upload ends in a toast
        // asking the user to pick the photo again.
        try {
            switch (requestCode) {
                case LicenseConstants.TRANSPORT_LICENSE:
                    // The transport card upload takes the file first and the activity second, the
                    // reverse of the other two sections.
                    mTransportCardView.upLoadLicense(PictureUtil.getPicFile(this, mTransportCardView.isPhoto(), data), this);
                    break;
                case LicenseConstants.OWNER_LICENSE:
                case LicenseConstants.TRANSPORT_OPERATION_LICENSE:
                case LicenseConstants.ID_CARD_FRONT:
                    // Three request codes share the owner section; passing requestCode tells it
                    // which picture slot to fill.
                    mOwnerInfoView.upLoadLicense(this, PictureUtil.getPicFile(this, mOwnerInfoView.isPhoto(), data), requestCode);
                    break;
                case LicenseConstants.VEHICLE_LICENSE_FRONT:
                case LicenseConstants.VEHICLE_LICENSE_BACK:
                    // Front and back licence photos go to the same section, told apart by
                    // requestCode.
                    mDrivingLicenseView.upLoadLicense(this, PictureUtil.getPicFile(this, mDrivingLicenseView.isPhoto(), data), requestCode);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("上传照片出错，请重新选择照片");
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
