/*
 * Carries an int code, 0 until set, and a msg String, null until set, with plain getters and
 * setters.
 */
package com.velrelor.househrb.mine.entity;

/**
 * Answer of the change-of-plate call.
 */
public class ParkingCphbEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
