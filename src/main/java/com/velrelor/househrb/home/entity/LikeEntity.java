/*
 * Holds a status envelope: a success flag, a message, a numeric code, a timestamp and a list of
 * nested records, each record being a flat set of project properties. The type has no logic. Every
 * member is a plain field with a getter that returns it and a setter that overwrites it, so any
 * value set is read back unchanged and unchecked. No call order is required, but each field reads
 * as its Java default until its setter runs: false, 0, 0L, 0.0 or null. The envelope and its
 * records share no state beyond the list reference that links them.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one creates an instance with every field
 * at its default, and the setters fill it in afterwards.
 */
public class LikeEntity {

    /**
     * Starts false, so a fresh instance reads as unsuccessful until setSuccess(true) is called; a
     * check on isSuccess alone cannot tell a real failure from an object nobody filled.
     */
    private boolean success;
    /**
     * Null until setMessage runs, so display code must allow for a missing message even when
     * success is true.
     */
    private String message;
    /**
     * Starts at 0, so a code of 0 looks the same whether it was set to 0 or never set.
     */
    private int code;
    /**
     * A long keeps values beyond int range; for example 3000000000 is larger than
     * Integer.MAX_VALUE of 2147483647 and would not fit in an int field.
     */
    private long timestamp;
    /**
     * Null until setResult runs, so code that iterates getResult() must handle null as well as an
     * empty list.
     */
    private List<ResultBean> result;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Overwrites only this flag and leaves message and code untouched, so the status fields can
     * disagree if they are set separately.
     */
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
     * Returns the raw long exactly as stored; no unit or conversion is applied here.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the stored reference itself, not a copy, so adding or removing elements through it
     * changes this entity's contents.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Keeps the caller's list reference as it is; later changes the caller makes to that list show
     * up here, and passing null puts the field back to its unset state.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * A static nested class, so a record can be created without an outer instance; it holds no
     * link back to the envelope that lists it.
     */
    public static class ResultBean {

        /**
         * Fields declared as Object accept a value of any type and hand it back as Object, so a
         * reader must cast; a wrong cast, such as (String) on a stored Integer, throws
         * ClassCastException at the cast site.
         */
        private Object createDate;
        private Object createBy;
        private Object updateDate;
        private Object updateBy;
        private Object flag;
        private Object projectId;
        private Object dynamicsId;
        private Object saleNum;
        private Object layoutId;
        private Object developerNum;
        private Object activityId;
        /**
         * String fields start null; concatenating an unset one yields the text "null", so "Name: "
         * + getProjectName() gives "Name: null".
         */
        private String projectName;
        private String projectAddress;
        private Object districtId;
        /**
         * One of the few primitives among the record fields: it starts at 0 and cannot hold null,
         * so an unset id and an explicit 0 read alike.
         */
        private int precinctId;
        /**
         * lng and lat are Object rather than double, so their runtime type is whatever the setter
         * last received, and callers must check it before doing arithmetic.
         */
        private Object lng;
        private Object lat;
        private Object tag;
        private Object completeDistance;
        private Object nonresidentialType;
        private Object rightsYears;
        private Object parking;
        private Object houseHolds;
        private Object greenRatio;
        private Object plotRatio;
        private Object water;
        private Object power;
        private Object landArea;
        private Object buildAreas;
        private Object propertyName;
        private Object propertyFees;
        private Object buildingType;
        private Object contactTel;
        private Object developerNum1;
        private Object remarks;
        private Object strA;
        private Object strB;
        private Object strC;
        private Object totalPrice;
        private Object features;
        private Object salesStatus;
        private Object decorateState;
        private Object parkingSpace;
        private Object naturalGas;
        private Object heating;
        private Object companyId;
        private Object auditStatus;
        private Object returnReason;
        private Object propertyType;
        private Object buildingForm;
        private Object salesAddress;
        private Object classificationDemand;
        private Object propertyYear;
        /**
         * Kept as raw text; nothing here parses or validates it, so any format passed to the
         * setter comes back unchanged.
         */
        private String openingTime;
        private Object zjProjectId;
        private Object schoolId;
        private Object schoolName;
        private Object recordName;
        private Object discount;
        private Object krPanoUrl;
        private Object isMainPush;
        private Object upAndDownShelves;
        private Object businessDistrictId;
        private Object kfsTelephone;
        private Object orderByDesc;
        private Object orderByAsc;
        /**
         * A double that starts at 0.0; an int argument widens, so setAveragePrice(12500) reads
         * back as 12500.0.
         */
        private double averagePrice;
        private String filePath;
        private String room;
        private Object areaId;
        private Object businessDistrictName;
        private Object districtName;
        /**
         * Paired with maxarea, and each is set on its own; nothing enforces minarea <= maxarea, so
         * setMinarea(150.0) after setMaxarea(140.0) leaves the pair as 150.0 and 140.0.
         */
        private double minarea;
        private double maxarea;
        private Object futureOpenTime;
        private Object oldOpenTime;
        private Object tradefirePrice;
        private String precinctName;
        private String zoneNum;
        private String zoneName;
        private Object telephone;
        private Object beginDate;
        private Object endDate;
        private Object propertyTypeName;
        /**
         * Stored as Object like most counters here, so a reader that needs arithmetic must convert
         * it first, e.g. ((Number) getCount()).intValue() when it holds a Number.
         */
        private Object count;
        private Object collectId;
        private Object userId;
        private Object isCollectId;
        private Object propertyId;

