package com.vellaro.tms.driver.widget.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keyboard for typing a licence plate, one key at a time. Board 0 holds the province
 * abbreviations, board 1 the letters (a plate's second character), board 2 digits and letters
 * (I and O are never used on plates). Each key is reported as its text; the delete key as "del".
 */
public class LicensePlateNumKeyBoardView extends LinearLayout {

    /** Told each key pressed. */
    public interface OnKeyEventListener {
        void onKeyEvent(String key);
    }

    private static final String DEL = "del";
    private static final String[][] PROVINCES = {
            {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘"},
            {"皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋"},
            {"蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁"},
            {"琼", DEL}};
    private static final String[][] LETTERS = {
            {"Q", "W", "E", "R", "T", "Y", "U", "P"},
            {"A", "S", "D", "F", "G", "H", "J", "K", "L"},
            {"Z", "X", "C", "V", "B", "N", "M", DEL}};
    private static final String[][] DIGITS_LETTERS = {
            {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"},
            {"Q", "W", "E", "R", "T", "Y", "U", "P"},
            {"A", "S", "D", "F", "G", "H", "J", "K", "L"},
            {"Z", "X", "C", "V", "B", "N", "M", DEL}};

    private OnKeyEventListener mKeyEventListener;

    public LicensePlateNumKeyBoardView(Context context) {
        this(context, null);
    }

    public LicensePlateNumKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#D2D5DB"));
        int pad = dp(3);
        setPadding(pad, pad, pad, pad);
        setKeyBoardView(0);
    }

    public void setKeyEventListener(OnKeyEventListener listener) {
        mKeyEventListener = listener;
    }

    /** Shows board 0 (provinces), 1 (letters) or 2 (digits and letters). */
    public void setKeyBoardView(int type) {
        String[][] rows = type == 0 ? PROVINCES : type == 1 ? LETTERS : DIGITS_LETTERS;
        removeAllViews();
        for (String[] row : rows) {
            LinearLayout line = new LinearLayout(getContext());
            line.setOrientation(HORIZONTAL);
            line.setGravity(Gravity.CENTER);
            line.setWeightSum(10);
            for (String key : row) {
                line.addView(key(key));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, dp(46)));
        }
    }

    private TextView key(final String key) {
        TextView view = new TextView(getContext());
        view.setText(DEL.equals(key) ? "删除" : key);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEL.equals(key) ? 14 : 17);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(DEL.equals(key) ? Color.parseColor("#ADB3BC") : Color.WHITE);
        bg.setCornerRadius(dp(4));
        view.setBackground(bg);
        view.setOnClickListener(v -> {
            if (mKeyEventListener != null) {
                mKeyEventListener.onKeyEvent(key);
            }
        });
        // Every key is a tenth of the row; delete takes two tenths.
        LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        lp.weight = DEL.equals(key) ? 2 : 1;
        int m = dp(3);
        lp.setMargins(m, m, m, m);
        view.setLayoutParams(lp);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
