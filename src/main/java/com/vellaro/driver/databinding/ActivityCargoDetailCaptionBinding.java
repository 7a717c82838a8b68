/*
 * Holds typed references to the views of the activity_cargo_detail_caption layout so that callers
 * can reach them without repeated lookups. Callers get an instance from one of the inflate
 * methods, which build the view tree from the layout resource and pass its root to bind, or they
 * call bind directly on a tree that is already inflated. bind looks up each required view by ID in
 * a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Only when all sixty lookups succeed does it call the private constructor. Every
 * instance therefore holds non-null references to views from one tree whose root is a
 * RelativeLayout.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

/**
 * All fields are final and are set once by the private constructor, so a binding keeps pointing at
 * the views of the tree it was made from for its whole lifetime.
 */
public final class ActivityCargoDetailCaptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its static type is RelativeLayout because bind casts
   * the view it receives to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field matches one ID looked up in bind, with the ID turned into camel case; for
   * example, R.id.tv_way_bill_money_01 becomes tvWayBillMoney01. A field's type is the type bind
   * assigns to it, and callers should rely on that type rather than on the name.
   */
  @NonNull
  public final TextView btnCreateOrder;

  @NonNull
  public final TextView cartCarrierRequirements;

  @NonNull
  public final TextView cartRules;

  @NonNull
  public final ConstraintLayout constrainCompany;

  @NonNull
  public final ConstraintLayout constraintAllPayCaptain;

  @NonNull
  public final ConstraintLayout constraintCarrierRequirements;

  @NonNull
  public final ConstraintLayout constraintDriver;

  @NonNull
  public final ConstraintLayout constraintOtherPeople;

  @NonNull
  public final ConstraintLayout constraintOtherPrepaid;

  @NonNull
  public final ConstraintLayout constraintOtherTel;

  @NonNull
  public final ConstraintLayout constraintOtherVehicleMoney;

  @NonNull
  public final ConstraintLayout constraintPay;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ConstraintLayout constraintVehicle;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPhone;

  /**
   * This field and ivZhuang are TextViews, not ImageViews, because bind assigns them from
   * R.id.iv_xie and R.id.iv_zhuang as TextView; code using them gets the TextView API.
   */
  @NonNull
  public final TextView ivXie;

  @NonNull
  public final TextView ivZhuang;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llWaybill01;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvAllPay;

  @NonNull
  public final TextView tvAllPayCaptainWallet;

  @NonNull
  public final TextView tvCarrierName;

  @NonNull
  public final TextView tvCertificationDriver;

  @NonNull
  public final TextView tvCertificationVehicle;

  @NonNull
  public final TextView tvChooseVehicle;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDriverCard;

  @NonNull
  public final TextView tvDriverDriving;

  @NonNull
  public final TextView tvDriverEmployed;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvOtherPeople;

  @NonNull
  public final TextView tvOtherPeopleName;

  @NonNull
  public final TextView tvOtherTel;

  @NonNull
  public final TextView tvOtherTelName;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVehicleBusiness;

  @NonNull
  public final TextView tvVehicleDriving;

  @NonNull
  public final TextView tvVehicleMoney;

  @NonNull
  public final TextView tvVehicleMoneyNifo;

  @NonNull
  public final TextView tvVehicleTransport;

  @NonNull
  public final TextView tvWayBillMoney;

  @NonNull
  public final TextView tvWayBillMoney01;

  @NonNull
  public final TextView tvWaybillEndOf;

  @NonNull
  public final TextView tvWaybillEndOfArea;

  @NonNull
  public final TextView tvWaybillStartPoint;

  @NonNull
  public final TextView tvWaybillStartPointArea;

  /**
   * Typed only as View, so callers get the plain View API, and bind accepts any view class found
   * at R.id.view_02.
   */
  @NonNull
  public final View view02;

  /**
   * Private so that bind is the only way to create an instance, which ensures each argument has
   * been checked for null first. The parameter order must match the argument order in bind's final
   * call exactly. Many parameters share the TextView type, so a swapped pair would still compile
   * but would point fields at the wrong views.
   */
  private ActivityCargoDetailCaptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCreateOrder, @NonNull TextView cartCarrierRequirements,
      @NonNull TextView cartRules, @NonNull ConstraintLayout constrainCompany,
      @NonNull ConstraintLayout constraintAllPayCaptain,
      @NonNull ConstraintLayout constraintCarrierRequirements, @NonNull ConstraintLayout constraintDriver,
      @NonNull ConstraintLayout constraintOtherPeople,
      @NonNull ConstraintLayout constraintOtherPrepaid,
      @NonNull ConstraintLayout constraintOtherTel,
      @NonNull ConstraintLayout constraintOtherVehicleMoney, @NonNull ConstraintLayout constraintPay,
      @NonNull ConstraintLayout constraintTop, @NonNull ConstraintLayout constraintVehicle,
      @NonNull ImageView ivMap, @NonNull ImageView ivPhone, @NonNull TextView ivXie,
      @NonNull TextView ivZhuang, @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContract, @NonNull LinearLayout llWaybill01,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView tv01, @NonNull TextView tvAllPay,
      @NonNull TextView tvAllPayCaptainWallet, @NonNull TextView tvCarrierName,
      @NonNull TextView tvCertificationDriver, @NonNull TextView tvCertificationVehicle,
      @NonNull TextView tvChooseVehicle, @NonNull TextView tvCompanyName,
      @NonNull TextView tvContract, @NonNull TextView tvDriverCard,
      @NonNull TextView tvDriverDriving, @NonNull TextView tvDriverEmployed,
      @NonNull TextView tvDriverName, @NonNull TextView tvFreight, @NonNull TextView tvGood,
      @NonNull TextView tvOtherInfo, @NonNull TextView tvOtherPeople,
      @NonNull TextView tvOtherPeopleName, @NonNull TextView tvOtherTel,
      @NonNull TextView tvOtherTelName, @NonNull TextView tvPayInfo, @NonNull TextView tvPayName,
      @NonNull TextView tvPayType, @NonNull TextView tvPlateNumber, @NonNull TextView tvUnit,
      @NonNull TextView tvVehicleBusiness, @NonNull TextView tvVehicleDriving,
      @NonNull TextView tvVehicleMoney, @NonNull TextView tvVehicleMoneyNifo,
      @NonNull TextView tvVehicleTransport, @NonNull TextView tvWayBillMoney,
      @NonNull TextView tvWayBillMoney01, @NonNull TextView tvWaybillEndOf,
      @NonNull TextView tvWaybillEndOfArea, @NonNull TextView tvWaybillStartPoint,
      @NonNull TextView tvWaybillStartPointArea, @NonNull View view02) {
    // Only stores references; no view is looked up or altered here, so building a binding never
    // changes the state of the tree.
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.cartCarrierRequirements = cartCarrierRequirements;
    this.cartRules = cartRules;
    this.constrainCompany = constrainCompany;
    this.constraintAllPayCaptain = constraintAllPayCaptain;
    this.constraintCarrierRequirements = constraintCarrierRequirements;
    this.constraintDriver = constraintDriver;
    this.constraintOtherPeople = constraintOtherPeople;
    this.constraintOtherPrepaid = constraintOtherPrepaid;
    this.constraintOtherTel = constraintOtherTel;
    this.constraintOtherVehicleMoney = constraintOtherVehicleMoney;
    this.constraintPay = constraintPay;
    this.constraintTop = constraintTop;
    this.constraintVehicle = constraintVehicle;
    this.ivMap = ivMap;
    this.ivPhone = ivPhone;
    this.ivXie = ivXie;
    this.ivZhuang = ivZhuang;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llContract = llContract;
    this.llWaybill01 = llWaybill01;
    this.nestedScroll = nestedScroll;
    this.tv01 = tv01;
    this.tvAllPay = tvAllPay;
    this.tvAllPayCaptainWallet = tvAllPayCaptainWallet;
    this.tvCarrierName = tvCarrierName;
    this.tvCertificationDriver = tvCertificationDriver;
    this.tvCertificationVehicle = tvCertificationVehicle;
    this.tvChooseVehicle = tvChooseVehicle;
    this.tvCompanyName = tvCompanyName;
    this.tvContract = tvContract;
    this.tvDriverCard = tvDriverCard;
    this.tvDriverDriving = tvDriverDriving;
    this.tvDriverEmployed = tvDriverEmployed;
    this.tvDriverName = tvDriverName;
    this.tvFreight = tvFreight;
    this.tvGood = tvGood;
    this.tvOtherInfo = tvOtherInfo;
    this.tvOtherPeople = tvOtherPeople;
    this.tvOtherPeopleName = tvOtherPeopleName;
    this.tvOtherTel = tvOtherTel;
    this.tvOtherTelName = tvOtherTelName;
    this.tvPayInfo = tvPayInfo;
    this.tvPayName = tvPayName;
    this.tvPayType = tvPayType;
    this.tvPlateNumber = tvPlateNumber;
    this.tvUnit = tvUnit;
    this.tvVehicleBusiness = tvVehicleBusiness;
    this.tvVehicleDriving = tvVehicleDriving;
    this.tvVehicleMoney = tvVehicleMoney;
    this.tvVehicleMoneyNifo = tvVehicleMoneyNifo;
    this.tvVehicleTransport = tvVehicleTransport;
    this.tvWayBillMoney = tvWayBillMoney;
    this.tvWayBillMoney01 = tvWayBillMoney01;
    this.tvWaybillEndOf = tvWaybillEndOf;
    this.tvWaybillEndOfArea = tvWaybillEndOfArea;
    this.tvWaybillStartPoint = tvWaybillStartPoint;
    this.tvWaybillStartPointArea = tvWaybillStartPointArea;
    this.view02 = view02;
  }

  /**
   * Overrides ViewBinding's method with the narrower RelativeLayout return type, so callers get
   * the concrete layout class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind. After inflate(inflater) this root has no parent, so
    // the caller must place it into a window or container itself.
    return rootView;
  }

  /**
   * Delegates with a null parent and a false flag, so the parent is never dereferenced. Because
   * LayoutInflater has no container here, the root element's layout_width and layout_height
   * attributes are not turned into LayoutParams at this point.
   */
  @NonNull
  public static ActivityCargoDetailCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCargoDetailCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout's own root. With true it would
    // attach the view and return the parent, and bind would then search and cast the wrong view.
    // Passing a non-null parent still lets LayoutInflater build LayoutParams for the root from
    // that container.
    View root = inflater.inflate(R.layout.activity_cargo_detail_caption, parent, false);
    // Attachment is done here, after inflation, instead of inside LayoutInflater. A true flag
    // requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      // The single-argument addView keeps the LayoutParams already on root if there are any, which
      // are the ones produced from the parent during inflation.
      parent.addView(root);
    }
    // The inflated root goes to bind whether or not it was attached, so both paths follow the same
    // lookup and failure rules.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and that contains every ID below. findViewById
   * searches the view itself and all its descendants, so nesting depth does not matter. If an ID
   * occurs more than once, the first match found in the search is the one bound.
   */
  @NonNull
  public static ActivityCargoDetailCaptionBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception
    String missingName;
    // The labeled block works as a forward jump. Each check sets missingName before its lookup, so
    // a break leaves the name of the view that just failed and skips the constructor call, landing
    // at the throw. For example, if the tree lacks R.id.iv_map but has every earlier ID, the block
    // ends after that lookup and the message reads "Missing required view with ID: ivMap".
    missingId: {
      missingName = "btnCreateOrder";
      // The typed local depends on findViewById's generic return type. If the view with this ID
      // exists but is not a TextView, a ClassCastException is thrown here, not the
      // NullPointerException used for absent views.
      TextView btnCreateOrder = rootView.findViewById(R.id.btn_create_order);
      if (btnCreateOrder == null) {
        break missingId;
      }

      missingName = "cartCarrierRequirements";
      TextView cartCarrierRequirements = rootView.findViewById(R.id.cart_carrier_requirements);
      if (cartCarrierRequirements == null) {
        break missingId;
      }

      missingName = "cartRules";
      TextView cartRules = rootView.findViewById(R.id.cart_rules);
      if (cartRules == null) {
        break missingId;
      }

      missingName = "constrainCompany";
      ConstraintLayout constrainCompany = rootView.findViewById(R.id.constrain_company);
      if (constrainCompany == null) {
        break missingId;
      }

      missingName = "constraintAllPayCaptain";
      ConstraintLayout constraintAllPayCaptain = rootView.findViewById(R.id.constraint_all_pay_captain);
      if (constraintAllPayCaptain == null) {
        break missingId;
      }

      missingName = "constraintCarrierRequirements";
      ConstraintLayout constraintCarrierRequirements = rootView.findViewById(R.id.constraint_carrier_requirements);
      if (constraintCarrierRequirements == null) {
        break missingId;
      }

      missingName = "constraintDriver";
      ConstraintLayout constraintDriver = rootView.findViewById(R.id.constraint_driver);
      if (constraintDriver == null) {
        break missingId;
      }

      missingName = "constraintOtherPeople";
      ConstraintLayout constraintOtherPeople = rootView.findViewById(R.id.constraint_other_people);
      if (constraintOtherPeople == null) {
        break missingId;
      }

      missingName = "constraintOtherPrepaid";
      ConstraintLayout constraintOtherPrepaid = rootView.findViewById(R.id.constraint_other_prepaid);
      if (constraintOtherPrepaid == null) {
        break missingId;
      }

      missingName = "constraintOtherTel";
      ConstraintLayout constraintOtherTel = rootView.findViewById(R.id.constraint_other_tel);
      if (constraintOtherTel == null) {
        break missingId;
      }

      missingName = "constraintOtherVehicleMoney";
      ConstraintLayout constraintOtherVehicleMoney = rootView.findViewById(R.id.constraint_other_vehicle_money);
      if (constraintOtherVehicleMoney == null) {
        break missingId;
      }

      missingName = "constraintPay";
      ConstraintLayout constraintPay = rootView.findViewById(R.id.constraint_pay);
      if (constraintPay == null) {
        break missingId;
      }

      missingName = "constraintTop";
      ConstraintLayout constraintTop = rootView.findViewById(R.id.constraint_top);
      if (constraintTop == null) {
        break missingId;
      }

      missingName = "constraintVehicle";
      ConstraintLayout constraintVehicle = rootView.findViewById(R.id.constraint_vehicle);
      if (constraintVehicle == null) {
        break missingId;
      }

      // Checks run in order of field name by character code, with uppercase before lowercase; for
      // example, tvWayBillMoney01 comes before tvWaybillEndOf. When several views are missing,
      // only the first in this order is reported. Adding a view means adding a check here, a
      // constructor parameter and an argument in the final call, each at the same position.
      missingName = "ivMap";
      ImageView ivMap = rootView.findViewById(R.id.iv_map);
      if (ivMap == null) {
        break missingId;
      }

      missingName = "ivPhone";
      ImageView ivPhone = rootView.findViewById(R.id.iv_phone);
      if (ivPhone == null) {
        break missingId;
      }

      missingName = "ivXie";
      TextView ivXie = rootView.findViewById(R.id.iv_xie);
      if (ivXie == null) {
        break missingId;
      }

      missingName = "ivZhuang";
      TextView ivZhuang = rootView.findViewById(R.id.iv_zhuang);
      if (ivZhuang == null) {
        break missingId;
      }

      missingName = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingName = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingName = "llContract";
      LinearLayout llContract = rootView.findViewById(R.id.ll_contract);
      if (llContract == null) {
        break missingId;
      }

      missingName = "llWaybill01";
      LinearLayout llWaybill01 = rootView.findViewById(R.id.ll_waybill_01);
      if (llWaybill01 == null) {
        break missingId;
      }

      // NestedScrollView is the androidx class, so the view at R.id.nested_scroll must be that
      // class or a subclass for this typed assignment to succeed.
      missingName = "nestedScroll";
      NestedScrollView nestedScroll = rootView.findViewById(R.id.nested_scroll);
      if (nestedScroll == null) {
        break missingId;
      }

      missingName = "tv01";
      TextView tv01 = rootView.findViewById(R.id.tv_01);
      if (tv01 == null) {
        break missingId;
      }

      missingName = "tvAllPay";
      TextView tvAllPay = rootView.findViewById(R.id.tv_all_pay);
      if (tvAllPay == null) {
        break missingId;
      }

      missingName = "tvAllPayCaptainWallet";
      TextView tvAllPayCaptainWallet = rootView.findViewById(R.id.tv_all_pay_captain_wallet);
      if (tvAllPayCaptainWallet == null) {
        break missingId;
      }

      missingName = "tvCarrierName";
      TextView tvCarrierName = rootView.findViewById(R.id.tv_carrier_name);
      if (tvCarrierName == null) {
        break missingId;
      }

      missingName = "tvCertificationDriver";
      TextView tvCertificationDriver = rootView.findViewById(R.id.tv_certification_driver);
      if (tvCertificationDriver == null) {
        break missingId;
      }

      missingName = "tvCertificationVehicle";
      TextView tvCertificationVehicle = rootView.findViewById(R.id.tv_certification_vehicle);
      if (tvCertificationVehicle == null) {
        break missingId;
      }

      missingName = "tvChooseVehicle";
      TextView tvChooseVehicle = rootView.findViewById(R.id.tv_choose_vehicle);
      if (tvChooseVehicle == null) {
        break missingId;
      }

      missingName = "tvCompanyName";
      TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      missingName = "tvContract";
      TextView tvContract = rootView.findViewById(R.id.tv_contract);
      if (tvContract == null) {
        break missingId;
      }

      missingName = "tvDriverCard";
      TextView tvDriverCard = rootView.findViewById(R.id.tv_driver_card);
      if (tvDriverCard == null) {
        break missingId;
      }

      missingName = "tvDriverDriving";
      TextView tvDriverDriving = rootView.findViewById(R.id.tv_driver_driving);
      if (tvDriverDriving == null) {
        break missingId;
      }

      missingName = "tvDriverEmployed";
      TextView tvDriverEmployed = rootView.findViewById(R.id.tv_driver_employed);
      if (tvDriverEmployed == null) {
        break missingId;
      }

      missingName = "tvDriverName";
      TextView tvDriverName = rootView.findViewById(R.id.tv_driver_name);
      if (tvDriverName == null) {
        break missingId;
      }

      missingName = "tvFreight";
      TextView tvFreight = rootView.findViewById(R.id.tv_freight);
      if (tvFreight == null) {
        break missingId;
      }

      missingName = "tvGood";
      TextView tvGood = rootView.findViewById(R.id.tv_good);
      if (tvGood == null) {
        break missingId;
      }

      missingName = "tvOtherInfo";
      TextView tvOtherInfo = rootView.findViewById(R.id.tv_other_info);
      if (tvOtherInfo == null) {
        break missingId;
      }

      missingName = "tvOtherPeople";
      TextView tvOtherPeople = rootView.findViewById(R.id.tv_other_people);
      if (tvOtherPeople == null) {
        break missingId;
      }

      missingName = "tvOtherPeopleName";
      TextView tvOtherPeopleName = rootView.findViewById(R.id.tv_other_people_name);
      if (tvOtherPeopleName == null) {
        break missingId;
      }

      missingName = "tvOtherTel";
      TextView tvOtherTel = rootView.findViewById(R.id.tv_other_tel);
      if (tvOtherTel == null) {
        break missingId;
      }

      missingName = "tvOtherTelName";
      TextView tvOtherTelName = rootView.findViewById(R.id.tv_other_tel_name);
      if (tvOtherTelName == null) {
        break missingId;
      }

      missingName = "tvPayInfo";
      TextView tvPayInfo = rootView.findViewById(R.id.tv_pay_info);
      if (tvPayInfo == null) {
        break missingId;
      }

      missingName = "tvPayName";
      TextView tvPayName = rootView.findViewById(R.id.tv_pay_name);
      if (tvPayName == null) {
        break missingId;
      }

      missingName = "tvPayType";
      TextView tvPayType = rootView.findViewById(R.id.tv_pay_type);
      if (tvPayType == null) {
        break missingId;
      }

      missingName = "tvPlateNumber";
      TextView tvPlateNumber = rootView.findViewById(R.id.tv_plate_number);
      if (tvPlateNumber == null) {
        break missingId;
      }

      missingName = "tvUnit";
      TextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      missingName = "tvVehicleBusiness";
      TextView tvVehicleBusiness = rootView.findViewById(R.id.tv_vehicle_business);
      if (tvVehicleBusiness == null) {
        break missingId;
      }

      missingName = "tvVehicleDriving";
      TextView tvVehicleDriving = rootView.findViewById(R.id.tv_vehicle_driving);
      if (tvVehicleDriving == null) {
        break missingId;
      }

      missingName = "tvVehicleMoney";
      TextView tvVehicleMoney = rootView.findViewById(R.id.tv_vehicle_money);
      if (tvVehicleMoney == null) {
        break missingId;
      }

      missingName = "tvVehicleMoneyNifo";
      TextView tvVehicleMoneyNifo = rootView.findViewById(R.id.tv_vehicle_money_nifo);
      if (tvVehicleMoneyNifo == null) {
        break missingId;
      }

      missingName = "tvVehicleTransport";
      TextView tvVehicleTransport = rootView.findViewById(R.id.tv_vehicle_transport);
      if (tvVehicleTransport == null) {
        break missingId;
      }

      missingName = "tvWayBillMoney";
      TextView tvWayBillMoney = rootView.findViewById(R.id.tv_way_bill_money);
      if (tvWayBillMoney == null) {
        break missingId;
      }

      missingName = "tvWayBillMoney01";
      TextView tvWayBillMoney01 = rootView.findViewById(R.id.tv_way_bill_money_01);
      if (tvWayBillMoney01 == null) {
        break missingId;
      }

      missingName = "tvWaybillEndOf";
      TextView tvWaybillEndOf = rootView.findViewById(R.id.tv_waybill_end_of);
      if (tvWaybillEndOf == null) {
        break missingId;
      }

      missingName = "tvWaybillEndOfArea";
      TextView tvWaybillEndOfArea = rootView.findViewById(R.id.tv_waybill_end_of_area);
      if (tvWaybillEndOfArea == null) {
        break missingId;
      }

      missingName = "tvWaybillStartPoint";
      TextView tvWaybillStartPoint = rootView.findViewById(R.id.tv_waybill_start_point);
      if (tvWaybillStartPoint == null) {
        break missingId;
      }

      missingName = "tvWaybillStartPointArea";
      TextView tvWaybillStartPointArea = rootView.findViewById(R.id.tv_waybill_start_point_area);
      if (tvWaybillStartPointArea == null) {
        break missingId;
      }

      // The last check. Because view02 needs no type narrower than View, any view at R.id.view_02
      // passes, and only its absence can fail.
      missingName = "view02";
      View view02 = rootView.findViewById(R.id.view_02);
      if (view02 == null) {
        break missingId;
      }

      // Reached only when none of the sixty checks broke out of the block. The cast of rootView to
      // RelativeLayout happens here, after all lookups, so a tree with every ID but a different
      // root class fails with a ClassCastException rather than the missing-view error.
      return new ActivityCargoDetailCaptionBinding((RelativeLayout) rootView, btnCreateOrder,
          cartCarrierRequirements, cartRules, constrainCompany, constraintAllPayCaptain,
          constraintCarrierRequirements, constraintDriver, constraintOtherPeople,
          constraintOtherPrepaid, constraintOtherTel, constraintOtherVehicleMoney, constraintPay,
          constraintTop, constraintVehicle, ivMap, ivPhone, ivXie, ivZhuang, llBottom, llContent,
          llContract, llWaybill01, nestedScroll, tv01, tvAllPay, tvAllPayCaptainWallet,
          tvCarrierName, tvCertificationDriver, tvCertificationVehicle, tvChooseVehicle,
          tvCompanyName, tvContract, tvDriverCard, tvDriverDriving, tvDriverEmployed, tvDriverName,
          tvFreight, tvGood, tvOtherInfo, tvOtherPeople, tvOtherPeopleName, tvOtherTel,
          tvOtherTelName, tvPayInfo, tvPayName, tvPayType, tvPlateNumber, tvUnit, tvVehicleBusiness,
          tvVehicleDriving, tvVehicleMoney, tvVehicleMoneyNifo, tvVehicleTransport, tvWayBillMoney,
          tvWayBillMoney01, tvWaybillEndOf, tvWaybillEndOfArea, tvWaybillStartPoint,
          tvWaybillStartPointArea, view02);
    }
    // Reached only through a break, so missingName always holds a value here. The message gives
    // the Java field name, not the resource ID, so to find the missing view, search the layout for
    // the snake_case form; for example, ivMap corresponds to iv_map.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
