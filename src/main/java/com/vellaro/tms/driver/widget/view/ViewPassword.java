/*
 * Displays a six-cell PIN box whose filled cells track the characters held in passwordBuilder.
 * appendPassword, deletePassword and clearPassword keep currentPassSize equal to the builder's
 * length, then redraw and notify the listener. When the listener is set, a change that leaves six
 * characters fires onComplete; any other change fires onChange. onDraw draws the border, five cell
 * dividers and one dot for each stored character.
 */
package com.vellaro.tms.driver.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.vellaro.driver.R;

public class ViewPassword extends View {
    private static final String TAG = "viewpassword";

    /**
     * The characters stay in memory in plain form; getPassword returns them unchanged.
     */
    private StringBuilder passwordBuilder = new StringBuilder();
    //当前密码的长度
    private int currentPassSize = 0;
    private static final int PASSWORD_SIZE = 6;
    private Paint paint = new Paint();

    public ViewPassword(Context context) {
        super(context);
    }

    public ViewPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public OnContentChangeListener getContentChangeListener() {
        return mContentChangeListener;
    }

    public void setContentChangeListener(OnContentChangeListener contentChangeListener) {
        this.mContentChangeListener = contentChangeListener;
    }

    private OnContentChangeListener mContentChangeListener;

    public void appendPassword(char content) {
        // Once six characters are held, further appends are dropped and no callback fires.
        if (currentPassSize == PASSWORD_SIZE) {
            return;
        }
        currentPassSize++;
        passwordBuilder.append(content);
        this.invalidate();
        onChange();
    }

    private void onChange() {
        // With no listener set, changes are silent. Deleting from six characters to five fires
        // onChange, not onComplete.
        if (mContentChangeListener != null)
            if (passwordBuilder.length() == PASSWORD_SIZE) {
                mContentChangeListener.onComplete(passwordBuilder.toString());
            } else {
                mContentChangeListener.onChange(passwordBuilder.toString());
            }
    }

    /**
     * 删除最后一个字符
     */
    public void deletePassword() {
        if (currentPassSize == 0) {
            return;
        }
        // The pre-decrement both shrinks the count and gives the index of the last character; with
        // 3 stored, index 2 is removed and the count becomes 2.
        passwordBuilder.deleteCharAt(--currentPassSize);
        this.invalidate();
        onChange();
    }


    /**
     * 清除
     */
    public void clearPassword() {
        // Clearing an empty box returns early, so listeners get no callback for it.
        if (currentPassSize == 0) {
            return;
        }
        currentPassSize = 0;

        passwordBuilder.delete(0, passwordBuilder.length());
        this.invalidate();
        onChange();
    }

    public String getPassword() {
        return passwordBuilder.toString();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        paint.setColor(getResources().getColor(R.color.black10));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        canvas.drawColor(getResources().getColor(R.color.white));
        canvas.drawRect(0, 0, width, height, paint);

        // Each cell is one sixth of the width; a 600 px view gives 100 px cells and dividers at x
        // = 100 to 500.
        float cWidth = width / PASSWORD_SIZE;

        paint.setStrokeWidth(1);
        canvas.drawLine(cWidth, 0, cWidth, height, paint);
        canvas.drawLine(cWidth * 2, 0, cWidth * 2, height, paint);
        canvas.drawLine(cWidth * 3, 0, cWidth * 3, height, paint);
        canvas.drawLine(cWidth * 4, 0, cWidth * 4, height, paint);
        canvas.drawLine(cWidth * 5, 0, cWidth * 5, height, paint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setARGB(255, 102, 102, 102);
        for (int i = 0; i < currentPassSize; i++) {
            // Dot i is centred in cell i with a fixed 15 px radius; in a 600 px view the third dot
            // sits at x = 250.
            canvas.drawCircle(cWidth / 2 + i * cWidth, height / 2, 15, paint);
        }

    }

    public interface OnContentChangeListener {
        void onChange(String content);

        void onComplete(String content);
    }
}
