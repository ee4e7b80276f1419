/*
 * Holds the discounted-house detail response: the success flag and the message sit on the outer
 * object, and every house field sits in the nested ResultBean. Values only pass in and out through
 * getters and setters, with no checks and no conversion.
 */
package com.velrelor.househrb.discount.entity;

/**
 * 优惠房源详情
 */
public class DiscountHouseEntity {

    /**
     * Stays false until it is set, so an object that was never filled reads as a failure.
     */
    private boolean success;
    private String message;
    /**
     * Null until set, so callers must check getResult() before they read any house field.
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
     * Ids, names, sizes and counts are all kept as String, and only two prices are double, so any
     * arithmetic on the other fields first has to parse them and handle null.
     */
    public static class ResultBean {

        /**
         * The seven ids from projectId to houseId are plain strings; nothing here checks their
         * format or whether they agree with each other.
         */
        private String projectId;
        private String zjProjectId;
        private String propertyId;
        private String buildingId;
        private String unitId;
        private String floorId;
        private String houseId;
        /**
         * Display names for the project, building, unit and house; each one stays null until it is
         * set.
         */
        private String projectName;
        private String buildingName;
        private String unitName;
        private String houseName;
        private String buildingArea;
        /**
         * Primitive doubles start at 0.0, so an unset price cannot be told apart from a real price
         * of zero.
         */
        private double totalPrice;
        private double specialHousePrice;
        /**
         * averagePrice is a String although the two prices above are double; Double.parseDouble on
         * it throws NullPointerException on null and NumberFormatException on text that is not a
         * number.
         */
        private String averagePrice;
        /**
         * room, hall and bath are strings; showing them needs no parsing, but counting with them
         * does.
         */
        private String room;
        private String hall;
        private String bath;
        private String orientation;
        /**
         * floorNum and totalFloor are strings, so floors must be parsed before they are compared:
         * compared as text, "10" comes before "9".
         */
        private String floorNum;
        private String totalFloor;
        private String unitNumber;
        private String completeDistance;
        private String buildingTypeName;
        private String heatingName;
        private String houseTypeName;
        /**
         * houselayouPicture and kfsTelephone are stored exactly as given; nothing here checks the
         * path or the number.
         */
        private String houselayouPicture;
        private String kfsTelephone;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getZjProjectId() {
            return zjProjectId;
        }

        public void setZjProjectId(String zjProjectId) {
            this.zjProjectId = zjProjectId;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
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

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        /**
         * Returns the raw double; formatting is left to the caller, since String.valueOf(120.0)
         * gives "120.0".
         */
        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Reads back exactly what was set: setting 98.5 returns 98.5, and an unset value returns
         * 0.0.
         */
        public double getSpecialHousePrice() {
            return specialHousePrice;
        }

        public void setSpecialHousePrice(double specialHousePrice) {
            this.specialHousePrice = specialHousePrice;
        }

        public String getAveragePrice() {
            return averagePrice;
        }

        public void setAveragePrice(String averagePrice) {
            this.averagePrice = averagePrice;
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

        public String getFloorNum() {
            return floorNum;
        }

        public void setFloorNum(String floorNum) {
            this.floorNum = floorNum;
        }

        public String getTotalFloor() {
            return totalFloor;
        }

        public void setTotalFloor(String totalFloor) {
            this.totalFloor = totalFloor;
        }

        public String getUnitNumber() {
            return unitNumber;
        }

        public void setUnitNumber(String unitNumber) {
            this.unitNumber = unitNumber;
        }

        public String getCompleteDistance() {
            return completeDistance;
        }

        public void setCompleteDistance(String completeDistance) {
            this.completeDistance = completeDistance;
        }

        public String getBuildingTypeName() {
            return buildingTypeName;
        }

        public void setBuildingTypeName(String buildingTypeName) {
            this.buildingTypeName = buildingTypeName;
        }

        public String getHeatingName() {
            return heatingName;
        }

        public void setHeatingName(String heatingName) {
            this.heatingName = heatingName;
        }

        public String getHouseTypeName() {
            return houseTypeName;
        }

        public void setHouseTypeName(String houseTypeName) {
            this.houseTypeName = houseTypeName;
        }

        public String getHouselayouPicture() {
            return houselayouPicture;
        }

        public void setHouselayouPicture(String houselayouPicture) {
            this.houselayouPicture = houselayouPicture;
        }

        public String getKfsTelephone() {
            return kfsTelephone;
        }

        public void setKfsTelephone(String kfsTelephone) {
            this.kfsTelephone = kfsTelephone;
        }
    }
}
