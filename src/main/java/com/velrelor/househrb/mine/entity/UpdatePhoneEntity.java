/*
 * Carries code and message plus a ResultBean holding one phone String, with plain getters and
 * setters and no logic.
 */
package com.velrelor.househrb.mine.entity;

/**
 * Answer of the change-phone call; result holds the new phone number.
 */
public class UpdatePhoneEntity {

    private int code;
    private String message;
    /**
     * Null until set; read getResult().getPhone() only after a null check, and the phone is kept
     * as text so leading zeros survive.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String phone;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
