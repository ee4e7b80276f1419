// Stand-in for the Baidu map SDK (not served): one thing kept on a BaiduMap, with its options and
// the extra-info Bundle the app attaches to it.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {

    final OverlayOptions mOptions;
    private Bundle mExtraInfo;

    Overlay(OverlayOptions options) {
        mOptions = options;
    }

    public void setExtraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return mExtraInfo;
    }
}
