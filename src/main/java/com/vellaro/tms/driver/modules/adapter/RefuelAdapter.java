/*
 * Binds selectable name options. Each item's isSelect flag picks either the main color with a
 * selected background or the dark text color with an unselected background, so selection lives in
 * the beans and shows after the list is refreshed.
 */
package com.vellaro.tms.driver.modules.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.modules.refuel.bean.DistanceBean;

import java.util.List;

public class RefuelAdapter extends BaseQuickAdapter<DistanceBean, BaseViewHolder> {

    public RefuelAdapter(int layoutResId, @Nullable List<DistanceBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, DistanceBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Both branches set the color and the background because recycled rows would otherwise
        // keep the previous item's look; mContext is the field inherited from BaseQuickAdapter.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.main_color));
            helper.setBackgroundRes(R.id.tv_name, R.drawable.ic_select);
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.black01));
            helper.setBackgroundRes(R.id.tv_name, R.drawable.ic_unselect_bg);
        }
    }
}
