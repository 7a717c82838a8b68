package com.vellaro.tms.driver.bean;

/**
 * The fuel-card platform of a carrier.
 */
public class PlatformInfoBean {

    private String platformName;

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }
}
