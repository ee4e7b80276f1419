/*
 * Holds a list of ResultBean articles, each with title, content, a pictureUrl, a source and a
 * createDate, all as strings. No success flag or message wraps the list, and the list is handed
 * out as the stored reference.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 资讯列表
 */
public class NewsEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String title;
        private String content;
        private String pictureUrl;
        /**
         * Named source, whereas the headline types call their field dataSource, so code mapping
         * between them must rename it.
         */
        private String source;
        /**
         * Text as received; no date parsing or ordering is done here.
         */
        private String createDate;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
