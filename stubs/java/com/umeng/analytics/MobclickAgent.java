// Stand-in for the Umeng analytics SDK (not served): events are accepted and recorded nowhere.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
