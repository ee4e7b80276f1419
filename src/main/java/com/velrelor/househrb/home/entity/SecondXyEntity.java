/*
 * Holds a three-level nested record as plain mutable state. The outer object carries a success
 * flag, a message, a numeric code, a timestamp and a ResultBeanX. ResultBeanX carries a city code,
 * a community id and an inner ResultBean, and that ResultBean holds many descriptive fields about
 * a community. No method computes or checks anything: each getter returns its field as stored and
 * each setter overwrites it. Reaching the inner record takes two calls, getResult().getResult(),
 * and either step can yield null because reference fields start out null.
 */
package com.velrelor.househrb.home.entity;

/**
 * The class has no explicit constructor, so a new instance starts with success false, code 0,
 * timestamp 0 and message and result null until setters run.
 */
public class SecondXyEntity {

    /**
     * Nothing ties this flag to code or to whether result is present, so readers that want a
     * consistent outcome must check each field themselves.
     */
    private boolean success;
    private String message;
    /**
     * An int field defaults to 0, so a code that was never set reads the same as one explicitly
     * set to 0.
     */
    private int code;
    /**
     * Stays null until setResult is called, so callers chaining getResult().getResult() must
     * null-check this step first.
     */
    private ResultBeanX result;
    /**
     * Stored as a raw long with no unit or range enforced, and 0 when never set.
     */
    private long timestamp;

    /**
     * The boolean getter follows the is-prefix form rather than get, so code that looks up
     * accessors by name must use isSuccess.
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
     * Returns the stored reference itself, so changes made to the returned ResultBeanX are seen
     * through this entity as well.
     */
    public ResultBeanX getResult() {
        return result;
    }

    /**
     * Accepts null and replaces any earlier value outright, with no merge of the old and new
     * objects.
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
     * Declared static, so it can be created as new SecondXyEntity.ResultBeanX() without any outer
     * instance, and it holds no link back to one.
     */
    public static class ResultBeanX {

        /**
         * cityCode and communityId also appear in ResultBean, but each class stores its own copy
         * and no code keeps them in sync. Setting communityId here to "a" leaves the inner one
         * unchanged.
         */
        private String cityCode;
        private String communityId;
        /**
         * Null until setResult is called, so the second getResult in a chain can return null even
         * when the first did not.
         */
        private ResultBean result;

        /**
         * Hands back the stored ResultBean reference unchanged, so edits through it affect this
         * object.
         */
        public ResultBean getResult() {
            return result;
        }

        /**
         * Replaces the inner record, and null is accepted.
         */
        public void setResult(ResultBean result) {
            this.result = result;
        }

        public String getCityCode() {
            return cityCode;
        }

        /**
         * Only stores the string; no format or emptiness check is made.
         */
        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCommunityId() {
            return communityId;
        }

        /**
         * Only stores the value and does not touch the communityId held by the inner ResultBean.
         */
        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }


        /**
         * Also a static nested class, creatable as new SecondXyEntity.ResultBeanX.ResultBean()
         * with no enclosing instance. Every field is private and reached only through its getter
         * and setter pair.
         */
        public static class ResultBean {

            /**
             * Independent of ResultBeanX.communityId, so the two can disagree if only one is set.
             */
            private String communityId;
            private String communityName;
            /**
             * Fields typed Object accept a value of any type, so a reader must test with
             * instanceof before casting, or a ClassCastException follows at the cast.
             */
            private Object alias;
            private String address;
            private String cityCode;
            private String cityName;
            private String districtCode;
            private String districtName;
            /**
             * buildYear and buildArea are kept as text with no parsing, so numeric use needs a
             * conversion that can fail on malformed strings.
             */
            private String buildYear;
            private String buildArea;
            /**
             * The two counts are ints defaulting to 0, so a missing count and a true zero look
             * alike, and negatives are not rejected.
             */
            private int totalBuildingCount;
            private int totalHouseHoldCount;
            /**
             * Both doubles default to 0.0 when never set, which cannot be told apart from an
             * explicit 0.0.
             */
            private double x;
            private double y;
            private String bound;
            /**
             * The four direction fields are untyped Object values with no shared structure
             * enforced between them.
             */
            private Object eastaddress;
            private Object westaddress;
            private Object southaddress;
            private Object northaddress;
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
            /**
             * longitude and latitude are Object fields kept apart from the double fields x and y;
             * nothing here relates or converts between them.
             */
            private Object longitude;
            private Object latitude;
            private Object communityStatus;
            private Object subway;
            /**
             * Stored as a String even though the value may look numeric, so any arithmetic needs a
             * parse by the caller.
             */
            private String pmfee;
            private Object linePosition;
            private String propertycategory;
            private String residentialType;
            private String buildingType;
            private String buildingTypeName;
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
             * An int defaulting to 0 with no range check, so a negative or zero price is stored as
             * given.
             */
            private int price;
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
             * Every accessor from here on is a direct read or write of one field with no
             * validation, conversion or side effect.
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
             * Returns whatever object was last stored, or null, with its runtime type unknown to
             * this class.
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

            /**
             * Returns 0 when setTotalBuildingCount was never called.
             */
            public int getTotalBuildingCount() {
                return totalBuildingCount;
            }

            public void setTotalBuildingCount(int totalBuildingCount) {
                this.totalBuildingCount = totalBuildingCount;
            }

            public int getTotalHouseHoldCount() {
                return totalHouseHoldCount;
            }

            public void setTotalHouseHoldCount(int totalHouseHoldCount) {
                this.totalHouseHoldCount = totalHouseHoldCount;
            }

            /**
             * Returns the primitive directly, so it can never be null, unlike the Object-typed
             * accessors.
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
             * Returns the bound text unparsed.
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
             * Returns an Object, so a caller needing a number must check its type and convert it.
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
             * Returns the stored text as-is, and null if never set.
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
             * Never null, because the field is a primitive int; an unset price reads as 0.
             */
            public int getPrice() {
                return price;
            }

            /**
             * Stores any int, including zero and negatives, without checking it.
             */
            public void setPrice(int price) {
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

            /**
             * Like the other Object setters, this replaces the stored reference, accepts null and
             * keeps no earlier value.
             */
            public void setAddressHouseType(Object addressHouseType) {
                this.addressHouseType = addressHouseType;
            }
        }
    }
}
