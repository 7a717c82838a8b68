package com.vellaro.tms.lib_common.widget.layout;

import android.content.Context;

/**
 * The list divider of the common library: the app's own
 * {@link com.vellaro.tms.driver.widget.layout.SimpleDividerItemDecoration}, a line of the given
 * height in pixels below every row.
 */
public class SimpleDividerItemDecoration extends com.vellaro.tms.driver.widget.layout.SimpleDividerItemDecoration {

    public SimpleDividerItemDecoration(Context context, int dividerHeight) {
        super(context, dividerHeight);
    }
}
