/*
 * Holds one result, a list of buildings, each an id and a display name kept as strings. Getters
 * return the stored references, so edits to a returned list change this object.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 小区下的楼栋列表
 */
public class SearchListTwoEntity {

    /**
     * Null until setResult is called.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String buildingId;
        private String buildingName;

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }
    }
}
