/*
 * Holds the app id that WxService registers with WeChat and puts into payment requests.
 */
package com.vellaro.tms.driver.utility.wx;

public class WxConfig {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}
