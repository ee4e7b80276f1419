/*
 * Wraps the details of a single parking lot in one DataBean reached through data. The bean keeps
 * the lot's id, name and address, two int counts maxSpace and rentSpace, the space size as the two
 * strings parkingLong and parkingWide, a free-text remark and a list of image strings.
 */
package com.velrelor.househrb.home.parling.entity;

import java.util.List;

/**
 * One parking lot with its capacity, space size, description and images.
 */
public class ParkingDetailsEntity {

    /**
     * Stays null until set, so getData() returns null when no lot was filled in.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int parkingId;
        private String parkingName;
        private String parkingAddress;
        /**
         * maxSpace and rentSpace are plain ints that default to 0, and nothing in this type ties
         * the two counts together.
         */
        private int maxSpace;
        private int rentSpace;
        /**
         * The space size is kept as strings, so any arithmetic needs parsing first, and a null or
         * non-numeric value would fail at that parsing step.
         */
        private String parkingLong;
        private String parkingWide;
        private String remark;
        /**
         * Null when unset; holds one string per image, in the order given.
         */
        private List<String> imgs;

        public int getParkingId() {
            return parkingId;
        }

        public void setParkingId(int parkingId) {
            this.parkingId = parkingId;
        }

        public String getParkingName() {
            return parkingName;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public String getParkingAddress() {
            return parkingAddress;
        }

        public void setParkingAddress(String parkingAddress) {
            this.parkingAddress = parkingAddress;
        }

        public int getMaxSpace() {
            return maxSpace;
        }

        public void setMaxSpace(int maxSpace) {
            this.maxSpace = maxSpace;
        }

        public int getRentSpace() {
            return rentSpace;
        }

        public void setRentSpace(int rentSpace) {
            this.rentSpace = rentSpace;
        }

        public String getParkingLong() {
            return parkingLong;
        }

        public void setParkingLong(String parkingLong) {
            this.parkingLong = parkingLong;
        }

        public String getParkingWide() {
            return parkingWide;
        }

        public void setParkingWide(String parkingWide) {
            this.parkingWide = parkingWide;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}
