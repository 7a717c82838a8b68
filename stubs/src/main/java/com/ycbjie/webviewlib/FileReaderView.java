package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for WebViewLib's FileReaderView (not served here; the TBS document reader it wraps is
 * part of the X5 kernel, which is downloaded at run time and can't be had). It is an empty frame:
 * this app never opens a document in it, it only stops it.
 */
public class FileReaderView extends FrameLayout {

    public FileReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is open, so there is nothing to stop. */
    public void stop() {
    }
}
