// Stand-in for the Baidu search SDK (not served): the walking routes found (at most one here).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteResult extends SearchResult {

    private final List<WalkingRouteLine> mRouteLines = new ArrayList<>();

    WalkingRouteResult(WalkingRouteLine line) {
        if (line != null) {
            mRouteLines.add(line);
        }
        error = line == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public List<WalkingRouteLine> getRouteLines() {
        return mRouteLines;
    }
}
