package com.zaltedex.aggregate.app;

/**
 * Tracking options of one payment: the tracking app id, the merchant order number, debug logging,
 * and the pay channel that SDPPayManager.pay fills in.
 */
public class SPTrackOptions {

    private final String sdpappId;
    private final String outTradeNo;
    private final boolean debug;
    private String channel;

    public SPTrackOptions(String sdpappId, String outTradeNo, boolean debug) {
        this.sdpappId = sdpappId;
        this.outTradeNo = outTradeNo;
        this.debug = debug;
    }

    public String getSdpappId() {
        return sdpappId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
