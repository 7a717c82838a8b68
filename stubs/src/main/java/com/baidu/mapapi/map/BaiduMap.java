package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's BaiduMap (not served here): nothing is rendered, the map only
 * keeps the state and overlays the app sets.
 */
public class BaiduMap {

    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MapStatus mapStatus;
    private final List<OverlayOptions> overlays = new ArrayList<>();

    BaiduMap() {
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }
}
