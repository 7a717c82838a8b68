/*
 * Draws a horizontal divider under every RecyclerView item. getItemOffsets reserves mDividerHeight
 * pixels below each child. onDrawOver then paints mDivider into that gap, spanning the parent's
 * width between its left and right padding.
 */
package com.vellaro.tms.driver.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaro.driver.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private int       mDividerHeight;

    public SimpleDividerItemDecoration(Context context, int dividerHeight) {
        mDivider = ContextCompat.getDrawable(context, R.color.divider);
        mDividerHeight = dividerHeight;
    }

    /**
     * A null divider falls back to the same color resource the two-argument constructor uses.
     */
    public SimpleDividerItemDecoration(Context context, Drawable divider, int dividerHeight) {
        if (null == divider) {
            mDivider = ContextCompat.getDrawable(context, R.color.divider);
        } else {
            mDivider = divider;
        }
        mDividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This replaces whatever the superclass set, so every item, including the last, gets only
        // a bottom gap.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent,
                           @NonNull RecyclerView.State state) {
        // The horizontal extent honours the parent's padding. For example, width 1080 with 16 px
        // padding on each side draws from 16 to 1064.
        int left   = parent.getPaddingLeft();
        int right  = parent.getWidth() - parent.getPaddingRight();
        int childs = parent.getChildCount();
        // Only children currently attached to the parent are visited, so off-screen items cost
        // nothing.
        for (int i = 0; i < childs; i++) {
            View                  view   = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The divider starts below the child's bottom margin, which matches the gap reserved
            // in getItemOffsets when the margin is zero.
            int top    = view.getBottom() + params.bottomMargin;
            int bottom = top + mDividerHeight;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
