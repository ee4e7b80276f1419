/*
 * Plain holder for a list of layout titles, each pairing a name with an integer num.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 楼盘户型分类标题及套数
 */
public class AllHouseTypeTitleEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String houselayoutname;
        /**
         * num is 0 until set, so a missing value and a real 0 look the same to callers.
         */
        private int num;

        public String getHouselayoutname() {
            return houselayoutname;
        }

        public void setHouselayoutname(String houselayoutname) {
            this.houselayoutname = houselayoutname;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
