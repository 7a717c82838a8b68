/*
 * Binds the dialog_update layout, whose root must be a LinearLayout, to seven child views: two
 * Buttons, an ImageView, a LinearLayout, a ProgressBar and two TextViews. Either inflate overload
 * inflates the tree and passes its root to bind. bind looks the children up in field order and
 * builds the binding only if each was found. The object holds nothing but these final references.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgLine;

  /**
   * Looked up by lLayout_bg across the whole tree, the root included, so it is the root itself
   * only if the root carries that id.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final ProgressBar pbUpdateProgress;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull ImageView imgLine, @NonNull LinearLayout lLayoutBg,
      @NonNull ProgressBar pbUpdateProgress, @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.pbUpdateProgress = pbUpdateProgress;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      // Runs after inflation, so a null parent with attachToParent true throws
      // NullPointerException and the inflated tree is dropped.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_neg;
      missingId = "btnNeg";
      // The generic findViewById result is cast to Button at this assignment. A view of another
      // class under btn_neg throws ClassCastException instead of reaching the null check.
      Button btnNeg = rootView.findViewById(id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      missingId = "btnPos";
      Button btnPos = rootView.findViewById(id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.img_line;
      missingId = "imgLine";
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.lLayout_bg;
      missingId = "lLayoutBg";
      LinearLayout lLayoutBg = rootView.findViewById(id);
      if (lLayoutBg == null) {
        break missingId;
      }

      id = R.id.pb_update_progress;
      missingId = "pbUpdateProgress";
      ProgressBar pbUpdateProgress = rootView.findViewById(id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      missingId = "txtMsg";
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping the two Buttons or the two
      // TextViews would still compile but bind the wrong views.
      return new DialogUpdateBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine, lLayoutBg,
          pbUpdateProgress, txtMsg, txtTitle);
    }
    // Example: with btn_neg and btn_pos present but img_line missing, missingId is imgLine, the
    // four later lookups never run, and nothing is constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
