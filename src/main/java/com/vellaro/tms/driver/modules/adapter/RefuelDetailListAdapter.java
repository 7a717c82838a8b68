/*
 * Binds per-fuel price rows: a product name, the current price, a second price from getYxbPrice
 * and a unit, with LNG handled apart from every other fuel.
 */
package com.vellaro.tms.driver.modules.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.modules.refuel.bean.OilStationGoodsDiscountDto;

import java.util.List;

public class RefuelDetailListAdapter extends BaseQuickAdapter<OilStationGoodsDiscountDto, BaseViewHolder> {
    public RefuelDetailListAdapter(int layoutResId, @Nullable List<OilStationGoodsDiscountDto> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, OilStationGoodsDiscountDto item) {
        // LNG rows show only the parent name, and other rows show the goods name, a space, then
        // the parent name. getParentName must not return null, since equals is called on it.
        helper.setText(R.id.rv_detail_item_name, item.getParentName().equals("LNG")?item.getParentName():item.getOilGoodsName() + " " + item.getParentName());
        // Both prices go through String.format with format strings from resources, so each
        // resource needs a placeholder that matches its price's type.
        helper.setText(R.id.rv_detail_item_money_expire,String.format(mContext.getResources().getString(R.string.money_show), item.getCurrentPrice()));
        helper.setText(R.id.rv_detail_item_money,String.format(mContext.getResources().getString(R.string.money2), item.getYxbPrice()));
        // LNG is priced per kilogram, and every other fuel per liter.
        helper.setText(R.id.tv_02, item.getParentName().equals("LNG")?"/kg":"/L");
    }
}
