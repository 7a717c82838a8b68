/*
 * Binds each HomeShipmentBean to one waybill card through BaseQuickAdapter.convert. The status
 * code picks the status colour and whether the customer-service tip bar is shown, and integer
 * flags on the bean show or hide each action button. Each button's click handler is rebound on
 * every convert so it uses the current bean's codes, and RouteJumpUtil opens the matching screen.
 * The two private mapping helpers turn status codes into string categories.
 */
package com.vellaro.tms.driver.modules.waybill.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.HomeShipmentBean;
import com.vellaro.tms.lib_common.constants.Constants;
import com.vellaro.tms.lib_common.util.AndroidUtil;
import com.vellaro.tms.lib_common.util.StringUtils;

import java.util.List;
import java.util.Objects;

/**
 * 运单列表 Adapter
 */
public class WaybillListAdapter extends BaseQuickAdapter<HomeShipmentBean, BaseViewHolder> {

    private Context mContext;
    public WaybillListAdapter(Context context, int layoutResId, List<HomeShipmentBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeShipmentBean bean) {
        baseViewHolder.setText(R.id.tv_waybill_list_item_goods_create_org, bean.getConsignerName());
        baseViewHolder.setText(R.id.tv_waybill_list_item_status, bean.getShipmentStatusStr());
        //状态为 10 时显示底部提示栏
        baseViewHolder.setGone(R.id.ll_waybill_list_item_bottom_tip, bean.getShipmentStatus() == 10);
        if(bean.getShipmentStatus() == 10) {
            baseViewHolder.setTextColor(R.id.tv_waybill_list_item_status,mContext.getResources().getColor(R.color.orange01));
            TextView tel_tv = baseViewHolder.getView(R.id.tv_waybill_list_item_bottom_tip_tel);
            // 跳转到拨打电话界面
            tel_tv.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + Constants.serviceTel));
                mContext.startActivity(intent);
            });
        }else if(bean.getShipmentStatus() == 100||bean.getShipmentStatus() == 200){
            baseViewHolder.setTextColor(R.id.tv_waybill_list_item_status,mContext.getResources().getColor(R.color.blue11));
        }else{
            baseViewHolder.setTextColor(R.id.tv_waybill_list_item_status,mContext.getResources().getColor(R.color.green));
        }
        if (!TextUtils.isEmpty(bean.getCreateTime())){
            String homeTimeOrder = mContext.getResources().getString(R.string.home_time_order);
            String createTime = bean.getCreateTime();
            baseViewHolder.setText(R.id.tv_waybill_list_item_time, homeTimeOrder+createTime);
        }

        baseViewHolder.setText(R.id.tv_waybill_list_item_start_point, bean.getStartStationName());
        baseViewHolder.setText(R.id.tv_waybill_list_item_end_of, bean.getEndStationName());

        // The type label decides which tag shows: "接单" shows the receive tag, and any other value,
        // including null, shows the dispatch tag.
        if (TextUtils.equals(bean.getShipmentTypeStr(), "接单")){
            baseViewHolder.setGone(R.id.stv_waybill_list_item_receive, true);
            baseViewHolder.setGone(R.id.stv_waybill_list_item_dispatch, false);
        }else {
            baseViewHolder.setGone(R.id.stv_waybill_list_item_receive, false);
            baseViewHolder.setGone(R.id.stv_waybill_list_item_dispatch, true);
        }
        //0 隐藏 1 显示
        baseViewHolder.setGone(R.id.stv_waybill_list_item_evaluate, bean.getComment() == 1);
        // Like the evaluate button above, each action button is visible only when its flag equals
        // 1.
        baseViewHolder.setGone(R.id.stv_waybill_list_item_place_order, bean.getAgainDispatch() == 1);
        baseViewHolder.setGone(R.id.stv_waybill_list_item_load_sign, bean.getLoadSignIn() == 1);
        baseViewHolder.setGone(R.id.stv_waybill_list_item_unload_sign, bean.getUnloadSignIn() == 1);
        baseViewHolder.setGone(R.id.stv_waybill_list_item_complete, bean.getUpdateDispatch() == 1);

        //结算对象为 2 时隐藏金额
        baseViewHolder.setGone(R.id.tv_waybill_list_item_costAmount, bean.getSettlementObject() != 2);
        // The amount text is always set, even when the view is hidden for settlement object 2.
        baseViewHolder.setText(R.id.tv_waybill_list_item_costAmount, String.format("¥%s", StringUtils.doubleto2(bean.getPaymentAmount())));
        // Joins the non-empty parts with " | ". For example, a vehicle number and goods name with
        // no price string give "<vehicle> | <goods>", and all three empty give "".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getVehicleNo())) {
                builder.append(bean.getVehicleNo());
        }
        if (!TextUtils.isEmpty(bean.getTransportPriceStr())) {
            if (builder.length() > 0) {
                builder.append(" | ");
            }
            builder.append(bean.getTransportPriceStr());
        }
        if (!TextUtils.isEmpty(bean.getGoodsDetailName())){
            if (builder.length() > 0) {
                builder.append(" | ");
            }
            builder.append(bean.getGoodsDetailName());
        }
        baseViewHolder.setText(R.id.tv_waybill_list_item_vehicle_price_product, builder.toString());

        //联系客服
        baseViewHolder.getView(R.id.iv_waybill_list_item_phone).setOnClickListener(v -> {
                AndroidUtil.callServicePhone(Objects.requireNonNull(mContext));
        });
        //评价
        baseViewHolder.getView(R.id.stv_waybill_list_item_evaluate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteJumpUtil.JumpToEvaluation(bean.getShipmentCode());
            }
        });
        // 再次下单
        baseViewHolder.getView(R.id.stv_waybill_list_item_place_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteJumpUtil.JumpToCargoDetail(bean.getGoodsCode(), "1", bean.getVehicleNo());
            }
        });
        //运单过程 - 装车签到
        baseViewHolder.getView(R.id.stv_waybill_list_item_load_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteJumpUtil.jumpToLoadSignIn(bean.getShipmentCode(), 1);
            }
        });
        //运单过程 - 卸货签到
        baseViewHolder.getView(R.id.stv_waybill_list_item_unload_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteJumpUtil.jumpToUnLoadSignIn(bean.getShipmentCode(), 1);
            }
        });
        //运货完成,更新调度
        baseViewHolder.getView(R.id.stv_waybill_list_item_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteJumpUtil.JumpToWayBillComplete(bean.getShipmentCode(), 1);
            }
        });

    }

    /**
     * Checks run in order, so earlier matches win. Status 10 with payment 10 gives "0", and status
     * 30 with payment 10 gives "1". Status 20 or payment 20 gives "2", so status 10 with payment
     * 20 also gives "2". Payment 30 gives "3", and any other pair gives "".
     */
    private String getCustomPayStatus(int status,int paymentAmountStatus){
        String result = "";
        if(status==10&&paymentAmountStatus==10){
            result = "0";
        }else if(status==30&&paymentAmountStatus==10){
            result = "1";
        }else if(status==20||paymentAmountStatus==20){
            result = "2";
        }else if(paymentAmountStatus==30){
            result = "3";
        }
        return result;
    }

    /**
     * Maps ranges: 8 gives "0", 9 gives "1", 10 to 70 gives "2", and 71 to 255 gives "3". Anything
     * else, including values below 8 or above 255, gives "4".
     */
    private String getCustomStatus(int status){
        String result = "";
        if(status==8){
            result = "0";
        }else if(status==9){
            result = "1";
        }else if(status>9&&status<=70){
            result = "2";
        }else if(status>70&&status<=255){
            result = "3";
        }else{
            result = "4";
        }
        return result;
    }
}
