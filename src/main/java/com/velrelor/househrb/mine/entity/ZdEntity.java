/*
 * Holds a success flag and a list of entries, each with an id, a code and a display name, all
 * Strings; nothing here looks entries up or orders them.
 */
package com.velrelor.househrb.mine.entity;

import java.util.List;

/**
 * Entries of one public dictionary (dictKey), e.g. vocations, contact relations, car colours.
 */
public class ZdEntity {

    private boolean success;
    /**
     * Null until set; order and duplicates are kept exactly as set.
     */
    private List<ResultBean> result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String dictValueId;
        /**
         * code is a String here, unlike the int code fields of the other answer classes, so
         * compare it with equals.
         */
        private String code;
        private String name;

        public String getDictValueId() {
            return dictValueId;
        }

        public void setDictValueId(String dictValueId) {
            this.dictValueId = dictValueId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
