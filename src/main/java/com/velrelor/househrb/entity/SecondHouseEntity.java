/*
 * Holds a paged second-hand housing result as three nested classes with private fields and plain
 * getters and setters, and no logic of its own. The outer class carries a success flag, message,
 * code and timestamp around one ResultBeanX. That object holds pageNo, pageSize, total and a list
 * of ResultBean rows. A reader walks getResult().getResult() to reach the rows, and either step
 * returns null if nothing was set, because reference fields default to null.
 */
package com.velrelor.househrb.entity;

import java.util.List;

/**
 * 二手房
 */

public class SecondHouseEntity {

    /**
     * Fields keep Java defaults (false, null, 0, 0L) until a setter runs, and nothing here ties
     * code or timestamp to the value of success.
     */
    private boolean success;
    private String message;
    private int code;
    private ResultBeanX result;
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

    /**
     * Returns the stored reference rather than a copy, so changes made through it are seen by
     * every holder of this object.
     */
    public ResultBeanX getResult() {
        return result;
    }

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
     * Static nested, so it can be created and passed around without an outer SecondHouseEntity
     * instance.
     */
    public static class ResultBeanX {

        /**
         * The paging numbers are stored exactly as set. Nothing in this class checks that pageNo
         * is in range or that the list size agrees with pageSize or total.
         */
        private int pageNo;
        private int pageSize;
        private int total;
        private List<ResultBean> result;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Returns the list itself, so adding or removing rows through the returned list edits this
         * page in place.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One row of the page. Numeric fields default to 0 and text fields to null, so a roomNum
         * of 0 looks the same as one that was never set.
         */
        public static class ResultBean {

            private String housingId;
            private String communityId;
            private String communityName;
            private String distinctName;
            private String precinctName;
            private int roomNum;
            private int hallNum;
            private int bathroomNum;
            private String title;
            /**
             * floorLevel is free text, while totalFloor and currentFloor are ints; this class does
             * not derive either form from the other.
             */
            private String floorLevel;
            private int totalFloor;
            private int currentFloor;
            private String aspect;
            private double builtArea;
            /**
             * Typed as Object, so a caller must check the runtime type before casting; apartment
             * below works the same way.
             */
            private Object characteristic;
            private String userType;
            private double unitPrice;
            private String status;
            private int schoolId;
            private Object apartment;
            /**
             * pictures is a single String, not a list.
             */
            private String pictures;

            public String getPictures() {
                return pictures;
            }

            public void setPictures(String pictures) {
                this.pictures = pictures;
            }

            public int getRoomNum() {
                return roomNum;
            }

            public void setRoomNum(int roomNum) {
                this.roomNum = roomNum;
            }

            public String getDistinctName() {
                return distinctName;
            }

            public void setDistinctName(String distinctName) {
                this.distinctName = distinctName;
            }

            public String getAspect() {
                return aspect;
            }

            public void setAspect(String aspect) {
                this.aspect = aspect;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public int getTotalFloor() {
                return totalFloor;
            }

            public void setTotalFloor(int totalFloor) {
                this.totalFloor = totalFloor;
            }

            public String getHousingId() {
                return housingId;
            }

            public void setHousingId(String housingId) {
                this.housingId = housingId;
            }

            public String getCommunityName() {
                return communityName;
            }

            public void setCommunityName(String communityName) {
                this.communityName = communityName;
            }

            public int getCurrentFloor() {
                return currentFloor;
            }

            public void setCurrentFloor(int currentFloor) {
                this.currentFloor = currentFloor;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public String getCommunityId() {
                return communityId;
            }

            public void setCommunityId(String communityId) {
                this.communityId = communityId;
            }

            public double getBuiltArea() {
                return builtArea;
            }

            public void setBuiltArea(int builtArea) {
                this.builtArea = builtArea;
            }

            public Object getApartment() {
                return apartment;
            }

            public void setApartment(Object apartment) {
                this.apartment = apartment;
            }

            public int getHallNum() {
                return hallNum;
            }

            public void setHallNum(int hallNum) {
                this.hallNum = hallNum;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Declared after several methods. Java field order inside a class does not affect its
             * getters and setters, and the field starts at 0.0.
             */
            private double totalPrice;

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(int unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getPrecinctName() {
                return precinctName;
            }

            public void setPrecinctName(String precinctName) {
                this.precinctName = precinctName;
            }

            public int getBathroomNum() {
                return bathroomNum;
            }

            public void setBathroomNum(int bathroomNum) {
                this.bathroomNum = bathroomNum;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(int totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getFloorLevel() {
                return floorLevel;
            }

            public void setFloorLevel(String floorLevel) {
                this.floorLevel = floorLevel;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Object getCharacteristic() {
                return characteristic;
            }

            public void setCharacteristic(Object characteristic) {
                this.characteristic = characteristic;
            }
        }
    }
}
