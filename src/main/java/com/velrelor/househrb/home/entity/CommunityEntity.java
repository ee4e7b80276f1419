/*
 * Holds a community record as three nested plain objects. The outer object carries a success flag,
 * message, code and timestamp; its result holds a ResultBeanX, whose own result holds the
 * ResultBean with the community's fields. Every class here is only fields with matching getters
 * and setters, with no checks, copying or other logic, so values come back exactly as set. Reading
 * the community fields takes two steps, getResult().getResult(), and either step gives null if
 * that level was never set.
 */
package com.velrelor.househrb.home.entity;

/**
 * 小区信息
 */
public class CommunityEntity {

    /**
     * Primitive fields default to false, 0 or 0L when never set, so a value that was never set
     * can't be told apart from a real false or zero.
     */
    private boolean success;
    private String message;
    /**
     * Kept separate from success; nothing in this class ties the two together or derives one from
     * the other.
     */
    private int code;
    /**
     * The next level down; null until set, and every read of community detail has to pass through
     * it first.
     */
    private ResultBeanX result;
    /**
     * A long, so values beyond the int range fit; no unit or epoch is defined by this class.
     */
    private long timestamp;

    /**
     * A boolean getter with the is prefix, following the usual bean naming for boolean properties.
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
     * Returns the stored reference itself, so changes made through it are seen through this object
     * as well.
     */
    public ResultBeanX getResult() {
        return result;
    }

