/*
 * Shows the outcome of a payment from the result bean passed in: an icon, a message, the amount,
 * the station and goods names, and a bottom bar whose right action depends on the result code.
 * "balance_not_enough" turns that action into a recharge link for the shortfall, and "success"
 * turns it into a link to the card's transaction list. Leaving by the bottom button or the back
 * key sends a "tab" event and jumps to the main screen.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean;
import com.vellaro.tms.driver.modules.mine.bean.QrcodePurchaseResultBean;
import com.vellaro.tms.lib_common.base.MessageEvent;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.constants.Constants;
import com.vellaro.tms.lib_common.util.EventBusUtils;
import com.vellaro.tms.lib_common.util.StringUtils;

/**
 * <p>描述：支付结果页面</p>
 */
public class PayResultActivity extends HDDBaseActivity {
    /**
     * initView reads mResultBean without a null check, so it must be present when the screen is
     * built. oilCardInfo is read only when the right action is tapped.
     */
    QrcodePurchaseResultBean mResultBean;//支付结果参数
    MineCardBagInfoBean oilCardInfo;//当前油卡信息参数

    private ImageView mIvTop;
    private TextView mTvMsg;
    private TextView mTvPaymentAmount;
    private TextView mTvReturnAmount;
    private TextView mTvOilStationName;
    private TextView mTvOilGoodsName;
    private FrameLayout mFlBottom;
    private SuperTextView mStvToMain;
    private TextView mTvRightAction;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("支付结果");
        // With the back arrow hidden, the screen can be left only by the system back key or the
        // bottom button, and both go through onBackPressed.
        actionBar.showBackImg(false);
        mIvTop = findView(R.id.iv_pay_success_result_top);
        mTvMsg = findView(R.id.tv_pay_success_result_msg);
        mTvPaymentAmount = findView(R.id.tv_pay_success_result_payment_amount);
        mTvReturnAmount = findView(R.id.tv_pay_success_result_return_amount);
        mTvOilStationName = findView(R.id.tv_pay_success_result_oil_station_name);
        mTvOilGoodsName = findView(R.id.tv_pay_success_result_oil_goods_name);
        mFlBottom = findView(R.id.fl_pay_result_bottom);
        mStvToMain = findView(R.id.stv_pay_success_result_to_main);
        mTvRightAction = findView(R.id.tv_pay_success_result_right_action);

        // Only these two result codes set the icon and show the bottom bar. For any other code
        // they keep their layout state and the right action gets no text.
        if (TextUtils.equals("balance_not_enough", mResultBean.resultCode)) {
            //支付失败
            mIvTop.setVisibility(View.VISIBLE);
            mFlBottom.setVisibility(View.VISIBLE);
            mIvTop.setImageResource(R.drawable.ic_pay_fail);
            // For example, a rechargeAmount of "35.5" gives "去充值\n(需充值35.5元)". The span 0..3
            // covers the three characters of "去充值" at 15dp, and the rest, from the newline on, is
            // shown at 12dp, so these offsets depend on that fixed prefix.
            SpannableString spannableString = new SpannableString(String.format("去充值\n(需充值%s元)", mResultBean.rechargeAmount));
            //设置字体大小
            spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), 3, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvRightAction.setText(spannableString);//去充值
        } else if (TextUtils.equals("success", mResultBean.resultCode)) {
            mIvTop.setVisibility(View.VISIBLE);
            mFlBottom.setVisibility(View.VISIBLE);
            //支付成功
            mIvTop.setImageResource(R.drawable.pay_success);
            if (StringUtils.toDouble(mResultBean.depoRebateAmount) > 0) {
                //现金返利
                mTvReturnAmount.setVisibility(View.VISIBLE);
                mTvReturnAmount.setText(String.format("已返现: %s元",
                        StringUtils.doubleto2(StringUtils.toDouble(mResultBean.depoRebateAmount))));
            }
            mTvRightAction.setText("查看交易明细");
        }

        // A server message takes precedence. The fixed texts are fallbacks used only when
        // resultMsg is empty, and any other code leaves the message as laid out.
        if (TextUtils.isEmpty(mResultBean.resultMsg)) {
            switch (mResultBean.resultCode) {
                case "balance_not_enough":
                    mTvMsg.setText("余额不足，需付款");
                    break;
                case "success":
                    mTvMsg.setText("付款成功！");
                    break;
                default:
                    break;
            }
        } else {
            mTvMsg.setText(mResultBean.resultMsg);
        }

        // Amount, station and goods are set for every result code. The goods line joins the detail
        // name and the name with no separator, so "A" and "B" become "AB".
        mTvPaymentAmount.setText(StringUtils.doubleto2(StringUtils.toDouble(mResultBean.amount)));
        mTvOilStationName.setText(mResultBean.oilStationName);
        mTvOilGoodsName.setText(String.format("%s%s", mResultBean.oilGoodsDetailName, mResultBean.oilGoodsName));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initOnClick() {
        mStvToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回到首页  返回键
                onBackPressed();
            }
        });
        mTvRightAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any code other than "balance_not_enough" opens the transaction list for
                // oilCardInfo's account. Both branches finish this screen after the jump, so going
                // back does not return here.
                if (TextUtils.equals("balance_not_enough", mResultBean.resultCode)) {
                    //去充值
                    RouteJumpUtil.jumpToRefuelPay(oilCardInfo, StringUtils.toDouble(mResultBean.rechargeAmount));
                } else {
                    RouteJumpUtil.jumpToTransactionList(oilCardInfo.accountNo, Constants.FROM_PAY_RESULT);
                }
                PayResultActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first. Then a "tab" event with zeros is posted, and
        // jumpToMain(0) follows.
        super.onBackPressed();
        EventBusUtils.sendEvent(new MessageEvent("tab", 0, 0));
        RouteJumpUtil.jumpToMain(0);
    }
}