        /**
         * Each accessor below follows one pattern: the getter returns the field as stored and the
         * setter replaces it, with no conversion, copy or check.
         */
        public Object getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getFlag() {
            return flag;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public Object getProjectId() {
            return projectId;
        }

        public void setProjectId(Object projectId) {
            this.projectId = projectId;
        }

        public Object getDynamicsId() {
            return dynamicsId;
        }

        public void setDynamicsId(Object dynamicsId) {
            this.dynamicsId = dynamicsId;
        }

        public Object getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(Object saleNum) {
            this.saleNum = saleNum;
        }

        public Object getLayoutId() {
            return layoutId;
        }

        public void setLayoutId(Object layoutId) {
            this.layoutId = layoutId;
        }

        public Object getDeveloperNum() {
            return developerNum;
        }

        public void setDeveloperNum(Object developerNum) {
            this.developerNum = developerNum;
        }

        public Object getActivityId() {
            return activityId;
        }

        public void setActivityId(Object activityId) {
            this.activityId = activityId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public void setProjectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
        }

        public Object getDistrictId() {
            return districtId;
        }

        public void setDistrictId(Object districtId) {
            this.districtId = districtId;
        }

        /**
         * Returns a primitive int, so callers never see null here; 0 stands for both unset and a
         * real zero.
         */
        public int getPrecinctId() {
            return precinctId;
        }

        /**
         * Any int is accepted, negatives included; no range is enforced.
         */
        public void setPrecinctId(int precinctId) {
            this.precinctId = precinctId;
        }

        public Object getLng() {
            return lng;
        }

        public void setLng(Object lng) {
            this.lng = lng;
        }

        public Object getLat() {
            return lat;
        }

        public void setLat(Object lat) {
            this.lat = lat;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public Object getCompleteDistance() {
            return completeDistance;
        }

        public void setCompleteDistance(Object completeDistance) {
            this.completeDistance = completeDistance;
        }

        public Object getNonresidentialType() {
            return nonresidentialType;
        }

        public void setNonresidentialType(Object nonresidentialType) {
            this.nonresidentialType = nonresidentialType;
        }

        public Object getRightsYears() {
            return rightsYears;
        }

        public void setRightsYears(Object rightsYears) {
            this.rightsYears = rightsYears;
        }

        public Object getParking() {
            return parking;
        }

        public void setParking(Object parking) {
            this.parking = parking;
        }

        public Object getHouseHolds() {
            return houseHolds;
        }

        public void setHouseHolds(Object houseHolds) {
            this.houseHolds = houseHolds;
        }

        public Object getGreenRatio() {
            return greenRatio;
        }

        public void setGreenRatio(Object greenRatio) {
            this.greenRatio = greenRatio;
        }

        public Object getPlotRatio() {
            return plotRatio;
        }

        public void setPlotRatio(Object plotRatio) {
            this.plotRatio = plotRatio;
        }

        public Object getWater() {
            return water;
        }

        public void setWater(Object water) {
            this.water = water;
        }

        public Object getPower() {
            return power;
        }

        public void setPower(Object power) {
            this.power = power;
        }

        public Object getLandArea() {
            return landArea;
        }

        public void setLandArea(Object landArea) {
            this.landArea = landArea;
        }

        public Object getBuildAreas() {
            return buildAreas;
        }

        public void setBuildAreas(Object buildAreas) {
            this.buildAreas = buildAreas;
        }

        public Object getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(Object propertyName) {
            this.propertyName = propertyName;
        }

        public Object getPropertyFees() {
            return propertyFees;
        }

        public void setPropertyFees(Object propertyFees) {
            this.propertyFees = propertyFees;
        }

        public Object getBuildingType() {
            return buildingType;
        }

        public void setBuildingType(Object buildingType) {
            this.buildingType = buildingType;
        }

        public Object getContactTel() {
            return contactTel;
        }

        public void setContactTel(Object contactTel) {
            this.contactTel = contactTel;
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

        /**
         * strA, strB and strC are untyped Object slots with the same plain get and set behavior as
         * the rest.
         */
        public Object getStrA() {
            return strA;
        }

        public void setStrA(Object strA) {
            this.strA = strA;
        }

        public Object getStrB() {
            return strB;
        }

        public void setStrB(Object strB) {
            this.strB = strB;
        }

        public Object getStrC() {
            return strC;
        }

        public void setStrC(Object strC) {
            this.strC = strC;
        }

        public Object getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Object totalPrice) {
            this.totalPrice = totalPrice;
        }

        public Object getFeatures() {
            return features;
        }

        public void setFeatures(Object features) {
            this.features = features;
        }

        public Object getSalesStatus() {
            return salesStatus;
        }

        public void setSalesStatus(Object salesStatus) {
            this.salesStatus = salesStatus;
        }

        public Object getDecorateState() {
            return decorateState;
        }

        public void setDecorateState(Object decorateState) {
            this.decorateState = decorateState;
        }

        public Object getParkingSpace() {
            return parkingSpace;
        }

        public void setParkingSpace(Object parkingSpace) {
            this.parkingSpace = parkingSpace;
        }

        public Object getNaturalGas() {
            return naturalGas;
        }

        public void setNaturalGas(Object naturalGas) {
            this.naturalGas = naturalGas;
        }

        public Object getHeating() {
            return heating;
        }

        public void setHeating(Object heating) {
            this.heating = heating;
        }

        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public Object getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Object auditStatus) {
            this.auditStatus = auditStatus;
        }

        public Object getReturnReason() {
            return returnReason;
        }

        public void setReturnReason(Object returnReason) {
            this.returnReason = returnReason;
        }

        public Object getPropertyType() {
            return propertyType;
        }

        public void setPropertyType(Object propertyType) {
            this.propertyType = propertyType;
        }

        public Object getBuildingForm() {
            return buildingForm;
        }

        public void setBuildingForm(Object buildingForm) {
            this.buildingForm = buildingForm;
        }

        public Object getSalesAddress() {
            return salesAddress;
        }

        public void setSalesAddress(Object salesAddress) {
            this.salesAddress = salesAddress;
        }

        public Object getClassificationDemand() {
            return classificationDemand;
        }

        public void setClassificationDemand(Object classificationDemand) {
            this.classificationDemand = classificationDemand;
        }

        public Object getPropertyYear() {
            return propertyYear;
        }

        public void setPropertyYear(Object propertyYear) {
            this.propertyYear = propertyYear;
        }

        public String getOpeningTime() {
            return openingTime;
        }

        public void setOpeningTime(String openingTime) {
            this.openingTime = openingTime;
        }

        public Object getZjProjectId() {
            return zjProjectId;
        }

        public void setZjProjectId(Object zjProjectId) {
            this.zjProjectId = zjProjectId;
        }

        public Object getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(Object schoolId) {
            this.schoolId = schoolId;
        }

        public Object getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(Object schoolName) {
            this.schoolName = schoolName;
        }

        public Object getRecordName() {
            return recordName;
        }

        public void setRecordName(Object recordName) {
            this.recordName = recordName;
        }

        public Object getDiscount() {
            return discount;
        }

        public void setDiscount(Object discount) {
            this.discount = discount;
        }

        public Object getKrPanoUrl() {
            return krPanoUrl;
        }

        public void setKrPanoUrl(Object krPanoUrl) {
            this.krPanoUrl = krPanoUrl;
        }

        public Object getIsMainPush() {
            return isMainPush;
        }

        public void setIsMainPush(Object isMainPush) {
            this.isMainPush = isMainPush;
        }

        public Object getUpAndDownShelves() {
            return upAndDownShelves;
        }

        public void setUpAndDownShelves(Object upAndDownShelves) {
            this.upAndDownShelves = upAndDownShelves;
        }

        public Object getBusinessDistrictId() {
            return businessDistrictId;
        }

        public void setBusinessDistrictId(Object businessDistrictId) {
            this.businessDistrictId = businessDistrictId;
        }

        public Object getKfsTelephone() {
            return kfsTelephone;
        }

        public void setKfsTelephone(Object kfsTelephone) {
            this.kfsTelephone = kfsTelephone;
        }

        public Object getOrderByDesc() {
            return orderByDesc;
        }

        public void setOrderByDesc(Object orderByDesc) {
            this.orderByDesc = orderByDesc;
        }

        public Object getOrderByAsc() {
            return orderByAsc;
        }

        public void setOrderByAsc(Object orderByAsc) {
            this.orderByAsc = orderByAsc;
        }

        /**
         * Returns 0.0 when unset, so a shown price of 0.0 can mean either no value or a real zero.
         */
        public double getAveragePrice() {
            return averagePrice;
        }

        /**
         * NaN and the infinities are stored as given, since the setter does no checking.
         */
        public void setAveragePrice(double averagePrice) {
            this.averagePrice = averagePrice;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public Object getAreaId() {
            return areaId;
        }

        public void setAreaId(Object areaId) {
            this.areaId = areaId;
        }

        public Object getBusinessDistrictName() {
            return businessDistrictName;
        }

        public void setBusinessDistrictName(Object businessDistrictName) {
            this.businessDistrictName = businessDistrictName;
        }

        public Object getDistrictName() {
            return districtName;
        }

        public void setDistrictName(Object districtName) {
            this.districtName = districtName;
        }

        /**
         * Reads 0.0 until setMinarea runs, regardless of what maxarea holds.
         */
        public double getMinarea() {
            return minarea;
        }

        public void setMinarea(double minarea) {
            this.minarea = minarea;
        }

        /**
         * Reads 0.0 until setMaxarea runs, so a pair with only minarea set, e.g. 89.5 and 0.0, has
         * a maximum below its minimum.
         */
        public double getMaxarea() {
            return maxarea;
        }

        public void setMaxarea(double maxarea) {
            this.maxarea = maxarea;
        }

        public Object getFutureOpenTime() {
            return futureOpenTime;
        }

        public void setFutureOpenTime(Object futureOpenTime) {
            this.futureOpenTime = futureOpenTime;
        }

        public Object getOldOpenTime() {
            return oldOpenTime;
        }

        public void setOldOpenTime(Object oldOpenTime) {
            this.oldOpenTime = oldOpenTime;
        }

        public Object getTradefirePrice() {
            return tradefirePrice;
        }

        public void setTradefirePrice(Object tradefirePrice) {
            this.tradefirePrice = tradefirePrice;
        }

        public String getPrecinctName() {
            return precinctName;
        }

        public void setPrecinctName(String precinctName) {
            this.precinctName = precinctName;
        }

        public String getZoneNum() {
            return zoneNum;
        }

        public void setZoneNum(String zoneNum) {
            this.zoneNum = zoneNum;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        public Object getTelephone() {
            return telephone;
        }

        public void setTelephone(Object telephone) {
            this.telephone = telephone;
        }

        public Object getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public Object getPropertyTypeName() {
            return propertyTypeName;
        }

        public void setPropertyTypeName(Object propertyTypeName) {
            this.propertyTypeName = propertyTypeName;
        }

        /**
         * Returns whatever object was stored, or null, so a caller that needs a number must handle
         * both.
         */
        public Object getCount() {
            return count;
        }

        public void setCount(Object count) {
            this.count = count;
        }

        public Object getCollectId() {
            return collectId;
        }

        public void setCollectId(Object collectId) {
            this.collectId = collectId;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getIsCollectId() {
            return isCollectId;
        }

        public void setIsCollectId(Object isCollectId) {
            this.isCollectId = isCollectId;
        }

        /**
         * Reads null until the setter has been called, like every Object field in this record.
         */
        public Object getPropertyId() {
            return propertyId;
        }

        /**
         * Passing null clears the value back to its initial state; there is no separate reset
         * method.
         */
        public void setPropertyId(Object propertyId) {
            this.propertyId = propertyId;
        }
    }
}
