/*
 * Shows one oil card account. The card passed in by the caller supplies the account type and
 * number, and each resume fetches that account from the server. The response fills the balance,
 * organisation and card-type rows. It is also kept in mBean, which the recharge, payment-code and
 * transaction-detail rows pass on to other screens.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.rxjava.rxlife.RxLife;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.OnError;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.widget.layout.MultipleItemView;

import rxhttp.wrapper.param.RxHttp;

/**
 * 绿卡
 */
public class GreenCardDetailsActivity extends HDDBaseActivity {
    /**
     * Supplied through the intent extra "oilCardInfo". getGreenCardDetails reads its accountType
     * and accountNo, so it must be non-null by the first onResume.
     */
    MineCardBagInfoBean oilCardInfo;

    private TextView mTvSumBalance;  //绿卡余额
    private MultipleItemView mMivOrgName,  //所属机构
            mMivCardType,  // 卡类型
            mMivRecharge,  // 充值
            mMivPaymentQrcode,  //付款码
            mMivTransactionDetails; //交易明细

    /**
     * Latest account returned by the server. It stays null until the first request succeeds, which
     * is why the transaction-details click checks it.
     */
    private MineCardBagInfoBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_green_card_details;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("油卡详情");
        mTvSumBalance = findView(R.id.tv_green_card_details_sum_balance);
        mMivOrgName = findView(R.id.miv_green_card_details_org_name);
        mMivCardType = findView(R.id.miv_green_card_details_card_type);
        mMivRecharge = findView(R.id.miv_green_card_details_recharge);
        mMivPaymentQrcode = findView(R.id.miv_green_card_details_payment_qrcode);
        mMivTransactionDetails = findView(R.id.miv_green_card_details_transaction_details);

        //设置自定义字体
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
        mTvSumBalance.setTypeface(typeface);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches on every resume, so the balance is reloaded whenever the user comes back from
        // a screen opened here.
        getGreenCardDetails();
    }

    //获取绿卡详情
    private void getGreenCardDetails() {
        showLoading();
        RxHttp.get(Api.GET_DRIVER_OIL_ACCOUNT)
                .add("accountType", oilCardInfo.accountType)
                .add("accountNo", oilCardInfo.accountNo)
                .asResponse(MineCardBagInfoBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    dismissLoading();
                    mBean = data;
                    // The balance string is parsed to a double and then formatted by
                    // StringUtils.doubleto2 before display.
                    mTvSumBalance.setText(StringUtils.doubleto2(StringUtils.toDouble(data.sumBalance)));

                    if (!TextUtils.isEmpty(mBean.platformName))
                        mMivOrgName.setRightText(mBean.platformName);

                    // The card-type row is hidden when the response has no accountType and shown
                    // otherwise.
                    if (TextUtils.isEmpty(mBean.accountType))
                        mMivCardType.setVisibility(View.GONE);
                    else {
                        mMivCardType.setVisibility(View.VISIBLE);

                        // The label is chosen from the intent's accountType, not the response's. A
                        // type other than the two listed leaves the row's right text unchanged.
                        switch (oilCardInfo.accountType) {
                            case "dieselOilToUser":
                                mMivCardType.setRightText("柴油卡");
                                break;
                            case "lngToUser":
                                mMivCardType.setRightText("LNG卡");
                                break;

                        }
                    }


                }, (OnError) error -> {
                    // On failure the views keep whatever the previous load showed, and mBean is
                    // not cleared.
                    dismissLoading();
                    error.show(error.getErrorMsg());
                });
    }

    @Override
    protected void initOnClick() {
        mMivRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteJumpUtil.jumpToRefuelPay(mBean);
            }
        });
        mMivTransactionDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap until a detail response has arrived, then opens the list for
                // that account number with 0 as the second argument.
                if (mBean == null) return;
                RouteJumpUtil.jumpToTransactionList(mBean.accountNo, 0);
            }
        });
        mMivPaymentQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteJumpUtil.jumpToRefuelCode(mBean);
            }
        });


    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the activity makes its request directly.
        return null;
    }
}
