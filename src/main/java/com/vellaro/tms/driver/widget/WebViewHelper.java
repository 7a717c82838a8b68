/*
 * Keeps one WebView for the whole process and lets screens borrow it. The view is configured once,
 * with JavaScript, DOM storage, app cache, cookies and a custom client. getInstance builds the
 * helper on the first call; callers then attach the view to a container, register a JavaScript
 * interface, load pages and later detach it, so page state survives moving between containers.
 * Link clicks, SSL errors and load errors all go through the inner client, which keeps navigation
 * in this view unless the other helper's openOutside claims the URL.
 */
package com.vellaro.tms.driver.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vellaro.tms.driver.modules.WebViewActivity;

public class WebViewHelper {
    private static final String TAG = "WebViewHelper";
    /**
     * Created lazily by getInstance and never reset, so every caller shares the same WebView.
     */
    private static WebViewHelper INSTANCE = null;
    private WebView mWebView;
    private Context context;
    private WebSettings settings;

    private WebViewHelper(Context context) {
        this.context = context;
        if (mWebView == null) {
            mWebView = new WebView(this.context);
            initWebView();
            setWebClient();
        }
    }

    /**
     * Only the first call's context is kept and used to build the WebView; the context passed on
     * any later call is ignored.
     */
    public static WebViewHelper getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new WebViewHelper(context);
        }
        return INSTANCE;
    }

    /**
     * A view can have only one parent, so if the WebView already sits in any container, including
     * a different one, nothing is added and the caller must detach it first.
     */
    public WebViewHelper attach(ViewGroup containerView, ViewGroup.LayoutParams rp) {
        if (mWebView.getParent() != null) {
            return this;
        }
        containerView.addView(mWebView, rp);
        return this;
    }

    /**
     * Any exception from removal is swallowed, and the helper is returned for chaining either way.
     */
    public WebViewHelper detach(ViewGroup containerView) {
        try {
            containerView.removeView(mWebView);
        } catch (Exception e) {
            // 移除失败时忽略
        }
        return this;
    }

    public void loadApp(String url) {
        mWebView.loadUrl(url);
    }

    private void setWebClient() {
        mWebView.setWebViewClient(new MyWebViewClient());
    }

    /**
     * Turns on cookie acceptance before any page loads; the sync manager has to be created before
     * its getInstance is called.
     */
    private void syncCookie() {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Runs once, from the constructor, so these settings apply to every page the shared view ever
     * loads.
     */
    private void initWebView() {
        settings = mWebView.getSettings();

        syncCookie();

        //h5 缓存处理
        String appCacheDir = context.getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCacheDir);
        settings.setJavaScriptEnabled(true);
        //设置应用缓存最大空间
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        //允许WebView使用File协议
        settings.setAllowFileAccess(true);
        //自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A wide viewport combined with overview mode lays pages out at their declared width, then
        // zooms out so they fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setDefaultTextEncodingName("utf-8");//	设置网页的默认编码
        settings.setDomStorageEnabled(true);//启用或禁止WebView访问DOM存储API
        settings.setAppCacheEnabled(true);//是否使用缓存

        settings.setSupportZoom(false); //禁止缩放
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置缓存方式

        settings.setTextZoom(100);//字体调整大小
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);//渲染优先级
        //设置UserAgent 用于标示web访问是android
        String userAgent = settings.getUserAgentString();
        // Appends the marker to the stock agent, so a default agent "X" becomes "X:Android" and
        // pages can detect the app from that suffix.
        settings.setUserAgentString(userAgent + ":Android");

        // Uses hardware layers from API 19 upward and software rendering on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Third-party cookie control exists only from API 21, so earlier releases keep their
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许第三方cookie
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView,true);
        }

    }

    /**
     * Exposes the object to page scripts under interfaceName and returns this for chaining.
     */
    public WebViewHelper addJavascriptInterface(WebViewActivity.AndroidJs jsInterface, String interfaceName) {
        mWebView.addJavascriptInterface(jsInterface, interfaceName);
        return this;
    }


    /**
     * Behaves the same as loadApp: both load the URL into the shared view.
     */
    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public void goBack() {
        this.mWebView.goBack();
    }

    /**
     * Clears history first so that canGoBack reports false afterwards; passing true also deletes
     * cached files on disk, not only in memory.
     */
    public void clearCache() {
        this.mWebView.clearHistory();
        this.mWebView.clearCache(true);
    }

    public boolean canGoBack() {
        return this.mWebView.canGoBack();
    }

    /**
     * Below API 19 the string is loaded as a URL, so it must be a "javascript:" URL, and the
     * callback is never called on that path.
     */
    public void evaluateJavascript(String url, ValueCallback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mWebView.loadUrl(url);
        } else {
            mWebView.evaluateJavascript(url, callback);
        }
    }

    /**
     * Keeps navigation inside the shared view, logs resource and page-start events, and replaces
     * failed pages.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // When the other helper's openOutside returns true, the URL is left to it and nothing
            // is loaded here.
            if (com.vellaro.tms.driver.utils.helper.WebViewHelper.openOutside(context, webView, url)) {
                return true;
            }
            // Otherwise the URL is loaded in this same view and true is returned, so the system
            // does not choose another app for it.
            webView.loadUrl(url);

            return true;
        }

        /**
         * 加载网页资源时触发
         */
        @Override
        public void onLoadResource(WebView webView, String url) {
            Log.i("WebViewHelper", "资源加载Url：" + url);
            super.onLoadResource(webView, url);
        }

        /**
         * 页面开始加载下来时触发
         */
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            Log.i("WebViewHelper", "页面开始加载Url：" + url);
        }

        /**
         * 当页面加载结束时触发
         */
        @Override
        public void onPageFinished(WebView webView, String url) {
        }

        /**
         * 当接收的SSL请求出错时
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load of any page whose certificate check fails.
            handler.cancel();
        }

        /**
         * 当加载页面出错时触发
         */
        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            // Replaces the failing page with a blank UTF-8 HTML document instead of showing the
            // platform's error page.
            view.loadData("", "text/html; charset=UTF-8", null);//这个方法是用来加载字符串型文本的
        }
    }
}
