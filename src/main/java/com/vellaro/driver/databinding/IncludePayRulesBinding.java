/*
 * Wraps the include_pay_rules layout and keeps direct references to its root ConstraintLayout and
 * thirteen child views: twelve TextViews and one plain View. Callers read these fields instead of
 * calling findViewById again. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves each child by id in a fixed order and calls the private constructor only after all of
 * them are found. The fields are final, so a binding never changes after construction.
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

public final class IncludePayRulesBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCarrier01;

  @NonNull
  public final TextView tvCarrier02;

  @NonNull
  public final TextView tvCarrier03;

  @NonNull
  public final TextView tvCarrier04;

  @NonNull
  public final TextView tvCarrier05;

  @NonNull
  public final TextView tvCarrier06;

  @NonNull
  public final TextView tvCarrier07;

  @NonNull
  public final TextView tvCarrierFreight;

  @NonNull
  public final TextView tvCarrierFreightAdvance;

  @NonNull
  public final TextView tvCarrierFuel;

  @NonNull
  public final TextView tvCarrierFuelAdvance;

  @NonNull
  public final TextView tvCarrierName;

  /**
   * Declared as a plain View, so bind accepts whatever view class carries view_04 without a
   * narrower type.
   */
  @NonNull
  public final View view04;

  /**
   * Private, so the only caller is bind, after every lookup has succeeded. The parameter order
   * must match the argument order in bind's return statement.
   */
  private IncludePayRulesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCarrier01,
      @NonNull TextView tvCarrier02, @NonNull TextView tvCarrier03, @NonNull TextView tvCarrier04,
      @NonNull TextView tvCarrier05, @NonNull TextView tvCarrier06, @NonNull TextView tvCarrier07,
      @NonNull TextView tvCarrierFreight, @NonNull TextView tvCarrierFreightAdvance,
      @NonNull TextView tvCarrierFuel, @NonNull TextView tvCarrierFuelAdvance,
      @NonNull TextView tvCarrierName, @NonNull View view04) {
    this.rootView = rootView;
    this.tvCarrier01 = tvCarrier01;
    this.tvCarrier02 = tvCarrier02;
    this.tvCarrier03 = tvCarrier03;
    this.tvCarrier04 = tvCarrier04;
    this.tvCarrier05 = tvCarrier05;
    this.tvCarrier06 = tvCarrier06;
    this.tvCarrier07 = tvCarrier07;
    this.tvCarrierFreight = tvCarrierFreight;
    this.tvCarrierFreightAdvance = tvCarrierFreightAdvance;
    this.tvCarrierFuel = tvCarrierFuel;
    this.tvCarrierFuelAdvance = tvCarrierFuelAdvance;
    this.tvCarrierName = tvCarrierName;
    this.view04 = view04;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and no layout params taken
   * from one; the caller attaches it.
   */
  @NonNull
  public static IncludePayRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePayRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is still used to build the root's
    // layout params, and the root returned is always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.include_pay_rules, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the include_pay_rules root itself: findViewById searches it and its
   * descendants, and the final cast throws ClassCastException if it is not a ConstraintLayout.
   */
  @NonNull
  public static IncludePayRulesBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so the error names the first missing view.
    String missingId;
    // Any break skips the return and lands on the throw. For example, if tv_carrier_03 is absent,
    // the first two lookups succeed, missingId becomes "tvCarrier03", and the exception message
    // ends with that name.
    missingId: {
      missingId = "tvCarrier01";
      TextView tvCarrier01 = rootView.findViewById(R.id.tv_carrier_01);
      if (tvCarrier01 == null) {
        break missingId;
      }

      missingId = "tvCarrier02";
      TextView tvCarrier02 = rootView.findViewById(R.id.tv_carrier_02);
      if (tvCarrier02 == null) {
        break missingId;
      }

      missingId = "tvCarrier03";
      TextView tvCarrier03 = rootView.findViewById(R.id.tv_carrier_03);
      if (tvCarrier03 == null) {
        break missingId;
      }

      missingId = "tvCarrier04";
      TextView tvCarrier04 = rootView.findViewById(R.id.tv_carrier_04);
      if (tvCarrier04 == null) {
        break missingId;
      }

      missingId = "tvCarrier05";
      TextView tvCarrier05 = rootView.findViewById(R.id.tv_carrier_05);
      if (tvCarrier05 == null) {
        break missingId;
      }

      missingId = "tvCarrier06";
      TextView tvCarrier06 = rootView.findViewById(R.id.tv_carrier_06);
      if (tvCarrier06 == null) {
        break missingId;
      }

      missingId = "tvCarrier07";
      TextView tvCarrier07 = rootView.findViewById(R.id.tv_carrier_07);
      if (tvCarrier07 == null) {
        break missingId;
      }

      missingId = "tvCarrierFreight";
      TextView tvCarrierFreight = rootView.findViewById(R.id.tv_carrier_freight);
      if (tvCarrierFreight == null) {
        break missingId;
      }

      missingId = "tvCarrierFreightAdvance";
      TextView tvCarrierFreightAdvance = rootView.findViewById(R.id.tv_carrier_freight_advance);
      if (tvCarrierFreightAdvance == null) {
        break missingId;
      }

      missingId = "tvCarrierFuel";
      TextView tvCarrierFuel = rootView.findViewById(R.id.tv_carrier_fuel);
      if (tvCarrierFuel == null) {
        break missingId;
      }

      missingId = "tvCarrierFuelAdvance";
      TextView tvCarrierFuelAdvance = rootView.findViewById(R.id.tv_carrier_fuel_advance);
      if (tvCarrierFuelAdvance == null) {
        break missingId;
      }

      missingId = "tvCarrierName";
      TextView tvCarrierName = rootView.findViewById(R.id.tv_carrier_name);
      if (tvCarrierName == null) {
        break missingId;
      }

      missingId = "view04";
      View view04 = rootView.findViewById(R.id.view_04);
      if (view04 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new IncludePayRulesBinding((ConstraintLayout) rootView, tvCarrier01, tvCarrier02,
          tvCarrier03, tvCarrier04, tvCarrier05, tvCarrier06, tvCarrier07, tvCarrierFreight,
          tvCarrierFreightAdvance, tvCarrierFuel, tvCarrierFuelAdvance, tvCarrierName, view04);
    }
    // The message names the Java field, such as tvCarrierFreight, not the resource id
    // tv_carrier_freight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
