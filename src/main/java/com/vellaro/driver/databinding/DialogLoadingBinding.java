/*
 * Binds the dialog_loading layout under a LinearLayout root, holding an inner LinearLayout, a
 * ProgressBar and a TextView. Both inflate overloads call bind. bind looks up the three views in
 * order and throws a NullPointerException naming the first one missing.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * View.findViewById also matches the view it is called on. If the root itself carries
   * dialog_loading_view, this field and rootView refer to the same object.
   */
  @NonNull
  public final LinearLayout dialogLoadingView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tipTextView;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLoadingView, @NonNull ProgressBar progressBar1,
      @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.progressBar1 = progressBar1;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the caller decides where the returned
    // root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its binding field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_loading_view;
      missingId = "dialogLoadingView";
      LinearLayout dialogLoadingView = rootView.findViewById(id);
      if (dialogLoadingView == null) {
        break missingId;
      }

      // Reached only if dialog_loading_view was found. A layout missing both remaining views
      // reports "progressBar1".
      id = R.id.progressBar1;
      missingId = "progressBar1";
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      missingId = "tipTextView";
      TextView tipTextView = rootView.findViewById(id);
      if (tipTextView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element. dialogLoadingView is passed separately
      // even when it is that same view.
      return new DialogLoadingBinding((LinearLayout) rootView, dialogLoadingView, progressBar1,
          tipTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
