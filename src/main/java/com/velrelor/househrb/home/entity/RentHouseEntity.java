/*
 * Carries a page of rental listings as a success flag, a message and a ResultBeanX wrapper around
 * a list of ResultBean items. Each item is a summary: housingId, title, an apartment string,
 * orientation and filePath as text, with builtArea and totalPrice as doubles. A caller reaches an
 * item through getResult().getResult().get(i), checking both levels for null.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 租房列表
 */
public class RentHouseEntity {

    private boolean success;
    private String message;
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

    /**
     * Holds nothing but the list, so an empty page and a missing list look different: one has size
     * 0, the other is null.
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

            private String housingId;
            private String title;
            /**
             * A single string for the whole layout, where RentHouseDetailsEntity keeps separate
             * room, hall and bathroom ints.
             */
            private String apartment;
            /**
             * Shares the builtArea spelling with the detail type but not with LdEntity's
             * buildingArea.
             */
            private double builtArea;
            private String orientation;
            /**
             * A double defaulting to 0.0, so an item whose price was never set shows as zero.
             */
            private double totalPrice;
            private String filePath;

            public String getHousingId() {
                return housingId;
            }

            public void setHousingId(String housingId) {
                this.housingId = housingId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getApartment() {
                return apartment;
            }

            public void setApartment(String apartment) {
                this.apartment = apartment;
            }

            public double getBuiltArea() {
                return builtArea;
            }

            public void setBuiltArea(double builtArea) {
                this.builtArea = builtArea;
            }

            public String getOrientation() {
                return orientation;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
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
