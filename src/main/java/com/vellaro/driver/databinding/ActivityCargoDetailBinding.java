/*
 * Gives typed access to the views of the cargo detail layout, so other code reads fields instead
 * of looking views up by id. Both inflate methods turn the layout resource into a view tree and
 * pass its root to bind. bind looks up each required view in a fixed order and casts it to its
 * field type. Only when every lookup succeeds does bind call the private constructor, which stores
 * the root and every view in final fields. The first missing id ends the walk with a
 * NullPointerException naming that field, so a partial binding is never returned.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

/**
 * Instances come only from bind, because the constructor is private. Each public field therefore
 * holds a non-null view found under the root. Each reference stays fixed for the life of the
 * object, so a view swapped into the tree later is not seen through these fields.
 */
public final class ActivityCargoDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First view bind looks up; if it is missing, the exception names bankMoney and no later lookup
   * runs.
   */
  @NonNull
  public final TextView bankMoney;

  @NonNull
  public final TextView bankMoneyNum;

  @NonNull
  public final TextView bankMoneyNumPeople;

  @NonNull
  public final TextView bankMoneyNumPeopleInfo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNameInfo;

  /**
   * The only Button among the fields; bind casts the view under its id to Button, so the layout
   * must place a Button or a subclass there.
   */
  @NonNull
  public final Button btnCreateOrder;

  @NonNull
  public final TextView carrierRules;

  @NonNull
  public final TextView cartRules;

  /**
   * This and the next three ConstraintLayout fields require a ConstraintLayout or subclass under
   * their ids, because bind casts to that type rather than to a general container.
   */
  @NonNull
  public final ConstraintLayout constraintBank;

  @NonNull
  public final ConstraintLayout constraintMoney;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ConstraintLayout constraintVehicle;

  @NonNull
  public final TextView driverRules;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Typed as TextView, not ImageView, although its name starts like the image fields. The cast in
   * bind requires a TextView or subclass under this id, and ivZhuang below follows the same rule.
   */
  @NonNull
  public final TextView ivXie;

  @NonNull
  public final TextView ivZhuang;

  /**
   * The four LinearLayout fields, this one through llWaybill01, need a LinearLayout or subclass
   * under their ids, since bind casts to that type.
   */
  @NonNull
  public final LinearLayout llCarrierRules;

  @NonNull
  public final LinearLayout llDriverRules;

  @NonNull
  public final LinearLayout llPayRules;

  @NonNull
  public final LinearLayout llWaybill01;

  @NonNull
  public final TextView payRules;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBankIdCard;

  /**
   * One of the two EditText fields, so its text can be typed into. The cast in bind makes an
   * EditText or subclass under this id a requirement, and tvCollectionPeopleName follows the same
   * rule.
   */
  @NonNull
  public final EditText tvBankIdCardNum;

  @NonNull
  public final TextView tvBankInfo;

  @NonNull
  public final TextView tvChooseIdCard;

  @NonNull
  public final TextView tvChooseVehicle;

  @NonNull
  public final TextView tvCollectionPeople;

  @NonNull
  public final EditText tvCollectionPeopleName;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvMoneyInfo;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUpdateTime;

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
   * This field and the other View-typed fields below take no cast in bind, so any widget type
   * under their ids is accepted; only a missing id makes their lookup fail.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  @NonNull
  public final View view08;

  @NonNull
  public final View view09;

  @NonNull
  public final View viewCarrierRules;

  @NonNull
  public final View viewCartRules;

  @NonNull
  public final View viewDriverRules;

  @NonNull
  public final View viewPayRules;

  /**
   * Parameters must stay in the same order as the arguments in bind's constructor call. Most share
   * the TextView type, so swapping two would still compile but leave each field pointing at the
   * other's view.
   */
  private ActivityCargoDetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView bankMoney,
      @NonNull TextView bankMoneyNum, @NonNull TextView bankMoneyNumPeople,
      @NonNull TextView bankMoneyNumPeopleInfo, @NonNull TextView bankName,
      @NonNull TextView bankNameInfo, @NonNull Button btnCreateOrder,
      @NonNull TextView carrierRules, @NonNull TextView cartRules,
      @NonNull ConstraintLayout constraintBank, @NonNull ConstraintLayout constraintMoney,
      @NonNull ConstraintLayout constraintTop, @NonNull ConstraintLayout constraintVehicle,
      @NonNull TextView driverRules, @NonNull ImageView iv01, @NonNull ImageView ivMap,
      @NonNull ImageView ivPhone, @NonNull TextView ivXie, @NonNull TextView ivZhuang,
      @NonNull LinearLayout llCarrierRules, @NonNull LinearLayout llDriverRules,
      @NonNull LinearLayout llPayRules, @NonNull LinearLayout llWaybill01,
      @NonNull TextView payRules, @NonNull TextView tvAttention, @NonNull TextView tvBankIdCard,
      @NonNull EditText tvBankIdCardNum, @NonNull TextView tvBankInfo,
      @NonNull TextView tvChooseIdCard, @NonNull TextView tvChooseVehicle,
      @NonNull TextView tvCollectionPeople, @NonNull EditText tvCollectionPeopleName,
      @NonNull TextView tvCompany, @NonNull TextView tvFreight, @NonNull TextView tvGood,
      @NonNull TextView tvMoneyInfo, @NonNull TextView tvPlateNumber, @NonNull TextView tvUnit,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvWayBillMoney,
      @NonNull TextView tvWayBillMoney01, @NonNull TextView tvWaybillEndOf,
      @NonNull TextView tvWaybillEndOfArea, @NonNull TextView tvWaybillStartPoint,
      @NonNull TextView tvWaybillStartPointArea, @NonNull View view01, @NonNull View view02,
      @NonNull View view03, @NonNull View view08, @NonNull View view09,
      @NonNull View viewCarrierRules, @NonNull View viewCartRules, @NonNull View viewDriverRules,
      @NonNull View viewPayRules) {
    // Plain assignments with no checks; the non-null promise on every field rests on bind having
    // found each view before calling here.
    this.rootView = rootView;
    this.bankMoney = bankMoney;
    this.bankMoneyNum = bankMoneyNum;
    this.bankMoneyNumPeople = bankMoneyNumPeople;
    this.bankMoneyNumPeopleInfo = bankMoneyNumPeopleInfo;
    this.bankName = bankName;
    this.bankNameInfo = bankNameInfo;
    this.btnCreateOrder = btnCreateOrder;
    this.carrierRules = carrierRules;
    this.cartRules = cartRules;
    this.constraintBank = constraintBank;
    this.constraintMoney = constraintMoney;
    this.constraintTop = constraintTop;
    this.constraintVehicle = constraintVehicle;
    this.driverRules = driverRules;
    this.iv01 = iv01;
    this.ivMap = ivMap;
    this.ivPhone = ivPhone;
    this.ivXie = ivXie;
    this.ivZhuang = ivZhuang;
    this.llCarrierRules = llCarrierRules;
    this.llDriverRules = llDriverRules;
    this.llPayRules = llPayRules;
    this.llWaybill01 = llWaybill01;
    this.payRules = payRules;
    this.tvAttention = tvAttention;
    this.tvBankIdCard = tvBankIdCard;
    this.tvBankIdCardNum = tvBankIdCardNum;
    this.tvBankInfo = tvBankInfo;
    this.tvChooseIdCard = tvChooseIdCard;
    this.tvChooseVehicle = tvChooseVehicle;
    this.tvCollectionPeople = tvCollectionPeople;
    this.tvCollectionPeopleName = tvCollectionPeopleName;
    this.tvCompany = tvCompany;
    this.tvFreight = tvFreight;
    this.tvGood = tvGood;
    this.tvMoneyInfo = tvMoneyInfo;
    this.tvPlateNumber = tvPlateNumber;
    this.tvUnit = tvUnit;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWayBillMoney = tvWayBillMoney;
    this.tvWayBillMoney01 = tvWayBillMoney01;
    this.tvWaybillEndOf = tvWaybillEndOf;
    this.tvWaybillEndOfArea = tvWaybillEndOfArea;
    this.tvWaybillStartPoint = tvWaybillStartPoint;
    this.tvWaybillStartPointArea = tvWaybillStartPointArea;
    this.view01 = view01;
    this.view02 = view02;
    this.view03 = view03;
    this.view08 = view08;
    this.view09 = view09;
    this.viewCarrierRules = viewCarrierRules;
    this.viewCartRules = viewCartRules;
    this.viewDriverRules = viewDriverRules;
    this.viewPayRules = viewPayRules;
  }

  /**
   * Implements ViewBinding while narrowing the return type to NestedScrollView, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * ignores the layout_ attributes on the root element, because it has no parent to build layout
   * params from.
   */
  @NonNull
  public static ActivityCargoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCargoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment and adds the view by hand below.
    // LayoutInflater.inflate returns the parent rather than the inflated root when it attaches, so
    // this keeps root pointing at the layout's own root, which bind needs. Passing parent still
    // lets the root's layout_ attributes produce matching layout params.
    View root = inflater.inflate(R.layout.activity_cargo_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    // The view is added before bind runs, so it is already in the parent when the lookups start.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every field's view beneath rootView in a fixed order. findViewById also checks the
   * view it is called on, so rootView itself counts. If an id appears more than once, findViewById
   * returns the first match of its depth-first search, and that view is the one bound.
   */
  @NonNull
  public static ActivityCargoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if that view is missing.
    int id;
    // Holds the name of the lookup in progress; it is read only after the labeled block, where it
    // names the view that was not found.
    String missingName;
    // Any break leaves this block and falls through to the throw; the return at the end is the
    // only normal exit. For example, if the layout lacks bank_name, the four lookups before it
    // succeed. missingName is then "bankName" when the break runs, and the message reads "Missing
    // required view with ID: bankName".
    missingId: {
      // Lookups stop at the first missing view, so when several are absent only the earliest in
      // this sequence is reported. Reordering these steps changes which name appears in the
      // message.
      missingName = "bankMoney";
      id = R.id.bank_money;
      // The cast comes before the null check. A null result casts without error, but a view of an
      // unrelated type under this id throws ClassCastException here instead of the missing-view
      // exception.
      TextView bankMoney = (TextView) rootView.findViewById(id);
      if (bankMoney == null) {
        break missingId;
      }

      missingName = "bankMoneyNum";
      id = R.id.bank_money_num;
      TextView bankMoneyNum = (TextView) rootView.findViewById(id);
      if (bankMoneyNum == null) {
        break missingId;
      }

      missingName = "bankMoneyNumPeople";
      id = R.id.bank_money_num_people;
      TextView bankMoneyNumPeople = (TextView) rootView.findViewById(id);
      if (bankMoneyNumPeople == null) {
        break missingId;
      }

      missingName = "bankMoneyNumPeopleInfo";
      id = R.id.bank_money_num_people_info;
      TextView bankMoneyNumPeopleInfo = (TextView) rootView.findViewById(id);
      if (bankMoneyNumPeopleInfo == null) {
        break missingId;
      }

      missingName = "bankName";
      id = R.id.bank_name;
      TextView bankName = (TextView) rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      missingName = "bankNameInfo";
      id = R.id.bank_name_info;
      TextView bankNameInfo = (TextView) rootView.findViewById(id);
      if (bankNameInfo == null) {
        break missingId;
      }

      missingName = "btnCreateOrder";
      id = R.id.btn_create_order;
      Button btnCreateOrder = (Button) rootView.findViewById(id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      missingName = "carrierRules";
      id = R.id.carrier_rules;
      TextView carrierRules = (TextView) rootView.findViewById(id);
      if (carrierRules == null) {
        break missingId;
      }

      missingName = "cartRules";
      id = R.id.cart_rules;
      TextView cartRules = (TextView) rootView.findViewById(id);
      if (cartRules == null) {
        break missingId;
      }

      missingName = "constraintBank";
      id = R.id.constraint_bank;
      ConstraintLayout constraintBank = (ConstraintLayout) rootView.findViewById(id);
      if (constraintBank == null) {
        break missingId;
      }

      missingName = "constraintMoney";
      id = R.id.constraint_money;
      ConstraintLayout constraintMoney = (ConstraintLayout) rootView.findViewById(id);
      if (constraintMoney == null) {
        break missingId;
      }

      missingName = "constraintTop";
      id = R.id.constraint_top;
      ConstraintLayout constraintTop = (ConstraintLayout) rootView.findViewById(id);
      if (constraintTop == null) {
        break missingId;
      }

      missingName = "constraintVehicle";
      id = R.id.constraint_vehicle;
      ConstraintLayout constraintVehicle = (ConstraintLayout) rootView.findViewById(id);
      if (constraintVehicle == null) {
        break missingId;
      }

      missingName = "driverRules";
      id = R.id.driver_rules;
      TextView driverRules = (TextView) rootView.findViewById(id);
      if (driverRules == null) {
        break missingId;
      }

      missingName = "iv01";
      id = R.id.iv_01;
      ImageView iv01 = (ImageView) rootView.findViewById(id);
      if (iv01 == null) {
        break missingId;
      }

      missingName = "ivMap";
      id = R.id.iv_map;
      ImageView ivMap = (ImageView) rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      missingName = "ivPhone";
      id = R.id.iv_phone;
      ImageView ivPhone = (ImageView) rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      missingName = "ivXie";
      id = R.id.iv_xie;
      // Same cast rule as the other TextView lookups: a view of another type under this id fails
      // here with ClassCastException, not with the labeled break.
      TextView ivXie = (TextView) rootView.findViewById(id);
      if (ivXie == null) {
        break missingId;
      }

      missingName = "ivZhuang";
      id = R.id.iv_zhuang;
      TextView ivZhuang = (TextView) rootView.findViewById(id);
      if (ivZhuang == null) {
        break missingId;
      }

      missingName = "llCarrierRules";
      id = R.id.ll_carrier_rules;
      LinearLayout llCarrierRules = (LinearLayout) rootView.findViewById(id);
      if (llCarrierRules == null) {
        break missingId;
      }

      missingName = "llDriverRules";
      id = R.id.ll_driver_rules;
      LinearLayout llDriverRules = (LinearLayout) rootView.findViewById(id);
      if (llDriverRules == null) {
        break missingId;
      }

      missingName = "llPayRules";
      id = R.id.ll_pay_rules;
      LinearLayout llPayRules = (LinearLayout) rootView.findViewById(id);
      if (llPayRules == null) {
        break missingId;
      }

      missingName = "llWaybill01";
      id = R.id.ll_waybill_01;
      LinearLayout llWaybill01 = (LinearLayout) rootView.findViewById(id);
      if (llWaybill01 == null) {
        break missingId;
      }

      missingName = "payRules";
      id = R.id.pay_rules;
      TextView payRules = (TextView) rootView.findViewById(id);
      if (payRules == null) {
        break missingId;
      }

      missingName = "tvAttention";
      id = R.id.tv_attention;
      TextView tvAttention = (TextView) rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      missingName = "tvBankIdCard";
      id = R.id.tv_bank_id_card;
      TextView tvBankIdCard = (TextView) rootView.findViewById(id);
      if (tvBankIdCard == null) {
        break missingId;
      }

      missingName = "tvBankIdCardNum";
      id = R.id.tv_bank_id_card_num;
      EditText tvBankIdCardNum = (EditText) rootView.findViewById(id);
      if (tvBankIdCardNum == null) {
        break missingId;
      }

      missingName = "tvBankInfo";
      id = R.id.tv_bank_info;
      TextView tvBankInfo = (TextView) rootView.findViewById(id);
      if (tvBankInfo == null) {
        break missingId;
      }

      missingName = "tvChooseIdCard";
      id = R.id.tv_choose_id_card;
      TextView tvChooseIdCard = (TextView) rootView.findViewById(id);
      if (tvChooseIdCard == null) {
        break missingId;
      }

      missingName = "tvChooseVehicle";
      id = R.id.tv_choose_vehicle;
      TextView tvChooseVehicle = (TextView) rootView.findViewById(id);
      if (tvChooseVehicle == null) {
        break missingId;
      }

      missingName = "tvCollectionPeople";
      id = R.id.tv_collection_people;
      TextView tvCollectionPeople = (TextView) rootView.findViewById(id);
      if (tvCollectionPeople == null) {
        break missingId;
      }

      missingName = "tvCollectionPeopleName";
      id = R.id.tv_collection_people_name;
      EditText tvCollectionPeopleName = (EditText) rootView.findViewById(id);
      if (tvCollectionPeopleName == null) {
        break missingId;
      }

      missingName = "tvCompany";
      id = R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      missingName = "tvFreight";
      id = R.id.tv_freight;
      TextView tvFreight = (TextView) rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      missingName = "tvGood";
      id = R.id.tv_good;
      TextView tvGood = (TextView) rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      missingName = "tvMoneyInfo";
      id = R.id.tv_money_info;
      TextView tvMoneyInfo = (TextView) rootView.findViewById(id);
      if (tvMoneyInfo == null) {
        break missingId;
      }

      missingName = "tvPlateNumber";
      id = R.id.tv_plate_number;
      TextView tvPlateNumber = (TextView) rootView.findViewById(id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      missingName = "tvUnit";
      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      missingName = "tvUpdateTime";
      id = R.id.tv_update_time;
      TextView tvUpdateTime = (TextView) rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      missingName = "tvWayBillMoney";
      id = R.id.tv_way_bill_money;
      TextView tvWayBillMoney = (TextView) rootView.findViewById(id);
      if (tvWayBillMoney == null) {
        break missingId;
      }

      missingName = "tvWayBillMoney01";
      id = R.id.tv_way_bill_money_01;
      TextView tvWayBillMoney01 = (TextView) rootView.findViewById(id);
      if (tvWayBillMoney01 == null) {
        break missingId;
      }

      missingName = "tvWaybillEndOf";
      id = R.id.tv_waybill_end_of;
      TextView tvWaybillEndOf = (TextView) rootView.findViewById(id);
      if (tvWaybillEndOf == null) {
        break missingId;
      }

      missingName = "tvWaybillEndOfArea";
      id = R.id.tv_waybill_end_of_area;
      TextView tvWaybillEndOfArea = (TextView) rootView.findViewById(id);
      if (tvWaybillEndOfArea == null) {
        break missingId;
      }

      missingName = "tvWaybillStartPoint";
      id = R.id.tv_waybill_start_point;
      TextView tvWaybillStartPoint = (TextView) rootView.findViewById(id);
      if (tvWaybillStartPoint == null) {
        break missingId;
      }

      missingName = "tvWaybillStartPointArea";
      id = R.id.tv_waybill_start_point_area;
      TextView tvWaybillStartPointArea = (TextView) rootView.findViewById(id);
      if (tvWaybillStartPointArea == null) {
        break missingId;
      }

      missingName = "view01";
      id = R.id.view_01;
      // No cast here, so the null check is the only way this step can fail.
      View view01 = rootView.findViewById(id);
      if (view01 == null) {
        break missingId;
      }

      missingName = "view02";
      id = R.id.view_02;
      View view02 = rootView.findViewById(id);
      if (view02 == null) {
        break missingId;
      }

      missingName = "view03";
      id = R.id.view_03;
      View view03 = rootView.findViewById(id);
      if (view03 == null) {
        break missingId;
      }

      missingName = "view08";
      id = R.id.view_08;
      View view08 = rootView.findViewById(id);
      if (view08 == null) {
        break missingId;
      }

      missingName = "view09";
      id = R.id.view_09;
      View view09 = rootView.findViewById(id);
      if (view09 == null) {
        break missingId;
      }

      missingName = "viewCarrierRules";
      id = R.id.view_carrier_rules;
      View viewCarrierRules = rootView.findViewById(id);
      if (viewCarrierRules == null) {
        break missingId;
      }

      missingName = "viewCartRules";
      id = R.id.view_cart_rules;
      View viewCartRules = rootView.findViewById(id);
      if (viewCartRules == null) {
        break missingId;
      }

      missingName = "viewDriverRules";
      id = R.id.view_driver_rules;
      View viewDriverRules = rootView.findViewById(id);
      if (viewDriverRules == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null, which is what the constructor's
      // NonNull parameters depend on.
      missingName = "viewPayRules";
      id = R.id.view_pay_rules;
      View viewPayRules = rootView.findViewById(id);
      if (viewPayRules == null) {
        break missingId;
      }

      // The cast of rootView to NestedScrollView happens only here, after every child lookup has
      // succeeded, so a missing child is reported before a wrong root type. Arguments are
      // positional and follow the constructor's parameter order.
      return new ActivityCargoDetailBinding((NestedScrollView) rootView, bankMoney, bankMoneyNum,
          bankMoneyNumPeople, bankMoneyNumPeopleInfo, bankName, bankNameInfo, btnCreateOrder,
          carrierRules, cartRules, constraintBank, constraintMoney, constraintTop,
          constraintVehicle, driverRules, iv01, ivMap, ivPhone, ivXie, ivZhuang, llCarrierRules,
          llDriverRules, llPayRules, llWaybill01, payRules, tvAttention, tvBankIdCard,
          tvBankIdCardNum, tvBankInfo, tvChooseIdCard, tvChooseVehicle, tvCollectionPeople,
          tvCollectionPeopleName, tvCompany, tvFreight, tvGood, tvMoneyInfo, tvPlateNumber,
          tvUnit, tvUpdateTime, tvWayBillMoney, tvWayBillMoney01, tvWaybillEndOf, tvWaybillEndOfArea,
          tvWaybillStartPoint, tvWaybillStartPointArea, view01, view02, view03, view08, view09,
          viewCarrierRules, viewCartRules, viewDriverRules, viewPayRules);
    }
    // Reached only through a break. missingName then holds the field name of the first view not
    // found, and the exception is a NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
