// Stand-in for the Baidu map SDK (not served): a plain view hosting one BaiduMap. It draws no
// tiles; it shows the info window's view at its point and passes taps on a marker to the map's
// marker click listener (other taps go on to the parent).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap mMap = new BaiduMap(this);
    private InfoWindow mInfoWindow;
    private Marker mPressedMarker;
    private boolean mZoomControlsShown = true;
    private boolean mResumed;
    private boolean mDestroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /**
     * Only stores the flag and never draws zoom buttons, whereas the real view shows or hides its
     * zoom controls.
     */
    public void showZoomControls(boolean show) {
        mZoomControlsShown = show;
    }

    /**
     * Only sets a flag here, while the real view resumes map rendering in onResume and pauses it
     * in onPause.
     */
    public void onResume() {
        mResumed = true;
    }

    public void onPause() {
        mResumed = false;
    }

    public void onDestroy() {
        mResumed = false;
        mDestroyed = true;
        mMap.clear();
    }

    void showInfoWindow(InfoWindow infoWindow) {
        hideInfoWindow();
        mInfoWindow = infoWindow;
        View view = infoWindow.mView;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void hideInfoWindow() {
        if (mInfoWindow != null) {
            removeView(mInfoWindow.mView);
            mInfoWindow = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mInfoWindow != null && mInfoWindow.mPosition != null) {
            View view = mInfoWindow.mView;
            Point p = mMap.getProjection().toScreenLocation(mInfoWindow.mPosition);
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            int x = p.x - w / 2;
            int y = p.y - h + mInfoWindow.mYOffset;
            view.layout(x, y, x + w, y + h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPressedMarker = mMap.markerAt(event.getX(), event.getY());
                return mPressedMarker != null || super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                if (mPressedMarker != null) {
                    Marker marker = mPressedMarker;
                    mPressedMarker = null;
                    if (marker == mMap.markerAt(event.getX(), event.getY())) {
                        mMap.clickMarker(marker);
                    }
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_CANCEL:
                mPressedMarker = null;
                return super.onTouchEvent(event);
            default:
                return mPressedMarker != null || super.onTouchEvent(event);
        }
    }
}
