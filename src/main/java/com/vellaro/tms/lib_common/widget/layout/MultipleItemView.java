package com.vellaro.tms.lib_common.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.vellaro.tms.lib_common.databinding.LayoutMultipleItemBinding;

/**
 * One settings-style row: an optional icon and a label on the left, a value text and an arrow on
 * the right. In layouts the label is given with android:text and the icon with android:src.
 */
public class MultipleItemView extends FrameLayout {

    /** Sorted by attribute id, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    private final LayoutMultipleItemBinding mBinding;

    public MultipleItemView(Context context) {
        this(context, null);
    }

    public MultipleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutMultipleItemBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.edtText.setVisibility(View.GONE);

        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        Drawable icon = array.getDrawable(0);
        CharSequence label = array.getText(1);
        array.recycle();

        if (icon != null) {
            mBinding.ivLeft.setImageDrawable(icon);
            mBinding.ivLeft.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivLeft.setVisibility(View.GONE);
        }
        mBinding.tvLeft.setText(label);
    }

    public void setRightText(String text) {
        mBinding.tvRight.setText(text);
    }

    public void setRightTextColorResource(@ColorRes int colorRes) {
        mBinding.tvRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
