/*
 * Unlike Matisse, captureStrategy.isPublic is ignored: the photo always goes to the app's own
 * external pictures folder, never the shared public one, and setCaptureStrategy must run before
 * dispatchCaptureIntent.
 */
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;

/**
 * Stand-in for Matisse's MediaStoreCompat (not served here): starts the system camera
 * (ACTION_IMAGE_CAPTURE) writing to a new file in the app's external pictures folder, shared
 * through the FileProvider named by the capture strategy's authority.
 */
public class MediaStoreCompat {

    private final Activity activity;
    private CaptureStrategy captureStrategy;
    private String currentPhotoPath;
    private Uri currentPhotoUri;

    public MediaStoreCompat(Activity activity) {
        this.activity = activity;
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        captureStrategy = strategy;
    }

    public void dispatchCaptureIntent(Context context, int requestCode) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (captureStrategy.directory != null) {
            dir = new File(dir, captureStrategy.directory);
        }
        dir.mkdirs();
        File photo = new File(dir, "JPEG_" + System.currentTimeMillis() + ".jpg");
        currentPhotoPath = photo.getAbsolutePath();
        currentPhotoUri = FileProvider.getUriForFile(context, captureStrategy.authority, photo);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri);
        capture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(capture, requestCode);
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    public Uri getCurrentPhotoUri() {
        return currentPhotoUri;
    }
}
