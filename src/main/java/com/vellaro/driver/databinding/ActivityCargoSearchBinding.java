/*
 * Ties the views of the activity_cargo_search layout to typed fields so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root to bind directly. bind resolves ten
 * child views by ID and hands them, with the root, to the private constructor. If any lookup
 * fails, no instance is made and a NullPointerException names the field. Every reference is final,
 * so an instance holds the same views for its whole life.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;
import com.vellaro.tms.lib_common.widget.layout.CursorEditText;

public final class ActivityCargoSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCargoSearch;

  @NonNull
  public final CursorEditText etGoodName;

  @NonNull
  public final CursorEditText etXieAddress;

  @NonNull
  public final CursorEditText etZhuangAddress;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  /**
   * Private, so an instance can only be built through bind, which has already checked every
   * argument for null.
   */
  private ActivityCargoSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCargoSearch, @NonNull CursorEditText etGoodName,
      @NonNull CursorEditText etXieAddress, @NonNull CursorEditText etZhuangAddress,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv03, @NonNull View view01,
      @NonNull View view02, @NonNull View view03) {
    this.rootView = rootView;
    this.btnCargoSearch = btnCargoSearch;
    this.etGoodName = etGoodName;
    this.etXieAddress = etXieAddress;
    this.etZhuangAddress = etZhuangAddress;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.view01 = view01;
    this.view02 = view02;
    this.view03 = view03;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCargoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCargoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done separately below, which keeps the inflated root, not the parent, as the
    // view handed to bind.
    View root = inflater.inflate(R.layout.activity_cargo_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCargoSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "btnCargoSearch";
      // findViewById searches the whole subtree under rootView. The cast throws ClassCastException
      // if the view with this ID is not a Button.
      Button btnCargoSearch = (Button) rootView.findViewById(R.id.btn_cargo_search);
      if (btnCargoSearch == null) {
        break missingId;
      }

      missingId = "etGoodName";
      CursorEditText etGoodName = (CursorEditText) rootView.findViewById(R.id.et_good_name);
      if (etGoodName == null) {
        break missingId;
      }

      missingId = "etXieAddress";
      CursorEditText etXieAddress = (CursorEditText) rootView.findViewById(R.id.et_xie_address);
      if (etXieAddress == null) {
        break missingId;
      }

      missingId = "etZhuangAddress";
      CursorEditText etZhuangAddress =
          (CursorEditText) rootView.findViewById(R.id.et_zhuang_address);
      if (etZhuangAddress == null) {
        break missingId;
      }

      missingId = "tv01";
      TextView tv01 = (TextView) rootView.findViewById(R.id.tv_01);
      if (tv01 == null) {
        break missingId;
      }

      missingId = "tv02";
      TextView tv02 = (TextView) rootView.findViewById(R.id.tv_02);
      if (tv02 == null) {
        break missingId;
      }

      missingId = "tv03";
      TextView tv03 = (TextView) rootView.findViewById(R.id.tv_03);
      if (tv03 == null) {
        break missingId;
      }

      missingId = "view01";
      View view01 = rootView.findViewById(R.id.view_01);
      if (view01 == null) {
        break missingId;
      }

      missingId = "view02";
      View view02 = rootView.findViewById(R.id.view_02);
      if (view02 == null) {
        break missingId;
      }

      missingId = "view03";
      View view03 = rootView.findViewById(R.id.view_03);
      if (view03 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast to ConstraintLayout still fails
      // if the layout root is another type.
      return new ActivityCargoSearchBinding((ConstraintLayout) rootView, btnCargoSearch,
          etGoodName, etXieAddress, etZhuangAddress, tv01, tv02, tv03, view01, view02, view03);
    }
    // Reached only through a break, so missingId holds the field whose view was absent. For
    // example, it holds etGoodName when et_good_name is missing, and the later views are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
