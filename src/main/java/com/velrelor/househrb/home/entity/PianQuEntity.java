/*
 * Holds a success flag, a message and a flat list of ResultBean entries, each an int precinctId
 * with a name.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 片区列表
 */
public class PianQuEntity {

    private boolean success;
    private String message;
    /**
     * Returned and replaced by reference with no copy.
     */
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

        /**
         * An int that reads 0 when unset, so 0 cannot be told apart from an entry whose id was
         * never filled.
         */
        private int precinctId;
        private String name;

        public int getPrecinctId() {
            return precinctId;
        }

        public void setPrecinctId(int precinctId) {
            this.precinctId = precinctId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
