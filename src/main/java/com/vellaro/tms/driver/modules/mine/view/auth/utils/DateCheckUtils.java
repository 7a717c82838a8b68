/*
 * Validates certificate dates given as strings. It shows a short toast for the failing rule and
 * delegates the comparisons themselves to DateUtils.
 */
package com.vellaro.tms.driver.modules.mine.view.auth.utils;

import android.text.TextUtils;

import com.vellaro.tms.lib_common.util.DateUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateCheckUtils {

    /**
     * Returns true only when both dates are present, the issue date is before the end date, and
     * DateUtils accepts a gap of at least a year. Only one toast appears, because the gap check
     * runs only when the order check passes.
     */
    public static boolean checkDate(String sign_date, String validity_end_date) {
        // Both dates must be present; the range checks run either way
        boolean pass = !TextUtils.isEmpty(sign_date) && !TextUtils.isEmpty(validity_end_date);
        if (DateUtils.isDateOneBiggerOrEquals(sign_date, validity_end_date)) {
            ToastUtils.showShort("发证日期不能等于或晚于有效期结束日期");
            pass = false;
        } else if (!DateUtils.oneBiggerOrEqualsOneYear(validity_end_date, sign_date)) {
            ToastUtils.showShort("发证日期与有效期结束日期时间间隔不能小于1年");
            pass = false;
        }
        return pass;
    }


    /**
     * Returns true when the check fails, that is, when dateStr is later than today. It returns
     * false when the date is today or earlier.
     */
    public static boolean checkBeginDate(String dateStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String curTime = format.format(new Date());
        if (!DateUtils.isDateOneSmallerOrEquals(dateStr, curTime)) {
            ToastUtils.showShort("发证日期必须小于等于当前日期");
            return true;
        }
        return false;
    }
}
