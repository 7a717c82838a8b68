/*
 * Posts work to one main-thread handler shared by all implementers, and tags each message with the
 * implementer so its pending work can be removed without touching the work of others.
 */
package com.vellaro.tms.driver.widget.action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * dialog 事件轮询接口
 */

public interface HandlerAction {

    Handler HANDLER = new Handler(Looper.getMainLooper());


    default Handler getHandler() {
        return HANDLER;
    }


    default boolean post(Runnable r) {
        return postDelayed(r, 0);
    }


    default boolean postDelayed(Runnable r, long delayMillis) {
        // Clamps negative delays, so postDelayed(r, -50) runs as soon as possible instead of at a
        // past time.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return postAtTime(r, SystemClock.uptimeMillis() + delayMillis);
    }


    default boolean postAtTime(Runnable r, long uptimeMillis) {
        return HANDLER.postAtTime(r, this, uptimeMillis);
    }


    /**
     * Removes only messages posted with this object as the token, which means those sent through
     * post, postDelayed and postAtTime here.
     */
    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }
}
