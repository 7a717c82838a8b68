package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's GeoCoder (server-bound, not served here): there is no
 * geocoding service, so every search is answered on the main thread with a result whose error is
 * {@link SearchResult.ERRORNO#NETWORK_ERROR} and which holds no location or address.
 */
public class GeoCoder {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void geocode(GeoCodeOption option) {
        mainHandler.post(() -> {
            if (listener != null) {
                GeoCodeResult result = new GeoCodeResult();
                result.error = SearchResult.ERRORNO.NETWORK_ERROR;
                listener.onGetGeoCodeResult(result);
            }
        });
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        mainHandler.post(() -> {
            if (listener != null) {
                ReverseGeoCodeResult result = new ReverseGeoCodeResult();
                result.error = SearchResult.ERRORNO.NETWORK_ERROR;
                listener.onGetReverseGeoCodeResult(result);
            }
        });
    }

    /**
     * Drops the listener, so an answer still pending is not delivered.
     */
    public void destroy() {
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
