/*
 * Runs a photo-capture screen whose tip text and overlay image are picked from the cameraType
 * string handed in by the launching intent. initView binds the views, starts an orientation
 * listener that feeds the camera's rotation, and wires the capture, back, retake and confirm
 * controls. A tap on the capture control hands this activity to the camera as the OnCaptureData
 * callback, so onCapture receives the result. On success it swaps the preview layout for a review
 * layout and keeps the file path. Confirm then returns that path to the caller, while retake
 * restarts the preview and re-enables capture.
 */
package com.vellaro.tms.driver.modules;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.utils.MyOrientationEventListener;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.util.TransluteStatuBarUtil;
import com.vellaro.tms.lib_common.widget.camera.CameraView;
import com.vellaro.tms.lib_common.widget.camera.OnCaptureData;
import com.vellaro.tms.lib_common.widget.camera.VideoControlView;
import com.vellaro.tms.lib_common.widget.layout.VerticalTextView;

public class CameraActivity extends HDDBaseActivity implements OnCaptureData {

    CameraView cameraView;
    VideoControlView controlView;
    ImageView ivResultCamera,ivCamera,tvBack;

    //识别图像来源的参数
    public static final String DRIVER_ID_CARD_FRONT = "driverIDCardFront";

    public static final String DRIVER_ID_CARD_BACK = "driverIDCardBack";

    public static final String DRIVER_LICENSE_FRONT = "driverLicenseFront";

    public static final String DRIVER_LICENSE_BACK = "driverLicenseBack";

    public static final String VEHICLE_LICENSE_FRONT = "vehicleLicenseFront";

    public static final String VEHICLE_LICENSE_BACK = "vehicleLicenseBack";

    public static final String GREEN_CARD_FRONT = "greenCardFront";

    public static final String BANK_CARD = "bankCard";

    ImageView ivClose,ivConfirm;

    /**
     * Must be set before initView runs, because the switch there throws NullPointerException on a
     * null String.
     */
    String cameraType;

    /**
     * Path of the most recent successful capture, or null until one succeeds; it is what the
     * confirm button returns.
     */
    String resultPath;

    VerticalTextView stvTip;

    ConstraintLayout constraintLayout;

    RelativeLayout relativeLayout;

    private MyOrientationEventListener myOrientationEventListener;

    //是否需要旋转
    private boolean isRotating;


