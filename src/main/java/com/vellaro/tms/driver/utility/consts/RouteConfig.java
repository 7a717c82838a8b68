/*
 * Collects route path strings, one per destination screen, so callers navigate by a shared
 * constant instead of repeating the path. Each path starts with a slash and a first segment that
 * is not uniform: most use /driver, while others use /login, /mine, /cargo, /app, or a segment
 * matching the screen's own name.
 */
package com.vellaro.tms.driver.utility.consts;

/**
 * Every field is a static final String set from a literal, so each value is a compile-time
 * constant that is inlined into the classes that use it.
 */
public class RouteConfig {

    /**
     * 登录页
     */
    public static final String APP_LOGIN = "/driver/LoginActivity";
    /**
     * 设置
     */
    public static final String APP_SETTING = "/driver/SettActivity";
    /**
     * 验证码页
     */
    public static final String APP_VERIFICATION_CODE = "/login/VerificationCodeActivity";

    /**
     * 首页
     */
    public static final String APP_MAIN = "/driver/MainActivity";
    /**
     * 首页-修改个人信息
     */
    public static final String MY_DETAIL_INFO = "/mine/MineInfoActivity";


    /**
     * These web-view routes share the /driver/web/ prefix and differ only in their last segment,
     * so each one targets a different screen.
     */
    public static final String APP_WEB_VIEW = "/driver/web/WebActivity";

    public static final String APP_DIRVER_WEB_VIEW = "/driver/web/WebViewActivity";

    public static final String APP_AGENT_WEB_VIEW = "/driver/web/AgentWebActivity";
    /*X5H5*/
    public static final String APP_X5_WEB_VIEW = "/driver/web/X5WebActivity";

    /**
     * The only path here under /app/.
     */
    public static final String SCALING_SCANNER = "/app/ScalingScanner";
    /**
     * 加注详情
     */
    public static final String HOME_REFUELING = "/driver/RefuelingActivity";

    /**
     * 货源详情
     */
    public static final String CARGO_DETAIL = "/cargo/CaptionDetailActivity";

    /**
     * 搜索
     */
    public static final String CARGO_SEARCH = "/CarGoSearch/CarGoSearchActivity";
    /**
     * 绑定手机号码
     */
    public static final String CARGO_WX_BIND_PHONE = "/WxBindPhone/WxBindPhoneActivity";
    /**
     * 搜索结果页
     */
    public static final String CARGO_SEARCH_RESULTS = "/CarGoSearchResults/CarGoSearchResultsActivity";

    /**
     * 地图
     */
    public static final String CARGO_DETAIL_MAP = "/CarGoDetail/CarGoDetailMapActivity";

    /**
     * 确认接单
     */
    public static final String CARGO_ORDER_ORDER_CONFIRM ="/cargo/CarConfirmActivity";

    public static final String DRIVER_CONTRACT = "/driver/ContractPreviewActivity";
    /**
     * 关于
     */
    public static final String MINE_ABOUT = "/driver/AboutActivity";
    /**
     * 同城 扫码结果
     */
    public static final String SCAN_RESULT_LIST = "/driver/ScanResultActivity";
    /**
     * 拍照
     */
    public static final String DRIVER_CAMERA = "/driver/CameraActivity";

}
