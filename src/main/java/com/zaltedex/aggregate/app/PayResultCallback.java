package com.zaltedex.aggregate.app;

/**
 * Receives the outcome of a payment or contract request made through SDPPayManager.
 */
public interface PayResultCallback {

    /**
     * @param errCode a PayPalResp.ErrCode value, or the platform's own code where SDPPayManager
     *                passes it through
     * @param extra   null, the result's extdata String, a Map of extra codes, or Alipay's Bundle
     */
    void onPayBack(int errCode, String errMsg, Object extra);
}
