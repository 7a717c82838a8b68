/*
 * Binds the views of the activity_sett layout, whose root is a LinearLayout, including two custom
 * view types from other packages. The inflate methods inflate the layout and pass the result to
 * bind. bind resolves each ID in field order and throws NullPointerException naming the first view
 * it cannot find. When all nine are present it builds the instance, so every public field is
 * non-null. Nothing else is held, and the references stay valid while the inflated hierarchy is in
 * use.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;
import com.vellaro.tms.driver.widget.view.FontSizeView;
import com.vellaro.tms.lib_common.widget.layout.SwitchButton;

/**
 * Immutable after bind builds it. Each public field is final and refers to a view inside getRoot's
 * hierarchy.
 */
public final class ActivitySettBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom switch type. The layout must declare this exact class (or a subclass) at btn_switch,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton btnSwitch;

  @NonNull
  public final FontSizeView fsvFontSize;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llFontSize;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFontInto;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind, with its null checks, is the only way to obtain an instance.
   */
  private ActivitySettBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton btnSwitch,
      @NonNull FontSizeView fsvFontSize, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llFontSize, @NonNull TextView tvAbout, @NonNull TextView tvExit,
      @NonNull TextView tvFontInto, @NonNull TextView tvFontSize, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.fsvFontSize = fsvFontSize;
    this.llAbout = llAbout;
    this.llFontSize = llFontSize;
    this.tvAbout = tvAbout;
    this.tvExit = tvExit;
    this.tvFontInto = tvFontInto;
    this.tvFontSize = tvFontSize;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root element are ignored and the
   * caller must attach the root.
   */
  @NonNull
  public static ActivitySettBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false. With true, addView is called on null
   * and throws.
   */
  @NonNull
  public static ActivitySettBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sett, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the layout's top LinearLayout, because the cast at construction
   * otherwise throws ClassCastException.
   */
  @NonNull
  public static ActivitySettBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_switch;
      // findViewById is generic in the view type, so this assignment compiles for any View. If the
      // view at this ID is of another class, a ClassCastException is thrown here rather than the
      // NullPointerException below.
      SwitchButton btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        missingId = "btnSwitch";
        break missingId;
      }

      id = R.id.fsv_font_size;
      FontSizeView fsvFontSize = rootView.findViewById(id);
      if (fsvFontSize == null) {
        missingId = "fsvFontSize";
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        missingId = "llAbout";
        break missingId;
      }

      id = R.id.ll_font_size;
      LinearLayout llFontSize = rootView.findViewById(id);
      if (llFontSize == null) {
        missingId = "llFontSize";
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        missingId = "tvAbout";
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        missingId = "tvExit";
        break missingId;
      }

      id = R.id.tv_font_into;
      TextView tvFontInto = rootView.findViewById(id);
      if (tvFontInto == null) {
        missingId = "tvFontInto";
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = rootView.findViewById(id);
      if (tvFontSize == null) {
        missingId = "tvFontSize";
        break missingId;
      }

      // The last lookup. The returned message would read "Missing required view with ID:
      // tvVersion" if only tv_version is absent.
      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        missingId = "tvVersion";
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so none of these arguments is null.
      return new ActivitySettBinding((LinearLayout) rootView, btnSwitch, fsvFontSize, llAbout,
          llFontSize, tvAbout, tvExit, tvFontInto, tvFontSize, tvVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
