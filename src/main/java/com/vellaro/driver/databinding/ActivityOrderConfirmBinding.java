/*
 * Gives typed access to the views of the activity_order_confirm layout, so callers do not look
 * views up by ID themselves. Both inflate methods end in bind, and a caller that already holds an
 * inflated hierarchy can call bind directly. bind resolves every view by resource ID and stops at
 * the first one it cannot find. Only when all of them are found does it call the private
 * constructor, so each public field of a returned object points at a real view. The object holds
 * no other state, and its fields stay meaningful for as long as the hierarchy under getRoot is in
 * use.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

/**
 * All fields are final and are set once by the private constructor, and bind is the only caller of
 * that constructor.
 */
public final class ActivityOrderConfirmBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is kept private and exposed through getRoot, whose
   * return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCreateOrder;

  @NonNull
  public final ConstraintLayout constrainBankInfo;

  @NonNull
  public final ConstraintLayout constrainWallet;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvBankIdCard;

  @NonNull
  public final TextView tvBankIdCardNum;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNamePeople;

  @NonNull
  public final TextView tvBankOpen;

  @NonNull
  public final TextView tvBankOpenName;

  @NonNull
  public final TextView tvBankPopName;

  @NonNull
  public final TextView tvChooseCardBank;

  @NonNull
  public final TextView tvWalletAccount;

  @NonNull
  public final TextView tvWalletAccountName;

  @NonNull
  public final TextView tvWalletAccountNum;

  @NonNull
  public final TextView tvWalletName;

  @NonNull
  public final TextView tvWalletPeople;

  /**
   * Typed only as View, so bind accepts any view class at this ID. Callers that need more than
   * View methods must cast it themselves.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself only assigns fields and checks nothing.
   */
  private ActivityOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCreateOrder, @NonNull ConstraintLayout constrainBankInfo,
      @NonNull ConstraintLayout constrainWallet, @NonNull TextView tv01,
      @NonNull TextView tvBankIdCard, @NonNull TextView tvBankIdCardNum,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNamePeople,
      @NonNull TextView tvBankOpen, @NonNull TextView tvBankOpenName,
      @NonNull TextView tvBankPopName, @NonNull TextView tvChooseCardBank,
      @NonNull TextView tvWalletAccount, @NonNull TextView tvWalletAccountName,
      @NonNull TextView tvWalletAccountNum, @NonNull TextView tvWalletName,
      @NonNull TextView tvWalletPeople, @NonNull View view01, @NonNull View view02) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.constrainBankInfo = constrainBankInfo;
    this.constrainWallet = constrainWallet;
    this.tv01 = tv01;
    this.tvBankIdCard = tvBankIdCard;
    this.tvBankIdCardNum = tvBankIdCardNum;
    this.tvBankName = tvBankName;
    this.tvBankNamePeople = tvBankNamePeople;
    this.tvBankOpen = tvBankOpen;
    this.tvBankOpenName = tvBankOpenName;
    this.tvBankPopName = tvBankPopName;
    this.tvChooseCardBank = tvChooseCardBank;
    this.tvWalletAccount = tvWalletAccount;
    this.tvWalletAccountName = tvWalletAccountName;
    this.tvWalletAccountNum = tvWalletAccountNum;
    this.tvWalletName = tvWalletName;
    this.tvWalletPeople = tvWalletPeople;
    this.view01 = view01;
    this.view02 = view02;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout. This is the view a caller places on
   * screen or adds to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater therefore has nothing to build layout params from and
   * ignores the root element's layout_ attributes. The caller must add the returned root to the
   * screen itself.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater but always with attachToRoot false. This builds layout params
   * from parent without adding the view, and the view is added here only when attachToParent is
   * true. A null parent combined with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's top ConstraintLayout, because the final cast throws
   * ClassCastException for any other type. findViewById checks rootView itself and then its
   * descendants.
   */
  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    // Assigned only on a failing branch. Java's definite-assignment rules accept its use in the
    // throw because the labeled block can be left only through a break that sets it first.
    String missingId;
    // The labeled block gives a single failure exit. Success returns from inside the block, and
    // every failed lookup breaks out to the throw below.
    missingId: {
      // Lookups run in field order, so when several views are absent only the earliest is named.
      // For example, if tv_bank_name and tv_wallet_name are both missing, the message ends in
      // tvBankName.
      id = R.id.btn_create_order;
      TextView btnCreateOrder = rootView.findViewById(id);
      if (btnCreateOrder == null) {
        missingId = "btnCreateOrder";
        break missingId;
      }

      id = R.id.constrain_bank_info;
      ConstraintLayout constrainBankInfo = rootView.findViewById(id);
      if (constrainBankInfo == null) {
        missingId = "constrainBankInfo";
        break missingId;
      }

      id = R.id.constrain_wallet;
      ConstraintLayout constrainWallet = rootView.findViewById(id);
      if (constrainWallet == null) {
        missingId = "constrainWallet";
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        missingId = "tv01";
        break missingId;
      }

      id = R.id.tv_bank_id_card;
      TextView tvBankIdCard = rootView.findViewById(id);
      if (tvBankIdCard == null) {
        missingId = "tvBankIdCard";
        break missingId;
      }

      id = R.id.tv_bank_id_card_num;
      TextView tvBankIdCardNum = rootView.findViewById(id);
      if (tvBankIdCardNum == null) {
        missingId = "tvBankIdCardNum";
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        missingId = "tvBankName";
        break missingId;
      }

      id = R.id.tv_bank_name_people;
      TextView tvBankNamePeople = rootView.findViewById(id);
      if (tvBankNamePeople == null) {
        missingId = "tvBankNamePeople";
        break missingId;
      }

      id = R.id.tv_bank_open;
      TextView tvBankOpen = rootView.findViewById(id);
      if (tvBankOpen == null) {
        missingId = "tvBankOpen";
        break missingId;
      }

      id = R.id.tv_bank_open_name;
      TextView tvBankOpenName = rootView.findViewById(id);
      if (tvBankOpenName == null) {
        missingId = "tvBankOpenName";
        break missingId;
      }

      id = R.id.tv_bank_pop_name;
      TextView tvBankPopName = rootView.findViewById(id);
      if (tvBankPopName == null) {
        missingId = "tvBankPopName";
        break missingId;
      }

      id = R.id.tv_choose_card_bank;
      TextView tvChooseCardBank = rootView.findViewById(id);
      if (tvChooseCardBank == null) {
        missingId = "tvChooseCardBank";
        break missingId;
      }

      id = R.id.tv_wallet_account;
      TextView tvWalletAccount = rootView.findViewById(id);
      if (tvWalletAccount == null) {
        missingId = "tvWalletAccount";
        break missingId;
      }

      id = R.id.tv_wallet_account_name;
      TextView tvWalletAccountName = rootView.findViewById(id);
      if (tvWalletAccountName == null) {
        missingId = "tvWalletAccountName";
        break missingId;
      }

      id = R.id.tv_wallet_account_num;
      TextView tvWalletAccountNum = rootView.findViewById(id);
      if (tvWalletAccountNum == null) {
        missingId = "tvWalletAccountNum";
        break missingId;
      }

      id = R.id.tv_wallet_name;
      TextView tvWalletName = rootView.findViewById(id);
      if (tvWalletName == null) {
        missingId = "tvWalletName";
        break missingId;
      }

      id = R.id.tv_wallet_people;
      TextView tvWalletPeople = rootView.findViewById(id);
      if (tvWalletPeople == null) {
        missingId = "tvWalletPeople";
        break missingId;
      }

      id = R.id.view_01;
      View view01 = rootView.findViewById(id);
      if (view01 == null) {
        missingId = "view01";
        break missingId;
      }

      id = R.id.view_02;
      View view02 = rootView.findViewById(id);
      if (view02 == null) {
        missingId = "view02";
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root of the wrong type therefore shows
      // up as ClassCastException only when every ID was found.
      return new ActivityOrderConfirmBinding((ConstraintLayout) rootView, btnCreateOrder,
          constrainBankInfo, constrainWallet, tv01, tvBankIdCard, tvBankIdCardNum, tvBankName,
          tvBankNamePeople, tvBankOpen, tvBankOpenName, tvBankPopName, tvChooseCardBank,
          tvWalletAccount, tvWalletAccountName, tvWalletAccountNum, tvWalletName, tvWalletPeople,
          view01, view02);
    }
    // The message carries the field name rather than the numeric ID held in id. A missing
    // btn_create_order, for example, yields "Missing required view with ID: btnCreateOrder".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
