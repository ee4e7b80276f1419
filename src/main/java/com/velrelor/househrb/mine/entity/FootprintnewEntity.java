/*
 * Holds the browsing history as a list of days, each ResultBean giving a day string daildate and
 * its RecordBean list. One RecordBean type covers every kind of house, so it carries both
 * single-house fields (housingId, community, title, orientation, area, apartment, prices, pic,
 * characteristic) and project fields (projectId, name, address, average price, area range, room).
 * houseType tells a reader which set applies. Callers walk result, then each day's record, to
 * build grouped rows.
 */
package com.velrelor.househrb.mine.entity;

import java.util.List;

/**
 * Browsing history grouped by day; each day holds the houses seen (houseType 0 sale,
 * 1 rental, 3 new project).
 */
public class FootprintnewEntity {

    /**
     * False by default, so an unfilled object reads as failure.
     */
    private boolean success;
    private String message;
    /**
     * One entry per day, in the order given; null when unset and empty when there is no history.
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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The day is a string, so grouping and sorting treat it as text unless it is parsed.
         */
        private String daildate;
        /**
         * Null when unset; the day's records must be checked before counting rows.
         */
        private List<RecordBean> record;

        public String getDaildate() {
            return daildate;
        }

        public void setDaildate(String daildate) {
            this.daildate = daildate;
        }

        public List<RecordBean> getRecord() {
            return record;
        }

        public void setRecord(List<RecordBean> record) {
            this.record = record;
        }

        public static class RecordBean {

            /**
             * An int code, unlike the string housingType in CollectEntity; 2 and any other value
             * fall outside the three codes listed for this type.
             */
            private int houseType;
            private String housingId;
            private String communityId;
            private String communityName;
            private String title;
            private String orientation;
            /**
             * builtArea, totalPrice and unitPrice are doubles defaulting to 0.0, so an absent
             * value reads as zero.
             */
            private double builtArea;
            private String apartment;
            private double totalPrice;
            private double unitPrice;
            /**
             * The picture is kept under the name pic, while CollectEntity rows use filePath, so
             * code shared between them must read each through its own getter.
             */
            private String pic;
            private String characteristic;
            /**
             * projectId, projectName and projectAddress are strings and stay null when a row sets
             * none of them.
             */
            private String projectId;
            private String projectName;
            private String projectAddress;
            /**
             * A double that reads 0.0 when absent, which cannot be told apart from a real zero.
             */
            private double averagePrice;
            /**
             * minarea and maxarea bound the area range, both read 0.0 when absent, and nothing
             * here checks that minarea is at most maxarea; for a range of 89.5 to 120.0 a reader
             * gets both ends exactly as stored.
             */
            private double minarea;
            private double maxarea;
            /**
             * A single string; any split into room counts is up to the reader.
             */
            private String room;

            public int getHouseType() {
                return houseType;
            }

            public void setHouseType(int houseType) {
                this.houseType = houseType;
            }

            public String getHousingId() {
                return housingId;
            }

            public void setHousingId(String housingId) {
                this.housingId = housingId;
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getOrientation() {
                return orientation;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            public double getBuiltArea() {
                return builtArea;
            }

            public void setBuiltArea(double builtArea) {
                this.builtArea = builtArea;
            }

            public String getApartment() {
                return apartment;
            }

            public void setApartment(String apartment) {
                this.apartment = apartment;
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

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getCharacteristic() {
                return characteristic;
            }

            public void setCharacteristic(String characteristic) {
                this.characteristic = characteristic;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getProjectAddress() {
                return projectAddress;
            }

            public void setProjectAddress(String projectAddress) {
                this.projectAddress = projectAddress;
            }

            public double getAveragePrice() {
                return averagePrice;
            }

            public void setAveragePrice(double averagePrice) {
                this.averagePrice = averagePrice;
            }

            public double getMinarea() {
                return minarea;
            }

            public void setMinarea(double minarea) {
                this.minarea = minarea;
            }

            public double getMaxarea() {
                return maxarea;
            }

            public void setMaxarea(double maxarea) {
                this.maxarea = maxarea;
            }

            public String getRoom() {
                return room;
            }

            public void setRoom(String room) {
                this.room = room;
            }
        }
    }
}
