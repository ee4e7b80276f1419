// Stand-in for the Baidu search SDK (not served): which place a detail search asks about.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchOption {

    String mUid;

    public PoiDetailSearchOption poiUid(String uid) {
        mUid = uid;
        return this;
    }
}
