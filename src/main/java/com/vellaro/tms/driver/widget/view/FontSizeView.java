/*
 * Draws a three-stop slider and turns touches into a stop index. onDraw places the line, ticks and
 * thumb with stopX; onTouchEvent moves the thumb through mDragX while the finger is down, then
 * rounds the finger's x to a stop on release. A stop set by setDefaultPosition is not reported; a
 * stop reached by touch is reported only when it differs from the current one.
 */
package com.vellaro.tms.driver.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Font size slider with three stops (small, standard, large, positions 0 to 2): a line with a
 * tick at each stop and a round thumb. The thumb follows the finger and snaps to the nearest stop
 * on release; a new stop is reported to the listener.
 */
public class FontSizeView extends View {

    private static final int STEPS = 3;

    /**
     * One paint draws both the line and the ticks; the thumb paint carries the drop shadow.
     */
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private int mPosition;
    /** Thumb centre while dragging; negative when resting on a stop. */
    private float mDragX = -1;
    private OnChangeCallbackListener mListener;

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mLinePaint.setColor(Color.parseColor("#BBBBBB"));
        mLinePaint.setStrokeWidth(mDensity);
        mThumbPaint.setColor(Color.WHITE);
        mThumbPaint.setShadowLayer(2 * mDensity, 0, mDensity, Color.parseColor("#55000000"));
        // Draws the view into a software layer so the shadow layer set on the thumb paint shows on
        // the circle.
        setLayerType(LAYER_TYPE_SOFTWARE, mThumbPaint);
    }

    /** Puts the thumb on a stop without telling the listener. */
    public void setDefaultPosition(int position) {
        mPosition = Math.max(0, Math.min(STEPS - 1, position));
        mDragX = -1;
        invalidate();
    }

    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is whatever the parent offers; height asks for 48dp, which the parent's spec may
        // override.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize((int) (48 * mDensity), heightMeasureSpec));
    }

    private float thumbRadius() {
        return 12 * mDensity;
    }

    /**
     * Spreads the stops evenly between the padded edges, inset by the thumb radius so the thumb
     * never overhangs. For a 300px-wide view at density 1 with no padding, start is 12 and end is
     * 288, giving stops at 12, 150 and 288.
     */
    private float stopX(int position) {
        float start = getPaddingLeft() + thumbRadius();
        float end = getWidth() - getPaddingRight() - thumbRadius();
        return start + (end - start) * position / (STEPS - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float tick = 5 * mDensity;
        canvas.drawLine(stopX(0), centerY, stopX(STEPS - 1), centerY, mLinePaint);
        for (int i = 0; i < STEPS; i++) {
            float x = stopX(i);
            canvas.drawLine(x, centerY - tick, x, centerY + tick, mLinePaint);
        }
        // While dragging, the thumb follows the finger; otherwise it sits on the current stop.
        float thumbX = mDragX >= 0 ? mDragX : stopX(mPosition);
        canvas.drawCircle(thumbX, centerY, thumbRadius(), mThumbPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamps the finger to the ends of the line, so the thumb cannot be dragged past the first
        // or last stop.
        float x = Math.max(stopX(0), Math.min(stopX(STEPS - 1), event.getX()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture while the thumb is being
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                mDragX = x;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float step = (stopX(STEPS - 1) - stopX(0)) / (STEPS - 1);
                // Rounds to the nearest stop, e.g. a release at x = 100 with stops 12, 150, 288
                // gives (100 - 12) / 138 = 0.64, which rounds to 1. Because x is clamped, the
                // result stays within 0 to 2. When the view is too narrow for a positive gap
                // between stops, the current stop is kept.
                int position = step > 0 ? Math.round((x - stopX(0)) / step) : mPosition;
                mDragX = -1;
                invalidate();
                if (position != mPosition) {
                    mPosition = position;
                    if (mListener != null) {
                        mListener.onChangeListener(position);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnChangeCallbackListener {
        /** @param position the new stop, 0 (small) to 2 (large) */
        void onChangeListener(int position);
    }
}
