package com.velrelor.househrb.home.parling.entity;

/**
 * Answer of the save-contract call; on code 200 msg carries the applyNo.
 */
public class SaveContractEntity {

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
