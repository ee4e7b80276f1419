package com.velrelor.househrb.home.parling.entity;

/**
 * Signing state of a contract, carried in msg ("0" signing, "1" signed).
 */
public class QyztEntity {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
