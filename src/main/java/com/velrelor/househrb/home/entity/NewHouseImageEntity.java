/*
 * Holds a success flag and a flat list of ResultBean entries, each a fileName with its filePath.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 新楼盘图片分组
 */
public class NewHouseImageEntity {

    private boolean success;
    /**
     * Not wrapped in a ResultBeanX, so getResult() gives the list directly, unlike
     * NewHouseLikeEntity.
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

        /**
         * Several entries may share one fileName; nothing here groups them or removes duplicates.
         */
        private String fileName;
        private String filePath;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
