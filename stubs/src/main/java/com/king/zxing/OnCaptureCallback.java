package com.king.zxing;

/** Stand-in for zxing-lite's OnCaptureCallback (not served here): true when the result is handled. */
public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
