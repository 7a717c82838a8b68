package com.vellaro.tms.lib_common.util;

/**
 * Format checks for what drivers type in: names, ID and card numbers, phone numbers.
 */
public final class ValidateUtils {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private ValidateUtils() {
    }

    /** A bank card number: 16 to 19 digits; spaces between groups are allowed. */
    public static boolean isBankNo(String text) {
        return text != null && text.replace(" ", "").matches("\\d{16,19}");
    }

    /** True when the text has a lowercase latin letter. */
    public static boolean isContainLowChar(String text) {
        return text != null && text.matches(".*[a-z].*");
    }

    /**
     * A resident ID number: 15 digits (old cards), or 17 digits and a check character (digit or
     * X) that matches the weighted sum of the first 17. Spaces (grouped input) are ignored.
     */
    public static boolean isIDCard(String text) {
        if (text == null) {
            return false;
        }
        text = text.replace(" ", "");
        if (text.matches("\\d{15}")) {
            return true;
        }
        if (!text.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (text.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(text.charAt(17)) == ID_CHECK_CODES[sum % 11];
    }

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    public static boolean isPhone(String text) {
        return text != null && text.matches("1[3-9]\\d{9}");
    }

    /** A name in Chinese characters, 2 to 15 long, with "·" allowed inside (minority names). */
    public static boolean isRealName(String text) {
        return text != null && text.matches("[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·]{0,13}[\\u4e00-\\u9fa5]");
    }

    /** True for null, empty or blank text. */
    public static boolean isTextNull(String text) {
        return text == null || text.trim().isEmpty();
    }
}
