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
 * A row of five stars for a 1-5 score. While the bar is clickable (the default) a touch on a star
 * sets the score to that star and reports it; {@code setClickable(false)} makes it display only.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB400");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    /**
     * How a touch rounds the score: Full counts whole stars only.
     */
    public enum StepSize {
        Full
    }

    /**
     * Told the new score after a touch changed it.
     */
    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final float mStarSize;
    private final float mSpacing;
    private int mRating;
    private StepSize mStepSize = StepSize.Full;
    private OnRatingChangeListener mListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mStarSize = 18 * density;
        mSpacing = 6 * density;
        setClickable(true);
    }

    /**
     * Shows the score (clamped to 0-5) without telling the listener.
     */
    public void setStar(int rating) {
        mRating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public void setStepSize(StepSize stepSize) {
        mStepSize = stepSize;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mSpacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(mStarSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // A touch anywhere on a star (or the gap after it) selects that star; at least one.
            int rating = (int) Math.floor(x / (mStarSize + mSpacing)) + 1;
            rating = Math.max(1, Math.min(STAR_COUNT, rating));
            if (rating != mRating) {
                setStar(rating);
                if (mListener != null) {
                    mListener.onRatingChange(mRating);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            mPaint.setColor(i < mRating ? COLOR_ON : COLOR_OFF);
            buildStar(left + i * (mStarSize + mSpacing), top);
            canvas.drawPath(mStar, mPaint);
        }
    }

    /** A five-pointed star filling the square of side mStarSize at (left, top). */
    private void buildStar(float left, float top) {
        float r = mStarSize / 2f;
        float cx = left + r;
        float cy = top + r;
        float inner = r * 0.4f;
        mStar.reset();
        for (int p = 0; p < 10; p++) {
            double angle = Math.toRadians(-90 + p * 36);
            float radius = p % 2 == 0 ? r : inner;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (p == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }
}
