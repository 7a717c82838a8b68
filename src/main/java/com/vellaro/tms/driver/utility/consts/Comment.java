/*
 * Holds process-wide static state as mutable flags and strings alongside a few fixed constants.
 * Any class can read or overwrite the non-final fields, so their values last only as long as the
 * process.
 */
package com.vellaro.tms.driver.utility.consts;

public class Comment {

    public static int canSelectTab = 0;

    /**
     * Both strings start as the text "0", not null.
     */
    public static String oldMsg = "0";
    public static String params = "0";

    public static boolean isSelectMine = false;
    public static int SelectTab = 0;
    public static boolean isCheckVersion = false;
    public static final String TRUE = "true";
    public static final String FALSE = "false";
    public static boolean isLogin = false;
    public static boolean isHomeCertification = false;
    public static boolean isSetBank = false;
    public static boolean isSetPwd = false;

    public static final String SELECT_BANK_TEXT = "selectBank";
    public static final String DETAIL_BANK_TEXT = "detail";
    public static boolean isEditImage = true; //是否编辑
    public static final int MIN_CLICK_DELAY_TIME = 900;
    public static String SELECT_BASE_URL = "json/check_base_url.json";

}
