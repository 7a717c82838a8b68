/*
 * Keeps an 11-digit phone number grouped as it is typed. A text watcher runs format() after every
 * edit. format() strips the spaces, caps the digits and regroups them. It then puts the cursor
 * back after the same digits, shows or hides the delete image, and tells the callback. mFormatting
 * marks the field's own rewrite, so the watcher skips the change that rewrite causes. mComplete
 * remembers whether the last pass saw a full number, so a shortening is reported only at that
 * step. A tap on the delete image clears the text, and the clearing goes through the same watcher.
 */
package com.vellaro.tms.lib_common.widget.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.vellaro.tms.lib_common.callback.PhoneEditCallBack;

/**
 * Phone number field that groups an 11-digit number as 3-4-4 with spaces ("138 0013 8000", at most
 * 13 characters). It tells its PhoneEditCallBack when the number becomes complete
 * (isSuccess(true, text)) and when a complete number is shortened again (deleteImage(false,
 * text)). A delete image at the right end clears the field; setHideImage() removes it for
 * read-only use.
 */
public class SeparatorPhoneEditView extends AppCompatEditText {

    /**
     * Namespace of the attributes written directly on the layout tag. The defaults below look only
     * there, so a value that comes from a style or theme counts as missing and is overwritten.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int PHONE_LENGTH = 11;

    private PhoneEditCallBack mCallBack;
    private final Drawable mDeleteImage;
    private boolean mHideImage;
    private boolean mFormatting;
    private boolean mComplete;

    public SeparatorPhoneEditView(Context context) {
        this(context, null);
    }

    public SeparatorPhoneEditView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SeparatorPhoneEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_PHONE);
        // Thirteen characters fit 11 digits plus the two separator spaces of the 3-4-4 grouping.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PHONE_LENGTH + 2)});
        setSingleLine(true);
        // Defaults for what the layout leaves out.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "hint") == null) {
            setHint("请输入手机号");
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textSize") == null) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "background") == null) {
            setBackground(null);
        }
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
        // Sized to 18dp because compound drawables are drawn at their bounds. It is not attached
        // here; only updateDeleteImage() puts it at the end.
        mDeleteImage = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        mDeleteImage.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips the change made by format()'s own replace, which would otherwise call
                // format() again from inside itself.
                if (!mFormatting) {
                    format(s);
                }
            }
        });
    }

    public void setCallBackPhone(PhoneEditCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Removes the delete image for good, e.g. when the field shows a number that cannot be edited.
     */
    public void setHideImage() {
        mHideImage = true;
        updateDeleteImage();
    }

    /**
     * The number without its separator spaces.
     */
    public String getPhoneCode() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }

    private void format(Editable s) {
        String text = s.toString();
        // Selection end is negative when the field has no cursor, and the cursor is then taken to
        // be at the end.
        int cursor = getSelectionEnd() < 0 ? text.length() : getSelectionEnd();
        int charsBeforeCursor = 0;
        StringBuilder raw = new StringBuilder();
        // Collects non-space characters up to 11 and counts how many of them stood before the
        // cursor; anything past the eleventh is dropped.
        for (int i = 0; i < text.length() && raw.length() < PHONE_LENGTH; i++) {
            char c = text.charAt(i);
            if (c != ' ') {
                raw.append(c);
                if (i < cursor) {
                    charsBeforeCursor++;
                }
            }
        }
        StringBuilder grouped = new StringBuilder();
        int newCursor = 0;
        for (int i = 0; i < raw.length(); i++) {
            // A space goes before the 4th and 8th digit. newCursor ends just after the last digit
            // that was before the cursor. For example, digits 1380 with the cursor after all four
            // become "138 0" with the cursor at 5. It stays 0 if no digit came before the cursor.
            if (i == 3 || i == 7) {
                grouped.append(' ');
            }
            grouped.append(raw.charAt(i));
            if (i < charsBeforeCursor) {
                newCursor = grouped.length();
            }
        }
        String result = grouped.toString();
        // Only rewrites when the grouping changed, so an already grouped text is left as it is.
        if (!result.equals(text)) {
            mFormatting = true;
            s.replace(0, s.length(), result);
            mFormatting = false;
        }
        // Clamped to the current length so the selection never points past the end.
        setSelection(Math.min(newCursor, length()));
        updateDeleteImage();

        boolean complete = raw.length() == PHONE_LENGTH;
        if (mCallBack != null) {
            // isSuccess fires on every pass that sees 11 digits. deleteImage fires only on the
            // pass where a number that was complete drops below 11 digits, e.g. deleting one digit
            // of a full number.
            if (complete) {
                mCallBack.isSuccess(true, result);
            } else if (mComplete) {
                mCallBack.deleteImage(false, result);
            }
        }
        // Updated even without a callback, so a callback set later compares against the real
        // previous state.
        mComplete = complete;
    }

    private void updateDeleteImage() {
        // Shown only for a non-empty, enabled, focusable field that setHideImage() has not marked.
        // The start, top and bottom drawables are passed back unchanged.
        boolean show = !mHideImage && length() > 0 && isEnabled() && isFocusable();
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? mDeleteImage : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // The hit area is everything right of the compound padding, which covers the image, its
        // drawable padding and the right padding. Clearing runs the watcher, so the image goes
        // away and a number that was complete reports deleteImage.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getCompoundPaddingRight()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
