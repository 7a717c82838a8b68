/*
 * Plain data holder for one transaction on a card account; every field is a public String, the
 * balance and amount included.
 */
package com.vellaro.tms.driver.modules.mine.bean;

public class GreenCardTransactionBean {

    public String totalBalance;//现账户余额
    public String payStatus;
    public String transactionType;
    public String code;
    public String businessTargetName;
    public String createdTime;//创建时间
    public String remark;
    public String type;
    public String isRefunded;
    public String amount;//交易金额
}
