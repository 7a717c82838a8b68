/*
 * Shows one of two fixed web pages, privacy policy or user agreement, chosen by matching the
 * injected title against string resources.
 */
package com.vellaro.tms.driver.modules;

import android.webkit.WebView;

import com.vellaro.driver.R;
import com.vellaro.tms.lib_common.base.mvpBase.ActionBarActivity;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.internet.Api;

public class WebActivity extends ActionBarActivity {

    String title;
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_driver;
    }

    @Override
    protected void initView() {
        webView = findView(R.id.web_view);
        setTitleText(title);
        // title must be set before initView runs; a title matching neither resource sets the
        // header but loads no page.
        if (title.equals(getResources().getString(R.string.privacy_policy))) {
            webView.loadUrl(Api.PROVACY_POLICY_URL);
        }
        if (title.equals(getResources().getString(R.string.people_agreement))) {
            webView.loadUrl(Api.PEOP_AGREEMENT_URL);
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initOnClick() {

    }
}
