/*
 * Holds a token refresh reply: a success flag and a result that wraps the yptoken string.
 */
package com.velrelor.househrb.entity;

/**
 * 刷新登录令牌的返回
 */
public class RefreshTokemEntity {

    private boolean success;
    /**
     * Null until set, and independent of success, so result must be checked before
     * getResult().getYptoken() even when isSuccess is true.
     */
    private ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String yptoken;

        public String getYptoken() {
            return yptoken;
        }

        public void setYptoken(String yptoken) {
            this.yptoken = yptoken;
        }
    }
}
