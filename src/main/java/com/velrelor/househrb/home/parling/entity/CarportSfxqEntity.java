/*
 * Holds, under one data object, a list of charge plans for a carport. Each plan keeps its price,
 * its paid and free months and an end time, stored as given with no checks.
 */
package com.velrelor.househrb.home.parling.entity;

import java.util.List;

/**
 * Charge plans of a carport: months paid, months given and the price in cents.
 */
public class CarportSfxqEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ParkChargeDetailsBean> parkChargeDetails;

        public List<ParkChargeDetailsBean> getParkChargeDetails() {
            return parkChargeDetails;
        }

        public void setParkChargeDetails(List<ParkChargeDetailsBean> parkChargeDetails) {
            this.parkChargeDetails = parkChargeDetails;
        }

        public static class ParkChargeDetailsBean {

            /**
             * A double, so summing many prices can gather rounding error; nothing here rounds it.
             */
            private double chargeMoney;
            /**
             * Paid and free months are separate ints and nothing here adds them; for chargeMos 12
             * and giveMos 2 the caller must sum them to get 14.
             */
            private int chargeMos;
            private int giveMos;
            /**
             * End time is text and is not recomputed from the month counts.
             */
            private String endTime;

            public double getChargeMoney() {
                return chargeMoney;
            }

            public void setChargeMoney(double chargeMoney) {
                this.chargeMoney = chargeMoney;
            }

            public int getChargeMos() {
                return chargeMos;
            }

            public void setChargeMos(int chargeMos) {
                this.chargeMos = chargeMos;
            }

            public int getGiveMos() {
                return giveMos;
            }

            public void setGiveMos(int giveMos) {
                this.giveMos = giveMos;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }
}
