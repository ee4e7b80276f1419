/*
 * Holds a page of the houses the user published, as an int code and a ResultBeanX whose result
 * list holds ResultBean rows. Each row gives an address, the view and collect counts, a defender
 * name, a status string and a picture path. There is no success flag or message, so callers judge
 * the answer by code alone.
 */
package com.velrelor.househrb.mine.entity;

import java.util.List;

/**
 * Page of the houses the user has published: result.result holds the rows.
 */
public class FaBuEntity {

    /**
     * Defaults to 0 when absent, so a missing code cannot be told from a real 0.
     */
    private int code;
    private ResultBeanX result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResultBeanX getResult() {
        return result;
    }

    public void setResult(ResultBeanX result) {
        this.result = result;
    }

    public static class ResultBeanX {

        /**
         * Null when unset; reach rows via getResult().getResult() after checking both levels.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String address;
            /**
             * seeNum and collectNum are ints defaulting to 0, so an absent count shows as zero.
             */
            private int seeNum;
            private int collectNum;
            private String defenderName;
            /**
             * The status is a string and must be compared as text.
             */
            private String status;
            private String filePath;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getSeeNum() {
                return seeNum;
            }

            public void setSeeNum(int seeNum) {
                this.seeNum = seeNum;
            }

            public int getCollectNum() {
                return collectNum;
            }

            public void setCollectNum(int collectNum) {
                this.collectNum = collectNum;
            }

            public String getDefenderName() {
                return defenderName;
            }

            public void setDefenderName(String defenderName) {
                this.defenderName = defenderName;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }
        }
    }
}
