/*
 * Edit text that paints its own hint, right-aligned against the right padding, instead of letting
 * the platform draw it. The hint set at inflation is saved and cleared. onDraw paints the saved
 * hint only while the field is empty, in the hint colour for the current drawable state.
 */
package com.vellaro.tms.lib_common.widget.layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.vellaro.tms.lib_common.R;

public class CursorEditText extends AppCompatEditText {

    private int mHintTextColor;
    private CharSequence mHint;
    private Paint mPaint;

    public CursorEditText(Context context) {
        this(context, null);
    }

    public CursorEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public CursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(final Context context, AttributeSet attrs, int defStyleAttr) {
        mHint = getHint();
        setHint("");
        // The paint takes the text size at construction; right alignment makes the x passed to
        // drawText the hint's right edge.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        mPaint.setTextSize(getTextSize());
        mPaint.setTextAlign(Paint.Align.RIGHT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(mHint) && TextUtils.isEmpty(getText())) {
            canvas.save();
            ColorStateList hintColor = getHintTextColors();
            if (hintColor != null) {
                int currentColor = hintColor.getColorForState(getDrawableState(), 0);
                if (currentColor != mHintTextColor) {
                    mHintTextColor = currentColor;
                    mPaint.setColor(mHintTextColor);
                }
            }
            Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
            // Centres the text vertically: with height 100, font top -30 and bottom 8, the
            // baseline is (100 - 8 - 30) / 2 + 30 = 61.
            int baseline = (getHeight() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
            // Adding getScrollX cancels the scroll translation on the canvas, keeping the hint at
            // the visible right edge.
            canvas.drawText(mHint, 0, mHint.length(), getWidth() - getPaddingRight() + getScrollX(), baseline, mPaint);
            canvas.restore();
        }
    }
}
