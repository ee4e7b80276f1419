/*
 * Shows short toasts from any thread using one context stored by init. toast calls Toast.makeText
 * directly on the main looper and otherwise posts the call to a main-thread Handler. Until init
 * has stored a context, messages are only logged as warnings.
 */
package com.velrelor.househrb.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

/**
 * 全局 Toast。应用上下文由 BaseActivity.onCreate 通过 init 传入；toast 可在任意线程调用。
 */
public class ToastUtils {

    private static final String TAG = "ToastUtils";
    private static Context sContext;
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        if (context != null) {
            // The application context is preferred so the static field never holds an Activity. A
            // context whose getApplicationContext is null is stored as given.
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static void toast(final String message) {
        if (sContext == null) {
            Log.w(TAG, "no context for toast: " + message);
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show();
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
