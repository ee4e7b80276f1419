/*
 * Draws one walking route on a BaiduMap and frames the camera on it. setData stores the route, and
 * both addToMap and zoomToSpan rebuild the point list through points(). That list joins the
 * starting location, each step's way points and the terminal location, skipping any null part.
 * addToMap draws a 10-pixel blue polyline and puts a text marker with the walking distance at the
 * last point. zoomToSpan centres the map on the bounding box and derives the zoom from metres per
 * pixel. Before setData, both calls do nothing.
 */
package com.velrelor.househrb.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.WalkingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行路线覆盖物：从起点到终点画一条路线，终点标出步行距离；zoomToSpan 让整条路线落在屏幕内。
 */
public class WalkingRouteOverlay {

    /** 地图级别 18 时每像素 1 墨卡托米，每降一级加倍。 */
    private static final float BASE_ZOOM = 18f;
    private static final double EARTH_RADIUS = 6378137.0;
    /** 路线只占屏幕的这一部分，四周留白。 */
    private static final double SPAN_FILL = 0.8;

    private final BaiduMap mBaiduMap;
    private final Context mContext;
    private WalkingRouteLine mRouteLine;

    public WalkingRouteOverlay(BaiduMap baiduMap, Context context) {
        mBaiduMap = baiduMap;
        mContext = context;
    }

    public void setData(WalkingRouteLine routeLine) {
        mRouteLine = routeLine;
    }

    public void addToMap() {
        List<LatLng> points = points();
        // A polyline needs two points; with fewer, neither the line nor the distance label is
        // added.
        if (points.size() < 2) {
            return;
        }
        mBaiduMap.addOverlay(new PolylineOptions()
                .points(points)
                .color(Color.parseColor("#3385FF"))
                .width(10));
        TextView label = new TextView(mContext);
        label.setText("步行" + mRouteLine.getDistance() + "米");
        label.setTextSize(12);
        label.setTextColor(Color.parseColor("#3385FF"));
        mBaiduMap.addOverlay(new MarkerOptions()
                .position(points.get(points.size() - 1))
                .icon(BitmapDescriptorFactory.fromView(label))
                .zIndex(3));
    }

    /**
     * 以路线中点为中心，取能放下整条路线的最大级别。
     */
    public void zoomToSpan() {
        List<LatLng> points = points();
        if (points.isEmpty()) {
            return;
        }
        // The start values lie outside the valid coordinate range, so the first point sets all
        // four bounds.
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (LatLng p : points) {
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLng = Math.min(minLng, p.longitude);
            maxLng = Math.max(maxLng, p.longitude);
        }
        LatLng center = new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2);
        double spanX = EARTH_RADIUS * Math.toRadians(maxLng - minLng);
        // Divides by the cosine of the centre latitude. At 45.75° (cos ≈ 0.698), a 0.01° latitude
        // span of about 1113 m becomes about 1595 m.
        double spanY = EARTH_RADIUS * Math.toRadians(maxLat - minLat) / Math.cos(Math.toRadians(center.latitude));
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // The tighter axis decides, and dividing by 0.8 leaves a margin around the route. A 1600 m
        // span on a 1080 px wide screen gives 1.48 m/px, then 1.85 m/px.
        double metresPerPixel = Math.max(spanX / dm.widthPixels, spanY / dm.heightPixels) / SPAN_FILL;
        MapStatus.Builder builder = new MapStatus.Builder().target(center);
        // A single point, or points that coincide, give a zero span, where the log would be
        // negative infinity. In that case no zoom is set and only the target goes to the builder.
        if (metresPerPixel > 0) {
            // zoom = 18 − log2(metres per pixel); for example, 1.85 m/px gives about 18 − 0.89 =
            // 17.11.
            builder.zoom((float) (BASE_ZOOM - Math.log(metresPerPixel) / Math.log(2)));
        }
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    private List<LatLng> points() {
        List<LatLng> points = new ArrayList<>();
        if (mRouteLine == null) {
            return points;
        }
        if (mRouteLine.getStarting() != null && mRouteLine.getStarting().getLocation() != null) {
            points.add(mRouteLine.getStarting().getLocation());
        }
        if (mRouteLine.getAllStep() != null) {
            for (WalkingRouteLine.WalkingStep step : mRouteLine.getAllStep()) {
                if (step != null && step.getWayPoints() != null) {
                    points.addAll(step.getWayPoints());
                }
            }
        }
        if (mRouteLine.getTerminal() != null && mRouteLine.getTerminal().getLocation() != null) {
            points.add(mRouteLine.getTerminal().getLocation());
        }
        return points;
    }
}
