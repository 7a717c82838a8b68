package com.vellaro.tms.driver.utils.wx;

/**
 * Result of a WeChat request, posted on the default EventBus: which service it was, its code (0
 * success, -1 failure or WeChat missing) and the service's data (a WxLoginResult for LOGIN).
 */
public class WxEvent {

    public enum WxServiceType {
        LOGIN, PAY
    }

    private WxServiceType type;
    private int code;
    private Object data;

    public WxServiceType getType() {
        return type;
    }

    public void setType(WxServiceType type) {
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
