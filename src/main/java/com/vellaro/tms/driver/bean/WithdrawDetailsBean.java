/*
 * Holds one withdrawal for display: the receiving bank's name and card number as text, the amount
 * as a double and the status code as a string.
 */
package com.vellaro.tms.driver.bean;

/**
 * A withdrawal to a bank card: amount, status ("PAY_SUCC", "PAY_FAIL" or in progress) and the card.
 */
public class WithdrawDetailsBean {

    private String cardAcctBankName;
    private String cardAcctNo;
    /**
     * A double, so summing several withdrawals can show binary rounding; it reads 0.0 when never
     * set.
     */
    private double orderAmount;
    /**
     * Compared as a string against codes such as "PAY_SUCC" or "PAY_FAIL"; null until set.
     */
    private String orderStatus;

    public String getCardAcctBankName() {
        return cardAcctBankName;
    }

    public void setCardAcctBankName(String cardAcctBankName) {
        this.cardAcctBankName = cardAcctBankName;
    }

    public String getCardAcctNo() {
        return cardAcctNo;
    }

    public void setCardAcctNo(String cardAcctNo) {
        this.cardAcctNo = cardAcctNo;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
