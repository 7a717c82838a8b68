/*
 * Binds the floating_view layout, whose root is a RelativeLayout holding one required ImageView,
 * sdvCover. inflate builds the tree and passes it to bind, which looks up the image by ID and
 * either returns the binding or throws.
 */
package com.vellaro.tms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.tms.lib_common.R;

public final class FloatingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sdvCover;

  private FloatingViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView sdvCover) {
    this.rootView = rootView;
    this.sdvCover = sdvCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching happens through addView below, once
    // and only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so the first missing view is reported.
    String missing;
    missingId: {
      missing = "sdvCover";
      ImageView sdvCover = rootView.findViewById(R.id.sdv_cover);
      if (sdvCover == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or the cast throws ClassCastException.
      return new FloatingViewBinding((RelativeLayout) rootView, sdvCover);
    }
    // Only one lookup exists, so this message always names sdvCover.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
