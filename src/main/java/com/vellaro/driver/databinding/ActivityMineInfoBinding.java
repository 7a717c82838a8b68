/*
 * Binds the activity_mine_info layout to a CircleImageView, a LinearLayout and a TextView held in
 * final fields. Callers inflate through either inflate overload or call bind on an existing root.
 * bind looks the three children up by ID in order and constructs the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing field.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Type from the imported circleimageview library. bind casts the view with ID circle_image_view
   * to it.
   */
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final LinearLayout llImageView;

  @NonNull
  public final TextView tvPhone;

  private ActivityMineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull LinearLayout llImageView,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.llImageView = llImageView;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "circleImageView";
      CircleImageView circleImageView =
          (CircleImageView) rootView.findViewById(R.id.circle_image_view);
      if (circleImageView == null) {
        break missingId;
      }

      missingId = "llImageView";
      LinearLayout llImageView = (LinearLayout) rootView.findViewById(R.id.ll_image_view);
      if (llImageView == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all three children were found.
      return new ActivityMineInfoBinding((LinearLayout) rootView, circleImageView, llImageView,
          tvPhone);
    }
    // Example: for a layout lacking only ll_image_view, circleImageView is found, the message
    // names llImageView, and tvPhone is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
