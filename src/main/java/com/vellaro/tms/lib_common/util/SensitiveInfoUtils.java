package com.vellaro.tms.lib_common.util;

/**
 * Masks personal numbers before they are shown.
 */
public final class SensitiveInfoUtils {

    private SensitiveInfoUtils() {
    }

    /**
     * Shows only the first and last four digits of a card number, e.g.
     * "6222021234567890123" gives "6222 **** **** 0123". Numbers of eight digits or fewer are
     * returned as they are.
     */
    public static String bankCard(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        String digits = cardNo.replace(" ", "");
        if (digits.length() <= 8) {
            return digits;
        }
        return digits.substring(0, 4) + " **** **** " + digits.substring(digits.length() - 4);
    }
}
