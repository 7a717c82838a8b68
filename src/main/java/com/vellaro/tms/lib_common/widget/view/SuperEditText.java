package com.vellaro.tms.lib_common.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The common library's text field, as layouts declare it; the screens use only what an
 * EditText does.
 */
public class SuperEditText extends AppCompatEditText {

    public SuperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
