/*
 * Provides resource lookups and activity launching to any implementer that can return a Context.
 * Every default method goes through getContext, so getContext is the only method an implementer
 * must supply.
 */
package com.vellaro.tms.driver.widget.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * @desc : dialog 资源接口
 */
public interface ContextAction {

    @NonNull
    Context getContext();


    default Resources getResources() {
        return getContext().getResources();
    }


    default String getString(@StringRes int id) {
        return getContext().getString(id);
    }


    /**
     * Formats the string resource with args; for example, a pattern "%d items" with 3 gives "3
     * items".
     */
    default String getString(@StringRes int id, Object... args) {
        return getResources().getString(id, args);
    }


    default Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }


    default int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }


    default void startActivity(@NonNull Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }


    /**
     * Starting an activity from a non-Activity context, such as the application context, needs
     * FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case. The passed intent is
     * modified in place.
     */
    default void startActivity(@NonNull Intent intent) {
        if (!(getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }


    default <S> S getSystemService(Class<S> serviceClass) {
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
