/*
 * Binds the progress_dialog layout: a FrameLayout root holding a LinearLayout body, a message
 * TextView and a ProgressBar. inflate creates the tree, adds it to a parent when asked, and passes
 * it to bind. bind looks up the three children in order and builds the binding only if all of them
 * exist. Otherwise it throws a NullPointerException naming the first absent field.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progress;

  private ProgressDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout body,
      @NonNull TextView message, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.body = body;
    this.message = message;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root returned is always the FrameLayout itself. When
    // attachToParent is true, parent must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so the error names the first missing view.
    String missingId;
    missingId: {
      missingId = "body";
      LinearLayout body = rootView.findViewById(R.id.body);
      if (body == null) {
        break missingId;
      }

      missingId = "message";
      TextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      missingId = "progress";
      // Looks up the platform id android.R.id.progress rather than an app id, so the layout must
      // give that ProgressBar the framework progress id.
      ProgressBar progress = rootView.findViewById(android.R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ProgressDialogBinding((FrameLayout) rootView, body, message, progress);
    }
    // For example, if body and message are found but the progress bar is not, the message ends
    // with "progress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
