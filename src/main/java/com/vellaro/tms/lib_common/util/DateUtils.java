package com.vellaro.tms.lib_common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Calendar dates as the app shows and sends them: "yyyy-MM-dd" for days, "yyyy-MM" for months.
 * Comparisons treat a date that can't be read as failing the test (false).
 */
public final class DateUtils {

    private static final String DAY = "yyyy-MM-dd";
    private static final String MONTH = "yyyy-MM";

    private DateUtils() {
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** The current month, 1 to 12. */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** Today's month, e.g. "2024-05". */
    public static String getYearAndMonth() {
        return format(MONTH).format(new Date());
    }

    /** Today, e.g. "2024-05-17". */
    public static String getYearAndMonthDay() {
        return format(DAY).format(new Date());
    }

    /** Reads a "yyyy-MM" month; null if it isn't one. */
    public static Date getStringToDate(String month) {
        return parse(month, MONTH);
    }

    /** Reads a "yyyy-MM-dd" day; null if it isn't one. */
    public static Date getStringDayToDate(String day) {
        return parse(day, DAY);
    }

    /** True when the text is a real "yyyy-MM-dd" date (no 2024-02-30). */
    public static boolean checkDateFormat(String date) {
        return date != null && date.matches("\\d{4}-\\d{2}-\\d{2}") && parse(date, DAY) != null;
    }

    /** True when date1 is after date2. */
    public static boolean isDateOneBigger(String date1, String date2) {
        Date one = parse(date1, DAY);
        Date two = parse(date2, DAY);
        return one != null && two != null && one.after(two);
    }

    /** True when date1 is on or after date2. */
    public static boolean isDateOneBiggerOrEquals(String date1, String date2) {
        Date one = parse(date1, DAY);
        Date two = parse(date2, DAY);
        return one != null && two != null && !one.before(two);
    }

    /** True when date1 is on or before date2. */
    public static boolean isDateOneSmallerOrEquals(String date1, String date2) {
        Date one = parse(date1, DAY);
        Date two = parse(date2, DAY);
        return one != null && two != null && !one.after(two);
    }

    /** True when endDate is at least one year after beginDate (same day next year counts). */
    public static boolean oneBiggerOrEqualsOneYear(String endDate, String beginDate) {
        Date end = parse(endDate, DAY);
        Date begin = parse(beginDate, DAY);
        if (end == null || begin == null) {
            return false;
        }
        Calendar oneYearLater = Calendar.getInstance();
        oneYearLater.setTime(begin);
        oneYearLater.add(Calendar.YEAR, 1);
        return !end.before(oneYearLater.getTime());
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        return format;
    }

    private static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return format(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
