// Stand-in for the Baidu location SDK (not served): a place near a location fix.
package com.baidu.location;

public class Poi {

    private final String mId;
    private final String mName;

    Poi(String id, String name) {
        mId = id;
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
