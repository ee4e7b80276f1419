/*
 * Holds a video list response as plain data: a success flag, a message and a list of ResultBean
 * entries. Each entry carries an id, a title, a video URL, a creation date string and a comment
 * count. No constructor sets anything, so result and each entry field stay null until their
 * setters run.
 */
package com.velrelor.househrb.video.entity;

import java.util.List;

/**
 * 视频列表
 */
public class VideoPlayEntity {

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

        private String id;
        private String title;
        private String videoUrl;
        private String createDate;
        /**
         * Boxed, so a count that was never set stays null rather than 0; unboxing it into an int
         * would throw NullPointerException.
         */
        private Integer commentCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public Integer getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(Integer commentCount) {
            this.commentCount = commentCount;
        }
    }
}
