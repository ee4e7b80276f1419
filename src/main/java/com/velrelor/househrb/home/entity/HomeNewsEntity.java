/*
 * Holds a success flag plus a two-level result, where ResultBeanX wraps a list of ResultBean items
 * holding just newId and title. Callers go through getResult().getResult() to reach the list, and
 * both the wrapper and the list start as null.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 首页头条
 */
public class HomeNewsEntity {

    private boolean success;
    /**
     * No message field exists here, unlike several sibling wrappers.
     */
    private ResultBeanX result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ResultBeanX getResult() {
        return result;
    }

    public void setResult(ResultBeanX result) {
        this.result = result;
    }

    public static class ResultBeanX {

        /**
         * The list object is stored and returned directly with no copy.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String newId;
            private String title;

            public String getNewId() {
                return newId;
            }

            public void setNewId(String newId) {
                this.newId = newId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
