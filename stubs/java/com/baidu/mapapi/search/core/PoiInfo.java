// Stand-in for the Baidu search SDK (not served): one place found by a POI search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    private final String mUid;
    private final String mName;
    private final LatLng mLocation;

    PoiInfo(String uid, String name, LatLng location) {
        mUid = uid;
        mName = name;
        mLocation = location;
    }

    public String getUid() {
        return mUid;
    }

    public String getName() {
        return mName;
    }

    public LatLng getLocation() {
        return mLocation;
    }
}
