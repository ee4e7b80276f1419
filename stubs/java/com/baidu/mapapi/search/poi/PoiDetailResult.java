// Stand-in for the Baidu search SDK (not served): name and address of one place.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {

    private final String mName;
    private final String mAddress;

    PoiDetailResult(String name, String address) {
        mName = name;
        mAddress = address;
        error = name == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public String getName() {
        return mName;
    }

    public String getAddress() {
        return mAddress;
    }
}
