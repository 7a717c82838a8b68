package com.vellaro.tms.driver.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code pictures for the pay code: the code itself (zxing) and a logo laid over its centre.
 */
public class QRCodeUtils {

    /** The logo covers this fraction of the code's width; high error correction keeps it readable. */
    private static final float LOGO_SCALE = 0.2f;

    private QRCodeUtils() {
    }

    /**
     * Draws text as a black-on-white QR code of width x height pixels with the logo in the middle
     * (no logo when it is null). Returns null when the text cannot be encoded.
     */
    public static Bitmap createQRImage(String text, int width, int height, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return logo == null ? bitmap : addLogo(bitmap, logo);
    }

    /** A copy of src with logo scaled to a fifth of its width and drawn in the centre. */
    public static Bitmap addLogo(Bitmap src, Bitmap logo) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(src, 0, 0, null);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            float logoWidth = width * LOGO_SCALE;
            float logoHeight = logoWidth * logo.getHeight() / logo.getWidth();
            float left = (width - logoWidth) / 2;
            float top = (height - logoHeight) / 2;
            canvas.drawBitmap(logo, null, new RectF(left, top, left + logoWidth, top + logoHeight), null);
        }
        return out;
    }
}
