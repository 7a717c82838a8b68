/*
 * Turns a city and address into latitude and longitude with the Baidu map SDK's GeoCoder, over two
 * independent channels: searchSGeoCoder with slistener and mSCoder, and searchGeoCoder with
 * listener and mCoder. Each channel keeps its own coder field and callback field, so one lookup of
 * each kind can be pending without touching the other. A search call installs the listener, starts
 * the geocode and stores the callback, which the listener later calls with the coordinates.
 */
package com.vellaro.tms.driver.utility.wx;

import android.content.Context;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

public class GeoCoderHelper {
    private GeoCoder mCoder;

    private GeoCoderCallBack coderCallBack;

    private GeoCoderSCallBack coderSCallBack;

    public GeoCoderHelper(Context mContext) {
    }

    private LatLng latLng;

    private GeoCoder mSCoder;


    /**
     * Builds a new helper on every call and caches nothing, so each caller gets separate coders
     * and callbacks.
     */
    public static GeoCoderHelper register(Context context) {
        return new GeoCoderHelper(context);
    }

    //起点
    public void searchSGeoCoder(String city, String Saddres, GeoCoderSCallBack coderCallBacks) {
        // Every call creates a fresh GeoCoder and destroys any earlier one still held in the
        // field; the listener destroys the latest coder once its result arrives.
        if (mSCoder != null) {
            mSCoder.destroy();
        }
        mSCoder = GeoCoder.newInstance();
        mSCoder.setOnGetGeoCodeResultListener(slistener);
        mSCoder.geocode(new GeoCodeOption().city(city).address(Saddres));
        // The callback field is overwritten on each call, so if a result from an earlier request
        // still arrives, it goes to the newest callback.
        coderSCallBack = coderCallBacks;
    }

    //终点
    public void searchGeoCoder(String city, String address, GeoCoderCallBack coderCallBacks) {
        if (mCoder != null) {
            mCoder.destroy();
        }
        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(listener);
        mCoder.geocode(new GeoCodeOption().city(city).address(address));
        coderCallBack = coderCallBacks;
    }

    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

        public void onGetGeoCodeResult(GeoCodeResult result) {
            // A result without a location stops here: no callback runs, the failure is logged and
            // the coder is destroyed.
            if (result == null || result.getLocation() == null) {
                Log.e("GeoCoderHelper", "没有检索到结果");
                mCoder.destroy();
                return;
            }

            // When a location is present but the error code is not NO_ERROR, the failure is only
            // logged and the callback is not invoked.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详细地址没有检索到
                Log.e("GeoCoderHelper", "没有检索到结果");
            } else {
                double latitude = result.getLocation().latitude;
                double longitude = result.getLocation().longitude;
                // Both listeners store into this one field, so it holds the location from
                // whichever channel answered last.
                latLng = result.getLocation();
                coderCallBack.getSearchAddress(latitude, longitude);
                Log.e("GeoCoderHelper", "address" + result.getAddress() + "latitude:" + latitude + "longitude:" + longitude);
                mCoder.destroy();
            }
        }

        // Left empty because this helper only calls geocode and never requests reverse geocoding.
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

        }
    };

    /**
     * Follows the same steps as listener, but is bound to mSCoder and coderSCallBack and logs
     * under the GeoCoderHelperS tag.
     */
    OnGetGeoCoderResultListener slistener = new OnGetGeoCoderResultListener() {

        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.getLocation() == null) {
                Log.e("GeoCoderHelperS", "没有检索到结果");
                mSCoder.destroy();
                return;
            }

            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详细地址没有检索到
                Log.e("GeoCoderHelperS", "没有检索到结果");
            } else {
                double latitude = result.getLocation().latitude;
                double longitude = result.getLocation().longitude;
                latLng = result.getLocation();
                coderSCallBack.getSearchAddress(latitude, longitude);
                Log.e("GeoCoderHelperS", "address" + result.getAddress() + "latitude:" + latitude + "longitude:" + longitude);
                mSCoder.destroy();
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

        }
    };


    /**
     * Both callback interfaces declare the same method, but as separate types they keep a handler
     * written for one channel from being passed to the other.
     */
    public interface GeoCoderSCallBack {
        void getSearchAddress(double latitude, double longitude);
    }

    public interface GeoCoderCallBack {
        void getSearchAddress(double latitude, double longitude);
    }


}
