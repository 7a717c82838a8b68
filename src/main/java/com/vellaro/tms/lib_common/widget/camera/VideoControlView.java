package com.vellaro.tms.lib_common.widget.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The round shutter button under the camera preview. A tap is a photo ({@code onShortClick}); a
 * press held longer than half a second starts recording ({@code OnRecordStartClick}) and letting
 * go ends it ({@code OnFinish} with the length held in milliseconds). While
 * {@link #setIsCan(boolean)} is false the button is greyed and ignores touches.
 */
public class VideoControlView extends View {

    private static final long LONG_PRESS_MS = 500;

    /**
     * What the button reports.
     */
    public interface OnRecordListener {
        void onShortClick();

        void OnRecordStartClick();

        void OnFinish(int dur);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRecordListener mListener;
    private boolean mIsCan = true;
    private boolean mRecording;
    private long mDownTime;
    private final Runnable mStartRecord = () -> {
        mRecording = true;
        invalidate();
        if (mListener != null) {
            mListener.OnRecordStartClick();
        }
    };

    public VideoControlView(Context context) {
        this(context, null);
    }

    public VideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        mListener = listener;
    }

    /**
     * Lets the button take touches again (true) or blocks it while a photo is pending (false).
     */
    public void setIsCan(boolean isCan) {
        mIsCan = isCan;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mIsCan) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownTime = SystemClock.uptimeMillis();
                postDelayed(mStartRecord, LONG_PRESS_MS);
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(mStartRecord);
                if (mRecording) {
                    finishRecording();
                } else {
                    performClick();
                    if (mListener != null) {
                        mListener.onShortClick();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(mStartRecord);
                if (mRecording) {
                    finishRecording();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void finishRecording() {
        mRecording = false;
        invalidate();
        if (mListener != null) {
            mListener.OnFinish((int) (SystemClock.uptimeMillis() - mDownTime));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - 4 * density;
        if (radius <= 0) {
            return;
        }
        int color = mIsCan ? Color.WHITE : Color.GRAY;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4 * density);
        mPaint.setColor(color);
        canvas.drawCircle(cx, cy, radius, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mRecording ? Color.RED : color);
        canvas.drawCircle(cx, cy, radius - 8 * density, mPaint);
    }
}
