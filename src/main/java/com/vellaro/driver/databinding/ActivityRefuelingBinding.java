/*
 * Binds the two views of the activity_refueling layout to typed fields under a ConstraintLayout
 * root. The inflate methods inflate the layout and then delegate to bind, which looks up both
 * views and throws before anything is constructed if either is absent.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

public final class ActivityRefuelingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvContent;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private ActivityRefuelingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefuelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater receives parent only for layout params. The view is added to parent here only
   * when attachToParent is true, so a null parent with true fails at addView.
   */
  @NonNull
  public static ActivityRefuelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refueling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefuelingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    // The image view is checked first, so if both views are absent the message names imageView.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityRefuelingBinding((ConstraintLayout) rootView, imageView, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
