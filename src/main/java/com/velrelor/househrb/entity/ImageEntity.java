/*
 * Models the home banner response in three levels, result then records then each record's
 * filePath, and has no other fields.
 */
package com.velrelor.househrb.entity;

import java.util.List;

/**
 * 首页轮播图
 */
public class ImageEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Null if never set; the getter returns the same list object that was stored.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }
        }
    }
}
