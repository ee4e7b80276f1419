/*
 * Holds a list of parking contracts: the top object carries code, msg and data, each DataBean is
 * one contract with its carport, parking lot and dates, and each ParkContractCarListBean is one
 * car on that contract. All three classes implement Serializable, so a whole DataBean, cars
 * included, can be written and read back as one object graph; none of them holds logic.
 */
package com.velrelor.househrb.mine.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The user's parking contracts. DataBean travels between screens as an Intent extra.
 */
public class MyContractEntity implements Serializable {

    /**
     * Ints start at 0, and the String and List fields at null, until set.
     */
    private int code;
    private String msg;
    /**
     * Null until set, and it may be empty; callers must handle both cases before indexing.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Java serialization writes every non-transient field, so adding a field whose type is not
     * Serializable makes writing a DataBean throw NotSerializableException. No serialVersionUID is
     * declared, so the runtime computes one from the class shape, and a changed class cannot read
     * data written by the earlier shape.
     */
    public static class DataBean implements Serializable {

        /**
         * contractId, contractStart, payState and carportId are ints that read 0 until set, so 0
         * cannot be told apart from an absent value.
         */
        private int contractId;
        private String contractNumber;
        private int contractStart;
        private int payState;
        private String applyNo;
        /**
         * rent is a String, so any sum or comparison needs parsing first.
         */
        private String rent;
        private String parkingName;
        private String parkingAddress;
        /**
         * parkPhone is kept as text, so its formatting and leading zeros survive.
         */
        private String parkPhone;
        private String areaName;
        private int carportId;
        private String carportName;
        /**
         * startTime and endTime are Strings in whatever form they were set; nothing here parses or
         * orders them.
         */
        private String startTime;
        private String endTime;
        private String imgSrc;
        /**
         * The concrete List stored here must itself be Serializable, as ArrayList is, or
         * serializing the DataBean fails.
         */
        private List<ParkContractCarListBean> parkContractCarList;

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public int getContractStart() {
            return contractStart;
        }

        public void setContractStart(int contractStart) {
            this.contractStart = contractStart;
        }

        public int getPayState() {
            return payState;
        }

        public void setPayState(int payState) {
            this.payState = payState;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public String getRent() {
            return rent;
        }

        public void setRent(String rent) {
            this.rent = rent;
        }

        public String getParkingName() {
            return parkingName;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public String getParkingAddress() {
            return parkingAddress;
        }

        public void setParkingAddress(String parkingAddress) {
            this.parkingAddress = parkingAddress;
        }

        public String getParkPhone() {
            return parkPhone;
        }

        public void setParkPhone(String parkPhone) {
            this.parkPhone = parkPhone;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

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

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getImgSrc() {
            return imgSrc;
        }

        public void setImgSrc(String imgSrc) {
            this.imgSrc = imgSrc;
        }

        public List<ParkContractCarListBean> getParkContractCarList() {
            return parkContractCarList;
        }

        public void setParkContractCarList(List<ParkContractCarListBean> parkContractCarList) {
            this.parkContractCarList = parkContractCarList;
        }

        /**
         * Must stay Serializable because DataBean serializes its list of these; its three String
         * fields start null.
         */
        public static class ParkContractCarListBean implements Serializable {

            private String carNo;
            private String carType;
            private String carColor;

            public String getCarNo() {
                return carNo;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getCarColor() {
                return carColor;
            }

            public void setCarColor(String carColor) {
                this.carColor = carColor;
            }
        }
    }
}
