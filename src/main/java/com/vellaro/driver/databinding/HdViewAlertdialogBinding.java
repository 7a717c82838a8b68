/*
 * Binds the hd_view_alertdialog layout to a LinearLayout root and eight required children: two
 * buttons, two image views, an inner LinearLayout and three text views. The inflate overloads
 * build the view tree, and bind finds every child by ID before the private constructor runs. Each
 * public field is therefore set once and is never null.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

public final class HdViewAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView ivDialogContent;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtMsgContent;

  @NonNull
  public final TextView txtTitle;

  private HdViewAlertdialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull ImageView imgLine, @NonNull ImageView ivDialogContent,
      @NonNull LinearLayout lLayoutBg, @NonNull TextView txtMsg, @NonNull TextView txtMsgContent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.ivDialogContent = ivDialogContent;
    this.lLayoutBg = lLayoutBg;
    this.txtMsg = txtMsg;
    this.txtMsgContent = txtMsgContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorter form passes no parent, so the root carries no container layout parameters and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the dialog's own root, not the parent, and
    // bind casts that view; the parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.hd_view_alertdialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdViewAlertdialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingField;
    missingId: {
      // Several of these IDs, such as btn_neg, btn_pos, img_line, lLayout_bg and txt_title, are
      // also looked up by HdCarGoDetailDialogBinding. Each binding searches only beneath the
      // rootView it is given, so the shared IDs resolve to that layout's own views.
      id = R.id.btn_neg;
      missingField = "btnNeg";
      Button btnNeg = rootView.findViewById(id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      missingField = "btnPos";
      Button btnPos = rootView.findViewById(id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.img_line;
      missingField = "imgLine";
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.iv_dialog_content;
      missingField = "ivDialogContent";
      ImageView ivDialogContent = rootView.findViewById(id);
      if (ivDialogContent == null) {
        break missingId;
      }

      id = R.id.lLayout_bg;
      missingField = "lLayoutBg";
      LinearLayout lLayoutBg = rootView.findViewById(id);
      if (lLayoutBg == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      missingField = "txtMsg";
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_msg_content;
      missingField = "txtMsgContent";
      TextView txtMsgContent = rootView.findViewById(id);
      if (txtMsgContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      missingField = "txtTitle";
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must itself be the LinearLayout. A view of another class throws
      // ClassCastException here even if all eight children were found beneath it.
      return new HdViewAlertdialogBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine,
          ivDialogContent, lLayoutBg, txtMsg, txtMsgContent, txtTitle);
    }
    // The name reported is the first one missing in lookup order. For example, if ivDialogContent
    // and txtTitle are both absent, the message reads "Missing required view with ID:
    // ivDialogContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
