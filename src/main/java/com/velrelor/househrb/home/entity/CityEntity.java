/*
 * Holds a list of districts behind a success flag and a message. Each ResultBean gives a name, a
 * zoneNumber string and an int areaId, and the class only stores and returns these values.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 城区列表
 */
public class CityEntity {

    /**
     * This is a primitive boolean, so it reads false when never set, the same as an explicit
     * failure.
     */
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

        private String name;
        private String zoneNumber;
        /**
         * areaId is an int while zoneNumber is a String, so the two cannot be compared without
         * converting one of them.
         */
        private int areaId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getZoneNumber() {
            return zoneNumber;
        }

        public void setZoneNumber(String zoneNumber) {
            this.zoneNumber = zoneNumber;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }
    }
}
