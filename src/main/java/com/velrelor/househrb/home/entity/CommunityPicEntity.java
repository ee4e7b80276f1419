/*
 * Holds a list of picture entries, each a ResultBean with one url string. The outer list is null
 * until setResult is called, so check it before iterating.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 小区图片
 */
public class CommunityPicEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
