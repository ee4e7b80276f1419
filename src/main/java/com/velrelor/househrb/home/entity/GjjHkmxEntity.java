/*
 * Holds a table as a list of rows, where each row is a list of ResultBean cells and each cell
 * carries one info string.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 公积金还款明细：每期一行，每行是若干个信息项
 */
public class GjjHkmxEntity {

    /**
     * The outer index picks the row and the inner index picks the cell, so
     * getResult().get(0).get(2) is the third cell of the first row. Nothing here makes rows the
     * same length.
     */
    private List<List<ResultBean>> result;

    public List<List<ResultBean>> getResult() {
        return result;
    }

    public void setResult(List<List<ResultBean>> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String info;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
