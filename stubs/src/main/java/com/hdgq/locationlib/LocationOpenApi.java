package com.hdgq.locationlib;

import android.content.Context;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

/**
 * Stand-in for the freight-location SDK's LocationOpenApi (not served here). The ministry's
 * location service can't be reached, so every call answers with a failure.
 */
public final class LocationOpenApi {

    private static final String ERROR_CODE = "-1";
    private static final String ERROR_MESSAGE = "location service not available";

    private LocationOpenApi() {
    }

    public static void init(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        listener.onFailure(ERROR_CODE, ERROR_MESSAGE);
    }

    public static void start(Context context, ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        listener.onFailure(ERROR_CODE, ERROR_MESSAGE);
    }

    public static void stop(Context context, ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        listener.onFailure(ERROR_CODE, ERROR_MESSAGE);
    }
}
