/*
 * Binds the progress_load layout: a LinearLayout root holding an ImageView and a message TextView.
 * inflate builds the tree, adds it to a parent when asked, and passes it to bind. bind resolves
 * both children in order and creates the binding only when both are present.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

public final class ProgressLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView spinnerImageView;

  @NonNull
  public final TextView txtMessage;

  private ProgressLoadBinding(@NonNull LinearLayout rootView, @NonNull ImageView spinnerImageView,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.spinnerImageView = spinnerImageView;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only supplies layout params, and attaching
    // happens through addView so bind receives the inflated root.
    View root = inflater.inflate(R.layout.progress_load, parent, false);
    // True needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLoadBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so the error names the first missing view.
    String missingId;
    missingId: {
      missingId = "spinnerImageView";
      // This id is camelCase in R.id, unlike the snake_case txt_message, so the field name and the
      // id name coincide.
      ImageView spinnerImageView = rootView.findViewById(R.id.spinnerImageView);
      if (spinnerImageView == null) {
        break missingId;
      }

      missingId = "txtMessage";
      TextView txtMessage = rootView.findViewById(R.id.txt_message);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ProgressLoadBinding((LinearLayout) rootView, spinnerImageView, txtMessage);
    }
    // If spinnerImageView is found but txt_message is absent, the message ends with "txtMessage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
