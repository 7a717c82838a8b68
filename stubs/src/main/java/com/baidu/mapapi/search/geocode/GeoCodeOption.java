package com.baidu.mapapi.search.geocode;

/**
 * Stand-in for the Baidu search SDK's GeoCodeOption (not served here): the address to look up.
 */
public class GeoCodeOption {

    private String city;
    private String address;

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
