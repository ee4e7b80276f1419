/*
 * Holds a page of the user's properties under two levels named result: the outer ResultBeanX and
 * its list of ResultBean rows. Each row keeps a picture id, community name, apartment text, a
 * total price as double, and the two change figures chainRatio and yearOnYear as strings. The
 * success flag and message sit beside the page at the top level.
 */
package com.velrelor.househrb.mine.entity;

import java.util.List;

/**
 * Page of the user's registered properties: result.result holds the rows.
 */
public class AssetsEntity {

    /**
     * Defaults to false, so an object that was never filled reads as a failed answer.
     */
    private boolean success;
    private String message;
    private ResultBeanX result;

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

    public ResultBeanX getResult() {
        return result;
    }

    public void setResult(ResultBeanX result) {
        this.result = result;
    }

    public static class ResultBeanX {

        /**
         * Null when unset; rows are reached with getResult().getResult(), which needs both levels
         * non-null.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String picId;
            private String communityName;
            /**
             * A double, so it reads 0.0 when absent and cannot tell a missing price from a real
             * zero.
             */
            private double totalPrice;
            private String apartment;
            /**
             * Both change figures stay as text and must be parsed before any numeric comparison.
             */
            private String chainRatio;
            private String yearOnYear;

            public String getPicId() {
                return picId;
            }

            public void setPicId(String picId) {
                this.picId = picId;
            }

            public String getCommunityName() {
                return communityName;
            }

            public void setCommunityName(String communityName) {
                this.communityName = communityName;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getApartment() {
                return apartment;
            }

            public void setApartment(String apartment) {
                this.apartment = apartment;
            }

            public String getChainRatio() {
                return chainRatio;
            }

            public void setChainRatio(String chainRatio) {
                this.chainRatio = chainRatio;
            }

            public String getYearOnYear() {
                return yearOnYear;
            }

            public void setYearOnYear(String yearOnYear) {
                this.yearOnYear = yearOnYear;
            }
        }
    }
}
