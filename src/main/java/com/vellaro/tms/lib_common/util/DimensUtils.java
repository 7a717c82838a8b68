/*
 * Converts dp to pixels by display density and pixels to sp by font-scaled density.
 */
package com.vellaro.tms.lib_common.util;

import android.content.Context;

/**
 * Converts between dp/sp and pixels with the screen's density.
 */
public final class DimensUtils {

    private DimensUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest, e.g. 10 dp at density 2.75 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2sp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
