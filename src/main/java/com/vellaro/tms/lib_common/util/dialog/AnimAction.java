package com.vellaro.tms.lib_common.util.dialog;

import com.vellaro.tms.lib_common.R;

/**
 * Window animation styles that a {@link BaseDialog.Builder} can be given through setAnimStyle.
 */
public interface AnimAction {

    /** Slides in from the bottom edge and out again. */
    int ANIM_BOTTOM = R.style.BottomAnimStyle;

    /** Grows from the centre and shrinks back. */
    int ANIM_SCALE = R.style.ScaleAnimStyle;
}
