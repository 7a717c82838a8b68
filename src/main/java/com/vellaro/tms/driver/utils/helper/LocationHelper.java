/*
 * Wraps a Baidu LocationClient. Construction creates the client, registers an inner listener, sets
 * high-accuracy options and requests fine-location permission through XXPermissions. start,
 * restart and stop pass straight to the client. Each fix updates the helper's own coordinates and
 * the shared Comments.lat, lng and nowAddress, then goes to one optional callback.
 */
package com.vellaro.tms.driver.utils.helper;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.callback.LocationUploadCallback;

import java.util.List;

/**
 * Describe: 百度定位帮助类，用于获取用户的实时位置信息
 */

public class LocationHelper {
    /**
     * Public, so callers can reach the client directly as well as through start, restart and stop.
     */
    public LocationClient mLocationClient;

    private LocationListener locationListener = new LocationListener();

    /**
     * The fields are volatile so that other threads read the latest fix written by the listener.
     */
    private volatile double latitude;//当前位置的纬度
    private volatile double longitude;//当前位置的经度
    /**
     * There is one callback slot: addLocationCallback replaces any earlier callback and
     * removeLocationCallback clears it.
     */
    private LocationUploadCallback callback;


    /**
     * 注册实例
     *
     * @param context
     */
    private LocationHelper(Context context) {
        // The client is created first because init writes its options into it.
        mLocationClient = new LocationClient(context);
        //注册监听函数
        mLocationClient.registerLocationListener(locationListener);

        //配置定位SDK参数
        init();
        // Both permission callbacks are empty, so construction finishes the same way whether or
        // not permission is granted; positioning begins only when start is called.
        XXPermissions.with(context)
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                    }
                });

    }

    /**
     * Each call builds a new client and listener and requests permission again.
     */
    public static LocationHelper register(Context application) {
        return new LocationHelper(application);
    }

    /**
     * 配置定位SDK参数
     */
    private void init() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);        //高精度定位模式
        option.setCoorType("bd09ll");                       //返回的定位结果是百度经纬度，默认值gcj02
        option.setOpenGps(true);                            //开启GPS
        option.setLocationNotify(true);                     //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setIgnoreKillProcess(false);          //可选，stop时不忽略结束定位进程
        option.setIsNeedAddress(true);                     //可选，设置是否需要地址信息，默认不需要
        option.SetIgnoreCacheException(false);      //可选，默认false，设置是否收集CRASH信息，默认收集
        // 300000 ms is five minutes.
        option.setWifiCacheTimeOut(300000);         //可选，WiFi缓存超时时间
        option.setEnableSimulateGps(false);              //可选，设置是否需要过滤GPS仿真结果，默认需要
        option.setIsNeedAltitude(true);           //默认false，设置定位时是否需要海拔信息。
        mLocationClient.setLocOption(option);
    }

    public void addLocationCallback(LocationUploadCallback callback) {
        this.callback = callback;
    }

    public void removeLocationCallback() {
        this.callback = null;
    }

    public void start() {
        mLocationClient.start();
    }


    public void restart() {
        mLocationClient.restart();
    }

    public void stop() {
        mLocationClient.stop();
    }


    public class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            latitude = location.getLatitude(); //获取纬度信息
            longitude = location.getLongitude();//获取经度信息
            // nowAddress is set before the failure check, so it is updated even on a failed fix.
            Comments.nowAddress = location.getAddrStr();
            Comments.lat = latitude;
            Comments.lng = longitude;
            Log.d("定位信息", location.getCity() + "城市adcode=" + location.getAdCode() + "城市编码=" + location.getCityCode() + "省份=    " + location.getProvince());

            float radius = location.getRadius();    //获取定位精度，默认值为0.0f

            //判断是否定位成功
            if (latitude == Double.MIN_VALUE || longitude == Double.MIN_VALUE) {
                location.setLatitude(0);
                location.setLongitude(0);
                Comments.lat = 0;
                Comments.lng = 0;
                if (callback != null) {
                    callback.callback(location);
                }
                return;
            }
            String coorType = location.getCoorType(); //获取经纬度坐标类型
            int errorCode = location.getLocType();       //获取定位类型、定位错误返回码
                /*
                161： 网络定位结果
                62：  无网络情况下无法获取定位结果
                66：  离线（网络）定位结果
                 */
            if (callback != null) {
                // Successful fixes are forwarded unchanged.
                callback.callback(location);
            }

        }

    }
}
