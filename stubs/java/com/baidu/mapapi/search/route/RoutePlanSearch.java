// Stand-in for the Baidu search SDK (not served): a walking search answers with the straight line
// between its two points and that line's length (great-circle metres), through the listener, on
// the main thread. Without both points it answers RESULT_NOT_FOUND.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.StandInPlaces;

public class RoutePlanSearch {

    private OnGetRoutePlanResultListener mListener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        mListener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        LatLng from = option.mFrom == null ? null : option.mFrom.mLocation;
        LatLng to = option.mTo == null ? null : option.mTo.mLocation;
        WalkingRouteLine line = null;
        if (from != null && to != null) {
            int distance = (int) Math.round(StandInPlaces.distance(from, to));
            line = new WalkingRouteLine(RouteNode.location(from), RouteNode.location(to), distance);
        }
        final WalkingRouteResult result = new WalkingRouteResult(line);
        final OnGetRoutePlanResultListener listener = mListener;
        if (listener == null) {
            return false;
        }
        StandInPlaces.deliver(new Runnable() {
            @Override
            public void run() {
                listener.onGetWalkingRouteResult(result);
            }
        });
        return true;
    }

    /** Releases the listener, so later searches deliver nothing. */
    public void destroy() {
        mListener = null;
    }
}
