package com.vellaro.tms.lib_common.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Password field with an eye image at its right end that shows or hides the password. The input
 * types used for the two states can be changed with setTypeVisible/setTypeInvisible, and
 * setInputRegex limits what can be typed.
 */
public class PasswordEditText extends AppCompatEditText {

    private int mTypeVisible = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    private int mTypeInvisible = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    private boolean mVisible;
    private final EyeDrawable mEye;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A password input type from the layout is kept for the hidden state.
        int xmlType = getInputType();
        if ((xmlType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER
                && (xmlType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_NUMBER_VARIATION_PASSWORD) {
            mTypeInvisible = xmlType;
            mTypeVisible = InputType.TYPE_CLASS_NUMBER;
        } else if ((xmlType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT
                && (xmlType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            mTypeInvisible = xmlType;
        }
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        mEye = new EyeDrawable(getCurrentHintTextColor());
        mEye.setBounds(0, 0, size, size);
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], mEye, drawables[3]);
        applyType();
    }

    /**
     * Input type used while the password is shown.
     */
    public void setTypeVisible(int inputType) {
        mTypeVisible = inputType;
        applyType();
    }

    /**
     * Input type used while the password is hidden.
     */
    public void setTypeInvisible(int inputType) {
        mTypeInvisible = inputType;
        applyType();
    }

    /**
     * Only typed or pasted text that fully matches the regex is accepted, e.g. "[0-9]+$" for
     * digits only. Other filters (such as a maximum length) are kept.
     */
    public void setInputRegex(final String regex) {
        InputFilter regexFilter = (source, start, end, dest, dstart, dend) -> {
            if (start == end) {
                return null;
            }
            return source.subSequence(start, end).toString().matches(regex) ? null : "";
        };
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = regexFilter;
        setFilters(filters);
    }

    private void applyType() {
        Typeface typeface = getTypeface();
        setInputType(mVisible ? mTypeVisible : mTypeInvisible);
        setTypeface(typeface);
        mEye.setOpen(mVisible);
        setSelection(length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= getWidth() - getCompoundPaddingRight()) {
            mVisible = !mVisible;
            applyType();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * An eye outline with its pupil; struck through while the password is hidden.
     */
    private static final class EyeDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean mOpen;

        EyeDrawable(int color) {
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.STROKE);
        }

        void setOpen(boolean open) {
            mOpen = open;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float left = getBounds().left;
            float top = getBounds().top;
            mPaint.setStrokeWidth(w / 12f);
            canvas.drawOval(new RectF(left + w * 0.05f, top + h * 0.25f, left + w * 0.95f, top + h * 0.75f), mPaint);
            canvas.drawCircle(left + w / 2f, top + h / 2f, w * 0.12f, mPaint);
            if (!mOpen) {
                canvas.drawLine(left + w * 0.15f, top + h * 0.85f, left + w * 0.85f, top + h * 0.15f, mPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
