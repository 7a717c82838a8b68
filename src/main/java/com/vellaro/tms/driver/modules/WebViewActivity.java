/*
 * Hosts a web app in a WebViewHelper-managed view inside the layout's frame and exposes a bridge
 * that the page calls as webViewManager.postMessage. initView attaches the helper, loads webUrl
 * and registers the bridge, and onDestroy clears the cache and detaches the helper again. The
 * bridge replies by running a JavaScript function named by the page. The back key steps through
 * web history before it leaves the activity.
 */
package com.vellaro.tms.driver.modules;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.bean.JsBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.utils.helper.WebViewHelper;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;

public class WebViewActivity extends HDDBaseActivity {

    FrameLayout frameLayout;
    String webUrl;
    WebViewHelper webViewHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected boolean isActionBar() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initOnClick() {

    }

    @Override
    protected void initView() {
        frameLayout = findView(R.id.frm_lyt);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The web view is attached at full size, and all later loads, back navigation and bridge
        // replies go through this helper.
        webViewHelper = WebViewHelper.getInstance(WebViewActivity.this).attach(frameLayout, params);
        // A null or empty webUrl extra falls back to a built-in page.
        if (TextUtils.isEmpty(webUrl)) {
            webUrl = "http://test.example:10005/#/test/webview";
        }
        webViewHelper.loadApp(webUrl);

        webViewHelper.addJavascriptInterface(new AndroidJs(), "webViewManager");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through web history; only on the first page does it close the activity
        // the usual way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 启用back键有效功能
            if (webViewHelper.canGoBack()) {// 点击返回按钮的时候判断有没有上一页
                webViewHelper.goBack(); // goBack()表示返回WebView的上一页面
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webViewHelper.clearCache();
        webViewHelper.detach(frameLayout);
    }

    public class AndroidJs {
        @JavascriptInterface
        public void postMessage(String action, String param, String callback, String waitingCallback) {
            System.out.println("Webview调用：" + action);
            System.out.println("调用参数：" + param);
            System.out.println("回调：" + callback);
            System.out.println("等待回调：" + waitingCallback);
            if (!TextUtils.isEmpty(action)) {
                if (action.equals("GET_TOKEN")) {
                    // Replies with a JSON object whose status is "succeed" and whose data holds
                    // the stored token, or "" if none is stored. For example, callback "cb" yields
                    // "javascript:cb({...});". The reply is sent only while the current URL passes
                    // WebViewHelper.isAppPage.
                    JsBean<JSONObject> jsBean = new JsBean<>();
                    jsBean.setStatus("succeed");
                    JSONObject data = new JSONObject();
                    data.put("token", mmkv.decodeString("token", ""));
                    jsBean.setData(data);
                    String json = JSON.toJSONString(jsBean);
                    runOnUiThread(() -> {
                        if (WebViewHelper.isAppPage(webViewHelper.getUrl())) {
                            webViewHelper.loadUrl("javascript:" + callback + "(" + json + ");");
                        }
                    });
                } else if (action.equals("GET_CURRENT_USER_INFO")) {
                    runOnUiThread(() -> {
                        if (WebViewHelper.isAppPage(webViewHelper.getUrl())) {
                            // The login info string is inserted unchanged as the argument, so it
                            // must already be a valid JavaScript expression.
                            webViewHelper.loadUrl("javascript:" + callback + "(" + UserInfo.getSingleton()
                                    .getAppLoginInfoString() + ");");
                        }
                    });
                } else if (action.equals("SHOW_LOADING")) {

                } else if (action.equals("HIDE_LOADING")) {

                } else if (action.equals("CHOOSE_DATE")) {

                } else if (action.equals("CHOOSE_TIME")) {

                } else if (action.equals("CLOSE_WEBVIEW")) {

                } else if (action.equals("CHOOSE_IMAGE")) {

                } else if (action.equals("NAVIGATE")) {

                } else if (action.equals("REG_MESSAGE_CENTER")) {

                }
            }

            if (waitingCallback != null && waitingCallback.length() > 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webViewHelper.loadUrl("javascript:" + waitingCallback + "(" + param + ");");
                    }
                });
            }
        }

    }
}
