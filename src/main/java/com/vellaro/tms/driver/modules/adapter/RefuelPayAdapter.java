/*
 * Binds recharge amount options, showing the amount and the amount credited after a percentage
 * bonus, with selected styling taken from each item's select flag. The percentage is adapter-wide
 * state, set through setRechargeDiscount and shared by all rows.
 */
package com.vellaro.tms.driver.modules.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.PayAmountBean;
import com.vellaro.tms.lib_common.util.StringUtils;

import java.util.List;

public class RefuelPayAdapter extends BaseQuickAdapter<PayAmountBean, BaseViewHolder> {
    /**
     * A percentage that defaults to 0, so the credited amount equals the amount until a rate is
     * set.
     */
    private double rechargeDiscount = 0;
    public RefuelPayAdapter(int layoutResId, @Nullable List<PayAmountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayAmountBean item) {
        helper.setText(R.id.tv_money, item.getAmount() + "元");
        // The credited amount is the amount plus amount × rate / 100. For example, 500 at a rate
        // of 2 gives 500 + 10 = 510, which is formatted by StringUtils.doubleto2.
        helper.setText(R.id.tv_arrival_money, "到账：" + StringUtils.doubleto2(item.getAmount()+item.getAmount()*rechargeDiscount*0.01) + "元");

        if (item.getSelect()) {
            helper.setBackgroundRes(R.id.contentLayout, R.drawable.ic_select);
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.tv_arrival_money, mContext.getResources().getColor(R.color.main_color));
        } else {
            helper.setBackgroundRes(R.id.contentLayout, R.drawable.bg_oil_pay_unselect);
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.black04));
            helper.setTextColor(R.id.tv_arrival_money, mContext.getResources().getColor(R.color.black01));
        }
    }

    /**
     * Only stores the rate. Rows already bound keep their old credited text until the list is
     * refreshed, so set the rate before binding or notify afterwards.
     */
    public void setRechargeDiscount(double rechargeDiscount) {
        this.rechargeDiscount = rechargeDiscount;
    }
}
