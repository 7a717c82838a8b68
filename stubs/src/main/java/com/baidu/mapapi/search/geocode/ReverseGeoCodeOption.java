package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu search SDK's ReverseGeoCodeOption (not served here): the point to look
 * up and the search radius in metres.
 */
public class ReverseGeoCodeOption {

    private LatLng location;
    private int radius;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        this.radius = radius;
        return this;
    }
}
