package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDLocation (not served here): one location fix. A new one
 * has no fix: its latitude and longitude are {@link Double#MIN_VALUE}, which the app's listeners
 * treat as "no position".
 */
public class BDLocation {

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String addrStr;
    private String city;
    private String cityCode;
    private String province;
    private String adCode;
    private float radius;
    private String coorType;
    private int locType;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvince() {
        return province;
    }

    public String getAdCode() {
        return adCode;
    }

    public float getRadius() {
        return radius;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }
}
