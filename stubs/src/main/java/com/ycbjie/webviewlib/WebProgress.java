package com.ycbjie.webviewlib;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for WebViewLib's WebProgress (not served here): a thin horizontal progress bar for
 * page loading. Only the members this app calls.
 */
public class WebProgress extends FrameLayout {

    private final ProgressBar bar;

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /** The bar runs from startColor on the left to endColor on the right. */
    public void setColor(int startColor, int endColor) {
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor, endColor});
        bar.setProgressDrawable(new ClipDrawable(gradient, Gravity.START, ClipDrawable.HORIZONTAL));
    }

    public void setWebProgress(int progress) {
        bar.setProgress(progress);
    }
}
