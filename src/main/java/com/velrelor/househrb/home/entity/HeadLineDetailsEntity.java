/*
 * Wraps one headline's detail as a success flag, a message and a single nested ResultBean with
 * title, source, date and body text. The outer getters hand back the stored objects as they are. A
 * caller reads getResult() and then its fields, checking for null first, because nothing here
 * creates the inner object.
 */
package com.velrelor.househrb.home.entity;

/**
 * 头条详情
 */
public class HeadLineDetailsEntity {

    private boolean success;
    private String message;
    /**
     * Stays null until setResult is called; no default instance is built.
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

    public static class ResultBean {

        private String title;
        private String dataSource;
        /**
         * Kept as text; no date parsing happens here.
         */
        private String newDate;
        private String content;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
