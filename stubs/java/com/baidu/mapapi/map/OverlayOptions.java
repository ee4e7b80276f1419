// Stand-in for the Baidu map SDK (not served): what the app hands to BaiduMap.addOverlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    /** Builds the overlay that the map keeps for these options. */
    abstract Overlay createOverlay();
}
