/*
 * Binds the dialog_bottom_view layout: cancel and submit buttons, a title TextView and a
 * WheelView, all under a LinearLayout root. Callers get an instance from inflate or bind, and bind
 * checks the four ids in order and reports the first missing one by its field name.
 */
package com.vellaro.tms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.vellaro.tms.lib_common.R;

public final class DialogBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelView;

  private DialogBottomViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull TextView tvTitle, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root manually and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup missingId takes the next field name, so when btnSubmit is absent the
    // message reads "Missing required view with ID: btnSubmit", even though btnCancel was found.
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "wheelView";
      // The field is wheelView but the layout id is wheel_view, unlike the camel-case ids of the
      // buttons and title.
      WheelView wheelView = rootView.findViewById(R.id.wheel_view);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout for this cast.
      return new DialogBottomViewBinding((LinearLayout) rootView, btnCancel, btnSubmit, tvTitle,
          wheelView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
