/*
 * Unpacks the serialized PayPalResp under the "payresult" extra and forwards it to the single
 * registered listener. A broadcast without that extra hands the listener PayPalResp.DEFAULT(null)
 * instead. With no listener set, the result is dropped.
 */
package com.zaltedex.aggregate.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the "payresult" that PaymentActivity broadcasts locally and hands it to the listener.
 */
public class PayResultReceiver extends BroadcastReceiver {

    public interface PayResultInterface {
        void onPayResult(PayPalResp resp);
    }

    private PayResultInterface listener;

    public void setPayResultListener(PayResultInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PayPalResp resp = (PayPalResp) intent.getSerializableExtra("payresult");
        if (resp == null) {
            resp = PayPalResp.DEFAULT(null);
        }
        if (listener != null) {
            listener.onPayResult(resp);
        }
    }
}
