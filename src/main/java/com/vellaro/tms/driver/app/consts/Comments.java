/*
 * Mutable static fields serve as app-wide state: the last coordinates and address, the home tab
 * choice, and login or setup flags. Next to them sit fixed strings: relative JSON file paths,
 * option keys, logout result codes and a public key. The values live only in memory, so each new
 * process starts again from the defaults written here.
 */
package com.vellaro.tms.driver.app.consts;

public class Comments {

    /**
     * Starts at Double.MIN_VALUE, the smallest positive double, not zero and not the most negative
     * value.
     */
    public static double lng = Double.MIN_VALUE;
    public static double lat = Double.MIN_VALUE;

    public static String nowAddress = "";
    /**
     * 首页tab选项
     */
    public static int SelectTab = 0;

    /**
     * 可点击点击效果
     */
    public static int canSelectTab = 0;

    /**
     * 检查版本
     */
    public static boolean isCheckVersion = false;


    public static String MESSAGE_BASE_URL = "json/message_list.json"; //消息列表
    public static String REFUEL_OIL = "json/refuel_oil.json";

    public static String REFUEL_BRAND = "json/refuel_brand.json";

    public static String REFUEL_DISTANCE = "json/refuel_distance.json";

    /**
     * Shares its name with RouteConfig.REFUEL_PAY, which holds a route path instead of a file
     * path, so qualify it by class where both are in scope.
     */
    public static String REFUEL_PAY = "json/refuel_pay.json";
    public static String VEHICLE_MAPPING_TABLE = "json/vehicle_mapping_table.json"; //车辆行驶证颜色映射关系
    public static String SELECT_BASE_URL = "json/check_base_url.json";

    //加油跳转过来选中我的
    public static boolean isSelectMine = false;

    /**
     * Like the other flags here it is not persisted, so it reads false again after the process
     * restarts until code sets it.
     */
    public static boolean isLogin = false;
    //添加车辆支付违章跳转识别
    public static boolean isTipTransport = false;
    //主页车主是否认证
    public static boolean isHomeCertification = false;
    public static final String DIESEL_OIL = "dieselOilToUser";
    public static final String LNG_OIL = "lngToUser";
    //是否设置账户支付密码
    public static boolean isSetPwd = false;

    //是否设置银行账户
    public static boolean isSetBank = false;

    /**
     * The status an H5 page stores (SENDSTATUS) and reads back (GETSTATUS). Held as the text "0",
     * not as a number.
     */
    public static String h5Status ="0";


    //RSA公钥
    public static String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC8HMr2CBpoZPm3t9tCVlrKtTmI4jNJc7/HhxjIEiDjC8czP4PV+44LjXvLYcSV0fwi6nE4LH2c5PBPEnPfqp0g8TZeX+bYGvd70cXee9d8wHgBqi4k0J0X33c0ZnW7JruftPyvJo9OelYSofBXQTcwI+3uIl/YvrgQRv6A5mW01QIDAQAB";

    public static boolean isEditImage = true;

    /**
     * FASLE、TRUE常量
     */
    public static final String FALSE = "false";
    /**
     * These are the text forms "false" and "true", for comparing with values kept as strings
     * rather than booleans.
     */
    public static final String TRUE = "true";

    /**
     * 控制初次安装风险网点相关规则开关
     */
    public static final String RISK_RULES_SWITCH = "RiskRulesSwitch";

    public static final String ON_REFRESH = "onRefresh";

    public static final String LOAD_MORE = "onLoadMore";


    /**
     * 按钮点击延时
     * */
    public static final int MIN_CLICK_DELAY_TIME = 900;



    /**
     * 退出登录类型
     */
    public static final String S_10011 = "S_10011";//退出登陆
    /**
     * Each code's value is its own constant name, prefix included; for example, S_10009 is the
     * text "S_10009".
     */
    public static final String S_10009 = "S_10009";//修改了密码，需要用户重新登陆
    public static final String S_10010 = "S_10010";//其它设备登陆，请求用户重新登陆
//10012	failure	调用交易失败，具体见返回的错误信息
    public static final String S_10012 = "S_10012";
    //10013	failure	登录记时间过期,请重新打开APP，进入登录页面
    public static final String S_10013 = "S_10013";
    //10014	failure	密码出错次数超出限制
    public static final String S_10014 = "S_10014";
    //10015	failure	用户正在登录
    public static final String S_10015 = "S_10015";
    //10016	failure	调用交易失败，具体见返回的错误信息
    public static final String S_10016 = "S_10016";
    //10017	failure	这个手机号已注册，请返回登录页面再次登录
    public static final String S_10017 = "S_10017";
    //10018	failure	这个手机号码未注册，请返回注册页面注册
    public static final String S_10018 = "S_10018";
    //10019	failure	这个手机号码异常，请联系管理员处理
    public static final String S_10019 = "S_10019";
    //40008	failure	这个手机号码已经到期，请联系管理员处理
    public static final String S_40008 = "S_40008";
    //40011	failure	这个手机号码已经冻结，请联系管理员处理
    public static final String S_40011 = "S_40011";
}
