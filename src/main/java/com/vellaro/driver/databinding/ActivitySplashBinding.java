/*
 * Binds the three views of the activity_splash layout to typed fields under a ConstraintLayout
 * root. Both inflate methods inflate the layout and then call bind. bind resolves each view by ID
 * and throws as soon as one is missing, so a constructed instance always has non-null fields.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vellaro.driver.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartHome;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only by bind after all three views were found.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStartHome,
      @NonNull LinearLayout dots, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnStartHome = btnStartHome;
    this.dots = dots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation, but the view is attached only through
   * addView and only when attachToParent is true. A null parent with true throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_start_home;
      Button btnStartHome = rootView.findViewById(id);
      if (btnStartHome == null) {
        missingId = "btnStartHome";
        break missingId;
      }

      // The resource ID and the field share the name dots, so the error message matches the ID
      // name here.
      id = R.id.dots;
      LinearLayout dots = rootView.findViewById(id);
      if (dots == null) {
        missingId = "dots";
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, but only after all three
      // lookups succeed.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnStartHome, dots, viewPager);
    }
    // missingId is always set here, because the only way out of the labeled block without
    // returning is a break that assigns it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
