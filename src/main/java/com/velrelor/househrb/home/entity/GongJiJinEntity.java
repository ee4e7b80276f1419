/*
 * Carries thirty-seven String values, each with one getter and one setter. There is no validation,
 * conversion or derived state. Every value is kept as the String it was given, so any parsing,
 * trimming or formatting is left to whoever reads it. The class shares the names msg, YJcert,
 * recode and loancontrnum with GongJiJin2Entity, but the two types are unrelated in code, so
 * keeping them consistent is the caller's job.
 */
package com.velrelor.househrb.home.entity;

public class GongJiJinEntity {
    private String msg;
    /**
     * YJcert starts with two capitals, so under the JavaBeans rule its property name stays YJcert
     * rather than being lower-cased.
     */
    private String YJcert;
    //公积金账号
    private String accnum;
    //姓名
    private String accname;
    private String lpaym;
    //个贷合同编号
    private String loancontrnum;
    /**
     * phone and tel are two independent fields, and nothing here copies or compares one to the
     * other.
     */
    private String bal;
    private String phone;
    private String recode;
    private String tel;
    private String basenum;
    private String ctlflag;
    private String custid;
    private String prop;
    private String reflag;
    /**
     * The four freeuse slots are separate fields rather than an array. Adding another slot means
     * adding a field and its pair of accessors.
     */
    private String freeuse1;
    private String freeuse2;
    private String freeuse3;
    private String freeuse4;
    private String vip;
    private String summary;
    private String instcode;
    private String email;
    private String certinum;
    /**
     * certinum and certinumtype are set separately, and nothing in this class checks that they
     * agree.
     */
    private String certinumtype;
    private String userlevel;
    private String unitaccnum;
    private String accinstcode;
    private String indiaccstate;
    private String sensitive;
    private String sex;
    private String unitaccname;
    /**
     * This is a single String despite the plural name, and this class does no splitting of it.
     */
    private String userIds;
    private String birth;
    private String username;
    private String actmp1024;
    /**
     * Because isSendSms is a String and not a boolean, its getter is getIsSendSms, and the bean
     * property name matches the field exactly.
     */
    private String isSendSms;

    /**
     * The accessors are not in field order. Reordering them has no effect on behaviour.
     */
    public String getIsSendSms() {
        return isSendSms;
    }

    public void setIsSendSms(String isSendSms) {
        this.isSendSms = isSendSms;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public String getYJcert() {
        return YJcert;
    }

    /**
     * Stores the reference directly. Passing null clears the value, and the next getYJcert returns
     * null.
     */
    public void setYJcert(String value) {
        this.YJcert = value;
    }

    public String getActmp1024() {
        return actmp1024;
    }

    /**
     * The getActmp1024 and setActmp1024 pair maps to the property actmp1024, which matches the
     * field name.
     */
    public void setActmp1024(String actmp1024) {
        this.actmp1024 = actmp1024;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAccnum() {
        return accnum;
    }

    public void setAccnum(String accnum) {
        this.accnum = accnum;
    }

    public String getUnitaccname() {
        return unitaccname;
    }

    public void setUnitaccname(String unitaccname) {
        this.unitaccname = unitaccname;
    }

    /**
     * Returns the raw String. Any arithmetic on it needs a parse by the caller, which must handle
     * null and malformed text.
     */
    public String getBal() {
        return bal;
    }

    public void setBal(String bal) {
        this.bal = bal;
    }

    public String getCertinumtype() {
        return certinumtype;
    }

    public void setCertinumtype(String certinumtype) {
        this.certinumtype = certinumtype;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public String getLpaym() {
        return lpaym;
    }

    public void setLpaym(String lpaym) {
        this.lpaym = lpaym;
    }

    public String getProp() {
        return prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public String getReflag() {
        return reflag;
    }

    public void setReflag(String reflag) {
        this.reflag = reflag;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCtlflag() {
        return ctlflag;
    }

    public void setCtlflag(String ctlflag) {
        this.ctlflag = ctlflag;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccname() {
        return accname;
    }

    /**
     * accname is independent of username and unitaccname, and setting one never fills the others.
     */
    public void setAccname(String accname) {
        this.accname = accname;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getIndiaccstate() {
        return indiaccstate;
    }

    public void setIndiaccstate(String indiaccstate) {
        this.indiaccstate = indiaccstate;
    }

    public String getFreeuse4() {
        return freeuse4;
    }

    public void setFreeuse4(String freeuse4) {
        this.freeuse4 = freeuse4;
    }

    public String getInstcode() {
        return instcode;
    }

    public void setInstcode(String instcode) {
        this.instcode = instcode;
    }

    public String getFreeuse3() {
        return freeuse3;
    }

    public void setFreeuse3(String freeuse3) {
        this.freeuse3 = freeuse3;
    }

    public String getRecode() {
        return recode;
    }

    /**
     * recode is stored without interpretation, so any decision on its value happens outside this
     * class.
     */
    public void setRecode(String recode) {
        this.recode = recode;
    }

    public String getCertinum() {
        return certinum;
    }

    public void setCertinum(String certinum) {
        this.certinum = certinum;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUnitaccnum() {
        return unitaccnum;
    }

    public void setUnitaccnum(String unitaccnum) {
        this.unitaccnum = unitaccnum;
    }

    public String getAccinstcode() {
        return accinstcode;
    }

    public void setAccinstcode(String accinstcode) {
        this.accinstcode = accinstcode;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getFreeuse2() {
        return freeuse2;
    }

    public void setFreeuse2(String freeuse2) {
        this.freeuse2 = freeuse2;
    }

    public String getSensitive() {
        return sensitive;
    }

    public void setSensitive(String sensitive) {
        this.sensitive = sensitive;
    }

    public String getFreeuse1() {
        return freeuse1;
    }

    public void setFreeuse1(String freeuse1) {
        this.freeuse1 = freeuse1;
    }

    public String getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }

    public String getCustid() {
        return custid;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getBasenum() {
        return basenum;
    }

    public void setBasenum(String basenum) {
        this.basenum = basenum;
    }

    /**
     * Both accessors for loancontrnum pass the String through unchanged.
     */
    public String getLoancontrnum() {
        return loancontrnum;
    }

    public void setLoancontrnum(String loancontrnum) {
        this.loancontrnum = loancontrnum;
    }

    public String getUsername() {
        return username;
    }

    /**
     * This is the last accessor. A new field needs its own getter and setter added in the same
     * style.
     */
    public void setUsername(String username) {
        this.username = username;
    }

}
