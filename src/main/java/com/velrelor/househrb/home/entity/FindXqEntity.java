/*
 * Mutable value holders in three nested levels: the outer object carries a success flag, message,
 * numeric code, long timestamp and one ResultBean, which carries paging numbers, several String
 * fields and a list of CommunityInfoBean records, each mixing a few typed fields with many Object
 * fields. Every member is a plain getter or setter over a private field, with no validation,
 * conversion or copying, so values come back exactly as stored. Setters can be called in any
 * order. Unset references read as null and unset ints or booleans as 0 or false, which a caller
 * cannot tell from a real zero or false.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * The outer holder has no constructor of its own, so the implicit no-argument one leaves every
 * field at its default until a setter runs. It overrides neither equals nor hashCode, so two
 * instances holding identical values are still unequal and count as distinct in a HashSet.
 */
public class FindXqEntity {

    /**
     * Defaults to false; nothing ties it to code or message, so setting a code never changes this
     * flag and a caller must check each field separately.
     */
    private boolean success;
    private String message;
    /**
     * A primitive int, so an object never given a code reports 0, the same as one explicitly set
     * to 0.
     */
    private int code;
    /**
     * Null until setResult is called; every caller reaching into the nested records must check it
     * first or risk a NullPointerException.
     */
    private ResultBean result;
    /**
     * A long here, while ResultBean keeps its own timestamp as a String; the two are independent
     * fields and nothing converts or compares one against the other.
     */
    private long timestamp;

    /**
     * Named with the is prefix that the JavaBeans convention uses for a boolean property's reader,
     * so bean tools see the property as success.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Overwrites the flag unconditionally; calling it twice keeps only the last value.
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

    /**
     * Any int is accepted, including negatives, and nothing checks it against the success flag.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned ResultBean are
     * seen by every other holder of this object.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Keeps the reference rather than a copy; passing null clears the result, after which
     * getResult returns null again.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Stores the raw long with no unit conversion; reading it back returns the identical number.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static nested class, so a ResultBean can be created and used without any FindXqEntity
     * instance and holds no reference to one. Like the outer class it overrides neither equals nor
     * hashCode, so identity decides equality.
     */
    public static class ResultBean {
        private String cityCode;
        /**
         * Kept as an ordinary String field and returned unchanged by its getter; nothing in this
         * class masks or clears it.
         */
        private String api_token;
        /**
         * Primitive int defaulting to 0; no setter clamps it, so 0 or a negative value is stored
         * as is.
         */
        private int pageSize;
        private String addressId;
        private String rand;
        /**
         * Not derived from communityInfo: a total of 35 alongside a list of 10 records is stored
         * exactly so, and any paging arithmetic must read both values itself.
         */
        private int total;
        private String addrTypeCd;
        /**
         * Stored without bounds; pageNo, pageSize and total are never cross-checked, so a pageNo
         * past the last page is kept unchanged.
         */
        private int pageNo;
        private String client;
        private String communityName;
        private String pictureType;
        /**
         * A String, unlike the outer long timestamp; comparing the two requires the caller to
         * parse this one, which can fail if the text is not numeric.
         */
        private String timestamp;

        /**
         * May return null when no list was ever set, so iterating callers should test for null
         * before looping.
         */
        public List<CommunityInfoBean> getCommunityInfo() {
            return communityInfo;
        }

        /**
         * Stores the caller's list reference directly; adding or removing elements on that list
         * afterwards changes what getCommunityInfo returns, and null is accepted.
         */
        public void setCommunityInfo(List<CommunityInfoBean> communityInfo) {
            this.communityInfo = communityInfo;
        }

        /**
         * Declared below its accessors; Java resolves field references anywhere in the class body,
         * so this placement changes nothing at run time.
         */
        private List<CommunityInfoBean> communityInfo;

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getApi_token() {
            return api_token;
        }

