package com.zaltedex.aggregate.util;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * Debug log of the aggregate-pay module, written through android.util.Log.
 */
public class SPLogger {

    private static final String TAG = "SPLogger";

    private SPLogger() {
    }

    /**
     * @param format a String.format pattern, e.g. "errCode=%s"
     */
    public static void d(String format, Object... args) {
        String msg;
        try {
            msg = String.format(format, args);
        } catch (IllegalFormatException e) {
            msg = format;
        }
        Log.d(TAG, msg);
    }
}
