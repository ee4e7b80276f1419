/*
 * Holds one response envelope made of a success flag, message, code, timestamp and a single
 * ResultBean. ResultBean holds the record's fields. There is no logic here: every field is reached
 * only through its own getter and setter pair, and nothing is checked or derived when values are
 * set. Most ResultBean fields are typed Object, so callers must cast or call toString on what they
 * read back. The String, int and long fields have fixed types.
 */
package com.velrelor.househrb.home.entity;

public class ReceiveCardBagEntity {

    /**
     * A primitive, so an instance that never had it set reports false, not an absent value.
     */
    private boolean success;
    private String message;
    /**
     * Defaults to 0 when never set. Nothing here ties it to success, so callers check both on
     * their own terms.
     */
    private int code;
    /**
     * A single object, not a list. It stays null until setResult is called, so callers reading
     * getResult().getId() must check for null first.
     */
    private ResultBean result;
    /**
     * A long, so it holds values past the int range such as epoch milliseconds. It defaults to 0
     * when unset.
     */
    private long timestamp;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static, so it can be created and filled without an enclosing ReceiveCardBagEntity, then
     * attached with setResult.
     */
    public static class ResultBean {

        /**
         * Only id, collectStatus and collectTime are Strings. Most other fields are Object and may
         * hold any type, or null.
         */
        private String id;
        private String collectStatus;
        private String collectTime;
        /**
         * Object fields carry no type information. Whatever was stored comes back unchanged, so a
         * caller expecting a number or text must check the runtime type before casting.
         */
        private Object userId;
        private Object couponId;
        private Object useStatus;
        private Object flag;
        private Object grantTime;
        private Object useTime;
        private Object number;
        private Object couponName;
        private Object effectiveBeginTime;
        private Object effectiveEndTime;
        private Object companyName;
        private Object projectCount;
        private Object decorateCount;
        private Object houseKeepingCount;
        private Object totalCount;
        private Object currencyCount;
        private Object phoneLastFour;
        /**
         * Both the ...TimeString and the ...Time forms are typed Object here, so no conversion
         * links the pairs. Each one is stored and returned as given.
         */
        private Object beginCollectTimeString;
        private Object endCollectTimeString;
        private Object phone;
        private Object projectId;
        private Object useNotice;
        private Object project;
        private Object housekeeping;
        private Object decorate;
        private Object currency;
        private Object total;
        private Object companyId;
        private Object couponType;
        private Object couponTypeName;
        private Object couponLookStatus;
        private Object distributionBeginTimeString;
        private Object distributionEndTimeString;
        private Object distributionBeginTime;
        private Object distributionEndTime;
        private Object couponNumber;
        /**
         * One of only two primitive int fields. Unlike the Object fields, it cannot be null and
         * reads 0 when never set, so 0 and "absent" look the same.
         */
        private int discountInfo;
        /**
         * Same rule as discountInfo: an unset value reads as 0.
         */
        private int useCondition;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The getters and setters are not in field order. Each pair still reads and writes only
         * its own like-named field.
         */
        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getCouponId() {
            return couponId;
        }

        public void setCouponId(Object couponId) {
            this.couponId = couponId;
        }

        /**
         * Returns the String as stored, which is null if setCollectStatus was never called.
         */
        public String getCollectStatus() {
            return collectStatus;
        }

        public void setCollectStatus(String collectStatus) {
            this.collectStatus = collectStatus;
        }

        public Object getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(Object useStatus) {
            this.useStatus = useStatus;
        }

        /**
         * Typed String, while the other time fields such as grantTime and useTime are Object, so
         * only this one can be used as text without a cast.
         */
        public String getCollectTime() {
            return collectTime;
        }

        public void setCollectTime(String collectTime) {
            this.collectTime = collectTime;
        }

