package com.vellaro.tms.driver.bean;

/**
 * Answer of a withdrawal request: status 1 is accepted (tradeRecordId then names the record), otherwise msg says why.
 */
public class WithdrawToCardResponseBean {

    private int status;
    private String tradeRecordId;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTradeRecordId() {
        return tradeRecordId;
    }

    public void setTradeRecordId(String tradeRecordId) {
        this.tradeRecordId = tradeRecordId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
