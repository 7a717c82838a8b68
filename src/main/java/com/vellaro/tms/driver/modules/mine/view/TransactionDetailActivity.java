/*
 * Shows one billing record looked up by its code. initView binds the views and starts
 * getTransactionDetails, which shows a loading state and sends a GET with code as the query
 * parameter. On the main thread it fills the views from the returned bean: a signed amount with a
 * pay or receive icon, a label for the type code, an optional remark, a refunded marker, and the
 * counterpart, time and code. A request error shows the message and closes the screen.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rxjava.rxlife.RxLife;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.modules.mine.bean.GreenCardTransactionBean;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.StringUtils;

import rxhttp.wrapper.param.RxHttp;

public class TransactionDetailActivity extends HDDBaseActivity {

    /**
     * Package-visible so the injector can set it from the "code" intent extra before the request
     * sends it.
     */
    String code;
    private ImageView mIvTransactionType;
    private TextView mTvTransactionType;
    private TextView mTvAmount;
    private TextView mTvRefunded;
    private TextView mTvType;
    private TextView mTvBusinessTargetName;
    private TextView mTvCreatedTime;
    private TextView mTvCode;
    private RelativeLayout mLlRemark;
    private TextView mTvRemark;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("交易明细");
        mIvTransactionType = findView(R.id.iv_transaction_details_transaction_type);
        mTvTransactionType = findView(R.id.tv_transaction_details_transaction_type);
        mTvAmount = findView(R.id.tv_transaction_details_amount);
        mTvRefunded = findView(R.id.tv_transaction_details_refunded);
        mTvType = findView(R.id.tv_transaction_details_type);
        mTvBusinessTargetName = findView(R.id.tv_transaction_details_business_target_name);
        mTvCreatedTime = findView(R.id.tv_transaction_details_created_time);
        mTvCode = findView(R.id.tv_transaction_details_code);
        mLlRemark = findView(R.id.ll_transaction_details_remark);
        mTvRemark = findView(R.id.tv_transaction_details_remark);
        getTransactionDetails();
    }

    @Override
    protected void initOnClick() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private void getTransactionDetails() {
        showLoading();
        // RxLife.asOnMain delivers results on the main thread and disposes the request when this
        // activity is destroyed, so views are not touched after it is gone.
        RxHttp.get(Api.GET_OIL_BILLING_LOG_BY_CODE)
                .add("code", code)
                .asResponse(GreenCardTransactionBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    dismissLoading();
                    StringBuilder stringBuilder = new StringBuilder();
                    // A signed amount keeps its sign and picks the icon from it; substring(1)
                    // drops the first character, taken to be the sign, before parsing, so "+12.5"
                    // becomes "+" followed by 12.5 as formatted by doubleto2.
                    if (bean.amount.contains("+")) {
                        mIvTransactionType.setImageResource(R.drawable.icon_receive_2);
                        stringBuilder.append("+").append(StringUtils.doubleto2(StringUtils.toDouble(bean.amount.substring(1))));
                    } else if (bean.amount.contains("-")) {
                        mIvTransactionType.setImageResource(R.drawable.icon_pay_2);
                        stringBuilder.append("-").append(StringUtils.doubleto2(StringUtils.toDouble(bean.amount.substring(1))));
                    } else {
                        // Unsigned amounts take their sign from transactionType: "2" is income and
                        // "1" is payment; any other value leaves the layout's icon and adds no
                        // sign.
                        switch (bean.transactionType) {
                            case "2":
                                mIvTransactionType.setImageResource(R.drawable.icon_receive_2);
                                stringBuilder.append("+");
                                break;
                            case "1":
                                mIvTransactionType.setImageResource(R.drawable.icon_pay_2);
                                stringBuilder.append("-");
                                break;
                        }
                        stringBuilder.append(StringUtils.doubleto2(StringUtils.toDouble(bean.amount)));
                    }
                    mTvAmount.setText(stringBuilder.toString());
                    // Each type code sets the same label in the header and the type row; an
                    // unknown code leaves both with the layout's text.
                    switch (bean.type) {
                        case "10":
                            mTvTransactionType.setText("预付油费");
                            mTvType.setText("预付油费");
                            break;
                        case "20":
                            mTvTransactionType.setText("油费");
                            mTvType.setText("油费");
                            break;
                        case "30":
                            mTvTransactionType.setText("油卡充值");
                            mTvType.setText("油卡充值");
                            break;
                        case "40":
                            mTvTransactionType.setText("充值返现");
                            mTvType.setText("充值返现");
                            break;
                        case "50":
                            mTvTransactionType.setText("加油消费");
                            mTvType.setText("加油消费");
                            break;
                        case "60":
                            mTvTransactionType.setText("消费返现");
                            mTvType.setText("消费返现");
                            break;
                        case "70":
                            mTvTransactionType.setText("系统调账");
                            mTvType.setText("系统调账");
                            // Only system adjustments ("70") can reveal the remark row, and only
                            // with a non-empty remark.
                            if (!TextUtils.isEmpty(bean.remark)) {
                                mLlRemark.setVisibility(View.VISIBLE);
                                mTvRemark.setText(bean.remark);
                            }
                            break;
                        case "80":
                            mTvTransactionType.setText("加油退款");
                            mTvType.setText("加油退款");
                            break;
                        case "90":
                            mTvTransactionType.setText("消费返现退款");
                            mTvType.setText("消费返现退款");
                            break;
                    }
                    // TextUtils.equals is null-safe, so a missing isRefunded hides the refunded
                    // tag.
                    mTvRefunded.setVisibility(TextUtils.equals("1", bean.isRefunded) ? View.VISIBLE : View.GONE);
                    mTvBusinessTargetName.setText(bean.businessTargetName);
                    mTvCreatedTime.setText(bean.createdTime);
                    mTvCode.setText(bean.code);
                }, info -> {
                    // On failure the screen closes after showing the message, since it has nothing
                    // to display without the record.
                    dismissLoading();
                    info.show(info.getErrorMsg());
                    finish();
                });
    }
}
