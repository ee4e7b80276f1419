/*
 * Holds one ResultBean whose only content is a list of unit names as plain Strings, with no ids
 * attached.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 楼栋销控表的单元名称
 */
public class FrontZjBuildingTableEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Only names are kept, so list position is the only order there is. Duplicates are stored
         * as given.
         */
        private List<String> unitNameList;

        public List<String> getUnitNameList() {
            return unitNameList;
        }

        public void setUnitNameList(List<String> unitNameList) {
            this.unitNameList = unitNameList;
        }
    }
}
