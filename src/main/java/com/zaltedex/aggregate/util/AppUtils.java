package com.zaltedex.aggregate.util;

/**
 * Holds the WeChat app id that SDPPayManager.initWxAppid sets, for PaymentActivity to read.
 */
public class AppUtils {

    private static final AppUtils INSTANCE = new AppUtils();

    private volatile String appId;

    private AppUtils() {
    }

    public static AppUtils getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
