/*
 * Binds the dialog_share layout to four typed TextView fields. Either inflate overload builds the
 * view tree and passes its root to bind, which finds each child by id and hands them with the root
 * to the private constructor. bind is that constructor's only caller, so an instance exists only
 * when all four views were found.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvWxFriends;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView wxShare;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvWxFriends, @NonNull TextView txtTitle, @NonNull TextView wxShare) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvWxFriends = tvWxFriends;
    this.txtTitle = txtTitle;
    this.wxShare = wxShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. Attaching is done by
    // addView below, which throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_wx_friends;
      missingId = "tvWxFriends";
      TextView tvWxFriends = rootView.findViewById(id);
      if (tvWxFriends == null) {
        break missingId;
      }

      id = R.id.txt_title;
      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.wx_share;
      missingId = "wxShare";
      TextView wxShare = rootView.findViewById(id);
      if (wxShare == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new DialogShareBinding((LinearLayout) rootView, tvCancel, tvWxFriends, txtTitle,
          wxShare);
    }
    // Reached only through a break, so missingId names the first view not found. A root with
    // tv_cancel but without tv_wx_friends gives a message ending in tvWxFriends, and txt_title and
    // wx_share are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
