package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for AgentWeb's DefaultWebClient (not served here): loads http(s) pages in the WebView
 * and refuses every other scheme, so no other app or page is opened (the DISALLOW way with
 * unknown URLs intercepted, which is how this app configures it).
 */
public class DefaultWebClient extends WebViewClient {

    /** How links to other apps are handled; this app only uses DISALLOW. */
    public enum OpenOtherPageWays {
        DISALLOW
    }

    DefaultWebClient() {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        return !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme));
    }
}
