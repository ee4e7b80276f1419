/*
 * Holds a status wrapper (success flag, message, numeric code, timestamp) around a list of
 * ResultBean entries, each bundling one TdHouseMeetingShowInfoBean with a list of
 * TdHouselayoutInfoShowListBean and a list of ZjHouseExtensionShowListBean. Values enter only
 * through setters and leave through getters; no method computes, checks, copies or orders
 * anything, so a getter returns exactly what was last set. No call order is required, but before
 * any setter runs, reference fields read null and primitive fields read zero or false. Every class
 * implements Serializable, so a whole tree can pass through Java serialization if each value
 * placed in an Object-typed field is serializable too.
 */
package com.velrelor.househrb.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the JVM derives one from each
 * class's structure. Adding, removing or retyping a field therefore changes that derived value,
 * and bytes written before the change fail to read back with an InvalidClassException. equals and
 * hashCode are not overridden, so two instances holding identical values are still unequal and a
 * HashSet keeps both.
 */
public class BuildingHouseDetailsEntity implements Serializable {

    /**
     * Kept independently of code and message; no setter cross-checks them, so success can be true
     * while code holds any value, and a caller must decide which one to trust.
     */
    private boolean success;
    /**
     * Null until setMessage runs; nothing supplies a default text, so callers that display it
     * should handle null.
     */
    private String message;
    /**
     * A primitive int, so it reads 0 when never set and an unset code cannot be told apart from a
     * real code of 0.
     */
    private int code;
    /**
     * A long reads 0 when unset; nothing in this class fixes its unit or converts it, so any date
     * arithmetic depends on what the caller put in.
     */
    private long timestamp;
    /**
     * Starts null rather than empty because no constructor or initializer creates a list; a caller
     * iterating getResult() without a null check gets a NullPointerException on an object whose
     * setter never ran.
     */
    private List<ResultBean> result;

    /**
     * Follows the JavaBeans rule that a boolean getter may start with "is", so bean-introspection
     * tools see a property named success that pairs with setSuccess.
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

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the stored list itself, not a copy: adding or removing entries through the returned
     * reference changes this object's contents, and the result may be null.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Keeps the caller's list reference as-is, so later changes the caller makes to that list show
     * up here, and passing null simply clears the field.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Declared static, so it holds no hidden reference to an outer BuildingHouseDetailsEntity; it
     * can be created on its own and serializing it does not pull in the outer object. Each
     * instance ties one single info object to two independent lists, and nothing links an entry of
     * one list to an entry of the other.
     */
    public static class ResultBean implements Serializable{

        /**
         * Field names start with a capital letter and match their type names minus the Bean
         * suffix; because the setters below use the same name for the parameter, the this. prefix
         * is what separates field from parameter.
         */
        private TdHouseMeetingShowInfoBean TdHouseMeetingShowInfo;
        /**
         * May be null or empty independently of the other list and of the single info object; no
         * method keeps their sizes or contents aligned.
         */
        private List<TdHouselayoutInfoShowListBean> TdHouselayoutInfoShowList;
        /**
         * Holds its own list reference; the getter and setter pass it through unchanged, so
         * sharing one list between two ResultBean instances makes both see every change.
         */
        private List<ZjHouseExtensionShowListBean> ZjHouseExtensionShowList;

        /**
         * Returns a single object rather than a list, so there is at most one entry of this kind
         * per ResultBean, and the value is null until the setter runs.
         */
        public TdHouseMeetingShowInfoBean getTdHouseMeetingShowInfo() {
            return TdHouseMeetingShowInfo;
        }

        public void setTdHouseMeetingShowInfo(TdHouseMeetingShowInfoBean TdHouseMeetingShowInfo) {
            // The parameter shadows the field of the same name, so without this. the statement
            // would assign the parameter to itself and leave the field null.
            this.TdHouseMeetingShowInfo = TdHouseMeetingShowInfo;
        }

        /**
         * The returned list is the stored one, so sorting or filtering it in place reorders the
         * data held here for every other reader.
         */
        public List<TdHouselayoutInfoShowListBean> getTdHouselayoutInfoShowList() {
            return TdHouselayoutInfoShowList;
        }

        /**
         * Storing null here is allowed and later makes the getter return null, not an empty list.
         */
        public void setTdHouselayoutInfoShowList(List<TdHouselayoutInfoShowListBean> TdHouselayoutInfoShowList) {
            this.TdHouselayoutInfoShowList = TdHouselayoutInfoShowList;
        }

