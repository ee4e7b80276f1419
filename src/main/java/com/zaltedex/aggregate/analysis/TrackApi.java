package com.zaltedex.aggregate.analysis;

import android.content.Context;
import android.util.Log;

import com.zaltedex.aggregate.app.SPTrackOptions;

import java.util.Map;
import java.util.UUID;

/**
 * Payment tracking: a session per payment, whose events are written to the log with the session id,
 * the tracking app id and the pay channel. The session's start time is kept in SpUtil
 * ("session_starttime"), next to the end time that SDPPayManager stores.
 */
public class TrackApi {

    private static final String TAG = "TrackApi";

    private static String sdpAppId;
    private static boolean debug;
    private static String sessionId;
    private static String channel;

    private TrackApi() {
    }

    public static synchronized void initDot(String appId, boolean isDebug) {
        sdpAppId = appId;
        debug = isDebug;
    }

    public static synchronized void createNewSession(Context context, SPTrackOptions options) {
        sessionId = UUID.randomUUID().toString();
        channel = options.getChannel();
        SpUtil.getInstance(context).putData("session_starttime", System.currentTimeMillis());
        if (debug) {
            Log.d(TAG, "new session " + sessionId + " appId=" + sdpAppId + " channel=" + channel);
        }
    }

    public static synchronized void setEventBehavior(Context context, String event, Map<String, String> data) {
        Log.i(TAG, "session=" + sessionId + " appId=" + sdpAppId + " channel=" + channel
                + " event=" + event + " data=" + data);
    }
}
