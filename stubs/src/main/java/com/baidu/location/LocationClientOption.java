package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's LocationClientOption (not served here). There is no
 * location engine, so the options are accepted and have no effect.
 */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setWifiCacheTimeOut(int timeOutMillis) {
    }

    public void setEnableSimulateGps(boolean enable) {
    }

    public void setIsNeedAltitude(boolean needAltitude) {
    }
}
