package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's ReverseGeoCodeResult (not served here). With no geocoding
 * service every result is a failed one, so it holds no address.
 */
public class ReverseGeoCodeResult extends SearchResult {

    /** Parts of a found address. */
    public static class AddressComponent {
        public String street;
    }

    ReverseGeoCodeResult() {
    }

    public String getAddress() {
        return null;
    }

    public int getCityCode() {
        return 0;
    }

    public AddressComponent getAddressDetail() {
        return null;
    }
}
