/*
 * Holds refuel station results for a search list and offers openMap, which passes a start and an
 * end position to OpenMapUtil.openMapStartAndEnd using the adapter's inherited context.
 */
package com.vellaro.tms.driver.modules.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaro.tms.driver.modules.refuel.bean.RefuelListBean;
import com.vellaro.tms.driver.utils.OpenMapUtil;

import java.util.List;

public class SearchRefuelAdapter extends BaseQuickAdapter<RefuelListBean, BaseViewHolder> {
    public SearchRefuelAdapter(int layoutResId, @Nullable List<RefuelListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, RefuelListBean item) {

    }
    /**
     * @param currentLatitude   当前纬度
     * @param currentLongitude  当前经度
     * @param tagLatitude       目标地纬度
     * @param tagLongitude      目标经度
     */
    public void openMap(double currentLatitude, double currentLongitude, String stationName, double stationLatitude, double stationLongitude, double tagLatitude, double tagLongitude){
        // The current position is the start and the tag coordinates are the destination. They are
        // passed along with the station name and a fixed label string.
        OpenMapUtil.openMapStartAndEnd(mContext, currentLatitude, currentLongitude, stationName, tagLatitude, tagLongitude,"从哪");
    }
}
