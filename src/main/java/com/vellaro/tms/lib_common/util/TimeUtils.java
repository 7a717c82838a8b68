package com.vellaro.tms.lib_common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts between epoch milliseconds and date-time text in a given pattern.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** e.g. formatDate("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()). */
    public static String formatDate(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** The epoch milliseconds of the time text, or 0 when it doesn't match the pattern. */
    public static long getTimeStamp(String time, String pattern) {
        if (time == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
