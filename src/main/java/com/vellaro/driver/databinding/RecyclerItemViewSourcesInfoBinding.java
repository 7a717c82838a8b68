/*
 * Binds the recycler_item_view_sources_info layout. The root is a ConstraintLayout holding twelve
 * child views: ten TextViews, one LinearLayout and one ImageView. inflate builds the tree, adds it
 * to a parent when asked, and passes it to bind. bind resolves each child in declaration order and
 * constructs the binding only when all twelve were found. The first absent one ends the search
 * with a NullPointerException naming its field. The fields are final, so a binding keeps the same
 * views for its whole life.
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

public final class RecyclerItemViewSourcesInfoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns the ConstraintLayout type rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView despite the iv prefix; bind looks it up as a TextView.
   */
  @NonNull
  public final TextView ivXie;

  /**
   * Also a TextView; bind resolves it right after ivXie.
   */
  @NonNull
  public final TextView ivZhuang;

  /**
   * A LinearLayout container; its own children are not bound individually.
   */
  @NonNull
  public final LinearLayout llWaybill01;

  /**
   * An ImageView despite the tv prefix; bind assigns the result of findViewById to an ImageView.
   */
  @NonNull
  public final ImageView tvCollection;

  @NonNull
  public final TextView tvGoodUnit;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderOver;

  @NonNull
  public final TextView tvWaybillEndOf;

  @NonNull
  public final TextView tvWaybillStartPoint;

  @NonNull
  public final TextView tvWaybillUnitPrice;

  @NonNull
  public final TextView tvXieArea;

  @NonNull
  public final TextView tvZhuangArea;

  /**
   * Private, so instances come only from bind after every lookup succeeded. The parameter order
   * must match the arguments in bind's return statement.
   */
  private RecyclerItemViewSourcesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivXie, @NonNull TextView ivZhuang, @NonNull LinearLayout llWaybill01,
      @NonNull ImageView tvCollection, @NonNull TextView tvGoodUnit, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderOver, @NonNull TextView tvWaybillEndOf,
      @NonNull TextView tvWaybillStartPoint, @NonNull TextView tvWaybillUnitPrice,
      @NonNull TextView tvXieArea, @NonNull TextView tvZhuangArea) {
    this.rootView = rootView;
    this.ivXie = ivXie;
    this.ivZhuang = ivZhuang;
    this.llWaybill01 = llWaybill01;
    this.tvCollection = tvCollection;
    this.tvGoodUnit = tvGoodUnit;
    this.tvOrder = tvOrder;
    this.tvOrderOver = tvOrderOver;
    this.tvWaybillEndOf = tvWaybillEndOf;
    this.tvWaybillStartPoint = tvWaybillStartPoint;
    this.tvWaybillUnitPrice = tvWaybillUnitPrice;
    this.tvXieArea = tvXieArea;
    this.tvZhuangArea = tvZhuangArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemViewSourcesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemViewSourcesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only shapes the root's layout params, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.recycler_item_view_sources_info, parent, false);
    // True requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root: descendants are searched by id, and the final cast throws
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static RecyclerItemViewSourcesInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so the error names the first missing view.
    String missingId;
    // Any break jumps to the throw. For example, if ll_waybill_01 is absent, ivXie and ivZhuang
    // resolve, missingId becomes "llWaybill01", and the lookup stops there.
    missingId: {
      missingId = "ivXie";
      TextView ivXie = rootView.findViewById(R.id.iv_xie);
      if (ivXie == null) {
        break missingId;
      }

      missingId = "ivZhuang";
      TextView ivZhuang = rootView.findViewById(R.id.iv_zhuang);
      if (ivZhuang == null) {
        break missingId;
      }

      missingId = "llWaybill01";
      LinearLayout llWaybill01 = rootView.findViewById(R.id.ll_waybill_01);
      if (llWaybill01 == null) {
        break missingId;
      }

      missingId = "tvCollection";
      // Assigned to an ImageView, so the view under tv_collection must be an ImageView or a
      // subclass, or the assignment fails at runtime.
      ImageView tvCollection = rootView.findViewById(R.id.tv_collection);
      if (tvCollection == null) {
        break missingId;
      }

      missingId = "tvGoodUnit";
      TextView tvGoodUnit = rootView.findViewById(R.id.tv_good_unit);
      if (tvGoodUnit == null) {
        break missingId;
      }

      missingId = "tvOrder";
      TextView tvOrder = rootView.findViewById(R.id.tv_order);
      if (tvOrder == null) {
        break missingId;
      }

      missingId = "tvOrderOver";
      TextView tvOrderOver = rootView.findViewById(R.id.tv_order_over);
      if (tvOrderOver == null) {
        break missingId;
      }

      missingId = "tvWaybillEndOf";
      TextView tvWaybillEndOf = rootView.findViewById(R.id.tv_waybill_end_of);
      if (tvWaybillEndOf == null) {
        break missingId;
      }

      missingId = "tvWaybillStartPoint";
      TextView tvWaybillStartPoint = rootView.findViewById(R.id.tv_waybill_start_point);
      if (tvWaybillStartPoint == null) {
        break missingId;
      }

      missingId = "tvWaybillUnitPrice";
      TextView tvWaybillUnitPrice = rootView.findViewById(R.id.tv_waybill_unit_price);
      if (tvWaybillUnitPrice == null) {
        break missingId;
      }

      missingId = "tvXieArea";
      TextView tvXieArea = rootView.findViewById(R.id.tv_xie_area);
      if (tvXieArea == null) {
        break missingId;
      }

      missingId = "tvZhuangArea";
      TextView tvZhuangArea = rootView.findViewById(R.id.tv_zhuang_area);
      if (tvZhuangArea == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the argument order matches the
      // constructor's parameters.
      return new RecyclerItemViewSourcesInfoBinding((ConstraintLayout) rootView, ivXie, ivZhuang,
          llWaybill01, tvCollection, tvGoodUnit, tvOrder, tvOrderOver, tvWaybillEndOf,
          tvWaybillStartPoint, tvWaybillUnitPrice, tvXieArea, tvZhuangArea);
    }
    // The message carries the Java field name, such as tvZhuangArea, not the resource id
    // tv_zhuang_area.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
