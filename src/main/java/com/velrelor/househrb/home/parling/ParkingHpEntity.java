/*
 * Holds a status code and a list of parking lots, each with an id, a name, a distance and a count
 * of free spaces; fields are stored and returned as given.
 */
package com.velrelor.househrb.home.parling;

import java.util.List;

/**
 * Parking lots near the user, with distance in metres and free spaces.
 */
public class ParkingHpEntity {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int parkingId;
        private String parkingName;
        /**
         * Distance is text, so sorting lots by it directly puts "120" before "95"; parse it to a
         * number first.
         */
        private String distance;
        /**
         * Defaults to 0 when unset, which reads the same as a full lot.
         */
        private int rentSpace;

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

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public int getRentSpace() {
            return rentSpace;
        }

        public void setRentSpace(int rentSpace) {
            this.rentSpace = rentSpace;
        }
    }
}
