/*
 * Regroups the text on every edit. The watcher calls format(), which rebuilds the grouping from
 * the space-free text and rewrites the field only if the result differs. It then moves the cursor
 * back after the same number of characters. The formatting flag skips the watcher pass caused by
 * that rewrite. The clear icon follows focus and text through updateClearIcon(), which both the
 * watcher and the focus listener call, and a tap on the icon empties the field.
 */
package com.vellaro.tms.lib_common.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText for an ID card number: groups the input as 6-4-4-4 characters separated by spaces
 * ("110101 1990 0101 123X"), and shows a clear icon while it has focus and text. getNoSpaceText()
 * gives the number without the spaces.
 */
public class ClearWithSpaceEditText extends AppCompatEditText {

    private static final int[] GROUPS = {6, 4, 4, 4};

    private final Drawable clearIcon;
    private boolean formatting;

    public ClearWithSpaceEditText(Context context) {
        this(context, null);
    }

    public ClearWithSpaceEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearWithSpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (clearIcon != null) {
            // 18dp rounded to pixels. If the drawable cannot be loaded, clearIcon stays null and
            // updateClearIcon() never shows an icon.
            int size = Math.round(18 * getResources().getDisplayMetrics().density);
            clearIcon.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!formatting) {
                    format(s);
                }
                updateClearIcon();
            }
        });
        // Takes the view's single focus-change listener slot; a caller setting its own listener
        // would stop the icon from following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
    }

    /** The text without the grouping spaces. */
    public String getNoSpaceText() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }

    private void format(Editable s) {
        String raw = s.toString().replace(" ", "");
        StringBuilder out = new StringBuilder();
        int pos = 0;
        // Stops as soon as the text is used up, so no trailing space appears; e.g. 7 characters
        // give "110101 1". The last group takes whatever remains, so characters past the 18th stay
        // in it.
        for (int i = 0; i < GROUPS.length && pos < raw.length(); i++) {
            if (i > 0) {
                out.append(' ');
            }
            int end = i == GROUPS.length - 1 ? raw.length() : Math.min(raw.length(), pos + GROUPS[i]);
            out.append(raw, pos, end);
            pos = end;
        }
        // An unchanged text is not replaced, and the cursor is left where the user put it.
        if (out.toString().equals(s.toString())) {
            return;
        }
        // Keeps the cursor after the same number of characters it was after before regrouping.
        int cursor = getSelectionEnd();
        int charsBefore = cursor < 0 ? raw.length()
                : s.subSequence(0, Math.min(cursor, s.length())).toString().replace(" ", "").length();
        formatting = true;
        s.replace(0, s.length(), out);
        formatting = false;
        int newCursor = 0;
        // Walks the new text until charsBefore non-space characters are passed. For example, a
        // cursor after all 7 characters of "1101011" lands at 8 in "110101 1", past the inserted
        // space.
        for (int seen = 0; newCursor < out.length() && seen < charsBefore; newCursor++) {
            if (out.charAt(newCursor) != ' ') {
                seen++;
            }
        }
        setSelection(Math.min(newCursor, length()));
    }

    private void updateClearIcon() {
        Drawable[] d = getCompoundDrawables();
        Drawable end = hasFocus() && length() > 0 ? clearIcon : null;
        // Compared first, so the drawables are only reset when the icon actually appears or goes.
        if (d[2] != end) {
            setCompoundDrawables(d[0], d[1], end, d[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        // The hit area is the icon's width plus the right padding at the right end. setText("")
        // runs the watcher, which hides the icon again.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
