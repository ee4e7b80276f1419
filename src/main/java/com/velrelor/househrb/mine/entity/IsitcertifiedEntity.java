/*
 * Holds a boolean flag, a message and a nested ResultBean of six identity fields, all with plain
 * getters and setters and no checks.
 */
package com.velrelor.househrb.mine.entity;

/**
 * Answer of the real-name check: success tells whether the user is certified,
 * result holds the stored identity and qualification data.
 */
public class IsitcertifiedEntity {

    /**
     * A primitive, so it reads false until set; a missing value cannot be told apart from a false
     * answer.
     */
    private boolean success;
    private String message;
    /**
     * Null until set; check it before reading any identity field, even when success is true.
     */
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

    /**
     * Every field is a String except emergencyContactName, and each starts null.
     */
    public static class ResultBean {

        private String realname;
        private String sex;
        /**
         * Kept as a String, so any leading zeros or letters in the number are preserved.
         */
        private String idCardNum;
        private String industryDirection;
        private String emergencyContactType;
        /**
         * Typed Object rather than String, so callers must check its runtime type before treating
         * it as text; String.valueOf gives "null" for an unset value.
         */
        private Object emergencyContactName;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getIdCardNum() {
            return idCardNum;
        }

        public void setIdCardNum(String idCardNum) {
            this.idCardNum = idCardNum;
        }

        public String getIndustryDirection() {
            return industryDirection;
        }

        public void setIndustryDirection(String industryDirection) {
            this.industryDirection = industryDirection;
        }

        public String getEmergencyContactType() {
            return emergencyContactType;
        }

        public void setEmergencyContactType(String emergencyContactType) {
            this.emergencyContactType = emergencyContactType;
        }

        public Object getEmergencyContactName() {
            return emergencyContactName;
        }

        public void setEmergencyContactName(Object emergencyContactName) {
            this.emergencyContactName = emergencyContactName;
        }
    }
}
