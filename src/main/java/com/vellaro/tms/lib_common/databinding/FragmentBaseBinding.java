/*
 * Binds the fragment_base layout: a LinearLayout root containing a FrameLayout for content and a
 * ViewStub. inflate creates the tree and bind locates both children by ID, throwing on the first
 * one absent, so callers get either both references or an exception.
 */
package com.vellaro.tms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.tms.lib_common.R;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Holds the stub as found at bind time; ViewStub.inflate removes the stub from its parent, so
   * after that this field refers to a view outside the hierarchy.
   */
  @NonNull
  public final ViewStub vsEmpty;

  private FragmentBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ViewStub vsEmpty) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.vsEmpty = vsEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so the first missing view is reported.
    String missing;
    missingId: {
      missing = "flContent";
      FrameLayout flContent = rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      missing = "vsEmpty";
      ViewStub vsEmpty = rootView.findViewById(R.id.vs_empty);
      if (vsEmpty == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new FragmentBaseBinding((LinearLayout) rootView, flContent, vsEmpty);
    }
    // If fl_content is absent, the first check breaks out before vs_empty is searched, and the
    // message names flContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
