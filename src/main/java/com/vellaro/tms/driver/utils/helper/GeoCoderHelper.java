/*
 * Geocodes a city plus an address into coordinates with Baidu GeoCoder, using two independent
 * slots. The S-prefixed slot serves start addresses and the other serves end addresses, each with
 * its own coder, listener and callback. A search replaces the coder in its slot. When a result
 * arrives, that coder is destroyed and, on success, the coordinates go to the slot's callback. The
 * constructor keeps nothing, and register only wraps it.
 */
package com.vellaro.tms.driver.utils.helper;

import android.content.Context;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * Describe: 地址解析用户经纬度
 */

public class GeoCoderHelper {
    /**
     * 百度地图地址解析辅助功能
     */
    private GeoCoder mCoder;
    /**
     * Start-address coder. It is kept apart from mCoder so that a start lookup and an end lookup
     * can be pending at the same time without destroying each other.
     */
    private GeoCoder mSCoder;

    /**
     * Each search overwrites its slot's callback, so a result goes to whichever callback is stored
     * when it arrives.
     */
    private GeoCoderCallBack coderCallBack;
    private GeoCoderSCallBack coderSCallBack;

    /**
     * Last location found, written by both listeners, so it holds whichever lookup succeeded last.
     */
    private LatLng latLng;


    /**
     * 注册实例
     *
     * @param context
     */
    public GeoCoderHelper(Context context) {

    }

    /**
     * The context argument is not kept by the instance.
     */
    public static GeoCoderHelper register(Context context) {
        return new GeoCoderHelper(context);
    }

    public void searchSGeoCoder(String city, String adress,
                                GeoCoderSCallBack coderSCallBack) {
        // Each call destroys any earlier coder before making a new one, so only the latest search
        // stays active.
        releaseSCoder();
        mSCoder = GeoCoder.newInstance();
        mSCoder.setOnGetGeoCodeResultListener(slistener);
        mSCoder.geocode(new GeoCodeOption().city(city).address(adress));
        this.coderSCallBack = coderSCallBack;
    }

    public void searchGeoCoder(String city, String adress,
                               GeoCoderCallBack coderCallBack) {

        // End-address counterpart of searchSGeoCoder, using mCoder, listener and coderCallBack.
        releaseCoder();
        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(listener);
        mCoder.geocode(new GeoCodeOption().city(city).address(adress));

        this.coderCallBack = coderCallBack;
    }

    private void releaseCoder() {
        // The null check lets release run twice safely, once before a new search and again when
        // its result arrives.
        if (mCoder != null) {
            mCoder.destroy();
            mCoder = null;
        }
    }

    private void releaseSCoder() {
        if (mSCoder != null) {
            mSCoder.destroy();
            mSCoder = null;
        }
    }

    /**
     * 这里查询终止地址的经纬度
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            releaseCoder();
            // A null result or a missing location returns with no callback and no log.
            if (result == null || result.getLocation() == null) {
                return;
            }
            // The coder is destroyed once any result arrives. Error results are only logged.
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                double latitude = result.getLocation().latitude;
                double longtitude = result.getLocation().longitude;
                latLng = result.getLocation();
                // Coordinates are passed as latitude first, then longitude.
                coderCallBack.getSearchAddress(latitude, longtitude);
                Log.e("GeoCoderHelper", "address" + result.getAddress() + "latitude:" + latitude + "longitude:" + longtitude);
            } else {
                Log.e("GeoCoderHelper", "没有检索到结果");
            }
        }

        // Only forward geocoding is issued, so reverse results are ignored.
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            //反向
        }
    };

    /**
     * 这里查询起始地址的经纬度
     */
    OnGetGeoCoderResultListener slistener = new OnGetGeoCoderResultListener() {

        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // Same rules as the end-address listener: no callback on a null or failed result, and
            // the coder is destroyed once any result arrives.
            releaseSCoder();
            if (result == null || result.getLocation() == null) {
                return;
            }
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                double latitude = result.getLocation().latitude;
                double longitude = result.getLocation().longitude;
                latLng = result.getLocation();
                // Reports to the start-address callback, not coderCallBack.
                coderSCallBack.getSearchAddress(latitude, longitude);
                Log.e("GeoCoderHelperS", "address" + result.getAddress() + "latitude:" + latitude + "longitude:" + longitude);
            } else {
                Log.e("GeoCoderHelperS", "没有检索到结果");
            }

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            //反向
        }
    };

    /**
     * 接口回调 返回数据
     */

    public interface GeoCoderCallBack {
        /**
         * Both interfaces share this signature; as separate types they keep start-address and
         * end-address callers apart.
         */
        void getSearchAddress(double latitude, double longtitude);
    }
    //起始地址适配
    public interface GeoCoderSCallBack {
        void getSearchAddress(double latitude, double longtitude);
    }


}
