// Stand-in for the SDP wallet SDK's pre-order bean (not served): the order fields the wallet would
// be started with.
package com.sdpopen.wallet.common.walletsdk_common.bean;

/**
 * Only stores the values given to its setters; this stub has no getters, so nothing reads them
 * back.
 */
public class PreOrderRespone {

    private String appId;
    private String mchId;
    private String prepayId;
    private String tradeType;
    private String sign;
    private String signType;
    private String nonceStr;
    private String timestamp;
    private String isRedpacket;
    private String mPackage;
    private String scheme;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setIsRedpacket(String isRedpacket) {
        this.isRedpacket = isRedpacket;
    }

    public void setmPackage(String mPackage) {
        this.mPackage = mPackage;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }
}
