/*
 * Holds a list of ResultBean rows, each a projectName with a count and a double averagePrice.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 楼盘订单排行
 */
public class OrderListEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String projectName;
        /**
         * A String, not a number, so ranking by it needs parsing; as text "9" compares after "12".
         */
        private String count;
        /**
         * A double here, whereas the new-project types store averagePrice as an int.
         */
        private double averagePrice;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public double getAveragePrice() {
            return averagePrice;
        }

        public void setAveragePrice(double averagePrice) {
            this.averagePrice = averagePrice;
        }
    }
}
