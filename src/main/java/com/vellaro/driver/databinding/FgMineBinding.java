/*
 * Binds the fg_mine layout, whose root is a NestedScrollView, to twenty-one child views: nine
 * MultipleItemView entries, six TextViews, and one each of Button, ImageView, ConstraintLayout,
 * LinearLayout, SuperTextView and CircleImageView. Either inflate overload creates the tree and
 * passes its root to bind. bind looks the ids up one by one in field order and builds the binding
 * only when all are present. The instance holds just these final references plus the root returned
 * by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.lib_common.widget.layout.MultipleItemView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FgMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nine fields, this one included, share the MultipleItemView type and are told apart only by id.
   */
  @NonNull
  public final MultipleItemView authentication;

  @NonNull
  public final MultipleItemView bankCard;

  @NonNull
  public final MultipleItemView bill;

  @NonNull
  public final Button btnOpenCamera;

  @NonNull
  public final MultipleItemView greenCard;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed ConstraintLayout, not LinearLayout, so the view under ll_cash_balance must be a
   * ConstraintLayout or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llCashBalance;

  @NonNull
  public final LinearLayout llGasBalance;

  @NonNull
  public final MultipleItemView myVehicle;

  @NonNull
  public final MultipleItemView serviceTelephone;

  @NonNull
  public final MultipleItemView setting;

  @NonNull
  public final MultipleItemView shareFriend;

  @NonNull
  public final SuperTextView superTextView;

  /**
   * Typed CircleImageView, so the view under tv_image_view must be that class or a subclass for
   * bind's cast to succeed.
   */
  @NonNull
  public final CircleImageView tvImageView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMyMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameIs;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTextMoney;

  @NonNull
  public final MultipleItemView verifyDriverQualification;

  /**
   * Private and called only from bind, after each argument has been checked against null.
   */
  private FgMineBinding(@NonNull NestedScrollView rootView,
      @NonNull MultipleItemView authentication, @NonNull MultipleItemView bankCard,
      @NonNull MultipleItemView bill, @NonNull Button btnOpenCamera,
      @NonNull MultipleItemView greenCard, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout llCashBalance, @NonNull LinearLayout llGasBalance,
      @NonNull MultipleItemView myVehicle, @NonNull MultipleItemView serviceTelephone,
      @NonNull MultipleItemView setting, @NonNull MultipleItemView shareFriend,
      @NonNull SuperTextView superTextView, @NonNull CircleImageView tvImageView,
      @NonNull TextView tvMoney, @NonNull TextView tvMyMoney, @NonNull TextView tvName,
      @NonNull TextView tvNameIs, @NonNull TextView tvPhone, @NonNull TextView tvTextMoney,
      @NonNull MultipleItemView verifyDriverQualification) {
    this.rootView = rootView;
    this.authentication = authentication;
    this.bankCard = bankCard;
    this.bill = bill;
    this.btnOpenCamera = btnOpenCamera;
    this.greenCard = greenCard;
    this.ivBg = ivBg;
    this.llCashBalance = llCashBalance;
    this.llGasBalance = llGasBalance;
    this.myVehicle = myVehicle;
    this.serviceTelephone = serviceTelephone;
    this.setting = setting;
    this.shareFriend = shareFriend;
    this.superTextView = superTextView;
    this.tvImageView = tvImageView;
    this.tvMoney = tvMoney;
    this.tvMyMoney = tvMyMoney;
    this.tvName = tvName;
    this.tvNameIs = tvNameIs;
    this.tvPhone = tvPhone;
    this.tvTextMoney = tvTextMoney;
    this.verifyDriverQualification = verifyDriverQualification;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root that bind received, cast to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the parent, if any, only supplies layout params. addView
    // below does the attaching, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fg_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as the NullPointerException thrown by bind, after the tree has
    // already been inflated and, if requested, attached.
    return bind(root);
  }

  @NonNull
  public static FgMineBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.authentication;
      missingId = "authentication";
      // The generic findViewById result is cast to MultipleItemView on assignment. A view of
      // another class under authentication throws ClassCastException before the null check.
      MultipleItemView authentication = rootView.findViewById(id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.bank_card;
      missingId = "bankCard";
      MultipleItemView bankCard = rootView.findViewById(id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.bill;
      missingId = "bill";
      MultipleItemView bill = rootView.findViewById(id);
      if (bill == null) {
        break missingId;
      }

      id = R.id.btn_open_camera;
      missingId = "btnOpenCamera";
      Button btnOpenCamera = rootView.findViewById(id);
      if (btnOpenCamera == null) {
        break missingId;
      }

      id = R.id.green_card;
      missingId = "greenCard";
      MultipleItemView greenCard = rootView.findViewById(id);
      if (greenCard == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_cash_balance;
      missingId = "llCashBalance";
      ConstraintLayout llCashBalance = rootView.findViewById(id);
      if (llCashBalance == null) {
        break missingId;
      }

      id = R.id.ll_gas_balance;
      missingId = "llGasBalance";
      // The two ll_ fields have different types: ll_gas_balance must be a LinearLayout while
      // ll_cash_balance must be a ConstraintLayout.
      LinearLayout llGasBalance = rootView.findViewById(id);
      if (llGasBalance == null) {
        break missingId;
      }

      id = R.id.my_vehicle;
      missingId = "myVehicle";
      MultipleItemView myVehicle = rootView.findViewById(id);
      if (myVehicle == null) {
        break missingId;
      }

      id = R.id.service_telephone;
      missingId = "serviceTelephone";
      MultipleItemView serviceTelephone = rootView.findViewById(id);
      if (serviceTelephone == null) {
        break missingId;
      }

      id = R.id.setting;
      missingId = "setting";
      MultipleItemView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.share_friend;
      missingId = "shareFriend";
      MultipleItemView shareFriend = rootView.findViewById(id);
      if (shareFriend == null) {
        break missingId;
      }

      // SuperTextView comes from an external library; only the reference is captured and no
      // property of it is set here.
      id = R.id.super_text_view;
      missingId = "superTextView";
      SuperTextView superTextView = rootView.findViewById(id);
      if (superTextView == null) {
        break missingId;
      }

      id = R.id.tv_image_view;
      missingId = "tvImageView";
      CircleImageView tvImageView = rootView.findViewById(id);
      if (tvImageView == null) {
        break missingId;
      }

      id = R.id.tv_money;
      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_money;
      missingId = "tvMyMoney";
      TextView tvMyMoney = rootView.findViewById(id);
      if (tvMyMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_is;
      missingId = "tvNameIs";
      TextView tvNameIs = rootView.findViewById(id);
      if (tvNameIs == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_text_money;
      missingId = "tvTextMoney";
      TextView tvTextMoney = rootView.findViewById(id);
      if (tvTextMoney == null) {
        break missingId;
      }

      id = R.id.verify_driver_qualification;
      missingId = "verifyDriverQualification";
      // Last lookup, and the binding is built only after it succeeds. A layout missing just this
      // id still fails after all twenty earlier lookups have run.
      MultipleItemView verifyDriverQualification = rootView.findViewById(id);
      if (verifyDriverQualification == null) {
        break missingId;
      }

      // Requires the layout root to be a NestedScrollView, otherwise ClassCastException. Arguments
      // follow the constructor's parameter order; nine share the MultipleItemView type and six the
      // TextView type, so a swap among them would compile but bind the wrong views.
      return new FgMineBinding((NestedScrollView) rootView, authentication, bankCard, bill,
          btnOpenCamera, greenCard, ivBg, llCashBalance, llGasBalance, myVehicle, serviceTelephone,
          setting, shareFriend, superTextView, tvImageView, tvMoney, tvMyMoney, tvName, tvNameIs,
          tvPhone, tvTextMoney, verifyDriverQualification);
    }
    // Reached only through a break, so missingId names the first view not found. With everything
    // up to setting present and share_friend absent, the message ends with shareFriend and the
    // nine later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
