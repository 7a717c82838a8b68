/*
 * Binds view_actionsheet, a LinearLayout root holding a ScrollView, a LinearLayout and two
 * TextViews. Either inflate overload creates the tree from the resource and then calls bind. bind
 * looks up the four children by ID in constructor order and breaks to a NullPointerException at
 * the first one absent. A returned binding therefore holds non-null references to all four
 * children plus the root.
 */
package com.vellaro.tms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.tms.lib_common.R;

public final class ViewActionsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLayoutContent;

  @NonNull
  public final ScrollView sLayoutContent;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtTitle;

  private ViewActionsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLayoutContent, @NonNull ScrollView sLayoutContent,
      @NonNull TextView txtCancel, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.lLayoutContent = lLayoutContent;
    this.sLayoutContent = sLayoutContent;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; addView below does the attaching, and with
    // attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.view_actionsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so the first missing view is reported.
    String missing;
    missingId: {
      missing = "lLayoutContent";
      // The resource ID is lLayout_content, with the capital letter, and it has to match the
      // layout's ID exactly for this lookup to find the view.
      LinearLayout lLayoutContent = rootView.findViewById(R.id.lLayout_content);
      if (lLayoutContent == null) {
        break missingId;
      }

      missing = "sLayoutContent";
      ScrollView sLayoutContent = rootView.findViewById(R.id.sLayout_content);
      if (sLayoutContent == null) {
        break missingId;
      }

      missing = "txtCancel";
      TextView txtCancel = rootView.findViewById(R.id.txt_cancel);
      if (txtCancel == null) {
        break missingId;
      }

      missing = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root itself must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ViewActionsheetBinding((LinearLayout) rootView, lLayoutContent, sLayoutContent,
          txtCancel, txtTitle);
    }
    // Example: with txt_title absent and the other three present, all earlier checks pass and the
    // message names txtTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
