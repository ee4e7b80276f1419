/*
 * Carries a price trend as a success flag, a message and a flat list of ResultBean points, one per
 * monthDate. Each point holds three int prices side by side, so one series can be drawn per field
 * by walking the list in its stored order.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 房价走势：每月的小区、片区、城市均价
 */
public class LineChartEntity {

    private boolean success;
    private String message;
    private List<ResultBean> result;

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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Plain text label; this class does not parse or sort by it.
         */
        private String monthDate;
        /**
         * All three prices are ints and default to 0, which a chart would plot as a real zero if a
         * field is never set.
         */
        private int price;
        private int districtPrice;
        private int cityPrice;

        public String getMonthDate() {
            return monthDate;
        }

        public void setMonthDate(String monthDate) {
            this.monthDate = monthDate;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getDistrictPrice() {
            return districtPrice;
        }

        public void setDistrictPrice(int districtPrice) {
            this.districtPrice = districtPrice;
        }

        public int getCityPrice() {
            return cityPrice;
        }

        public void setCityPrice(int cityPrice) {
            this.cityPrice = cityPrice;
        }
    }
}
