package com.just.agentweb;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for AgentWeb's AgentWebConfig (not served here): the web cache folders under the app's
 * cache folders, and clearing them. Only the members this app calls.
 */
public final class AgentWebConfig {

    private static final String CACHE_DIR = "agentweb-cache";

    private AgentWebConfig() {
    }

    public static String getCachePath(Context context) {
        return new File(context.getCacheDir(), CACHE_DIR).getAbsolutePath();
    }

    public static String getExternalCachePath(Context context) {
        File base = context.getExternalCacheDir();
        return new File(base != null ? base : context.getCacheDir(), CACHE_DIR).getAbsolutePath();
    }

    public static void clearDiskCache(Context context) {
        delete(new File(getCachePath(context)));
        delete(new File(getExternalCachePath(context)));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
