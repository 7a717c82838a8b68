/*
 * Binds the activity_car_go_map layout, rooted in a ConstraintLayout, to typed fields for two
 * buttons, two text inputs, a MapView and two text views. Callers either use the inflate
 * overloads, which inflate detached, attach on request and then bind, or call bind on a root they
 * have already inflated. bind checks each child in field order and throws NullPointerException
 * naming the first one missing. The instance it returns holds final references.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.vellaro.driver.R;

public final class ActivityCarGoMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSearchUn;

  @NonNull
  public final EditText etSearchAddress;

  @NonNull
  public final EditText etSearchCity;

  /**
   * This binding only locates mapView and makes no calls on it or on any other view beyond the
   * lookup.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOrderArea;

  private ActivityCarGoMapBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSearch,
      @NonNull Button btnSearchUn, @NonNull EditText etSearchAddress, @NonNull EditText etSearchCity,
      @NonNull MapView mapView, @NonNull TextView tvAddress, @NonNull TextView tvOrderArea) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSearchUn = btnSearchUn;
    this.etSearchAddress = etSearchAddress;
    this.etSearchCity = etSearchCity;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvOrderArea = tvOrderArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarGoMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarGoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so that bind receives the layout root and not the parent. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_car_go_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarGoMapBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "btnSearch";
      Button btnSearch = (Button) rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      missingId = "btnSearchUn";
      Button btnSearchUn = (Button) rootView.findViewById(R.id.btn_search_un);
      if (btnSearchUn == null) {
        break missingId;
      }

      missingId = "etSearchAddress";
      EditText etSearchAddress = (EditText) rootView.findViewById(R.id.et_search_address);
      if (etSearchAddress == null) {
        break missingId;
      }

      missingId = "etSearchCity";
      EditText etSearchCity = (EditText) rootView.findViewById(R.id.et_search_city);
      if (etSearchCity == null) {
        break missingId;
      }

      missingId = "mapView";
      // If the layout held a view of another class under R.id.map_view, this cast would throw
      // ClassCastException instead of the NullPointerException below.
      MapView mapView = (MapView) rootView.findViewById(R.id.map_view);
      if (mapView == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvOrderArea";
      TextView tvOrderArea = (TextView) rootView.findViewById(R.id.tv_order_area);
      if (tvOrderArea == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast still requires a
      // ConstraintLayout.
      return new ActivityCarGoMapBinding((ConstraintLayout) rootView, btnSearch, btnSearchUn,
          etSearchAddress, etSearchCity, mapView, tvAddress, tvOrderArea);
    }
    // For example, a layout that has both buttons and the address field but lacks
    // R.id.et_search_city throws with a message ending in "etSearchCity".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
