/*
 * Wraps the activity_contract layout, exposing a FileReaderView and an inner LinearLayout as typed
 * fields. Both inflate overloads end in bind. bind finds the two views by ID, in that order, and
 * constructs the binding only if both exist; otherwise it throws a NullPointerException naming the
 * missing one.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ycbjie.webviewlib.FileReaderView;
import com.vellaro.driver.R;

public final class ActivityContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Viewer type from the imported webview library. bind casts the view found under
   * documentReaderView to it.
   */
  @NonNull
  public final FileReaderView documentReaderView;

  @NonNull
  public final LinearLayout llLinearlayout;

  private ActivityContractBinding(@NonNull LinearLayout rootView,
      @NonNull FileReaderView documentReaderView, @NonNull LinearLayout llLinearlayout) {
    this.rootView = rootView;
    this.documentReaderView = documentReaderView;
    this.llLinearlayout = llLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only contributes layout parameters. Attaching, if
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "documentReaderView";
      FileReaderView documentReaderView =
          (FileReaderView) rootView.findViewById(R.id.documentReaderView);
      if (documentReaderView == null) {
        break missingId;
      }

      missingId = "llLinearlayout";
      LinearLayout llLinearlayout = (LinearLayout) rootView.findViewById(R.id.ll_linearlayout);
      if (llLinearlayout == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, separately from llLinearlayout, which is a child
      // found by ID.
      return new ActivityContractBinding((LinearLayout) rootView, documentReaderView,
          llLinearlayout);
    }
    // If documentReaderView is missing, llLinearlayout is never looked up, so the message names
    // only the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
