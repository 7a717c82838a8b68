package com.vellaro.tms.driver.bean;

/**
 * Bare server answer when only its message is needed.
 */
public class BaseBean {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
