/*
 * Takes the resultStatus entry from the payment result map; a null map leaves the status null.
 */
package com.zaltedex.aggregate.app;

import java.util.Map;

/**
 * The result map that Alipay's payV2 returns.
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
