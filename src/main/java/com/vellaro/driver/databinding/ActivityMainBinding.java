/*
 * Exposes the activity_main layout through six typed fields under a RelativeLayout root, including
 * a BottomNavigationView, a SuperTextView and a NoScrollViewPager from the common widget library.
 * inflate turns the layout resource into a view tree and hands its root to bind. bind finds each
 * child by ID, in a fixed order, and builds the binding only once all six are present. A missing
 * view aborts with a NullPointerException naming the field.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vellaro.driver.R;
import com.vellaro.tms.lib_common.widget.layout.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so activity_main must have a RelativeLayout root or bind
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout constrainCertification;

  @NonNull
  public final SuperTextView superTextView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull ConstraintLayout constrainCertification, @NonNull SuperTextView superTextView,
      @NonNull TextView tv01, @NonNull TextView tvSkip, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.constrainCertification = constrainCertification;
    this.superTextView = superTextView;
    this.tv01 = tv01;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "bottomNavigation";
      // The cast to BottomNavigationView happens before the null check, so a view of another type
      // under this ID throws ClassCastException instead.
      BottomNavigationView bottomNavigation =
          (BottomNavigationView) rootView.findViewById(R.id.bottom_navigation);
      if (bottomNavigation == null) {
        break missingId;
      }

      missingId = "constrainCertification";
      ConstraintLayout constrainCertification =
          (ConstraintLayout) rootView.findViewById(R.id.constrain_certification);
      if (constrainCertification == null) {
        break missingId;
      }

      missingId = "superTextView";
      SuperTextView superTextView = (SuperTextView) rootView.findViewById(R.id.super_text_view);
      if (superTextView == null) {
        break missingId;
      }

      missingId = "tv01";
      TextView tv01 = (TextView) rootView.findViewById(R.id.tv_01);
      if (tv01 == null) {
        break missingId;
      }

      missingId = "tvSkip";
      TextView tvSkip = (TextView) rootView.findViewById(R.id.tv_skip);
      if (tvSkip == null) {
        break missingId;
      }

      missingId = "viewPager";
      // Any view class other than NoScrollViewPager, or a subclass of it, under view_pager fails
      // this cast with ClassCastException.
      NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all six lookups returned non-null views.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation,
          constrainCertification, superTextView, tv01, tvSkip, viewPager);
    }
    // Example: if super_text_view is absent, bottomNavigation and constrainCertification are
    // found, then the message ends in superTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
