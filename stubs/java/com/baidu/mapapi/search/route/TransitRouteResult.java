// Stand-in for the Baidu search SDK (not served): a listener parameter type; the stand-in never
// answers with it (the app only plans walking routes).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {

    TransitRouteResult() {
    }
}
