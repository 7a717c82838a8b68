package com.vellaro.tms.driver.utils;

/**
 * Base64 text for RSAUtils: decodes a key given as Base64 text (line breaks allowed) and encodes
 * cipher bytes as one line of Base64.
 */
public class Base64 {

    private Base64() {
    }

    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
