/*
 * Shows and submits one vehicle's road transport certificate. On start it fetches the vehicle
 * record for the logged-in driver and the given vehicleCode and vehicleNo. It keeps two clones of
 * that record, one meant for editing and one as a baseline. It passes the record to
 * TransportCardView and decides whether the submit button and a notice text are shown. Submit runs
 * only after the view's checks pass and the edited clone differs from the baseline; it then sends
 * the edited clone as JSON and closes the screen on success. A picked certificate image comes back
 * through onActivityResult and is handed to the view to upload.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.vellaro.tms.driver.modules.mine.view.auth.view.TransportCardView;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.constants.Constants;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.ToastUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：道路运输证
 */
public class TransportCardActivity extends HDDBaseActivity {

    private TransportCardView mTransportCardView;
    private SuperTextView mStvSubmit;
    /**
     * The editable copy, passed to checkSubmitData and serialized on submit.
     */
    private MyVehicleInfoBean mMyVehicleInfoBean;
    /**
     * The baseline from load time. On submit it is compared with the editable copy using equals,
     * to refuse unchanged data.
     */
    private MyVehicleInfoBean mMyVehicleInfoBeanOld;
    @Autowired
    String vehicleCode;
    @Autowired
    String vehicleNo;
    /**
     * Passed to TransportCardView.initData. The notice text is shown only when this is 0.
     */
    @Autowired(name = "from")
    int from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transport_card;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("道路运输证");
        mTransportCardView = findView(R.id.tcv_auth_parent);
        mTransportCardView.setMustStvContent("必填");
        mTransportCardView.setMustStvBackground(R.color.red02);
        mTransportCardView.setTransportCardResult("上传道路运输证");
        mTransportCardView.setInputInfoVisible();
        mStvSubmit = findView(R.id.stv_transport_card_submit);
        // Requests the vehicle record as soon as the views are bound.
        getDriverByCode();
    }


    //拉取司机车辆信息接口
    private void getDriverByCode() {
        // Both callbacks below dismiss this loading indicator.
        showLoading();
        JSONObject object = new JSONObject();
        try {
            // If put throws, the error is only printed and the request still goes out with the
            // fields already added.
            object.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode())
                    .put("vehicleCode", vehicleCode)
                    .put("vehicleNo", vehicleNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtilsKt.getMyVehicleByCode(this, object.toString(), new RequestListener<MyVehicleInfoBean>() {
            @Override
            public void success(MyVehicleInfoBean bean) {
                dismissLoading();
                //赋值初始化
                if (bean != null) {
                    try {
                        // Two separate clones, so changes made to the editable one never alter the
                        // baseline.
                        mMyVehicleInfoBean = (MyVehicleInfoBean) bean.clone();
                        mMyVehicleInfoBeanOld = (MyVehicleInfoBean) bean.clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    // A status of 30 hides submit. Any other status shows it.
                    mStvSubmit.setVisibility(bean.transportCardStatus == 30 ? View.GONE : View.VISIBLE);
                    mTransportCardView.initData(bean, from);
                    TextView txtTip = findView(R.id.tv_car_auth_tip);
                    //仅在状态为10且为默认入口时提示证件认证
                    if (bean.transportCardStatus == 10 && from == 0){
                        txtTip.setVisibility(View.VISIBLE);
                        String tipStr = "";
                        String beforeStr = "";
                        String tipHide = "2.客服电话：";
                        String phoneStr = "400-000-0000";
                        String afterStr = "。";
                        tipStr = "尊敬的司机师傅：\n" +
                                "1.根据政府监管要求，车辆运输必须";
                        beforeStr = tipStr +"持有合法的《道路运输证》";
                        tipStr = beforeStr +"，请进行证件认证，否则后续将影响您的正常接单和运费结算。\n";
                        tipStr = tipStr + tipHide;
                        // phoneStart and phoneEnd bracket exactly the phone number text, for both
                        // the orange span and the clickable span.
                        int phoneStart = tipStr.length();
                        tipStr = tipStr + phoneStr;
                        int phoneEnd = tipStr.length();
                        tipStr = tipStr + afterStr;
                        SpannableString sp = new SpannableString(tipStr);
                        // 26 is the length of the first tipStr (a line of 9 characters plus one of
                        // 17), so this span colours exactly the phrase about holding a valid
                        // certificate. Editing the earlier text means this offset must change too.
                        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#f16b0c")), 26, beforeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#f16b0c")), phoneStart, phoneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 设置点击事件
                        sp.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                // 拨打客服电话
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // ACTION_DIAL opens the dialer with Constants.serviceTel filled in
                                // but does not place the call. The number dialed comes from that
                                // constant, not from the displayed phoneStr.
                                Uri data = Uri.parse("tel:" + Constants.serviceTel);
                                intent.setData(data);
                                startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                // Overrides the default link colour so the tappable number stays
                                // the same orange as the other span.
                                ds.setColor(Color.parseColor("#f16b0c"));
                            }
                        }, phoneStart, phoneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        txtTip.setText(sp);
                        // Without LinkMovementMethod the ClickableSpan gets no taps.
                        txtTip.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                error.show(error.getErrorMsg());
                // If the record did not load, submit is hidden, so the unloaded bean fields are
                // never submitted.
                mStvSubmit.setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initOnClick() {
        mStvSubmit.setOnClickListener((v) -> {
            if (!isFastClick()) {
                // Runs the view's field checks first, and only then the check for changes.
                if (mTransportCardView.checkSubmitData(mMyVehicleInfoBean)) {
                    if (mMyVehicleInfoBean.equals(mMyVehicleInfoBeanOld)) {
                        ErrorDialogUtil.showErr(mContext, "请更新信息后再提交");
                        return;
                    }
                    updateVehicle();

                }
            }
        });
    }

    private void updateVehicle() {
        showLoading();
        // The body is the editable copy serialized with Gson.
        RequestUtilsKt.addOrUpdateVehicle(this, 1, new Gson().toJson(mMyVehicleInfoBean), new RequestListener<String>() {
            @Override
            public void success(String result) {
                ToastUtils.showShort("道路运输证提交成功");
                dismissLoading();
                // On success the screen closes, so the screen that opened it is shown again.
                finish();
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                error.show(error.getErrorMsg());
            }
        });
    }


    /**
     * Reacts only to the transport licence request code. A null intent, such as when the pick is
     * cancelled, is ignored. Any exception while building the file or starting the upload shows a
     * toast asking the user to pick again.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理选取的证件照片并上传
        if (requestCode == LicenseConstants.TRANSPORT_LICENSE && data != null) {
            try {
                File file = PictureUtil.getPicFile(this, mTransportCardView.isPhoto(), data);
                mTransportCardView.upLoadLicense(file, this);
            } catch (Exception e) {
                ToastUtils.showShort("上传照片出错，请重新选择照片");

            }
        }
    }


}
