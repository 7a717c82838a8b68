/*
 * Pairs an int id with a dispatchCode string through plain getters and setters; unset, id reads 0
 * and dispatchCode null.
 */
package com.vellaro.tms.driver.bean;

public class CreateOrderBean {
    private String dispatchCode;

    private int id;

    public String getDispatchCode() {
        return dispatchCode;
    }

    public void setDispatchCode(String dispatchCode) {
        this.dispatchCode = dispatchCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
