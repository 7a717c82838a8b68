/*
 * Binds bill records into transaction rows. Each row shows a signed two-decimal amount based on
 * fundFlowRecord, a display label from BillToOwner, the trade time and the formatted account
 * balance. Every row uses the same bill icon.
 */
package com.vellaro.tms.driver.modules.mine.adapter;

import android.content.Context;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.modules.mine.bean.MyBillBean;
import com.vellaro.tms.lib_common.util.StringUtils;

import java.util.List;

public class IncomeAndExpenditureListAdapter extends BaseQuickAdapter<MyBillBean, BaseViewHolder> {
    /**
     * This field is set from the constructor's context; convert reads it to load the amount font
     * from assets.
     */
    private Context mContext;

    public IncomeAndExpenditureListAdapter(Context context, int layoutResId, List<MyBillBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBillBean item) {
        helper.setImageResource(R.id.iv_item_transaction_list_transaction_type, R.drawable.ic_mine_bill);
        helper.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf"),
                R.id.tv_item_transaction_list_amount);
            // "01" is an outflow shown with "-", "02" an inflow shown with "+ " (with a space),
            // and other values get no sign. A null value also gets no sign.
            switch (item.getFundFlowRecord() == null ? "" : item.getFundFlowRecord()) {
                case "01":
                    helper.setText(R.id.tv_item_transaction_list_amount, "-" + StringUtils.doubleto2(item.getTradeAmountRecord()));
                    break;
                case "02":
                    helper.setText(R.id.tv_item_transaction_list_amount, "+ " + StringUtils.doubleto2(item.getTradeAmountRecord()));
                    break;
                default:
                    helper.setText(R.id.tv_item_transaction_list_amount, "" + StringUtils.doubleto2(item.getTradeAmountRecord()));
                    break;
            }

        // Labels come from BillToOwner, which returns unmatched descriptions unchanged and needs a
        // non-null description.
        helper.setText(R.id.tv_item_transaction_list_type, BillToOwner.billToOwnerString(item.getTradeTypeDescRecord()));

        helper.setText(R.id.tv_item_transaction_list_created_time, item.getTradeTimeRecordStr());
        // The balance goes through doubleto2 like the amount, unlike the green card list, which
        // shows its balance unformatted.
        helper.setText(R.id.tv_item_transaction_list_total_balance, String.format("余额 %s", StringUtils.doubleto2(item.getAccountBalanceRecord())));
    }
}
