/*
 * Holds a list of discounted projects behind a success flag and a message, with the records nested
 * one level down inside a result object. Getters and setters only store and return values. Reading
 * a record means going through getResult().getRecords(), and each level is null until set.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 特价楼盘列表
 */
public class TeJiaEntity {

    /**
     * Defaults to false, so an object that was never filled reads as a failed call.
     */
    private boolean success;
    private String message;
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
         * Wrapped in its own object, unlike the permit list whose result is the list itself, so
         * code reading both must use different paths.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String projectId;
            private String projectName;
            private String projectAddress;
            private String title;
            /**
             * The discount is text, not a number, so sums or comparisons on it need parsing first.
             */
            private String preferentialCost;
            /**
             * Minimum and maximum area are set separately and nothing checks that the minimum is
             * not above the maximum; both default to 0.0.
             */
            private double minBuildArea;
            private double maxBuildArea;
            /**
             * Rooms, halls and baths come as one string here, whereas the second-hand detail
             * entity keeps them as three ints, so shared display code must handle both forms.
             */
            private String roomHallBath;
            /**
             * One file path per record, stored as given.
             */
            private String filePath;
            private String features;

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPreferentialCost() {
                return preferentialCost;
            }

            public void setPreferentialCost(String preferentialCost) {
                this.preferentialCost = preferentialCost;
            }

            public double getMinBuildArea() {
                return minBuildArea;
            }

            public void setMinBuildArea(double minBuildArea) {
                this.minBuildArea = minBuildArea;
            }

            public double getMaxBuildArea() {
                return maxBuildArea;
            }

            public void setMaxBuildArea(double maxBuildArea) {
                this.maxBuildArea = maxBuildArea;
            }

            public String getRoomHallBath() {
                return roomHallBath;
            }

            public void setRoomHallBath(String roomHallBath) {
                this.roomHallBath = roomHallBath;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getFeatures() {
                return features;
            }

            public void setFeatures(String features) {
                this.features = features;
            }
        }
    }
}
