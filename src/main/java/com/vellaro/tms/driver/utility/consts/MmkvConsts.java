/*
 * Key names under which values are stored in MMKV, gathered so that readers and writers use the
 * same strings.
 */
package com.vellaro.tms.driver.utility.consts;

public class MmkvConsts {

    public static final String MMKV_APP_TOKEN = "token";

    public static final String MMKV_IS_FIRST = "is_first_launch";

    public static final String MMKV_APP_LOGIN_PHONE = "login_set_phone";

    public static final String MMKV_APP_LOGIN_INFO = "login_info";

    public static final String MMKV_APP_SET_LOGIN_URL = "login_set_url";

    public static final String MMKV_APP_SET_LOGIN_URL_H5 = "login_set_url_h5";
    public static final String MMKV_APP_MY_ACCOUNT = "my_account";


    /**
     * 是否展示用户协议和隐私声明
     */
    public static final String MMKV_IS_SHOW_AGREEMWNT = "is_show_people_agreement";

    /**
     * 是否是大字体模式
     *
     */
    public static final String MMKV_FONTSCALE ="fontScale";

    /**
     * Its string is "true", the same text as Comment.TRUE, while the other entries hold distinct
     * descriptive names.
     */
    public static final String MMKV_IS_BIG="true";



}
