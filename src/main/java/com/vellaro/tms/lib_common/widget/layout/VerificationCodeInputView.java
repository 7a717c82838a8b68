/*
 * Draws a fixed row of digit boxes and feeds them from one hidden number field. Every edit of that
 * field goes to onCodeChanged(), which rewrites each box's digit and border and then calls the
 * listener. The boxes only display text. All typing, deleting and focus happen in the overlaid
 * field, so the code is always that field's text.
 */
package com.vellaro.tms.lib_common.widget.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of digit boxes for a verification code (4 digits). Typing goes into one transparent field
 * laid over the boxes; each box shows one digit. The listener hears every change (onInput) and
 * gets the code once all boxes are filled (onComplete).
 */
public class VerificationCodeInputView extends FrameLayout {

    private static final int CODE_LENGTH = 4;
    private static final int BOX_COLOR = 0xFFDDDDDD;
    private static final int BOX_FILLED_COLOR = 0xFF333333;

    private final TextView[] mBoxes = new TextView[CODE_LENGTH];
    private final EditText mInput;
    private OnInputListener mListener;

    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int boxSize = dp(48);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(BOX_FILLED_COLOR);
            // Zero width with weight 1 splits the row's width evenly among the four boxes, after
            // the 12dp gap placed before every box but the first.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, boxSize, 1f);
            lp.leftMargin = i == 0 ? 0 : dp(12);
            row.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, boxSize));

        mInput = new EditText(context);
        mInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mInput.setBackground(null);
        // Transparent text, a hidden cursor and no long-press leave only the boxes visible and
        // keep the selection menu from opening.
        mInput.setTextColor(Color.TRANSPARENT);
        mInput.setCursorVisible(false);
        mInput.setLongClickable(false);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
        // Added after the row, so it sits on top of the boxes and takes the taps that bring up the
        // keyboard.
        addView(mInput, new LayoutParams(LayoutParams.MATCH_PARENT, boxSize));
        // Draws the empty state's borders; no listener is set yet, so nothing is reported.
        onCodeChanged("");
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    private void onCodeChanged(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            boolean filled = i < code.length();
            mBoxes[i].setText(filled ? String.valueOf(code.charAt(i)) : "");
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setCornerRadius(dp(4));
            // Filled boxes and the box that takes the next digit get the dark border, the rest the
            // light one. For "12", boxes 1 to 3 are dark and box 4 is light. With all 4 digits
            // every box is dark, since no index equals 4.
            border.setStroke(dp(1), filled || i == code.length() ? BOX_FILLED_COLOR : BOX_COLOR);
            mBoxes[i].setBackground(border);
        }
        if (mListener == null) {
            return;
        }
        // onInput comes before onComplete on every change, deletions included. onComplete fires
        // each time the text reaches 4 digits.
        mListener.onInput();
        if (code.length() == CODE_LENGTH) {
            mListener.onComplete(code);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels for this screen's density, dropping any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
