/*
 * Binds each cargo listing into one row of a BaseQuickAdapter list: load and unload stations with
 * their areas, the price or negotiable-price text with the product name, an open or closed status
 * pair, and a favourite icon whose taps are passed on as child clicks. convert hands each row to
 * setListView with the holder's adapter position.
 */
package com.vellaro.tms.driver.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.GoodsListBean;
import com.vellaro.tms.lib_common.util.StringUtils;

import java.util.List;

public class CarGoListAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {

    private boolean isMyCargo = false;
    /**
     * Set once in the constructor and used to resolve the colours and drawables below.
     */
    private Context mContext;

    public CarGoListAdapter(Context context,int layoutResId, List<GoodsListBean> data) {
        super(layoutResId, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {
        setListView(helper,item,helper.getAdapterPosition());
    }

    private void setListView(BaseViewHolder helper,GoodsListBean item,int position) {
        // An exception anywhere in this block is logged and clears this row's texts and status. The
        // favourite icon below is still bound.
        try {
            // A null product name becomes "", so the isEmpty checks below cannot throw on it.
            String productName = item.getProductName() == null ? "" : item.getProductName();
            helper.setText(R.id.tv_waybill_start_point, item.getLoadStationName());
            helper.setText(R.id.tv_zhuang_area, "("+ StringUtils.cityAndDistrict(item.getSenderProvinceCityArea())+")");
            helper.setText(R.id.tv_waybill_end_of, item.getUnloadStationName());
            helper.setText(R.id.tv_xie_area, "("+StringUtils.cityAndDistrict(item.getReceiverProvinceCityArea())+")");
            /**
             * 结算对象为2或运输单价为0时，将运输单价替换为【运价面议】，否则显示单价。
             * 有商品名时在后面追加商品名
             */
            if ((item.getSettlementObject() != null && item.getSettlementObject().equals("2")) || StringUtils.stringTo2(item.getTransportPrice()).equals("0.00")) {
                // Any price whose stringTo2 result is "0.00" takes this branch, as does settlement
                // object "2"; no unit is shown and the product name, if any, follows a " | "
                // separator.
                helper.setText(R.id.tv_good_unit, "运价面议");
                helper.setTextColor(R.id.tv_good_unit, mContext.getResources().getColor(R.color.black01));
                helper.setText(R.id.tv_waybill_unit_price,!productName.isEmpty() ? " | " + productName: "");
            }else {
                // Otherwise the two-decimal price is shown in orange, followed by 元/吨 and then " |
                // " plus the product name when it is not empty.
                helper.setTextColor(R.id.tv_good_unit, mContext.getResources().getColor(R.color.orange_money));
                helper.setText(R.id.tv_good_unit, StringUtils.stringTo2(item.getTransportPrice()));
                helper.setText(R.id.tv_waybill_unit_price, "元/吨"+(!productName.isEmpty() ? " | " + productName: ""));
            }

            // isOpen 0 shows the closed marker and hides the order view; any other value does the
            // reverse, and INVISIBLE keeps both views' space in the row.
            if(item.getIsOpen()==0){
                helper.getView(R.id.tv_order_over).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_order).setVisibility(View.INVISIBLE);
            }else{
                helper.getView(R.id.tv_order_over).setVisibility(View.INVISIBLE);
                helper.getView(R.id.tv_order).setVisibility(View.VISIBLE);

            }

        }catch (Exception e){
            // Blanking every text and hiding both status views keeps a recycled row from showing
            // the previous item's values after a failure.
            Log.e("CarGoListAdapter", "Failed to bind cargo row", e);
            helper.setText(R.id.tv_waybill_start_point, "");
            helper.setText(R.id.tv_zhuang_area, "");
            helper.setText(R.id.tv_waybill_end_of, "");
            helper.setText(R.id.tv_xie_area, "");
            helper.setText(R.id.tv_good_unit, "");
            helper.setText(R.id.tv_waybill_unit_price, "");
            helper.getView(R.id.tv_order_over).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_order).setVisibility(View.INVISIBLE);
        }


        /**
         * 0：未关注
         * 1：已关注
         */
        if(item.getMyFavorite() ==0){
            // Favourite value 0 gets the not-collected icon; any other value gets the collected
            // one.
            helper.getView(R.id.tv_collection).setBackground(mContext.getResources().getDrawable(R.drawable.ic_un_collection));
        }else{
            helper.getView(R.id.tv_collection).setBackground(mContext.getResources().getDrawable(R.drawable.ic_collection));
        }
        // Registers tv_collection so its taps reach the adapter's child click listener, which is
        // set up elsewhere.
        helper.addOnClickListener(R.id.tv_collection);

    }
}
