/*
 * Holds a page of new-project listings in the same result-then-records nesting as the apartment
 * list. The outer object wraps one ResultBean, whose list of RecordsBean gives each project string
 * identifiers and names, a room description, an area range and an average price. All members are
 * plain getters and setters with no checks. Object fields are null and numeric fields are 0.0
 * until set.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 新楼盘列表
 */
public class BuildingHouseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * projectId is a String, so compare it with equals, not ==.
             */
            private String projectId;
            private String projectName;
            /**
             * room is free text, unlike the int room counts in the apartment records. It must be
             * parsed before any numeric comparison.
             */
            private String room;
            private String districtName;
            private String precinctName;
            /**
             * minarea and maxarea are independent fields. Nothing here enforces minarea <=
             * maxarea, and both read 0.0 when never set.
             */
            private double minarea;
            private double maxarea;
            /**
             * averagePrice is a double here, while the discount list keeps its averagePrice as a
             * String.
             */
            private double averagePrice;
            private String filePath;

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

            public String getRoom() {
                return room;
            }

            public void setRoom(String room) {
                this.room = room;
            }

            public String getDistrictName() {
                return districtName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public String getPrecinctName() {
                return precinctName;
            }

            public void setPrecinctName(String precinctName) {
                this.precinctName = precinctName;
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

            public double getAveragePrice() {
                return averagePrice;
            }

            public void setAveragePrice(double averagePrice) {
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
