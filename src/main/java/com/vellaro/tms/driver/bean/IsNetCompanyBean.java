package com.vellaro.tms.driver.bean;

/**
 * A shipper company as the company-info lookup returns it: whether it is a network freight
 * platform (isNetPlatform 1) or not.
 */
public class IsNetCompanyBean {

    private int isNetPlatform;

    public int getIsNetPlatform() {
        return isNetPlatform;
    }

    public void setIsNetPlatform(int isNetPlatform) {
        this.isNetPlatform = isNetPlatform;
    }
}
