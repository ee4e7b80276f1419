/*
 * Holds suggested new projects as a success flag and a ResultBeanX wrapper whose list holds one
 * ResultBean per project. Each item keeps project id, name, districtName and address, plus an int
 * average price with its unit string. It also holds an int area range, a room description and an
 * image path. Both the wrapper and its list start as null, so each of the two getResult() calls
 * needs a null check before get(i).
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 新楼盘猜你喜欢
 */
public class NewHouseLikeEntity {

    private boolean success;
    private ResultBeanX result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ResultBeanX getResult() {
        return result;
    }

    public void setResult(ResultBeanX result) {
        this.result = result;
    }

    /**
     * This inner wrapper adds no fields beyond the list; it only mirrors the nested shape of the
     * data.
     */
    public static class ResultBeanX {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String projectId;
            private String projectName;
            private String districtName;
            private String projectAddress;
            /**
             * An int, so a value of 0 cannot be told apart from one never set.
             */
            private int averagePrice;
            private String unit;
            /**
             * minarea and maxarea are ints with no check between them; with 70 and 120, a range of
             * 70 to 120 is read from the two fields.
             */
            private int minarea;
            private int maxarea;
            private String room;
            /**
             * One path per project; no list of images is kept at this level.
             */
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

            public String getDistrictName() {
                return districtName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public String getProjectAddress() {
                return projectAddress;
            }

            public void setProjectAddress(String projectAddress) {
                this.projectAddress = projectAddress;
            }

            public int getAveragePrice() {
                return averagePrice;
            }

            public void setAveragePrice(int averagePrice) {
                this.averagePrice = averagePrice;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getMinarea() {
                return minarea;
            }

            public void setMinarea(int minarea) {
                this.minarea = minarea;
            }

            public int getMaxarea() {
                return maxarea;
            }

            public void setMaxarea(int maxarea) {
                this.maxarea = maxarea;
            }

            public String getRoom() {
                return room;
            }

            public void setRoom(String room) {
                this.room = room;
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
