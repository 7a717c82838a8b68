/*
 * Binds each CheckCardCodeBean to a vehicle row: the plate chip, a combined verification badge,
 * three document status chips, and the controls for setting the default vehicle and re-verifying.
 * The badge is derived from two codes taken together, the transport card status and the licence
 * status, while each chip mirrors one code alone with the same four-state styling. The isSelectCar
 * flag from setType hides the editing controls so the same layout serves as a picker. Set-default
 * taps go to the OnClickCommonListener, while re-verification routes directly with a step chosen
 * by which documents were rejected.
 */
package com.vellaro.tms.driver.modules.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.CheckCardCodeBean;

import java.util.List;

public class MyVehicleListAdapter extends BaseQuickAdapter<CheckCardCodeBean, BaseViewHolder> {

    private Context mContext;
    /**
     * True when the list is used to pick a vehicle; it hides the set-default, re-verify and more
     * controls.
     */
    private boolean isSelectCar;
    public MyVehicleListAdapter(Context context, int layoutResId, List<CheckCardCodeBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    /**
     * Target of the set-default button; it must be set before that button can be tapped, because
     * the click handler calls it without a null check.
     */
    private OnClickCommonListener mListener;
    public void setCommonListener(OnClickCommonListener listener) {
        mListener = listener;
    }

    public interface OnClickCommonListener {
        void onClick(CheckCardCodeBean item);
    }

    /**
     * Switches between picking and managing mode; rows already drawn keep their controls until
     * they are bound again.
     */
    public void setType(boolean isSelect) {
        isSelectCar = isSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckCardCodeBean data) {
        SuperTextView tvCardNo = helper.getView(R.id.tv_item_my_vehicle_vehicle_no);
        SuperTextView tvVehicleStatus = helper.getView(R.id.stv_item_my_vehicle_vehicle_status);
        SuperTextView tvLicenseStatus = helper.getView(R.id.stv_item_my_vehicle_license_status);
        SuperTextView tvTransportCardStatus = helper.getView(R.id.stv_item_my_vehicle_transport_card_status);
        SuperTextView tvOwnerCardStatus = helper.getView(R.id.stv_item_my_vehicle_owner_card_status);
        // Shows the default icon only when isDefault equals 1; in this library, setGone with true
        // means visible.
        helper.setGone(R.id.iv_item_my_vehicle_common, data.getIsDefault() == 1);
        // The set-default button appears only in managing mode, and only on rows that are not
        // already the default.
        helper.setGone(R.id.stv_item_my_vehicle_common, (!isSelectCar && data.getIsDefault() != 1));
        // Re-verify appears only in managing mode, and only when the licence or the transport card
        // is rejected (20).
        helper.setGone(R.id.stv_item_my_vehicle_reauthentication, !isSelectCar  && (data.getLicenseStatus() == 20 || data.getTransportCardStatus() == 20));
        helper.setGone(R.id.iv_item_my_vehicle_more, !isSelectCar);
        // The plate chip of the default vehicle is filled orange; all others are white.
        tvCardNo.setSolid(mContext.getResources().getColor(data.getIsDefault() == 1 ? R.color.orange03 : R.color.white));
        // An empty plate number leaves whatever text the recycled view already had.
        if(!TextUtils.isEmpty(data.getVehicleNo())) {
            tvCardNo.setText(data.getVehicleNo());
        }
        // Combined badge, with codes 10 unverified, 20 rejected, 25 in review and 30 verified.
        // While the transport card is unverified, the badge never reads verified, so licence 30
        // still shows unverified. Only transport 30 with licence 30 gives the verified badge. A
        // transport code outside these four, or a licence code not tested in its branch, leaves
        // the badge as it was drawn before.
        if(data.getTransportCardStatus() == 10) {

            if(data.getLicenseStatus() == 10|| data.getLicenseStatus() == 30) {
                tvVehicleStatus.setText("未认证");
                tvVehicleStatus.setTextColor(mContext.getResources().getColor(R.color.black01));
                tvVehicleStatus.setStrokeColor(mContext.getResources().getColor(R.color.black01_traa));
                tvVehicleStatus.setSolid(mContext.getResources().getColor(R.color.black01_tr22));
            }else if(data.getLicenseStatus() == 20){
                tvVehicleStatus.setText("审核未通过");
                tvVehicleStatus.setTextColor(mContext.getResources().getColor(R.color.orange_F16B0C));
                tvVehicleStatus.setStrokeColor(mContext.getResources().getColor(R.color.orange_F16B0C_traa));
                tvVehicleStatus.setSolid(mContext.getResources().getColor(R.color.orange_F16B0C_tr22));
            }else if(data.getLicenseStatus()==25){
                tvVehicleStatus.setText("审核中");
                tvVehicleStatus.setTextColor(mContext.getResources().getColor(R.color.blue_0091FF));
                tvVehicleStatus.setStrokeColor(mContext.getResources().getColor(R.color.blue_0091FF_traa));
                tvVehicleStatus.setSolid(mContext.getResources().getColor(R.color.blue_0091FF_tr22));
            }
        }else if(data.getTransportCardStatus() == 20){
            tvVehicleStatus.setText("审核未通过");
            tvVehicleStatus.setTextColor(mContext.getResources().getColor(R.color.orange_F16B0C));
            tvVehicleStatus.setStrokeColor(mContext.getResources().getColor(R.color.orange_F16B0C_traa));
            tvVehicleStatus.setSolid(mContext.getResources().getColor(R.color.orange_F16B0C_tr22));
        }else if(data.getTransportCardStatus()==25){
            // While the transport card is in review, a rejected licence shows rejected; every
            // other licence code, even unverified, shows in review.
            if(data.getLicenseStatus() == 20){
                tvVehicleStatus.setText("审核未通过");
                tvVehicleStatus.setTextColor(mContext.getResources().getColor(R.color.orange_F16B0C));
                tvVehicleStatus.setStrokeColor(mContext.getResources().getColor(R.color.orange_F16B0C_traa));
                tvVehicleStatus.setSolid(mContext.getResources().getColor(R.color.orange_F16B0C_tr22));
            }else{
                tvVehicleStatus.setText("审核中");
                tvVehicleStatus.setTextColor(mContext.getResources().getColor(R.color.blue_0091FF));
                tvVehicleStatus.setStrokeColor(mContext.getResources().getColor(R.color.blue_0091FF_traa));
                tvVehicleStatus.setSolid(mContext.getResources().getColor(R.color.blue_0091FF_tr22));

            }
        }else if(data.getTransportCardStatus() == 30){
            // With the transport card verified, the badge follows the licence code directly; for
            // example, licence 25 reads in review.
            if(data.getLicenseStatus() == 10 ) {
                tvVehicleStatus.setText("未认证");
                tvVehicleStatus.setTextColor(mContext.getResources().getColor(R.color.black01));
                tvVehicleStatus.setStrokeColor(mContext.getResources().getColor(R.color.black01_traa));
                tvVehicleStatus.setSolid(mContext.getResources().getColor(R.color.black01_tr22));
            }else if(data.getLicenseStatus() == 20){
                tvVehicleStatus.setText("审核未通过");
                tvVehicleStatus.setTextColor(mContext.getResources().getColor(R.color.orange_F16B0C));
                tvVehicleStatus.setStrokeColor(mContext.getResources().getColor(R.color.orange_F16B0C_traa));
                tvVehicleStatus.setSolid(mContext.getResources().getColor(R.color.orange_F16B0C_tr22));
            }else if(data.getLicenseStatus()==25){
                tvVehicleStatus.setText("审核中");
                tvVehicleStatus.setTextColor(mContext.getResources().getColor(R.color.blue_0091FF));
                tvVehicleStatus.setStrokeColor(mContext.getResources().getColor(R.color.blue_0091FF_traa));
                tvVehicleStatus.setSolid(mContext.getResources().getColor(R.color.blue_0091FF_tr22));

            }else if(data.getLicenseStatus() == 30){
                tvVehicleStatus.setText("已认证");
                tvVehicleStatus.setTextColor(mContext.getResources().getColor(R.color.green));
                tvVehicleStatus.setStrokeColor(mContext.getResources().getColor(R.color.green_traa));
                tvVehicleStatus.setSolid(mContext.getResources().getColor(R.color.green_tr22));
            }
        }
        // The icons are loaded on every bind and shared by the three chips of this row. Bounds are
        // set by hand because setCompoundDrawables draws each drawable at its current bounds, and
        // without them the icons would have no size.
        Drawable unAuth = mContext.getResources().getDrawable(R.drawable.icon_my_vehicle_no_auth);
        unAuth.setBounds(0, 0, unAuth.getMinimumWidth(), unAuth.getMinimumHeight());
        Drawable refuse = mContext.getResources().getDrawable(R.drawable.icon_my_vehicle_refuse);
        refuse.setBounds(0, 0, refuse.getMinimumWidth(), refuse.getMinimumHeight());
        Drawable audit = mContext.getResources().getDrawable(R.drawable.icon_my_vehicle_audit);
        audit.setBounds(0, 0, audit.getMinimumWidth(), audit.getMinimumHeight());
        Drawable pass = mContext.getResources().getDrawable(R.drawable.icon_my_vehicle_pass);
        pass.setBounds(0, 0, pass.getMinimumWidth(), pass.getMinimumHeight());
        // 行驶证状态（10：未认证，20：认证失败，25：认证中，30：认证成功）
        switch (data.getLicenseStatus()) {
            case 10:
                tvLicenseStatus.setCompoundDrawables(unAuth, null, null, null);
                // The leading 22 byte is the alpha of the fill colour, which gives a faint tint
                // behind the text.
                tvLicenseStatus.setSolid(Color.parseColor("#22666666"));
                tvLicenseStatus.setTextColor(mContext.getResources().getColor(R.color.black01));
                break;
            case 20:
                tvLicenseStatus.setCompoundDrawables(refuse, null, null, null);
                tvLicenseStatus.setSolid(Color.parseColor("#22f07116"));
                tvLicenseStatus.setTextColor(mContext.getResources().getColor(R.color.orange_money));
                break;
            case 25:
                tvLicenseStatus.setCompoundDrawables(audit, null, null, null);
                tvLicenseStatus.setSolid(Color.parseColor("#22007fff"));
                tvLicenseStatus.setTextColor(Color.parseColor("#ff0084e7"));
                break;
            case 30:
                tvLicenseStatus.setCompoundDrawables(pass, null, null, null);
                tvLicenseStatus.setSolid(Color.parseColor("#2227b57d"));
                tvLicenseStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
                break;
        }
        // 营运证状态（10：未认证，20：认证失败，25：认证中，30：认证成功）
        switch (data.getTransportCardStatus()) {
            case 10:
                tvTransportCardStatus.setCompoundDrawables(unAuth, null, null, null);
                tvTransportCardStatus.setSolid(Color.parseColor("#22666666"));
                tvTransportCardStatus.setTextColor(mContext.getResources().getColor(R.color.black01));
                break;
            case 20:
                tvTransportCardStatus.setCompoundDrawables(refuse, null, null, null);
                tvTransportCardStatus.setSolid(Color.parseColor("#22f07116"));
                tvTransportCardStatus.setTextColor(mContext.getResources().getColor(R.color.orange_money));
                break;
            case 25:
                tvTransportCardStatus.setCompoundDrawables(audit, null, null, null);
                tvTransportCardStatus.setSolid(Color.parseColor("#22007fff"));
                tvTransportCardStatus.setTextColor(Color.parseColor("#ff0084e7"));
                break;
            case 30:
                tvTransportCardStatus.setCompoundDrawables(pass, null, null, null);
                tvTransportCardStatus.setSolid(Color.parseColor("#2227b57d"));
                tvTransportCardStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
                break;
        }
        // 道路运输经营许可证状态（10：未认证，20：认证失败，25：认证中，30：认证成功）
        switch (data.getTransportLicenseStatus()) {
            case 10:
                tvOwnerCardStatus.setCompoundDrawables(unAuth, null, null, null);
                tvOwnerCardStatus.setSolid(Color.parseColor("#22666666"));
                tvOwnerCardStatus.setTextColor(mContext.getResources().getColor(R.color.black01));
                break;
            case 20:
                tvOwnerCardStatus.setCompoundDrawables(refuse, null, null, null);
                tvOwnerCardStatus.setSolid(Color.parseColor("#22f07116"));
                tvOwnerCardStatus.setTextColor(mContext.getResources().getColor(R.color.orange_money));
                break;
            case 25:
                tvOwnerCardStatus.setCompoundDrawables(audit, null, null, null);
                tvOwnerCardStatus.setSolid(Color.parseColor("#22007fff"));
                tvOwnerCardStatus.setTextColor(Color.parseColor("#ff0084e7"));
                break;
            case 30:
                tvOwnerCardStatus.setCompoundDrawables(pass, null, null, null);
                tvOwnerCardStatus.setSolid(Color.parseColor("#2227b57d"));
                tvOwnerCardStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
                break;
        }

        //设为默认
        helper.getView(R.id.stv_item_my_vehicle_common).setOnClickListener(view -> {
            // The adapter does not change isDefault itself; the row shows a new default only after
            // the data is updated and bound again.
            mListener.onClick(data);
        });
        //重新认证
        helper.getView(R.id.stv_item_my_vehicle_reauthentication).setOnClickListener(view -> {
            // Chooses the step that re-verification starts at: both rejected gives 0, only the
            // licence gives 1, only the transport card gives 2, and anything else gives 0. For
            // example, licence 30 with transport 20 starts at step 2.
            int defaultStep;
            if (data.getLicenseStatus() == 20 && data.getTransportCardStatus() == 20) { //行驶证、营运证
                defaultStep = 0;
            } else if (data.getLicenseStatus() == 20) { //行驶证
                defaultStep = 1;
            }
            else if (data.getTransportCardStatus() == 20){ //营运证
                defaultStep = 2;
            } else { // 其他情况回到第一步
                defaultStep = 0;
            }
            // Navigates directly rather than through the listener, passing the vehicle's code and
            // plate number with the chosen step.
            RouteJumpUtil.jumpToCardInfoAuth(false, data.getVehicleCode(), data.getVehicleNo(), defaultStep,true);
        });
    }
}
