/*
 * Lazily creates one shared wrapper around the module's private preferences file. getInstance is
 * synchronized, so concurrent first calls cannot build two instances. It keeps the application
 * context, so the calling Activity is not retained. putData writes a long with apply.
 */
package com.zaltedex.aggregate.analysis;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The aggregate-pay module's own SharedPreferences file.
 */
public class SpUtil {

    private static final String FILE_NAME = "aggregate_pay";

    private static SpUtil instance;

    private final SharedPreferences preferences;

    private SpUtil(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SpUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtil(context.getApplicationContext());
        }
        return instance;
    }

    public void putData(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
