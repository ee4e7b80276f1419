/*
 * Plain holder for a list of estate entries. Each entry has an id, a name, an address, an image
 * reference, a minimum money value, a room count, and latitude and longitude as text.
 */
package com.velrelor.househrb.home.bzhousing.entity;

import java.util.List;

/**
 * Guaranteed-housing estates with rooms to let and the lowest rent in cents.
 */
public class BzHouseXqEntity {

    /**
     * This is null until set, so a caller iterating it must check for null first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int estateId;
        private String estateName;
        private String estateAddress;
        private String estateImg;
        /**
         * minMoney and roomCount are primitive ints that read 0 until set, so an estate with no
         * value cannot be told apart from one whose value really is 0. minMoney holds whole
         * numbers only, so showing it in another unit is the caller's conversion.
         */
        private int minMoney;
        private int roomCount;
        /**
         * Latitude and longitude are text here, where BzHouseMapXqEntity uses the separate x and y
         * pair instead. A map caller must parse both and cope with empty or non-numeric text.
         */
        private String latitude;
        private String longitude;

        public int getEstateId() {
            return estateId;
        }

        public void setEstateId(int estateId) {
            this.estateId = estateId;
        }

        public String getEstateName() {
            return estateName;
        }

        public void setEstateName(String estateName) {
            this.estateName = estateName;
        }

        public String getEstateAddress() {
            return estateAddress;
        }

        public void setEstateAddress(String estateAddress) {
            this.estateAddress = estateAddress;
        }

        public String getEstateImg() {
            return estateImg;
        }

        public void setEstateImg(String estateImg) {
            this.estateImg = estateImg;
        }

        public int getMinMoney() {
            return minMoney;
        }

        public void setMinMoney(int minMoney) {
            this.minMoney = minMoney;
        }

        public int getRoomCount() {
            return roomCount;
        }

        public void setRoomCount(int roomCount) {
            this.roomCount = roomCount;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
