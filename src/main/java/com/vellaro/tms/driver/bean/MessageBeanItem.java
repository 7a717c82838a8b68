package com.vellaro.tms.driver.bean;

/**
 * A message of the message centre, read from the bundled json/message_list.json: when it was
 * sent, its text, and h5Type ("1" while it is unread, "0" once cleared).
 */
public class MessageBeanItem {
    private String time;
    private String context;
    private String h5Type;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getH5Type() {
        return h5Type;
    }

    public void setH5Type(String h5Type) {
        this.h5Type = h5Type;
    }
}
