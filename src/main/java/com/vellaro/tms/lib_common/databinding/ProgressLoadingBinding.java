/*
 * Binds the progress_loading layout, a LinearLayout root with a ProgressBar and a TextView.
 * inflate creates the views from the resource and hands them to bind, which finds both children by
 * ID and wraps them together with the root. A missing child ends in a NullPointerException naming
 * the field instead of a binding.
 */
package com.vellaro.tms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.tms.lib_common.R;

public final class ProgressLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvShowText;

  private ProgressLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvShowText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvShowText = tvShowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only provides layout params, and the addView below does
    // the attaching, which fails on a null parent.
    View root = inflater.inflate(R.layout.progress_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so the first missing view is reported.
    String missing;
    missingId: {
      missing = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      missing = "tvShowText";
      TextView tvShowText = rootView.findViewById(R.id.tv_show_text);
      if (tvShowText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ProgressLoadingBinding((LinearLayout) rootView, progressBar, tvShowText);
    }
    // If progress_bar is absent, the first check breaks out without looking up tv_show_text, and
    // the message names progressBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
