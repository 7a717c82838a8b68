/*
 * Key names under which values are written to and read from MMKV. A key must match its stored
 * spelling exactly, since keys are case-sensitive strings.
 */
package com.vellaro.tms.driver.app.consts;

/**
 * MMKV数据存不存储的键
 */

public class MmkvConsts {


    /**
    common
     */
    /*是否是第一次启动*/
    public static final String MMKV_IS_FIRST="is_first_launch";


    /*加油站品牌*/
    public static final String MMKV_OIL_STATION_BRAND ="oil_station_brand";

    /*加油站油种类*/
    public static final String MMKV_OIL_STATION_OIL_TYPE ="oil_station_oil_type";

    /*加油站距离*/
    public static final String MMKV_OIL_STATION_DISTANCE ="oil_station_distance";
    /****************************
     * 登录页面的存储key
     ***************************/
    /*设置登录页的地址*/
    public static final String MMKV_APP_SET_LOGIN_URL = "login_set_url";
    public static final String MMKV_APP_SET_LOGIN_URL_H5 = "login_set_url_h5";
    /**
     * 现金j
     */
    public static final String MMKV_APP_MY_ACCOUNT = "my_account";


    public static final String MMKV_FONTSCALE = "fontScale";
    /**
     * Its value is the text "true", the same string as Comments.TRUE, and not a key-style name
     * like the others.
     */
    public static final String MMKV_IS_BIG ="true";


    /*登录页的自己手机号*/
    public static final String MMKV_APP_LOGIN_PHONE = "login_set_phone";

    public static final String MMKV_IS_SHOW_AGREEMWNT = "is_show_people_agreement";

    /*token 的key*/
    public static final String MMKV_APP_TOKEN = "token";
    public static final String MMKV_APP_LOGIN_INFO = "login_info";


    public static final String MMKV_DRIVER_ID_CARD = "login_driver_id_card";
    public static final String MMKV_DRIVER_DRIVER_LICENSE= "login_driver_license";
    /**
     * The stored key keeps the capital L in "login_vehicle_License"; changing its case would
     * address a different entry and lose what was saved.
     */
    public static final String MMKV_VEHICLE_LICENSE= "login_vehicle_License";
    public static final String MMKV_DRIVER_CERTIFICATION= "login_driver_certification";



}
