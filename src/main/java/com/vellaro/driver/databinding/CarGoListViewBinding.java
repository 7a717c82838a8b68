/*
 * Binds the car_go_list_view layout, pairing a RecyclerView with a SmartRefreshLayout from the
 * smartrefresh library under a LinearLayout root. bind checks the list first and the refresh
 * container second. It either returns both or throws, naming the first one that is absent.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vellaro.driver.R;

public final class CarGoListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCarGo;

  /**
   * CarGoListViewRefreshBinding binds the same refreshLayout id to SwipeRefreshLayout. Here the
   * view must be a SmartRefreshLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CarGoListViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewCarGo, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerViewCarGo = recyclerViewCarGo;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarGoListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarGoListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.car_go_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarGoListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its binding field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler_view_car_go;
      missingId = "recyclerViewCarGo";
      RecyclerView recyclerViewCarGo = rootView.findViewById(id);
      if (recyclerViewCarGo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views of the expected types.
      return new CarGoListViewBinding((LinearLayout) rootView, recyclerViewCarGo, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
