/*
 * Shows the result of one withdrawal. initView binds the progress-node, amount and card views,
 * then starts the trade-detail request with a loading indicator. On success, setData recolours the
 * progress steps for a success or failure status and fills in the amount and a line with the bank
 * name and card tail. On failure, the error message is shown. The confirm button closes the
 * screen.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.bean.WithdrawDetailsBean;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.StringUtils;

import java.util.HashMap;

public class WithdrawDetailsActivity extends HDDBaseActivity {

    /**
     * Sent as the only URL parameter of the detail query. It is read when initView runs, so it
     * must already hold the trade id by then.
     */
    String payUserAccountTradeId;
    /**
     * These are compile-time constants, so setData can use them as switch labels against the order
     * status returned in the response.
     */
    private final String PAY_SUCC = "PAY_SUCC";//到账成功
    private final String PAY_FAIL = "PAY_FAIL";//到账失败
    private ImageView mIvNode2;
    private TextView mTvNode2;
    private View mViewLineResult;
    private ImageView mIvNode3;
    private TextView mTvResult;
    private TextView mTvOrderAmount;
    private TextView mTvCardAcctBankName;
    private SuperTextView mStvOk;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_details;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("提现详情");
        // Views are bound before the query starts, because setData writes into them when the
        // response arrives.
        mIvNode2 = findView(R.id.iv_withdraw_details_node_2);
        mTvNode2 = findView(R.id.tv_withdraw_details_node_2);
        mViewLineResult = findView(R.id.view_withdraw_details_line_result);
        mIvNode3 = findView(R.id.iv_withdraw_details_node_3);
        mTvResult = findView(R.id.tv_withdraw_details_result);
        mTvOrderAmount = findView(R.id.tv_withdraw_details_order_amount);
        mTvCardAcctBankName = findView(R.id.tv_withdraw_details_card_acct_bank_name);
        mStvOk = findView(R.id.stv_withdraw_ok);

        queryPayUserAccountTradeDetail();
    }

    /**
     * 提现详情
     */
    private void queryPayUserAccountTradeDetail() {
        // Both callbacks call dismissLoading, so the indicator is cleared whether the request
        // succeeds or fails.
        showLoading();
        HashMap urlParams = new HashMap<>();
        urlParams.put("payUserAccountTradeId", payUserAccountTradeId);
        RequestUtilsKt.queryPayUserAccountTradeDetail(this,urlParams,new RequestListener<WithdrawDetailsBean>() {
            @Override
            public void success(WithdrawDetailsBean data) {
                dismissLoading();
                setData(data);
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                error.show(error.getErrorMsg());
            }
        });

    }

    /**
     * 设置提现详情
     */
    private void setData(WithdrawDetailsBean data) {
        // Both known statuses mark node 2 and the connecting line as reached, and differ only in
        // the node-3 icon and result text. Any other status leaves the layout's initial look
        // untouched.
        switch (data.getOrderStatus()) {
            case PAY_SUCC:
                mIvNode2.setImageResource(R.drawable.icon_withdraw_green_point);
                mTvNode2.setTextColor(getResources().getColor(R.color.gray06));
                mViewLineResult.setBackgroundResource(R.drawable.icon_withdraw_dotted_line_green);
                mIvNode3.setImageResource(R.drawable.icon_withdraw_in_hand);
                mTvResult.setText("到账成功");
                mTvResult.setTextColor(getResources().getColor(R.color.black04));
                break;
            case PAY_FAIL:
                mIvNode2.setImageResource(R.drawable.icon_withdraw_green_point);
                mTvNode2.setTextColor(getResources().getColor(R.color.gray06));
                mViewLineResult.setBackgroundResource(R.drawable.icon_withdraw_dotted_line_green);
                mIvNode3.setImageResource(R.drawable.icon_withdraw_failed);
                mTvResult.setText("到账失败");
                mTvResult.setTextColor(getResources().getColor(R.color.black04));
                break;
            default:
                break;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // The amount is formatted by StringUtils.doubleto2 before the ¥ sign is prepended.
        String orderAmount = StringUtils.doubleto2(data.getOrderAmount());
        mTvOrderAmount.setText("¥" + orderAmount);
        // Builds, for example, "BankName 尾号1234" from account 6222001234. The space follows the
        // name only when a name is present. The account contributes only its last four characters,
        // or the whole value when it has four or fewer, giving for instance "尾号123".
        if (!TextUtils.isEmpty(data.getCardAcctBankName())) {
            stringBuilder.append(data.getCardAcctBankName());
            stringBuilder.append(" ");
        }
        if (!TextUtils.isEmpty(data.getCardAcctNo())) {
            stringBuilder.append("尾号");
            if (data.getCardAcctNo().length() > 4) {
                stringBuilder.append(data.getCardAcctNo().substring(data.getCardAcctNo().length() - 4));
            } else {
                stringBuilder.append(data.getCardAcctNo());
            }
        }
        mTvCardAcctBankName.setText(stringBuilder.toString());
    }

    @Override
    protected void initOnClick() {
        // Confirming simply finishes the activity.
        mStvOk.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; the detail request is made directly through RequestUtilsKt.
        return null;
    }

}
