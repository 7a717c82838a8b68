package com.vellaro.tms.lib_common.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a score. While the bar is clickable a tap or drag sets the score
 * in whole stars and reports it to the listener.
 */
public class RatingBar extends View {

    /** How finely a touch sets the score. */
    public enum StepSize { Full }

    /** Told the new score after a touch changed it. */
    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB400");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int rating;
    private StepSize stepSize = StepSize.Full;
    private OnRatingChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setStar(int count) {
        rating = Math.max(0, Math.min(STAR_COUNT, count));
        invalidate();
    }

    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private float gap(float size) {
        return size / 4;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = Math.round(16 * getResources().getDisplayMetrics().density);
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? defaultSize : Math.min(defaultSize * 2, MeasureSpec.getSize(heightMeasureSpec));
        int width = Math.round(STAR_COUNT * size + (STAR_COUNT - 1) * gap(size));
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float starSize() {
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float w = (getWidth() - getPaddingLeft() - getPaddingRight()) / (STAR_COUNT + (STAR_COUNT - 1) / 4f);
        return Math.max(0, Math.min(h, w));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(left, top, size);
            paint.setColor(COLOR_OFF);
            canvas.drawPath(star, paint);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(COLOR_ON);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
            left += size + gap(size);
        }
    }

    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2;
        float cy = top + size / 2 + size * 0.05f;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) {
            return false;
        }
        float size = starSize();
        if (size <= 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float pos = (event.getX() - getPaddingLeft()) / (size + gap(size));
            int value = Math.max(1, Math.min(STAR_COUNT, (int) Math.ceil(pos)));
            if (value != rating) {
                rating = value;
                invalidate();
                if (listener != null) {
                    listener.onRatingChange(rating);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
        }
        return true;
    }
}
