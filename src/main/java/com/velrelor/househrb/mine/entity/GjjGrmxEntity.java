package com.velrelor.househrb.mine.entity;

import java.util.List;

/**
 * Provident-fund statement: one inner list per entry, its cells in a fixed order.
 */
public class GjjGrmxEntity {

    private List<List<ResultBean>> result;

    public List<List<ResultBean>> getResult() {
        return result;
    }

    public void setResult(List<List<ResultBean>> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String info;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
