/*
 * Logs each connection change. When the connection drops it also shows a short Toast on the given
 * activity, unless that activity is null or finishing.
 */
package com.velrelor.househrb.fragment;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.hyphenate.EMConnectionListener;

/**
 * 环信连接监听：连接断开时提示用户
 */
public class MyConnectionListener implements EMConnectionListener {
    private final Activity mActivity;

    public MyConnectionListener(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onConnected() {
        Log.i("MyConnectionListener", "聊天服务器已连接");
    }

    @Override
    public void onDisconnected(final int errorCode) {
        // errorCode only goes to the log; the Toast text is the same for every code.
        Log.w("MyConnectionListener", "聊天服务器连接断开: " + errorCode);
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // runOnUiThread keeps the Toast on the main thread, whatever thread reports the
        // disconnect.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity, "与聊天服务器的连接已断开", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
