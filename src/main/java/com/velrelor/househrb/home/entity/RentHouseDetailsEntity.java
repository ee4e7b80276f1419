/*
 * Describes one rental listing as a success flag, a message and a single ResultBean holding every
 * detail field. The ResultBean mixes plain text, such as title, payType and orientation, with
 * numbers: room, hall and bathroom counts and totalFloor as ints, and price, area and coordinates
 * as doubles. It also carries contact fields, a follow state split over isCollected and collectId,
 * and a list of MatchingBean name and url pairs. Nothing here validates or derives values; each
 * getter returns what its setter last stored.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 租房详情
 */
public class RentHouseDetailsEntity {

    private boolean success;
    private String message;
    /**
     * Null until setResult runs, so callers check it before reading any detail field.
     */
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Distinct from RentHouseEntity's list item type, even though both hold housingId, title,
     * builtArea, orientation, totalPrice and filePath. This one has more fields and no apartment
     * string.
     */
    public static class ResultBean {

        private String housingId;
        private String title;
        /**
         * A double; an unset value reads 0.0, the same as a listed price of zero.
         */
        private double totalPrice;
        private String payType;
        /**
         * payType and rentType are free text; no allowed set of values is enforced here.
         */
        private String rentType;
        /**
         * roomNum, hallNum and bathroomNum are separate ints; a layout of 3 rooms, 2 halls and 1
         * bath is held as 3, 2 and 1, and no combined label is kept here.
         */
        private int roomNum;
        private int hallNum;
        private int bathroomNum;
        private double builtArea;
        private String orientation;
        /**
         * Text next to the int totalFloor, so the two are not checked against each other.
         */
        private String floorType;
        private int totalFloor;
        private String renovation;
        /**
         * Kept as text; no date parsing happens here.
         */
        private String updateDate;
        private String description;
        private String communityId;
        private String communityName;
        /**
         * Both the id and the name are plain strings; the id is not numeric here, unlike
         * PianQuEntity's int precinctId.
         */
        private String distinctId;
        private String distinctName;
        private String address;
        /**
         * latitude and longitude are doubles that default to 0.0, which is a valid coordinate, so
         * an unset pair cannot be told from a real point at 0, 0.
         */
        private double latitude;
        private double longitude;
        /**
         * One path string, unlike the matching list, which holds several name and url pairs.
         */
        private String filePath;
        private String phone;
        private String easemobId;
        /**
         * A String rather than a boolean, so callers compare its text instead of testing it
         * directly; collectId sits beside it.
         */
        private String isCollected;
        private String collectId;
        /**
         * Null until set; the list is returned as the same reference, so edits through
         * getMatching() change this object.
         */
        private List<MatchingBean> matching;

        public String getHousingId() {
            return housingId;
        }

        public void setHousingId(String housingId) {
            this.housingId = housingId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getRentType() {
            return rentType;
        }

        public void setRentType(String rentType) {
            this.rentType = rentType;
        }

        public int getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(int roomNum) {
            this.roomNum = roomNum;
        }

        public int getHallNum() {
            return hallNum;
        }

        public void setHallNum(int hallNum) {
            this.hallNum = hallNum;
        }

        public int getBathroomNum() {
            return bathroomNum;
        }

        public void setBathroomNum(int bathroomNum) {
            this.bathroomNum = bathroomNum;
        }

        public double getBuiltArea() {
            return builtArea;
        }

        public void setBuiltArea(double builtArea) {
            this.builtArea = builtArea;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public String getFloorType() {
            return floorType;
        }

        public void setFloorType(String floorType) {
            this.floorType = floorType;
        }

        public int getTotalFloor() {
            return totalFloor;
        }

        public void setTotalFloor(int totalFloor) {
            this.totalFloor = totalFloor;
        }

        public String getRenovation() {
            return renovation;
        }

        public void setRenovation(String renovation) {
            this.renovation = renovation;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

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

        public String getDistinctId() {
            return distinctId;
        }

        public void setDistinctId(String distinctId) {
            this.distinctId = distinctId;
        }

        public String getDistinctName() {
            return distinctName;
        }

        public void setDistinctName(String distinctName) {
            this.distinctName = distinctName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEasemobId() {
            return easemobId;
        }

        public void setEasemobId(String easemobId) {
            this.easemobId = easemobId;
        }

        public String getIsCollected() {
            return isCollected;
        }

        public void setIsCollected(String isCollected) {
            this.isCollected = isCollected;
        }

        public String getCollectId() {
            return collectId;
        }

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }

        public List<MatchingBean> getMatching() {
            return matching;
        }

        public void setMatching(List<MatchingBean> matching) {
            this.matching = matching;
        }

        /**
         * Each entry pairs a name with a url, both plain strings; nothing here checks the url
         * form.
         */
        public static class MatchingBean {

            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
