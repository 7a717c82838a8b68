/*
 * Wraps the activity_webview layout: it inflates the layout or takes a root that is already
 * inflated, looks up its one FrameLayout by id, and keeps both as final references. Both inflate
 * overloads end in bind, so each instance comes from a root that passed the lookup. A missing view
 * ends in a NullPointerException, never in a binding with null fields.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmLyt;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frmLyt) {
    this.rootView = rootView;
    this.frmLyt = frmLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply the root's layout
    // params. Attaching is done by hand below, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its binding field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.frm_lyt;
      missingId = "frmLyt";
      FrameLayout frmLyt = rootView.findViewById(id);
      if (frmLyt == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, frmLyt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
