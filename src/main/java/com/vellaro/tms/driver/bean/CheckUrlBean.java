package com.vellaro.tms.driver.bean;

/**
 * One server environment the login screen can switch to (from assets json/check_base_url.json):
 * its display name, API base URL, H5 base URL and H5 type.
 */
public class CheckUrlBean {

    private String baseName;
    private String baseUrl;
    private String baseH5Url;
    private String h5Type;

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseH5Url() {
        return baseH5Url;
    }

    public void setBaseH5Url(String baseH5Url) {
        this.baseH5Url = baseH5Url;
    }

    public String getH5Type() {
        return h5Type;
    }

    public void setH5Type(String h5Type) {
        this.h5Type = h5Type;
    }
}
