// Stand-in for the Baidu map SDK (not served): the map's gesture switches, kept as set.
package com.baidu.mapapi.map;

public class UiSettings {

    private boolean mRotateGesturesEnabled = true;

    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        mRotateGesturesEnabled = enabled;
    }
}
