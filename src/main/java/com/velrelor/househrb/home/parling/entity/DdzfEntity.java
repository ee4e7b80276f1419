/*
 * Holds a numeric code, a message and a data object whose only field is a status string.
 */
package com.velrelor.househrb.home.parling.entity;

/**
 * Payment state of a parking bill; data.status is PAY_SUCCESS once paid.
 */
public class DdzfEntity {

    /**
     * Defaults to 0 until set.
     */
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null while unset; getData() is also null until set, so check it before reading status.
         */
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
