/*
 * Carries a headline list behind two levels of wrapping: the outer object holds success, message
 * and a ResultBeanX, and ResultBeanX holds the list of ResultBean items. Reaching an item takes
 * getResult().getResult().get(i), and either level may be null when no setter ran. Each item keeps
 * newId, title, source, date and picture as strings.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 头条列表
 */
public class HeadLineEntity {

    private boolean success;
    private String message;
    private ResultBeanX result;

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

    public ResultBeanX getResult() {
        return result;
    }

    public void setResult(ResultBeanX result) {
        this.result = result;
    }

    public static class ResultBeanX {

        /**
         * Returned and replaced by reference, so changes a caller makes to the list are seen
         * through this object.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * Distinct from HeadLineDetailsEntity.ResultBean despite the same simple name; imports
         * must pick the right nested class.
         */
        public static class ResultBean {

            /**
             * Plain string with no format checks here.
             */
            private String newId;
            private String title;
            private String dataSource;
            private String newDate;
            private String picture;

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

            public String getDataSource() {
                return dataSource;
            }

            public void setDataSource(String dataSource) {
                this.dataSource = dataSource;
            }

            public String getNewDate() {
                return newDate;
            }

            public void setNewDate(String newDate) {
                this.newDate = newDate;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }
        }
    }
}
