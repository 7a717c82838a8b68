/*
 * Pairs a numeric code with an account type and a card name; all three public fields stay writable
 * after construction.
 */
package com.vellaro.tms.driver.bean;

public class OilCardTypeBean {
    public int code;
    public String accountType;
    public String cardName;

    public OilCardTypeBean(int code, String accountType, String cardName) {
        this.code = code;
        this.accountType = accountType;
        this.cardName = cardName;
    }
}
