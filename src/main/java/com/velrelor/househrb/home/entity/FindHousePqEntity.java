/*
 * Holds a list of map points much like FindHouseEntity, but behind a success flag. Each ResultBean
 * adds an int id and names its coordinates latitude and longitude instead of x and y. Code that
 * handles both kinds must map the two naming schemes itself.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 地图找房：片区或小区聚合点
 */
public class FindHousePqEntity {

    private boolean success;
    private List<ResultBean> result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * id is an int, so an absent id reads as 0 and cannot be told from a real id of 0.
         */
        private int id;
        private String name;
        private int count;
        /**
         * Both coordinates are Strings that the setters accept without checking they are numeric,
         * so parse them before use.
         */
        private String latitude;
        private String longitude;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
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