    {
        isRotating = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    /**
     * Colors only the characters from fromIndex up to but not including endIndex. For example, (2,
     * 5) colors the characters at indices 2, 3 and 4 and leaves the rest of the tip in its default
     * color.
     */
    private SpannableString getTip(int fromIndex, int endIndex, String tip) {
        SpannableString msp = new SpannableString(tip);
        msp.setSpan( new ForegroundColorSpan(Color.parseColor("#27B57D")), fromIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

    @Override
    protected void initView() {
        controlView = findView(R.id.controlView);
        cameraView = findView(R.id.camera_view);
        ivResultCamera = findView(R.id.iv_result_camera);
        ivCamera = findView(R.id.iv_camera);
        tvBack = findView(R.id.tv_back);
        ivClose = findView(R.id.iv_close);
        ivConfirm = findView(R.id.iv_confirm);
        stvTip = findView(R.id.vertical_tv);
        constraintLayout = findView(R.id.constraint_layout);
        relativeLayout = findView(R.id.relative_layout);

        // The null check keeps a second initView call from creating and enabling another listener.
        if (myOrientationEventListener == null) {
            myOrientationEventListener = new MyOrientationEventListener(getContext());
            // Passes each orientation reading straight to the camera view so it can rotate its
            // output.
            myOrientationEventListener.setOnOrientationChangedListener(orientation -> {
                cameraView.setDegree(orientation);
            });
            myOrientationEventListener.enable();
        }

        // A value that matches no case leaves the tip and overlay in whatever state the layout
        // gives them.
        switch (cameraType){
            case DRIVER_ID_CARD_FRONT:
                isRotating = true;
                stvTip.setVisibility(View.VISIBLE);
                ivCamera.setVisibility(View.VISIBLE);
                // Each case colors the same three characters, indices 2 to 4, so a new tip must
                // keep its highlighted words at those positions.
                stvTip.setText(getTip(2,5,"请将身份证人像面对齐边框，避免反光模糊"));
                ivCamera.setBackground(getResources().getDrawable(R.drawable.ic_card_peop));
                break;
            case DRIVER_ID_CARD_BACK:
                isRotating = true;
                stvTip.setVisibility(View.VISIBLE);
                ivCamera.setVisibility(View.VISIBLE);
                stvTip.setText(getTip(2,5,"请将身份证国徽面对齐边框，避免反光模糊"));
                ivCamera.setBackground(getResources().getDrawable(R.drawable.ic_card));
                break;
            case DRIVER_LICENSE_FRONT:
                isRotating = true;
                stvTip.setVisibility(View.VISIBLE);
                ivCamera.setVisibility(View.VISIBLE);
                stvTip.setText(getTip(2,5,"请将驾驶证印章信息对齐边框，避免反光模糊"));
                ivCamera.setBackground(getResources().getDrawable(R.drawable.ic_driver_positive));
                break;
            case DRIVER_LICENSE_BACK:
                isRotating = true;
                stvTip.setVisibility(View.VISIBLE);
                ivCamera.setVisibility(View.VISIBLE);
                stvTip.setText(getTip(2,5,"请将驾驶证卡片对齐边框，避免反光模糊"));
                ivCamera.setBackground(getResources().getDrawable(R.drawable.ic_driver));
                break;
            case VEHICLE_LICENSE_FRONT:
                isRotating = true;
                stvTip.setVisibility(View.VISIBLE);
                ivCamera.setVisibility(View.VISIBLE);
                stvTip.setText(getTip(2,5,"请将行驶证印章信息对齐边框，避免反光模糊"));
                ivCamera.setBackground(getResources().getDrawable(R.drawable.ic_vehicle_card_positive));
                break;
            case VEHICLE_LICENSE_BACK:
                isRotating = true;
                stvTip.setVisibility(View.VISIBLE);
                ivCamera.setVisibility(View.VISIBLE);
                stvTip.setText(getTip(2,5,"请将行驶证条形码信息对齐边框，避免反光模糊"));
                ivCamera.setBackground(getResources().getDrawable(R.drawable.ic_vehicle_card));
                break;
            case BANK_CARD:
                isRotating = true;
                stvTip.setVisibility(View.VISIBLE);
                ivCamera.setVisibility(View.VISIBLE);
                stvTip.setText(getTip(2,5,"请将银行卡正面对齐边框，避免反光模糊"));
                // Uses the same overlay drawable as the driver-license back case.
                ivCamera.setBackground(getResources().getDrawable(R.drawable.ic_driver));
                break;
        }



        TransluteStatuBarUtil.transparentStatusBar(this, false);

        controlView.setOnRecordListener(new VideoControlView.OnRecordListener() {
            @Override
            public void onShortClick() {
                // Blocks the control until the retake button or a failed capture re-enables it, so
                // a second tap cannot start another capture while one is pending.
                controlView.setIsCan(false);
                cameraView.takePicture(CameraActivity.this);
            }

            @Override
            public void OnFinish(int dur) {
            }

            @Override
            public void OnRecordStartClick() {
            }
        });

        tvBack.setOnClickListener(v -> onBackPressed());

        // Returns result code 1002 with resultPath in the "path" extra. The value is null if no
        // capture has succeeded yet.
        ivConfirm.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("path",resultPath);
            setResult(1002,intent);
            finish();
        });

        // Reverses what onCapture did on success: it re-enables the control, restarts the preview
        // and shows the capture layout again. Any exception thrown on the way closes the screen
        // instead of leaving it half switched.
        ivClose.setOnClickListener(v -> {
            try {
                controlView.setIsCan(true);
                cameraView.restartPreview();
                constraintLayout.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
            }catch (Exception e){
                finish();
            }
        });

    }

    @Override
    public void onCapture(boolean isSuccess, String path) {
        if (isSuccess) {
            constraintLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            Glide.with(this).load(path).into(ivResultCamera);
            // The path is stored after Glide starts loading it, and confirm only reads it later.
            resultPath = path;
        } else {
            Toast.makeText(this, "拍照异常", Toast.LENGTH_SHORT).show();
            controlView.setIsCan(true);
        }
    }

    @Override
    protected void initOnClick() {

    }

    @Override
    protected boolean isActionBar() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (myOrientationEventListener != null) {
            // Enabling happens again on every resume, after initView has already enabled the
            // listener once on creation.
            myOrientationEventListener.enable();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (myOrientationEventListener != null) {
            // Disabling here stops orientation updates from reaching the camera view while the
            // screen is paused.
            myOrientationEventListener.disable();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the base class receives null.
        return null;
    }

}
