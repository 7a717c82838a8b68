package com.vellaro.tms.driver.utils.wx;

/**
 * Answer of a WeChat sign-in: WeChat's error code (0 on success) and the authorization code the
 * server exchanges for the user's identity.
 */
public class WxLoginResult {

    private int errCode;
    private String code;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
