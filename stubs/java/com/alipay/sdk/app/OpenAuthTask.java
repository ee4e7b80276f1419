// Stand-in for the Alipay SDK's authorisation task (not served): no authorisation can be given, so
// every request is answered, on the main thread, as cancelled by the user (status 6001, no result).
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {

    static final int STATUS_CANCELLED = 6001;

    public enum BizType {
        Deduct
    }

    public interface Callback {
        void onResult(int status, String message, Bundle result);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params,
                        final Callback callback, boolean showLoading) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(STATUS_CANCELLED, "用户取消授权", null);
            }
        });
    }
}
