package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's initializer (native and server-bound, not served here): only
 * remembers the context, there is no map engine to start.
 */
public class SDKInitializer {

    private static Context context;

    private SDKInitializer() {
    }

    public static void initialize(Context appContext) {
        context = appContext;
    }
}
