/*
 * Connects the activity_login layout to thirteen typed fields: a ConstraintLayout container, a
 * SeparatorPhoneEditView, image views, linear layouts and text views. A caller obtains an instance
 * only through bind, either directly with an inflated root or via an inflate overload that
 * inflates activity_login first. bind walks the thirteen IDs in declaration order and stops at the
 * first one not found, throwing a NullPointerException with that field's name. Otherwise it passes
 * all the views to the private constructor. getRoot returns the outer ConstraintLayout, which is a
 * different object from the constrainLayout field.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;
import com.vellaro.tms.lib_common.widget.layout.SeparatorPhoneEditView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Outer root passed to bind. It is a different object from constrainLayout, which is a child
   * found by the constrain_layout ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainLayout;

  /**
   * Typed as SeparatorPhoneEditView from the common widget library, so callers can use its own
   * methods without a cast.
   */
  @NonNull
  public final SeparatorPhoneEditView etPhone;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFastLogin;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvCheckBaseUrl;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvPeopleAgreement;

  @NonNull
  public final TextView tvQqLogin;

  @NonNull
  public final TextView tvWxLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainLayout, @NonNull SeparatorPhoneEditView etPhone,
      @NonNull ImageView ivBg, @NonNull LinearLayout llBottom, @NonNull LinearLayout llFastLogin,
      @NonNull ImageView logo, @NonNull TextView tvCheckBaseUrl, @NonNull TextView tvDriver,
      @NonNull TextView tvGetCode, @NonNull TextView tvLoginPhone,
      @NonNull TextView tvPeopleAgreement, @NonNull TextView tvQqLogin,
      @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.etPhone = etPhone;
    this.ivBg = ivBg;
    this.llBottom = llBottom;
    this.llFastLogin = llFastLogin;
    this.logo = logo;
    this.tvCheckBaseUrl = tvCheckBaseUrl;
    this.tvDriver = tvDriver;
    this.tvGetCode = tvGetCode;
    this.tvLoginPhone = tvLoginPhone;
    this.tvPeopleAgreement = tvPeopleAgreement;
    this.tvQqLogin = tvQqLogin;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root is inflated without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the flag is honoured by the addView call
    // below instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "constrainLayout";
      // First lookup. If the layout lacks constrain_layout, the exception names constrainLayout
      // and no later view is checked.
      ConstraintLayout constrainLayout =
          (ConstraintLayout) rootView.findViewById(R.id.constrain_layout);
      if (constrainLayout == null) {
        break missingId;
      }

      missingId = "etPhone";
      // Throws ClassCastException, not NullPointerException, if et_phone exists but is a different
      // view type.
      SeparatorPhoneEditView etPhone = (SeparatorPhoneEditView) rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = (ImageView) rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llFastLogin";
      LinearLayout llFastLogin = (LinearLayout) rootView.findViewById(R.id.ll_fast_login);
      if (llFastLogin == null) {
        break missingId;
      }

      missingId = "logo";
      ImageView logo = (ImageView) rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      missingId = "tvCheckBaseUrl";
      TextView tvCheckBaseUrl = (TextView) rootView.findViewById(R.id.tv_check_base_url);
      if (tvCheckBaseUrl == null) {
        break missingId;
      }

      missingId = "tvDriver";
      TextView tvDriver = (TextView) rootView.findViewById(R.id.tv_driver);
      if (tvDriver == null) {
        break missingId;
      }

      missingId = "tvGetCode";
      TextView tvGetCode = (TextView) rootView.findViewById(R.id.tv_get_code);
      if (tvGetCode == null) {
        break missingId;
      }

      missingId = "tvLoginPhone";
      TextView tvLoginPhone = (TextView) rootView.findViewById(R.id.tv_login_phone);
      if (tvLoginPhone == null) {
        break missingId;
      }

      missingId = "tvPeopleAgreement";
      TextView tvPeopleAgreement = (TextView) rootView.findViewById(R.id.tv_people_agreement);
      if (tvPeopleAgreement == null) {
        break missingId;
      }

      missingId = "tvQqLogin";
      TextView tvQqLogin = (TextView) rootView.findViewById(R.id.tv_qq_login);
      if (tvQqLogin == null) {
        break missingId;
      }

      missingId = "tvWxLogin";
      TextView tvWxLogin = (TextView) rootView.findViewById(R.id.tv_wx_login);
      if (tvWxLogin == null) {
        break missingId;
      }

      // The root and the thirteen children reach the constructor in the same order they were
      // looked up.
      return new ActivityLoginBinding((ConstraintLayout) rootView, constrainLayout, etPhone, ivBg,
          llBottom, llFastLogin, logo, tvCheckBaseUrl, tvDriver, tvGetCode, tvLoginPhone,
          tvPeopleAgreement, tvQqLogin, tvWxLogin);
    }
    // Example: a layout missing only tv_wx_login passes twelve checks, then throws with a message
    // ending in tvWxLogin.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
