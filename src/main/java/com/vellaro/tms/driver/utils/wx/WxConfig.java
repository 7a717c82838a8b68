package com.vellaro.tms.driver.utils.wx;

/**
 * 微信配置信息
 *
 */
public class WxConfig {

    /**本appid 是微信开放平台中生成的APPID，通过WXAPIFactory工厂获取IWXAPI实例
     * */
    public static final String APP_ID = "YOUR_WX_APP_ID";

}
