/*
 * Holds the read-back of an identity card as success, message and a ResultBean with two Strings,
 * all plain holders with no checks.
 */
package com.velrelor.househrb.mine.entity;

/**
 * Result of reading an identity card: name and card number.
 */
public class SfrzEntity {

    /**
     * False until set, so a missing flag reads the same as a failed read.
     */
    private boolean success;
    private String message;
    private ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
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

        private String name;
        /**
         * idNo is a String, so leading zeros and any trailing letter stay exactly as set.
         */
        private String idNo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }
    }
}
