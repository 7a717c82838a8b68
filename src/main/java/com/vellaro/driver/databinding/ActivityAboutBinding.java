/*
 * Keeps direct references to the views of the activity_about layout, so callers can reach them
 * without repeated lookups. The inflate overloads inflate the layout and pass its root to bind.
 * bind finds each required child by ID and throws at the first one that is absent; otherwise it
 * builds an instance whose fields are final. The layout root must be a ConstraintLayout, because
 * bind casts it to one.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The same View object that was passed to bind, cast to ConstraintLayout and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout ivLaunch;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llCompanyWeb;

  @NonNull
  public final LinearLayout llPeopleAgreement;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvName;

  /**
   * view02 to view04 are held as plain View, so bind checks only that they exist and casts them to
   * nothing narrower.
   */
  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  @NonNull
  public final View view04;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appVersion,
      @NonNull ImageView image, @NonNull ConstraintLayout ivLaunch,
      @NonNull LinearLayout llCompanyName, @NonNull LinearLayout llCompanyWeb,
      @NonNull LinearLayout llPeopleAgreement, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull TextView tvAppInfo, @NonNull TextView tvName, @NonNull View view02,
      @NonNull View view03, @NonNull View view04) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.image = image;
    this.ivLaunch = ivLaunch;
    this.llCompanyName = llCompanyName;
    this.llCompanyWeb = llCompanyWeb;
    this.llPeopleAgreement = llPeopleAgreement;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.tvAppInfo = tvAppInfo;
    this.tvName = tvName;
    this.view02 = view02;
    this.view03 = view03;
    this.view04 = view04;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout params from the XML are not applied, and the
    // root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the inflated root rather
    // than the parent, and bind gets the right view. The parent only supplies layout params here.
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw, while success returns from
    // inside it, so the throw runs only on failure. Lookups follow field order: if both image and
    // tvName are absent, the message names image.
    missingId: {
      missingId = "appVersion";
      TextView appVersion = (TextView) rootView.findViewById(R.id.app_version);
      if (appVersion == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = (ImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "ivLaunch";
      ConstraintLayout ivLaunch = (ConstraintLayout) rootView.findViewById(R.id.iv_launch);
      if (ivLaunch == null) {
        break missingId;
      }

      missingId = "llCompanyName";
      LinearLayout llCompanyName = (LinearLayout) rootView.findViewById(R.id.ll_company_name);
      if (llCompanyName == null) {
        break missingId;
      }

      missingId = "llCompanyWeb";
      LinearLayout llCompanyWeb = (LinearLayout) rootView.findViewById(R.id.ll_company_web);
      if (llCompanyWeb == null) {
        break missingId;
      }

      missingId = "llPeopleAgreement";
      LinearLayout llPeopleAgreement = (LinearLayout) rootView.findViewById(R.id.ll_people_agreement);
      if (llPeopleAgreement == null) {
        break missingId;
      }

      missingId = "llPrivacyPolicy";
      LinearLayout llPrivacyPolicy = (LinearLayout) rootView.findViewById(R.id.ll_privacy_policy);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      missingId = "tvAppInfo";
      TextView tvAppInfo = (TextView) rootView.findViewById(R.id.tv_app_info);
      if (tvAppInfo == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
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

      missingId = "view04";
      View view04 = rootView.findViewById(R.id.view_04);
      if (view04 == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout passes every lookup and then fails here with
      // ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, appVersion, image, ivLaunch,
          llCompanyName, llCompanyWeb, llPeopleAgreement, llPrivacyPolicy, tvAppInfo, tvName,
          view02, view03, view04);
    }
    // The message carries the field name, not the resource name. A missing R.id.app_version gives
    // "Missing required view with ID: appVersion".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
