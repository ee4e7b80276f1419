/*
 * Holds one detailed-record reply as plain mutable data. An outer holder with a success flag,
 * message, code, timestamp and a single ResultBean wraps a ResultBean that carries project
 * attributes and a list of HousepriceInfoModelsBean rows. No method computes, checks or converts
 * anything: every getter returns exactly what its setter last stored, and every field keeps its
 * Java default (false, 0, 0.0 or null) until it is set. Callers reach nested data by chaining
 * getResult() and then getHousepriceInfoModels(), and must null-check each step because nothing is
 * created by construction.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its default;
 * an instance only holds meaningful values after its setters have run.
 */
public class NewHouseDetailsEntity {

    /**
     * success and code are stored independently; setting one never changes the other, so a false
     * success can sit beside any code value, and a reader must check whichever field it relies on.
     */
    private boolean success;
    private String message;
    private int code;
    /**
     * Null until setResult is called, and getResult never creates a ResultBean on demand, so
     * getResult().getLat() on a fresh instance throws NullPointerException.
     */
    private ResultBean result;
    /**
     * Stored as a raw long with no conversion; a value of 0 cannot be told apart from a timestamp
     * that was never set.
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
     * Static nested class, so it can be created without an outer instance; NewHouseEntity has a
     * different nested type with the same simple name, so code that imports both must qualify
     * which ResultBean it means.
     */
    public static class ResultBean {


        /**
         * lat and lng are plain doubles with no range check; an unset pair reads as 0.0, 0.0,
         * which is itself a valid coordinate, so absence cannot be detected from these fields
         * alone.
         */
        private double lat;
        private double lng;
        private String decorateState;
        /**
         * Each *_dictText field sits beside the field it is named after but is set and read on its
         * own: setting decorateState leaves decorateState_dictText unchanged. Several of them are
         * typed Object, so a caller must test the runtime type before casting.
         */
        private Object decorateState_dictText;
        private String auditStatus;
        private String salesStatus;
        private Object salesStatus_dictText;
        /**
         * Declared double, yet two setBuildAreas overloads write it, one taking int and one taking
         * double, and getBuildAreas always returns the stored double.
         */
        private double buildAreas;
        private String propertyYear;
        private String openingTime;
        /**
         * rightsYears and the other int fields such as parking, totalHouseNum, schoolId,
         * houseHolds, districtId and precinctId read as 0 when unset, so 0 also stands for a value
         * that never arrived.
         */
        private int rightsYears;
        private String propertyName;

        private String buildingForm;
        private Object buildingForm_dictText;
        private double plotRatio;
        private double greenRatio;
        private String parkingSpace;
        private Object parkingSpace_dictText;
        /**
         * parking is an int while parkingSpace is a String; each has its own getter and setter,
         * and nothing keeps the two consistent.
         */
        private int parking;
        private String districtId_dictText;
        private Object dynamicsId;
        private String projectName;
        private String projectId;
        private Object collectedId;
        /**
         * Kept as a String rather than a boolean, so a caller must compare its text to decide
         * anything, and it may be null when unset.
         */
        private String isCollected;
        private String projectAddress;
        private Object propertyType;
        private Object propertyType_dictText;
        private String company;
        private String nonresidentialType;
        private String naturalGas;
        private Object naturalGas_dictText;
        private Object layoutId;
        /**
         * totalPrice, like water, saleNum and remarks, is typed Object, so its getter returns
         * whatever was stored, whether a Number, a String or null; arithmetic needs an instanceof
         * check and a cast first.
         */
        private Object totalPrice;
        private Object water;
        private Object saleNum;
        private int totalHouseNum;
        private Object developerNum1;
        private Object developerNum;
        private Object remarks;
        private String buildingType;
        private Object buildingType_dictText;
        private String zjProjectId;
        private double propertyFees;
        private String classificationDemand;
        private String classificationDemand_dictText;
        private Object power_dictText;
        private Object strB;
        private Object heating_dictText;
        private String heating;
        /**
         * strA is a String while strB and strC are typed Object, so only strA can be used as text
         * without a cast.
         */
        private String strA;
        private String features;
        private String features_dictText;
        private Object tag;
        private Object strC;
        private String power;
        private String agent;
        private String contactTel;
        private int schoolId;
        private String schoolName;
        private int houseHolds;
        private double landArea;
        private int districtId;
        private int precinctId;
        private String precinctId_dictText;
        private String topADVImg;
        private String returnReason;
        private String completeDistance;

        /**
         * Null until set. The setter keeps the caller's list reference itself, not a copy, so
         * later changes made through that reference or through getHousepriceInfoModels() are seen
         * by both.
         */
        private List<HousepriceInfoModelsBean> housepriceInfoModels;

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

        public Object getStrC() {
            return strC;
        }

        public void setStrC(Object strC) {
            this.strC = strC;
        }

        public Object getParkingSpace_dictText() {
            return parkingSpace_dictText;
        }

