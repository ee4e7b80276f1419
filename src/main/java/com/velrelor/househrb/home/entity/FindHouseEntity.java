/*
 * Holds a list of map aggregation points, each a ResultBean with a name, an int count and two
 * coordinate strings x and y. Unlike FindHousePqEntity, it carries no success flag.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 地图找房：城区聚合点
 */
public class FindHouseEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String name;
        private int count;
        /**
         * Coordinates are Strings and need Double.parseDouble before any math, e.g. "1.25" becomes
         * 1.25. A null value throws NullPointerException.
         */
        private String x;   //经度
        private String y;   //纬度

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getX() {
            return x;
        }

        public void setX(String x) {
            this.x = x;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }
    }
}
