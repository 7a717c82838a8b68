package com.vellaro.tms.driver.bean;

/**
 * Answer handed to an H5 page's callback: a status ("succeed") and the data asked for.
 */
public class JsBean<T> {

    private String status;
    private T data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
