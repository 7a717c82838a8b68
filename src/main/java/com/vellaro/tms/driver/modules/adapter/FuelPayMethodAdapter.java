/*
 * Binds one row per fuel card or account in a payment-method picker: a platform icon, the balance,
 * a card name whose fuel suffix is greyed, and a radio button. The checked state comes from each
 * item's isChecked, so the hosting code changes those flags and then refreshes the list.
 */
package com.vellaro.tms.driver.modules.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean;
import com.vellaro.tms.lib_common.constants.Constants;

import java.util.List;

public class FuelPayMethodAdapter extends BaseQuickAdapter<MineCardBagInfoBean, BaseViewHolder> {

    public FuelPayMethodAdapter(int layoutResId, @Nullable List<MineCardBagInfoBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MineCardBagInfoBean item) {
        ImageView platformImg = helper.getView(R.id.iv_platform);
        // The constant is the receiver of equals, so a null platformCode falls through to the
        // third-party icon.
        platformImg.setImageResource(Constants.TEMP_PLATFORMCODE.equals(item.platformCode)? R.drawable.ic_pay_green_card:R.drawable.ic_third_platform);

        TextView tvBalance = helper.getView(R.id.tv_oil_card_balance);

        String hintOilName = tvBalance.getContext().getResources().getString(R.string.hdd_oil_type,item.platformName);
        // The suffix is diesel only when accountType matches DIESEL_OIL ignoring case, and any
        // other value, null included, shows LNG.
        String oilName = hintOilName + (Constants.DIESEL_OIL.equalsIgnoreCase(item.accountType)? "柴油":"LNG");

        SpannableString platformName = new SpannableString(oilName);
        // The grey span starts where the formatted hint ends, so only the appended suffix is
        // recolored. For example, a 9-character hint plus "LNG" spans indexes 9 to 12.
        platformName.setSpan(new ForegroundColorSpan(Color.parseColor("#A2A2A2")),hintOilName.length(),oilName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBalance.setText(tvBalance.getContext().getResources().getString(R.string.balance_money, item.sumBalance));
        helper.setText(R.id.tv_card_name, platformName);
        RadioButton rbSelect = helper.getView(R.id.cb_select_pay_method);
        rbSelect.setChecked(item.isChecked);
    }
}
