/*
 * Lets an implementer wire clicks for many view ids at once and route them to its own onClick,
 * which does nothing unless overridden.
 */
package com.vellaro.tms.driver.widget.action;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * @desc : dialog 点击效果接口
 */
public interface ClickAction extends View.OnClickListener{

    @Override
    default void onClick(View view){}


    /**
     * A missing id throws on the null view, and the ids before it stay wired.
     */
    default void setOnClickListener(@IdRes int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    <V extends View> V findViewById(@IdRes int id);
}
