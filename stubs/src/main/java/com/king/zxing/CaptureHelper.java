package com.king.zxing;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

/**
 * Stand-in for zxing-lite's CaptureHelper (not served here). There is no camera here: nothing is
 * previewed or scanned and the callback is never called by it. Only the members this app calls.
 */
public class CaptureHelper {

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
    }

    public void setOnCaptureCallback(OnCaptureCallback callback) {
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** No camera to zoom, so the event is not used. */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
