package com.ycbjie.webviewlib;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Stand-in for WebViewLib's X5WebViewClient (not served here): tells the {@link InterWebListener}
 * when a page has finished and when the main page failed (with the WebView's error code).
 */
public class X5WebViewClient extends WebViewClient {

    private InterWebListener webListener;

    public void setWebListener(InterWebListener webListener) {
        this.webListener = webListener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (webListener != null) {
            webListener.hindProgressBar();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (webListener != null && request.isForMainFrame()) {
            webListener.showErrorView(error.getErrorCode());
        }
    }
}
