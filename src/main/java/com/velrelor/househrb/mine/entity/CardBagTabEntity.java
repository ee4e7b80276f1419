/*
 * Lists coupon types for the card bag, each with a name and an int count num, beside a success
 * flag and message. There is one ResultBean per type, in the order given.
 */
package com.velrelor.househrb.mine.entity;

import java.util.List;

/**
 * Coupon types of the card bag with the number of coupons of each type.
 */
public class CardBagTabEntity {

    private boolean success;
    private String message;
    /**
     * Null when unset; an empty list means there are no coupon types.
     */
    private List<ResultBean> result;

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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String couponTypeName;
        /**
         * An int, so a missing count reads as 0 rather than null.
         */
        private int num;

        public String getCouponTypeName() {
            return couponTypeName;
        }

        public void setCouponTypeName(String couponTypeName) {
            this.couponTypeName = couponTypeName;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
