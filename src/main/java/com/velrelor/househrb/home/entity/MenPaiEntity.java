/*
 * Holds a list of ResultBean rows, each describing one door with house, floor, totalFloor and
 * buildingArea, all kept as strings.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 单元下的门牌列表
 */
public class MenPaiEntity {

    /**
     * Stored and returned by reference with no copy.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Every field in this row is a String, so comparing floors or areas numerically needs
         * parsing first; for example "9" sorts after "10" as text.
         */
        private String house;
        private String floor;
        private String totalFloor;
        private String buildingArea;

        public String getHouse() {
            return house;
        }

        public void setHouse(String house) {
            this.house = house;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getTotalFloor() {
            return totalFloor;
        }

        public void setTotalFloor(String totalFloor) {
            this.totalFloor = totalFloor;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }
    }
}
