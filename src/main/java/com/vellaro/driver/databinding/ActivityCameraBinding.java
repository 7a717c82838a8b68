/*
 * Binds the activity_camera layout, rooted in a RelativeLayout, to typed fields for ten child
 * views, including the library's CameraView, VideoControlView and VerticalTextView. Both inflate
 * overloads go through the three-argument form, which inflates detached, optionally adds the root
 * to the parent, and then calls bind. bind resolves each child by ID in field order. The first
 * null lookup ends with NullPointerException, and only a complete set of views produces a binding.
 */
package com.vellaro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellaro.driver.R;
import com.vellaro.tms.lib_common.widget.layout.VerticalTextView;
import com.vellaro.tms.lib_common.widget.camera.CameraView;
import com.vellaro.tms.lib_common.widget.camera.VideoControlView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * relativeLayout below is found separately by R.id.relative_layout. If the root itself carries
   * that ID, findViewById returns the root, and the two fields refer to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final VideoControlView controlView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivResultCamera;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final VerticalTextView verticalTv;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull CameraView cameraView,
      @NonNull ConstraintLayout constraintLayout, @NonNull VideoControlView controlView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivClose, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivResultCamera, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView tvBack, @NonNull VerticalTextView verticalTv) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.constraintLayout = constraintLayout;
    this.controlView = controlView;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.ivResultCamera = ivResultCamera;
    this.relativeLayout = relativeLayout;
    this.tvBack = tvBack;
    this.verticalTv = verticalTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the explicit
    // addView, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "cameraView";
      CameraView cameraView = (CameraView) rootView.findViewById(R.id.camera_view);
      if (cameraView == null) {
        break missingId;
      }

      missingId = "constraintLayout";
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(R.id.constraint_layout);
      if (constraintLayout == null) {
        break missingId;
      }

      missingId = "controlView";
      // This ID is spelled R.id.controlView, unlike the snake_case IDs around it, so the layout
      // must keep that exact spelling for the lookup to succeed.
      VideoControlView controlView = (VideoControlView) rootView.findViewById(R.id.controlView);
      if (controlView == null) {
        break missingId;
      }

      missingId = "ivCamera";
      ImageView ivCamera = (ImageView) rootView.findViewById(R.id.iv_camera);
      if (ivCamera == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivConfirm";
      ImageView ivConfirm = (ImageView) rootView.findViewById(R.id.iv_confirm);
      if (ivConfirm == null) {
        break missingId;
      }

      missingId = "ivResultCamera";
      ImageView ivResultCamera = (ImageView) rootView.findViewById(R.id.iv_result_camera);
      if (ivResultCamera == null) {
        break missingId;
      }

      missingId = "relativeLayout";
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.relative_layout);
      if (relativeLayout == null) {
        break missingId;
      }

      missingId = "tvBack";
      // tvBack is cast to ImageView, so a view of another class under R.id.tv_back throws
      // ClassCastException rather than reaching the null check.
      ImageView tvBack = (ImageView) rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      missingId = "verticalTv";
      VerticalTextView verticalTv = (VerticalTextView) rootView.findViewById(R.id.vertical_tv);
      if (verticalTv == null) {
        break missingId;
      }

      // All ten lookups returned non-null to get here. The root cast to RelativeLayout is the last
      // way bind can still fail.
      return new ActivityCameraBinding((RelativeLayout) rootView, cameraView, constraintLayout,
          controlView, ivCamera, ivClose, ivConfirm, ivResultCamera, relativeLayout, tvBack,
          verticalTv);
    }
    // For example, with no view carrying R.id.iv_confirm, the lookups for cameraView through
    // ivClose succeed and the message ends in "ivConfirm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
