// Stand-in for the Baidu search SDK (not served): the app only holds one and destroys it.
package com.baidu.mapapi.search.district;

public class DistrictSearch {

    private boolean mDestroyed;

    public void destroy() {
        mDestroyed = true;
    }
}
