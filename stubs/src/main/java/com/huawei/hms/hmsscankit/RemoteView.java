package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stand-in for HMS ScanKit's RemoteView (not served here). There is no camera scanner here: the
 * view is empty, the torch is never offered, and it never reports a result by itself. Only the
 * members this app calls.
 */
public class RemoteView extends FrameLayout {

    private boolean lightOn;

    RemoteView(Context context) {
        super(context);
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
    }

    public void setOnResultCallback(OnResultCallback callback) {
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    /** Only the state is switched; there is no torch. */
    public void switchLight() {
        lightOn = !lightOn;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** Builds a RemoteView. */
    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
