/*
 * Binds the activity_wxbind_phone layout and exposes its two Buttons and two EditTexts as final
 * public references under a LinearLayout root. Callers get an instance only through inflate or
 * bind. bind looks up the four views in a fixed order and never builds a partial binding.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

public final class ActivityWxbindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnVerifyCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtVerifyCode;

  private ActivityWxbindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnVerifyCode, @NonNull EditText edtPhone,
      @NonNull EditText edtVerifyCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnVerifyCode = btnVerifyCode;
    this.edtPhone = edtPhone;
    this.edtVerifyCode = edtVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxbindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxbindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wxbind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxbindPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its binding field name.
    int id;
    String missingId;
    // Each lookup records its field name first, so when that lookup returns null the break carries
    // the name out. Example: if btnLogin and btnVerifyCode are found but edt_phone is absent, the
    // third check breaks and the message reads "Missing required view with ID: edtPhone".
    // edtVerifyCode is never looked up, so only the first gap is reported.
    missingId: {
      id = R.id.btn_login;
      missingId = "btnLogin";
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_verify_code;
      missingId = "btnVerifyCode";
      Button btnVerifyCode = rootView.findViewById(id);
      if (btnVerifyCode == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      missingId = "edtPhone";
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_verify_code;
      missingId = "edtVerifyCode";
      EditText edtVerifyCode = rootView.findViewById(id);
      if (edtVerifyCode == null) {
        break missingId;
      }

      return new ActivityWxbindPhoneBinding((LinearLayout) rootView, btnLogin, btnVerifyCode,
          edtPhone, edtVerifyCode);
    }
    // Reached only through a break. The message holds the binding field name, not the numeric
    // resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
