/*
 * Holds a page of apartment listings in three nested levels. The outer object wraps one
 * ResultBean, which wraps a list of RecordsBean, and each RecordsBean carries one listing's name,
 * room counts, area, orientation, address, price and picture. There is no logic beyond getters and
 * setters, so a reader walks result, then records, then each record. No field has an initializer,
 * so each level must be checked for null.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 公寓房源列表
 */
public class ApartmentHouseEntity {

    /**
     * Null until setResult is called, so getResult().getRecords() can fail at its first hop.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The list is stored and returned by reference. A change made through getRecords is seen
         * by every holder of this ResultBean. It is null until set.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String apartmentName;
            /**
             * The three counts are primitive ints, so a missing value reads as 0 and cannot be
             * told apart from a real zero.
             */
            private int roomCount;
            private int loungeCount;
            private int bathroomCount;
            /**
             * Area and price are doubles and read 0.0 when unset. This code fixes no unit for
             * either.
             */
            private double usageArea;
            private String orientation;
            private String address;
            private double rentalPrice;
            private String pic;

            public String getApartmentName() {
                return apartmentName;
            }

            public void setApartmentName(String apartmentName) {
                this.apartmentName = apartmentName;
            }

            public int getRoomCount() {
                return roomCount;
            }

            public void setRoomCount(int roomCount) {
                this.roomCount = roomCount;
            }

            public int getLoungeCount() {
                return loungeCount;
            }

            public void setLoungeCount(int loungeCount) {
                this.loungeCount = loungeCount;
            }

            public int getBathroomCount() {
                return bathroomCount;
            }

            public void setBathroomCount(int bathroomCount) {
                this.bathroomCount = bathroomCount;
            }

            public double getUsageArea() {
                return usageArea;
            }

            public void setUsageArea(double usageArea) {
                this.usageArea = usageArea;
            }

            public String getOrientation() {
                return orientation;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public double getRentalPrice() {
                return rentalPrice;
            }

            public void setRentalPrice(double rentalPrice) {
                this.rentalPrice = rentalPrice;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }
}
