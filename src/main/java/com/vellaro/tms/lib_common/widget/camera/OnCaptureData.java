package com.vellaro.tms.lib_common.widget.camera;

/**
 * Receives the outcome of {@link CameraView#takePicture(OnCaptureData)}: on success the path of
 * the JPEG file just written, otherwise false and no path.
 */
public interface OnCaptureData {

    void onCapture(boolean isSuccess, String path);
}
