/*
 * Wraps a list of transaction rows two levels deep: the top object carries success, code and
 * message, its ResultBeanX holds the list, and each ResultBean is one row of display fields. All
 * classes are plain holders with no logic.
 */
package com.velrelor.househrb.mine.entity;

import java.util.List;

/**
 * Page of the user's transactions: result.result holds the rows.
 */
public class JiaoYiEntity {

    /**
     * The primitives success and code read false and 0 until set, while message and result start
     * null.
     */
    private boolean success;
    private int code;
    private String message;
    private ResultBeanX result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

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

    public ResultBeanX getResult() {
        return result;
    }

    public void setResult(ResultBeanX result) {
        this.result = result;
    }

    /**
     * Only a wrapper: rows are reached as getResult().getResult(), and either level may be null,
     * so check both before iterating.
     */
    public static class ResultBeanX {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            /**
             * Each String field in a row starts null until set.
             */
            private String address;
            private String realname;
            /**
             * Prices are Strings, so any arithmetic or sorting needs parsing first; compared as
             * text, "9" sorts after "10".
             */
            private String totalPrice;
            private String unitPrice;
            /**
             * The only int in the row; it reads 0 until set, so 0 cannot be told apart from an
             * absent value.
             */
            private int evaluateStatus;
            private String bjType;
            private String picpath;
            /**
             * status is a String, unlike the int evaluateStatus, so compare it with equals rather
             * than ==.
             */
            private String status;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public int getEvaluateStatus() {
                return evaluateStatus;
            }

            public void setEvaluateStatus(int evaluateStatus) {
                this.evaluateStatus = evaluateStatus;
            }

            public String getBjType() {
                return bjType;
            }

            public void setBjType(String bjType) {
                this.bjType = bjType;
            }

            public String getPicpath() {
                return picpath;
            }

            public void setPicpath(String picpath) {
                this.picpath = picpath;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
