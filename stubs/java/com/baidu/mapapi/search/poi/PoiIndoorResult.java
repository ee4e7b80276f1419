// Stand-in for the Baidu search SDK (not served): a listener parameter type; the stand-in never
// answers with it.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {

    PoiIndoorResult() {
    }
}
