/*
 * Binds the home screen's waybill rows: consigner, order time, status, stations, a combined plate,
 * price and goods line, a receive or dispatch badge, the payment amount and a support phone
 * button. A sign-in button appears for an unload or a load sign-in and opens the matching screen
 * through RouteJumpUtil with the row's shipment code. Listeners are set again on every bind, so a
 * recycled row acts on the item it currently shows.
 */
package com.vellaro.tms.driver.modules.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.HomeShipmentBean;
import com.vellaro.tms.lib_common.util.AndroidUtil;
import com.vellaro.tms.lib_common.util.StringUtils;

import java.util.List;
import java.util.Objects;

public class WaybillListAdapter extends BaseQuickAdapter<HomeShipmentBean, BaseViewHolder> {
    private Context mContext;
    public WaybillListAdapter(Context context, int layoutResId, @Nullable List<HomeShipmentBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeShipmentBean item) {
        helper.setText(R.id.tv_information, item.getConsignerName());
        String orderTime = mContext.getResources().getString(R.string.home_time_order) + item.getCreateTime();
        helper.setText(R.id.tv_order_time,orderTime);
        helper.setText(R.id.tv_order_tip,item.getShipmentStatusStr());
        helper.setText(R.id.tv_waybill_start_point,item.getStartStationName());
        helper.setText(R.id.tv_waybill_end_of,item.getEndStationName());
        helper.setText(R.id.tv_waybill_unit_price,item.getTransportPriceStr());

        // A type string equal to this literal shows the receive badge and removes the dispatch
        // one; any other value does the reverse.
        if (item.getShipmentTypeStr().equals("接单")) {
            helper.setGone(R.id.stv_waybill_list_item_receive,true);
            helper.setGone(R.id.stv_waybill_list_item_dispatch,false);
        } else {
            helper.setGone(R.id.stv_waybill_list_item_receive,false);
            helper.setGone(R.id.stv_waybill_list_item_dispatch,true);
        }

        //结算方式为2时不显示金额
        helper.setGone(R.id.order_money,item.getSettlementObject() != 2);
        // The amount text is set on every bind, whether the view is shown or hidden.
        helper.setText(R.id.order_money, "¥" + StringUtils.doubleto2(item.getPaymentAmount()));

        //车牌号 | 运价 | 货物名称
        String goodsDescShow = "";
        if (!Objects.equals(item.getGoodsDetailName(), "")) {
            goodsDescShow = " | " + item.getGoodsDetailName();
        }
        String unitPriceShow = item.getVehicleNo() + " | " + item.getTransportPriceStr() + goodsDescShow;
        helper.setText(R.id.tv_waybill_unit_price, unitPriceShow);

        // Objects.requireNonNull makes a missing context fail at click time with a
        // NullPointerException.
        helper.getView(R.id.iv_phone).setOnClickListener(v -> AndroidUtil.callServicePhone(Objects.requireNonNull(mContext)));

        // Unload sign-in is checked first, so when both flags are 1 the unload button is the one
        // shown.
        if (item.getUnloadSignIn() == 1) {//卸货签到
            unSignIn(helper, item);
        } else if (item.getLoadSignIn() == 1) {//装货签到
            signIn(helper, item);
        }else{
            // Hides the button so a recycled row does not keep the sign-in button from its
            // previous waybill.
            helper.getView(R.id.tv_perfect_into).setVisibility(View.GONE);
        }
    }

    private void signIn(BaseViewHolder helper, HomeShipmentBean item) {
        helper.setText(R.id.tv_perfect_into, mContext.getResources().getString(R.string.home_waybill_sign));
        helper.setVisible(R.id.tv_perfect_into, true);
        // The lambda captures this item, so the jump uses the shipment code of the waybill last
        // bound to the row.
        helper.getView(R.id.tv_perfect_into).setOnClickListener(v ->
                       RouteJumpUtil.jumpToLoadSignIn(item.getShipmentCode(),1)
        );

    }

    private void unSignIn(BaseViewHolder helper, HomeShipmentBean item) {
        helper.setText(R.id.tv_perfect_into, mContext.getResources().getString(R.string.home_waybill_un_sign));
        helper.setVisible(R.id.tv_perfect_into, true);
        helper.getView(R.id.tv_perfect_into).setOnClickListener(v ->
                RouteJumpUtil.jumpToUnLoadSignIn(item.getShipmentCode(),1)
        );


    }
}
