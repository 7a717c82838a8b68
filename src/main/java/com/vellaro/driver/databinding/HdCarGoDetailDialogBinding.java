/*
 * Binds the hd_car_go_detail_dialog layout: a LinearLayout root with fourteen required children,
 * namely three inner LinearLayouts, two buttons, two image views and seven text views, each
 * exposed as a final public field. Both inflate overloads end in bind, which resolves the children
 * one at a time. It calls the private constructor only after every lookup succeeds, so no instance
 * ever holds a null view.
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

public final class HdCarGoDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankTitle;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgLine01;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout llWalletTitle;

  @NonNull
  public final TextView txtIdCard;

  @NonNull
  public final TextView txtIdCardContent;

  @NonNull
  public final TextView txtIdCardNum;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWallet;

  @NonNull
  public final TextView txtWalletContent;

  @NonNull
  public final TextView txtWalletNum;

  /**
   * The constructor is private, so bind is the only way to build a binding. Many parameters share
   * a type, so if two arguments in bind's call are swapped the code still compiles but fills the
   * wrong fields; keep the argument order in step with this parameter list.
   */
  private HdCarGoDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankTitle, @NonNull Button btnNeg, @NonNull Button btnPos,
      @NonNull ImageView imgLine, @NonNull ImageView imgLine01, @NonNull LinearLayout lLayoutBg,
      @NonNull LinearLayout llWalletTitle, @NonNull TextView txtIdCard,
      @NonNull TextView txtIdCardContent, @NonNull TextView txtIdCardNum, @NonNull TextView txtTitle,
      @NonNull TextView txtWallet, @NonNull TextView txtWalletContent,
      @NonNull TextView txtWalletNum) {
    this.rootView = rootView;
    this.bankTitle = bankTitle;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.imgLine01 = imgLine01;
    this.lLayoutBg = lLayoutBg;
    this.llWalletTitle = llWalletTitle;
    this.txtIdCard = txtIdCard;
    this.txtIdCardContent = txtIdCardContent;
    this.txtIdCardNum = txtIdCardNum;
    this.txtTitle = txtTitle;
    this.txtWallet = txtWallet;
    this.txtWalletContent = txtWalletContent;
    this.txtWalletNum = txtWalletNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdCarGoDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdCarGoDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Because attachToRoot is false, the inflater
    // returns the dialog's own root rather than the parent, and bind casts that view to
    // LinearLayout.
    View root = inflater.inflate(R.layout.hd_car_go_detail_dialog, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdCarGoDetailDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingField;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first in
      // the sequence is reported. For example, if both btn_pos and txt_title are absent, the
      // exception names btnPos.
      id = R.id.bank_title;
      missingField = "bankTitle";
      LinearLayout bankTitle = rootView.findViewById(id);
      if (bankTitle == null) {
        break missingId;
      }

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

      id = R.id.img_line_01;
      missingField = "imgLine01";
      ImageView imgLine01 = rootView.findViewById(id);
      if (imgLine01 == null) {
        break missingId;
      }

      // findViewById searches rootView and all of its descendants, so a view with this ID anywhere
      // in the tree passes the check, including one nested inside bankTitle or another inner
      // layout.
      id = R.id.lLayout_bg;
      missingField = "lLayoutBg";
      LinearLayout lLayoutBg = rootView.findViewById(id);
      if (lLayoutBg == null) {
        break missingId;
      }

      id = R.id.ll_wallet_title;
      missingField = "llWalletTitle";
      LinearLayout llWalletTitle = rootView.findViewById(id);
      if (llWalletTitle == null) {
        break missingId;
      }

      id = R.id.txt_id_card;
      missingField = "txtIdCard";
      TextView txtIdCard = rootView.findViewById(id);
      if (txtIdCard == null) {
        break missingId;
      }

      id = R.id.txt_id_card_content;
      missingField = "txtIdCardContent";
      TextView txtIdCardContent = rootView.findViewById(id);
      if (txtIdCardContent == null) {
        break missingId;
      }

      id = R.id.txt_id_card_num;
      missingField = "txtIdCardNum";
      TextView txtIdCardNum = rootView.findViewById(id);
      if (txtIdCardNum == null) {
        break missingId;
      }

      id = R.id.txt_title;
      missingField = "txtTitle";
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_wallet;
      missingField = "txtWallet";
      TextView txtWallet = rootView.findViewById(id);
      if (txtWallet == null) {
        break missingId;
      }

      id = R.id.txt_wallet_content;
      missingField = "txtWalletContent";
      TextView txtWalletContent = rootView.findViewById(id);
      if (txtWalletContent == null) {
        break missingId;
      }

      id = R.id.txt_wallet_num;
      missingField = "txtWalletNum";
      TextView txtWalletNum = rootView.findViewById(id);
      if (txtWalletNum == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout. A root of another class throws
      // ClassCastException here, after all fourteen lookups have already passed.
      return new HdCarGoDetailDialogBinding((LinearLayout) rootView, bankTitle, btnNeg, btnPos,
          imgLine, imgLine01, lLayoutBg, llWalletTitle, txtIdCard, txtIdCardContent, txtIdCardNum,
          txtTitle, txtWallet, txtWalletContent, txtWalletNum);
    }
    // missingField holds the name set just before the failed lookup. For example, when only the
    // last view is absent the message reads "Missing required view with ID: txtWalletNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
