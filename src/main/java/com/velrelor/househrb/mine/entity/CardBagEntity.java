/*
 * Holds the list of coupons the user owns together with a success flag, each ResultBean giving a
 * row id, coupon number, coupon name, issuing company and the validity window. Rows carry no type,
 * address, phone or notice; those fuller fields live in CardBagDetailsEitity.
 */
package com.velrelor.househrb.mine.entity;

import java.util.List;

/**
 * Coupons held by the user, one row per coupon.
 */
public class CardBagEntity {

    /**
     * False by default, so an object never filled reads as failure.
     */
    private boolean success;
    /**
     * Null when unset; an empty list means the user holds no coupons.
     */
    private List<ResultBean> result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * id and couponNumber are separate strings, and which one a follow-up lookup uses is up to
         * the caller.
         */
        private String id;
        private String couponNumber;
        private String couponName;
        private String companyName;
        private String effectiveBeginTime;
        private String effectiveEndTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCouponNumber() {
            return couponNumber;
        }

        public void setCouponNumber(String couponNumber) {
            this.couponNumber = couponNumber;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getEffectiveBeginTime() {
            return effectiveBeginTime;
        }

        public void setEffectiveBeginTime(String effectiveBeginTime) {
            this.effectiveBeginTime = effectiveBeginTime;
        }

        public String getEffectiveEndTime() {
            return effectiveEndTime;
        }

        public void setEffectiveEndTime(String effectiveEndTime) {
            this.effectiveEndTime = effectiveEndTime;
        }
    }
}
