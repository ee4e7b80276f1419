/*
 * Holds a success flag, a message and a result that pairs the list of the user's cars with one
 * user record. Each setter stores what it is given and each getter returns it, so object fields
 * stay null until set. Reading a car means going through getResult().getCars().
 */
package com.velrelor.househrb.home.parling.entity;

import java.util.List;

/**
 * The user's parking profile: the cars bound to the account and the user data.
 */
public class MineParkingEntity {

    /**
     * False until set, so an unfilled object reads as a failure.
     */
    private boolean success;
    private String message;
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * A list of cars beside a single user; an empty list and a null list are different states
         * for callers.
         */
        private List<CarsBean> cars;
        /**
         * One user per result, null until set, so reading user fields needs a null check on it
         * first.
         */
        private UserBean user;

        public List<CarsBean> getCars() {
            return cars;
        }

        public void setCars(List<CarsBean> cars) {
            this.cars = cars;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class CarsBean {

            /**
             * Licence number, shape and colour are all text; the colour has no code or enum behind
             * it here.
             */
            private String licenceNo;
            private String carShape;
            private String carColorText;

            public String getLicenceNo() {
                return licenceNo;
            }

            public void setLicenceNo(String licenceNo) {
                this.licenceNo = licenceNo;
            }

            public String getCarShape() {
                return carShape;
            }

            public void setCarShape(String carShape) {
                this.carShape = carShape;
            }

            public String getCarColorText() {
                return carColorText;
            }

            public void setCarColorText(String carColorText) {
                this.carColorText = carColorText;
            }
        }

        public static class UserBean {

            /**
             * Personal and company details are plain strings with no format checks: an id card
             * number or phone number is stored exactly as given.
             */
            private String realname;
            private String idCardNum;
            private String companyName;
            private String companyAddress;
            /**
             * Emergency contact name and phone are two independent fields; setting one does not
             * set or clear the other.
             */
            private String emergencyContactName;
            private String emergencyContactPhone;
            /**
             * Stored as text like the rest and null until set.
             */
            private String alipayOpenId;

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getIdCardNum() {
                return idCardNum;
            }

            public void setIdCardNum(String idCardNum) {
                this.idCardNum = idCardNum;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyAddress() {
                return companyAddress;
            }

            public void setCompanyAddress(String companyAddress) {
                this.companyAddress = companyAddress;
            }

            public String getEmergencyContactName() {
                return emergencyContactName;
            }

            public void setEmergencyContactName(String emergencyContactName) {
                this.emergencyContactName = emergencyContactName;
            }

            public String getEmergencyContactPhone() {
                return emergencyContactPhone;
            }

            public void setEmergencyContactPhone(String emergencyContactPhone) {
                this.emergencyContactPhone = emergencyContactPhone;
            }

            public String getAlipayOpenId() {
                return alipayOpenId;
            }

            public void setAlipayOpenId(String alipayOpenId) {
                this.alipayOpenId = alipayOpenId;
            }
        }
    }
}
