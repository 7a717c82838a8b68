package com.vellaro.tms.driver.bean;

/**
 * An H5 page's request for a picture: where to take it from ("album" or "camera") and what it is
 * for (passed on to the camera screen as its type).
 */
public class JsCameraBean {

    private String choose;
    private String from;

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
