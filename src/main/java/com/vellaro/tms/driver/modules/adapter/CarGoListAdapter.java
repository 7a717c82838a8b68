/*
 * Binds each cargo listing row: route endpoints with shortened station and area names, a price
 * line that depends on the settlement object, an open or closed marker from the goods status, and
 * a favorite toggle. convert passes the row's adapter position only so that a failed bind can be
 * logged. The favorite view is registered as a child click target, so the screen hosting this
 * adapter handles its taps through the library's item-child click listener.
 */
package com.vellaro.tms.driver.modules.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.GoodsListBean;
import com.vellaro.tms.lib_common.util.StringUtils;

import java.util.List;

public class CarGoListAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {

    private Context mContext;
    private boolean isMyCargo = false;

    /**
     * Keeps its own context for loading drawables; a null list is allowed, and BaseQuickAdapter
     * treats it as empty.
     */
    public CarGoListAdapter(Context context, int layoutResId, @Nullable List<GoodsListBean> shipmentInfoList) {
        super(layoutResId, shipmentInfoList);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {
        int position = helper.getAdapterPosition();
        setListView(helper, item, position);
    }
    //往listview绑定数据
    @SuppressLint("NewApi")
    private void setListView(BaseViewHolder helper, GoodsListBean carGoodsItem, int position) {
        try{
            // Station names are limited to 6 characters and city plus county to 8 through
            // StringUtils.strToLimitedLength, and the area text is wrapped in parentheses.
            helper.setText(R.id.tv_waybill_start_point, StringUtils.strToLimitedLength(carGoodsItem.getStartStationName(),6));
            helper.setText(R.id.tv_zhuang_area,"(" + StringUtils.strToLimitedLength(carGoodsItem.getStartCityName()+carGoodsItem.getStartCountyName(),8) + ")");
            helper.setText(R.id.tv_waybill_end_of, StringUtils.strToLimitedLength(carGoodsItem.getEndStationName(),6));
            helper.setText(R.id.tv_xie_area,"(" + StringUtils.strToLimitedLength(carGoodsItem.getEndCityName()+carGoodsItem.getEndCountyName(),8) + ")");
            //结算方式为2时显示运价面议
            if(carGoodsItem.getSettlementObject() == 2){
                helper.setText(R.id.tv_good_unit, "运价面议");
                helper.setText(R.id.tv_waybill_unit_price," | "+carGoodsItem.getGoodsDetailName());
            }else{
                helper.setText(R.id.tv_good_unit, carGoodsItem.getTransportPriceStr());
                helper.setText(R.id.tv_waybill_unit_price, carGoodsItem.getPriceMethodStr()+" | "+carGoodsItem.getGoodsDetailName());
            }

            //货物状态 0：已闭市
            if(carGoodsItem.getGoodsStatus() == 0){
                helper.getView(R.id.tv_order_over).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_order).setVisibility(View.INVISIBLE);
            }else {
                helper.getView(R.id.tv_order_over).setVisibility(View.INVISIBLE);
                helper.getView(R.id.tv_order).setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            Log.e("setListView",""+position);
        }
        // A value of 0 means not favorited. Both branches set the text and the top icon because
        // rows are recycled and would otherwise keep the previous item's state.
        TextView tv_collection=helper.getView(R.id.tv_collection);
        if(carGoodsItem.isFavorite()==0){
            tv_collection.setText("收藏");
            tv_collection.setCompoundDrawablesWithIntrinsicBounds(null,mContext.getResources().getDrawable(R.drawable.un_collection),null,null);
        }else {
            tv_collection.setText("已收藏");
            tv_collection.setCompoundDrawablesWithIntrinsicBounds(null,mContext.getResources().getDrawable(R.drawable.collection),null,null);
        }
        // Registers the view for item-child clicks on every bind.
        helper.addOnClickListener(R.id.tv_collection);
    }
}
