/*
 * Binds the dialog_loading layout: an inner LinearLayout, a TextView and an LVCircularRing under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which returns a binding only
 * when all three ids are present and otherwise throws, naming the first one absent.
 */
package com.vellaro.tms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.tms.lib_common.R;
import com.vellaro.tms.lib_common.widget.LVCircularRing;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LVCircularRing lvcrLoading;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogView,
      @NonNull TextView loadingText, @NonNull LVCircularRing lvcrLoading) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.loadingText = loadingText;
    this.lvcrLoading = lvcrLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below and throws when true is
    // passed with a null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    String missingId;
    // The field name is recorded before each lookup, so if lvcr_loading is missing the message
    // ends with "lvcrLoading" after the first two views were found.
    missingId: {
      missingId = "dialogView";
      LinearLayout dialogView = rootView.findViewById(R.id.dialog_view);
      if (dialogView == null) {
        break missingId;
      }

      missingId = "loadingText";
      TextView loadingText = rootView.findViewById(R.id.loading_text);
      if (loadingText == null) {
        break missingId;
      }

      missingId = "lvcrLoading";
      LVCircularRing lvcrLoading = rootView.findViewById(R.id.lvcr_loading);
      if (lvcrLoading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogLoadingBinding((LinearLayout) rootView, dialogView, loadingText, lvcrLoading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
