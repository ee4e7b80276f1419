/*
 * Result value handed to SDPPayManager's callback: an ErrCode code, a message and optional extra
 * data. It is Serializable so PaymentActivity can carry it as an Intent extra.
 */
package com.zaltedex.aggregate.app;

import android.text.TextUtils;

import java.io.Serializable;

public class PayPalResp implements Serializable {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_WAIT = -1;
        int ERR_FAIL = -2;
        int ERR_CANCEL = -3;
        int ERR_REPAY = 5000;
        int WECHAT_NEED_UPDATE = -99;
    }

    public int errCode;
    public String errMsg;
    public String extdata;

    public static PayPalResp DEFAULT(String msg) {
        PayPalResp resp = new PayPalResp();
        resp.errCode = PayPalResp.ErrCode.ERR_FAIL;
        // TextUtils.isEmpty treats null and "" alike, so both get the "unknown error" message.
        resp.errMsg = TextUtils.isEmpty(msg) ? "unknown error" : msg;
        return resp;
    }

    public static PayPalResp DEFAULTOPEN(String msg) {
        PayPalResp resp = new PayPalResp();
        // Same as DEFAULT, but the code is WECHAT_NEED_UPDATE (-99), which the WeChat score and
        // contract flows use.
        resp.errCode = PayPalResp.ErrCode.WECHAT_NEED_UPDATE;
        resp.errMsg = TextUtils.isEmpty(msg) ? "unknown error" : msg;
        return resp;
    }
}
