package com.vellaro.tms.lib_common.util;

import com.vellaro.tms.lib_common.base.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts app events on the default EventBus.
 */
public class EventBusUtils {

    public static void sendEvent(MessageEvent event) {
        EventBus.getDefault().post(event);
    }
}
