/*
 * Binds the fg_home layout, whose root is a RelativeLayout, to eighteen typed child references: a
 * Banner, a ConstraintLayout, a LinearLayout, a RecyclerView, three RelativeLayouts, nine
 * TextViews and two NestedScrollViewViewPager views. Either inflate overload builds the tree and
 * passes its root to bind. bind resolves the ids in the order the fields are declared and calls
 * the private constructor only once every one is found. The references are final, so a binding
 * stays tied to the tree it was bound from, and a re-inflated layout needs a new bind.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.widget.NestedScrollViewViewPager;

public final class FgHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bgaBanner;

  @NonNull
  public final ConstraintLayout constraintHomeOrder;

  @NonNull
  public final LinearLayout llHomeOrder;

  @NonNull
  public final RecyclerView recyclerViewSourcesInfo;

  @NonNull
  public final RelativeLayout rlCertification;

  @NonNull
  public final RelativeLayout rlGoodNoData;

  @NonNull
  public final RelativeLayout rlWayBillNoData;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvGasStation;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvOpenCamera;

  @NonNull
  public final TextView tvSourcesInfo;

  @NonNull
  public final NestedScrollViewViewPager viewPagerWaybill;

  @NonNull
  public final NestedScrollViewViewPager viewPagerWaybillOnly;

  private FgHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner bgaBanner,
      @NonNull ConstraintLayout constraintHomeOrder, @NonNull LinearLayout llHomeOrder,
      @NonNull RecyclerView recyclerViewSourcesInfo, @NonNull RelativeLayout rlCertification,
      @NonNull RelativeLayout rlGoodNoData, @NonNull RelativeLayout rlWayBillNoData,
      @NonNull TextView tv01, @NonNull TextView tvBalance, @NonNull TextView tvBill,
      @NonNull TextView tvCertification, @NonNull TextView tvGasStation, @NonNull TextView tvLeft,
      @NonNull TextView tvMoreInfo, @NonNull TextView tvOpenCamera,
      @NonNull TextView tvSourcesInfo, @NonNull NestedScrollViewViewPager viewPagerWaybill,
      @NonNull NestedScrollViewViewPager viewPagerWaybillOnly) {
    this.rootView = rootView;
    this.bgaBanner = bgaBanner;
    this.constraintHomeOrder = constraintHomeOrder;
    this.llHomeOrder = llHomeOrder;
    this.recyclerViewSourcesInfo = recyclerViewSourcesInfo;
    this.rlCertification = rlCertification;
    this.rlGoodNoData = rlGoodNoData;
    this.rlWayBillNoData = rlWayBillNoData;
    this.tv01 = tv01;
    this.tvBalance = tvBalance;
    this.tvBill = tvBill;
    this.tvCertification = tvCertification;
    this.tvGasStation = tvGasStation;
    this.tvLeft = tvLeft;
    this.tvMoreInfo = tvMoreInfo;
    this.tvOpenCamera = tvOpenCamera;
    this.tvSourcesInfo = tvSourcesInfo;
    this.viewPagerWaybill = viewPagerWaybill;
    this.viewPagerWaybillOnly = viewPagerWaybillOnly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the parent only provides layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fg_home, parent, false);
    if (attachToParent) {
      // With attachToParent true this requires a non-null parent, otherwise NullPointerException
      // is thrown after inflation.
      parent.addView(root);
    }
    // bind runs after addView, so when it throws for a missing id the inflated root stays attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FgHomeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.bga_banner;
      missingId = "bgaBanner";
      // findViewById searches rootView and all its descendants. The result is cast to Banner here,
      // so a view of another class under bga_banner throws ClassCastException.
      Banner bgaBanner = rootView.findViewById(id);
      if (bgaBanner == null) {
        break missingId;
      }

      id = R.id.constraint_home_order;
      missingId = "constraintHomeOrder";
      ConstraintLayout constraintHomeOrder = rootView.findViewById(id);
      if (constraintHomeOrder == null) {
        break missingId;
      }

      id = R.id.ll_home_order;
      missingId = "llHomeOrder";
      LinearLayout llHomeOrder = rootView.findViewById(id);
      if (llHomeOrder == null) {
        break missingId;
      }

      id = R.id.recycler_view_sources_info;
      missingId = "recyclerViewSourcesInfo";
      // Only the RecyclerView reference is captured; no adapter or layout manager is set in this
      // class.
      RecyclerView recyclerViewSourcesInfo = rootView.findViewById(id);
      if (recyclerViewSourcesInfo == null) {
        break missingId;
      }

      id = R.id.rl_certification;
      missingId = "rlCertification";
      RelativeLayout rlCertification = rootView.findViewById(id);
      if (rlCertification == null) {
        break missingId;
      }

      id = R.id.rl_good_no_data;
      missingId = "rlGoodNoData";
      RelativeLayout rlGoodNoData = rootView.findViewById(id);
      if (rlGoodNoData == null) {
        break missingId;
      }

      id = R.id.rl_way_bill_no_data;
      missingId = "rlWayBillNoData";
      RelativeLayout rlWayBillNoData = rootView.findViewById(id);
      if (rlWayBillNoData == null) {
        break missingId;
      }

      id = R.id.tv_01;
      missingId = "tv01";
      // If an id appears more than once in the tree, whichever view findViewById returns first is
      // kept.
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      missingId = "tvBalance";
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      missingId = "tvBill";
      TextView tvBill = rootView.findViewById(id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_certification;
      missingId = "tvCertification";
      TextView tvCertification = rootView.findViewById(id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tv_gas_station;
      missingId = "tvGasStation";
      TextView tvGasStation = rootView.findViewById(id);
      if (tvGasStation == null) {
        break missingId;
      }

      id = R.id.tv_left;
      missingId = "tvLeft";
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      missingId = "tvMoreInfo";
      TextView tvMoreInfo = rootView.findViewById(id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_open_camera;
      missingId = "tvOpenCamera";
      TextView tvOpenCamera = rootView.findViewById(id);
      if (tvOpenCamera == null) {
        break missingId;
      }

      id = R.id.tv_sources_info;
      missingId = "tvSourcesInfo";
      TextView tvSourcesInfo = rootView.findViewById(id);
      if (tvSourcesInfo == null) {
        break missingId;
      }

      id = R.id.view_pager_waybill;
      missingId = "viewPagerWaybill";
      NestedScrollViewViewPager viewPagerWaybill = rootView.findViewById(id);
      if (viewPagerWaybill == null) {
        break missingId;
      }

      // view_pager_waybill_only is its own id, so finding view_pager_waybill above does not
      // satisfy this lookup, and both pagers must be in the layout.
      id = R.id.view_pager_waybill_only;
      missingId = "viewPagerWaybillOnly";
      NestedScrollViewViewPager viewPagerWaybillOnly = rootView.findViewById(id);
      if (viewPagerWaybillOnly == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException. The arguments
      // must follow the constructor's parameter order, which the compiler checks only by type, so
      // swapping two of the nine TextViews would compile and bind them to the wrong fields.
      return new FgHomeBinding((RelativeLayout) rootView, bgaBanner, constraintHomeOrder,
          llHomeOrder, recyclerViewSourcesInfo, rlCertification, rlGoodNoData, rlWayBillNoData,
          tv01, tvBalance, tvBill, tvCertification, tvGasStation, tvLeft, tvMoreInfo, tvOpenCamera,
          tvSourcesInfo, viewPagerWaybill, viewPagerWaybillOnly);
    }
    // Reached only by a break. If every view through rl_good_no_data is present but
    // rl_way_bill_no_data is missing, the message ends with rlWayBillNoData and the eleven later
    // lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
