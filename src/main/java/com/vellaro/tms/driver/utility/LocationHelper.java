/*
 * Wraps a Baidu LocationClient. The constructor creates the client, registers the inner listener
 * and applies the options; start and stop then control location updates. Each fix with usable
 * coordinates is passed to the one callback set by addLocationCallback. Each register call builds
 * a separate helper with its own client and listener.
 */
package com.vellaro.tms.driver.utility;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.vellaro.tms.driver.callback.LocationUploadCallback;

public class LocationHelper {


    public LocationClient mLocationClient;
    private LocationUploadCallback callback;
    /**
     * Last coordinates received, written by the listener on each fix.
     */
    private volatile double latitude, longitude;

    private LocationListener locationListener = new LocationListener();

    /**
     * Private, so instances come only from register; the options are applied here, before any
     * start call.
     */
    private LocationHelper(Context ctx){
        mLocationClient = new LocationClient(ctx);
        mLocationClient.registerLocationListener(locationListener);
        init();
    }

    public static LocationHelper register(Context ctx){
        return new LocationHelper(ctx);
    }

    /**
     * Asks for high-accuracy fixes with GPS on, bd09ll coordinates, address and altitude data, and
     * GPS results pushed while GPS is valid.
     */
    private void init(){
        LocationClientOption option = new LocationClientOption();
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("bd09ll");

        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setOpenGps(true);

        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setLocationNotify(true);

        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(false);

        option.setIsNeedAddress(true); //可选，设置是否需要地址信息，默认不需要
        option.SetIgnoreCacheException(false); //可选，设置是否收集Crash信息，默认收集
        option.setWifiCacheTimeOut(5 * 60 * 1000); //可选，WiFi缓存有效期5分钟
        option.setEnableSimulateGps(false); //可选，设置是否需要过滤GPS仿真结果，默认需要
        option.setIsNeedAltitude(true);
        mLocationClient.setLocOption(option);
    }

    /**
     * Holds a single callback, so a new one replaces the previous one.
     */
    public void addLocationCallback(LocationUploadCallback callback){
        this.callback=callback;
    }

    public void removeLocationCallback(){
        this.callback = null;
    }

    public void start(){
        mLocationClient.start();
    }

    public void stop(){
        mLocationClient.stop();
    }

    public class LocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            latitude=location.getLatitude();
            longitude=location.getLongitude();
            Log.e("定位信息",location.getCity()+"城市adcode="+location.getAdCode()+"城市编码="+location.getCityCode()+"省份="+"    "+location.getProvince());

            // Treats Double.MIN_VALUE in either coordinate as no usable fix; such locations are
            // logged but not forwarded.
            if( latitude!=Double.MIN_VALUE&&  longitude!=Double.MIN_VALUE){
                float radius = location.getRadius();
                if(callback!=null){
                    // The callback is read at delivery time, so after removeLocationCallback later
                    // fixes reach no one.
                    callback.callback(location);
                }

                location.getCoorType();
                location.getLocType();
            }

          
        }
    }
}
