package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent's MMKV (its native library can't load on the JVM): only the members this
 * app calls. Values live in the application's SharedPreferences and every write is committed, so a
 * value can be read right after it was encoded. {@link #initialize(Context)} must run once before
 * {@link #defaultMMKV()}.
 */
public class MMKV {

    private static final String STORE_NAME = "mmkv_default";

    private static Context appContext;

    private MMKV() {
    }

    /**
     * Remembers the application context and returns the name of the store the values go to.
     */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        return STORE_NAME;
    }

    public static MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("MMKV.initialize(Context) must be called first");
        }
        return new MMKV();
    }

    /**
     * Looked up on every call, so an instance kept by a caller follows a later initialize().
     */
    private static SharedPreferences store() {
        return appContext.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, String value) {
        return store().edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return store().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return store().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return store().edit().putFloat(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return store().getString(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return store().getInt(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return store().getBoolean(key, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return store().getFloat(key, defaultValue);
    }
}
