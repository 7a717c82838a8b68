/*
 * Shows two rows for managing the payment password. One opens the change-password screen and the
 * other the forgotten-password screen, both through RouteJumpUtil. No presenter or request is
 * involved, and this activity is not finished when either row opens.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.widget.LinearLayout;

import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;

public class PayPasswordManagementActivity extends HDDBaseActivity {
    private LinearLayout mLlChange, mLlForget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_password_management;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("支付密码管理");
        mLlChange = findView(R.id.ll_pay_password_management_change);
        mLlForget = findView(R.id.ll_pay_password_management_forget);
    }

    @Override
    protected void initOnClick() {
        // initOnClick needs both rows, so it depends on initView having found them first.
        mLlChange.setOnClickListener(v -> RouteJumpUtil.jumpToWalletChangePayPassword());
        mLlForget.setOnClickListener(v -> RouteJumpUtil.jumpToWalletForgetPayPassword());
    }
}
