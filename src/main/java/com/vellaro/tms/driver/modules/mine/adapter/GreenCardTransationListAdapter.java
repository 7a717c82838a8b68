/*
 * Binds green card transaction rows. Each row shows a signed amount with a pay or receive icon, a
 * label from the numeric type code, a status badge for refund or payment state, the creation time
 * and the balance. The sign comes from the amount text when it carries one, and otherwise from
 * transactionType. mContext is inherited from BaseQuickAdapter, since the constructor does not
 * keep its context argument.
 */
package com.vellaro.tms.driver.modules.mine.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.modules.mine.bean.GreenCardTransactionBean;
import com.vellaro.tms.lib_common.util.StringUtils;

import java.util.List;

public class GreenCardTransationListAdapter extends BaseQuickAdapter<GreenCardTransactionBean, BaseViewHolder> {

    public GreenCardTransationListAdapter(Context context, int layoutResId, List<GreenCardTransactionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GreenCardTransactionBean item) {
        // The typeface is loaded from the asset on every bind and applied to the amount text.
        helper.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf"),
                R.id.tv_item_transaction_list_amount);
        StringBuilder stringBuilder = new StringBuilder();
        // A sign in amount decides the icon, and substring(1) drops the first character, so the
        // sign is expected first. For example, "-30" shows the pay icon and "-" followed by
        // doubleto2 of 30.
        if (item.amount.contains("+")) {
            helper.setVisible(R.id.iv_item_transaction_list_transaction_type, true);
            helper.setImageResource(R.id.iv_item_transaction_list_transaction_type, R.drawable.icon_receive_1);
            stringBuilder.append("+");
            stringBuilder.append(StringUtils.doubleto2(StringUtils.toDouble(item.amount.substring(1))));
        } else if(item.amount.contains("-")){
            helper.setVisible(R.id.iv_item_transaction_list_transaction_type, true);
            helper.setImageResource(R.id.iv_item_transaction_list_transaction_type, R.drawable.icon_pay_1);
            stringBuilder.append("-");
            stringBuilder.append(StringUtils.doubleto2(StringUtils.toDouble(item.amount.substring(1))));
        }else {
            // Unsigned amounts take their sign from transactionType. "1" means pay with "-", "2"
            // means receive with "+", and any other value hides the icon and shows no sign.
            switch (item.transactionType) {
                case "1":
                    helper.setVisible(R.id.iv_item_transaction_list_transaction_type, true);
                    helper.setImageResource(R.id.iv_item_transaction_list_transaction_type, R.drawable.icon_pay_1);
                    stringBuilder.append("-");
                    break;
                case "2":
                    helper.setVisible(R.id.iv_item_transaction_list_transaction_type, true);
                    helper.setImageResource(R.id.iv_item_transaction_list_transaction_type, R.drawable.icon_receive_1);
                    stringBuilder.append("+");
                    break;
                default:
                    helper.setVisible(R.id.iv_item_transaction_list_transaction_type, false);
                    break;
            }
            stringBuilder.append(StringUtils.stringTo2DoubleStr(item.amount));
        }
        helper.setText(R.id.tv_item_transaction_list_amount, stringBuilder.toString());
            String type = null;
            // Each code from "10" to "90" maps to one label. item.type must be non-null, because
            // switching on a null String throws.
            switch (item.type) {
                case "10":
                    type = "预付油费";
                    break;
                case "20":
                    type = "油费";
                    break;
                case "30":
                    type = "油卡充值";
                    break;
                case "40":
                    type = "充值返现";
                    break;
                case "50":
                    type = "加油消费";
                    break;
                case "60":
                    type = "消费返现";
                    break;
                case "70":
                    type = "系统调账";
                    break;
                case "80":
                    type = "加油退款";
                    break;
                case "90":
                    type = "消费返现退款";
                    break;
                default:
                    break;
            }
            // Unknown types clear the current text
            if (type != null) {
                helper.setText(R.id.tv_item_transaction_list_type, type);
            } else {
                helper.setText(R.id.tv_item_transaction_list_type, "");
            }
        SuperTextView stvRefunded = helper.getView(R.id.stv_item_transaction_list_refunded);
        boolean isVisible = false;
        // isRefunded "1" takes precedence over payStatus. Otherwise payStatus "0" shows 交易中, "2"
        // shows 失败, and any other combination hides the badge. TextUtils.equals accepts null
        // fields.
        if (TextUtils.equals("1",item.isRefunded)) {
            stvRefunded.setText("已退款");
            isVisible = true;
        } else if (TextUtils.equals("0",item.payStatus)) {
            stvRefunded.setText("交易中");
            isVisible = true;
        } else if (TextUtils.equals("2",item.payStatus)) {
            stvRefunded.setText("失败");
            isVisible = true;
        }
        // Visibility is set on every bind, so a recycled row never keeps the badge from a previous
        // item.
        stvRefunded.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_item_transaction_list_created_time, item.createdTime);
        // totalBalance is shown as given, without the two-decimal formatting applied to the
        // amount.
        helper.setText(R.id.tv_item_transaction_list_total_balance, String.format("余额 %s", item.totalBalance));
    }
}
