/*
 * Gives typed access to the views of the fg_sog_sliding layout: a LinearLayout root that holds a
 * SlidingTabLayout and a ViewPager. Both inflate overloads end in bind, which finds the two
 * children by ID and only then calls the private constructor, so every instance holds non-null
 * references. A caller either inflates a new tree or binds one it already has, then reaches the
 * children through the public fields and the root through getRoot.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.vellaro.driver.R;

public final class FgSogSlidingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager slidingViewPager;

  private FgSogSlidingBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager slidingViewPager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.slidingViewPager = slidingViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgSogSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgSogSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout parameters, and the
    // addView below does the attaching. Because attachToRoot is false, the inflater returns the
    // layout's own root, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.fg_sog_sliding, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgSogSlidingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingField;
    missingId: {
      id = R.id.sliding_tab_layout;
      missingField = "slidingTabLayout";
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.sliding_view_pager;
      missingField = "slidingViewPager";
      ViewPager slidingViewPager = rootView.findViewById(id);
      if (slidingViewPager == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout, so a view of any other class
      // throws ClassCastException here even when both children were found beneath it.
      return new FgSogSlidingBinding((LinearLayout) rootView, slidingTabLayout, slidingViewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
