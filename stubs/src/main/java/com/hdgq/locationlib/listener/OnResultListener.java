package com.hdgq.locationlib.listener;

/** Stand-in for the freight-location SDK's OnResultListener (not served here). */
public abstract class OnResultListener {

    public abstract void onSuccess();

    public abstract void onFailure(String errorCode, String errorMessage);
}
