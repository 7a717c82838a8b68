/*
 * Binds the activity_x5_web layout, holding a WebProgress and an X5WebView from the webviewlib
 * library under a RelativeLayout root. bind finds the progress view before the web view and builds
 * the binding only when both exist.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ycbjie.webviewlib.WebProgress;
import com.ycbjie.webviewlib.X5WebView;
import com.vellaro.driver.R;

public final class ActivityX5WebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebProgress progress;

  @NonNull
  public final X5WebView webView;

  private ActivityX5WebBinding(@NonNull RelativeLayout rootView, @NonNull WebProgress progress,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_x5_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5WebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its binding field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.progress;
      missingId = "progress";
      // The lookup is scoped to this root, so R.id.progress resolves here to a WebProgress even
      // though AlertDialogProgressBinding binds the same id to a ProgressBar. A view of another
      // type under this id fails the assignment with ClassCastException.
      WebProgress progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.web_view;
      missingId = "webView";
      // R.id.web_view is likewise typed WebView in the driver web layout. Here the view must be an
      // X5WebView.
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout is what lets getRoot return that narrower type.
      return new ActivityX5WebBinding((RelativeLayout) rootView, progress, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
