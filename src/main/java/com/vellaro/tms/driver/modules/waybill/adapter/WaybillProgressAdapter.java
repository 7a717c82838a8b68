/*
 * Draws a waybill's progress events as a vertical timeline. The first row has a green node and no
 * top connector, and the last row has no bottom connector. Load (eventType 1) and unload
 * (eventType 2) events show the weighing layout. It holds a net-weight line, a weighbridge photo
 * and, only when enabled with setIsShowVehiclePeoplePics, a vehicle-and-people photo. Tapping one
 * of these rows opens the sign-in detail screen with the same values. Every other event shows
 * plain text and does nothing when tapped.
 */
package com.vellaro.tms.driver.modules.waybill.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.WaybillProgressBean;
import com.vellaro.tms.lib_common.util.StringUtils;

import java.util.List;

/**
 * 运单过程适配器
 */
public class WaybillProgressAdapter extends BaseQuickAdapter<WaybillProgressBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Read on each convert, so it should be set before the list is filled. Changing it later has
     * no effect until the rows rebind.
     */
    private boolean isShowVehiclePeoplePics = false;

    public WaybillProgressAdapter(Context context, int layoutResId, List<WaybillProgressBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    public void setIsShowVehiclePeoplePics(boolean isshow){
        this.isShowVehiclePeoplePics = isshow;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final WaybillProgressBean item) {
        // The first position is treated as the newest event and is highlighted; every other row
        // gets a grey node.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setVisible(R.id.ll_waybill_progress_line_top, false);
            baseViewHolder.setImageResource(R.id.iv_waybill_progress_node, R.drawable.icon_green_point);
        } else {
            baseViewHolder.setVisible(R.id.ll_waybill_progress_line_top, true);
            baseViewHolder.setImageResource(R.id.iv_waybill_progress_node, R.drawable.icon_grey_point);
        }
        if (baseViewHolder.getAdapterPosition() == getData().size() - 1) {
            baseViewHolder.setVisible(R.id.ll_waybill_progress_line_bottom, false);
        } else {
            baseViewHolder.setVisible(R.id.ll_waybill_progress_line_bottom, true);
        }
        baseViewHolder.setText(R.id.tv_waybill_progress_time, item.createdTime);
        // For these two types shipmentProgressEventDto is dereferenced with no null check, so the
        // bean must carry it. The "load" fields are used for type 1 and the "unload" fields for
        // type 2.
        if (item.eventType == 1 || item.eventType == 2) {
            baseViewHolder.getView(R.id.ll_waybill_progress1).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.ll_waybill_progress2).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_waybill_progress_item_weight_info, item.operationEvent);
            String imageStr = item.eventType == 1 ? item.shipmentProgressEventDto.loadPoundPicUrl : item.shipmentProgressEventDto.unloadPoundPicUrl;
            if(TextUtils.isEmpty(imageStr)){
                baseViewHolder.setGone(R.id.iv_waybill_progress,false);
            }else{
                ImageView imgv = baseViewHolder.getView(R.id.iv_waybill_progress);
                baseViewHolder.setGone(R.id.iv_waybill_progress,true);
                Glide.with(mContext)
                        .load(item.eventType==1? item.shipmentProgressEventDto.loadPoundPicUrl : item.shipmentProgressEventDto.unloadPoundPicUrl)
                        .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                        .into(imgv);
            }
            // Shown only when the flag is on and the matching URL is non-empty. Otherwise it is
            // hidden, so a recycled row cannot keep a stale photo.
            if (isShowVehiclePeoplePics && !TextUtils.isEmpty(item.eventType==1? item.shipmentProgressEventDto.loadVehiclePeoplePicsUrl : item.shipmentProgressEventDto.unloadVehiclePeoplePicsUrl)){
                ImageView imgv = baseViewHolder.getView(R.id.iv_waybill_progress_group_photo);
                baseViewHolder.setGone(R.id.iv_waybill_progress_group_photo,true);
                Glide.with(mContext)
                        .load(item.eventType==1? item.shipmentProgressEventDto.loadVehiclePeoplePicsUrl : item.shipmentProgressEventDto.unloadVehiclePeoplePicsUrl)
                        .apply(new RequestOptions().placeholder(R.drawable.ic_pounds).error(R.drawable.ic_pounds))
                        .into(imgv);
            }else{
                baseViewHolder.setGone(R.id.iv_waybill_progress_group_photo,false);
            }
            // The weight line is filled only once the event DTO has an update time. For example,
            // type 2 with priceMethod 3 reads "录入卸货数量" followed by the unload net weight, rounded
            // to quantityDecimal places, and "方".
            if (!TextUtils.isEmpty(item.shipmentProgressEventDto.updatedTime)){
                baseViewHolder.setText(R.id.tv_waybill_progress_info, String.format("录入%s货数量%s%s", item.eventType == 1? "装":"卸",
                        item.eventType == 1 ? StringUtils.doubleToDecimals(StringUtils.toDouble(item.shipmentProgressEventDto.loadNetWeight),item.shipmentProgressEventDto.quantityDecimal):
                                StringUtils.doubleToDecimals(StringUtils.toDouble(item.shipmentProgressEventDto.unloadNetWeight),item.shipmentProgressEventDto.quantityDecimal),
                        getWeightUnit(item.shipmentProgressEventDto.priceMethod)));//录入装货数量0吨
            } else {
                baseViewHolder.setText(R.id.tv_waybill_progress_info, "");
            }
        } else {
            // Among plain-text rows, only the first position shows this extra view.
            if (baseViewHolder.getAdapterPosition() == 0){
                baseViewHolder.setGone(R.id.view_waybill_progress_1, true);
            }else {
                baseViewHolder.setGone(R.id.view_waybill_progress_1, false);
            }
            baseViewHolder.getView(R.id.ll_waybill_progress1).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.ll_waybill_progress2).setVisibility(View.GONE);
            baseViewHolder.setText(R.id.tv_waybill_progress_content, item.operationEvent);
        }
        baseViewHolder.getView(R.id.ll_waybill_progress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras repeat the values shown in the row: the weight uses the same rounding
                // and unit, and the photo URLs use the same load or unload choice.
                if(item.eventType == 1||item.eventType ==2){
                    ARouter.getInstance().build("/waybill/WaybillSignInfoActivity")
                            .withInt("eventType", item.eventType)
                            .withString("weightDate", item.shipmentProgressEventDto.updatedTime)
                            .withString("weightNumber",item.eventType == 1 ? StringUtils.doubleToDecimals(StringUtils.toDouble(item.shipmentProgressEventDto.loadNetWeight),item.shipmentProgressEventDto.quantityDecimal):
                                    StringUtils.doubleToDecimals(StringUtils.toDouble(item.shipmentProgressEventDto.unloadNetWeight),item.shipmentProgressEventDto.quantityDecimal))
                            .withString("weightUnit",getWeightUnit(item.shipmentProgressEventDto.priceMethod))
                            .withString("weightPic",item.eventType == 1 ? item.shipmentProgressEventDto.loadPoundPicUrl : item.shipmentProgressEventDto.unloadPoundPicUrl)
                            .withString("vehiclePeoplePic",item.eventType == 1 ? item.shipmentProgressEventDto.loadVehiclePeoplePicsUrl : item.shipmentProgressEventDto.unloadVehiclePeoplePicsUrl)
                            .withBoolean("isShowVehiclePeoplePics",isShowVehiclePeoplePics)
                            .navigation();
                }
            }
        });

    }

    /**
     * Price methods 1 and 2 both map to "吨", 3 maps to "方", and any other value gives an empty
     * unit.
     */
    private String getWeightUnit(int priceUnit){
        String result = "";
        if(priceUnit == 1){
            result = "吨";
        }else if(priceUnit == 2){
            result = "吨";
        }else if(priceUnit == 3){
            result = "方";
        }
        return result;
    }
}
