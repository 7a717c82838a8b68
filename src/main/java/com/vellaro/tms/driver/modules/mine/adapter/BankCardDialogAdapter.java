/*
 * Binds CheckBankBean rows in a bank card picker list. Each row shows the bank name, the owner
 * name with the card's last four digits, and a selection check icon.
 */
package com.vellaro.tms.driver.modules.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.CheckBankBean;

import java.util.List;

public class BankCardDialogAdapter extends BaseQuickAdapter<CheckBankBean, BaseViewHolder> {
    private Context mContext;

    public BankCardDialogAdapter(Context context, int layoutResId, List<CheckBankBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckBankBean item) {
        helper.setText(R.id.tv_item_bank_card_dialog_bank_name_sc,
                TextUtils.isEmpty(item.getBankNameSc()) ? "" : item.getBankNameSc());
        // Builds owner "OwnerName" with card "6222021234" into "OwnerName(1234)". Either part is
        // left out when empty, so a row with neither shows blank text.
        StringBuilder stringBuffer = new StringBuilder();
        if (!TextUtils.isEmpty(item.getOwnerName())) {
            stringBuffer.append(item.getOwnerName());
        }
        if (!TextUtils.isEmpty(item.getCardId())) {
            stringBuffer.append("(")
                    .append(item.getCardId().substring(item.getCardId().length() - 4))
                    .append(")");
        }
        helper.setText(R.id.tv_item_bank_card_dialog_owner_card_id, stringBuffer.toString());
        helper.setImageResource(R.id.iv_item_bank_card_dialog_select, R.drawable.icon_bank_card_dialog_select_green);
        // The green check icon is set on every bind and its visibility follows isSelect, so
        // recycled rows do not keep a stale check.
        helper.setGone(R.id.iv_item_bank_card_dialog_select, item.isSelect());
    }
}