        public void setApi_token(String api_token) {
            this.api_token = api_token;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Takes a primitive int, so passing a null Integer throws NullPointerException during
         * unboxing before the setter body runs.
         */
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getRand() {
            return rand;
        }

        public void setRand(String rand) {
            this.rand = rand;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Overwrites the count without checking the current list length, so keeping it consistent
         * with communityInfo is the caller's job.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        public String getAddrTypeCd() {
            return addrTypeCd;
        }

        public void setAddrTypeCd(String addrTypeCd) {
            this.addrTypeCd = addrTypeCd;
        }

        public int getPageNo() {
            return pageNo;
        }

        /**
         * No range check; setting 0 or -1 is stored and returned unchanged by getPageNo.
         */
        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public String getClient() {
            return client;
        }

        public void setClient(String client) {
            this.client = client;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getPictureType() {
            return pictureType;
        }

        public void setPictureType(String pictureType) {
            this.pictureType = pictureType;
        }

        public String getTimestamp() {
            return timestamp;
        }

        /**
         * Accepts any text including null and empty; no date or number parsing happens here.
         */
        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Static nested record type for one list entry; its accessors are plain reads and writes
         * of private fields, and instances compare by identity because equals is not overridden,
         * so duplicate entries stay in a list and also in a HashSet.
         */
        public static class CommunityInfoBean {

            /**
             * Typed Object while ResultBean's cityCode is a String, so copying between them needs
             * a cast or a toString call, and a null here turns toString into a
             * NullPointerException.
             */
            private Object cityCode;
            /**
             * Primitive int, so an entry never given an id reads as 0; code looking up entries by
             * id cannot tell that from a real id 0.
             */
            private int communityId;
            private Object addressId;
            private Object cityId;
            private Object areaId;
            private Object precinctId;
            private Object districtId;
            private Object communitynumber;
            /**
             * One of the few fields typed as String; note its lowercase n, distinct from
             * ResultBean's communityName, and the two are never synchronized.
             */
            private String communityname;
            private String detailaddress;
            private Object zipCode;
            private Object eastaddress;
            private Object westaddress;
            private Object southaddress;
            private Object northaddress;
            private Object propertymanagementcompany;
            private Object pmphone;
            private Object developer;
            private Object buscount;
            private Object busnames;
            private Object trafficcontrol;
            private Object carparkcount;
            private Object scale;
            /**
             * Primitive int defaulting to 0, so a missing year and year 0 look the same; any age
             * computed from it, such as current year minus 0, yields a meaningless large number.
             */
            private int buildyear;
            private Object ifschoolzone;
            private Object primaryschooltype;
            private Object schoolname;
            private Object middleschooltype;
            private Object middleschoolname;
            private Object buildingdensity;
            private Object plotratio;
            private Object greeningrate;
            private Object coveringarea;
            private Object buildingarea;
            private Object totalhouseholdcount;
            private Object amenities;
            private Object goodfactor;
            private Object badfactor;
            private Object distancefromtradingname;
            private Object communitydescription;
            /**
             * Typed Object, so the stored value can be a Number, a String or null; converting to
             * double needs an instanceof check, and casting a String to Number throws
             * ClassCastException.
             */
            private Object longitude;
            private Object latitude;
            private Object ifmapping;
            private Object coordinates;
            private Object communitystatus;
            /**
             * Held as text, so sorting by it compares characters, not amounts: "12000" sorts
             * before "9500" because '1' precedes '9'; parse before numeric comparison.
             */
            private String currentapplicationprice;
            private Object subway;
            private Object othergoodfactor;
            private Object otherbadfactor;
            private Object grade;
            private Object collecter;
            private Object collectdate;
            private Object remark;
            private Object isdeleted;
            /**
             * Object-typed like the other date-like fields here, so no date type is enforced and
             * callers must inspect the runtime type before formatting.
             */
            private Object createdDt;
            private Object updatetime;
            private Object iflock;
            private Object tranCommunityName;
            private Object roadnum;
            private Object pmfee;
            private Object linePosition;
            private Object communityscope;
            private Object propertycategory;
            private Object residentialtype;
            private Object hospital;
            private Object bank;
            private Object market;
            private Object supportingservice;
            private Object totalbuildingcount;
            private Object aspect;
            private Object buildingtype;
            private Object pmgrade;
            private Object carparkrate;
            private Object mainhousetype;
            private Object taoxingarea;
            private Object buildingdoorsecurity;
            private Object centralheating;
            private Object centralhotwater;
            private Object isvirtual;
            private Object iflift;
            private Object opendate;
            private Object structure;
            private Object landuseacquisition;
            private Object livingyear;
            private Object streetofficeId;
            private Object communityType;
            private Object parkingRate;
            private Object buildingform;
            private Object developerId;
            private Object presaleprice;
            private Object presalecode;
            private Object floorprice;
            private Object landuseage;
            private Object buildstartdate;
            private Object buildenddate;
            private Object bereadydate;
            private Object buildprogress;
            private Object nonresidentialType;
            private Object nonresidentialTypeCd;
            private Object specialPriceFactor;
            private Object comPlaneType;
            private Object isNewPlate;
            private Object houseProperty;
            private Object property;
            /**
             * Plain String with no format check; an empty or null value is returned as stored.
             */
            private String pictureUrl;
            /**
             * Primitive int counter defaulting to 0; nothing updates it from any list, so it
             * changes only through its setter.
             */
            private int netsecListingCount;
            /**
             * Also a primitive int starting at 0, independent of netsecListingCount; neither is
             * derived from the other.
             */
            private int rentInfoEntityCount;

            /**
             * Returns the raw Object; a caller expecting a String must cast, and the cast fails
             * with ClassCastException if a different type was stored.
             */
            public Object getCityCode() {
                return cityCode;
            }

            public void setCityCode(Object cityCode) {
                this.cityCode = cityCode;
            }

            public int getCommunityId() {
                return communityId;
            }

            /**
             * Accepts negative ids and zero without complaint; the int cannot hold a value past
             * 2147483647, so the caller must check before narrowing from long.
             */
            public void setCommunityId(int communityId) {
                this.communityId = communityId;
            }

            public Object getAddressId() {
                return addressId;
            }

            public void setAddressId(Object addressId) {
                this.addressId = addressId;
            }

            public Object getCityId() {
                return cityId;
            }

            public void setCityId(Object cityId) {
                this.cityId = cityId;
            }

            public Object getAreaId() {
                return areaId;
            }

            public void setAreaId(Object areaId) {
                this.areaId = areaId;
            }

            public Object getPrecinctId() {
                return precinctId;
            }

            public void setPrecinctId(Object precinctId) {
                this.precinctId = precinctId;
            }

            public Object getDistrictId() {
                return districtId;
            }

            public void setDistrictId(Object districtId) {
                this.districtId = districtId;
            }

            public Object getCommunitynumber() {
                return communitynumber;
            }

            public void setCommunitynumber(Object communitynumber) {
                this.communitynumber = communitynumber;
            }

            public String getCommunityname() {
                return communityname;
            }

            /**
             * Accepts null and empty strings alike; getCommunityname then returns exactly that
             * value, so display code should handle both.
             */
            public void setCommunityname(String communityname) {
                this.communityname = communityname;
            }

            public String getDetailaddress() {
                return detailaddress;
            }

            public void setDetailaddress(String detailaddress) {
                this.detailaddress = detailaddress;
            }

            public Object getZipCode() {
                return zipCode;
            }

            public void setZipCode(Object zipCode) {
                this.zipCode = zipCode;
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

            public Object getPropertymanagementcompany() {
                return propertymanagementcompany;
            }

            public void setPropertymanagementcompany(Object propertymanagementcompany) {
                this.propertymanagementcompany = propertymanagementcompany;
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

            public Object getBuscount() {
                return buscount;
            }

            public void setBuscount(Object buscount) {
                this.buscount = buscount;
            }

            public Object getBusnames() {
                return busnames;
            }

            public void setBusnames(Object busnames) {
                this.busnames = busnames;
            }

            public Object getTrafficcontrol() {
                return trafficcontrol;
            }

            public void setTrafficcontrol(Object trafficcontrol) {
                this.trafficcontrol = trafficcontrol;
            }

            public Object getCarparkcount() {
                return carparkcount;
            }

            public void setCarparkcount(Object carparkcount) {
                this.carparkcount = carparkcount;
            }

            public Object getScale() {
                return scale;
            }

            public void setScale(Object scale) {
                this.scale = scale;
            }

            /**
             * Returns 0 for an entry whose year was never set, the default for an int field.
             */
            public int getBuildyear() {
                return buildyear;
            }

            /**
             * No range check, so a negative or far-future year is stored as given.
             */
            public void setBuildyear(int buildyear) {
                this.buildyear = buildyear;
            }

            public Object getIfschoolzone() {
                return ifschoolzone;
            }

            public void setIfschoolzone(Object ifschoolzone) {
                this.ifschoolzone = ifschoolzone;
            }

            public Object getPrimaryschooltype() {
                return primaryschooltype;
            }

            public void setPrimaryschooltype(Object primaryschooltype) {
                this.primaryschooltype = primaryschooltype;
            }

            public Object getSchoolname() {
                return schoolname;
            }

            public void setSchoolname(Object schoolname) {
                this.schoolname = schoolname;
            }

            public Object getMiddleschooltype() {
                return middleschooltype;
            }

            public void setMiddleschooltype(Object middleschooltype) {
                this.middleschooltype = middleschooltype;
            }

            public Object getMiddleschoolname() {
                return middleschoolname;
            }

            public void setMiddleschoolname(Object middleschoolname) {
                this.middleschoolname = middleschoolname;
            }

            public Object getBuildingdensity() {
                return buildingdensity;
            }

            public void setBuildingdensity(Object buildingdensity) {
                this.buildingdensity = buildingdensity;
            }

            public Object getPlotratio() {
                return plotratio;
            }

            public void setPlotratio(Object plotratio) {
                this.plotratio = plotratio;
            }

            public Object getGreeningrate() {
                return greeningrate;
            }

            public void setGreeningrate(Object greeningrate) {
                this.greeningrate = greeningrate;
            }

            public Object getCoveringarea() {
                return coveringarea;
            }

            public void setCoveringarea(Object coveringarea) {
                this.coveringarea = coveringarea;
            }

            /**
             * Returns Object, while Event holds its mBuildingArea as a String; moving a value from
             * here into an Event needs String.valueOf or a cast, and String.valueOf turns null
             * into the text "null".
             */
            public Object getBuildingarea() {
                return buildingarea;
            }

            public void setBuildingarea(Object buildingarea) {
                this.buildingarea = buildingarea;
            }

            public Object getTotalhouseholdcount() {
                return totalhouseholdcount;
            }

            public void setTotalhouseholdcount(Object totalhouseholdcount) {
                this.totalhouseholdcount = totalhouseholdcount;
            }

            public Object getAmenities() {
                return amenities;
            }

            public void setAmenities(Object amenities) {
                this.amenities = amenities;
            }

            public Object getGoodfactor() {
                return goodfactor;
            }

            public void setGoodfactor(Object goodfactor) {
                this.goodfactor = goodfactor;
            }

            public Object getBadfactor() {
                return badfactor;
            }

            public void setBadfactor(Object badfactor) {
                this.badfactor = badfactor;
            }

            public Object getDistancefromtradingname() {
                return distancefromtradingname;
            }

            public void setDistancefromtradingname(Object distancefromtradingname) {
                this.distancefromtradingname = distancefromtradingname;
            }

            public Object getCommunitydescription() {
                return communitydescription;
            }

            public void setCommunitydescription(Object communitydescription) {
                this.communitydescription = communitydescription;
            }

            /**
             * Returns whatever object was stored, unconverted; pair it with getLatitude and check
             * both for null before using them as coordinates.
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

            public Object getIfmapping() {
                return ifmapping;
            }

            public void setIfmapping(Object ifmapping) {
                this.ifmapping = ifmapping;
            }

            public Object getCoordinates() {
                return coordinates;
            }

            public void setCoordinates(Object coordinates) {
                this.coordinates = coordinates;
            }

            public Object getCommunitystatus() {
                return communitystatus;
            }

            public void setCommunitystatus(Object communitystatus) {
                this.communitystatus = communitystatus;
            }

            /**
             * Returns the stored String unchanged; Integer.parseInt on it throws
             * NumberFormatException for empty or non-numeric text, so guard the parse.
             */
            public String getCurrentapplicationprice() {
                return currentapplicationprice;
            }

            public void setCurrentapplicationprice(String currentapplicationprice) {
                this.currentapplicationprice = currentapplicationprice;
            }

            public Object getSubway() {
                return subway;
            }

            public void setSubway(Object subway) {
                this.subway = subway;
            }

            public Object getOthergoodfactor() {
                return othergoodfactor;
            }

            public void setOthergoodfactor(Object othergoodfactor) {
                this.othergoodfactor = othergoodfactor;
            }

            public Object getOtherbadfactor() {
                return otherbadfactor;
            }

            public void setOtherbadfactor(Object otherbadfactor) {
                this.otherbadfactor = otherbadfactor;
            }

            public Object getGrade() {
                return grade;
            }

            public void setGrade(Object grade) {
                this.grade = grade;
            }

            public Object getCollecter() {
                return collecter;
            }

            public void setCollecter(Object collecter) {
                this.collecter = collecter;
            }

            public Object getCollectdate() {
                return collectdate;
            }

            public void setCollectdate(Object collectdate) {
                this.collectdate = collectdate;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            /**
             * The Object type gives no boolean guarantee: a String and a Boolean holding the same
             * word are not equal, so a truth test must check the runtime type first.
             */
            public Object getIsdeleted() {
                return isdeleted;
            }

            public void setIsdeleted(Object isdeleted) {
                this.isdeleted = isdeleted;
            }

            /**
             * No conversion to a date type happens; the same object passed to setCreatedDt is
             * handed back.
             */
            public Object getCreatedDt() {
                return createdDt;
            }

            public void setCreatedDt(Object createdDt) {
                this.createdDt = createdDt;
            }

            public Object getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(Object updatetime) {
                this.updatetime = updatetime;
            }

            public Object getIflock() {
                return iflock;
            }

            public void setIflock(Object iflock) {
                this.iflock = iflock;
            }

            public Object getTranCommunityName() {
                return tranCommunityName;
            }

            public void setTranCommunityName(Object tranCommunityName) {
                this.tranCommunityName = tranCommunityName;
            }

            public Object getRoadnum() {
                return roadnum;
            }

            public void setRoadnum(Object roadnum) {
                this.roadnum = roadnum;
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

            public Object getCommunityscope() {
                return communityscope;
            }

            public void setCommunityscope(Object communityscope) {
                this.communityscope = communityscope;
            }

            public Object getPropertycategory() {
                return propertycategory;
            }

            public void setPropertycategory(Object propertycategory) {
                this.propertycategory = propertycategory;
            }

            public Object getResidentialtype() {
                return residentialtype;
            }

            public void setResidentialtype(Object residentialtype) {
                this.residentialtype = residentialtype;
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

            public Object getSupportingservice() {
                return supportingservice;
            }

            public void setSupportingservice(Object supportingservice) {
                this.supportingservice = supportingservice;
            }

            public Object getTotalbuildingcount() {
                return totalbuildingcount;
            }

            public void setTotalbuildingcount(Object totalbuildingcount) {
                this.totalbuildingcount = totalbuildingcount;
            }

            public Object getAspect() {
                return aspect;
            }

            public void setAspect(Object aspect) {
                this.aspect = aspect;
            }

            public Object getBuildingtype() {
                return buildingtype;
            }

            public void setBuildingtype(Object buildingtype) {
                this.buildingtype = buildingtype;
            }

            public Object getPmgrade() {
                return pmgrade;
            }

            public void setPmgrade(Object pmgrade) {
                this.pmgrade = pmgrade;
            }

            public Object getCarparkrate() {
                return carparkrate;
            }

            public void setCarparkrate(Object carparkrate) {
                this.carparkrate = carparkrate;
            }

            public Object getMainhousetype() {
                return mainhousetype;
            }

            public void setMainhousetype(Object mainhousetype) {
                this.mainhousetype = mainhousetype;
            }

            public Object getTaoxingarea() {
                return taoxingarea;
            }

            public void setTaoxingarea(Object taoxingarea) {
                this.taoxingarea = taoxingarea;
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

            public Object getIsvirtual() {
                return isvirtual;
            }

            public void setIsvirtual(Object isvirtual) {
                this.isvirtual = isvirtual;
            }

            public Object getIflift() {
                return iflift;
            }

            public void setIflift(Object iflift) {
                this.iflift = iflift;
            }

            public Object getOpendate() {
                return opendate;
            }

            public void setOpendate(Object opendate) {
                this.opendate = opendate;
            }

            public Object getStructure() {
                return structure;
            }

            public void setStructure(Object structure) {
                this.structure = structure;
            }

            public Object getLanduseacquisition() {
                return landuseacquisition;
            }

            public void setLanduseacquisition(Object landuseacquisition) {
                this.landuseacquisition = landuseacquisition;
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

            public Object getBuildingform() {
                return buildingform;
            }

            public void setBuildingform(Object buildingform) {
                this.buildingform = buildingform;
            }

            public Object getDeveloperId() {
                return developerId;
            }

            public void setDeveloperId(Object developerId) {
                this.developerId = developerId;
            }

            /**
             * Object-typed despite the name, unlike currentapplicationprice which is a String;
             * numeric use requires checking whether the stored value is a Number.
             */
            public Object getPresaleprice() {
                return presaleprice;
            }

            public void setPresaleprice(Object presaleprice) {
                this.presaleprice = presaleprice;
            }

            public Object getPresalecode() {
                return presalecode;
            }

            public void setPresalecode(Object presalecode) {
                this.presalecode = presalecode;
            }

            public Object getFloorprice() {
                return floorprice;
            }

            public void setFloorprice(Object floorprice) {
                this.floorprice = floorprice;
            }

            public Object getLanduseage() {
                return landuseage;
            }

            public void setLanduseage(Object landuseage) {
                this.landuseage = landuseage;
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

            /**
             * Stored as Object like the other date-like fields, so ordering several entries by it
             * means converting each value to a common type first.
             */
            public Object getBereadydate() {
                return bereadydate;
            }

            public void setBereadydate(Object bereadydate) {
                this.bereadydate = bereadydate;
            }

            public Object getBuildprogress() {
                return buildprogress;
            }

            public void setBuildprogress(Object buildprogress) {
                this.buildprogress = buildprogress;
            }

            public Object getNonresidentialType() {
                return nonresidentialType;
            }

            public void setNonresidentialType(Object nonresidentialType) {
                this.nonresidentialType = nonresidentialType;
            }

            public Object getNonresidentialTypeCd() {
                return nonresidentialTypeCd;
            }

            public void setNonresidentialTypeCd(Object nonresidentialTypeCd) {
                this.nonresidentialTypeCd = nonresidentialTypeCd;
            }

            public Object getSpecialPriceFactor() {
                return specialPriceFactor;
            }

            public void setSpecialPriceFactor(Object specialPriceFactor) {
                this.specialPriceFactor = specialPriceFactor;
            }

            public Object getComPlaneType() {
                return comPlaneType;
            }

            public void setComPlaneType(Object comPlaneType) {
                this.comPlaneType = comPlaneType;
            }

            public Object getIsNewPlate() {
                return isNewPlate;
            }

            public void setIsNewPlate(Object isNewPlate) {
                this.isNewPlate = isNewPlate;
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

            /**
             * The returned String may be null for entries never given one; loading code should
             * skip those instead of building a request from it.
             */
            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public int getNetsecListingCount() {
                return netsecListingCount;
            }

            /**
             * Overwrites the counter directly; there is no increment method, so adding to it means
             * reading, summing and setting, which two threads can interleave and lose an update.
             */
            public void setNetsecListingCount(int netsecListingCount) {
                this.netsecListingCount = netsecListingCount;
            }

            public int getRentInfoEntityCount() {
                return rentInfoEntityCount;
            }

            /**
             * Same rule as the other counter: any int is accepted, negatives included, and the
             * last call wins.
             */
            public void setRentInfoEntityCount(int rentInfoEntityCount) {
                this.rentInfoEntityCount = rentInfoEntityCount;
            }
        }
    }
}
