package com.huawei.hms.hmsscankit;

/** Stand-in for HMS ScanKit's OnLightVisibleCallBack (not served here). */
public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
