/*
 * Holds a list of ResultBean entries, each pairing a unitId with a unitName, with plain accessors
 * only.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 楼栋下的单元列表
 */
public class DanYuanEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Both fields are Strings that stay null until set. Nothing ties a unitName to its unitId
         * beyond sharing this object.
         */
        private String unitId;
        private String unitName;

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
}
