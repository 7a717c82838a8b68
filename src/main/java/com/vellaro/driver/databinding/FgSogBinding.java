/*
 * Binds the fg_sog layout, a LinearLayout root holding a FrameLayout and a CommonTabLayout.
 * inflate builds the tree and bind looks up both ids, building the binding only when both are
 * found and otherwise throwing for the first missing one.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.vellaro.driver.R;

public final class FgSogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChange;

  /**
   * CommonTabLayout comes from the com.flyco.tablayout package; bind only captures it, so tabs and
   * listeners are left to the caller.
   */
  @NonNull
  public final CommonTabLayout segmentTabLayout;

  private FgSogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flChange,
      @NonNull CommonTabLayout segmentTabLayout) {
    this.rootView = rootView;
    this.flChange = flChange;
    this.segmentTabLayout = segmentTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgSogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgSogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. addView below attaches,
    // and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fg_sog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgSogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_change;
      missingId = "flChange";
      FrameLayout flChange = rootView.findViewById(id);
      if (flChange == null) {
        break missingId;
      }

      id = R.id.segment_tab_layout;
      missingId = "segmentTabLayout";
      CommonTabLayout segmentTabLayout = rootView.findViewById(id);
      if (segmentTabLayout == null) {
        break missingId;
      }

      return new FgSogBinding((LinearLayout) rootView, flChange, segmentTabLayout);
    }
    // Example: if fl_change is present but segment_tab_layout is not, missingId is
    // segmentTabLayout; if fl_change is absent, the tab layout is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
