/*
 * Draws a horizontal line across the full width of the text view, at half its height, on top of
 * the text the superclass renders. The paint is configured once in the three-argument constructor,
 * which the other two constructors chain to.
 */
package com.vellaro.tms.driver.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.vellaro.tms.lib_common.R;

/**
 * Text view with a horizontal line drawn through its vertical center.
 */
public class TextLineView extends AppCompatTextView {

    private Paint mPaint = new Paint();
    int heightMeasure;

    public TextLineView(Context context) {
        this(context,null);
    }

    public TextLineView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TextLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(context.getResources().getColor(R.color.black02));
        mPaint.setAntiAlias(true);
        // The stroke width is in pixels, not dp, so the line looks thinner on denser screens.
        mPaint.setStrokeWidth(2);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only delegates, so measurement is the same as for a plain text view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The line is drawn after super.onDraw, so it crosses over the text. heightMeasure is set
        // here on each draw, using integer division; a 41 px height gives y = 20.
        canvas.drawLine(0,heightMeasure = getHeight() / 2,getWidth(),heightMeasure,mPaint);
    }
}
