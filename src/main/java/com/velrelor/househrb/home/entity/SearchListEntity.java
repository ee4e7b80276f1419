/*
 * Holds a status envelope (a success flag, a message, a numeric code and a long timestamp) and a
 * list of nested ResultBean records, each carrying many descriptive fields. Nothing here computes
 * anything. Each getter returns its field as stored, and each setter overwrites the field with no
 * check, so null, blank strings and empty lists pass straight through. Data enters only through
 * the setters, and readers then walk getResult() and pull values from each ResultBean. Neither
 * class overrides equals, hashCode or toString, so two instances with identical contents still
 * compare unequal with equals.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * A new instance starts with success false, code 0, timestamp 0L, and message and result null.
 * These are Java's field defaults, and no constructor or initializer changes them, so anyone
 * reading result must handle null as well as an empty list.
 */
public class SearchListEntity {

    /**
     * This is a primitive boolean, so a value that was never set cannot be told apart from an
     * explicit false; both read back as false.
     */
    private boolean success;
    private String message;
    /**
     * This is a primitive int, so zero is both the default and a possible real value; a code of 0
     * does not prove the field was ever set.
     */
    private int code;
    /**
     * Held as a long rather than an int, so values above 2147483647 (the int limit) fit without
     * overflow. The class keeps only the number; it fixes no unit or epoch.
     */
    private long timestamp;
    /**
     * The element type is the static nested ResultBean. Elements can therefore be built with new
     * SearchListEntity.ResultBean() without any outer instance.
     */
    private List<ResultBean> result;

    /**
     * Uses the is prefix, the JavaBeans form for a boolean property, rather than getSuccess. Tools
     * that look up bean properties by that convention expect this name.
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
     * Returns the very list held in the field, not a copy. Adding or removing elements through the
     * returned reference changes this object, and a null field yields null.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Keeps the caller's list reference as given. Later edits the caller makes to that list show
     * up here, and passing null clears the result.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One instance per element of the result list. Its fields mix String, int and Object types.
     * The Object fields accept any value, so readers must check with instanceof or cast before
     * using them as text or numbers. A wrong cast fails at run time with ClassCastException.
     */
    public static class ResultBean {

        /**
         * Only six fields in this class are typed String: communityId, address, districtCode,
         * districtName, roadNumber and name. These can be read as text without a cast.
         */
        private String communityId;
        /**
         * Typed Object, so getCommunityName() returns Object. Code that needs a String must
         * convert it; String.valueOf does so, but turns null into the text null rather than
         * throwing.
         */
        private Object communityName;
        private Object alias;
        private String address;
        private Object cityCode;
        private Object cityName;
        private String districtCode;
        private String districtName;
        /**
         * Because this is an Object and not an int, it can be null. A missing year reads back as
         * null, unlike the int id, which reads 0.
         */
        private Object buildYear;
        private Object buildArea;
        private Object totalBuildingCount;
        private Object totalHouseHoldCount;
        /**
         * x and y are untyped Object holders, each with its own getter and setter. No code links
         * them to each other or to longitude and latitude, so nothing keeps these values
         * consistent.
         */
        private Object x;
        private Object y;
        private Object bound;
        private Object eastaddress;
        private Object westaddress;
        private Object southaddress;
        private Object northaddress;
        private Object propertyManagementCompany;
        private Object pmphone;
        private Object developer;
        private Object busNames;
        private Object carparkcount;
        /**
         * Typed Object, so a flag here may be a Boolean or any other object.
         * Boolean.TRUE.equals(getIfschoolzone()) reads it without a cast, yielding false for null
         * or for a non-Boolean value.
         */
        private Object ifschoolzone;
        private Object plotratio;
        private Object greenIngrate;
        private Object amenities;
        private Object communitydescription;
        /**
         * The type allows any object, so arithmetic must first test the runtime type. A Double
         * holding 39.9 can be read with ((Number) v).doubleValue(). A String holding 39.9 would
         * throw ClassCastException on that cast and needs Double.parseDouble instead.
         */
        private Object longitude;
        private Object latitude;
        private Object communityStatus;
        private Object subway;
        private Object pmfee;
        private Object linePosition;
        private Object propertycategory;
        private Object residentialType;
        private Object buildingType;
        private Object buildingTypeName;
        private Object mainHouseType;
        private Object mainHouseTypeName;
        private Object buildingdoorsecurity;
        private Object centralheating;
        private Object opendate;
        private Object livingyear;
        private Object streetofficeId;
        private Object communityType;
        private Object parkingRate;
        private Object presalecode;
        private Object buildstartdate;
        private Object buildenddate;
        private Object bereadydate;
        private Object coveringArea;
        /**
         * As with the other Object fields, comparing two prices with equals compares the boxed
         * objects. An Integer 5000 and a Long 5000 are not equal even though the numbers match, so
         * compare through Number.longValue() or doubleValue() when types may differ.
         */
        private Object price;
        private Object hospital;
        private Object bank;
        private Object market;
        private Object centralhotwater;
        private Object iflift;
        private Object buildingstructureName;
        private Object houseProperty;
        private Object property;
        private Object businessDistrict;
        private Object districtId;
        private Object specialPriceFactor;
        private Object officeBuildingGrade;
        private Object noresiHousecount;
        private Object housePurpose;
        private Object realPurpose;
        private Object addressHouseType;
        /**
         * Typed String, like name just below, so it can be used as text directly; null is still
         * allowed.
         */
        private String roadNumber;
        private String name;
        /**
         * The only primitive field in ResultBean. It defaults to 0 and cannot hold null, so an id
         * of 0 reads the same whether it was set to 0 or never set.
         */
        private int id;

