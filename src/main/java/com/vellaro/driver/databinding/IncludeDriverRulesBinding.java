/*
 * Binds the include_driver_rules layout: a LinearLayout root with four required text views and one
 * plain view. The inflate overloads create the view tree and hand it to bind. bind finds each
 * child by ID and calls the private constructor only when all five are present, so every public
 * field is non-null for the life of the binding.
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

public final class IncludeDriverRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvDriverQualificationRequirements;

  @NonNull
  public final TextView tvVehicleQualificationRequirements;

  /**
   * This field is typed as View, so a view of any widget class under view_01 satisfies bind.
   * IncludeCarrierRulesBinding uses the same ID, and each binding resolves it only within its own
   * root.
   */
  @NonNull
  public final View view01;

  private IncludeDriverRulesBinding(@NonNull LinearLayout rootView, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tvDriverQualificationRequirements,
      @NonNull TextView tvVehicleQualificationRequirements, @NonNull View view01) {
    this.rootView = rootView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvDriverQualificationRequirements = tvDriverQualificationRequirements;
    this.tvVehicleQualificationRequirements = tvVehicleQualificationRequirements;
    this.view01 = view01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDriverRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the returned root is detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDriverRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's LinearLayout root,
    // which bind casts. Attaching is done separately below.
    View root = inflater.inflate(R.layout.include_driver_rules, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDriverRulesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingField;
    missingId: {
      // The lookup order decides which name is reported. If tv_01 and view_01 are both missing,
      // only tv01 appears in the exception.
      id = R.id.tv_01;
      missingField = "tv01";
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      missingField = "tv02";
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_driver_qualification_requirements;
      missingField = "tvDriverQualificationRequirements";
      TextView tvDriverQualificationRequirements = rootView.findViewById(id);
      if (tvDriverQualificationRequirements == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_qualification_requirements;
      missingField = "tvVehicleQualificationRequirements";
      TextView tvVehicleQualificationRequirements = rootView.findViewById(id);
      if (tvVehicleQualificationRequirements == null) {
        break missingId;
      }

      id = R.id.view_01;
      missingField = "view01";
      View view01 = rootView.findViewById(id);
      if (view01 == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the LinearLayout itself. Any other class
      // throws ClassCastException here, after all five lookups have passed.
      return new IncludeDriverRulesBinding((LinearLayout) rootView, tv01, tv02,
          tvDriverQualificationRequirements, tvVehicleQualificationRequirements, view01);
    }
    // The message carries the field name rather than the numeric ID. For example, a missing
    // tv_vehicle_qualification_requirements gives "Missing required view with ID:
    // tvVehicleQualificationRequirements".
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
