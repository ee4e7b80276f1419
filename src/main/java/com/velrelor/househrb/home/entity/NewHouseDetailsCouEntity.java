/*
 * Holds one response envelope as plain mutable state: a success flag, a message, an integer code,
 * a timestamp and a nested ResultBean with the detailed record. ResultBean holds one list of
 * TdHouseMeetingUserCouponBean and one list of HousepriceInfoModelsBean, so a caller reaches the
 * innermost data by calling getResult() and then one of those list getters. Every method in the
 * file is a bare getter or setter with no validation, conversion or cross-field logic. Calls can
 * therefore come in any order, and whatever a setter receives, null included, is what the matching
 * getter returns.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * There is no explicit constructor and no field is final or initialized. A new instance therefore
 * reports success false, code 0, timestamp 0, and null for message and result until the setters
 * run.
 */
public class NewHouseDetailsCouEntity {

    /**
     * success and code are stored separately and nothing here derives one from the other. An
     * instance can hold success true together with any code value, so a caller that checks only
     * one of them sees only that one.
     */
    private boolean success;
    private String message;
    /**
     * As a primitive int this cannot be absent: an unset code reads as 0, the same as an explicit
     * 0.
     */
    private int code;
    /**
     * This is null on a fresh instance and whenever setResult(null) was called, so callers must
     * check it before reading any ResultBean field or list.
     */
    private ResultBean result;
    /**
     * Stored as a raw long with no unit handling here; an unset value reads as 0.
     */
    private long timestamp;

    /**
     * The getter uses the is prefix because the field is a primitive boolean, which is the
     * JavaBeans naming for such properties; bean-style tools see the property as success.
     */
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

    /**
     * Returns the stored object itself, not a copy, so changes made through the returned
     * ResultBean are seen by everyone holding this envelope.
     */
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
     * As a static nested class it keeps no reference to an enclosing envelope and can be created
     * and filled on its own. Its scalar fields are independent of each other, and its two lists
     * are held by reference.
     */
    public static class ResultBean {

        private String topADVImg;
        private String features_dictText;
        /**
         * This is the first of many fields typed Object. They accept any reference, so a reader
         * has to test the type and cast, and a wrong guess fails with ClassCastException at the
         * caller's cast, not in this class.
         */
        private Object activityId;
        private Object collectedId;
        /**
         * This is a String, not a boolean, and its getter is getIsCollected rather than an
         * is-style getter. Whatever text it holds is passed through without interpretation.
         */
        private String isCollected;
        private String companyId;
        /**
         * Primitive int fields like this one read 0 when never set, which looks the same as a real
         * 0.
         */
        private int parking;
        private String buildingType_dictText;
        private String buildingForm_dictText;
        /**
         * Each *_dictText field sits beside a same-named field, such as decorateState_dictText
         * beside decorateState. No code links the pair, so setting one leaves the other unchanged
         * and the two can disagree.
         */
        private String decorateState_dictText;
        private String decorateState;
        private String projectId;
        private String agent;
        private String company;
        private int rightsYears;
        private int houseHolds;
        /**
         * strA is a String while strB and strC are Object. The accessors for these similarly named
         * fields therefore differ in type, and only strA can be used as text without a cast.
         */
        private String strA;
        /**
         * Kept as raw text; no parsing or format check happens here, so any string, empty
         * included, is accepted.
         */
        private String openingTime;
        private int totalHouseNum;
        private String projectName;
        private Object dynamicsId;
        private String nonresidentialType;
        private String recordName;
        private String propertyName;
        /**
         * Area, fee and ratio values are doubles, so they carry floating-point rounding. For
         * example, a value set as 0.1 is stored as the nearest binary double, not exactly 0.1.
         */
        private double landArea;
        private double propertyFees;
        private String naturalGas_dictText;
        private Object remarks;
        private String zjProjectId;
        private String auditStatus;
        private String contactTel;
        private Object strB;
        private String features;
        private String precinctId_dictText;
        private Object totalPrice;
        private String naturalGas;
        private Object propertyType;
        private Object layoutId;
        private double plotRatio;
        private Object saleNum;
        private String heating_dictText;
        private String classificationDemand_dictText;
        /**
         * Stored as a String, not a number, so any arithmetic on it needs a parse by the caller.
         */
        private String completeDistance;
        private String salesStatus_dictText;
        private String salesAddress;
        /**
         * schoolId and schoolName are independent fields; nothing checks that the name matches the
         * id, and an unset id reads as 0.
         */
        private int schoolId;
        private String schoolName;
        private String power_dictText;
        /**
         * lng and lat default to 0.0 when never set, which cannot be told apart from an explicit
         * 0.0.
         */
        private double lng;
        private String buildingForm;
        private Object water;
        private String returnReason;
        private String parkingSpace;
        private String districtId_dictText;
        private int districtId;
        private double greenRatio;
        private String parkingSpace_dictText;
        private String propertyYear;
        /**
         * This is null until setHousepriceInfoModels is called. The setter stores the given list
         * reference and the getter hands the same list back, so all holders share one list.
         */
        private List<HousepriceInfoModelsBean> housepriceInfoModels;
        private double lat;
        private String projectAddress;
        private String buildingType;
        private double buildAreas;
        private String power;
        private String classificationDemand;
        private int precinctId;
        /**
         * Like the other list, this is null on a fresh instance and shared by reference once set.
         * Elements are not checked, so the list may contain null entries.
         */
        private List<TdHouseMeetingUserCouponBean> tdHouseMeetingUserCoupon;
        private String salesStatus;
        private Object developerNum1;
        private Object strC;
        private Object developerNum;

