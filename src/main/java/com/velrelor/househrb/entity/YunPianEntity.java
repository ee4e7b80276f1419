/*
 * Wraps a single cid String, which is null until setCid is called.
 */
package com.velrelor.househrb.entity;

/**
 * 一键登录取号的返回
 */
public class YunPianEntity {

    private String cid;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
