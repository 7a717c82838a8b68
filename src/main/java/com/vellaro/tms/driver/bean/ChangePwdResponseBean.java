package com.vellaro.tms.driver.bean;

/**
 * Answer of the wallet pay-password calls: "00000" means success, otherwise responseDesc says why.
 */
public class ChangePwdResponseBean {

    private String responseCode;
    private String responseDesc;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }
}
