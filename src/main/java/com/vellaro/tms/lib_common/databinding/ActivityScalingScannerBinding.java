/*
 * Binds the activity_scaling_scanner layout, whose LinearLayout root holds an action bar, an
 * ImageView and a ZXingView. inflate creates the tree, and bind resolves the three children by id
 * in that order. bind throws a NullPointerException naming the first child it cannot find.
 */
package com.vellaro.tms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.vellaro.tms.lib_common.R;
import com.vellaro.tms.lib_common.widget.layout.ActionBar;

public final class ActivityScalingScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBar actionbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ZXingView zxingview;

  private ActivityScalingScannerBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBar actionbar, @NonNull ImageView image, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.image = image;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScalingScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScalingScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below instead of by the inflater, so a null parent with true
    // throws on the addView call.
    View root = inflater.inflate(R.layout.activity_scaling_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScalingScannerBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup; if image is absent, for example, the message ends
    // with "image" and zxingview is never searched.
    missingId: {
      missingId = "actionbar";
      ActionBar actionbar = rootView.findViewById(R.id.actionbar);
      if (actionbar == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "zxingview";
      ZXingView zxingview = rootView.findViewById(R.id.zxingview);
      if (zxingview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityScalingScannerBinding((LinearLayout) rootView, actionbar, image, zxingview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
