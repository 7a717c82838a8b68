package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Stand-in for wheelview's WheelView (not served here): one scrolling column of numbers, built on
 * the platform NumberPicker. Only the members this app and the picker stand-in use.
 */
public class WheelView extends NumberPicker {

    /** How the divider lines are drawn; kept as an option only, the platform wheel draws its own. */
    public enum DividerType {
        FILL, WRAP
    }

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
