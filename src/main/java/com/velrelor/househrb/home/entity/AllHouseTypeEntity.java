/*
 * Plain holder for a layout list response. It has a success flag and a result that wraps the
 * records, and each record names one layout with its room, hall and bath values as text, a build
 * area and a picture reference.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 楼盘某一户型分类下的户型列表
 */
public class AllHouseTypeEntity {

    /**
     * As a primitive, success is false until set, so a response with no flag reads as failure.
     */
    private boolean success;
    private ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * records can be null even when success is true, because nothing here ties the two
         * together, so check both.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String layoutName;
            private String room;
            private String hall;
            private String bath;
            /**
             * buildArea is a double, so 89.5 keeps its fraction, but a whole value such as 90
             * prints as 90.0 unless it is formatted.
             */
            private double buildArea;
            /**
             * When Gson fills this class, as it fills NewHouseImageEntity in
             * NewHouseImageActivity, the field name is the JSON key, so the spelling
             * houselayouPicture must stay as it is.
             */
            private String houselayouPicture;

            public String getLayoutName() {
                return layoutName;
            }

            public void setLayoutName(String layoutName) {
                this.layoutName = layoutName;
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

            public double getBuildArea() {
                return buildArea;
            }

            public void setBuildArea(double buildArea) {
                this.buildArea = buildArea;
            }

            public String getHouselayouPicture() {
                return houselayouPicture;
            }

            public void setHouselayouPicture(String houselayouPicture) {
                this.houselayouPicture = houselayouPicture;
            }
        }
    }
}
