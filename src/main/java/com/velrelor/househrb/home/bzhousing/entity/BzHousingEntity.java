/*
 * Plain holder for a list of room entries. Every attribute is kept as text except rent, which is
 * an int, and all fields are reached only through getters and setters.
 */
package com.velrelor.househrb.home.bzhousing.entity;

import java.util.List;

/**
 * Guaranteed-housing rooms of an estate; rent is in cents.
 */
public class BzHousingEntity {

    /**
     * This is null until set, so a caller must check for null before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String estateName;
        private String ridgepole;
        private String unitNo;
        private String roomNo;
        private String chamber;
        /**
         * acreage and the floor values are strings, so they must be parsed before being compared
         * or sorted as numbers. Compared as text, "9" sorts after "12".
         */
        private String acreage;
        private String placeFloor;
        private String sumFloor;
        private String orientation;
        /**
         * rent reads 0 until set, so a missing rent cannot be told apart from a rent of 0. As an
         * int it holds whole numbers only, up to 2147483647.
         */
        private int rent;

        public String getEstateName() {
            return estateName;
        }

        public void setEstateName(String estateName) {
            this.estateName = estateName;
        }

        public String getRidgepole() {
            return ridgepole;
        }

        public void setRidgepole(String ridgepole) {
            this.ridgepole = ridgepole;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(String unitNo) {
            this.unitNo = unitNo;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getChamber() {
            return chamber;
        }

        public void setChamber(String chamber) {
            this.chamber = chamber;
        }

        public String getAcreage() {
            return acreage;
        }

        public void setAcreage(String acreage) {
            this.acreage = acreage;
        }

        public String getPlaceFloor() {
            return placeFloor;
        }

        public void setPlaceFloor(String placeFloor) {
            this.placeFloor = placeFloor;
        }

        public String getSumFloor() {
            return sumFloor;
        }

        public void setSumFloor(String sumFloor) {
            this.sumFloor = sumFloor;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }
    }
}
