/*
 * Binds each MineCardBagInfoBean in the fuel card picker dialog: a checkbox that mirrors
 * isChecked, the platform name, an icon chosen by platformCode, a fuel type label and the balance.
 */
package com.vellaro.tms.driver.modules.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean;
import com.vellaro.tms.lib_common.constants.Constants;
import com.vellaro.tms.lib_common.util.StringUtils;

import java.util.List;

/**
 * @Description: 加油选择卡 弹窗Adapter
 */

public class OilCardDialogAdapter extends BaseQuickAdapter<MineCardBagInfoBean, BaseViewHolder> {
    private Context mContext;

    public OilCardDialogAdapter(Context mContext, int layoutResId, List<MineCardBagInfoBean> data) {
        super(layoutResId, data);
        this.mContext= mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCardBagInfoBean item) {
        // The checked state lives on the bean, so the caller updates isChecked and binds again to
        // move the selection.
        helper.setChecked(R.id.cb_dialog_oil_card_list_item, item.isChecked);
        if(!TextUtils.isEmpty(item.platformName)) {
            helper.setText(R.id.tv_dialog_oil_card_list_item_org_name, String.format("%s-", item.platformName));
        }
        ImageView mImgPlatforn = helper.getView(R.id.iv_platform);
        mImgPlatforn.setImageResource(Constants.TEMP_PLATFORMCODE.equals(item.platformCode)? R.drawable.ic_pay_green_card:R.drawable.ic_third_platform);
        // accountType must be non-null here, because a switch on a null String throws
        // NullPointerException; any other value leaves the type text unchanged.
        switch (item.accountType) {
            case "dieselOilToUser":
                helper.setText(R.id.tv_dialog_oil_card_list_item_account_type, "柴油");
                break;
            case "lngToUser":
                helper.setText(R.id.tv_dialog_oil_card_list_item_account_type, "LNG");
                break;
        }
        // The balance is boxed to a Double and converted back before doubleto2 formats it inside
        // the parentheses.
        helper.setText(R.id.tv_dialog_oil_card_list_item_sum_balance, String.format("(余额 ¥%s)", StringUtils.doubleto2(StringUtils.toDouble(Double.valueOf(item.sumBalance)))));
    }
}
