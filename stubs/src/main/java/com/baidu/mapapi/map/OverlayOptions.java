package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's OverlayOptions (not served here): anything put on a map.
 */
public abstract class OverlayOptions {
}
