/*
 * Displays and edits the driver's qualification certificate: its photo, number and review status.
 * On start it fetches the driver record by the logged-in user code and keeps two clones. One is
 * edited by the view and sent on submit; the other is the baseline for change detection and for
 * undo. The status decides whether submit appears at once or only after the "修改" action puts the
 * view into edit mode. Pressing back in edit mode restores the baseline instead of leaving, and a
 * photo result for the certificate request code is passed to the view for upload.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.content.Intent;
import android.view.View;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.bean.DriverInfoBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.ErrorDialogUtil;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.LicenseConstants;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.PictureUtil;
import com.vellaro.tms.driver.modules.mine.view.auth.view.QualificationCertificateView;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.ToastUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>描述：从业资格证</p>
 */
public class QualificationCertificateActivity extends HDDBaseActivity {
    private SuperTextView mStvSubmit;
    private QualificationCertificateView mQCView;
    private DriverInfoBean mDriverInfoBean = new DriverInfoBean();//用于提交
    private DriverInfoBean mDriverInfoBeanOld = new DriverInfoBean();//用于判断是否修改
    /**
     * This is true only between tapping "修改" and leaving edit mode with back. onBackPressed uses
     * it to choose between undoing edits and closing the screen.
     */
    private boolean isEditStatus = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qualification_certificate;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("从业资格证");
        mStvSubmit = findView(R.id.stv_qualification_certificate_submit);
        mQCView = findView(R.id.qcv_auth_parent);

        getDriverByCode();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 获取司机信息
     */
    private void getDriverByCode() {
        showLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("code", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        RequestUtilsKt.getDriverByCode(QualificationCertificateActivity.this, hashMap, new RequestListener<DriverInfoBean>() {
            @Override
            public void success(DriverInfoBean driverInfoBean) {
                dismissLoading();
                if (driverInfoBean != null) {
                    try {
                        // Two separate clones are made: one for editing, and one as the baseline
                        // for the equals check and for undo in onBackPressed. If clone throws, the
                        // exception is only logged and that field keeps its earlier value.
                        mDriverInfoBean = (DriverInfoBean) driverInfoBean.clone();
                        mDriverInfoBeanOld = (DriverInfoBean) driverInfoBean.clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    initData();
                }
            }

            @Override
            public void failed(ErrorInfo error) {
                // On failure nothing is shown and initData is not called, so both beans stay as
                // constructed and submit keeps its layout visibility.
                dismissLoading();
            }
        });
    }

    private void initData(){
        mQCView.initData(mDriverInfoBean);
        // Status 10 shows submit at once. Statuses 20 and 25 hide submit and offer "修改" in the
        // title bar. Every other status hides submit and clears that action.
        mStvSubmit.setVisibility(mDriverInfoBean.qualificationStatus == 10 ? View.VISIBLE : View.GONE);
        if (mDriverInfoBean.qualificationStatus != 20 && mDriverInfoBean.qualificationStatus != 25) {
            actionBar.setRightText("");
        } else {
            actionBar.setRightText("修改", (v) -> {
                // Entering edit mode removes the action, shows submit and switches the view to
                // editable fields. Nothing is reset, so edits start from the current bean.
                isEditStatus = true;
                actionBar.setRightText("");
                mStvSubmit.setVisibility(View.VISIBLE);
                mQCView.initEditView(isEditStatus);
            });
        }
    }
    
    @Override
    protected void initOnClick() {
        mStvSubmit.setOnClickListener(v -> {
            if (isFastClick()) {
                return;
            }
            if (mQCView.checkCommitData(mDriverInfoBean)){
                // A submit in which no field differs from the fetched baseline is refused here
                // rather than sent.
                if (mDriverInfoBeanOld.equals(mDriverInfoBean)) {
                    ErrorDialogUtil.showErr(mContext, "请更新信息后再提交");
                } else {
                    updateDriver();
                }
            }
        });
    }

    private void updateDriver() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode())
                    .put("qualificationCertificatePic", mDriverInfoBean.qualificationCertificatePic)
                    .put("qualificationCertificate", mDriverInfoBean.qualificationCertificate)
                    .put("qualificationStatus", 25);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request body is the whole edited bean serialised by Gson. On success the screen
        // toasts and finishes; on failure it keeps edit mode, so the user can correct the data and
        // retry.
        RequestUtilsKt.updateDriver(QualificationCertificateActivity.this, new Gson().toJson(mDriverInfoBean), new RequestListener<String>() {
            @Override
            public void success(String s) {
                ToastUtils.showShort("从业资格证提交成功");
                dismissLoading();
                finish();
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                error.show(error.getErrorMsg());
            }
        });
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry data for the certificate request code are handled; other request
        // codes are ignored here.
        if (requestCode == LicenseConstants.QUALIFICATION_CERTIFICATE && data != null) {
            try {
                // mQCView.isPhoto() decides how getPicFile reads the picked file, and any
                // exception ends in a retry toast.
                mQCView.upLoadLicense(this, PictureUtil.getPicFile(this, mQCView.isPhoto(), data));
            } catch (Exception e) {
                ToastUtils.showShort("上传照片出错，请重新选择照片");
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (isEditStatus) {
            // Back while editing undoes the edits instead of closing. The reload control is
            // hidden, the bean is re-cloned from the baseline, and initData re-applies the
            // status-based visibility. A second back then leaves the screen.
            isEditStatus = false;
            mQCView.setTvReloadVisibility(View.GONE);
            try {
                mDriverInfoBean = (DriverInfoBean) mDriverInfoBeanOld.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            initData();
        } else {
            super.onBackPressed();
        }
    }
}
