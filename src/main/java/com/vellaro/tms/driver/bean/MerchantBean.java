package com.vellaro.tms.driver.bean;

/**
 * The merchant id an H5 page reports for the signed-in driver.
 */
public class MerchantBean {

    private String merchantId;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
