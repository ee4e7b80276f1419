// Stand-in for the Baidu map SDK (not served): a line through points, as a route overlay draws it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions extends OverlayOptions {

    List<LatLng> mPoints = new ArrayList<>();
    int mColor;
    int mWidth;

    public PolylineOptions points(List<LatLng> points) {
        mPoints = new ArrayList<>(points);
        return this;
    }

    public PolylineOptions color(int color) {
        mColor = color;
        return this;
    }

    public PolylineOptions width(int width) {
        mWidth = width;
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new Overlay(this);
    }
}
