/*
 * Binds the views of the activity_scan_result layout, whose root is a RelativeLayout, to typed
 * fields. Both inflate methods inflate the layout and then call bind. bind looks up each of the
 * nine views in field order and aborts at the first absent one by throwing NullPointerException.
 * Only a complete set reaches the private constructor, so a returned instance never holds a null
 * field. The binding only hands out references: configuring the list, the refresh control or the
 * empty-state views is left to the caller.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

/**
 * Immutable: every field is final and set once during bind.
 */
public final class ActivityScanResultBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is a RelativeLayout, and getRoot returns that narrower
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView iv01Scan;

  @NonNull
  public final ImageView ivNoDataScan;

  @NonNull
  public final RecyclerView recyclerViewCarGoScan;

  /**
   * Held as the SwipeRefreshLayout type, so refresh listeners and the refreshing flag can be set
   * without a cast.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayoutScan;

  /**
   * A RelativeLayout found by its own ID, separate from the root. A layout that gives the root
   * this ID would resolve it to the root itself, because findViewById checks the starting view
   * first.
   */
  @NonNull
  public final RelativeLayout rlGoodNoDataScan;

  @NonNull
  public final TextView tvCompanyScan;

  @NonNull
  public final TextView tvGoodsNumScan;

  @NonNull
  public final TextView tvUpdateTimeScan;

  /**
   * Called only from bind with every view already verified non-null. It performs no checks of its
   * own.
   */
  private ActivityScanResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView iv01Scan,
      @NonNull ImageView ivNoDataScan, @NonNull RecyclerView recyclerViewCarGoScan,
      @NonNull SwipeRefreshLayout refreshLayoutScan, @NonNull RelativeLayout rlGoodNoDataScan,
      @NonNull TextView tvCompanyScan, @NonNull TextView tvGoodsNumScan,
      @NonNull TextView tvUpdateTimeScan) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.iv01Scan = iv01Scan;
    this.ivNoDataScan = ivNoDataScan;
    this.recyclerViewCarGoScan = recyclerViewCarGoScan;
    this.refreshLayoutScan = refreshLayoutScan;
    this.rlGoodNoDataScan = rlGoodNoDataScan;
    this.tvCompanyScan = tvCompanyScan;
    this.tvGoodsNumScan = tvGoodsNumScan;
    this.tvUpdateTimeScan = tvUpdateTimeScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not applied until the
   * caller adds the view to a parent.
   */
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, but the view is attached only by the
   * explicit addView. With attachToParent true, a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be the RelativeLayout at the top of this layout, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static ActivityScanResultBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.constraint_top;
      ConstraintLayout constraintTop = rootView.findViewById(id);
      if (constraintTop == null) {
        missingId = "constraintTop";
        break missingId;
      }

      id = R.id.iv_01_scan;
      ImageView iv01Scan = rootView.findViewById(id);
      if (iv01Scan == null) {
        missingId = "iv01Scan";
        break missingId;
      }

      id = R.id.iv_no_data_scan;
      ImageView ivNoDataScan = rootView.findViewById(id);
      if (ivNoDataScan == null) {
        missingId = "ivNoDataScan";
        break missingId;
      }

      id = R.id.recycler_view_car_go_scan;
      RecyclerView recyclerViewCarGoScan = rootView.findViewById(id);
      if (recyclerViewCarGoScan == null) {
        missingId = "recyclerViewCarGoScan";
        break missingId;
      }

      // The resource name mixes camel case and underscores. The error message reports the field
      // name refreshLayoutScan, not this resource name.
      id = R.id.refreshLayout_scan;
      SwipeRefreshLayout refreshLayoutScan = rootView.findViewById(id);
      if (refreshLayoutScan == null) {
        missingId = "refreshLayoutScan";
        break missingId;
      }

      id = R.id.rl_good_no_data_scan;
      RelativeLayout rlGoodNoDataScan = rootView.findViewById(id);
      if (rlGoodNoDataScan == null) {
        missingId = "rlGoodNoDataScan";
        break missingId;
      }

      id = R.id.tv_company_scan;
      TextView tvCompanyScan = rootView.findViewById(id);
      if (tvCompanyScan == null) {
        missingId = "tvCompanyScan";
        break missingId;
      }

      id = R.id.tv_goods_num_scan;
      TextView tvGoodsNumScan = rootView.findViewById(id);
      if (tvGoodsNumScan == null) {
        missingId = "tvGoodsNumScan";
        break missingId;
      }

      id = R.id.tv_update_time_scan;
      TextView tvUpdateTimeScan = rootView.findViewById(id);
      if (tvUpdateTimeScan == null) {
        missingId = "tvUpdateTimeScan";
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a wrongly typed root is detected
      // last.
      return new ActivityScanResultBinding((RelativeLayout) rootView, constraintTop, iv01Scan,
          ivNoDataScan, recyclerViewCarGoScan, refreshLayoutScan, rlGoodNoDataScan, tvCompanyScan,
          tvGoodsNumScan, tvUpdateTimeScan);
    }
    // Reached only through a break, so missingId always holds the field name of the first absent
    // view, for example "tvCompanyScan" when tv_company_scan is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
