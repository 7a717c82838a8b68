package com.coorchice.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for SuperTextView (not served here): only the members this app calls. Once a solid or
 * stroke colour is set, the view's background becomes a rounded rectangle (corner 4dp) filled
 * with the solid colour and outlined 1dp in the stroke colour; until then the background from the
 * layout stays.
 */
public class SuperTextView extends TextView {

    private static final float CORNER_DP = 4f;
    private static final float STROKE_DP = 1f;

    private final GradientDrawable shape = new GradientDrawable();
    private int solid = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SuperTextView setSolid(int color) {
        solid = color;
        applyShape();
        return this;
    }

    public int getSolid() {
        return solid;
    }

    public SuperTextView setStrokeColor(int color) {
        strokeColor = color;
        applyShape();
        return this;
    }

    private void applyShape() {
        float density = getResources().getDisplayMetrics().density;
        shape.setCornerRadius(CORNER_DP * density);
        shape.setColor(solid);
        shape.setStroke(Math.round(STROKE_DP * density), strokeColor);
        setBackground(shape);
    }
}
