/*
 * Holds twenty String values, each with a plain getter and setter, and no constructor, checks or
 * logic. Every field starts as null, and each getter returns exactly the reference its setter last
 * stored. Nothing is derived between fields and nothing is synchronized, so whoever fills an
 * instance must set every value that a later reader expects.
 */
package com.velrelor.househrb.home.entity;

public class GongJiJin2Entity {
    private String msg;
    /**
     * Several fields begin with a capital letter. Under the JavaBeans naming rule, getAuthCode1
     * names the property authCode1, so tools that bind by getter see a different key than tools
     * that bind by field name.
     */
    private String AuthCode1;
    private String TranDate;
    private String AuthCode2;
    private String TranCode;
    private String AuthCode3;
    private String AuthFlag;
    /**
     * When the first two letters after get are capitals, the JavaBeans rule leaves the property
     * name unchanged, so getMTimeStamp keeps the key MTimeStamp. getSTimeStamp and getYJcert
     * behave the same way, while getTranDate becomes tranDate.
     */
    private String MTimeStamp;
    private String recode;
    private String ChannelSeq;
    private String TranChannel;
    private String TranSeq;
    private String STimeStamp;
    private String TellCode;
    private String ChkCode;
    private String BusiSeq;
    private String YJcert;
    private String BrcCode;
    private String TranIP;

    /**
     * Nothing here ties this to the same-named field in GongJiJinEntity; a value moves between the
     * two classes only when a caller copies it.
     */
    private String loancontrnum;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAuthCode1() {
        return AuthCode1;
    }

    /**
     * Every setter taking value stores the argument as is, so null or an empty string is kept
     * without complaint.
     */
    public void setAuthCode1(String value) {
        this.AuthCode1 = value;
    }

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String value) {
        this.TranDate = value;
    }

    public String getAuthCode2() {
        return AuthCode2;
    }

    public void setAuthCode2(String value) {
        this.AuthCode2 = value;
    }

    public String getTranCode() {
        return TranCode;
    }

    public void setTranCode(String value) {
        this.TranCode = value;
    }

    public String getAuthCode3() {
        return AuthCode3;
    }

    public void setAuthCode3(String value) {
        this.AuthCode3 = value;
    }

    public String getAuthFlag() {
        return AuthFlag;
    }

    public void setAuthFlag(String value) {
        this.AuthFlag = value;
    }

    public String getMTimeStamp() {
        return MTimeStamp;
    }

    public void setMTimeStamp(String value) {
        this.MTimeStamp = value;
    }

    /**
     * recode and msg are lower case, unlike their neighbours, so their field names and bean
     * property names match.
     */
    public String getRecode() {
        return recode;
    }

    public void setRecode(String recode) {
        this.recode = recode;
    }

    public String getChannelSeq() {
        return ChannelSeq;
    }

    public void setChannelSeq(String value) {
        this.ChannelSeq = value;
    }

    public String getTranChannel() {
        return TranChannel;
    }

    public void setTranChannel(String value) {
        this.TranChannel = value;
    }

    public String getTranSeq() {
        return TranSeq;
    }

    public void setTranSeq(String value) {
        this.TranSeq = value;
    }

    public String getSTimeStamp() {
        return STimeStamp;
    }

    public void setSTimeStamp(String value) {
        this.STimeStamp = value;
    }

    public String getTellCode() {
        return TellCode;
    }

    public void setTellCode(String value) {
        this.TellCode = value;
    }

    public String getChkCode() {
        return ChkCode;
    }

    public void setChkCode(String value) {
        this.ChkCode = value;
    }

    public String getBusiSeq() {
        return BusiSeq;
    }

    public void setBusiSeq(String value) {
        this.BusiSeq = value;
    }

    public String getYJcert() {
        return YJcert;
    }

    public void setYJcert(String value) {
        this.YJcert = value;
    }

    public String getBrcCode() {
        return BrcCode;
    }

    public void setBrcCode(String value) {
        this.BrcCode = value;
    }

    public String getTranIP() {
        return TranIP;
    }

    public void setTranIP(String value) {
        this.TranIP = value;
    }

    /**
     * As with every other accessor, this returns null until setLoancontrnum has run.
     */
    public String getLoancontrnum() {
        return loancontrnum;
    }

    public void setLoancontrnum(String loancontrnum) {
        this.loancontrnum = loancontrnum;
    }
}
