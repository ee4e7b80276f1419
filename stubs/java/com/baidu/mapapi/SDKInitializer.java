// Stand-in for the Baidu map SDK (not served): initialising the SDK only records that it was done.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context sContext;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        sContext = context;
    }
}
