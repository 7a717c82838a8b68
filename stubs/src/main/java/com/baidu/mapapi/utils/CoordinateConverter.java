package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's CoordinateConverter (not served here): there is no conversion
 * engine, so {@link #convert()} returns the point it was given.
 */
public class CoordinateConverter {

    public enum CoordType {
        BD09LL
    }

    private CoordType from;
    private LatLng coord;

    public CoordinateConverter from(CoordType type) {
        from = type;
        return this;
    }

    public CoordinateConverter coord(LatLng latLng) {
        coord = latLng;
        return this;
    }

    public LatLng convert() {
        return coord;
    }
}
