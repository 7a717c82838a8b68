/*
 * Binds the views of the activity_verfication_code layout, including a VerificationCodeInputView
 * from a shared library package, to typed fields under a ConstraintLayout root. The inflate
 * methods inflate the layout and hand the root to bind. bind looks up all ten views in field
 * order, throws NullPointerException naming the first absent one, and otherwise passes them to the
 * private constructor. A returned instance therefore never holds a null field. The binding holds
 * only view references, and all behaviour of the code input is left to its own class and the
 * caller.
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
import com.vellaro.tms.lib_common.widget.layout.VerificationCodeInputView;

/**
 * Immutable: every field is final and assigned once in the constructor that bind calls.
 */
public final class ActivityVerficationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout looked up by R.id.constraint_layout, kept apart from the private root. If
   * the root element itself carries that ID, findViewById returns the root and both references
   * point at the same view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvCodeAgain;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginCode;

  /**
   * Typed as the library's own input view, so its methods are available without a cast. A
   * different view class at this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final VerificationCodeInputView verificationInputView;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityVerficationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull LinearLayout llCode, @NonNull ImageView logo,
      @NonNull TextView tvCodeAgain, @NonNull TextView tvDriver, @NonNull TextView tvGetCode,
      @NonNull TextView tvLoginCode, @NonNull VerificationCodeInputView verificationInputView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llCode = llCode;
    this.logo = logo;
    this.tvCodeAgain = tvCodeAgain;
    this.tvDriver = tvDriver;
    this.tvGetCode = tvGetCode;
    this.tvLoginCode = tvLoginCode;
    this.verificationInputView = verificationInputView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are dropped and the caller
   * must attach the returned root.
   */
  @NonNull
  public static ActivityVerficationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation receives parent only for layout params, and attachment happens in the explicit
   * addView. A null parent with attachToParent true throws NullPointerException there.
   */
  @NonNull
  public static ActivityVerficationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verfication_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be this layout's top ConstraintLayout. Any other root type fails at the final
   * cast with ClassCastException.
   */
  @NonNull
  public static ActivityVerficationCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        missingId = "constraintLayout";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        missingId = "ivBg";
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        missingId = "llCode";
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        missingId = "logo";
        break missingId;
      }

      id = R.id.tv_code_again;
      TextView tvCodeAgain = rootView.findViewById(id);
      if (tvCodeAgain == null) {
        missingId = "tvCodeAgain";
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = rootView.findViewById(id);
      if (tvDriver == null) {
        missingId = "tvDriver";
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        missingId = "tvGetCode";
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = rootView.findViewById(id);
      if (tvLoginCode == null) {
        missingId = "tvLoginCode";
        break missingId;
      }

      // The last lookup. If only this view is missing, the message reads "Missing required view
      // with ID: verificationInputView".
      id = R.id.verification_input_view;
      VerificationCodeInputView verificationInputView = rootView.findViewById(id);
      if (verificationInputView == null) {
        missingId = "verificationInputView";
        break missingId;
      }

      // All ten references are non-null at this point, and the cast of rootView is the last check
      // that can fail.
      return new ActivityVerficationCodeBinding((ConstraintLayout) rootView, constraintLayout,
          ivBack, ivBg, llCode, logo, tvCodeAgain, tvDriver, tvGetCode, tvLoginCode,
          verificationInputView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