        public Object getFlag() {
            return flag;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public Object getGrantTime() {
            return grantTime;
        }

        public void setGrantTime(Object grantTime) {
            this.grantTime = grantTime;
        }

        public Object getUseTime() {
            return useTime;
        }

        public void setUseTime(Object useTime) {
            this.useTime = useTime;
        }

        public Object getNumber() {
            return number;
        }

        public void setNumber(Object number) {
            this.number = number;
        }

        public Object getCouponName() {
            return couponName;
        }

        public void setCouponName(Object couponName) {
            this.couponName = couponName;
        }

        public Object getEffectiveBeginTime() {
            return effectiveBeginTime;
        }

        public void setEffectiveBeginTime(Object effectiveBeginTime) {
            this.effectiveBeginTime = effectiveBeginTime;
        }

        public Object getEffectiveEndTime() {
            return effectiveEndTime;
        }

        public void setEffectiveEndTime(Object effectiveEndTime) {
            this.effectiveEndTime = effectiveEndTime;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public Object getProjectCount() {
            return projectCount;
        }

        public void setProjectCount(Object projectCount) {
            this.projectCount = projectCount;
        }

        public Object getDecorateCount() {
            return decorateCount;
        }

        public void setDecorateCount(Object decorateCount) {
            this.decorateCount = decorateCount;
        }

        public Object getHouseKeepingCount() {
            return houseKeepingCount;
        }

        public void setHouseKeepingCount(Object houseKeepingCount) {
            this.houseKeepingCount = houseKeepingCount;
        }

        public Object getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Object totalCount) {
            this.totalCount = totalCount;
        }

        public Object getCurrencyCount() {
            return currencyCount;
        }

        public void setCurrencyCount(Object currencyCount) {
            this.currencyCount = currencyCount;
        }

        public Object getPhoneLastFour() {
            return phoneLastFour;
        }

        public void setPhoneLastFour(Object phoneLastFour) {
            this.phoneLastFour = phoneLastFour;
        }

        public Object getBeginCollectTimeString() {
            return beginCollectTimeString;
        }

        public void setBeginCollectTimeString(Object beginCollectTimeString) {
            this.beginCollectTimeString = beginCollectTimeString;
        }

        public Object getEndCollectTimeString() {
            return endCollectTimeString;
        }

        public void setEndCollectTimeString(Object endCollectTimeString) {
            this.endCollectTimeString = endCollectTimeString;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getProjectId() {
            return projectId;
        }

        public void setProjectId(Object projectId) {
            this.projectId = projectId;
        }

        public Object getUseNotice() {
            return useNotice;
        }

        public void setUseNotice(Object useNotice) {
            this.useNotice = useNotice;
        }

        public Object getProject() {
            return project;
        }

        public void setProject(Object project) {
            this.project = project;
        }

        public Object getHousekeeping() {
            return housekeeping;
        }

        public void setHousekeeping(Object housekeeping) {
            this.housekeeping = housekeeping;
        }

        public Object getDecorate() {
            return decorate;
        }

        public void setDecorate(Object decorate) {
            this.decorate = decorate;
        }

        public Object getCurrency() {
            return currency;
        }

        public void setCurrency(Object currency) {
            this.currency = currency;
        }

        public Object getTotal() {
            return total;
        }

        public void setTotal(Object total) {
            this.total = total;
        }

        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public Object getCouponType() {
            return couponType;
        }

        public void setCouponType(Object couponType) {
            this.couponType = couponType;
        }

        public Object getCouponTypeName() {
            return couponTypeName;
        }

        public void setCouponTypeName(Object couponTypeName) {
            this.couponTypeName = couponTypeName;
        }

        public Object getCouponLookStatus() {
            return couponLookStatus;
        }

        public void setCouponLookStatus(Object couponLookStatus) {
            this.couponLookStatus = couponLookStatus;
        }

        public Object getDistributionBeginTimeString() {
            return distributionBeginTimeString;
        }

        public void setDistributionBeginTimeString(Object distributionBeginTimeString) {
            this.distributionBeginTimeString = distributionBeginTimeString;
        }

        public Object getDistributionEndTimeString() {
            return distributionEndTimeString;
        }

        public void setDistributionEndTimeString(Object distributionEndTimeString) {
            this.distributionEndTimeString = distributionEndTimeString;
        }

        public Object getDistributionBeginTime() {
            return distributionBeginTime;
        }

        public void setDistributionBeginTime(Object distributionBeginTime) {
            this.distributionBeginTime = distributionBeginTime;
        }

        public Object getDistributionEndTime() {
            return distributionEndTime;
        }

        public void setDistributionEndTime(Object distributionEndTime) {
            this.distributionEndTime = distributionEndTime;
        }

        public Object getCouponNumber() {
            return couponNumber;
        }

        public void setCouponNumber(Object couponNumber) {
            this.couponNumber = couponNumber;
        }

        /**
         * Returns the stored int directly, 0 by default.
         */
        public int getDiscountInfo() {
            return discountInfo;
        }

        public void setDiscountInfo(int discountInfo) {
            this.discountInfo = discountInfo;
        }

        public int getUseCondition() {
            return useCondition;
        }

        /**
         * Stores any int as given, including negative values. No range is enforced.
         */
        public void setUseCondition(int useCondition) {
            this.useCondition = useCondition;
        }
    }
}