        public List<ZjHouseExtensionShowListBean> getZjHouseExtensionShowList() {
            return ZjHouseExtensionShowList;
        }

        public void setZjHouseExtensionShowList(List<ZjHouseExtensionShowListBean> ZjHouseExtensionShowList) {
            this.ZjHouseExtensionShowList = ZjHouseExtensionShowList;
        }

        /**
         * Most fields are typed Object and only a few are String or double, so this class imposes
         * no structure on most values: whatever object is assigned is kept and handed back
         * unchanged. Each field is independent; none is derived from another.
         */
        public static class TdHouseMeetingShowInfoBean implements Serializable {

            /**
             * For every Object-typed field, a value that is not Serializable is accepted by its
             * setter without complaint and only fails later, with NotSerializableException, when
             * the enclosing tree is serialized.
             */
            private Object createDate;
            private Object createBy;
            private Object updateDate;
            private Object updateBy;
            private Object flag;
            /**
             * One of the few typed identifiers; projectId is also a String in both list bean
             * classes, so comparing them needs equals(), since == compares String references and
             * not text.
             */
            private String projectId;
            private Object dynamicsId;
            private Object saleNum;
            private Object layoutId;
            private Object developerNum;
            private Object activityId;
            private String projectName;
            private String projectAddress;
            private Object districtId;
            private Object precinctId;
            /**
             * Defaults to 0.0 when unset, and together with lat the pair 0.0, 0.0 is still a valid
             * coordinate, so an unset position cannot be distinguished from a real one by value
             * alone.
             */
            private double lng;
            /**
             * Stored exactly as given; no range check keeps it inside minus 90 to 90, and no
             * setter ties it to lng.
             */
            private double lat;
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
            /**
             * A separate field from developerNum; setting one never changes the other, so code
             * reading one must not assume the other holds the same value.
             */
            private Object developerNum1;
            private Object remarks;
            /**
             * strA, strB and strC are Object here despite their names, so reading one as a String
             * requires an instanceof check before the cast or a ClassCastException may follow.
             */
            private Object strA;
            private Object strB;
            private Object strC;
            /**
             * Typed Object here, while the layout bean keeps totalPrice as double and the
             * extension bean as int, so code moving a price between these classes must convert it
             * explicitly rather than assign it directly.
             */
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
            private Object openingTime;
            /**
             * Kept beside projectId as its own String; nothing in this class derives one from the
             * other or keeps them consistent.
             */
            private String zjProjectId;
            private Object schoolId;
            private Object schoolName;
            private Object recordName;
            private Object discount;
            /**
             * Stored verbatim with no parsing or validation; whatever text is set is returned
             * unchanged, including null or an empty string.
             */
            private String krPanoUrl;
            private Object isMainPush;
            private Object upAndDownShelves;
            private Object businessDistrictId;
            private String kfsTelephone;
            private Object orderByDesc;
            private Object orderByAsc;
            /**
             * A double that reads 0.0 when never set, so a zero price cannot be told apart from a
             * missing one; double arithmetic on it can also show rounding, for example 0.1 plus
             * 0.2 gives 0.30000000000000004.
             */
            private double averagePrice;
            private String filePath;
            /**
             * A String, not a number, so counting requires parsing; Integer.parseInt("3") yields
             * 3, while text such as "three" or an empty string throws NumberFormatException.
             */
            private String room;
            private Object areaId;
            private Object businessDistrictName;
            private Object districtName;
            /**
             * minarea and maxarea are set separately and nothing enforces minarea not exceeding
             * maxarea, so code building a range such as 89.0 to 120.0 should not assume the order
             * holds.
             */
            private double minarea;
            private double maxarea;
            private Object futureOpenTime;
            private Object oldOpenTime;
            private Object tradefirePrice;
            private Object precinctName;
            private Object zoneNum;
            private Object zoneName;
            private Object telephone;
            private Object beginDate;
            private Object endDate;
            private String propertyTypeName;
            private Object count;
            /**
             * collectId and isCollectId are two separate Strings with no rule relating them;
             * neither setter reads or updates the other.
             */
            private String collectId;
            private Object userId;
            private String isCollectId;
            private String propertyId;
            private String spFilePath;

            /**
             * Like every getter for an Object-typed field in this class, it returns the stored
             * reference with its runtime type unknown at compile time, so callers use instanceof
             * before casting.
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

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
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

            public Object getPrecinctId() {
                return precinctId;
            }

            public void setPrecinctId(Object precinctId) {
                this.precinctId = precinctId;
            }

            /**
             * Returns 0.0 rather than null when never set, because the field is a primitive
             * double.
             */
            public double getLng() {
                return lng;
            }

