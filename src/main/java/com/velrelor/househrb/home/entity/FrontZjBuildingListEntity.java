/*
 * Holds one response with the same status part (success flag, message, numeric code, timestamp)
 * and a list of building records, each a ResultBean of counts, floors, names and identifiers.
 * Every member is a plain get/set pair without validation or computation, so the object is filled
 * field by field and read back in any order. Most counts and floor values are strings and several
 * fields are typed Object, so callers decide how to parse or cast them.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

public class FrontZjBuildingListEntity {

    private boolean success;
    private String message;
    private int code;
    private long timestamp;
    /**
     * Null until set; getResult hands back this same list, so any caller holding it shares and can
     * modify this object's contents.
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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Area, household, floor and house counts are strings, so arithmetic needs parsing with
         * null and non-numeric text handled by the caller: Integer.parseInt on a totalFloor of
         * "18" gives 18, but on null it throws NumberFormatException.
         */
        private String allowAreaAmount;
        private String allowHouseholdsAmount;
        /**
         * Typed Object, so this field keeps whatever value is set, whether a string, number, map
         * or null, and its getter returns it uncast; callers must check the runtime type before
         * use.
         */
        private Object buildingExtensionId;
        private String buildingId;
        private String buildingName;
        private String buildStructure;
        private String downFloor;
        private Object edit;
        /**
         * One of only two int fields in the record, so it reads 0 when never set, while the string
         * counts read null.
         */
        private int houseNumberOfFloor;
        private Object isScale;
        private Object move;
        private String onSaleHouseNumber;
        private Object position;
        /**
         * projectId is an Object while zjProjectId and propertyId are strings; they are separate
         * fields and no link between them is kept here.
         */
        private Object projectId;
        private String propertyId;
        private Object scale;
        private Object text;
        /**
         * totalFloor, upFloor and downFloor are independent strings; nothing here checks that the
         * total matches the other two.
         */
        private String totalFloor;
        private String totalHouseNum;
        private int unitNumber;
        private String upFloor;
        private String zjProjectId;

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public String getZjProjectId() {
            return zjProjectId;
        }

        public void setZjProjectId(String zjProjectId) {
            this.zjProjectId = zjProjectId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getAllowHouseholdsAmount() {
            return allowHouseholdsAmount;
        }

        public void setAllowHouseholdsAmount(String allowHouseholdsAmount) {
            this.allowHouseholdsAmount = allowHouseholdsAmount;
        }

        public String getAllowAreaAmount() {
            return allowAreaAmount;
        }

        public void setAllowAreaAmount(String allowAreaAmount) {
            this.allowAreaAmount = allowAreaAmount;
        }

        public String getTotalFloor() {
            return totalFloor;
        }

        public void setTotalFloor(String totalFloor) {
            this.totalFloor = totalFloor;
        }

        public String getUpFloor() {
            return upFloor;
        }

        public void setUpFloor(String upFloor) {
            this.upFloor = upFloor;
        }

        public String getDownFloor() {
            return downFloor;
        }

        public void setDownFloor(String downFloor) {
            this.downFloor = downFloor;
        }

        public String getTotalHouseNum() {
            return totalHouseNum;
        }

        public void setTotalHouseNum(String totalHouseNum) {
            this.totalHouseNum = totalHouseNum;
        }

        public String getOnSaleHouseNumber() {
            return onSaleHouseNumber;
        }

        public void setOnSaleHouseNumber(String onSaleHouseNumber) {
            this.onSaleHouseNumber = onSaleHouseNumber;
        }

        public String getBuildStructure() {
            return buildStructure;
        }

        public void setBuildStructure(String buildStructure) {
            this.buildStructure = buildStructure;
        }

        public Object getBuildingExtensionId() {
            return buildingExtensionId;
        }

        /**
         * Accepts any reference type or null without conversion, so the stored value keeps exactly
         * the type the caller passed in.
         */
        public void setBuildingExtensionId(Object buildingExtensionId) {
            this.buildingExtensionId = buildingExtensionId;
        }

        public int getHouseNumberOfFloor() {
            return houseNumberOfFloor;
        }

        public void setHouseNumberOfFloor(int houseNumberOfFloor) {
            this.houseNumberOfFloor = houseNumberOfFloor;
        }

        public int getUnitNumber() {
            return unitNumber;
        }

        public void setUnitNumber(int unitNumber) {
            this.unitNumber = unitNumber;
        }

        public Object getProjectId() {
            return projectId;
        }

        public void setProjectId(Object projectId) {
            this.projectId = projectId;
        }

        public Object getPosition() {
            return position;
        }

        public void setPosition(Object position) {
            this.position = position;
        }

        public Object getText() {
            return text;
        }

        public void setText(Object text) {
            this.text = text;
        }

        public Object getEdit() {
            return edit;
        }

        public void setEdit(Object edit) {
            this.edit = edit;
        }

        public Object getMove() {
            return move;
        }

        public void setMove(Object move) {
            this.move = move;
        }

        /**
         * An Object rather than a boolean, so its value cannot serve as a condition without a null
         * check and a cast.
         */
        public Object getIsScale() {
            return isScale;
        }

        public void setIsScale(Object isScale) {
            this.isScale = isScale;
        }

        public Object getScale() {
            return scale;
        }

        public void setScale(Object scale) {
            this.scale = scale;
        }
    }
}
