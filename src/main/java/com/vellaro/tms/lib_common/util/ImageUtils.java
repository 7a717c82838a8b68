package com.vellaro.tms.lib_common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers for photos picked or taken before upload, and for share thumbnails.
 */
public class ImageUtils {

    /**
     * Encodes the bitmap as JPEG (quality 100) bytes, recycling it afterwards when asked. A null
     * bitmap gives null.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        if (bmp == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        if (needRecycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }

    /**
     * The clockwise rotation (0, 90, 180 or 270) recorded in the photo's EXIF orientation tag; 0
     * when there is none or the file cannot be read.
     */
    public static int readBitmapDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /**
     * Returns a copy of the bitmap turned clockwise by the given degrees (the source is recycled),
     * or the bitmap itself when it is null or the degree is 0.
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * Saves the bitmap as a JPEG in the app's cache folder and returns the new file.
     */
    public static File saveBitmapFile(Context context, Bitmap bitmap) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException("cannot save " + file, e);
        }
        return file;
    }

    /**
     * Shrinks the image file in place: scaled to fit within maxWidth x maxHeight (keeping its
     * ratio) and written back as JPEG quality 80. A file that cannot be decoded is left as it is.
     */
    public static void compressBmpToFile(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return;
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return;
        }
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        File tmp = new File(path + ".tmp");
        boolean written = false;
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            written = false;
            e.printStackTrace();
        } finally {
            bitmap.recycle();
        }
        if (!written || !tmp.renameTo(new File(path))) {
            tmp.delete();
        }
    }

    /**
     * Returns a copy of the bitmap (the source is recycled) with the text written in its bottom-left
     * corner: one line per "\n", size in dp, padding from the left and bottom edges in dp, with a
     * thin dark shadow so it reads on light photos too. Densities come from the context.
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String text, int size, int color,
                                              int paddingLeft, int paddingBottom) {
        float density = context.getResources().getDisplayMetrics().density;
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (result != bitmap) {
            bitmap.recycle();
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size * density);
        paint.setShadowLayer(1 * density, 0, 0, Color.BLACK);
        Canvas canvas = new Canvas(result);
        String[] lines = text.split("\n");
        float lineHeight = paint.getFontSpacing();
        float x = paddingLeft * density;
        // The last line sits paddingBottom above the bottom edge; earlier lines stack upwards.
        float y = result.getHeight() - paddingBottom * density - paint.descent();
        for (int i = lines.length - 1; i >= 0; i--) {
            canvas.drawText(lines[i], x, y, paint);
            y -= lineHeight;
        }
        return result;
    }
}
