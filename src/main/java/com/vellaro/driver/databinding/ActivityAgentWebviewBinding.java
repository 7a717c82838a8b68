/*
 * Binds the activity_agent_webview layout, rooted in a LinearLayout, to typed fields for an
 * EditText, a LinearLayout and a TextView. inflate always inflates detached, adds the root to the
 * parent only on request, and then calls bind. bind looks up the three children in order and
 * either returns a full instance or throws NullPointerException naming the first absent field.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

public final class ActivityAgentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editHtml;

  @NonNull
  public final LinearLayout llAgentWeb;

  @NonNull
  public final TextView tvH5;

  private ActivityAgentWebviewBinding(@NonNull LinearLayout rootView, @NonNull EditText editHtml,
      @NonNull LinearLayout llAgentWeb, @NonNull TextView tvH5) {
    this.rootView = rootView;
    this.editHtml = editHtml;
    this.llAgentWeb = llAgentWeb;
    this.tvH5 = tvH5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the returned root is the layout's own root even when a parent is
    // given, so bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_agent_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "editHtml";
      // findViewById searches rootView and its descendants, so the ID may sit at any depth below
      // the root.
      EditText editHtml = (EditText) rootView.findViewById(R.id.edit_html);
      if (editHtml == null) {
        break missingId;
      }

      missingId = "llAgentWeb";
      LinearLayout llAgentWeb = (LinearLayout) rootView.findViewById(R.id.ll_agent_web);
      if (llAgentWeb == null) {
        break missingId;
      }

      missingId = "tvH5";
      TextView tvH5 = (TextView) rootView.findViewById(R.id.tv_h5);
      if (tvH5 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with a different root type throws
      // ClassCastException here.
      return new ActivityAgentWebviewBinding((LinearLayout) rootView, editHtml, llAgentWeb, tvH5);
    }
    // Reached only through a break, with missingId holding the failed field. For example, no view
    // with R.id.tv_h5 gives a message ending in "tvH5".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
