/*
 * Wraps the fg_waybill layout, a LinearLayout root whose one required child is a Flutter
 * FlutterView, in a binding object. The inflate overloads build the view tree and pass it to bind,
 * which looks up the FlutterView by ID and builds the binding only when that view is present.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;

import io.flutter.embedding.android.FlutterView;

public final class FgWaybillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlutterView flutterView;

  private FgWaybillBinding(@NonNull LinearLayout rootView, @NonNull FlutterView flutterView) {
    this.rootView = rootView;
    this.flutterView = flutterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout parameters from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_waybill, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWaybillBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingField;
    missingId: {
      id = R.id.flutter_view;
      missingField = "flutterView";
      FlutterView flutterView = rootView.findViewById(id);
      if (flutterView == null) {
        break missingId;
      }

      return new FgWaybillBinding((LinearLayout) rootView, flutterView);
    }
    // This line is reached only through the single break above, so missingField is always
    // "flutterView" here and the message reads "Missing required view with ID: flutterView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
