/*
 * Fills each card-bag list row for one MineCardBagInfoBean: a fuel-type label and action text from
 * accountType, the balance in a DIN font, an optional rebate line, and a green or blue theme
 * chosen by platformCode. Three click targets (recharge, payment code and card body) follow one
 * rule. With a non-empty accountType they navigate and pass the bean; with an empty one they open
 * the shared GreenCardTypeDialog. That dialog is built once in the constructor and reused. Each
 * opening rebinds its select callback to the tapped item, and the choice goes to the
 * OnGreenCardTypeDialogListener set by the host.
 */
package com.vellaro.tms.driver.modules.mine.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean;
import com.vellaro.tms.driver.widget.dialog.GreenCardTypeDialog;
import com.vellaro.tms.lib_common.constants.Constants;
import com.vellaro.tms.lib_common.util.StringUtils;

import java.util.List;

/**
 * @Description: 我的钱包 适配器
 */
public class MineCardBagListAdapter extends BaseQuickAdapter<MineCardBagInfoBean, BaseViewHolder> {
    /**
     * Activity used to load assets and to own the dialog; the constructor needs it before the
     * dialog is created.
     */
    private Activity mContext;
    /**
     * One dialog shared by every row; only its select callback changes between openings.
     */
    private GreenCardTypeDialog mDialog;
    /**
     * Receives the chosen card type; while it is null, a selection made in the dialog is dropped.
     */
    private OnGreenCardTypeDialogListener mListener;

    public void setGreenCardTypeDialogListener(OnGreenCardTypeDialogListener listener) {
        mListener = listener;
    }

    /**
     * Rebinds the dialog's select callback before showing it, so the result carries the item whose
     * row was tapped and not one from an earlier opening; the selection's code and cardName are
     * forwarded with that item.
     */
    private void showTypeDialog(MineCardBagInfoBean item) {
        mDialog.setOnSelectListener((dialog, selectedStr) -> {
            if (mListener != null) {
                mListener.clickGreedCardType(dialog, selectedStr.code, selectedStr.cardName, item);
            }
        });
        mDialog.show();
    }

    public interface OnGreenCardTypeDialogListener {
        void clickGreedCardType(GreenCardTypeDialog dialog, int type, String cardName, MineCardBagInfoBean bean);
    }

    /**
     * Creates the dialog at once, so context must be a live Activity by the time the adapter is
     * built.
     */
    public MineCardBagListAdapter(Activity context, int layoutResId, List<MineCardBagInfoBean> data) {
        super(layoutResId, data);
        mContext = context;
        mDialog = new GreenCardTypeDialog(mContext);

    }

    @Override
    protected void convert(BaseViewHolder helper, MineCardBagInfoBean item) {
        // Loads the typeface from assets on every bind and applies it only to the balance text.
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
        helper.setTypeface(R.id.tv_item_mine_card_bag_sum_balance, font);
        helper.setText(R.id.tv_item_mine_card_bag_card_company, item.platformName);
        SuperTextView accountRegistType = helper.getView(R.id.stv_item_mine_card_bag_account_regist_type);
        // Only the two account types listed set the label and the button text; an empty or other
        // value leaves both as the layout or an earlier bind left them.
        if (!TextUtils.isEmpty(item.accountType)) {
            switch (item.accountType) {
                case "dieselOilToUser":
                    accountRegistType.setText("柴油");
                    helper.setText(R.id.stv_item_mine_card_bag_consume, "去加油");
                    break;
                case "lngToUser":
                    accountRegistType.setText("LNG");
                    helper.setText(R.id.stv_item_mine_card_bag_consume, "去加气");
                    break;
            }
        }
        helper.setText(R.id.tv_item_mine_card_bag_sum_balance, StringUtils.doubleto2(Double.valueOf(item.sumBalance).doubleValue()));
        // The rebate line is shown when either amount parses above zero. For example, recharge 5
        // with consume 0 appends only the recharge phrase after the prefix, while both above zero
        // append both phrases in that order.
        if (StringUtils.toDouble(item.rechargeCashBackAmount) > 0
                || StringUtils.toDouble(item.maxConsumeCashBackAmount) > 0) {
            // In this adapter library, setGone with true makes the view visible; false hides it
            // and frees its space.
            helper.setGone(R.id.tv_item_mine_card_bag_rebate_amount, true);
            StringBuilder rebateStr = new StringBuilder();
            rebateStr.append("优惠：");
            if (StringUtils.toDouble(item.rechargeCashBackAmount) > 0) {
                rebateStr.append(String.format("满1000返%s元  ", StringUtils.stringTo2DoubleStr(item.rechargeCashBackAmount)));
            }
            if (StringUtils.toDouble(item.maxConsumeCashBackAmount) > 0) {
                rebateStr.append(String.format("消费1000最高返%s元", StringUtils.stringTo2DoubleStr(item.maxConsumeCashBackAmount)));
            }
            helper.setText(R.id.tv_item_mine_card_bag_rebate_amount, rebateStr.toString());
        } else {
            helper.setGone(R.id.tv_item_mine_card_bag_rebate_amount, false);
        }
        // 加油（油卡中心）
        helper.getView(R.id.stv_item_mine_card_bag_recharge).setOnClickListener(v -> {
            // A known account type goes straight to the refuel pay page; without one, the user
            // first picks a card type in the dialog.
            if (!TextUtils.isEmpty(item.accountType)) {
                RouteJumpUtil.jumpToRefuelPay(item);
            } else {
                if (mDialog != null) {
                    showTypeDialog(item);
                }
            }
        });

        // 付款码
        helper.getView(R.id.stv_item_mine_card_bag_consume).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(item.accountType)) {
                ARouter.getInstance().build("/mine/RefuelPayCodeActivity")
                        .withSerializable("oilCardInfo", item)
                        .navigation();
            } else {
                if (mDialog != null) {
                    showTypeDialog(item);
                }
            }
        });
        ConstraintLayout cardBackground = helper.getView(R.id.ll_item_mine_card_bag);
        View lineView = helper.getView(R.id.v_line);
        // The comparison starts from the constant, so a null platformCode falls into the blue
        // branch.
        if (Constants.TEMP_PLATFORMCODE.equals(item.platformCode)) {
            cardBackground.setBackgroundResource(R.drawable.mine_card_item_gradual_green_bg);
            lineView.setBackgroundResource(R.drawable.mine_card_item_gradient_green_line);
            accountRegistType.setTextColor(accountRegistType.getContext().getResources().getColor(R.color.green));
        } else {
            cardBackground.setBackgroundResource(R.drawable.mine_card_item_gradual_blue_bg);
            lineView.setBackgroundResource(R.drawable.mine_card_item_gradient_blue_line);
            accountRegistType.setTextColor(accountRegistType.getContext().getResources().getColor(R.color.blue));
        }
        // 卡包详情
        cardBackground.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(item.accountType)) {
                ARouter.getInstance().build("/mine/GreenCardDetailsActivity")
                        .withSerializable("oilCardInfo", item)
                        .navigation();
            } else {
                if (mDialog != null) {
                    showTypeDialog(item);
                }
            }
        });
    }
}
