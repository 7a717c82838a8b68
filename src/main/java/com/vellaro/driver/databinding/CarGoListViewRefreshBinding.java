/*
 * Binds the car_go_list_view_refresh layout under a LinearLayout root, exposing a RecyclerView, an
 * androidx SwipeRefreshLayout, the ivNoData ImageView and the rlGoodNoData RelativeLayout. It
 * shares the recycler_view_car_go and refreshLayout ids with CarGoListViewBinding but types
 * refreshLayout differently. Binding either class to the other's layout therefore fails in bind.
 * bind looks up the four views in order and throws on the first one that is missing.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

public final class CarGoListViewRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recyclerViewCarGo;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlGoodNoData;

  private CarGoListViewRefreshBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull RecyclerView recyclerViewCarGo, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlGoodNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.recyclerViewCarGo = recyclerViewCarGo;
    this.refreshLayout = refreshLayout;
    this.rlGoodNoData = rlGoodNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarGoListViewRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarGoListViewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_go_list_view_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarGoListViewRefreshBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its binding field name.
    int id;
    String missingId;
    missingId: {
      // ivNoData is checked first, so a layout lacking both iv_no_data and rl_good_no_data reports
      // only "ivNoData".
      id = R.id.iv_no_data;
      missingId = "ivNoData";
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.recycler_view_car_go;
      missingId = "recyclerViewCarGo";
      RecyclerView recyclerViewCarGo = rootView.findViewById(id);
      if (recyclerViewCarGo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      // A view under this id that is not a SwipeRefreshLayout throws ClassCastException here, not
      // the NullPointerException below.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_good_no_data;
      missingId = "rlGoodNoData";
      RelativeLayout rlGoodNoData = rootView.findViewById(id);
      if (rlGoodNoData == null) {
        break missingId;
      }

      // From here all four fields are final and non-null. getRoot returns the same LinearLayout
      // that was passed to bind.
      return new CarGoListViewRefreshBinding((LinearLayout) rootView, ivNoData, recyclerViewCarGo,
          refreshLayout, rlGoodNoData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
