package com.vellaro.tms.lib_common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers: sizes, cache folders, Base64 content and content-uri conversion.
 */
public final class FileUtils {

    /** The app's FileProvider authority (see the manifest). */
    private static final String FILE_PROVIDER_AUTHORITY = "PhotoPicker";

    private FileUtils() {
    }

    /** Size in bytes; 0 when the file doesn't exist. */
    public static long getFileSize(String path) {
        return path == null ? 0 : getFileSize(new File(path));
    }

    /** Size in bytes; 0 when the file doesn't exist. */
    public static long getFileSize(File file) {
        return file != null && file.isFile() ? file.length() : 0;
    }

    /** Deletes the file, or the folder with everything in it. */
    public static void deleteFile(String path) {
        if (path != null) {
            delete(new File(path));
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** The file's bytes as Base64 text without line breaks; null when it can't be read. */
    public static String fileToBase64(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int offset = 0;
            int read;
            while (offset < bytes.length && (read = in.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += read;
            }
            return Base64.encodeToString(bytes, 0, offset, Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    /** The app's cache folder on external storage, or the internal one when there is none. */
    public static String getCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }

    /** The folder that compressed images are written to; made if missing. */
    public static String getLuBanPath(Context context) {
        File dir = new File(getCachePath(context), "luban");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The file path behind a file:// or media content:// uri; null when there is none. */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        return cursor.getString(index);
                    }
                }
            }
        }
        return null;
    }

    /** A uri other apps may read: through the app's FileProvider from Android 7 on. */
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }
}
