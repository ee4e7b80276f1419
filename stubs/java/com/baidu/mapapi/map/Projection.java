// Stand-in for the Baidu map SDK (not served): converts between screen pixels of the map view and
// geographic points for the map's current centre and zoom, on a spherical Mercator plane where
// zoom level z shows 2^(18 - z) Mercator metres per pixel.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 21f;
    private static final double EARTH_RADIUS = 6378137.0;

    private final BaiduMap mMap;

    Projection(BaiduMap map) {
        mMap = map;
    }

    public LatLng fromScreenLocation(Point point) {
        MapStatus status = mMap.getMapStatus();
        double resolution = resolution(status.zoom);
        double x = mercatorX(status.target) + (point.x - mMap.viewWidth() / 2.0) * resolution;
        double y = mercatorY(status.target) - (point.y - mMap.viewHeight() / 2.0) * resolution;
        double lng = Math.toDegrees(x / EARTH_RADIUS);
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(y / EARTH_RADIUS)) - Math.PI / 2);
        return new LatLng(lat, lng);
    }

    Point toScreenLocation(LatLng latLng) {
        MapStatus status = mMap.getMapStatus();
        double resolution = resolution(status.zoom);
        double dx = (mercatorX(latLng) - mercatorX(status.target)) / resolution;
        double dy = (mercatorY(latLng) - mercatorY(status.target)) / resolution;
        return new Point((int) Math.round(mMap.viewWidth() / 2.0 + dx),
                (int) Math.round(mMap.viewHeight() / 2.0 - dy));
    }

    private static double resolution(float zoom) {
        return Math.pow(2, 18 - zoom);
    }

    private static double mercatorX(LatLng latLng) {
        return EARTH_RADIUS * Math.toRadians(latLng.longitude);
    }

    private static double mercatorY(LatLng latLng) {
        double lat = Math.max(-85.0, Math.min(85.0, latLng.latitude));
        return EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
    }
}