    /**
     * Replaces the reference only; the old ResultBeanX is left as it was, and any other holder of
     * it still sees it unchanged.
     */
    public void setResult(ResultBeanX result) {
        this.result = result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Middle level: pairs the community detail object with a city code and community id of its
     * own.
     */
    public static class ResultBeanX {

        /**
         * Has the same getter name as the outer result, so the detail is reached as
         * entity.getResult().getResult(), with a null check needed at each step.
         */
        private ResultBean result;
        /**
         * Stored apart from ResultBean.cityCode; setting one never updates the other, so the two
         * can differ.
         */
        private String cityCode;
        /**
         * Likewise separate from ResultBean.communityId, with no sync between the two.
         */
        private String communityId;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCommunityId() {
            return communityId;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        /**
         * The innermost level, holding the community's descriptive fields. Of its 69 fields, 22
         * are typed String, int or double, and the other 47 are Object, which can hold any value
         * or null.
         */
        public static class ResultBean {

            /**
             * A third community id in the record, kept apart from the one in ResultBeanX.
             */
            private String communityId;
            private String communityName;
            /**
             * Object-typed, so whatever was set comes back unchanged with no conversion, and
             * callers must check the runtime type before casting.
             */
            private Object alias;
            private String address;
            /**
             * Another city code, independent of ResultBeanX.cityCode.
             */
            private String cityCode;
            private String cityName;
            private String districtCode;
            private String districtName;
            /**
             * The year is held as text, so a caller that wants a number must parse it and handle
             * values that don't parse.
             */
            private String buildYear;
            /**
             * Also held as text, like buildYear, so any arithmetic needs parsing first.
             */
            private String buildArea;
            /**
             * Defaults to 0 if never set, which reads the same as a real count of zero;
             * totalHouseHoldCount behaves the same way.
             */
            private int totalBuildingCount;
            private int totalHouseHoldCount;
            /**
             * x and y are plain doubles defaulting to 0.0, while longitude and latitude below are
             * Object; this class sets up no link between the two pairs.
             */
            private double x;
            private double y;
            /**
             * Returned exactly as stored; no format is parsed or checked here.
             */
            private String bound;
            /**
             * The four direction fields are Object and independent of one another, so each may be
             * null on its own.
             */
            private Object eastaddress;
            private Object westaddress;
            private Object southaddress;
            private Object northaddress;
            private Object property;
            /**
             * Typed String, while pmphone just below is Object.
             */
            private String propertyManagementCompany;
            private Object pmphone;
            private String developer;
            private Object busNames;
            private Object carparkcount;
            private Object ifschoolzone;
            private Object plotratio;
            private Object greenIngrate;
            private Object amenities;
            private Object communitydescription;
            private Object longitude;
            private Object latitude;
            private Object communityStatus;
            private Object subway;
            /**
             * The fee is kept as text, unlike price further down, which is an int.
             */
            private String pmfee;
            private Object linePosition;
            /**
             * This and the three fields after it are Strings, while mainHouseType and
             * mainHouseTypeName that follow are Object.
             */
            private String propertycategory;
            private String residentialType;
            private String buildingType;
            private String buildingTypeName;
            private Object mainHouseType;
            private Object mainHouseTypeName;
            private Object housePurpose;
            private Object realPurpose;
            private Object iflift;
            private Object livingyear;
            /**
             * These four date-named fields are Object, so no date parsing, comparison or ordering
             * happens in this class.
             */
            private Object buildstartdate;
            private Object buildenddate;
            private Object bereadydate;
            private Object opendate;
            private Object coveringArea;
            private Object officeBuildingGrade;
            private Object noresiHousecount;
            private Object presalecode;
            private Object addressHouseType;
            private Object buildingdoorsecurity;
            private Object centralheating;
            private Object centralhotwater;
            private Object streetofficeId;
            private Object communityType;
            private Object houseProperty;
            private Object specialPriceFactor;
            private Object districtId;
            private Object businessDistrict;
            private Object buildingstructureName;
            /**
             * The only int among the later fields; it is 0 when never set, and this class states
             * no unit for it.
             */
            private int price;
            private Object bank;
            private Object market;
            private Object parkingRate;

            /**
             * Each getter below returns its field as stored, and each setter makes one assignment
             * with no check; none of them reads or changes any other field.
             */
            public String getCommunityId() {
                return communityId;
            }

            public void setCommunityId(String communityId) {
                this.communityId = communityId;
            }

            public String getCommunityName() {
                return communityName;
            }

            public void setCommunityName(String communityName) {
                this.communityName = communityName;
            }

            /**
             * Returns Object, so a cast is needed to use it as anything more specific, and the
             * value may be null.
             */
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

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getDistrictCode() {
                return districtCode;
            }

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            /**
             * Paired with districtCode only by name; nothing here checks that they match.
             */
            public String getDistrictName() {
                return districtName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public String getBuildYear() {
                return buildYear;
            }

            public void setBuildYear(String buildYear) {
                this.buildYear = buildYear;
            }

            public String getBuildArea() {
                return buildArea;
            }

            public void setBuildArea(String buildArea) {
                this.buildArea = buildArea;
            }

            public int getTotalBuildingCount() {
                return totalBuildingCount;
            }

            public void setTotalBuildingCount(int totalBuildingCount) {
                this.totalBuildingCount = totalBuildingCount;
            }

            /**
             * An int, so a missing value shows as 0 rather than null.
             */
            public int getTotalHouseHoldCount() {
                return totalHouseHoldCount;
            }

            public void setTotalHouseHoldCount(int totalHouseHoldCount) {
                this.totalHouseHoldCount = totalHouseHoldCount;
            }

            /**
             * Returns 0.0 when never set, the same as a real zero coordinate.
             */
            public double getX() {
                return x;
            }

            public void setX(double x) {
                this.x = x;
            }

            public double getY() {
                return y;
            }

            public void setY(double y) {
                this.y = y;
            }

            /**
             * Plain text with no structure enforced by this class.
             */
            public String getBound() {
                return bound;
            }

            public void setBound(String bound) {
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

            public Object getProperty() {
                return property;
            }

            public void setProperty(Object property) {
                this.property = property;
            }

            public String getPropertyManagementCompany() {
                return propertyManagementCompany;
            }

            public void setPropertyManagementCompany(String propertyManagementCompany) {
                this.propertyManagementCompany = propertyManagementCompany;
            }

            public Object getPmphone() {
                return pmphone;
            }

            public void setPmphone(Object pmphone) {
                this.pmphone = pmphone;
            }

            /**
             * Returned as set, with null possible until set.
             */
            public String getDeveloper() {
                return developer;
            }

            public void setDeveloper(String developer) {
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
             * Returns Object, unlike getX and getY, which return double.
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

            /**
             * A String, so any numeric use needs parsing by the caller.
             */
            public String getPmfee() {
                return pmfee;
            }

            public void setPmfee(String pmfee) {
                this.pmfee = pmfee;
            }

            public Object getLinePosition() {
                return linePosition;
            }

            public void setLinePosition(Object linePosition) {
                this.linePosition = linePosition;
            }

            public String getPropertycategory() {
                return propertycategory;
            }

            public void setPropertycategory(String propertycategory) {
                this.propertycategory = propertycategory;
            }

            public String getResidentialType() {
                return residentialType;
            }

            public void setResidentialType(String residentialType) {
                this.residentialType = residentialType;
            }

            /**
             * A String, kept separately from buildingTypeName with no link between them.
             */
            public String getBuildingType() {
                return buildingType;
            }

            public void setBuildingType(String buildingType) {
                this.buildingType = buildingType;
            }

            public String getBuildingTypeName() {
                return buildingTypeName;
            }

            public void setBuildingTypeName(String buildingTypeName) {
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

            public Object getIflift() {
                return iflift;
            }

            public void setIflift(Object iflift) {
                this.iflift = iflift;
            }

            public Object getLivingyear() {
                return livingyear;
            }

            public void setLivingyear(Object livingyear) {
                this.livingyear = livingyear;
            }

            public Object getBuildstartdate() {
                return buildstartdate;
            }

            public void setBuildstartdate(Object buildstartdate) {
                this.buildstartdate = buildstartdate;
            }

            /**
             * Object, so comparing it with getBuildstartdate requires converting both values
             * first.
             */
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

            public Object getOpendate() {
                return opendate;
            }

            public void setOpendate(Object opendate) {
                this.opendate = opendate;
            }

            public Object getCoveringArea() {
                return coveringArea;
            }

            public void setCoveringArea(Object coveringArea) {
                this.coveringArea = coveringArea;
            }

            public Object getOfficeBuildingGrade() {
                return officeBuildingGrade;
            }

            public void setOfficeBuildingGrade(Object officeBuildingGrade) {
                this.officeBuildingGrade = officeBuildingGrade;
            }

            /**
             * Object even though a count might be expected, so a caller must check its type before
             * treating it as a number.
             */
            public Object getNoresiHousecount() {
                return noresiHousecount;
            }

            public void setNoresiHousecount(Object noresiHousecount) {
                this.noresiHousecount = noresiHousecount;
            }

            public Object getPresalecode() {
                return presalecode;
            }

            public void setPresalecode(Object presalecode) {
                this.presalecode = presalecode;
            }

            public Object getAddressHouseType() {
                return addressHouseType;
            }

            public void setAddressHouseType(Object addressHouseType) {
                this.addressHouseType = addressHouseType;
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

            public Object getCentralhotwater() {
                return centralhotwater;
            }

            public void setCentralhotwater(Object centralhotwater) {
                this.centralhotwater = centralhotwater;
            }

            /**
             * An id held as Object; the caller decides how to read it.
             */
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

            public Object getHouseProperty() {
                return houseProperty;
            }

            public void setHouseProperty(Object houseProperty) {
                this.houseProperty = houseProperty;
            }

            public Object getSpecialPriceFactor() {
                return specialPriceFactor;
            }

            public void setSpecialPriceFactor(Object specialPriceFactor) {
                this.specialPriceFactor = specialPriceFactor;
            }

            /**
             * Object, while districtCode above is a String; the two are not linked.
             */
            public Object getDistrictId() {
                return districtId;
            }

            public void setDistrictId(Object districtId) {
                this.districtId = districtId;
            }

            public Object getBusinessDistrict() {
                return businessDistrict;
            }

            public void setBusinessDistrict(Object businessDistrict) {
                this.businessDistrict = businessDistrict;
            }

            public Object getBuildingstructureName() {
                return buildingstructureName;
            }

            public void setBuildingstructureName(Object buildingstructureName) {
                this.buildingstructureName = buildingstructureName;
            }

            /**
             * Returns int, so the stored value can't carry a fraction.
             */
            public int getPrice() {
                return price;
            }

            /**
             * Stores the int as given, with no range check, so negative values are kept.
             */
            public void setPrice(int price) {
                this.price = price;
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

            /**
             * Like the other Object getters, it may return null and needs a type check before a
             * cast.
             */
            public Object getParkingRate() {
                return parkingRate;
            }

            /**
             * The last setter; like the rest, it only assigns the field.
             */
            public void setParkingRate(Object parkingRate) {
                this.parkingRate = parkingRate;
            }
        }
    }
}
