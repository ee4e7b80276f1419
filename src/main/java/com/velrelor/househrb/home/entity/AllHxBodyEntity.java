/*
 * Holds one response made of a status part (success flag, message, numeric code, timestamp) and a
 * list of layout records, each a ResultBean with area, room, hall and bath text, orientation, sale
 * state and prices. Every member is a plain get/set pair with no checks or derived values, so the
 * object is filled field by field after construction and read back in any order. A ResultBean
 * needs no outer instance because it is a static nested class.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

public class AllHxBodyEntity {

    /**
     * Defaults to false, and code defaults to 0, so an object that was never filled reads as
     * unsuccessful with code 0 instead of failing.
     */
    private boolean success;
    private String message;
    private int code;
    private long timestamp;
    /**
     * Null until setResult is called, so callers must check for null as well as for an empty list
     * before iterating.
     */
    private List<ResultBean> result;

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
     * Returns the stored list itself, not a copy, so adding or removing entries through the
     * returned reference changes this object.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Keeps the caller's reference as is; null is accepted and later returned unchanged by
     * getResult.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Numeric fields start at 0 and text fields at null. Room, hall and bath are separate
         * strings beside the combined roomHallBath, and nothing here keeps them consistent.
         */
        private String layoutId;
        private double buildArea;
        private String houselayoutDistribution;
        private String room;
        private String hall;
        private String roomHallBath;
        private String layoutName;
        private String orientation;
        private String orientationName;
        private String saleState;
        /**
         * averagePrice is an int, so it holds no fractional part, while totalPrice and buildArea
         * are doubles; no field is computed from the others.
         */
        private double totalPrice;
        private int averagePrice;
        private String projectId;
        private String houselayouPicture;
        private String bath;
        private String remarks;
        /**
         * An int, not a boolean, so any integer is stored; no value is checked or mapped to a
         * meaning here.
         */
        private int mainHouselayout;

        public int getMainHouselayout() {
            return mainHouselayout;
        }

        public void setMainHouselayout(int mainHouselayout) {
            this.mainHouselayout = mainHouselayout;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getHall() {
            return hall;
        }

        public void setHall(String hall) {
            this.hall = hall;
        }

        public String getRoomHallBath() {
            return roomHallBath;
        }

        public void setRoomHallBath(String roomHallBath) {
            this.roomHallBath = roomHallBath;
        }

        public String getLayoutId() {
            return layoutId;
        }

        public void setLayoutId(String layoutId) {
            this.layoutId = layoutId;
        }

        public double getBuildArea() {
            return buildArea;
        }

        public void setBuildArea(double buildArea) {
            this.buildArea = buildArea;
        }

        public String getHouselayoutDistribution() {
            return houselayoutDistribution;
        }

        public void setHouselayoutDistribution(String houselayoutDistribution) {
            this.houselayoutDistribution = houselayoutDistribution;
        }

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public String getLayoutName() {
            return layoutName;
        }

        public void setLayoutName(String layoutName) {
            this.layoutName = layoutName;
        }

        public String getOrientationName() {
            return orientationName;
        }

        public void setOrientationName(String orientationName) {
            this.orientationName = orientationName;
        }

        public String getSaleState() {
            return saleState;
        }

        public void setSaleState(String saleState) {
            this.saleState = saleState;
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

        public String getBath() {
            return bath;
        }

        public void setBath(String bath) {
            this.bath = bath;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getHouselayouPicture() {
            return houselayouPicture;
        }

        public void setHouselayouPicture(String houselayouPicture) {
            this.houselayouPicture = houselayouPicture;
        }
    }
}
