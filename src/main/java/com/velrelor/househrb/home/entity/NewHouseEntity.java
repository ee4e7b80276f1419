/*
 * Holds one paged list reply as plain mutable data. An outer holder (success, message, code,
 * timestamp) wraps a ResultBeanX, which carries paging counters and a list of ResultBean summary
 * rows. Values only go in through setters and come out through getters, with no computation,
 * validation or copying. Callers reach the rows through getResult().getResult(), checking both
 * steps for null, since every reference field starts as null and every number as 0.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

public class NewHouseEntity {

    private boolean success;
    private String message;
    private int code;
    /**
     * The outer result is a ResultBeanX whose own result field is the row list, so the same name
     * refers to two different levels of nesting.
     */
    private ResultBeanX result;
    /**
     * Stored unchanged as a long; 0 means either a zero value or a value that was never set.
     */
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
     * total, pageNo and pageSize are stored exactly as given. Nothing checks that the list length
     * fits pageSize or that pageNo is in range: with total 45 and pageSize 10, pageNo 7 and a list
     * of any length are still accepted.
     */
    public static class ResultBeanX {

        private int total;
        private int pageNo;
        private int pageSize;
        /**
         * Stored by reference and returned without copying. It stays null until setResult is
         * called, so an empty reply differs from an unset field only if the caller sets an empty
         * list.
         */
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

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * A different class from NewHouseDetailsEntity.ResultBean despite the same simple name.
         * Fields such as projectId, lat, lng and averagePrice appear in both, but nothing converts
         * or links one to the other.
         */
        public static class ResultBean {

            private int districtId;
            private String projectName;
            private String projectAddress;
            /**
             * lat and lng default to 0.0, a valid coordinate, so an unset position cannot be told
             * apart from a real one here.
             */
            private double lng;
            private double lat;
            /**
             * averagePrice is an int, so fractional prices must be cast before setting. unit is a
             * separate String, and no method combines the two.
             */
            private int averagePrice;
            private String auditStatus;
            private String salesStatus;
            private String zjProjectId;
            private String openingTime;
            private String dataType;
            private String room;
            /**
             * minarea and maxarea are independent ints: nothing keeps minarea at or below maxarea,
             * and both read 0 when unset.
             */
            private int minarea;
            private int maxarea;
            private String filePath;
            private int precinctId;   //小区id
            private int schoolId;    //学区id
            /**
             * djsnum, gzsnum and sssnum are plain int counters read back unchanged; each is 0
             * until set, and none is derived from the others or from total.
             */
            private int djsnum;
            private int gzsnum;
            private int sssnum;
            private String features;
            private String contactTel;
            private String districtName;
            /**
             * Typed Object here but String in NewHouseDetailsEntity.ResultBean, so a value cannot
             * be passed between the two without a cast or conversion.
             */
            private Object nonresidentialType;
            private String unit;
            private String recordName;
            /**
             * projectId and zjProjectId are separate Strings with separate setters; setting one
             * never fills in the other.
             */
            private String projectId;

            public String getOpeningTime() {
                return openingTime;
            }

            public void setOpeningTime(String openingTime) {
                this.openingTime = openingTime;
            }

            public int getDjsnum() {
                return djsnum;
            }

            public void setDjsnum(int djsnum) {
                this.djsnum = djsnum;
            }

            public String getContactTel() {
                return contactTel;
            }

            public void setContactTel(String contactTel) {
                this.contactTel = contactTel;
            }

            public String getFeatures() {
                return features;
            }

            public void setFeatures(String features) {
                this.features = features;
            }

            public int getSssnum() {
                return sssnum;
            }

            public void setSssnum(int sssnum) {
                this.sssnum = sssnum;
            }

            public int getPrecinctId() {
                return precinctId;
            }

            public void setPrecinctId(int precinctId) {
                this.precinctId = precinctId;
            }

            public int getGzsnum() {
                return gzsnum;
            }

            public void setGzsnum(int gzsnum) {
                this.gzsnum = gzsnum;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public String getDistrictName() {
                return districtName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public double getLng() {
                return lng;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public String getDataType() {
                return dataType;
            }

            public void setDataType(String dataType) {
                this.dataType = dataType;
            }

            public int getMaxarea() {
                return maxarea;
            }

            public void setMaxarea(int maxarea) {
                this.maxarea = maxarea;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getRoom() {
                return room;
            }

            public void setRoom(String room) {
                this.room = room;
            }

            public int getMinarea() {
                return minarea;
            }

            public void setMinarea(int minarea) {
                this.minarea = minarea;
            }

            public Object getNonresidentialType() {
                return nonresidentialType;
            }

            public void setNonresidentialType(Object nonresidentialType) {
                this.nonresidentialType = nonresidentialType;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getDistrictId() {
                return districtId;
            }

            public void setDistrictId(int districtId) {
                this.districtId = districtId;
            }

            public String getRecordName() {
                return recordName;
            }

            public void setRecordName(String recordName) {
                this.recordName = recordName;
            }

            public String getProjectAddress() {
                return projectAddress;
            }

            public void setProjectAddress(String projectAddress) {
                this.projectAddress = projectAddress;
            }

            public String getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(String auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getSalesStatus() {
                return salesStatus;
            }

            public void setSalesStatus(String salesStatus) {
                this.salesStatus = salesStatus;
            }

            public int getAveragePrice() {
                return averagePrice;
            }

            public void setAveragePrice(int averagePrice) {
                this.averagePrice = averagePrice;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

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
        }
    }
}