            /**
             * Takes any double, including NaN or infinity, and stores it unchanged.
             */
            public void setLng(double lng) {
                this.lng = lng;
            }

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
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

            public Object getOpeningTime() {
                return openingTime;
            }

            public void setOpeningTime(Object openingTime) {
                this.openingTime = openingTime;
            }

            public String getZjProjectId() {
                return zjProjectId;
            }

            public void setZjProjectId(String zjProjectId) {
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

            public String getKrPanoUrl() {
                return krPanoUrl;
            }

            public void setKrPanoUrl(String krPanoUrl) {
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

            public String getKfsTelephone() {
                return kfsTelephone;
            }

            public void setKfsTelephone(String kfsTelephone) {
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
             * Never returns null; an unset price reads as 0.0.
             */
            public double getAveragePrice() {
                return averagePrice;
            }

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
             * Returns 0.0 when unset, which would make an area range of 0.0 to maxarea look valid
             * even when no minimum was ever supplied.
             */
            public double getMinarea() {
                return minarea;
            }

            public void setMinarea(double minarea) {
                this.minarea = minarea;
            }

            /**
             * No clamp against minarea; the pair is returned exactly as the two setters left it.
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

            public Object getPrecinctName() {
                return precinctName;
            }

            public void setPrecinctName(Object precinctName) {
                this.precinctName = precinctName;
            }

            public Object getZoneNum() {
                return zoneNum;
            }

            public void setZoneNum(Object zoneNum) {
                this.zoneNum = zoneNum;
            }

            public Object getZoneName() {
                return zoneName;
            }

            public void setZoneName(Object zoneName) {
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

            public String getPropertyTypeName() {
                return propertyTypeName;
            }

            public void setPropertyTypeName(String propertyTypeName) {
                this.propertyTypeName = propertyTypeName;
            }

            public Object getCount() {
                return count;
            }

            public void setCount(Object count) {
                this.count = count;
            }

            public String getCollectId() {
                return collectId;
            }

            public void setCollectId(String collectId) {
                this.collectId = collectId;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            /**
             * Returns the stored text unchanged; nothing converts it to a boolean, so a caller
             * checking it must compare strings with equals().
             */
            public String getIsCollectId() {
                return isCollectId;
            }

            public void setIsCollectId(String isCollectId) {
                this.isCollectId = isCollectId;
            }

            public String getPropertyId() {
                return propertyId;
            }

            public void setPropertyId(String propertyId) {
                this.propertyId = propertyId;
            }

            public String getSpFilePath() {
                return spFilePath;
            }

            public void setSpFilePath(String spFilePath) {
                this.spFilePath = spFilePath;
            }
        }

        /**
         * Each instance is a single entry of the list held by ResultBean; it shares projectId as a
         * String with the info object but nothing here checks that the two values match. Its
         * numeric fields mix double and Object, so the same idea of price is stored differently
         * even inside this one class.
         */
        public static class TdHouselayoutInfoShowListBean implements Serializable {

            private Object createDate;
            private Object createBy;
            private Object updateDate;
            private Object updateBy;
            private Object flag;
            /**
             * A String here and in the extension bean, but Object in the info object, so matching
             * layouts across those three classes needs a conversion for the Object-typed one.
             */
            private String layoutId;
            private String projectId;
            private Object layoutName;
            /**
             * room, hall and bath are Strings; to show a count like 3 rooms 2 halls 1 bath, each
             * must be parsed, and a null value fails Integer.parseInt with NumberFormatException.
             */
            private String room;
            private String hall;
            private String bath;
            /**
             * A primitive double, so it reads 0.0 when never set; the extension bean keeps a
             * similar value as a String named buildingArea, so the two are not directly
             * comparable.
             */
            private double buildArea;
            private Object salePrice;
            private Object saleState;
            private Object saleType;
            /**
             * The field and its accessors use this exact spelling; renaming any one of them breaks
             * the getter and setter pairing that bean tools rely on.
             */
            private Object houselayouPicture;
            private Object remarks;
            private Object strA;
            private Object strB;
            private Object strC;
            private Object orientation;
            /**
             * A double here, so fractional totals are kept; the extension bean stores totalPrice
             * as int and would lose the fraction if a value were copied across.
             */
            private double totalPrice;
            /**
             * Object here even though the info object stores averagePrice as double, so code
             * reading both must handle a possibly non-numeric value on this side.
             */
            private Object averagePrice;
            private Object houselayoutDistribution;
            private Object mainHouselayout;
            /**
             * Typed Object here but String in the extension bean, so direct equality between the
             * two needs a type check first.
             */
            private Object buildingId;
            private Object roomHallBath;
            private Object presentPrice;
            private String filePath;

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

            public String getLayoutId() {
                return layoutId;
            }

            public void setLayoutId(String layoutId) {
                this.layoutId = layoutId;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public Object getLayoutName() {
                return layoutName;
            }

            public void setLayoutName(Object layoutName) {
                this.layoutName = layoutName;
            }

            public String getRoom() {
                return room;
            }

            public void setRoom(String room) {
                this.room = room;
            }

            public String getHall() {
                return hall;
            }

            public void setHall(String hall) {
                this.hall = hall;
            }

            public String getBath() {
                return bath;
            }

            public void setBath(String bath) {
                this.bath = bath;
            }

            public double getBuildArea() {
                return buildArea;
            }

            public void setBuildArea(double buildArea) {
                this.buildArea = buildArea;
            }

            public Object getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(Object salePrice) {
                this.salePrice = salePrice;
            }

            public Object getSaleState() {
                return saleState;
            }

            public void setSaleState(Object saleState) {
                this.saleState = saleState;
            }

            public Object getSaleType() {
                return saleType;
            }

            public void setSaleType(Object saleType) {
                this.saleType = saleType;
            }

            public Object getHouselayouPicture() {
                return houselayouPicture;
            }

            public void setHouselayouPicture(Object houselayouPicture) {
                this.houselayouPicture = houselayouPicture;
            }

            public Object getRemarks() {
                return remarks;
            }

            public void setRemarks(Object remarks) {
                this.remarks = remarks;
            }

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

            public Object getOrientation() {
                return orientation;
            }

            public void setOrientation(Object orientation) {
                this.orientation = orientation;
            }

            /**
             * Never null; returns 0.0 if the setter was not called.
             */
            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public Object getAveragePrice() {
                return averagePrice;
            }

            public void setAveragePrice(Object averagePrice) {
                this.averagePrice = averagePrice;
            }

            public Object getHouselayoutDistribution() {
                return houselayoutDistribution;
            }

            public void setHouselayoutDistribution(Object houselayoutDistribution) {
                this.houselayoutDistribution = houselayoutDistribution;
            }

            public Object getMainHouselayout() {
                return mainHouselayout;
            }

            public void setMainHouselayout(Object mainHouselayout) {
                this.mainHouselayout = mainHouselayout;
            }

            public Object getBuildingId() {
                return buildingId;
            }

            public void setBuildingId(Object buildingId) {
                this.buildingId = buildingId;
            }

            public Object getRoomHallBath() {
                return roomHallBath;
            }

            public void setRoomHallBath(Object roomHallBath) {
                this.roomHallBath = roomHallBath;
            }

            public Object getPresentPrice() {
                return presentPrice;
            }

            public void setPresentPrice(Object presentPrice) {
                this.presentPrice = presentPrice;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }
        }

        /**
         * Each instance is a single entry of the second list held by ResultBean. It stores
         * layoutId, projectId and buildingId as Strings and several prices as primitive int or
         * double, while most descriptive fields stay Object. No field is computed from another,
         * and no method links an entry to a layout entry.
         */
        public static class ZjHouseExtensionShowListBean implements Serializable {

            private Object id;
            private String houseId;
            private String houseName;
            private Object unitId;
            private Object unitName;
            /**
             * A String here while the layout bean keeps buildingId as Object, so linking the two
             * requires checking and converting the Object side first.
             */
            private String buildingId;
            private Object buildingName;
            private Object areaId;
            private Object areaName;
            private Object propertyId;
            private Object propertyName;
            private String projectId;
            private Object projectName;
            private Object floorId;
            private Object floorNum;
            private Object address;
            private Object regionName;
            /**
             * Area is text here, unlike the double buildArea of the layout bean; numeric use needs
             * parsing, for example Double.parseDouble("89.5") gives 89.5, while a null value
             * throws NullPointerException and non-numeric text throws NumberFormatException.
             */
            private String buildingArea;
            private Object innerArea;
            private Object shareArea;
            private Object status;
            private Object houseUse;
            private Object other;
            private Object flag;
            private Object createTime;
            private Object createBy;
            private Object updateTime;
            private Object updateBy;
            private Object approveStatus;
            private Object sealupStatus;
            private Object pledgeStatus;
            private Object safeguardStatus;
            private Object houseStructure;
            private Object specialPriceRoom;
            /**
             * A primitive int, so it cannot be null and reads 0 when unset, which hides whether a
             * special price was ever supplied; a fractional amount must be rounded or cut before
             * it can be stored.
             */
            private int specialHousePrice;
            /**
             * Holds the same kind of identifier as the layout bean's String layoutId; if entries
             * are matched by it, use equals(), since two equal texts can be different String
             * objects.
             */
            private String layoutId;
            private Object kfsProjectId;
            /**
             * An int, so the largest storable total is 2,147,483,647 and fractions cannot be kept;
             * casting 1234567.8 with (int) before calling the setter gives 1234567, silently
             * dropping the .8.
             */
            private int totalPrice;
            private Object labelOne;
            private Object labelTwo;
            private Object labelThree;
            /**
             * Same String representation as the layout bean's room, hall and bath, so any parsing
             * helper can serve both classes.
             */
            private String room;
            private String hall;
            private String bath;
            /**
             * A double, unlike the Object-typed presentPrice of the layout bean, so it reads 0.0
             * when unset instead of null.
             */
            private double presentPrice;
            /**
             * The spelling differrencePrice is used consistently by the field, getter and setter;
             * changing only one of them breaks the JavaBeans property pairing.
             */
            private Object differrencePrice;
            private Object averagePrice;
            private Object orientation;
            /**
             * Object here but String in the other two beans, so code that treats every filePath as
             * text needs a type check for this class.
             */
            private Object filePath;
            private Object userId;
            /**
             * Object-typed and unrelated to the String isCollectId of the info object; a caller
             * testing it must handle null and an unexpected runtime type.
             */
            private Object isCollected;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            public String getHouseName() {
                return houseName;
            }

            public void setHouseName(String houseName) {
                this.houseName = houseName;
            }

            public Object getUnitId() {
                return unitId;
            }

            public void setUnitId(Object unitId) {
                this.unitId = unitId;
            }

            public Object getUnitName() {
                return unitName;
            }

            public void setUnitName(Object unitName) {
                this.unitName = unitName;
            }

            public String getBuildingId() {
                return buildingId;
            }

            public void setBuildingId(String buildingId) {
                this.buildingId = buildingId;
            }

            public Object getBuildingName() {
                return buildingName;
            }

            public void setBuildingName(Object buildingName) {
                this.buildingName = buildingName;
            }

            public Object getAreaId() {
                return areaId;
            }

            public void setAreaId(Object areaId) {
                this.areaId = areaId;
            }

            public Object getAreaName() {
                return areaName;
            }

            public void setAreaName(Object areaName) {
                this.areaName = areaName;
            }

            public Object getPropertyId() {
                return propertyId;
            }

            public void setPropertyId(Object propertyId) {
                this.propertyId = propertyId;
            }

            public Object getPropertyName() {
                return propertyName;
            }

            public void setPropertyName(Object propertyName) {
                this.propertyName = propertyName;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public Object getProjectName() {
                return projectName;
            }

            public void setProjectName(Object projectName) {
                this.projectName = projectName;
            }

            public Object getFloorId() {
                return floorId;
            }

            public void setFloorId(Object floorId) {
                this.floorId = floorId;
            }

            public Object getFloorNum() {
                return floorNum;
            }

            public void setFloorNum(Object floorNum) {
                this.floorNum = floorNum;
            }

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public Object getRegionName() {
                return regionName;
            }

            public void setRegionName(Object regionName) {
                this.regionName = regionName;
            }

            public String getBuildingArea() {
                return buildingArea;
            }

            public void setBuildingArea(String buildingArea) {
                this.buildingArea = buildingArea;
            }

            public Object getInnerArea() {
                return innerArea;
            }

            public void setInnerArea(Object innerArea) {
                this.innerArea = innerArea;
            }

            public Object getShareArea() {
                return shareArea;
            }

            public void setShareArea(Object shareArea) {
                this.shareArea = shareArea;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getHouseUse() {
                return houseUse;
            }

            public void setHouseUse(Object houseUse) {
                this.houseUse = houseUse;
            }

            public Object getOther() {
                return other;
            }

            public void setOther(Object other) {
                this.other = other;
            }

            public Object getFlag() {
                return flag;
            }

            public void setFlag(Object flag) {
                this.flag = flag;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public Object getApproveStatus() {
                return approveStatus;
            }

            public void setApproveStatus(Object approveStatus) {
                this.approveStatus = approveStatus;
            }

            public Object getSealupStatus() {
                return sealupStatus;
            }

            public void setSealupStatus(Object sealupStatus) {
                this.sealupStatus = sealupStatus;
            }

            public Object getPledgeStatus() {
                return pledgeStatus;
            }

            public void setPledgeStatus(Object pledgeStatus) {
                this.pledgeStatus = pledgeStatus;
            }

            public Object getSafeguardStatus() {
                return safeguardStatus;
            }

            public void setSafeguardStatus(Object safeguardStatus) {
                this.safeguardStatus = safeguardStatus;
            }

            public Object getHouseStructure() {
                return houseStructure;
            }

            public void setHouseStructure(Object houseStructure) {
                this.houseStructure = houseStructure;
            }

            public Object getSpecialPriceRoom() {
                return specialPriceRoom;
            }

            public void setSpecialPriceRoom(Object specialPriceRoom) {
                this.specialPriceRoom = specialPriceRoom;
            }

            /**
             * Returns 0 rather than null when never set, because the field is a primitive int.
             */
            public int getSpecialHousePrice() {
                return specialHousePrice;
            }

            public void setSpecialHousePrice(int specialHousePrice) {
                this.specialHousePrice = specialHousePrice;
            }

            public String getLayoutId() {
                return layoutId;
            }

            public void setLayoutId(String layoutId) {
                this.layoutId = layoutId;
            }

            public Object getKfsProjectId() {
                return kfsProjectId;
            }

            public void setKfsProjectId(Object kfsProjectId) {
                this.kfsProjectId = kfsProjectId;
            }

            /**
             * Returns an int, so callers combining it with the double prices in this class get
             * widening to double in mixed arithmetic, for example 100 plus 0.5 gives 100.5.
             */
            public int getTotalPrice() {
                return totalPrice;
            }

            /**
             * Only whole numbers fit; the parameter type forces callers to convert any long or
             * double beforehand, and a long above 2,147,483,647 wraps to a negative value when
             * cast.
             */
            public void setTotalPrice(int totalPrice) {
                this.totalPrice = totalPrice;
            }

            public Object getLabelOne() {
                return labelOne;
            }

            public void setLabelOne(Object labelOne) {
                this.labelOne = labelOne;
            }

            public Object getLabelTwo() {
                return labelTwo;
            }

            public void setLabelTwo(Object labelTwo) {
                this.labelTwo = labelTwo;
            }

            public Object getLabelThree() {
                return labelThree;
            }

            public void setLabelThree(Object labelThree) {
                this.labelThree = labelThree;
            }

            public String getRoom() {
                return room;
            }

            public void setRoom(String room) {
                this.room = room;
            }

            public String getHall() {
                return hall;
            }

            public void setHall(String hall) {
                this.hall = hall;
            }

            public String getBath() {
                return bath;
            }

            public void setBath(String bath) {
                this.bath = bath;
            }

            public double getPresentPrice() {
                return presentPrice;
            }

            /**
             * Accepts any double, including negatives and NaN, without a check, and the value is
             * kept exactly as passed.
             */
            public void setPresentPrice(double presentPrice) {
                this.presentPrice = presentPrice;
            }

            public Object getDifferrencePrice() {
                return differrencePrice;
            }

            public void setDifferrencePrice(Object differrencePrice) {
                this.differrencePrice = differrencePrice;
            }

            public Object getAveragePrice() {
                return averagePrice;
            }

            public void setAveragePrice(Object averagePrice) {
                this.averagePrice = averagePrice;
            }

            public Object getOrientation() {
                return orientation;
            }

            public void setOrientation(Object orientation) {
                this.orientation = orientation;
            }

            public Object getFilePath() {
                return filePath;
            }

            public void setFilePath(Object filePath) {
                this.filePath = filePath;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            /**
             * Returns the stored object with no conversion to boolean, so code needing true or
             * false must test the runtime type and content itself.
             */
            public Object getIsCollected() {
                return isCollected;
            }

            /**
             * Accepts any object or null; nothing here keeps it consistent with userId or with the
             * info object's collect fields.
             */
            public void setIsCollected(Object isCollected) {
                this.isCollected = isCollected;
            }
        }
    }
}
