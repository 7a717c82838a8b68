/*
 * Opens the oil card details screen. It supplies the layout, sets the title through the base
 * class's initView, uses no presenter and registers no click handlers.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.widget.TextView;

import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;

/**
 * @describe  油卡详情
 *
 */
public class OilCardDetailsActivity extends HDDBaseActivity {

    private TextView mMivCardType;
    private TextView mTvSumBalance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_card_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initOnClick() {

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("油卡详情");
    }
}
