/*
 * Keeps one WebView for the whole process inside a lazily created singleton, which configures its
 * settings and installs its client once, in the constructor. Screens attach that same WebView to
 * their layout, load pages and call into JavaScript through it, then detach it so another layout
 * can take it. Link clicks go through the client's shouldOverrideUrlLoading, which asks
 * openOutside whether to load the link in place or hand it to another app. isAppPage checks
 * whether a URL has the same origin as Api.BASE_H5_URL.
 */
package com.vellaro.tms.driver.utils.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.vellaro.tms.lib_common.internet.Api;

/**
 * web容器
 * @Description WebView 单例帮助类
 */
public class WebViewHelper {
    private static final String TAG = "WebViewHelper";

    /**
     * Created once in the constructor and shared by every screen that attaches the helper.
     */
    private WebView mWebView;
    /**
     * Set on the first getInstance call; later calls return it and ignore their context argument.
     */
    private static WebViewHelper INSTANCE;
    private WebSettings settings;
    /**
     * Context from the first getInstance call, used for the WebView, cache path, cookie sync and
     * starting outside apps.
     */
    private Context context;

    private WebViewHelper(Context context) {
        this.context = context;
        if (mWebView == null) {
            mWebView = new WebView(this.context);
            initWebView();
            setWebClient();
        }
    }

    public static WebViewHelper getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new WebViewHelper(context);
        }
        return INSTANCE;
    }

    public WebViewHelper attach(ViewGroup viewGroup, ViewGroup.LayoutParams params) {
        // A view can have only one parent, and addView throws if it already has one, so the
        // WebView must be detached from its old group before it can move to a new one.
        if (mWebView.getParent() != null) {
            return this;
        }

        viewGroup.addView(mWebView, params);
        return this;
    }

    public WebViewHelper detach(ViewGroup vg) {
        try {
            // Removing from a group that is not the parent does nothing; any exception is
            // swallowed so detach can be called unconditionally.
            vg.removeView(mWebView);
        } catch (Exception e) {

        }
        return this;
    }

    public void loadApp(String url) {
        mWebView.loadUrl(url);
    }

    private void setWebClient() {
        mWebView.setWebViewClient(new MyWebViewClient());
    }

    private void syncCookie() {
        // createInstance must run before CookieSyncManager.getInstance(), which throws
        // IllegalStateException otherwise.
        CookieSyncManager.createInstance(this.context);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieSyncManager.getInstance().sync();
    }

    private void initWebView() {
        settings = mWebView.getSettings();
        syncCookie();

        String appCachePath = context.getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        settings.setJavaScriptEnabled(true);
        // 设置缓存大小
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAllowFileAccess(true); // 设置可以访问文件
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 支持内容重新布局
        settings.setUseWideViewPort(true);// 此方法可以支持html中的ViewPort
        settings.setLoadWithOverviewMode(true);

        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        settings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSupportZoom(false); // 设置可以支持缩放 true,支持缩放; false,不支持
        // LOAD_DEFAULT uses the cache according to the HTTP cache headers of each response.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);


        // 字体大小百分比
        settings.setTextZoom(100);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // 设置自定义UA
        String ua = settings.getUserAgentString();
        // Appends ":Android" to the default agent, e.g. "...Mobile Safari/537.36" becomes
        // "...Mobile Safari/537.36:Android", so pages can tell they run inside the app.
        settings.setUserAgentString(ua + ":" + "Android");

        // 开启硬件加速
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Hardware layer from API 19 on, software layer on older devices.
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        //开启第三方cookies
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            // From API 21 a WebView rejects third-party cookies unless this is turned on for that
            // WebView.
            cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        }

    }

    public WebViewHelper addJavascriptInterface(WebViewActivity.AndroidJs androidJs,String jsResource){
        // The object is exposed under the name jsResource and shows up in pages loaded after this
        // call.
        mWebView.addJavascriptInterface(androidJs,jsResource);
        return this;
    }

    public void loadUrl(String url){
        mWebView.loadUrl(url);
    }

    public void goBack(){
        mWebView.goBack();
    }

    public void clearCache(){
        mWebView.clearHistory();
        // Passing true also deletes disk-cached files, not only the in-memory cache.
        mWebView.clearCache(true);
    }

    public boolean canGoBack(){
        return mWebView.canGoBack();
    }

    public String getUrl(){
        return mWebView.getUrl();
    }
    //js通信接口
    public void evaluateJavascript(String js,ValueCallback callBack){
        // Below API 19 there is no evaluateJavascript, so js is loaded as a URL; it then needs a
        // "javascript:" prefix to run, and callBack is never called.
        if(Build.VERSION.SDK_INT<19)
            mWebView.loadUrl(js);
        else
            mWebView.evaluateJavascript(js,callBack);
    }


    /**
     * Whether url is one of the app's own H5 pages: same scheme, host and port as
     * Api.BASE_H5_URL. Only those pages get the login token and user info from the JS bridges.
     */
    public static boolean isAppPage(String url) {
        Uri page = Uri.parse(url == null ? "" : url);
        Uri app = Uri.parse(Api.BASE_H5_URL);
        return app.getScheme().equalsIgnoreCase(String.valueOf(page.getScheme()))
                && app.getHost().equalsIgnoreCase(String.valueOf(page.getHost())) && app.getPort() == page.getPort();
    }

    /**
     * Hands a link to the app that handles it and returns true, unless it is a web, file or about
     * link on the current page's host: that one stays in the WebView (with its JavaScript bridge)
     * and false is returned. Other sites and other schemes (phone, mail and the like) go out.
     */
    public static boolean openOutside(Context context, WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        String host = Uri.parse(url).getHost();
        // Null when nothing has loaded yet, in which case any web link stays in place.
        String currentHost = view.getUrl() == null ? null : Uri.parse(view.getUrl()).getHost();
        if ((scheme == null || scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")
                || scheme.equalsIgnoreCase("file") || scheme.equalsIgnoreCase("about"))
                && (host == null || currentHost == null || host.equalsIgnoreCase(currentHost))) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The context may not be an Activity, and starting an activity from a non-Activity
            // context without this flag throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No app can open Url：" + url);
        }
        // True even when no app handled the link, so that link is then neither opened nor loaded.
        return true;
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            Log.i(TAG,"资源加载Url："+url);
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时不继续加载
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns true in every case: in-place links are loaded here by hand, so the WebView
            // must not load them a second time.
            if (!openOutside(context, view, url)) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i(TAG,"页面开始加载Url："+url);
        }

        @Override
        public void onPageFinished(WebView view,String url) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Replaces the failed page with an empty page.
            view.loadData("", "text/html; charset=UTF-8", null);
        }
    }
}
