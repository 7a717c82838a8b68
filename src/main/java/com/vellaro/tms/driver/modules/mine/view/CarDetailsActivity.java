/*
 * Shows one vehicle of the logged-in driver with three certification statuses and their document
 * details, and lets the driver delete the vehicle or open each document screen. Each onResume
 * calls getDriverByCode, which posts driverCode, vehicleCode and vehicleNo and, on success, stores
 * the reply in mInfoBean and calls initData to fill every view from it. mInfoBean is the state
 * shared by rendering and by the delete check in initOnClick. vehicleCode and vehicleNo come from
 * the intent extras through the generated ARouter injector, and are sent both with the requests
 * and to the screens opened from onClick.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.MyVehicleInfoBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class CarDetailsActivity extends HDDBaseActivity implements View.OnClickListener {

    /**
     * Package-private so the generated injector in the same package can assign it from the
     * "vehicleCode" extra; it identifies the vehicle in the fetch, the delete and every jump.
     */
    String vehicleCode;
    /**
     * Filled from the "vehicleNo" extra by the same injector, and sent with the fetch and the
     * jumps but not with the delete.
     */
    String vehicleNo;

    /**
     * Starts as an empty bean so the delete check and initData have an object before the first
     * reply arrives; a null reply leaves the previous bean in place.
     */
    private MyVehicleInfoBean mInfoBean = new MyVehicleInfoBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_details;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("车辆详情");
    }

    @Override
    protected void initOnClick() {
        // The right title-bar action deletes the vehicle, but a vehicle with isDefault == 1 is
        // refused with a toast and no dialog is shown.
        actionBar.setRightText("删除", view -> {

            if (mInfoBean.isDefault == 1) {
                ToastUtils.showShort("当前车辆为常用车辆，无法删除");
            } else {
                HDAlertDialog dialog = new HDAlertDialog(CarDetailsActivity.this)
                        .builder()
                        .setTitle("提示")
                        .setMsg("确认删除？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Sends the logged-in user's code as driverCode plus vehicleCode;
                                // on success the screen toasts and finishes, while on failure it
                                // only hides the loading indicator and shows no message.
                                showLoading();
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
                                map.put("vehicleCode", vehicleCode);
                                RequestUtilsKt.deleteVehicle(CarDetailsActivity.this, map, new RequestListener<String>() {
                                    @Override
                                    public void success(String result) {
                                        dismissLoading();
                                        ToastUtils.showShort("删除成功");
                                        finish();
                                    }

                                    @Override
                                    public void failed(ErrorInfo info) {
                                        dismissLoading();
                                    }
                                });
                            }
                        });
                dialog.show();
            }
        });
        // These three rows share the activity's onClick, which chooses a route by view id.
        findView(R.id.ll_car_details_car_info).setOnClickListener(this);
        findView(R.id.ll_car_details_transport_card).setOnClickListener(this);
        findView(R.id.ll_car_details_owner_card).setOnClickListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests go straight through RequestUtilsKt with anonymous
        // listeners.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume means statuses changed on the document screens opened from
        // onClick are shown when the driver returns.
        getDriverByCode();
    }


    /**
     * 获取司机车辆详细信息
     */
    private void getDriverByCode() {
        // The loading indicator is hidden in both callbacks, so each request shown here is matched
        // by exactly one dismissLoading.
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode())
                    .put("vehicleCode", vehicleCode)
                    .put("vehicleNo", vehicleNo);
        } catch (JSONException e) {
            // A JSONException is only printed; the request is still sent with whatever keys were
            // put before the failure.
            e.printStackTrace();
        }
        RequestUtilsKt.getMyVehicleByCode(this, jsonObject.toString(), new RequestListener<MyVehicleInfoBean>() {
            @Override
            public void success(MyVehicleInfoBean bean) {
                dismissLoading();
                // On a null bean initData still runs and redraws from the bean already held, which
                // on the first load is the empty default.
                if (bean != null) {
                    mInfoBean = bean;
                }
                initData();
            }

            @Override
            public void failed(ErrorInfo info) {
                dismissLoading();
                // On failure initData is not called, so the views keep whatever the last
                // successful load set.
                info.show(info.getErrorMsg());
            }
        });
    }

    /**
     * Binds every detail view from mInfoBean; called only from the fetch success path, after each
     * successful load.
     */
    private void initData() {
        TextView tvLicenseStatus = findView(R.id.tv_car_details_license_status);
        SuperTextView stvLicenseAuditProposal = findView(R.id.stv_car_details_license_audit_proposal);
        SuperTextView stvIsDefault = findView(R.id.stv_car_details_is_default);
        TextView tvVehicleNo = findView(R.id.tv_car_details_vehicle_no);
        TextView tvEnergyCodeSc = findView(R.id.tv_car_details_energy_code_sc);
        TextView tvTransportCardStatus = findView(R.id.tv_car_details_transport_card_status);
        SuperTextView stvTransportCardAuditProposal = findView(R.id.stv_car_details_transport_card_audit_proposal);
        LinearLayout llTransportCardInfo = findView(R.id.ll_car_details_transport_card_info);
        TextView tvTransportCardNo = findView(R.id.tv_car_details_transport_card_no);
        TextView tvTransportLicenseStatus = findView(R.id.tv_car_details_transport_license_status);
        SuperTextView stvTransportLicenseAuditProposal = findView(R.id.stv_car_details_transport_license_audit_proposal);
        LinearLayout llOwnerCardInfo = findView(R.id.ll_car_details_owner_card_info);
        TextView tvOwnerCardIsDepend = findView(R.id.tv_car_details_owner_card_is_depend);
        TextView tvOwnerCardOwnerCreditCodeTitle = findView(R.id.tv_car_details_owner_card_owner_credit_code_title);
        TextView tvOwnerCardOwnerCreditCode = findView(R.id.tv_car_details_owner_card_owner_credit_code);
        TextView tvTransportLicenseNo = findView(R.id.tv_car_details_transport_license_no);
        TextView tvOwnerCardTitle = findView(R.id.tv_car_details_owner_card_title);
        ImageView ivOwnerCard = findView(R.id.iv_car_details_owner_card);
        TextView tvTip = findView(R.id.tv_car_details_tip);
        TextView tvTransportCardBeginDate = findView(R.id.tv_car_details_transport_card_begin_date);
        TextView tvTransportCardExpireDate = findView(R.id.tv_car_details_transport_card_expire_date);
        TextView tvTransportOwnerName = findView(R.id.tv_car_details_transport_owner_name);
        TextView tvTransportLicenseBeginDate = findView(R.id.tv_car_details_transport_license_begin_date);
        TextView tvTransportLicenseExpireDate = findView(R.id.tv_car_details_transport_license_expire_date);


        // Status codes map to "not certified" (10, black), "rejected" (20, orange), "under review"
        // (25, blue) and "certified" (30, main colour); any other value leaves the text and colour
        // as they were.
        switch (mInfoBean.licenseStatus) {
            case 10:
                tvLicenseStatus.setText("未认证");
                tvLicenseStatus.setTextColor(getResources().getColor(R.color.black01));
                break;
            case 20:
                // The rejection reason is made visible and filled in only when the server sent a
                // non-empty reason.
                if(!TextUtils.isEmpty(mInfoBean.licenseAuditProposal)){
                    stvLicenseAuditProposal.setVisibility(View.VISIBLE);
                    stvLicenseAuditProposal.setText("原因：" + mInfoBean.licenseAuditProposal);
                }
                tvLicenseStatus.setText("审核未通过");
                tvLicenseStatus.setTextColor(getResources().getColor(R.color.orange06));
                break;
            case 25:
                tvLicenseStatus.setText("审核中");
                tvLicenseStatus.setTextColor(getResources().getColor(R.color.blue11));
                break;
            case 30:
                tvLicenseStatus.setText("已认证");
                tvLicenseStatus.setTextColor(getResources().getColor(R.color.main_color));
                break;
        }

        // The default-vehicle badge appears only for isDefault == 1, the same value that blocks
        // deletion.
        stvIsDefault.setVisibility(mInfoBean.isDefault == 1 ? View.VISIBLE : View.GONE);
        tvVehicleNo.setText(mInfoBean.vehicleNo);
        // Energy code "B" shows diesel and "E" shows natural gas; null or any other code shows
        // "other".
        if (TextUtils.equals("B", mInfoBean.energyCodeSc)) {
            tvEnergyCodeSc.setText("柴油");
        } else if (TextUtils.equals("E", mInfoBean.energyCodeSc)) {
            tvEnergyCodeSc.setText("天然气");
        } else {
            tvEnergyCodeSc.setText("其他");
        }
        // The tip is hidden first so that a refresh after the transport card leaves status 10
        // removes a tip shown earlier.
        tvTip.setVisibility(View.GONE);
        switch (mInfoBean.transportCardStatus) {
            case 10:
                tvTransportCardStatus.setText("未认证");
                tvTransportCardStatus.setTextColor(getResources().getColor(R.color.black01));

                // The notice tells the driver that a road transport certificate is required and
                // that without certification order taking and freight settlement will be affected.
                String str = "尊敬的司机师傅：\n" +
                        "        根据政府监管要求，车辆运输必须" +
                        "持有合法的《道路运输证》";
                String str2 = str + "，请进行证件认证，否则后续将影响您的正常接单和运费结算。";
                SpannableString ss = new SpannableString(str2);
                //设置部分文字颜色为橙色
                ForegroundColorSpan orangeSpan = new ForegroundColorSpan(Color.parseColor("#f16b0c"));
                // The span ends at str.length(), so only text inside str from offset 32 is
                // coloured and the sentence appended in str2 keeps the default colour.
                ss.setSpan(orangeSpan, 32, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText(ss);
                break;
            case 20:
                tvTransportCardStatus.setText("审核未通过");
                tvTransportCardStatus.setTextColor(getResources().getColor(R.color.orange06));
                break;
            case 25:
                tvTransportCardStatus.setText("审核中");
                tvTransportCardStatus.setTextColor(getResources().getColor(R.color.blue11));
                break;
            case 30:
                tvTransportCardStatus.setText("已认证");
                tvTransportCardStatus.setTextColor(getResources().getColor(R.color.main_color));
                break;
        }
        // The reason label is visible only for status 20, though its text is set for every status.
        stvTransportCardAuditProposal.setVisibility(mInfoBean.transportCardStatus == 20 ? View.VISIBLE : View.GONE);
        stvTransportCardAuditProposal.setText("原因：" + mInfoBean.transportCardAuditProposal);
        // Empty or null dates are shown as an empty string.
        tvTransportCardBeginDate.setText(TextUtils.isEmpty(mInfoBean.transportCardBeginDate) ? "" : mInfoBean.transportCardBeginDate);
        tvTransportCardExpireDate.setText(TextUtils.isEmpty(mInfoBean.transportCardEndDate) ? "" : mInfoBean.transportCardEndDate);
        // The transport card detail block is hidden only while the card is uncertified (status
        // 10).
        llTransportCardInfo.setVisibility(mInfoBean.transportCardStatus == 10 ? View.GONE : View.VISIBLE);
        if (mInfoBean.transportCardStatus == 30) {
            // A certified card number is shown through StringUtils.dataDesensitization with 4, 4
            // and the length minus 8; for a 20-character number the third argument is 12, and
            // uncertified numbers are shown unchanged.
            tvTransportCardNo.setText(StringUtils.dataDesensitization(4, 4, mInfoBean.transportCardNo.length() - 8, false, mInfoBean.transportCardNo));
        } else {
            tvTransportCardNo.setText(mInfoBean.transportCardNo);
        }
        // Uses the same code-to-label and colour mapping as the first status, but with no reason
        // text set in the switch and no tip.
        switch (mInfoBean.transportLicenseStatus) {
            case 10:
                tvTransportLicenseStatus.setText("未认证");
                tvTransportLicenseStatus.setTextColor(getResources().getColor(R.color.black01));
                break;
            case 20:
                tvTransportLicenseStatus.setText("审核未通过");
                tvTransportLicenseStatus.setTextColor(getResources().getColor(R.color.orange06));
                break;
            case 25:
                tvTransportLicenseStatus.setText("审核中");
                tvTransportLicenseStatus.setTextColor(getResources().getColor(R.color.blue11));
                break;
            case 30:
                tvTransportLicenseStatus.setText("已认证");
                tvTransportLicenseStatus.setTextColor(getResources().getColor(R.color.main_color));
                break;
        }
        stvTransportLicenseAuditProposal.setVisibility(mInfoBean.transportLicenseStatus == 20 ? View.VISIBLE : View.GONE);
        stvTransportLicenseAuditProposal.setText("原因：" + mInfoBean.transportLicenseAuditProposal);

        // The owner block is hidden only while the second status is 10, mirroring the transport
        // card block above.
        llOwnerCardInfo.setVisibility(mInfoBean.transportLicenseStatus == 10 ? View.GONE : View.VISIBLE);
        // isDepend == 1 shows "yes" and titles the code field as the unified social credit code;
        // any other value shows "no" and titles it as the ID card number.
        tvOwnerCardIsDepend.setText(mInfoBean.isDepend == 1 ? "是" : "否");
        tvOwnerCardOwnerCreditCodeTitle.setText(mInfoBean.isDepend == 1 ? "统一社会信用代码" : "身份证号");
        tvTransportLicenseBeginDate.setText(TextUtils.isEmpty(mInfoBean.transportLicenseBeginDate) ? "" : mInfoBean.transportLicenseBeginDate);
        tvTransportLicenseExpireDate.setText(TextUtils.isEmpty(mInfoBean.transportLicenseEndDate) ? "" : mInfoBean.transportLicenseEndDate);
        tvTransportOwnerName.setText(!TextUtils.isEmpty(mInfoBean.vehicleOwnerName) ? mInfoBean.vehicleOwnerName : "");
        // Once certified (status 30), both the owner code and the licence number are masked with
        // the same 4, 4, length minus 8 arguments as the card number.
        if (mInfoBean.transportLicenseStatus == 30) {
            tvOwnerCardOwnerCreditCode.setText(StringUtils.dataDesensitization(4, 4, mInfoBean.ownerCreditCode.length() - 8, false, mInfoBean.ownerCreditCode));
            tvTransportLicenseNo.setText(StringUtils.dataDesensitization(4, 4, mInfoBean.transportLicenseNo.length() - 8, false, mInfoBean.transportLicenseNo));
        } else {
            tvOwnerCardOwnerCreditCode.setText(mInfoBean.ownerCreditCode);
            tvTransportLicenseNo.setText(mInfoBean.transportLicenseNo);
        }
        // The document title and placeholder image follow isDepend, showing a business licence for
        // 1 and the ID card portrait side otherwise.
        tvOwnerCardTitle.setText(mInfoBean.isDepend == 1 ? "营业执照" : "身份证人像面");
        ivOwnerCard.setImageResource(mInfoBean.isDepend == 1 ? R.drawable.icon_owner_card_dim : R.drawable.icon_id_card_front_dim);
    }

    @Override
    public void onClick(View v) {
        // Each row opens its document screen with vehicleCode and vehicleNo; the returning
        // onResume then refreshes this page.
        if (v.getId() == R.id.ll_car_details_car_info) {
            RouteJumpUtil.jumpToCardInfoAuth(false, vehicleCode, vehicleNo, 1, true);
        } else if (v.getId() == R.id.ll_car_details_transport_card) {
            RouteJumpUtil.jumpToTransportCard(vehicleCode, vehicleNo, 4);
        } else if (v.getId() == R.id.ll_car_details_owner_card) {
            RouteJumpUtil.jumpToOwnerInfo(vehicleCode, vehicleNo);
        }
    }
}
