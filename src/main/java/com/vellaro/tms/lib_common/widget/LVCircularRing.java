/*
 * Draws a grey circle and a darker 90-degree arc on top of it. Each frame it moves the arc 6
 * degrees and asks for the next frame for as long as the view is shown.
 */
package com.vellaro.tms.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular loading ring of the loading dialog: a light grey ring with a darker arc turning
 * round it for as long as the view is shown.
 */
public class LVCircularRing extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float startAngle;

    public LVCircularRing(Context context) {
        this(context, null);
    }

    public LVCircularRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LVCircularRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4 dp in pixels. Both paints use it so the arc lies exactly on the ring.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(0xFFE5E5E5);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFF666666);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the oval by half the stroke so the stroke stays inside the padded area. At
        // density 2 the 8 px stroke gives a 4 px inset.
        float half = arcPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(bounds, ringPaint);
        canvas.drawArc(bounds, startAngle, 90, false, arcPaint);
        if (isShown()) {
            // One full turn takes 60 frames. When the view or a parent is hidden, no next frame is
            // requested and the loop stops.
            startAngle = (startAngle + 6) % 360;
            postInvalidateOnAnimation();
        }
    }
}
