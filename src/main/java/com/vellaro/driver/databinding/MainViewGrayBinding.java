/*
 * Binds the main_view_gray layout, whose root is a LinearLayout with no child views exposed, so
 * the binding holds only that root. inflate builds the tree, adds it to a parent when asked, and
 * passes it to bind.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

public final class MainViewGrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MainViewGrayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_view_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewGrayBinding bind(@NonNull View rootView) {
    // Explicit check, because @NonNull is not enforced at runtime; a null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new MainViewGrayBinding((LinearLayout) rootView);
  }
}
