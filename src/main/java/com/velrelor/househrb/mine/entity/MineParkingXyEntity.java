package com.velrelor.househrb.mine.entity;

/**
 * Answer of the contract-extension check; code 200 means the carport may be renewed.
 */
public class MineParkingXyEntity {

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
