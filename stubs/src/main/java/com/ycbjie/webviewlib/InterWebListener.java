package com.ycbjie.webviewlib;

/** Stand-in for WebViewLib's InterWebListener (not served here): page progress, title and errors. */
public interface InterWebListener {
    void hindProgressBar();

    void showErrorView(int type);

    void showTitle(String title);

    void startProgress(int newProgress);
}
