/*
 * Holds one valuation result behind a success flag and a message. The ResultBean carries a
 * communityId string, saleprice and unitprice doubles, and two change figures, chainRatio and
 * yearOnYear. All members are plain accessors.
 */
package com.velrelor.househrb.home.entity;

/**
 * 房屋估价结果
 */
public class GuJiaEntity {

    /**
     * Reads false until set, the same as an explicit failure.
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

        private String communityId;
        /**
         * saleprice and unitprice are stored separately, and nothing here derives one from the
         * other. Both read 0.0 when absent.
         */
        private double saleprice;
        private double unitprice;
        /**
         * chainRatio and yearOnYear are raw doubles, and this class fixes no scale for them.
         * Whether 0.05 shows as 0.05 or as 5% is up to display code, which must use one scale
         * throughout.
         */
        private double chainRatio;
        private double yearOnYear;

        public String getCommunityId() {
            return communityId;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public double getSaleprice() {
            return saleprice;
        }

        public void setSaleprice(double saleprice) {
            this.saleprice = saleprice;
        }

        public double getUnitprice() {
            return unitprice;
        }

        public void setUnitprice(double unitprice) {
            this.unitprice = unitprice;
        }

        public double getChainRatio() {
            return chainRatio;
        }

        public void setChainRatio(double chainRatio) {
            this.chainRatio = chainRatio;
        }

        public double getYearOnYear() {
            return yearOnYear;
        }

        public void setYearOnYear(double yearOnYear) {
            this.yearOnYear = yearOnYear;
        }
    }
}
