/*
 * Holds the list of carports in one parking area, each DataBean giving an int id, a name, a state
 * and a length and width. The state and both sizes are strings, so callers compare the state as
 * text and parse the sizes before using them as numbers.
 */
package com.velrelor.househrb.home.parling.entity;

import java.util.List;

/**
 * Carports of one parking area with their state (0, 1, 2/3) and size.
 */
public class ParkingXkEntity {

    /**
     * Null until set; an empty list means the area has no carports.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int carportId;
        private String carportName;
        /**
         * Kept as a string, so a check must compare against "0", "1" and the other codes as text,
         * not as ints.
         */
        private String carportState;
        private String carportLength;
        private String carportWidth;

        public int getCarportId() {
            return carportId;
        }

        public void setCarportId(int carportId) {
            this.carportId = carportId;
        }

        public String getCarportName() {
            return carportName;
        }

        public void setCarportName(String carportName) {
            this.carportName = carportName;
        }

        public String getCarportState() {
            return carportState;
        }

        public void setCarportState(String carportState) {
            this.carportState = carportState;
        }

        public String getCarportLength() {
            return carportLength;
        }

        public void setCarportLength(String carportLength) {
            this.carportLength = carportLength;
        }

        public String getCarportWidth() {
            return carportWidth;
        }

        public void setCarportWidth(String carportWidth) {
            this.carportWidth = carportWidth;
        }
    }
}
