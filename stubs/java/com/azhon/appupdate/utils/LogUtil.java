// Stand-in for the azhon appupdate library's logger (library not served): writes to android.util.Log.
package com.azhon.appupdate.utils;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
