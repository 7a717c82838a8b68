/*
 * Obtains a document photo for an authentication screen and shows or hides the soft keyboard. A
 * photo comes from either the Matisse gallery picker or a routed camera screen. Either one opens
 * only after camera and storage permissions are granted, and it replies through the activity
 * result under the caller's requestCode. getPicFile then turns that result Intent into a File,
 * correcting rotation and shrinking large images.
 */
package com.vellaro.tms.driver.modules.mine.view.auth.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellaro.driver.R;
import com.vellaro.tms.lib_common.util.FileUtils;
import com.vellaro.tms.lib_common.util.ImageUtils;
import com.vellaro.tms.lib_common.util.PermissionsUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.widget.view.GlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;

public class PictureUtil {

    public static void openImage(int requestCode, Activity activity) {
        // If permission is denied, nothing opens and no message is shown, so the caller receives
        // no result for requestCode.
        PermissionsUtils.checkCameraAndStorage(activity).subscribe(granted -> {
            if (granted) {
                // Allows a single image, with capture available inside the picker. Read the result
                // with getPicFile(context, true, data).
                Matisse.from(activity)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .captureStrategy(
                                new CaptureStrategy(true, "PhotoPicker"))
                        .maxSelectable(1)
                        .theme(R.style.MatisseZhihuStyle)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .gridExpectedSize(activity.getResources()
                                .getDimensionPixelSize(R.dimen.grid_expected_size))
                        .imageEngine(new GlideEngine())
                        .forResult(requestCode);
            }
        });
    }

    public static void openCamera(String cameraType, int requestCode, Activity activity) {
        PermissionsUtils.checkCameraAndStorage(activity).subscribe(granted -> {
            if (granted) {
                // The camera screen receives cameraType as an extra. getPicFile with isMatisse
                // false expects the image path under the "path" extra of its result.
                ARouter.getInstance().build("/driver/CameraActivity")
                        .withString("cameraType", cameraType)
                        .navigation(activity, requestCode);
            }
        });
    }

    /**
     * Returns null when data is null, or when an exception occurs before a file is chosen.
     * Otherwise it returns the picked file, a rotated copy, or a re-saved copy that was
     * compressed.
     */
    public static File getPicFile(Context context, boolean isMatisse, Intent data) {
        File file = null;
        if (data != null) {
            String path;
            try {

                if (isMatisse) {
                    // Only the first path is used, matching maxSelectable(1) in openImage.
                    path = Matisse.obtainPathResult(data).get(0);
                } else {
                    Bundle bundle = data.getExtras();
                    // A missing extras bundle throws here and falls into the catch, so file stays
                    // null.
                    path = bundle.getString("path");
                }
                // A nonzero degree means the decoded bitmap is turned and saved as a new file.
                if (ImageUtils.readBitmapDegree(path) != 0) {


                    Bitmap bitmap = ImageUtils.rotateBitmapByDegree(BitmapFactory.decodeFile(path), ImageUtils.readBitmapDegree(path));

                    file = ImageUtils.saveBitmapFile(context, bitmap);
                } else {
                    file = new File(path);
                }

                //图片压缩
                if (FileUtils.getFileSize(path) > 900 * 1024) {
                    // The threshold is 900 * 1024 = 921,600 bytes. It is measured on the original
                    // path even when file is the rotated copy. If compression throws, the
                    // uncompressed file is still returned. The picked file itself is copied first.
                    if (file.getPath().equals(path)) {
                        file = ImageUtils.saveBitmapFile(context, BitmapFactory.decodeFile(path));
                    }
                    ImageUtils.compressBmpToFile(file.getPath(), 800, 800);
                }
            } catch (Exception e) {
                // Any failure while reading, rotating, saving or compressing only shows a toast.
                // The method still returns whatever file was set before the failure.
                ToastUtils.showShort("上传照片出错，请重新选择照片");
            }
        }
        return file;
    }


    public static void showInput(Activity activity, EditText editText) {
        // Focus comes first because the input method attaches to the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView can return null before the window has a decor view, and then the hide call
        // is skipped.
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
