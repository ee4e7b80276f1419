// Stand-in for the Baidu search SDK (not served): the address found for a point ("" when none).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    private final String mAddress;

    ReverseGeoCodeResult(String address) {
        mAddress = address == null ? "" : address;
        error = address == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public String getAddress() {
        return mAddress;
    }
}
