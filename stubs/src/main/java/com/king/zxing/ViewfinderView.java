package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for zxing-lite's ViewfinderView (not served here): an empty view where the scan frame
 * would be drawn over the camera picture, which can't be had here.
 */
public class ViewfinderView extends View {

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
