// Stand-in for the Baidu location SDK (not served): the app only hands it its options, which it
// keeps. (The app never creates or starts a client; a fix is a BDLocation, see there.)
package com.baidu.location;

public class LocationClient {

    private LocationClientOption mOption;

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }
}
