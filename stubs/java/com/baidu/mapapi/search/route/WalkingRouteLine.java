// Stand-in for the Baidu search SDK (not served): one walking route, its start, end and length in
// metres.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteNode;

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
}
