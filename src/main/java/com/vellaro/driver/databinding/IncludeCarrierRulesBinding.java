/*
 * Binds the include_carrier_rules layout, whose root is a ConstraintLayout, to fourteen required
 * children: ten text views and four plain views. The inflate overloads produce the view tree and
 * pass it to bind. bind resolves each child by ID in a fixed order and builds the binding only
 * when all are found, after which getRoot returns the ConstraintLayout. A caller that already
 * holds an inflated copy of this layout can skip inflate and call bind on its root directly.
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

public final class IncludeCarrierRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderAddress;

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
  public final TextView tvCarrier08;

  @NonNull
  public final TextView tvPlatformAddress;

  @NonNull
  public final TextView tvPlatformAddressIsOnline;

  @NonNull
  public final TextView tvZhuangUpload;

  @NonNull
  public final View view01;

  @NonNull
  public final View view05;

  @NonNull
  public final View view06;

  @NonNull
  public final View view07;

  /**
   * The constructor is private, so bind is its only caller. Most parameters are TextView or View,
   * so if two arguments are swapped the code still compiles but fills the wrong fields; the
   * argument list in bind must follow this exact order.
   */
  private IncludeCarrierRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderAddress, @NonNull TextView tvCarrier01, @NonNull TextView tvCarrier02,
      @NonNull TextView tvCarrier03, @NonNull TextView tvCarrier04, @NonNull TextView tvCarrier05,
      @NonNull TextView tvCarrier08, @NonNull TextView tvPlatformAddress,
      @NonNull TextView tvPlatformAddressIsOnline, @NonNull TextView tvZhuangUpload,
      @NonNull View view01, @NonNull View view05, @NonNull View view06, @NonNull View view07) {
    this.rootView = rootView;
    this.orderAddress = orderAddress;
    this.tvCarrier01 = tvCarrier01;
    this.tvCarrier02 = tvCarrier02;
    this.tvCarrier03 = tvCarrier03;
    this.tvCarrier04 = tvCarrier04;
    this.tvCarrier05 = tvCarrier05;
    this.tvCarrier08 = tvCarrier08;
    this.tvPlatformAddress = tvPlatformAddress;
    this.tvPlatformAddressIsOnline = tvPlatformAddressIsOnline;
    this.tvZhuangUpload = tvZhuangUpload;
    this.view01 = view01;
    this.view05 = view05;
    this.view06 = view06;
    this.view07 = view07;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCarrierRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCarrierRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the ConstraintLayout root itself, which bind
    // later casts; attaching is handled by the addView below.
    View root = inflater.inflate(R.layout.include_carrier_rules, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCarrierRulesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingField;
    missingId: {
      id = R.id.order_address;
      missingField = "orderAddress";
      TextView orderAddress = rootView.findViewById(id);
      if (orderAddress == null) {
        break missingId;
      }

      // Only carrier numbers 01 to 05 and 08 are looked up. A view added to the layout under
      // another number gets no field here unless a field, a constructor parameter and a lookup are
      // added together.
      id = R.id.tv_carrier_01;
      missingField = "tvCarrier01";
      TextView tvCarrier01 = rootView.findViewById(id);
      if (tvCarrier01 == null) {
        break missingId;
      }

      id = R.id.tv_carrier_02;
      missingField = "tvCarrier02";
      TextView tvCarrier02 = rootView.findViewById(id);
      if (tvCarrier02 == null) {
        break missingId;
      }

      id = R.id.tv_carrier_03;
      missingField = "tvCarrier03";
      TextView tvCarrier03 = rootView.findViewById(id);
      if (tvCarrier03 == null) {
        break missingId;
      }

      id = R.id.tv_carrier_04;
      missingField = "tvCarrier04";
      TextView tvCarrier04 = rootView.findViewById(id);
      if (tvCarrier04 == null) {
        break missingId;
      }

      id = R.id.tv_carrier_05;
      missingField = "tvCarrier05";
      TextView tvCarrier05 = rootView.findViewById(id);
      if (tvCarrier05 == null) {
        break missingId;
      }

      id = R.id.tv_carrier_08;
      missingField = "tvCarrier08";
      TextView tvCarrier08 = rootView.findViewById(id);
      if (tvCarrier08 == null) {
        break missingId;
      }

      id = R.id.tv_platform_address;
      missingField = "tvPlatformAddress";
      TextView tvPlatformAddress = rootView.findViewById(id);
      if (tvPlatformAddress == null) {
        break missingId;
      }

      id = R.id.tv_platform_address_is_online;
      missingField = "tvPlatformAddressIsOnline";
      TextView tvPlatformAddressIsOnline = rootView.findViewById(id);
      if (tvPlatformAddressIsOnline == null) {
        break missingId;
      }

      id = R.id.tv_zhuang_upload;
      missingField = "tvZhuangUpload";
      TextView tvZhuangUpload = rootView.findViewById(id);
      if (tvZhuangUpload == null) {
        break missingId;
      }

      // view01, view05, view06 and view07 are fetched as plain View, so bind checks only that each
      // ID is present, not which widget class it has.
      id = R.id.view_01;
      missingField = "view01";
      View view01 = rootView.findViewById(id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view_05;
      missingField = "view05";
      View view05 = rootView.findViewById(id);
      if (view05 == null) {
        break missingId;
      }

      id = R.id.view_06;
      missingField = "view06";
      View view06 = rootView.findViewById(id);
      if (view06 == null) {
        break missingId;
      }

      id = R.id.view_07;
      missingField = "view07";
      View view07 = rootView.findViewById(id);
      if (view07 == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout itself. Passing a parent or wrapper view throws
      // ClassCastException here, even though findViewById would have found every ID beneath it.
      return new IncludeCarrierRulesBinding((ConstraintLayout) rootView, orderAddress, tvCarrier01,
          tvCarrier02, tvCarrier03, tvCarrier04, tvCarrier05, tvCarrier08, tvPlatformAddress,
          tvPlatformAddressIsOnline, tvZhuangUpload, view01, view05, view06, view07);
    }
    // For example, if tv_zhuang_upload is the only missing ID, missingField is "tvZhuangUpload"
    // and the message reads "Missing required view with ID: tvZhuangUpload".
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
