/*
 * Runs a real-name check screen where a driver reviews or uploads ID card and driving licence
 * data. initView applies the injected launch flags to show the needed sections, then calls
 * getDriverByCode; its result is cloned into a working bean and a baseline bean before initData
 * fills the views. The views edit the working bean and updateDriver posts it, while the baseline's
 * card statuses pick the branches and serve as the reference for change checks. The action-bar
 * modify action and onBackPressed switch modify mode on and off through isModifyStatus and rebuild
 * the views with initData. EventBus messages either reload the data or close the screen.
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
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.DriverInfoBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.ErrorDialogUtil;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.LicenseConstants;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.PictureUtil;
import com.vellaro.tms.driver.modules.mine.view.auth.view.IDCardView;
import com.vellaro.tms.driver.modules.mine.view.auth.view.VehicleCertificateView;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.lib_common.base.MessageEvent;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.constants.Constants;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealNameAuthStep1Activity extends HDDBaseActivity {

    private LinearLayout mLlStep;
    private IDCardView mIDCardView;
    private VehicleCertificateView mVehicleCertificateView;
    private TextView mTvTip;
    private SuperTextView mStvNext;

    /**
     * Filled by RealNameAuthStep1Activity$$ARouter$$Autowired.inject from Intent extras with the
     * same names; they are package-private so that class can assign them.
     */
    boolean isShowStep;
    boolean needIdCard;
    boolean needDriverLicense;
    boolean isFromGoodsDetail;

    /**
     * Working copy that the section views receive and updateDriver serializes; it stays null until
     * a load succeeds, which is why the Next handler checks it.
     */
    private DriverInfoBean mDriverInfoBean;
    /**
     * Its idCardStatus and driverCardStatus select the initData and initAppBar branches, and
     * equals against the working copy decides whether anything changed.
     */
    private DriverInfoBean mDriverInfoBeanOld;//修改前的原始信息

    /**
     * Set by the action-bar modify action. While true, submitting always calls updateDriver and
     * back restores the baseline instead of leaving.
     */
    private boolean isModifyStatus = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_auth_step1;

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("实名认证");
        mLlStep = findView(R.id.ll_real_name_id_card_step);
        mIDCardView = findView(R.id.idv_auth_parent);
        mVehicleCertificateView = findView(R.id.vcv_auth_parent);
        mTvTip = findView(R.id.tv_real_name_auth_step1_tip);
        mStvNext = findView(R.id.stv_real_name_auth_next);

        // These visibilities also control validation later, because the Next handler checks only
        // sections that are VISIBLE.
        mIDCardView.setVisibility(needIdCard ? View.VISIBLE : View.GONE);
        mVehicleCertificateView.setVisibility(needDriverLicense ? View.VISIBLE : View.GONE);
        mLlStep.setVisibility(isShowStep ? View.VISIBLE:View.GONE);

        String tip1 = "尊敬的司机师傅：\n1.请上传";
        String tip2 = "本人真实信息";
        String tip3 = "，该信息用于核实您的身份，不会出现任何泄露，请放心上传；\n2.为了提高审核通过速度，请尽量上传清晰的身份证正反面和驾驶证正副本照片；\n3.客服电话：";
        String tip4 = "400-000-0000";
        String tip5 = "。";
        String tip = tip1 + tip2 + tip3 + tip4 + tip5;
        SpannableString spannableString = new SpannableString(tip);
        // The start offset 14 equals tip1.length(), so the colour covers exactly tip2; changing
        // tip1's text would shift the highlight.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f16b0c")), 14, tip1.length() + tip2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The clickable range runs from the end of tip3 to the end of tip4, so only the phone text
        // opens the dialer, and it dials Constants.serviceTel.
        spannableString.setSpan(new ClickableSpan() {
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + Constants.serviceTel);
                intent.setData(data);
                startActivity(intent);
            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#f16b0c"));
            }
        }, tip1.length() + tip2.length() + tip3.length(), tip1.length() + tip2.length() + tip3.length() + tip4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mVehicleCertificateView.setDriverTypeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                mVehicleCertificateView.showDriverTypeOptionsDialog();
            }
        });
        mTvTip.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would be drawn but would not respond to
        // taps.
        mTvTip.setMovementMethod(LinkMovementMethod.getInstance());
        mTvTip.setVisibility(isShowStep ? View.VISIBLE : View.GONE);

        getDriverByCode();
    }

    /**
     * Loads the logged-in user's driver record by user code with a loading indicator. A new
     * response replaces both beans, so the same call also serves as the refresh after an
     * AUTH_STEP_REFRESH1 event.
     */
    private void getDriverByCode() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("code", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        RequestUtilsKt.getDriverByCode(this, params, new RequestListener<DriverInfoBean>() {
            @Override
            public void success(DriverInfoBean bean) {
                dismissLoading();

                if (bean != null) {
                    try {
                        // Two separate clones are made so that edits to the working copy never
                        // change the baseline used for comparison.
                        mDriverInfoBean = (DriverInfoBean)bean.clone();
                        mDriverInfoBeanOld = (DriverInfoBean)bean.clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null response still yields two empty beans, so initData can read their
                    // statuses.
                    mDriverInfoBean = new DriverInfoBean();
                    mDriverInfoBeanOld = new DriverInfoBean();
                }
                initData();
            }

            @Override
            public void failed(ErrorInfo info) {
                dismissLoading();
                // On failure the beans and views are left as they were and only the error message
                // is shown.
                info.show(info.getErrorMsg());
            }
        });
    }

    /**
     * Configures each requested section from the baseline statuses, then sets the action bar and
     * the bottom button. It runs after every load and again when back leaves modify mode.
     */
    private void initData() {

        if (needIdCard) {
            mIDCardView.setStvAuditVisibility(View.GONE);
            mIDCardView.setTvIdCardTipVisibility(View.GONE);
            mIDCardView.setDriverInfoBean(mDriverInfoBean);
            mIDCardView.setDriverInfoBeanOld(mDriverInfoBeanOld);
            mIDCardView.setUploadIdCardFrontFailCount(0);
            mIDCardView.setUploadIdCardBackFailCount(0);
            // A status of 10 passes true as the first argument and shows the button. When
            // isShowStep is true, any status except 30 also passes true. All other cases pass
            // false.
            if (mDriverInfoBeanOld.idCardStatus == 10) {
                mIDCardView.initIdCardData(true, isShowStep, isModifyStatus);
                setBottomStatus(true);
            } else if (isShowStep && mDriverInfoBeanOld.idCardStatus != 30) {
                mIDCardView.initIdCardData(true, true, isModifyStatus);
            } else {
                mIDCardView.initIdCardData(false, isShowStep, isModifyStatus);
            }
        }

        if (needDriverLicense) {
            mVehicleCertificateView.setTvLicenseTipVisibility(View.GONE);
            mVehicleCertificateView.setDriverInfoBean(mDriverInfoBean);
            mVehicleCertificateView.setDriverInfoBeanOld(mDriverInfoBeanOld);
            // setBottomStatus can run several times here and the last call decides visibility. For
            // example, with driverCardStatus 10, isShowStep false and idCardStatus 0, the final
            // else sets the button back to hidden.
            setBottomStatus(isShowStep);
            if (mDriverInfoBeanOld.driverCardStatus == 10) {
                mVehicleCertificateView.initDriverCardData(true, isShowStep, isModifyStatus);
                setBottomStatus(true);
            } else if (isShowStep && mDriverInfoBeanOld.driverCardStatus != 30) {
                mVehicleCertificateView.initDriverCardData(true, true, isModifyStatus);
            } else {
                mVehicleCertificateView.initDriverCardData(false, isShowStep, isModifyStatus);
            }
        }


        // When either status is 20 or 25, initAppBar receives !isShowStep, so the modify action
        // appears only outside the step flow. Status 25 also shows the ID card audit label.
        if (mDriverInfoBeanOld.idCardStatus == 20 || mDriverInfoBeanOld.driverCardStatus == 20) {
            initAppBar(!isShowStep);
        } else if (mDriverInfoBeanOld.idCardStatus == 25 || mDriverInfoBeanOld.driverCardStatus == 25) {
            if (needIdCard) {
                mIDCardView.setStvAuditVisibility(View.VISIBLE);
            }
            initAppBar(!isShowStep);
        } else {
            initAppBar(false);
            setBottomStatus(isShowStep);
        }
    }

    /**
     * Shows or hides the bottom button. Its label is "下一步" only in the step flow when not opened
     * from goods detail, and "提交" otherwise.
     */
    private void setBottomStatus(boolean isEnable) {
        mStvNext.setVisibility(isEnable ? View.VISIBLE:View.GONE);
        if (isShowStep && !isFromGoodsDetail) {
            mStvNext.setText("下一步");
        } else {
            mStvNext.setText("提交");
        }
    }

    /**
     * Offers the modify action only when asked and not opened from goods detail; otherwise the
     * right text is cleared.
     */
    private void initAppBar(boolean hideAppBar) {
        if (hideAppBar && !isFromGoodsDetail) {
            // Entering modify mode clears the action text, shows the button and re-runs the
            // section setup with isModifyStatus true, only for cards whose status is 20 or 25.
            actionBar.setRightText("修改", view -> {
                isModifyStatus = true;
                actionBar.setRightText("");
                setBottomStatus(true);
                if (mDriverInfoBeanOld.idCardStatus == 20 || mDriverInfoBeanOld.idCardStatus == 25) {
                    mIDCardView.setStvAuditVisibility(View.GONE);
                    mIDCardView.initIdCardData(true, isShowStep, isModifyStatus);

                }
                if (mDriverInfoBeanOld.driverCardStatus == 20 || mDriverInfoBean.driverCardStatus == 25) {
                    mIDCardView.setStvAuditVisibility(View.GONE);
                    mVehicleCertificateView.initDriverCardData(true, isShowStep, isModifyStatus);

                }
            });

        } else {
            actionBar.setRightText("");
        }
    }

    @Override
    protected void initOnClick() {
        // Submit flow in order: debounce, wait for data, validate visible sections, reject an
        // unchanged form outside the step flow, then update or move on.
        mStvNext.setOnClickListener(v -> {
            if (isFastClick()) {
                return;
            }

            if (mDriverInfoBean == null) {
                return;
            }

            // checkSubmitData receives the working bean, and a false result stops the submit
            // before any request is sent.
            if (mIDCardView.getVisibility() == View.VISIBLE) {
                boolean checkData = mIDCardView.checkSubmitData(mDriverInfoBean);
                if (!checkData) {
                    return;
                }
            }

            if (mVehicleCertificateView.getVisibility() == View.VISIBLE) {
                boolean checkData = mVehicleCertificateView.checkSubmitData(mDriverInfoBean);
                if (!checkData) {
                    return;
                }
            }

            // In the step flow an unchanged form is allowed through, so it can proceed to the next
            // step without resubmitting.
            if (!isShowStep && mDriverInfoBeanOld.equals(mDriverInfoBean)) {
                ErrorDialogUtil.showErr(mContext, "请更新信息后再提交");
                return;
            }

            // For example, idCardStatus 0 with driverCardStatus 30 meets the <= 10 test and is
            // posted. Statuses 20 or 25 are posted only if DriverInfoBean.equals reports a change.
            if (isModifyStatus || mDriverInfoBean.idCardStatus <= 10 || mDriverInfoBean.driverCardStatus <= 10) {
                updateDriver();
                return;
            } else if ((mDriverInfoBean.idCardStatus == 20 || mDriverInfoBean.driverCardStatus == 20
                    || mDriverInfoBean.idCardStatus == 25 || mDriverInfoBean.driverCardStatus == 25)
                    && !mDriverInfoBean.equals(mDriverInfoBeanOld)) {
                updateDriver();
                return;
            }

            // This is reached only when nothing needs posting, so in the step flow it goes
            // straight to the next screen.
            if (isShowStep) {
                RouteJumpUtil.jumpToCardInfoAuth(true);
            }
        });
    }

    /**
     * Posts the working bean as Gson JSON. After success it either continues directly or first
     * shows the manual-review dialog.
     */
    private void updateDriver() {
        showLoading();
        // The driver code is stamped from the login info before serializing, whatever the loaded
        // bean held.
        mDriverInfoBean.driverCode = UserInfo.getSingleton().getAppLoginInfoBean().getUserCode();
        String json = new Gson().toJson(mDriverInfoBean);
        RequestUtilsKt.updateDriverLicenseInfo(this, json, new RequestListener<String>() {
            @Override
            public void success(String result) {
                dismissLoading();
                //判断是否是修改图片，如果没修改图片则不转人工
                if (TextUtils.equals(mDriverInfoBean.idCardFrontPic, mDriverInfoBeanOld.idCardFrontPic)
                        && TextUtils.equals(mDriverInfoBean.idCardBackPic, mDriverInfoBeanOld.idCardBackPic)
                        && TextUtils.equals(mDriverInfoBean.driverCardFrontPic, mDriverInfoBeanOld.driverCardFrontPic)
                        || isShowStep) {
                    if (isShowStep) {
                        RouteJumpUtil.jumpToCardInfoAuth(true);
                    } else {
                        ToastUtils.showShort("身份信息提交成功");
                        finish();
                    }
                } else {
                    // The continuation is the same as in the branch above, but it waits for the
                    // dialog's button.
                    showManual(v -> {
                        if (isShowStep) {
                            RouteJumpUtil.jumpToCardInfoAuth(true);
                        } else {
                            ToastUtils.showShort("身份信息提交成功");
                            finish();
                        }
                    });
                }
            }

            @Override
            public void failed(ErrorInfo info) {
                dismissLoading();
                info.show(info.getErrorMsg());
            }
        });
    }

    private void showManual(View.OnClickListener onClickListener) {
        String transportCardStr = "司机师傅，系统已自动帮您转人工审核，您可拨打";
        String serviceTel = "400-000-0000";
        String str = transportCardStr + serviceTel + "说明情况，加快审核进度。";
        SpannableString spannableString = new SpannableString(str);
        // The clickable span starts at 22, which equals transportCardStr.length(), so it covers
        // exactly serviceTel.
        spannableString.setSpan(new ClickableSpan() {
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
                ds.setColor(Color.parseColor("#27B57D"));
            }
        }, 22, transportCardStr.length() + serviceTel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // setCancelable(false) means the dialog closes only through its button, so the
        // continuation always runs.
        new HDAlertDialog(this).builder()
                .setTitle("温馨提示")
                .setSpannedMsg(spannableString)
                .setCancelable(false)
                .setNegativeButton("我知道了", view -> {
                    onClickListener.onClick(view);
                }).show();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, so no upload is attempted.
        if (data == null) {
            return;
        }
        // The request code decides which section view uploads the chosen picture. Any exception
        // from reading the file or starting the upload becomes a retry toast.
        switch (requestCode) {
            case LicenseConstants.ID_CARD_FRONT:
            case LicenseConstants.ID_CARD_BACK:
                try {
                    mIDCardView.upLoadCamera(this, PictureUtil.getPicFile(this, mIDCardView.isPhoto(), data), requestCode);
                } catch (Exception e) {
                    ToastUtils.showShort("上传照片出错，请重新选择照片");
                }
                break;
            case LicenseConstants.DRIVER_VEHICLE_LICENSE_FRONT:
            case LicenseConstants.DRIVER_VEHICLE_LICENSE_BACK:
                try {
                    mVehicleCertificateView.upLoadLicense(this, PictureUtil.getPicFile(this, mVehicleCertificateView.isPhoto(), data), requestCode);
                } catch (Exception e) {
                    ToastUtils.showShort("上传照片出错，请重新选择照片");
                }
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent messageEvent) {
        // AUTH_STEP_REFRESH1 reloads the record. FINISH_ACTIVITY, which RealNameAuthStep3Activity
        // posts when going back, closes this screen.
        if (messageEvent.name.equals(MessageEvent.AUTH_STEP_REFRESH1)) {
            getDriverByCode();
        } else if (TextUtils.equals(messageEvent.name, MessageEvent.FINISH_ACTIVITY)) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves modify mode by restoring the working copy from the baseline,
        // discarding edits. isModifyStatus is reset beforehand so initData passes false.
        if (isModifyStatus) {
            isModifyStatus = false;
            try {
                mDriverInfoBean = (DriverInfoBean)mDriverInfoBeanOld.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            initData();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean regEvent() {
        // messageEventBus depends on this returning true in order to receive events.
        return true;
    }

}
