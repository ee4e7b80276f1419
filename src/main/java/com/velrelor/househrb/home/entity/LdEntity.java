/*
 * Holds a list of ResultBean rows, each pairing a building id and name with a unit id and name,
 * plus numeric area and total price. There is no success flag, so the list is the whole payload.
 * The list is returned and replaced as the same reference.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 预订选房：楼栋、单元、房号列表
 */
public class LdEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String buildingId;
        private String buildingName;
        private String unitId;
        private String unitName;
        /**
         * A double here, while MenPaiEntity keeps its buildingArea as a String, so values from the
         * two types need conversion before comparing.
         */
        private double buildingArea;
        /**
         * Defaults to 0.0 when never set, which reads the same as a real zero price.
         */
        private double totalPrice;

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public double getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(double buildingArea) {
            this.buildingArea = buildingArea;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
