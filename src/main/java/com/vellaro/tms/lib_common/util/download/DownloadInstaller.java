/*
 * Fetches mDownloadUrl with OkHttp on a thread started by start(), streams it into a cache file
 * and then opens the system package installer on it. The worker thread only moves bytes, and every
 * callback and notification step is posted to mMainHandler. Percent changes go through onProgress.
 * On success the notification is cancelled, onInstallStart is called and install() runs. Any
 * failure during the download deletes the partial file, cancels the notification and passes the
 * exception on.
 */
package com.vellaro.tms.lib_common.util.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an APK into the app's cache folder on a background thread, then opens the system
 * installer on it. Progress can also be shown in the notification bar (the system hides it when
 * the user has turned the app's notifications off).
 */
public class DownloadInstaller {

    private static final String CHANNEL_ID = "apk_download";
    private static final int NOTIFICATION_ID = 0x0A9C;
    private static final String FILE_PROVIDER_AUTHORITY = "PhotoPicker";

    private final Context mContext;
    private final String mDownloadUrl;
    private final boolean mShowNotification;
    private final DownloadProgressCallBack mCallBack;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public DownloadInstaller(Context context, String downloadUrl, boolean showNotification,
                             DownloadProgressCallBack callBack) {
        mContext = context.getApplicationContext();
        mDownloadUrl = downloadUrl;
        mShowNotification = showNotification;
        mCallBack = callBack;
    }

    /** Starts the download; the installer is opened from the given context when it is done. */
    public void start(Context context) {
        new Thread(() -> download(context), "apk-download").start();
    }

    private void download(Context context) {
        // Falls back to the internal cache when getExternalCacheDir returns null, for example when
        // external storage is unavailable.
        File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
        String name = Uri.parse(mDownloadUrl).getLastPathSegment();
        File apk = new File(dir, name != null && name.endsWith(".apk") ? name : "update.apk");
        Request request = new Request.Builder().url(mDownloadUrl).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body becomes an IOException, so it takes the same
            // catch path as network errors.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Download failed: HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length, and then every percent below
            // stays 0.
            long total = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int reported = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // Posts only when the whole percent changes, so there are at most about 101
                    // posts. For example, with 50,000 bytes in total, 8,192 bytes done gives
                    // 819,200 / 50,000 = 16.
                    if (percent != reported) {
                        reported = percent;
                        mMainHandler.post(() -> onProgress(percent));
                    }
                }
            }
            // Runs only after both streams are closed, so the installer opens the complete file.
            mMainHandler.post(() -> {
                cancelNotification();
                mCallBack.onInstallStart();
                install(context, apk);
            });
        } catch (Exception e) {
            // Deletes whatever was written so no partial APK remains in the cache.
            apk.delete();
            mMainHandler.post(() -> {
                cancelNotification();
                mCallBack.downloadException(e);
            });
        }
    }

    private void onProgress(int percent) {
        mCallBack.downloadProgress(percent);
        if (!mShowNotification) {
            return;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(mContext);
        // Channels exist from Android O. This call repeats on each update, and the system keeps an
        // existing channel with the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载",
                    NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("正在下载新版本")
                .setContentText(percent + "%")
                .setProgress(100, percent, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build());
    }

    private void cancelNotification() {
        if (mShowNotification) {
            NotificationManagerCompat.from(mContext).cancel(NOTIFICATION_ID);
        }
    }

    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(apk);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        // Needed when the context given to start() is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
