package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's GeoCodeResult (not served here). With no geocoding service
 * every result is a failed one, so it holds no location and no address.
 */
public class GeoCodeResult extends SearchResult {

    GeoCodeResult() {
    }

    public LatLng getLocation() {
        return null;
    }

    public String getAddress() {
        return null;
    }
}
