/*
 * About screen opened through the router path /mine/AboutActivity. It inflates activity_about and
 * looks up three rows, then wires each row to a page. The first two rows use the shared helper
 * jumps, and the third opens the router's web activity with a URL built from Api constants. All
 * click wiring happens in initView, so initOnClick stays empty, and the screen has no presenter.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.H5RouteJumpUtilKt;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;

@Route(path = "/mine/AboutActivity")
public class AboutActivity extends HDDBaseActivity {
    LinearLayout llPeopleAgreement;
    LinearLayout llPrivacyPolicy;
    LinearLayout llProtectionSystem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("关于我们");

        llPeopleAgreement = findView(R.id.ll_people_agreement);
        llPrivacyPolicy = findView(R.id.ll_privacy_policy);
        llProtectionSystem = findView(R.id.ll_protection_system);
        llPeopleAgreement.setOnClickListener(view ->
                H5RouteJumpUtilKt.jumpToPeopleAgreement()
        );

        llPrivacyPolicy.setOnClickListener(view ->
                H5RouteJumpUtilKt.jumpToProvacyPolicy()
        );
        llProtectionSystem.setOnClickListener(view -> {
            // The URL is BASE_H5_URL followed by PROTECTION_SYSTEM, then an env query parameter
            // set to BASE_H5_TYPE, and it is passed as the webUrl extra.
            ARouter.getInstance().build("/driver/web/AgentWebActivity")
                    .withString("webUrl", Api.BASE_H5_URL + Api.PROTECTION_SYSTEM + "?env=" +Api.BASE_H5_TYPE).
                    navigation();

        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen uses no presenter.
        return null;
    }

    @Override
    protected void initOnClick() {

    }


}
