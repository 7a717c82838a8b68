package com.vellaro.tms.driver.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager placed inside the home page's NestedScrollView (the running-waybill cards).
 * ViewPager has no three-argument constructor, so only the two it offers are here.
 */
public class NestedScrollViewViewPager extends ViewPager {

    public NestedScrollViewViewPager(Context context) {
        super(context);
    }

    public NestedScrollViewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
