/*
 * Shows a WebView screen titled with the injected title. It loads the privacy-policy or
 * user-agreement URL from Api when the title equals the matching string resource, and loads no URL
 * for any other title. Setup runs through the ActionBarActivity hooks, with no presenter.
 */
package com.vellaro.tms.driver.internet;

import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.vellaro.driver.R;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.base.mvpBase.ActionBarActivity;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;

public class WebActivity extends ActionBarActivity {


    /**
     * Filled from the "title" extra by the generated injector; initView dereferences it, so it
     * must be set first.
     */
    @Autowired
    String title;
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_driver;
    }

    @Override
    protected void initOnClick() {

    }

    @Override
    protected void initView() {
        webView = findView(R.id.web_view);
        setTitleText(title);
        // Matched against the localized resource text, so a title built in another language loads
        // neither page.
        if(title.equals(getResources().getString(R.string.privacy_policy))){
            webView.loadUrl(Api.PROVACY_POLICY_URL);
        }
        if(title.equals(getResources().getString(R.string.people_agreement))){
            webView.loadUrl(Api.PEOP_AGREEMENT_URL);
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
