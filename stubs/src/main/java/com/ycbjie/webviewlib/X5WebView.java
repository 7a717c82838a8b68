package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * Stand-in for WebViewLib's X5WebView (not served here): the TBS WebView (served; without the
 * downloaded X5 kernel it runs on the system WebView) with the chrome and web clients that report
 * to an {@link InterWebListener}. Only the members this app calls.
 */
public class X5WebView extends WebView {

    private final X5WebChromeClient x5WebChromeClient = new X5WebChromeClient();
    private final X5WebViewClient x5WebViewClient = new X5WebViewClient();

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebChromeClient(x5WebChromeClient);
        setWebViewClient(x5WebViewClient);
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return x5WebChromeClient;
    }

    public X5WebViewClient getX5WebViewClient() {
        return x5WebViewClient;
    }
}
