/*
 * Binds the action_bar layout to typed fields. inflate builds the view tree, then bind looks up
 * the four required LinearLayouts by id and fails with a message naming the first one that is
 * absent. The instance only holds these view references and has no other state.
 */
package com.vellaro.tms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.tms.lib_common.R;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActionbar;

  @NonNull
  public final LinearLayout llActionbarCentre;

  @NonNull
  public final LinearLayout llActionbarLeft;

  @NonNull
  public final LinearLayout llActionbarRight;

  private ActionBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llActionbar,
      @NonNull LinearLayout llActionbarCentre, @NonNull LinearLayout llActionbarLeft,
      @NonNull LinearLayout llActionbarRight) {
    this.rootView = rootView;
    this.llActionbar = llActionbar;
    this.llActionbarCentre = llActionbarCentre;
    this.llActionbarLeft = llActionbarLeft;
    this.llActionbarRight = llActionbarRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; the root is
    // added by hand below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its field name before searching, so a break leaves missingId naming the
    // first absent view. For example, if ll_actionbar_left is missing, the exception reads
    // "Missing required view with ID: llActionbarLeft" and the right-hand lookup is never made.
    missingId: {
      missingId = "llActionbar";
      LinearLayout llActionbar = rootView.findViewById(R.id.ll_actionbar);
      if (llActionbar == null) {
        break missingId;
      }

      missingId = "llActionbarCentre";
      LinearLayout llActionbarCentre = rootView.findViewById(R.id.ll_actionbar_centre);
      if (llActionbarCentre == null) {
        break missingId;
      }

      missingId = "llActionbarLeft";
      LinearLayout llActionbarLeft = rootView.findViewById(R.id.ll_actionbar_left);
      if (llActionbarLeft == null) {
        break missingId;
      }

      missingId = "llActionbarRight";
      LinearLayout llActionbarRight = rootView.findViewById(R.id.ll_actionbar_right);
      if (llActionbarRight == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new ActionBarBinding((LinearLayout) rootView, llActionbar, llActionbarCentre,
          llActionbarLeft, llActionbarRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
