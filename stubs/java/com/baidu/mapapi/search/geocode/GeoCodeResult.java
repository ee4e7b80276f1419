// Stand-in for the Baidu search SDK (not served): a listener parameter type; the stand-in never
// answers with it (the app only reverse-geocodes).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    GeoCodeResult() {
    }
}
