/*
 * Holds the list of areas of one parking lot; each DataBean pairs an int area id and a name with
 * its plan image, and callers reach the rows only through data.
 */
package com.velrelor.househrb.home.parling.entity;

import java.util.List;

/**
 * Areas of a parking lot, each with its plan image.
 */
public class ParkingAreaEntity {

    /**
     * Null until set; an empty list means the lot has no areas, so readers should check both
     * before indexing.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int areaId;
        private String areaName;
        private String areaImg;

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAreaImg() {
            return areaImg;
        }

        public void setAreaImg(String areaImg) {
            this.areaImg = areaImg;
        }
    }
}