        /**
         * Like each accessor pair below, this getter returns the field directly and its setter
         * assigns without validation. A blank or null communityId is accepted and returned
         * unchanged.
         */
        public String getCommunityId() {
            return communityId;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public Object getCommunityName() {
            return communityName;
        }

        public void setCommunityName(Object communityName) {
            this.communityName = communityName;
        }

        public Object getAlias() {
            return alias;
        }

        public void setAlias(Object alias) {
            this.alias = alias;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Object getCityCode() {
            return cityCode;
        }

        public void setCityCode(Object cityCode) {
            this.cityCode = cityCode;
        }

        public Object getCityName() {
            return cityName;
        }

        public void setCityName(Object cityName) {
            this.cityName = cityName;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public Object getBuildYear() {
            return buildYear;
        }

        public void setBuildYear(Object buildYear) {
            this.buildYear = buildYear;
        }

        public Object getBuildArea() {
            return buildArea;
        }

        public void setBuildArea(Object buildArea) {
            this.buildArea = buildArea;
        }

        public Object getTotalBuildingCount() {
            return totalBuildingCount;
        }

        public void setTotalBuildingCount(Object totalBuildingCount) {
            this.totalBuildingCount = totalBuildingCount;
        }

        public Object getTotalHouseHoldCount() {
            return totalHouseHoldCount;
        }

        public void setTotalHouseHoldCount(Object totalHouseHoldCount) {
            this.totalHouseHoldCount = totalHouseHoldCount;
        }

        /**
         * Returns whatever object was last passed to setX, or null if setX was never called;
         * callers must inspect its runtime type before use.
         */
        public Object getX() {
            return x;
        }

        public void setX(Object x) {
            this.x = x;
        }

        public Object getY() {
            return y;
        }

        public void setY(Object y) {
            this.y = y;
        }

        public Object getBound() {
            return bound;
        }

        public void setBound(Object bound) {
            this.bound = bound;
        }

        public Object getEastaddress() {
            return eastaddress;
        }

        public void setEastaddress(Object eastaddress) {
            this.eastaddress = eastaddress;
        }

        public Object getWestaddress() {
            return westaddress;
        }

        public void setWestaddress(Object westaddress) {
            this.westaddress = westaddress;
        }

        public Object getSouthaddress() {
            return southaddress;
        }

        public void setSouthaddress(Object southaddress) {
            this.southaddress = southaddress;
        }

        public Object getNorthaddress() {
            return northaddress;
        }

        public void setNorthaddress(Object northaddress) {
            this.northaddress = northaddress;
        }

        public Object getPropertyManagementCompany() {
            return propertyManagementCompany;
        }

        public void setPropertyManagementCompany(Object propertyManagementCompany) {
            this.propertyManagementCompany = propertyManagementCompany;
        }

        public Object getPmphone() {
            return pmphone;
        }

        public void setPmphone(Object pmphone) {
            this.pmphone = pmphone;
        }

        public Object getDeveloper() {
            return developer;
        }

        public void setDeveloper(Object developer) {
            this.developer = developer;
        }

        public Object getBusNames() {
            return busNames;
        }

        public void setBusNames(Object busNames) {
            this.busNames = busNames;
        }

        public Object getCarparkcount() {
            return carparkcount;
        }

        public void setCarparkcount(Object carparkcount) {
            this.carparkcount = carparkcount;
        }

        /**
         * Returns the stored object untouched. Any conversion to a true or false answer is left to
         * the caller, as in the Boolean.TRUE.equals pattern noted on the field.
         */
        public Object getIfschoolzone() {
            return ifschoolzone;
        }

        public void setIfschoolzone(Object ifschoolzone) {
            this.ifschoolzone = ifschoolzone;
        }

        public Object getPlotratio() {
            return plotratio;
        }

        public void setPlotratio(Object plotratio) {
            this.plotratio = plotratio;
        }

        public Object getGreenIngrate() {
            return greenIngrate;
        }

        public void setGreenIngrate(Object greenIngrate) {
            this.greenIngrate = greenIngrate;
        }

        public Object getAmenities() {
            return amenities;
        }

        public void setAmenities(Object amenities) {
            this.amenities = amenities;
        }

        public Object getCommunitydescription() {
            return communitydescription;
        }

        public void setCommunitydescription(Object communitydescription) {
            this.communitydescription = communitydescription;
        }

        /**
         * Returns Object, so the caller decides how to read the value. Reading it with a blind
         * cast to Double fails when the stored object is an Integer or a String.
         */
        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public Object getLatitude() {
            return latitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public Object getCommunityStatus() {
            return communityStatus;
        }

        public void setCommunityStatus(Object communityStatus) {
            this.communityStatus = communityStatus;
        }

        public Object getSubway() {
            return subway;
        }

        public void setSubway(Object subway) {
            this.subway = subway;
        }

        public Object getPmfee() {
            return pmfee;
        }

        public void setPmfee(Object pmfee) {
            this.pmfee = pmfee;
        }

        public Object getLinePosition() {
            return linePosition;
        }

        public void setLinePosition(Object linePosition) {
            this.linePosition = linePosition;
        }

        public Object getPropertycategory() {
            return propertycategory;
        }

        public void setPropertycategory(Object propertycategory) {
            this.propertycategory = propertycategory;
        }

        public Object getResidentialType() {
            return residentialType;
        }

        public void setResidentialType(Object residentialType) {
            this.residentialType = residentialType;
        }

        public Object getBuildingType() {
            return buildingType;
        }

        public void setBuildingType(Object buildingType) {
            this.buildingType = buildingType;
        }

        public Object getBuildingTypeName() {
            return buildingTypeName;
        }

        public void setBuildingTypeName(Object buildingTypeName) {
            this.buildingTypeName = buildingTypeName;
        }

        public Object getMainHouseType() {
            return mainHouseType;
        }

        public void setMainHouseType(Object mainHouseType) {
            this.mainHouseType = mainHouseType;
        }

        public Object getMainHouseTypeName() {
            return mainHouseTypeName;
        }

        public void setMainHouseTypeName(Object mainHouseTypeName) {
            this.mainHouseTypeName = mainHouseTypeName;
        }

        public Object getBuildingdoorsecurity() {
            return buildingdoorsecurity;
        }

        public void setBuildingdoorsecurity(Object buildingdoorsecurity) {
            this.buildingdoorsecurity = buildingdoorsecurity;
        }

        public Object getCentralheating() {
            return centralheating;
        }

        public void setCentralheating(Object centralheating) {
            this.centralheating = centralheating;
        }

        public Object getOpendate() {
            return opendate;
        }

        public void setOpendate(Object opendate) {
            this.opendate = opendate;
        }

        public Object getLivingyear() {
            return livingyear;
        }

        public void setLivingyear(Object livingyear) {
            this.livingyear = livingyear;
        }

        public Object getStreetofficeId() {
            return streetofficeId;
        }

        public void setStreetofficeId(Object streetofficeId) {
            this.streetofficeId = streetofficeId;
        }

        public Object getCommunityType() {
            return communityType;
        }

        public void setCommunityType(Object communityType) {
            this.communityType = communityType;
        }

        public Object getParkingRate() {
            return parkingRate;
        }

        public void setParkingRate(Object parkingRate) {
            this.parkingRate = parkingRate;
        }

        public Object getPresalecode() {
            return presalecode;
        }

        public void setPresalecode(Object presalecode) {
            this.presalecode = presalecode;
        }

        public Object getBuildstartdate() {
            return buildstartdate;
        }

        public void setBuildstartdate(Object buildstartdate) {
            this.buildstartdate = buildstartdate;
        }

        public Object getBuildenddate() {
            return buildenddate;
        }

        public void setBuildenddate(Object buildenddate) {
            this.buildenddate = buildenddate;
        }

        public Object getBereadydate() {
            return bereadydate;
        }

        public void setBereadydate(Object bereadydate) {
            this.bereadydate = bereadydate;
        }

        public Object getCoveringArea() {
            return coveringArea;
        }

        public void setCoveringArea(Object coveringArea) {
            this.coveringArea = coveringArea;
        }

        /**
         * Returns the same object last set, not a copy. If a mutable object was stored, changes
         * made through either reference are visible through the other.
         */
        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public Object getHospital() {
            return hospital;
        }

        public void setHospital(Object hospital) {
            this.hospital = hospital;
        }

        public Object getBank() {
            return bank;
        }

        public void setBank(Object bank) {
            this.bank = bank;
        }

        public Object getMarket() {
            return market;
        }

        public void setMarket(Object market) {
            this.market = market;
        }

        public Object getCentralhotwater() {
            return centralhotwater;
        }

        public void setCentralhotwater(Object centralhotwater) {
            this.centralhotwater = centralhotwater;
        }

        /**
         * Same untyped flag pattern as ifschoolzone. Boolean.TRUE.equals(getIflift()) gives true
         * only for a stored Boolean true, and false for null, false or any other type.
         */
        public Object getIflift() {
            return iflift;
        }

        public void setIflift(Object iflift) {
            this.iflift = iflift;
        }

        public Object getBuildingstructureName() {
            return buildingstructureName;
        }

        public void setBuildingstructureName(Object buildingstructureName) {
            this.buildingstructureName = buildingstructureName;
        }

        public Object getHouseProperty() {
            return houseProperty;
        }

        public void setHouseProperty(Object houseProperty) {
            this.houseProperty = houseProperty;
        }

        public Object getProperty() {
            return property;
        }

        public void setProperty(Object property) {
            this.property = property;
        }

        public Object getBusinessDistrict() {
            return businessDistrict;
        }

        public void setBusinessDistrict(Object businessDistrict) {
            this.businessDistrict = businessDistrict;
        }

        public Object getDistrictId() {
            return districtId;
        }

        public void setDistrictId(Object districtId) {
            this.districtId = districtId;
        }

        public Object getSpecialPriceFactor() {
            return specialPriceFactor;
        }

        public void setSpecialPriceFactor(Object specialPriceFactor) {
            this.specialPriceFactor = specialPriceFactor;
        }

        public Object getOfficeBuildingGrade() {
            return officeBuildingGrade;
        }

        public void setOfficeBuildingGrade(Object officeBuildingGrade) {
            this.officeBuildingGrade = officeBuildingGrade;
        }

        public Object getNoresiHousecount() {
            return noresiHousecount;
        }

        public void setNoresiHousecount(Object noresiHousecount) {
            this.noresiHousecount = noresiHousecount;
        }

        public Object getHousePurpose() {
            return housePurpose;
        }

        public void setHousePurpose(Object housePurpose) {
            this.housePurpose = housePurpose;
        }

        public Object getRealPurpose() {
            return realPurpose;
        }

        public void setRealPurpose(Object realPurpose) {
            this.realPurpose = realPurpose;
        }

        public Object getAddressHouseType() {
            return addressHouseType;
        }

        public void setAddressHouseType(Object addressHouseType) {
            this.addressHouseType = addressHouseType;
        }

        public String getRoadNumber() {
            return roadNumber;
        }

        public void setRoadNumber(String roadNumber) {
            this.roadNumber = roadNumber;
        }

        /**
         * name is a separate String from communityName, which is an Object. Setting one leaves the
         * other unchanged, so code building a display label must choose which one to read.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns a primitive int, so reading it cannot fail with a NullPointerException from
         * unboxing, unlike converting a value from one of the Object fields.
         */
        public int getId() {
            return id;
        }

        /**
         * Accepts any int, including zero and negatives; no range is enforced, and the value
         * replaces the previous id outright.
         */
        public void setId(int id) {
            this.id = id;
        }
    }
}
