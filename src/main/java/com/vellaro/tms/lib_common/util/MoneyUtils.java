/*
 * Spells an amount in Chinese capital numerals: toChinese rounds it to whole cents, integerPart
 * writes the yuan in four-digit groups through fourDigits, and jiao and fen follow.
 */
package com.vellaro.tms.lib_common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts in words.
 */
public class MoneyUtils {

    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final String[] SECTIONS = {"", "万", "亿", "万亿"};

    private MoneyUtils() {
    }

    /**
     * The amount in Chinese capital numerals, e.g. "1005.30" gives "壹仟零伍元叁角整" and "0.05"
     * gives "伍分". Gives "" for empty or non-numeric text, "零元整" for zero. Fractions beyond
     * cents are rounded half up.
     */
    public static String toChinese(String amount) {
        long cents;
        try {
            // abs() drops the sign, so "-12" reads as "12"; null text, non-numbers and amounts
            // beyond long range all throw into the catch and give "".
            cents = new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).abs()
                    .movePointRight(2).longValueExact();
        } catch (RuntimeException e) {
            return "";
        }
        long yuan = cents / 100;
        // e.g. "1005.30" is 100530 cents: yuan 1005, jiao 3, fen 0.
        int jiao = (int) (cents / 10 % 10);
        int fen = (int) (cents % 10);
        if (cents == 0) {
            return "零元整";
        }
        StringBuilder out = new StringBuilder();
        if (yuan > 0) {
            out.append(integerPart(yuan)).append("元");
        }
        if (jiao == 0 && fen == 0) {
            return out.append("整").toString();
        }
        if (jiao > 0) {
            out.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            // Yuan with no jiao puts 零 before the fen, e.g. 5.05 gives 伍元零伍分.
            out.append("零");
        }
        if (fen > 0) {
            out.append(DIGITS[fen]).append("分");
        } else {
            // Only reached with jiao above zero, e.g. 0.30 gives 叁角整.
            out.append("整");
        }
        return out.toString();
    }

    /** Writes a whole number in groups of four digits (万, 亿), with one 零 for each run of zeros. */
    private static String integerPart(long number) {
        StringBuilder out = new StringBuilder();
        boolean zeroPending = false;
        int section = 0;
        while (number > 0) {
            int part = (int) (number % 10000);
            if (part != 0) {
                String text = fourDigits(part) + SECTIONS[section];
                if (zeroPending) {
                    text += "零";
                }
                out.insert(0, text);
                // A group below 1000 has leading zeros, so the next higher group gets a 零 after
                // it.
                zeroPending = part < 1000;
            } else if (out.length() > 0) {
                // A zero group between nonzero ones also yields one 零, e.g. 100000005 gives 壹亿零伍.
                zeroPending = true;
            }
            number /= 10000;
            section++;
        }
        String text = out.toString();
        return text.startsWith("零") ? text.substring(1) : text;
    }

    private static String fourDigits(int part) {
        StringBuilder out = new StringBuilder();
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            // Digit i from the left, thousands first; leading zeros are skipped and an inner run
            // gives one 零, e.g. 1050 gives 壹仟零伍拾.
            int d = part / (int) Math.pow(10, i) % 10;
            if (d == 0) {
                zero = out.length() > 0;
            } else {
                if (zero) {
                    out.append("零");
                    zero = false;
                }
                out.append(DIGITS[d]).append(UNITS[i]);
            }
        }
        return out.toString();
    }
}