        public void setParkingSpace_dictText(Object parkingSpace_dictText) {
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

        /**
         * Reads activityId, which is declared further down the class; Java fields are visible to
         * every method of their class whatever their declaration order.
         */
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

        public Object getBuildingForm_dictText() {
            return buildingForm_dictText;
        }

        public void setBuildingForm_dictText(Object buildingForm_dictText) {
            this.buildingForm_dictText = buildingForm_dictText;
        }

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

        public Object getHeating_dictText() {
            return heating_dictText;
        }

        public void setHeating_dictText(Object heating_dictText) {
            this.heating_dictText = heating_dictText;
        }

        /**
         * Declared among the accessors rather than with the other fields; it still starts as null
         * like every other reference field, and moving it would not change behaviour.
         */
        private Object activityId;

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

        public Object getDecorateState_dictText() {
            return decorateState_dictText;
        }

        public void setDecorateState_dictText(Object decorateState_dictText) {
            this.decorateState_dictText = decorateState_dictText;
        }

        public Object getNaturalGas_dictText() {
            return naturalGas_dictText;
        }

        public void setNaturalGas_dictText(Object naturalGas_dictText) {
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

        /**
         * Like activityId, declared after its accessors and starts as null.
         */
        private String salesAddress;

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

        /**
         * Declared after its accessors like salesAddress; companyId is independent of the company
         * field and neither is derived from the other.
         */
        private String companyId;

        public Object getDynamicsId() {
            return dynamicsId;
        }

        public void setDynamicsId(Object dynamicsId) {
            this.dynamicsId = dynamicsId;
        }

        public Object getRecordName() {
            return recordName;
        }

        public void setRecordName(Object recordName) {
            this.recordName = recordName;
        }

        /**
         * recordName is typed Object here, whereas the row class in NewHouseEntity declares it as
         * a String, so moving a value between them needs a cast or a conversion.
         */
        private Object recordName;

        public Object getPropertyType_dictText() {
            return propertyType_dictText;
        }

        public void setPropertyType_dictText(Object propertyType_dictText) {
            this.propertyType_dictText = propertyType_dictText;
        }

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
         * Returns the raw String, not a boolean, so callers must handle null as well as whatever
         * text was stored.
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

        public Object getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Object totalPrice) {
            this.totalPrice = totalPrice;
        }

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

        /**
         * Always returns a double, whichever of the two setGreenRatio overloads wrote the value.
         */
        public double getGreenRatio() {
            return greenRatio;
        }

        /**
         * With two overloads, an int argument resolves to this exact match and widens on
         * assignment, so setGreenRatio(35) stores 35.0 and getGreenRatio returns 35.0.
         */
        public void setGreenRatio(int greenRatio) {
            this.greenRatio = greenRatio;
        }

        /**
         * A double argument such as 35.5 resolves here and is stored unchanged. A long or float
         * argument also lands here by widening, because no long or float overload exists and
         * narrowing to int is never chosen.
         */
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

        public Object getPower_dictText() {
            return power_dictText;
        }

        public void setPower_dictText(Object power_dictText) {
            this.power_dictText = power_dictText;
        }

        public String getClassificationDemand_dictText() {
            return classificationDemand_dictText;
        }

        public void setClassificationDemand_dictText(String classificationDemand_dictText) {
            this.classificationDemand_dictText = classificationDemand_dictText;
        }

        public Object getSalesStatus_dictText() {
            return salesStatus_dictText;
        }

        public void setSalesStatus_dictText(Object salesStatus_dictText) {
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

        public Object getBuildingType_dictText() {
            return buildingType_dictText;
        }

        public void setBuildingType_dictText(Object buildingType_dictText) {
            this.buildingType_dictText = buildingType_dictText;
        }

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

        /**
         * Returns the stored double; after setBuildAreas(120) it returns 120.0, and after
         * setBuildAreas(120.5) it returns 120.5.
         */
        public double getBuildAreas() {
            return buildAreas;
        }

        /**
         * An int argument picks this overload and widens to double on assignment, so no fractional
         * part is ever lost through it.
         */
        public void setBuildAreas(int buildAreas) {
            this.buildAreas = buildAreas;
        }

        /**
         * A double argument picks this overload and is stored as given, with no rounding or sign
         * check.
         */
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

        public String getSalesStatus() {
            return salesStatus;
        }

        public void setSalesStatus(String salesStatus) {
            this.salesStatus = salesStatus;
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
         * Returns the stored list itself, and null rather than an empty list when nothing was set,
         * so check for null before iterating.
         */
        public List<HousepriceInfoModelsBean> getHousepriceInfoModels() {
            return housepriceInfoModels;
        }

        /**
         * Stores the reference as given, including null or an empty list; no copy is taken and the
         * elements are not checked.
         */
        public void setHousepriceInfoModels(List<HousepriceInfoModelsBean> housepriceInfoModels) {
            this.housepriceInfoModels = housepriceInfoModels;
        }

        /**
         * One price row per entry of housepriceInfoModels. It carries its own projectId, and
         * nothing checks that it matches the enclosing ResultBean's projectId.
         */
        public static class HousepriceInfoModelsBean {

            private String unit;
            private String houseType;
            /**
             * averagePrice is an int, so a fractional price must be cast by the caller before
             * setting, e.g. (int) 12345.9 gives 12345. unit is a separate String and is never
             * applied to the number.
             */
            private int averagePrice;
            private String projectId;
            /**
             * Typed Object, unlike houseType, so the two are set separately and a caller must
             * check the runtime type before treating it as text.
             */
            private Object houseType_dictText;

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

            public Object getHouseType_dictText() {
                return houseType_dictText;
            }

            public void setHouseType_dictText(Object houseType_dictText) {
                this.houseType_dictText = houseType_dictText;
            }
        }
    }
}
