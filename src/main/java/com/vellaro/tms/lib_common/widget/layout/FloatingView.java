/*
 * Keeps one inflated button per show. showFloat inflates it and adds it to the content frame,
 * dismissFloatView removes it from its parent, and the next showFloat inflates a new one. The
 * listener is stored so a button inflated later still gets it.
 */
package com.vellaro.tms.lib_common.widget.layout;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vellaro.tms.lib_common.databinding.FloatingViewBinding;

/**
 * A small round button floating over an activity's content, at the bottom right. It is added to
 * the activity's android.R.id.content frame by showFloat() and removed by dismissFloatView().
 */
public class FloatingView {

    private final Activity mActivity;
    private FloatingViewBinding mBinding;
    private View.OnClickListener mListener;

    public FloatingView(Activity activity) {
        mActivity = activity;
    }

    public void showFloat() {
        FrameLayout content = mActivity.findViewById(android.R.id.content);
        // Returns when the activity has no content frame or the button is still attached, so
        // repeated calls add it only once.
        if (content == null || (mBinding != null && mBinding.getRoot().getParent() != null)) {
            return;
        }
        // Inflated unattached so the layout params below can place it at the bottom end with
        // margins.
        mBinding = FloatingViewBinding.inflate(mActivity.getLayoutInflater(), content, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        lp.rightMargin = dp(16);
        lp.bottomMargin = dp(120);
        mBinding.getRoot().setOnClickListener(mListener);
        content.addView(mBinding.getRoot(), lp);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mListener = listener;
        if (mBinding != null) {
            mBinding.getRoot().setOnClickListener(listener);
        }
    }

    public void dismissFloatView() {
        if (mBinding != null && mBinding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) mBinding.getRoot().getParent()).removeView(mBinding.getRoot());
        }
    }

    private int dp(int value) {
        // Converts dp to pixels and truncates the result. At density 2.0, 16 gives 32.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mActivity.getResources().getDisplayMetrics());
    }
}