        public Object getStrC() {
            return strC;
        }

        public void setStrC(Object strC) {
            this.strC = strC;
        }

        /**
         * salesStatus and salesStatus_dictText have separate accessors; reading one tells nothing
         * about the other.
         */
        public String getSalesStatus() {
            return salesStatus;
        }

        public void setSalesStatus(String salesStatus) {
            this.salesStatus = salesStatus;
        }

        public int getParking() {
            return parking;
        }

        public void setParking(int parking) {
            this.parking = parking;
        }

        public String getCompleteDistance() {
            return completeDistance;
        }

        public void setCompleteDistance(String completeDistance) {
            this.completeDistance = completeDistance;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        /**
         * The getter and setter blocks do not follow field declaration order, so look up an
         * accessor by its name, not by the position of its field.
         */
        public String getParkingSpace_dictText() {
            return parkingSpace_dictText;
        }

        public void setParkingSpace_dictText(String parkingSpace_dictText) {
            this.parkingSpace_dictText = parkingSpace_dictText;
        }

        public String getStrA() {
            return strA;
        }

        public void setStrA(String strA) {
            this.strA = strA;
        }

        public Object getStrB() {
            return strB;
        }

        public void setStrB(Object strB) {
            this.strB = strB;
        }

        public int getHouseHolds() {
            return houseHolds;
        }

        public void setHouseHolds(int houseHolds) {
            this.houseHolds = houseHolds;
        }

        public double getLandArea() {
            return landArea;
        }

        public void setLandArea(double landArea) {
            this.landArea = landArea;
        }

        public String getContactTel() {
            return contactTel;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public Object getActivityId() {
            return activityId;
        }

        public void setActivityId(Object activityId) {
            this.activityId = activityId;
        }

        public String getFeatures() {
            return features;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public String getFeatures_dictText() {
            return features_dictText;
        }

        public void setFeatures_dictText(String features_dictText) {
            this.features_dictText = features_dictText;
        }

        public String getBuildingForm_dictText() {
            return buildingForm_dictText;
        }

        public void setBuildingForm_dictText(String buildingForm_dictText) {
            this.buildingForm_dictText = buildingForm_dictText;
        }

        /**
         * This reads a field declared further down the class. Java resolves field names across the
         * whole class body, so the later declaration is fine.
         */
        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public String getHeating() {
            return heating;
        }

        public void setHeating(String heating) {
            this.heating = heating;
        }

        public String getHeating_dictText() {
            return heating_dictText;
        }

        public void setHeating_dictText(String heating_dictText) {
            this.heating_dictText = heating_dictText;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public int getRightsYears() {
            return rightsYears;
        }

        public void setRightsYears(int rightsYears) {
            this.rightsYears = rightsYears;
        }

        public String getDecorateState_dictText() {
            return decorateState_dictText;
        }

        public void setDecorateState_dictText(String decorateState_dictText) {
            this.decorateState_dictText = decorateState_dictText;
        }

        /**
         * These two fields are declared between methods. They have no initializers, so they start
         * at null like the other reference fields, and their position changes nothing.
         */
        private Object tag;
        private String heating;

        public String getNaturalGas_dictText() {
            return naturalGas_dictText;
        }

        public void setNaturalGas_dictText(String naturalGas_dictText) {
            this.naturalGas_dictText = naturalGas_dictText;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public int getTotalHouseNum() {
            return totalHouseNum;
        }

        public void setTotalHouseNum(int totalHouseNum) {
            this.totalHouseNum = totalHouseNum;
        }

        /**
         * saleNum is Object while totalHouseNum is int. Nothing here relates the two or checks
         * that one stays within the other.
         */
        public Object getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(Object saleNum) {
            this.saleNum = saleNum;
        }

        public Object getWater() {
            return water;
        }

        public void setWater(Object water) {
            this.water = water;
        }

        public String getParkingSpace() {
            return parkingSpace;
        }

        public void setParkingSpace(String parkingSpace) {
            this.parkingSpace = parkingSpace;
        }

        public String getSalesAddress() {
            return salesAddress;
        }

        public void setSalesAddress(String salesAddress) {
            this.salesAddress = salesAddress;
        }

        public String getNonresidentialType() {
            return nonresidentialType;
        }

        public void setNonresidentialType(String nonresidentialType) {
            this.nonresidentialType = nonresidentialType;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public Object getDynamicsId() {
            return dynamicsId;
        }

        public void setDynamicsId(Object dynamicsId) {
            this.dynamicsId = dynamicsId;
        }

        public String getRecordName() {
            return recordName;
        }

        public void setRecordName(String recordName) {
            this.recordName = recordName;
        }

        /**
         * Most *_dictText fields here are String, but this one is Object, so a caller cannot treat
         * it as text without a type check.
         */
        public Object getPropertyType_dictText() {
            return propertyType_dictText;
        }

        public void setPropertyType_dictText(Object propertyType_dictText) {
            this.propertyType_dictText = propertyType_dictText;
        }

        /**
         * This field is declared after the accessors that use it, which is legal for fields; it
         * defaults to null.
         */
        private Object propertyType_dictText;

        public Object getCollectedId() {
            return collectedId;
        }

        public void setCollectedId(Object collectedId) {
            this.collectedId = collectedId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        /**
         * The is in this getter's name comes from the field name; the value it returns is a String
         * and may be null.
         */
        public String getIsCollected() {
            return isCollected;
        }

        public void setIsCollected(String isCollected) {
            this.isCollected = isCollected;
        }

        public String getNaturalGas() {
            return naturalGas;
        }

        public void setNaturalGas(String naturalGas) {
            this.naturalGas = naturalGas;
        }

        /**
         * totalPrice is Object, while the per-type prices in HousepriceInfoModelsBean are int.
         * This class does no conversion between them.
         */
        public Object getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Object totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * zjProjectId and projectId are separate String fields and no code ties them together.
         */
        public String getZjProjectId() {
            return zjProjectId;
        }

        public void setZjProjectId(String zjProjectId) {
            this.zjProjectId = zjProjectId;
        }

        public String getOpeningTime() {
            return openingTime;
        }

        public void setOpeningTime(String openingTime) {
            this.openingTime = openingTime;
        }

        public String getPropertyYear() {
            return propertyYear;
        }

        public void setPropertyYear(String propertyYear) {
            this.propertyYear = propertyYear;
        }

        public String getDecorateState() {
            return decorateState;
        }

        public void setDecorateState(String decorateState) {
            this.decorateState = decorateState;
        }

        public double getPlotRatio() {
            return plotRatio;
        }

        public void setPlotRatio(double plotRatio) {
            this.plotRatio = plotRatio;
        }

        public double getGreenRatio() {
            return greenRatio;
        }

        public void setGreenRatio(double greenRatio) {
            this.greenRatio = greenRatio;
        }

        public double getPropertyFees() {
            return propertyFees;
        }

        public void setPropertyFees(double propertyFees) {
            this.propertyFees = propertyFees;
        }

        public int getPrecinctId() {
            return precinctId;
        }

        public void setPrecinctId(int precinctId) {
            this.precinctId = precinctId;
        }

        /**
         * Stored as given and not cleared when other fields change, such as auditStatus; the
         * caller decides when it applies.
         */
        public String getReturnReason() {
            return returnReason;
        }

        public void setReturnReason(String returnReason) {
            this.returnReason = returnReason;
        }

        public Object getPropertyType() {
            return propertyType;
        }

        public void setPropertyType(Object propertyType) {
            this.propertyType = propertyType;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getPrecinctId_dictText() {
            return precinctId_dictText;
        }

        public void setPrecinctId_dictText(String precinctId_dictText) {
            this.precinctId_dictText = precinctId_dictText;
        }

        public String getPower_dictText() {
            return power_dictText;
        }

        public void setPower_dictText(String power_dictText) {
            this.power_dictText = power_dictText;
        }

        public String getClassificationDemand_dictText() {
            return classificationDemand_dictText;
        }

        public void setClassificationDemand_dictText(String classificationDemand_dictText) {
            this.classificationDemand_dictText = classificationDemand_dictText;
        }

        public String getSalesStatus_dictText() {
            return salesStatus_dictText;
        }

        public void setSalesStatus_dictText(String salesStatus_dictText) {
            this.salesStatus_dictText = salesStatus_dictText;
        }

        public String getClassificationDemand() {
            return classificationDemand;
        }

        public void setClassificationDemand(String classificationDemand) {
            this.classificationDemand = classificationDemand;
        }

        public Object getLayoutId() {
            return layoutId;
        }

        public void setLayoutId(Object layoutId) {
            this.layoutId = layoutId;
        }

        public String getBuildingType_dictText() {
            return buildingType_dictText;
        }

        public void setBuildingType_dictText(String buildingType_dictText) {
            this.buildingType_dictText = buildingType_dictText;
        }

        /**
         * developerNum and developerNum1 are separate Object fields; setting one does not touch
         * the other.
         */
        public Object getDeveloperNum() {
            return developerNum;
        }

        public void setDeveloperNum(Object developerNum) {
            this.developerNum = developerNum;
        }

        public int getDistrictId() {
            return districtId;
        }

        public void setDistrictId(int districtId) {
            this.districtId = districtId;
        }

        public String getBuildingForm() {
            return buildingForm;
        }

        public void setBuildingForm(String buildingForm) {
            this.buildingForm = buildingForm;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getTopADVImg() {
            return topADVImg;
        }

        public void setTopADVImg(String topADVImg) {
            this.topADVImg = topADVImg;
        }

        public String getDistrictId_dictText() {
            return districtId_dictText;
        }

        public void setDistrictId_dictText(String districtId_dictText) {
            this.districtId_dictText = districtId_dictText;
        }

        public double getBuildAreas() {
            return buildAreas;
        }

        public void setBuildAreas(double buildAreas) {
            this.buildAreas = buildAreas;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public void setProjectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public Object getDeveloperNum1() {
            return developerNum1;
        }

        public void setDeveloperNum1(Object developerNum1) {
            this.developerNum1 = developerNum1;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public String getBuildingType() {
            return buildingType;
        }

        public void setBuildingType(String buildingType) {
            this.buildingType = buildingType;
        }

        /**
         * Returns the live list, or null if none was set. Adding or removing elements through it
         * changes what this ResultBean holds.
         */
        public List<TdHouseMeetingUserCouponBean> getTdHouseMeetingUserCoupon() {
            return tdHouseMeetingUserCoupon;
        }

        /**
         * Stores the caller's list without copying, so later changes the caller makes to that list
         * also show up here. Passing null makes the getter return null.
         */
        public void setTdHouseMeetingUserCoupon(List<TdHouseMeetingUserCouponBean> tdHouseMeetingUserCoupon) {
            this.tdHouseMeetingUserCoupon = tdHouseMeetingUserCoupon;
        }

        /**
         * Same sharing as the other list getter: the returned list is the stored one and may be
         * null.
         */
        public List<HousepriceInfoModelsBean> getHousepriceInfoModels() {
            return housepriceInfoModels;
        }

        /**
         * The reference is kept as given, and nothing checks element projectId values against this
         * ResultBean's projectId.
         */
        public void setHousepriceInfoModels(List<HousepriceInfoModelsBean> housepriceInfoModels) {
            this.housepriceInfoModels = housepriceInfoModels;
        }

        /**
         * A static nested class with no link to an enclosing ResultBean. Its own projectId and
         * projectName are separate copies of text, and nothing keeps them equal to ResultBean's
         * fields of the same name.
         */
        public static class TdHouseMeetingUserCouponBean {

            private Object companyId;
            private Object companyName;
            private Object couponId;
            private Object couponType;
            private Object couponStatus;
            private Object createBy;
            /**
             * useProportion, surplusProportion and collectProportion are plain ints. No code
             * relates them: there is no check on their sum or their range, so negative values or
             * values above 100 are stored as given.
             */
            private int useProportion;
            private Object userId;
            private String id;
            /**
             * distributionNum is an int while useCount, surplusCount and collectCount are Object.
             * Counts that look related therefore arrive in different types, and only
             * distributionNum can be used in arithmetic directly.
             */
            private int distributionNum;
            /**
             * The begin and end times are raw Strings with no ordering check. An end before its
             * begin is stored as given, and comparing them needs a parse by the caller.
             */
            private String distributionBeginTime;
            private String distributionEndTime;
            private String effectiveBeginTime;
            private String effectiveEndTime;
            /**
             * useCondition and discountInfo are bare ints. Nothing here applies them to a price,
             * and an unset value reads as 0.
             */
            private int useCondition;
            private String useNotice;
            private Object address;
            private Object phone;
            private Object companyType;
            private Object ccUserId;
            private Object useCount;
            private Object updateBy;
            private Object projectIds;
            private Object surplusCount;
            private Object advanceDisplayDay;
            private String couponName;
            private int discountInfo;
            private Object updateDate;
            private Object logoPath;
            private Object flag;
            private Object createDate;
            private Object collectCount;
            private int surplusProportion;
            private Object useStatus;
            private String projectId;
            private String projectName;
            private int collectProportion;
            private Object couponLookStatus;
            /**
             * The *TimeString fields are Object and kept apart from the String time fields of
             * similar names; setting one form leaves the other unchanged.
             */
            private Object distributionEndTimeString;
            private Object status;
            private Object discountType;
            private Object distributionBeginTimeString;

            public Object getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public Object getFlag() {
                return flag;
            }

            public void setFlag(Object flag) {
                this.flag = flag;
            }

            public Object getCompanyName() {
                return companyName;
            }

            public void setCompanyName(Object companyName) {
                this.companyName = companyName;
            }

            public int getDistributionNum() {
                return distributionNum;
            }

            public void setDistributionNum(int distributionNum) {
                this.distributionNum = distributionNum;
            }

            public Object getProjectIds() {
                return projectIds;
            }

            public void setProjectIds(Object projectIds) {
                this.projectIds = projectIds;
            }

            public Object getCouponId() {
                return couponId;
            }

            public void setCouponId(Object couponId) {
                this.couponId = couponId;
            }

            public Object getDistributionEndTimeString() {
                return distributionEndTimeString;
            }

            public void setDistributionEndTimeString(Object distributionEndTimeString) {
                this.distributionEndTimeString = distributionEndTimeString;
            }

            public String getDistributionEndTime() {
                return distributionEndTime;
            }

            public void setDistributionEndTime(String distributionEndTime) {
                this.distributionEndTime = distributionEndTime;
            }

            public String getUseNotice() {
                return useNotice;
            }

            public void setUseNotice(String useNotice) {
                this.useNotice = useNotice;
            }

            public Object getAdvanceDisplayDay() {
                return advanceDisplayDay;
            }

            public void setAdvanceDisplayDay(Object advanceDisplayDay) {
                this.advanceDisplayDay = advanceDisplayDay;
            }

            public Object getSurplusCount() {
                return surplusCount;
            }

            public void setSurplusCount(Object surplusCount) {
                this.surplusCount = surplusCount;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public Object getCouponType() {
                return couponType;
            }

            public void setCouponType(Object couponType) {
                this.couponType = couponType;
            }

            public int getUseCondition() {
                return useCondition;
            }

            public void setUseCondition(int useCondition) {
                this.useCondition = useCondition;
            }

            public int getUseProportion() {
                return useProportion;
            }

            public void setUseProportion(int useProportion) {
                this.useProportion = useProportion;
            }

            public Object getCouponStatus() {
                return couponStatus;
            }

            public void setCouponStatus(Object couponStatus) {
                this.couponStatus = couponStatus;
            }

            public Object getDiscountType() {
                return discountType;
            }

            public void setDiscountType(Object discountType) {
                this.discountType = discountType;
            }

            /**
             * id is a String and is the only non-Object identifier in this class; couponId, userId
             * and companyId are Object.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getUseCount() {
                return useCount;
            }

            public void setUseCount(Object useCount) {
                this.useCount = useCount;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public int getCollectProportion() {
                return collectProportion;
            }

            public void setCollectProportion(int collectProportion) {
                this.collectProportion = collectProportion;
            }

            public Object getCompanyType() {
                return companyType;
            }

            public void setCompanyType(Object companyType) {
                this.companyType = companyType;
            }

            public Object getCouponLookStatus() {
                return couponLookStatus;
            }

            public void setCouponLookStatus(Object couponLookStatus) {
                this.couponLookStatus = couponLookStatus;
            }

            public Object getLogoPath() {
                return logoPath;
            }

            public void setLogoPath(Object logoPath) {
                this.logoPath = logoPath;
            }

            public String getEffectiveEndTime() {
                return effectiveEndTime;
            }

            public void setEffectiveEndTime(String effectiveEndTime) {
                this.effectiveEndTime = effectiveEndTime;
            }

            public Object getCollectCount() {
                return collectCount;
            }

            public void setCollectCount(Object collectCount) {
                this.collectCount = collectCount;
            }

            public Object getCcUserId() {
                return ccUserId;
            }

            public void setCcUserId(Object ccUserId) {
                this.ccUserId = ccUserId;
            }

            /**
             * userId and ccUserId are separate Object fields with no relation enforced here.
             */
            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public Object getDistributionBeginTimeString() {
                return distributionBeginTimeString;
            }

            public void setDistributionBeginTimeString(Object distributionBeginTimeString) {
                this.distributionBeginTimeString = distributionBeginTimeString;
            }

            public Object getUseStatus() {
                return useStatus;
            }

            public void setUseStatus(Object useStatus) {
                this.useStatus = useStatus;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public Object getCompanyId() {
                return companyId;
            }

            public void setCompanyId(Object companyId) {
                this.companyId = companyId;
            }

            public int getDiscountInfo() {
                return discountInfo;
            }

            public void setDiscountInfo(int discountInfo) {
                this.discountInfo = discountInfo;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public int getSurplusProportion() {
                return surplusProportion;
            }

            public void setSurplusProportion(int surplusProportion) {
                this.surplusProportion = surplusProportion;
            }

            public String getDistributionBeginTime() {
                return distributionBeginTime;
            }

            public void setDistributionBeginTime(String distributionBeginTime) {
                this.distributionBeginTime = distributionBeginTime;
            }

            public String getEffectiveBeginTime() {
                return effectiveBeginTime;
            }

            public void setEffectiveBeginTime(String effectiveBeginTime) {
                this.effectiveBeginTime = effectiveBeginTime;
            }

            /**
             * status, useStatus, couponStatus and couponLookStatus are four separate Object
             * fields; no code derives any one from another.
             */
            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }
        }

        /**
         * Static nested and independent of any ResultBean instance. Each instance holds one price
         * entry, and nothing here checks that entries in a list have distinct houseType values, so
         * duplicates are kept.
         */
        public static class HousepriceInfoModelsBean {

            /**
             * Held as an int, so only whole values fit, and an unset price reads as 0. unit is a
             * separate String that is never applied to the number here.
             */
            private int averagePrice;
            private String unit;
            private String houseType;
            private String projectId;
            /**
             * This is kept apart from houseType, with no lookup between them, so the two can
             * disagree or one can be null while the other is set.
             */
            private String houseType_dictText;

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getHouseType() {
                return houseType;
            }

            public void setHouseType(String houseType) {
                this.houseType = houseType;
            }

            /**
             * Returns the stored int unchanged; any scaling by unit is left to the caller.
             */
            public int getAveragePrice() {
                return averagePrice;
            }

            public void setAveragePrice(int averagePrice) {
                this.averagePrice = averagePrice;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getHouseType_dictText() {
                return houseType_dictText;
            }

            public void setHouseType_dictText(String houseType_dictText) {
                this.houseType_dictText = houseType_dictText;
            }
        }
    }
}
