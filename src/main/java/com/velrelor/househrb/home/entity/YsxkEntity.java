/*
 * Holds a success flag, a message and a list of permits; here the result is the list itself with
 * no wrapping object. All permit fields, the issue time included, are kept as strings and pass
 * through the setters unchanged.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 预售许可证列表
 */
public class YsxkEntity {

    /**
     * False until set, so an unfilled object reads as a failure.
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

        private String preSaleNo;
        /**
         * Time is text; date comparisons on it need parsing first.
         */
        private String preSaleTime;
        /**
         * The bound building is one string; this class does not split it into several buildings.
         */
        private String bindBuilding;
        private String filePath;

        public String getPreSaleNo() {
            return preSaleNo;
        }

        public void setPreSaleNo(String preSaleNo) {
            this.preSaleNo = preSaleNo;
        }

        public String getPreSaleTime() {
            return preSaleTime;
        }

        public void setPreSaleTime(String preSaleTime) {
            this.preSaleTime = preSaleTime;
        }

        public String getBindBuilding() {
            return bindBuilding;
        }

        public void setBindBuilding(String bindBuilding) {
            this.bindBuilding = bindBuilding;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
