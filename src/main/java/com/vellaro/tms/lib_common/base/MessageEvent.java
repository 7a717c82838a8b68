package com.vellaro.tms.lib_common.base;

/**
 * Event posted on the default EventBus between screens: a name, an optional value and an id (for
 * example a tab index).
 */
public class MessageEvent {

    public static final String WAYBILL_REFRESH = "waybill_refresh";
    public static final String AUTH_STEP_REFRESH1 = "auth_step_refresh1";
    public static final String FINISH_ACTIVITY = "finish_activity";
    public static final String REFUEL_PAY_RESULT = "refuel_pay_result";

    public String name;
    public Object value;
    public int id;

    public MessageEvent(String name) {
        this.name = name;
    }

    public MessageEvent(String name, Object value, int id) {
        this.name = name;
        this.value = value;
        this.id = id;
    }
}
