// Stand-in for the Baidu search SDK (not served): one walking route, its start, end and length in
// metres, walked as one straight step.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WalkingRouteLine {

    private final RouteNode mStarting;
    private final RouteNode mTerminal;
    private final int mDistance;

    WalkingRouteLine(RouteNode starting, RouteNode terminal, int distance) {
        mStarting = starting;
        mTerminal = terminal;
        mDistance = distance;
    }

    public RouteNode getStarting() {
        return mStarting;
    }

    public RouteNode getTerminal() {
        return mTerminal;
    }

    public int getDistance() {
        return mDistance;
    }

    /**
     * Each call builds a fresh single step holding only the start and end locations, while the
     * Baidu SDK returns the planned route's own steps with their way points.
     */
    public List<WalkingStep> getAllStep() {
        return Collections.singletonList(new WalkingStep(Arrays.asList(mStarting.getLocation(), mTerminal.getLocation())));
    }

    public static class WalkingStep {

        private final List<LatLng> mWayPoints;

        WalkingStep(List<LatLng> wayPoints) {
            mWayPoints = wayPoints;
        }

        public List<LatLng> getWayPoints() {
            return mWayPoints;
        }
    }
}
