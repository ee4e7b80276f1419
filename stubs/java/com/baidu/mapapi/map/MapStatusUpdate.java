// Stand-in for the Baidu map SDK (not served): a change of map status to be applied by BaiduMap.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    final MapStatus mStatus;

    MapStatusUpdate(MapStatus status) {
        mStatus = status;
    }

    /** The status the map gets from current: unset centre or zoom keep the current ones. */
    MapStatus applyTo(MapStatus current) {
        float zoom = Float.isNaN(mStatus.zoom) ? current.zoom : mStatus.zoom;
        zoom = Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, zoom));
        return new MapStatus(mStatus.target != null ? mStatus.target : current.target, zoom);
    }
}
