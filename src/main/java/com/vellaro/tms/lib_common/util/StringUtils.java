package com.vellaro.tms.lib_common.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.regex.Pattern;

/**
 * String checks, number formatting and masking used across the app. Number parsing never throws:
 * a null or malformed value reads as 0.
 */
public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern CAR_NO = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$");
    private static final String NUM_SMALL_LETTER = "0123456789abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * A mainland China mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * A mainland licence plate: province, city letter, then 5 characters (6 for new-energy
     * plates).
     */
    public static boolean isCarNo(String carNo) {
        return carNo != null && CAR_NO.matcher(carNo.trim().toUpperCase()).matches();
    }

    /**
     * True when every character is the same digit, e.g. "111111".
     */
    public static boolean isEqualNumStr(String str) {
        if (str == null || str.isEmpty() || !TextUtils.isDigitsOnly(str)) {
            return false;
        }
        for (int i = 1; i < str.length(); i++) {
            if (str.charAt(i) != str.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the digits run up or down one by one, e.g. "123456" or "987654".
     */
    public static boolean isContinuousNumStr(String str) {
        if (str == null || str.length() < 2 || !TextUtils.isDigitsOnly(str)) {
            return false;
        }
        boolean up = true;
        boolean down = true;
        for (int i = 1; i < str.length(); i++) {
            int step = str.charAt(i) - str.charAt(i - 1);
            up &= step == 1;
            down &= step == -1;
        }
        return up || down;
    }

    public static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? 0 : Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long toLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The value with 2 decimals, rounded half up, e.g. 3.456 gives "3.46".
     */
    public static String doubleto2(double value) {
        return doubleToDecimals(value, 2);
    }

    /**
     * The value with the given number of decimals, rounded half up.
     */
    public static String doubleToDecimals(double value, int decimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            value = 0;
        }
        return BigDecimal.valueOf(value).setScale(Math.max(0, decimals), RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatDoubleTo2(double value) {
        return doubleto2(value);
    }

    /**
     * A price string with 2 decimals; "0.00" when it is empty or not a number.
     */
    public static String stringTo2(String value) {
        return doubleto2(toDouble(value));
    }

    /**
     * An amount string with 2 decimals, keeping its sign ("+5" gives "5.00", "-1.5" gives
     * "-1.50"); text that is not a number is returned unchanged.
     */
    public static String stringTo2DoubleStr(String value) {
        if (isEmpty(value)) {
            return "0.00";
        }
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * A money amount with 2 decimals; null reads as 0.
     */
    public static String moneyDoubleToString(Double value) {
        return doubleto2(value == null ? 0 : value);
    }

    /**
     * True when a price is missing (0).
     */
    public static boolean isDoubleEmpty(double value) {
        return value == 0;
    }

    /**
     * True when the balance covers the amount (balance - amount >= 0), computed exactly.
     */
    public static boolean isBalanceEnough(double balance, double amount) {
        return BigDecimal.valueOf(balance).subtract(BigDecimal.valueOf(amount)).signum() >= 0;
    }

    /**
     * Shows a money text with its currency sign and unit shrunk, so the figures stand out.
     */
    public static void setMoneyText(Context context, TextView view, String text) {
        if (text == null) {
            view.setText("");
            return;
        }
        SpannableString span = new SpannableString(text);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isDigit(c) && c != '.' && c != ',') {
                span.setSpan(new RelativeSizeSpan(0.7f), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(span);
    }

    /**
     * A random string of digits and lower-case letters, used for trade numbers.
     */
    public static String getNumSmallLetter(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(NUM_SMALL_LETTER.charAt(RANDOM.nextInt(NUM_SMALL_LETTER.length())));
        }
        return sb.toString();
    }

    /**
     * The city and district of a "province city district" area: its last two parts when it is
     * split by commas, dashes, slashes or spaces, otherwise the whole text.
     */
    public static String cityAndDistrict(String area) {
        if (isEmpty(area)) {
            return "";
        }
        String[] parts = area.trim().split("[,，\\-/\\s]+");
        if (parts.length < 2) {
            return area.trim();
        }
        return parts[parts.length - 2] + parts[parts.length - 1];
    }

    /**
     * The text cut to at most maxLength characters, with "..." when it was cut.
     */
    public static String strToLimitedLength(String text, int maxLength) {
        if (text == null) {
            return "";
        }
        return text.length() <= maxLength ? text : text.substring(0, maxLength) + "...";
    }

    /**
     * The part after the last separator, e.g. the code in "...?goodsCode=G1"; the whole text when
     * the separator is absent.
     */
    public static String stringSub(String text, String separator) {
        if (text == null) {
            return "";
        }
        int index = text.lastIndexOf(separator);
        return index < 0 ? text : text.substring(index + separator.length());
    }

    /**
     * Masks the middle of a number: the first and last characters are kept and maskCount '*' are
     * put between them, e.g. (4, 4, 10, false, id card). With withSpace the three parts are
     * separated by spaces. Text too short to mask is returned unchanged.
     */
    public static String dataDesensitization(int front, int end, int maskCount, boolean withSpace, String data) {
        if (data == null) {
            return "";
        }
        if (data.length() <= front + end) {
            return data;
        }
        StringBuilder sb = new StringBuilder(data.substring(0, front));
        if (withSpace) {
            sb.append(' ');
        }
        for (int i = 0; i < Math.max(0, maskCount); i++) {
            sb.append('*');
        }
        if (withSpace) {
            sb.append(' ');
        }
        return sb.append(data.substring(data.length() - end)).toString();
    }

    /**
     * A bank card number in groups of 4, e.g. "6222 0000 1111 2222 333".
     */
    public static String toBank(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        String digits = cardNo.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * A phone number grouped 3-4-4, e.g. "138 0013 8000"; null gives "".
     */
    public static String toPhone(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replace(" ", "");
        if (digits.length() <= 3) {
            return digits;
        }
        if (digits.length() <= 7) {
            return digits.substring(0, 3) + " " + digits.substring(3);
        }
        return digits.substring(0, 3) + " " + digits.substring(3, 7) + " " + digits.substring(7);
    }

    /**
     * A phone number with its middle four digits hidden, e.g. "138****8000"; numbers shorter than
     * 11 digits are returned unchanged and null gives "".
     */
    public static String toPhoneEncryption(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replace(" ", "");
        if (digits.length() < 11) {
            return digits;
        }
        return digits.substring(0, 3) + "****" + digits.substring(7);
    }
}
