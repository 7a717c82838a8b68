/*
 * Watches a set of text fields and recomputes the main button's state after every edit. build
 * attaches itself as the text watcher of each field, registers a lifecycle callback on the
 * application and applies the initial state at once. notifyChanged first requires every field to
 * be non-empty, then asks the listener, then enables the button and picks the matching look
 * through the listener. When the helper's own activity is destroyed, the watchers and the callback
 * are removed.
 */
package com.vellaro.tms.lib_common.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables a screen's main button only while every added field has text and the listener agrees
 * (onInputChange), telling the listener which look to give the button (setTextColor when enabled,
 * setUnTextColor when not). Usage: with(activity).addView(..).setMain(button).setListener(..)
 * .build(). The watchers are removed when the activity is destroyed.
 */
public final class InputTextHelper implements TextWatcher {

    private final Activity mActivity;
    private final List<TextView> mViews = new ArrayList<>();
    private View mMainView;
    private OnInputTextListener mListener;

    public interface OnInputTextListener {
        /**
         * Extra condition checked after every field has text, e.g. a minimum length.
         */
        boolean onInputChange(InputTextHelper helper);

        void setTextColor();

        void setUnTextColor();
    }

    private InputTextHelper(Activity activity) {
        mActivity = activity;
    }

    public static InputTextHelper with(Activity activity) {
        return new InputTextHelper(activity);
    }

    public InputTextHelper addView(TextView view) {
        mViews.add(view);
        return this;
    }

    public InputTextHelper setMain(View view) {
        mMainView = view;
        return this;
    }

    public InputTextHelper setListener(OnInputTextListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Fields, main view and listener must all be set before build; fields added afterwards are not
     * watched.
     */
    public InputTextHelper build() {
        for (TextView view : mViews) {
            view.addTextChangedListener(this);
        }
        // The helper has no lifecycle of its own, so it watches the whole application for its
        // activity's destruction.
        mActivity.getApplication().registerActivityLifecycleCallbacks(new DestroyWatcher());
        // Applies the state right away, so an empty form starts with the button disabled.
        notifyChanged();
        return this;
    }

    private void notifyChanged() {
        // With no fields, the button counts as enabled unless the listener objects. With fields
        // "abc" and "", the loop stops at the empty one and the result is false.
        boolean enabled = true;
        for (TextView view : mViews) {
            if (view.getText() == null || view.getText().toString().isEmpty()) {
                enabled = false;
                break;
            }
        }
        // The listener is asked only when every field has text; an empty field alone decides
        // false.
        if (enabled && mListener != null) {
            enabled = mListener.onInputChange(this);
        }
        if (mMainView != null) {
            mMainView.setEnabled(enabled);
        }
        // The look is set on every change, not only when the state flips, so the listener's colour
        // methods may run many times in a row.
        if (mListener != null) {
            if (enabled) {
                mListener.setTextColor();
            } else {
                mListener.setUnTextColor();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        notifyChanged();
    }

    /**
     * Removes the text watchers once the helper's activity is destroyed.
     */
    private final class DestroyWatcher implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityDestroyed(Activity activity) {
            // The callback hears every activity in the app, so it ignores every activity except
            // the one that built the helper.
            if (activity != mActivity) {
                return;
            }
            for (TextView view : mViews) {
                view.removeTextChangedListener(InputTextHelper.this);
            }
            // Unregisters once the cleanup is done, so the callback does not outlive its activity.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
