/*
 * Window animation style ids for dialogs: NO_ANIM (0) applies no style, and DEFAULT and SCALE name
 * the same scale style.
 */
package com.vellaro.tms.driver.widget.action;

import com.vellaro.driver.R;

/**
 * @desc : dialog 动画
 */
public interface AnimAction {

    int NO_ANIM = 0;
    int TOAST = android.R.style.Animation_Toast;
    int DEFAULT = R.style.ScaleAnimStyle;
    int SCALE = R.style.ScaleAnimStyle;
    int IOS = R.style.IOSAnimStyle;
    int TOP = R.style.TopAnimStyle;
    int BOTTOM = R.style.BottomAnimStyle;
    int LEFT = R.style.LeftAnimStyle;
    int RIGHT = R.style.RightAnimStyle;
}
