package com.vellaro.tms.lib_common.util.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.vellaro.tms.driver.widget.action.ClickAction;
import com.vellaro.tms.driver.widget.action.ContextAction;
import com.vellaro.tms.driver.widget.action.HandlerAction;
import com.vellaro.tms.lib_common.R;

/**
 * Dialog with an untitled, transparent, floating window (the app's "dialog" style) that takes
 * its size from its content view. The app's dialogs are made through subclasses of the fluent
 * {@link Builder}.
 */
public class BaseDialog extends android.app.Dialog implements AnimAction {

    public BaseDialog(Context context) {
        super(context, R.style.dialog);
    }

    /**
     * Collects the content view, animation, gravity and cancel setting; the dialog is made on the
     * first {@link #show()} and kept, so later calls show the same dialog again. Views passed to
     * setOnClickListener report to {@link #onClick(View)}, which subclasses override.
     *
     * @param <B> the subclass, returned by the fluent setters
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class Builder<B extends Builder> implements ContextAction, ClickAction, HandlerAction {

        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;
        private int mAnimStyle;
        private int mGravity = Gravity.NO_GRAVITY;
        private boolean mCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflated against a throw-away parent so the root keeps its own layout size.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            if (mDialog != null) {
                mDialog.getWindow().setWindowAnimations(id);
            }
            return (B) this;
        }

        /**
         * Without a gravity the dialog sits at the bottom when it has the bottom animation, and in
         * the centre otherwise.
         */
        public B setGravity(int gravity) {
            mGravity = gravity;
            if (mDialog != null) {
                mDialog.getWindow().setGravity(gravity);
            }
            return (B) this;
        }

        /** A dialog that can't be cancelled ignores the back key and touches outside it. */
        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public void setOnClickListener(View... views) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
        }

        @Override
        public <V extends View> V findViewById(@IdRes int id) {
            return mContentView.findViewById(id);
        }

        public View getContentView() {
            return mContentView;
        }

        /** Null until the first {@link #show()}. */
        public BaseDialog getDialog() {
            return mDialog;
        }

        @NonNull
        @Override
        public Context getContext() {
            return mContext;
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        public BaseDialog show() {
            if (mDialog == null) {
                mDialog = create();
            }
            mDialog.show();
            return mDialog;
        }

        private BaseDialog create() {
            BaseDialog dialog = new BaseDialog(mContext);
            ViewGroup.LayoutParams params = mContentView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.setContentView(mContentView, params);
            dialog.setCancelable(mCancelable);
            Window window = dialog.getWindow();
            window.setLayout(params.width, params.height);
            int gravity = mGravity;
            if (gravity == Gravity.NO_GRAVITY) {
                gravity = mAnimStyle == ANIM_BOTTOM ? Gravity.BOTTOM : Gravity.CENTER;
            }
            window.setGravity(gravity);
            window.setWindowAnimations(mAnimStyle);
            return dialog;
        }
    }
}
