/*
 * Holds one listing's details in two levels: the outer result carries a housing id and a list of
 * entries, and each entry holds the price, layout, floor, place, contact and saved-state fields.
 * Every setter stores its argument as is and every getter returns it, with no checks or
 * conversion, so object fields are null and number fields 0 until set. Nothing here ties entries
 * together or relates one field to another.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 二手房详情
 */
public class SecondHouseDetailsEntity {

    /**
     * Null until set; callers reach the entries through getResult().getResult(), so both levels
     * need a null check.
     */
    private ResultBeanX result;

    public ResultBeanX getResult() {
        return result;
    }

    public void setResult(ResultBeanX result) {
        this.result = result;
    }

    public static class ResultBeanX {

        /**
         * Kept at the wrapper level, not per entry, so every entry in the list shares this one id.
         */
        private String housing_id;
        /**
         * Has the same name as the outer field but is a list of entries; an empty list and a null
         * list are distinct states.
         */
        private List<ResultBean> result;

        public String getHousing_id() {
            return housing_id;
        }

        public void setHousing_id(String housing_id) {
            this.housing_id = housing_id;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String title;
            /**
             * Total price, unit price and built area are stored independently; nothing here
             * computes one from the others, so a changed area leaves the unit price as it was.
             */
            private double totalPrice;
            private double unitPrice;
            /**
             * Room, hall and bathroom counts are separate ints that default to 0, so a missing
             * count reads the same as a count of zero; a home with 3 rooms, 2 halls and 1 bath is
             * three fields, not one text.
             */
            private int roomNum;
            private int hallNum;
            private int bathroomNum;
            private double builtArea;
            private String aspect;
            /**
             * Floor level is text while total floors is an int, so the caller must turn the text
             * into a number before comparing the two.
             */
            private String floorLevel;
            private int totalFloor;
            /**
             * Build year stays text; any date arithmetic on it needs parsing first.
             */
            private String builtYear;
            private String userTypeDetail;
            private String description;
            /**
             * One string for all pictures; this class does not split it into a list.
             */
            private String pictures;
            private String address;
            private String communityId;
            private String distinctId;
            /**
             * Coordinates default to 0.0, a real point on the map, so reading these fields cannot
             * tell an unset position from one set to zero.
             */
            private double latitude;
            private double longitude;
            private String phone;
            private String easemobId;
            /**
             * Saved state is a string, not a boolean, so callers compare its text; collectId is a
             * separate field and is not cleared when this changes.
             */
            private String isCollected;
            private String collectId;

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

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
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

            public String getAspect() {
                return aspect;
            }

            public void setAspect(String aspect) {
                this.aspect = aspect;
            }

            public String getFloorLevel() {
                return floorLevel;
            }

            public void setFloorLevel(String floorLevel) {
                this.floorLevel = floorLevel;
            }

            public int getTotalFloor() {
                return totalFloor;
            }

            public void setTotalFloor(int totalFloor) {
                this.totalFloor = totalFloor;
            }

            public String getBuiltYear() {
                return builtYear;
            }

            public void setBuiltYear(String builtYear) {
                this.builtYear = builtYear;
            }

            public String getUserTypeDetail() {
                return userTypeDetail;
            }

            public void setUserTypeDetail(String userTypeDetail) {
                this.userTypeDetail = userTypeDetail;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getPictures() {
                return pictures;
            }

            public void setPictures(String pictures) {
                this.pictures = pictures;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCommunityId() {
                return communityId;
            }

            public void setCommunityId(String communityId) {
                this.communityId = communityId;
            }

            public String getDistinctId() {
                return distinctId;
            }

            public void setDistinctId(String distinctId) {
                this.distinctId = distinctId;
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
        }
    }
}
