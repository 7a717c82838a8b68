/*
 * Displays a waybill's loading or unloading record from intent extras: its time, its quantity with
 * unit, a weigh-ticket photo and an optional photo of the vehicle with people. initView picks the
 * labels from eventType and hides each section whose data is empty. initOnClick opens either photo
 * in an ImageDialog.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.widget.dialog.ImageDialog;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;

public class WaybillSignInfoActivity extends HDDBaseActivity {
    private LinearLayout mLlWeight;
    private LinearLayout mLlTime;
    private TextView mTvTimeTitle;
    private TextView mTvTime;
    private TextView mTvWeightTitle;
    private TextView mTvWeightUnit;
    private TextView mTvWeight;
    private ImageView mIvPic;
    private TextView mTvPicTip;
    private LinearLayout mLlPound;
    private ImageView mIvGroupPhotoPic;

    /**
     * eventType 1 selects the loading labels; every other value, including the default 0, selects
     * the unloading labels.
     */
    int eventType;
    boolean isShowVehiclePeoplePics;
    String weightDate;
    String weightNumber;
    String weightUnit;
    String weightPic;
    String vehiclePeoplePic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_sign_info;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("签到信息");
        mLlTime = findView(R.id.ll_waybill_sign_info_time);
        mTvTimeTitle = findView(R.id.tv_waybill_sign_info_time_title);
        mTvTime = findView(R.id.tv_waybill_sign_info_time);
        mLlWeight = findView(R.id.ll_waybill_sign_info_weight);
        mTvWeightTitle = findView(R.id.tv_waybill_sign_info_weight_title);
        mTvWeightUnit = findView(R.id.tv_waybill_sign_info_weight_unit);
        mTvWeight = findView(R.id.tv_waybill_sign_info_weight);
        mLlPound = findView(R.id.ll_waybill_sign_info_pound);
        mIvPic = findView(R.id.iv_waybill_sign_info_pic);
        mTvPicTip = findView(R.id.tv_waybill_sign_info_pic_tip);
        mIvGroupPhotoPic = findView(R.id.iv_waybill_sign_info_group_photo_pic);
        if(eventType ==1){
            mTvTimeTitle.setText("装货时间");
            mTvWeightTitle.setText("装货数量");
            mTvPicTip.setText("装货磅单");
        }else {
            mTvTimeTitle.setText("卸货时间");
            mTvWeightTitle.setText("卸货数量");
            mTvPicTip.setText("卸货磅单");
        }
        // The time and quantity rows are shown or hidden together, keyed only on weightDate; a set
        // date with a null weightNumber still shows the quantity row.
        if(!TextUtils.isEmpty(weightDate)){
            mLlTime.setVisibility(View.VISIBLE);
            mTvTime.setText(weightDate);
            mLlWeight.setVisibility(View.VISIBLE);
            // The unit is skipped when it is empty or the literal text "null"; e.g. unit "t" is
            // shown as "(t)".
            if(!TextUtils.isEmpty(weightUnit)&&!TextUtils.equals("null",weightUnit)){
                mTvWeightUnit.setText(String.format("(%s)",weightUnit));
            }
            mTvWeight.setText(weightNumber);
        }else {
            mLlTime.setVisibility(View.GONE);
            mLlWeight.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(weightPic)){
            mLlPound.setVisibility(View.VISIBLE);
            // The same pound drawable is shown while the image loads and stays if the load fails.
            Glide.with(this).load(weightPic).apply(new RequestOptions()
                    .placeholder(R.drawable.ic_pounds)
                    .error(R.drawable.ic_pounds)).into(mIvPic);
        }else {
            mLlPound.setVisibility(View.GONE);
        }
        // The photo needs both the caller's flag and a non-empty URL; if either is missing the
        // view is hidden.
        if(isShowVehiclePeoplePics&&!TextUtils.isEmpty(vehiclePeoplePic)){
            mIvGroupPhotoPic.setVisibility(View.VISIBLE);
            Glide.with(this).load(vehiclePeoplePic).apply(new RequestOptions()
                    .placeholder(R.drawable.ic_pounds)
                    .error(R.drawable.ic_pounds)).into(mIvGroupPhotoPic);
        }else {
            mIvGroupPhotoPic.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initOnClick() {
        // Each photo opens in an ImageDialog with the same URL Glide loaded into that view.
        mIvPic.setOnClickListener(view -> {
            new ImageDialog(this).setImage(weightPic).show();
        });
        mIvGroupPhotoPic.setOnClickListener(view -> {
            new ImageDialog(this).setImage(vehiclePeoplePic).show();
        });
    }
}
