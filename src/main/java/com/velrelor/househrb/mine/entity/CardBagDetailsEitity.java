/*
 * Holds one coupon in a ResultBean reached through result, with its id, name, type, validity
 * period, use notice and the issuing company's id, name, address and phone. Every field is a
 * String, including the two validity times, so callers format or compare them as text. No success
 * flag or message is kept, so only a null result or empty fields show that nothing came back.
 */
package com.velrelor.househrb.mine.entity;

/**
 * One coupon of the card bag, with the issuing company.
 */
public class CardBagDetailsEitity {

    /**
     * Null until set; any screen reading the coupon must check it first.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String couponId;
        private String couponName;
        private String couponType;
        /**
         * Both ends of the validity window are strings; ordering or expiry checks need them parsed
         * into times first.
         */
        private String effectiveBeginTime;
        private String effectiveEndTime;
        private String companyId;
        private String companyName;
        private String address;
        /**
         * The company's phone is kept as a string, so leading zeros and separators are kept as
         * given.
         */
        private String phone;
        /**
         * Free-text notice about using the coupon; null if unset.
         */
        private String useNotice;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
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

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUseNotice() {
            return useNotice;
        }

        public void setUseNotice(String useNotice) {
            this.useNotice = useNotice;
        }
    }
}
