/*
 * Shows the user's wallet balance and guards the way into withdrawal. Every onResume re-queries
 * the account and writes the balance, with two decimals, into the balance text. The withdraw
 * button reads that text. A balance of zero stops there; otherwise checkBankCard loads the user's
 * bank cards. If there are no cards, or if no card is both owned by the user and bound, a dialog
 * points to adding a card. Only a passing check opens the withdraw screen. The bank list, bill and
 * payment password rows each route to their own screen.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.bean.MyAccountBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.modules.mine.bean.BankListBean;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyWalletActivity extends HDDBaseActivity {

    private TextView mTvBasicsBalance; // 基本账户余额
    private SuperTextView mStvWithdraw; // 提现


    private LinearLayout mLlBankList;
    private LinearLayout mLlBill;
    private LinearLayout mLlPayPasswordManagement;

    //我的钱包
    private MyAccountBean mMyAccountBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("我的钱包");
        mTvBasicsBalance = findView(R.id.tv_my_wallet_basics_balance);
        mStvWithdraw = findView(R.id.stv_my_wallet_withdraw);
        mLlBankList = findView(R.id.ll_my_wallet_bank_list);
        mLlBill = findView(R.id.ll_my_wallet_bill);
        mLlPayPasswordManagement = findView(R.id.ll_my_wallet_pay_password_management);

        // The balance uses a number font loaded from the app's assets.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
        mTvBasicsBalance.setTypeface(typeface);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying in onResume refreshes the balance after returning from withdrawal or the bank
        // screens.
        queryMyAccount();
    }

    /**
     * 查询我的账户
     */
    private void queryMyAccount(){
        // The loading indicator shown here is dismissed in both callbacks.
        showLoading();
        Map<String, String> params =  new HashMap<>();
        params.put("accountUid",UserInfo.getSingleton().getAppLoginInfoBean().getMerchantId());
        params.put("channelCode", "hdd");
        RequestUtilsKt.getQueryMyAccount(this, params, new RequestListener<MyAccountBean>() {
            @Override
            public void success(MyAccountBean myAccountBean) {
                dismissLoading();
                if(myAccountBean!=null){
                    mMyAccountBean = myAccountBean;
                    mTvBasicsBalance.setText(StringUtils.doubleto2(mMyAccountBean.getBasicsBalance()));
                }

            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                error.show(error.getErrorMsg());
            }
        });
    }

    @Override
    protected void initOnClick() {
        mStvWithdraw.setOnClickListener(view -> {
            // The check reads the balance text on screen, not mMyAccountBean, so it depends on
            // what the last successful query wrote there.
            if(StringUtils.toDouble(mTvBasicsBalance.getText().toString())==0){
                new HDAlertDialog(MyWalletActivity.this).builder()
                        .setTitle("提示")
                        .setMsg("没有可提现余额")
                        .setPositiveButton("确定", view1 -> {
                        })
                        .show();
                return;
            }

            checkBankCard();
        });
        mLlBankList.setOnClickListener(v -> RouteJumpUtil.jumpToMineBankList(MyWalletActivity.this, 0));
        mLlBill.setOnClickListener(v -> RouteJumpUtil.jumpToIncomeAndExpenditureList());
        mLlPayPasswordManagement.setOnClickListener(v -> RouteJumpUtil.jumpToPayPasswordManagement());
    }

    /**
     * 提现前查询银行卡
     */
    private void checkBankCard() {
        showLoading();
        // No parameters are sent; the card list is requested for the current session.
        RequestUtilsKt.getCheckBank(this, null, new RequestListener<List<BankListBean>>() {
            @Override
            public void success(List<BankListBean> resultsBean) {
                dismissLoading();
                boolean isPower = false;
                boolean isBindBank = false;
                // Comments.isSetBank is a shared static flag, and every response or failure here
                // rewrites it.
                if (resultsBean.size() > 0) {
                    Comments.isSetBank = true;
                    //是否有实名认证信息
                    for (int i = 0; i < resultsBean.size(); i++) {
                        // A card counts as the user's own when its owner name equals the login
                        // user name exactly.
                        if (TextUtils.equals(UserInfo.getSingleton().getAppLoginInfoBean().getUserName(), resultsBean.get(i).getOwnerName())) {
                            isPower = true;
                        }
                        // The bound check counts only a card whose owner also matches the user.
                        if (TextUtils.equals(UserInfo.getSingleton().getAppLoginInfoBean().getUserName(), resultsBean.get(i).getOwnerName())
                                && resultsBean.get(i).isBindBank() == 1) {
                            isBindBank = true;
                        }
                    }
                } else {
                    Comments.isSetBank = false;
                }

                if(!Comments.isSetBank){
                    new HDAlertDialog(MyWalletActivity.this).builder()
                            .setTitle("提示")
                            .setMsg("您还未绑定银行卡，请前往绑定。")
                            .setPositiveButton("立即前往", view -> RouteJumpUtil.jumpToMineAddBank()).setNegativeButton("取消", view -> {
                            })
                            .show();
                    return;
                }

                // Withdrawal opens only when at least one card both matches the user's name and
                // is bound.
                if(!(isPower&&isBindBank)){
                    new HDAlertDialog(MyWalletActivity.this).builder().setTitle("提示").setMsg("只可提现到实名认证本人的银行卡中，请绑定后再操作提现")
                            .setPositiveButton("立即绑定", view -> RouteJumpUtil.jumpToMineAddBank())
                            .setNegativeButton("取消", view -> {
                            }).show();
                    return;
                }

                RouteJumpUtil.jumpToWithdraw();
            }

            @Override
            public void failed(ErrorInfo error) {
                dismissLoading();
                // A failed query leaves the flag false, as if no card were set.
                Comments.isSetBank = false;
                error.show(error.getErrorMsg());
            }
        });
    }
}
