// Stand-in for the SDP wallet SDK (not served): no wallet can be opened, so every payment is
// answered, on the main thread, as cancelled (code -3) and nothing is paid.
package com.sdpopen.wallet.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sdpopen.wallet.common.walletsdk_common.bean.PreOrderRespone;

import java.util.HashMap;

public final class SPWalletApi {

    static final int PAY_CANCELLED = -3;

    private SPWalletApi() {
    }

    public static void startPay(Activity activity, PreOrderRespone preOrder, SPAuthInfo authInfo,
                                final SPWalletInterfaces.SPIPayResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onPayResponse(PAY_CANCELLED, "支付已取消", new HashMap<String, String>());
            }
        });
    }
}
