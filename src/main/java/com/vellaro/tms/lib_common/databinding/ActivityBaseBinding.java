/*
 * Binds the activity_base layout: an action bar, an included fragment layout bound through its own
 * FragmentBaseBinding, a content LinearLayout and a RelativeLayout, under a RelativeLayout root.
 * inflate creates the view tree, and bind resolves each child by id and throws on the first one it
 * cannot find.
 */
package com.vellaro.tms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.tms.lib_common.R;
import com.vellaro.tms.lib_common.widget.layout.ActionBar;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBar actionbar;

  @NonNull
  public final FragmentBaseBinding include;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout relativeLayoutBase;

  private ActivityBaseBinding(@NonNull RelativeLayout rootView, @NonNull ActionBar actionbar,
      @NonNull FragmentBaseBinding include, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout relativeLayoutBase) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.include = include;
    this.llContent = llContent;
    this.relativeLayoutBase = relativeLayoutBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, and a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup so the thrown message names the first missing view,
    // checked in the order actionbar, include, llContent, relativeLayoutBase.
    missingId: {
      missingId = "actionbar";
      ActionBar actionbar = rootView.findViewById(R.id.actionbar);
      if (actionbar == null) {
        break missingId;
      }

      missingId = "include";
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      // The included layout is bound at once, so any failure in that binding surfaces here before
      // llContent is looked up.
      FragmentBaseBinding binding_include = FragmentBaseBinding.bind(include);

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "relativeLayoutBase";
      RelativeLayout relativeLayoutBase = rootView.findViewById(R.id.relative_layout_base);
      if (relativeLayoutBase == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivityBaseBinding((RelativeLayout) rootView, actionbar, binding_include,
          llContent, relativeLayoutBase);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
