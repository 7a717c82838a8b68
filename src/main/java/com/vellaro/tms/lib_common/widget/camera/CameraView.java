package com.vellaro.tms.lib_common.widget.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Full-screen preview of the back camera that takes still photos. The camera is opened when the
 * surface appears and released when it goes away (the screen stops), so it is held only while the
 * preview is visible. Photos are written as JPEG files in the app's cache folder, turned to match
 * the way the phone is held (see {@link #setDegree(int)}).
 */
@SuppressWarnings("deprecation")
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {

    private Camera mCamera;
    private int mCameraId = -1;
    /** How far the phone is turned from its natural position: 0, 90, 180 or 270. */
    private int mDegree;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /**
     * Takes the phone's current turn (from an orientation sensor) into account for the next photo.
     */
    public void setDegree(int degree) {
        mDegree = degree;
    }

    /**
     * Takes a photo and reports its file to the callback. The preview stays frozen on the photo
     * until {@link #restartPreview()}. Without an open camera, or when the capture or the write
     * fails, the callback gets false.
     */
    public void takePicture(OnCaptureData callback) {
        if (mCamera == null) {
            callback.onCapture(false, null);
            return;
        }
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(mCameraId, info);
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setRotation((info.orientation + mDegree) % 360);
            mCamera.setParameters(parameters);
            mCamera.takePicture(null, null, (data, camera) -> {
                File dir = getContext().getExternalCacheDir() != null
                        ? getContext().getExternalCacheDir() : getContext().getCacheDir();
                File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException e) {
                    callback.onCapture(false, null);
                    return;
                }
                callback.onCapture(true, file.getPath());
            });
        } catch (RuntimeException e) {
            callback.onCapture(false, null);
        }
    }

    /**
     * Shows the live preview again after a photo. Throws IllegalStateException when the camera is
     * not open.
     */
    public void restartPreview() {
        if (mCamera == null) {
            throw new IllegalStateException("The camera is not open");
        }
        mCamera.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                mCameraId = i;
                break;
            }
        }
        if (mCameraId < 0) {
            return;
        }
        try {
            mCamera = Camera.open(mCameraId);
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes()
                    .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            // In use by another app or not allowed: the preview stays empty and photos fail.
            mCamera = null;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.stopPreview();
            mCamera.setDisplayOrientation(displayOrientation());
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /** Degrees to turn the preview so it stands upright on the current screen rotation. */
    private int displayOrientation() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int screen;
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                screen = 90;
                break;
            case Surface.ROTATION_180:
                screen = 180;
                break;
            case Surface.ROTATION_270:
                screen = 270;
                break;
            default:
                screen = 0;
                break;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        return (info.orientation - screen + 360) % 360;
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
