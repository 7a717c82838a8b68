/*
 * Binds the activity_cargo_search_result layout to four typed view fields under a LinearLayout
 * root. inflate inflates the layout and passes its root to bind. bind looks up each child by ID in
 * a fixed order and builds the instance only when all four are found. Otherwise it throws a
 * NullPointerException naming the first absent field. Callers then read the views through the
 * public final fields and getRoot.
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

public final class ActivityCargoSearchResultBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a LinearLayout or bind throws
   * ClassCastException.
   */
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

  private ActivityCargoSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoData, @NonNull RecyclerView recyclerViewCarGo,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlGoodNoData) {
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
  public static ActivityCargoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCargoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the binding always wraps the
    // layout's own root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_cargo_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCargoSearchResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "ivNoData";
      ImageView ivNoData = (ImageView) rootView.findViewById(R.id.iv_no_data);
      if (ivNoData == null) {
        break missingId;
      }

      missingId = "recyclerViewCarGo";
      // The cast fails with ClassCastException if recycler_view_car_go is not a RecyclerView,
      // before the null check is reached.
      RecyclerView recyclerViewCarGo =
          (RecyclerView) rootView.findViewById(R.id.recycler_view_car_go);
      if (recyclerViewCarGo == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SwipeRefreshLayout refreshLayout =
          (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlGoodNoData";
      RelativeLayout rlGoodNoData = (RelativeLayout) rootView.findViewById(R.id.rl_good_no_data);
      if (rlGoodNoData == null) {
        break missingId;
      }

      return new ActivityCargoSearchResultBinding((LinearLayout) rootView, ivNoData,
          recyclerViewCarGo, refreshLayout, rlGoodNoData);
    }
    // missingId, for example recyclerViewCarGo, names the field whose lookup returned null. Views
    // after it in the order were not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
