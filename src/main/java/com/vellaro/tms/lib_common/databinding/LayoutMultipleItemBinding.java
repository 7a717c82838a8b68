/*
 * Binds layout_multiple_item, a RelativeLayout root holding two ImageViews, two TextViews, an
 * EditText, two plain Views, two LinearLayouts and a nested RelativeLayout. inflate produces the
 * tree, and bind resolves all ten children by ID in the order the constructor takes them, stopping
 * at the first one absent. The finished binding exposes each child as a final non-null field, and
 * getRoot returns the outer RelativeLayout, which is the view a caller adds to a container. Any
 * change to the layout's IDs or element types has to be mirrored in the fields, the constructor
 * and bind together.
 */
package com.vellaro.tms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.tms.lib_common.R;

public final class LayoutMultipleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * lineTop and lineBottom are typed as plain View, so only View methods are reachable on them
   * without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Typed as LinearLayout, the same type bind assigns from R.id.rl_content; a different element
   * class under that ID would throw ClassCastException at that assignment.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private LayoutMultipleItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtText,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull LinearLayout llRight, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.edtText = edtText;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llRight = llRight;
    this.rlContent = rlContent;
    this.rlLayout = rlLayout;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the row stays unattached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching is done by addView below and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_multiple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultipleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so the first missing view is reported.
    String missing;
    missingId: {
      missing = "edtText";
      EditText edtText = rootView.findViewById(R.id.edt_text);
      if (edtText == null) {
        break missingId;
      }

      missing = "ivLeft";
      ImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missing = "ivRight";
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missing = "lineBottom";
      View lineBottom = rootView.findViewById(R.id.line_bottom);
      if (lineBottom == null) {
        break missingId;
      }

      missing = "lineTop";
      View lineTop = rootView.findViewById(R.id.line_top);
      if (lineTop == null) {
        break missingId;
      }

      missing = "llRight";
      LinearLayout llRight = rootView.findViewById(R.id.ll_right);
      if (llRight == null) {
        break missingId;
      }

      missing = "rlContent";
      LinearLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missing = "rlLayout";
      RelativeLayout rlLayout = rootView.findViewById(R.id.rl_layout);
      if (rlLayout == null) {
        break missingId;
      }

      missing = "tvLeft";
      TextView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      missing = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must itself be a RelativeLayout, or
      // the cast throws.
      return new LayoutMultipleItemBinding((RelativeLayout) rootView, edtText, ivLeft, ivRight,
          lineBottom, lineTop, llRight, rlContent, rlLayout, tvLeft, tvRight);
    }
    // Example: for a tree with every ID except iv_right, the third check breaks out and the
    // message names ivRight, even if later IDs are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
