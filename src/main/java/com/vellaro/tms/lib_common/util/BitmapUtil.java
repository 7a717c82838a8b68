/*
 * Decodes images into size-bounded Bitmaps in two passes: a bounds-only decode fills the source
 * size into BitmapFactory.Options, a sample size is derived from it, and a second decode with the
 * same options loads the pixels. Uri sources go through two private readers that open only content
 * and file schemes, and their failures end as a null Bitmap; file paths use calculateInSampleSize,
 * which also weighs the free heap captured at class load.
 */
package com.vellaro.tms.lib_common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {
    /**
     * Free heap in whole megabytes, sampled once when the class initializes and never refreshed,
     * so later calls size against that snapshot.
     */
    static long FREE_MEMORY = (int) Runtime.getRuntime().freeMemory() / 1024 / 1024;

    /**
     * The sample size here ignores free memory: it only shrinks until each side is at most 1.4
     * times its requested size.
     */
    public static Bitmap decodeUri(Context context, Uri uri, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 等于true时，表示计算大小（返回空bitmap），而不是赋值
        readBitmapScale(context, uri, options);
        float scale = 1.0f;
        // scale tracks the loop index: each pass where width, or failing that height, is still
        // above 1.4 times its target bumps it. E.g. outWidth 4000, reqWidth 1000, small height:
        // 4000 and 2000 exceed 1400, 1333 does not, so scale ends at 3.
        for (int inSampleSize = 1; inSampleSize < Integer.MAX_VALUE; inSampleSize++) {
            if (options.outWidth / inSampleSize > reqWidth && options.outWidth / inSampleSize > reqWidth * 1.4) {
                scale++;
            } else {
                if (options.outHeight / inSampleSize > reqHeight && options.outHeight / inSampleSize > reqHeight * 1.4) {
                    scale++;
                } else {
                    break;
                }
            }

        }
        // BitmapFactory rounds a non-power-of-two inSampleSize down to a power of two, so 3
        // decodes at half size.
        options.inSampleSize = (int) scale;
        options.inJustDecodeBounds = false; // 一定要设置为false，否则不会得到bitmap
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = null;
        // Any Throwable, including OutOfMemoryError, is printed and turned into a null result.
        try {
            bitmap = readBitmapData(context, uri, options);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap decodeBitmapFromPath(String path, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // 获取尺寸信息
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // 获取比例大小
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 实际加载到内存
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(path, options);

    }

    /**
     * 根据目标宽高计算适当的压缩比例
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int w, int h) {
        // Shrinks the target by 50 px per side until its 4-byte-per-pixel size fits in three
        // quarters of FREE_MEMORY, stopping before a side would drop to zero or below. E.g. with
        // 8 MB free the limit is 6291456 bytes; 1080x1920 needs 8294400, so it shrinks.
        while (w > 50 && h > 50 && w * h * 4 > FREE_MEMORY * 1024 * 1024L / 4 * 3) {
            w = w - 50;
            h = h - 50;
        }
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Ratios are rounded and the smaller one is taken, so the image stays near or above target
        // on the less oversized side. E.g. with ample memory, 4000x3000 against 1000x1000 gives
        // width 4, height 3, so 3.
        if (height > h || width > w) {

            // Calculate ratios of height and width to requested height and
            // width
            final int heightRatio = Math.round((float) height / (float) h);
            final int widthRatio = Math.round((float) width / (float) w);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        // Rounding can give 0 when one side is under half its target, e.g. height 1100 against
        // 1000 gives 1 but width 400 against 1000 gives round(0.4) = 0; 0 is raised to 1.
        if (inSampleSize == 0) {
            inSampleSize = 1;
        }
        Log.e("BitmapUtil", "inSampleSize=" + inSampleSize);
        return inSampleSize;
    }

    /**
     * Fills only the out fields of bounds; for a null Uri or other schemes they stay untouched,
     * and open or decode errors are logged, not thrown.
     */
    static private void readBitmapScale(Context context, Uri data, BitmapFactory.Options bounds) {
        if (data == null) {
            return;
        }
        String scheme = data.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)
            || ContentResolver.SCHEME_FILE.equals(scheme)) {
            InputStream stream = null;
            try {
                stream = context.getContentResolver().openInputStream(data);
                BitmapFactory.decodeStream(stream, null, bounds);
            } catch (Exception e) {
                Log.w("readBitmapScale", "Unable to open content: " + data, e);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        Log.e("readBitmapScale", "Unable to close content: " + data, e);
                    }
                }
            }
        } else if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            Log.e("readBitmapScale", "Unable to close content: " + data);
        } else {
            Log.e("readBitmapScale", "Unable to close content: " + data);
        }
    }

    /**
     * Returns null for a null Uri, any scheme other than content or file, or a stream that could
     * not be opened.
     */
    static private Bitmap readBitmapData(Context context, Uri data, BitmapFactory.Options option) {
        if (data == null) {
            return null;
        }
        String scheme = data.getScheme();
        Bitmap bitmap = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)
            || ContentResolver.SCHEME_FILE.equals(scheme)) {
            InputStream stream = null;
            try {
                stream = context.getContentResolver().openInputStream(data);
                bitmap = BitmapFactory.decodeStream(stream, null, option);
            } catch (Exception e) {
                Log.e("readBitmapData", "Unable to open content: " + data, e);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        Log.e("readBitmapData", "Unable to close content: " + data, e);
                    }
                }
            }
        } else if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            Log.e("readBitmapData", "Unable to close content: " + data);
        } else {
            Log.e("readBitmapData", "Unable to close content: " + data);
        }
        return bitmap;
    }
}
