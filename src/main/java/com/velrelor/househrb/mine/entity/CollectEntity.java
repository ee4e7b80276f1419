/*
 * Holds the answer of the collect calls in one shape: a success flag, a message and a page
 * ResultBeanX whose result list holds ResultBean rows. Each row describes one saved house by id,
 * type, title, community, orientation, built area, apartment, picture path, total and unit price
 * and a characteristic string. Since several calls share this type, result may be null, and
 * readers of the list must check both levels.
 */
package com.velrelor.househrb.mine.entity;

import java.util.List;

/**
 * Answer of the collect calls: the add/remove calls read only success, the
 * collect list reads the page in result.result.
 */
public class CollectEntity {

    /**
     * False by default, so an object never filled reads as failure.
     */
    private boolean success;
    private String message;
    /**
     * Null until set; getResult().getResult() needs both levels non-null.
     */
    private ResultBeanX result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBeanX getResult() {
        return result;
    }

    public void setResult(ResultBeanX result) {
        this.result = result;
    }

    public static class ResultBeanX {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String housingId;
            /**
             * housingType is a string here, while FootprintnewEntity keeps its house type as an
             * int, so the two cannot be compared directly.
             */
            private String housingType;
            private String title;
            private String communityName;
            private String orientation;
            /**
             * builtArea, totalPrice and unitPrice are doubles that default to 0.0, so an absent
             * value reads as zero.
             */
            private double builtArea;
            private String apartment;
            /**
             * Picture path kept as a string; null when the row has none.
             */
            private String filePath;
            private double totalPrice;
            /**
             * unitPrice is stored beside totalPrice, not derived here, and nothing in this type
             * keeps it equal to totalPrice divided by builtArea.
             */
            private double unitPrice;
            /**
             * One string for all features; splitting it into tags, if needed, falls to the caller.
             */
            private String characteristic;

            public String getHousingId() {
                return housingId;
            }

            public void setHousingId(String housingId) {
                this.housingId = housingId;
            }

            public String getHousingType() {
                return housingType;
            }

            public void setHousingType(String housingType) {
                this.housingType = housingType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCommunityName() {
                return communityName;
            }

            public void setCommunityName(String communityName) {
                this.communityName = communityName;
            }

            public String getOrientation() {
                return orientation;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            public double getBuiltArea() {
                return builtArea;
            }

            public void setBuiltArea(double builtArea) {
                this.builtArea = builtArea;
            }

            public String getApartment() {
                return apartment;
            }

            public void setApartment(String apartment) {
                this.apartment = apartment;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getCharacteristic() {
                return characteristic;
            }

            public void setCharacteristic(String characteristic) {
                this.characteristic = characteristic;
            }
        }
    }
}
