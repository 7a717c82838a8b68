/*
 * Binds the adapter_item_home_waybill layout under a RelativeLayout root and holds seventeen child
 * views as final public fields. Thirteen are TextViews; ivPhone is the only ImageView, llWaybill01
 * is a LinearLayout, and viewWaybill01 and viewWaybill02 are plain Views. inflate delegates to
 * bind, which runs the seventeen lookups in declaration order. It either returns a complete
 * binding or throws, naming the first missing view.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

public final class AdapterItemHomeWaybillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Typed TextView despite the iv prefix, and so is ivZhuang below. Only TextView methods are
   * reachable on them, and an ImageView under either id would make bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivXie;

  @NonNull
  public final TextView ivZhuang;

  @NonNull
  public final LinearLayout llWaybill01;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final TextView tvPerfectInto;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWaybillEndOf;

  @NonNull
  public final TextView tvWaybillEndOfArea;

  @NonNull
  public final TextView tvWaybillStartPoint;

  @NonNull
  public final TextView tvWaybillStartPointArea;

  @NonNull
  public final TextView tvWaybillUnitPrice;

  /**
   * Held as a plain View, so only base View operations such as visibility are reachable without a
   * cast.
   */
  @NonNull
  public final View viewWaybill01;

  @NonNull
  public final View viewWaybill02;

  private AdapterItemHomeWaybillBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhone, @NonNull TextView ivXie, @NonNull TextView ivZhuang,
      @NonNull LinearLayout llWaybill01, @NonNull TextView orderMoney,
      @NonNull TextView tvInformation, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTip,
      @NonNull TextView tvPerfectInto, @NonNull TextView tvType, @NonNull TextView tvWaybillEndOf,
      @NonNull TextView tvWaybillEndOfArea, @NonNull TextView tvWaybillStartPoint,
      @NonNull TextView tvWaybillStartPointArea, @NonNull TextView tvWaybillUnitPrice,
      @NonNull View viewWaybill01, @NonNull View viewWaybill02) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.ivXie = ivXie;
    this.ivZhuang = ivZhuang;
    this.llWaybill01 = llWaybill01;
    this.orderMoney = orderMoney;
    this.tvInformation = tvInformation;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTip = tvOrderTip;
    this.tvPerfectInto = tvPerfectInto;
    this.tvType = tvType;
    this.tvWaybillEndOf = tvWaybillEndOf;
    this.tvWaybillEndOfArea = tvWaybillEndOfArea;
    this.tvWaybillStartPoint = tvWaybillStartPoint;
    this.tvWaybillStartPointArea = tvWaybillStartPointArea;
    this.tvWaybillUnitPrice = tvWaybillUnitPrice;
    this.viewWaybill01 = viewWaybill01;
    this.viewWaybill02 = viewWaybill02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemHomeWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, so the
    // container that later adds the root supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHomeWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false builds layout params for that parent
    // without adding the root. The optional add happens below and throws NullPointerException when
    // the flag is true but parent is null.
    View root = inflater.inflate(R.layout.adapter_item_home_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemHomeWaybillBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its binding field name.
    int id;
    String missingId;
    // Example: if iv_phone through order_money are present but tv_information is missing, the
    // sixth check breaks with missingId "tvInformation". The remaining eleven lookups are skipped,
    // and the thrown message names only that field.
    missingId: {
      id = R.id.iv_phone;
      missingId = "ivPhone";
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_xie;
      missingId = "ivXie";
      TextView ivXie = rootView.findViewById(id);
      if (ivXie == null) {
        break missingId;
      }

      id = R.id.iv_zhuang;
      missingId = "ivZhuang";
      TextView ivZhuang = rootView.findViewById(id);
      if (ivZhuang == null) {
        break missingId;
      }

      id = R.id.ll_waybill_01;
      missingId = "llWaybill01";
      LinearLayout llWaybill01 = rootView.findViewById(id);
      if (llWaybill01 == null) {
        break missingId;
      }

      id = R.id.order_money;
      missingId = "orderMoney";
      TextView orderMoney = rootView.findViewById(id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.tv_information;
      missingId = "tvInformation";
      TextView tvInformation = rootView.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      missingId = "tvOrderTime";
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_tip;
      missingId = "tvOrderTip";
      TextView tvOrderTip = rootView.findViewById(id);
      if (tvOrderTip == null) {
        break missingId;
      }

      id = R.id.tv_perfect_into;
      missingId = "tvPerfectInto";
      TextView tvPerfectInto = rootView.findViewById(id);
      if (tvPerfectInto == null) {
        break missingId;
      }

      id = R.id.tv_type;
      missingId = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_waybill_end_of;
      missingId = "tvWaybillEndOf";
      TextView tvWaybillEndOf = rootView.findViewById(id);
      if (tvWaybillEndOf == null) {
        break missingId;
      }

      id = R.id.tv_waybill_end_of_area;
      missingId = "tvWaybillEndOfArea";
      TextView tvWaybillEndOfArea = rootView.findViewById(id);
      if (tvWaybillEndOfArea == null) {
        break missingId;
      }

      id = R.id.tv_waybill_start_point;
      missingId = "tvWaybillStartPoint";
      TextView tvWaybillStartPoint = rootView.findViewById(id);
      if (tvWaybillStartPoint == null) {
        break missingId;
      }

      id = R.id.tv_waybill_start_point_area;
      missingId = "tvWaybillStartPointArea";
      TextView tvWaybillStartPointArea = rootView.findViewById(id);
      if (tvWaybillStartPointArea == null) {
        break missingId;
      }

      id = R.id.tv_waybill_unit_price;
      missingId = "tvWaybillUnitPrice";
      TextView tvWaybillUnitPrice = rootView.findViewById(id);
      if (tvWaybillUnitPrice == null) {
        break missingId;
      }

      id = R.id.view_waybill_01;
      missingId = "viewWaybill01";
      // Any View subclass satisfies this typed lookup, so this check and the next fail only when
      // the id is absent from the tree.
      View viewWaybill01 = rootView.findViewById(id);
      if (viewWaybill01 == null) {
        break missingId;
      }

      id = R.id.view_waybill_02;
      missingId = "viewWaybill02";
      View viewWaybill02 = rootView.findViewById(id);
      if (viewWaybill02 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share the
      // TextView type, so a swap would still compile and bind the wrong widgets to the fields.
      return new AdapterItemHomeWaybillBinding((RelativeLayout) rootView, ivPhone, ivXie, ivZhuang,
          llWaybill01, orderMoney, tvInformation, tvOrderTime, tvOrderTip, tvPerfectInto, tvType,
          tvWaybillEndOf, tvWaybillEndOfArea, tvWaybillStartPoint, tvWaybillStartPointArea,
          tvWaybillUnitPrice, viewWaybill01, viewWaybill02);
    }
    // Reached only after a break. The text carries the field name recorded just before the failing
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
