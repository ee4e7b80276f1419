/*
 * Holds a page of enterprise entries. A success flag and a message wrap one ResultBean, whose list
 * of RecordsBean gives each entry a name, an introduction text, a logo string and two int counts.
 * The class only stores values, so unset strings are null and unset counts are 0.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 房企列表
 */
public class FangQiEntity {

    private boolean success;
    private String message;
    /**
     * This single ResultBean is null until set, so getResult().getRecords() needs two null checks.
     */
    private ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The list is shared by reference with whoever called setRecords.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String enterpriseName;
            private String enterpriseIntroduce;
            private String enterpriseLogo;
            /**
             * The two counts are independent ints, and a missing value reads as 0. Any total is
             * the caller's own sum, e.g. 12 + 30 = 42.
             */
            private int newhouseCnt;
            private int secondhouseCnt;

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public String getEnterpriseIntroduce() {
                return enterpriseIntroduce;
            }

            public void setEnterpriseIntroduce(String enterpriseIntroduce) {
                this.enterpriseIntroduce = enterpriseIntroduce;
            }

            public String getEnterpriseLogo() {
                return enterpriseLogo;
            }

            public void setEnterpriseLogo(String enterpriseLogo) {
                this.enterpriseLogo = enterpriseLogo;
            }

            public int getNewhouseCnt() {
                return newhouseCnt;
            }

            public void setNewhouseCnt(int newhouseCnt) {
                this.newhouseCnt = newhouseCnt;
            }

            public int getSecondhouseCnt() {
                return secondhouseCnt;
            }

            public void setSecondhouseCnt(int secondhouseCnt) {
                this.secondhouseCnt = secondhouseCnt;
            }
        }
    }
}
