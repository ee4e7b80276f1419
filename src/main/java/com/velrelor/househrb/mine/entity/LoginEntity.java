/*
 * Holds a login answer as code and message plus a two-level result whose UserInfoBean carries the
 * user's id, token, name and card number; all four are Strings with plain getters and setters.
 */
package com.velrelor.househrb.mine.entity;

/**
 * Answer of the login calls; result.userInfo holds the signed-in user.
 */
public class LoginEntity {

    /**
     * Reads 0 until set, as every int field here does.
     */
    private int code;
    private String message;
    /**
     * Null until set; reading result.userInfo needs a null check at each of the two levels.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class UserInfoBean {

            /**
             * userId is a String, so ids compare with equals, not ==.
             */
            private String userId;
            /**
             * Okhttp3Utils's token methods send a token string in the X-Access-Token header and
             * turn a null token into an empty value there.
             */
            private String token;
            private String userName;
            private String idCardNum;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getIdCardNum() {
                return idCardNum;
            }

            public void setIdCardNum(String idCardNum) {
                this.idCardNum = idCardNum;
            }
        }
    }
}
