/*
 * Inflates its bound layout into itself and fills each of the three containers with a TextView
 * made by addText, kept in leftView, centreView and rightView. The setters only change these
 * views' text, size, icon, visibility or click listener. getLeftView and getRightView hand out the
 * views for any other change.
 */
package com.vellaro.tms.lib_common.widget.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellaro.tms.lib_common.databinding.ActionBarBinding;

/**
 * Title bar of the screens: a back button on the left, the title in the centre and an optional
 * text button on the right.
 */
public class ActionBar extends LinearLayout {

    private TextView leftView;
    private TextView centreView;
    private TextView rightView;

    public ActionBar(Context context) {
        this(context, null);
    }

    public ActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout to this bar, so the three containers exist before addText
        // fills them.
        ActionBarBinding binding = ActionBarBinding.inflate(LayoutInflater.from(context), this, true);
        leftView = addText(binding.llActionbarLeft, "< 返回", 15);
        centreView = addText(binding.llActionbarCentre, "", 17);
        rightView = addText(binding.llActionbarRight, "", 15);
        // The back button closes the screen unless a screen sets its own action.
        leftView.setOnClickListener(v -> {
            // Only an Activity context can go back; with any other context the button does
            // nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    private TextView addText(LinearLayout parent, String text, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        // Full height with centred gravity keeps the text vertically centred in its container,
        // while wrap width sizes it to the text.
        parent.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public View getLeftView() {
        return leftView;
    }

    public View getRightView() {
        return rightView;
    }

    public void setLeftText(String text) {
        leftView.setText(text);
    }

    public void setLeftIcon(int resId, View.OnClickListener listener) {
        // Replaces the text with a left drawable, and replaces the default back action with the
        // given listener.
        leftView.setText("");
        leftView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        leftView.setOnClickListener(listener);
    }

    public void showBackImg(boolean show) {
        // INVISIBLE rather than GONE keeps the view's space in its container.
        leftView.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setCenterText(String text) {
        centreView.setText(text);
    }

    public void setRightTextSize(int sizeSp) {
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setRightText(String text) {
        rightView.setText(text);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        rightView.setText(text);
        rightView.setOnClickListener(listener);
    }

    /**
     * Both three-argument forms set the size first and then the text and listener; the one below
     * only swaps the argument order.
     */
    public void setRightText(String text, int sizeSp, View.OnClickListener listener) {
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        setRightText(text, listener);
    }

    public void setRightText(String text, View.OnClickListener listener, int sizeSp) {
        setRightText(text, sizeSp, listener);
    }
}
