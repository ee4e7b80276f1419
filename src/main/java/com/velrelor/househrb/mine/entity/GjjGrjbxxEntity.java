/*
 * Holds a list of title/info string pairs with plain getters and setters and no logic of its own;
 * result stays null until setResult is called, so readers must check it before iterating.
 */
package com.velrelor.househrb.mine.entity;

import java.util.List;

/**
 * Provident-fund account details as title/info pairs.
 */
public class GjjGrjbxxEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String title;
        private String info;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
