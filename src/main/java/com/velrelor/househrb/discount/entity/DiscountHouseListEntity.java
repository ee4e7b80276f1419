/*
 * Holds the discounted-house list response: success and message at the top, and under result a
 * list of RecordsBean, one for each house. Each record repeats the detail's ids, names, floor and
 * layout fields, and adds its own set of prices and a filePath.
 */
package com.velrelor.househrb.discount.entity;

import java.util.List;

/**
 * 优惠房源列表
 */
public class DiscountHouseListEntity {

    /**
     * Stays false until it is set, so a response that was never filled reads as failed.
     */
    private boolean success;
    private String message;
    /**
     * May be null; check it before calling getRecords.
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

    public static class ResultBean {

        /**
         * The list is stored and returned as the same object, not a copy, so changing the list
         * that getRecords returns changes this entity; it may be null rather than empty.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * The five ids from projectId to houseId are plain strings, null when not set, with no
             * format check.
             */
            private String projectId;
            private String buildingId;
            private String unitId;
            private String floorId;
            private String houseId;
            private String projectName;
            private String buildingName;
            private String unitName;
            private String houseName;
            /**
             * floorNum, room, hall and bath are strings; using them as numbers needs parsing, and
             * sorting them as text puts "10" before "9".
             */
            private String floorNum;
            private String room;
            private String hall;
            private String bath;
            private String orientation;
            /**
             * A primitive double, so an unset differrencePrice reads 0.0, the same as a real zero.
             */
            private double differrencePrice;
            private double presentPrice;
            /**
             * averagePrice is text while the other two prices are double; Double.parseDouble on it
             * throws NumberFormatException on non-numeric text and NullPointerException on null.
             */
            private String averagePrice;
            /**
             * filePath is kept as it was set; this class neither builds it nor checks it.
             */
            private String filePath;

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getBuildingId() {
                return buildingId;
            }

            public void setBuildingId(String buildingId) {
                this.buildingId = buildingId;
            }

            public String getUnitId() {
                return unitId;
            }

            public void setUnitId(String unitId) {
                this.unitId = unitId;
            }

            public String getFloorId() {
                return floorId;
            }

            public void setFloorId(String floorId) {
                this.floorId = floorId;
            }

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getBuildingName() {
                return buildingName;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getHouseName() {
                return houseName;
            }

            public void setHouseName(String houseName) {
                this.houseName = houseName;
            }

            public String getFloorNum() {
                return floorNum;
            }

            public void setFloorNum(String floorNum) {
                this.floorNum = floorNum;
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

            public String getOrientation() {
                return orientation;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            /**
             * Returned as stored: a record set with presentPrice 98.5 and differrencePrice 1.5
             * reads back exactly those values, and nothing here works one out from the other.
             */
            public double getDifferrencePrice() {
                return differrencePrice;
            }

            public void setDifferrencePrice(double differrencePrice) {
                this.differrencePrice = differrencePrice;
            }

            public double getPresentPrice() {
                return presentPrice;
            }

            public void setPresentPrice(double presentPrice) {
                this.presentPrice = presentPrice;
            }

            public String getAveragePrice() {
                return averagePrice;
            }

            public void setAveragePrice(String averagePrice) {
                this.averagePrice = averagePrice;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }
        }
    }
}
