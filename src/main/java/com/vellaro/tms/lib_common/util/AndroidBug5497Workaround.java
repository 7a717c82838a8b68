package com.vellaro.tms.lib_common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen activity's content above the soft keyboard: on each global layout the
 * content view's height is set to the part of the window the keyboard leaves visible.
 */
public final class AndroidBug5497Workaround {

    private final View content;
    private final FrameLayout.LayoutParams params;
    private int lastUsableHeight;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        params = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom - visible.top;
        if (usableHeight == lastUsableHeight) {
            return;
        }
        int fullHeight = content.getRootView().getHeight();
        // A difference of more than a quarter of the screen is the keyboard, not a system bar.
        params.height = fullHeight - usableHeight > fullHeight / 4 ? usableHeight : fullHeight;
        content.requestLayout();
        lastUsableHeight = usableHeight;
    }
}
