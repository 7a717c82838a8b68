/*
 * Turns the raw sensor angle into one of four steps, 0, 90, 180 or 270 degrees. It reports a step
 * only when the angle lies strictly within 10 degrees of it. Angles between the steps and unknown
 * readings are dropped.
 */
package com.vellaro.tms.driver.utils;

import android.content.Context;
import android.view.OrientationEventListener;

public class MyOrientationEventListener extends OrientationEventListener {
    private static final String TAG = MyOrientationEventListener.class.getSimpleName();
    private static final int SENSOR_ANGLE = 10;
    private OnOrientationChangedListener mOnOrientationChangedListener;

    public MyOrientationEventListener(Context context) {
        super(context);
    }

    public void setOnOrientationChangedListener(OnOrientationChangedListener mOnOrientationChangedListener) {
        this.mOnOrientationChangedListener = mOnOrientationChangedListener;
    }

    @Override
    public void onOrientationChanged(int i) {
        if (i == ORIENTATION_UNKNOWN) {
            return;
        }
        int orientation = 0;
        // Bounds are exclusive: 355 and 5 give 0, 81 and 99 give 90, but 80, 350 and 45 fall
        // through to the final return and report nothing.
        if (i > (360 - SENSOR_ANGLE) || i < SENSOR_ANGLE) {
            orientation = 0;
        } else if ((i > 90 - SENSOR_ANGLE) && (i < 90 + SENSOR_ANGLE)) {
            orientation = 90;
        } else if ((i > 180 - SENSOR_ANGLE) && (i < 180 + SENSOR_ANGLE)) {
            orientation = 180;
        } else if ((i > 270 - SENSOR_ANGLE) && (i < 270 + SENSOR_ANGLE)) {
            orientation = 270;
        } else {
            return;
        }
        // Called without a null check, so a listener must be set before events are enabled.
        mOnOrientationChangedListener.onOrientationChanged(orientation);
    }

    public interface OnOrientationChangedListener {
        void onOrientationChanged(int orientation);
    }
}
