/*
 * Plain holder for a list of layout titles that carries only the name, without the num that
 * AllHouseTypeTitleEntity adds.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 楼盘户型分类标题
 */
public class AllHxEntity {

    /**
     * This is null until set, so iterate it only after a null check.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String houselayoutname;

        public String getHouselayoutname() {
            return houselayoutname;
        }

        public void setHouselayoutname(String houselayoutname) {
            this.houselayoutname = houselayoutname;
        }
    }
}
