/*
 * Shows and edits the owner details of one vehicle: a business licence and a road transport
 * operating permit, each with a photo and a number. initView sets the view's prompt texts and then
 * fetches the vehicle record by driver code, vehicleCode and vehicleNo. The returned bean becomes
 * the single object that OwnerInfoView displays and that a later submit serialises. A submit goes
 * out only if the bean passes the view's check and differs from the view's saved original. Picked
 * photos come back through onActivityResult and are handed to the view together with their request
 * code.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.content.Intent;
import android.view.View;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.bean.MyVehicleInfoBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.ErrorDialogUtil;
import com.vellaro.tms.driver.modules.mine.view.auth.utils.PictureUtil;
import com.vellaro.tms.driver.modules.mine.view.auth.view.OwnerInfoView;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>描述：业户信息</p>
 */
public class OwnerInfoActivity extends HDDBaseActivity {
    private SuperTextView mStvSubmit;
    private OwnerInfoView mOwnerInfoView;
    /**
     * These are package-private because OwnerInfoActivity$$ARouter$$Autowired assigns both from
     * intent extras. getDriverByCode sends whatever they hold, and a null value makes
     * JSONObject.put leave that key out of the request.
     */
    String vehicleCode;
    String vehicleNo;
    /**
     * This stays null until getDriverByCode succeeds. The same instance is then given to
     * OwnerInfoView.initData and later serialised whole by updateVehicle.
     */
    private MyVehicleInfoBean mMyVehicleInfoBean;//用于提交

    @Override
    protected int getLayoutId() {
        return R.layout.activity_owner_info;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("业户信息");
        mOwnerInfoView = findView(R.id.oiv_parent);
        mStvSubmit = findView(R.id.stv_owner_info_submit);

        mOwnerInfoView.setOwnerCardResultContent("上传营业执照");
        mOwnerInfoView.setTransportLicenseResultContent("上传道路运输经营许可证");
        mOwnerInfoView.setMustStvContent("必填");
        mOwnerInfoView.setMustStvBackground(R.color.red02);

        // The fetch starts only after both views are found, because its callbacks touch mStvSubmit
        // and mOwnerInfoView.
        getDriverByCode();
    }

    private void getDriverByCode() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException is only logged, so the request still goes out with whatever keys
            // were added before the failure.
            jsonObject.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode())
                    .put("vehicleCode", vehicleCode)
                    .put("vehicleNo", vehicleNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtilsKt.getMyVehicleByCode(OwnerInfoActivity.this, jsonObject.toString(), new RequestListener<MyVehicleInfoBean>() {
            @Override
            public void success(MyVehicleInfoBean myVehicleInfoBean) {
                dismissLoading();
                // A null success body dismisses the loading state but leaves the view untouched,
                // and submit keeps its layout visibility.
                if (myVehicleInfoBean != null) {
                    mMyVehicleInfoBean = myVehicleInfoBean;
                    //状态为30时隐藏提交按钮
                    mStvSubmit.setVisibility(myVehicleInfoBean.transportLicenseStatus == 30 ? View.GONE : View.VISIBLE);
                    mOwnerInfoView.initData(myVehicleInfoBean);
                    mOwnerInfoView.showInputInfoLayout();
                }
            }

            @Override
            public void failed(ErrorInfo error) {
                // The bean stays unset, so submit is hidden as well.
                dismissLoading();
                error.show(error.getErrorMsg());
                mStvSubmit.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initOnClick() {
        mStvSubmit.setOnClickListener(v -> {
            // Rapid repeat taps are dropped first. The view then validates the bean. Finally a
            // bean that still equals the view's original copy is refused with an error dialog, so
            // unchanged data is not sent.
            if (isFastClick()) {
                return;
            }
            if (mOwnerInfoView.checkSubmitStatus(mMyVehicleInfoBean)) {
                if (mOwnerInfoView.getMyVehicleInfoBeanOld().equals(mMyVehicleInfoBean)) {
                    ErrorDialogUtil.showErr(mContext, "请更新信息后再提交");
                } else {
                    updateVehicle();
                }
            }
        });
    }

    private void updateVehicle() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode())
                    .put("id", mMyVehicleInfoBean.id)
                    .put("isActive", mMyVehicleInfoBean.isActive)
                    .put("isDefault", mMyVehicleInfoBean.isDefault)
                    .put("isDepend", mMyVehicleInfoBean.isDepend)
                    .put("vehicleCode", mMyVehicleInfoBean.vehicleCode)
                    .put("ownerCardPic", mMyVehicleInfoBean.ownerCardPic)
                    .put("ownerCreditCode", mMyVehicleInfoBean.ownerCreditCode)
                    .put("transportLicensePic", mMyVehicleInfoBean.transportLicensePic)
                    .put("transportLicenseNo", mMyVehicleInfoBean.transportLicenseNo)
                    .put("transportLicenseStatus", 25);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request body is the whole bean serialised by Gson. On success the screen closes; on
        // failure it stays open with the edits kept, so the user can retry.
        RequestUtilsKt.addOrUpdateVehicle(OwnerInfoActivity.this, 1, new Gson().toJson(mMyVehicleInfoBean), new RequestListener<String>() {
            @Override
            public void success(String s) {
                dismissLoading();
                ToastUtils.showShort("车辆业户信息提交成功");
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
        // Only a non-null data Intent is processed, whatever the resultCode. requestCode is
        // forwarded unchanged to upLoadLicense.
        if (data != null) {
            try {
                // Any exception from reading the picked file or starting the upload ends in a
                // retry toast instead of a crash.
                mOwnerInfoView.upLoadLicense(this, PictureUtil.getPicFile(this, mOwnerInfoView.isPhoto(), data), requestCode);
            } catch (Exception e) {
                ToastUtils.showShort("上传照片出错，请重新选择照片");
            }
        }
    }
}
