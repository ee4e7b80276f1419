/*
 * Holds a comments response as plain data: a success flag, a message and a list of ResultBean
 * rows. Each row has the commenter's name, the comment text and the creation date as a string. No
 * constructor sets any field, so result stays null until setResult runs, and VideoCommentAdapter
 * reads it without a check.
 */
package com.velrelor.househrb.video.entity;

import java.util.List;

/**
 * 视频评论列表
 */
public class VideoCommentEntity {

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

        private String userName;
        private String content;
        /**
         * Kept as the received text; the adapter shows it without parsing.
         */
        private String createDate;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
