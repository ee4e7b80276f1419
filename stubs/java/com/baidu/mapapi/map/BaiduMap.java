// Stand-in for the Baidu map SDK (not served): the map behind a MapView. It draws no tiles; it keeps
// the overlays it is given (until clear()), holds the map status set through MapStatusUpdateFactory,
// stores one listener of each kind (setting one replaces the last), and tells the status listener
// about every status change (posted to the main thread, as a finished camera move). Marker taps
// on the view reach the marker click listener; getOverlays/clickMarker let a test look at and tap
// the markers directly.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    /** Reason passed to onMapStatusChangeStart: the app moved the map in code. */
    private static final int REASON_APP = 3;
    /** Before the app sets a status the map shows the city the app serves. */
    private static final LatLng DEFAULT_CENTER = new LatLng(45.756967, 126.642464);
    private static final float DEFAULT_ZOOM = 12f;

    private final MapView mView;
    private final List<Overlay> mOverlays = new ArrayList<>();
    private OnMarkerClickListener mMarkerClickListener;
    private final UiSettings mUiSettings = new UiSettings();
    private final Projection mProjection = new Projection(this);
    private OnMapStatusChangeListener mStatusListener;
    private MapStatus mStatus = new MapStatus(DEFAULT_CENTER, DEFAULT_ZOOM);

    BaiduMap(MapView view) {
        mView = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        mOverlays.add(overlay);
        return overlay;
    }

    /** Removes every overlay and the info window; listeners stay. */
    public void clear() {
        mOverlays.clear();
        mView.hideInfoWindow();
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public Projection getProjection() {
        return mProjection;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    /** Removes the marker click listener if it is this one. */
    public void removeMarkerClickListener(OnMarkerClickListener listener) {
        if (mMarkerClickListener == listener) {
            mMarkerClickListener = null;
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mStatusListener = listener;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        mView.showInfoWindow(infoWindow);
    }

    /** The overlays now on the map, in the order they were added (for tests). */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(mOverlays));
    }

    /** Taps a marker: the marker click listener, if any, gets it. Returns whether it handled it. */
    public boolean clickMarker(Marker marker) {
        OnMarkerClickListener listener = mMarkerClickListener;
        return listener != null && listener.onMarkerClick(marker);
    }

    /** The marker drawn at screen point (x, y) of the map view, topmost first, or null. */
    Marker markerAt(float x, float y) {
        float density = mView.getResources().getDisplayMetrics().density;
        Marker hit = null;
        for (Overlay overlay : mOverlays) {
            if (!(overlay instanceof Marker)) {
                continue;
            }
            Marker marker = (Marker) overlay;
            if (marker.getPosition() == null) {
                continue;
            }
            android.graphics.Point p = mProjection.toScreenLocation(marker.getPosition());
            // The icon stands on its point: about 48dp wide and tall above it.
            boolean inside = Math.abs(x - p.x) <= 24 * density && y <= p.y + 8 * density && y >= p.y - 48 * density;
            if (inside && (hit == null || marker.getZIndex() >= hit.getZIndex())) {
                hit = marker;
            }
        }
        return hit;
    }

    int viewWidth() {
        int width = mView.getWidth();
        return width > 0 ? width : displayMetrics().widthPixels;
    }

    int viewHeight() {
        int height = mView.getHeight();
        return height > 0 ? height : displayMetrics().heightPixels;
    }

    private DisplayMetrics displayMetrics() {
        return mView.getResources().getDisplayMetrics();
    }

    private void changeStatus(MapStatusUpdate update) {
        final MapStatus old = mStatus;
        final MapStatus now = update.applyTo(old);
        mStatus = now;
        mView.requestLayout();
        final OnMapStatusChangeListener listener = mStatusListener;
        if (listener == null) {
            return;
        }
        Runnable notify = new Runnable() {
            @Override
            public void run() {
                listener.onMapStatusChangeStart(old, REASON_APP);
                listener.onMapStatusChange(now);
                listener.onMapStatusChangeFinish(now);
            }
        };
        Looper main = Looper.getMainLooper();
        if (main != null) {
            new Handler(main).post(notify);
        } else {
            notify.run();
        }
    }
}
