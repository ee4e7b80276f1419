/*
 * Plain holder for a list of estate rows. Each row carries an id, a name, two position values x
 * and y, and a count, reached only through getters and setters.
 */
package com.velrelor.househrb.home.bzhousing.entity;

import java.util.List;

/**
 * Guaranteed-housing estates for the map: position (x longitude, y latitude) and room count.
 */
public class BzHouseMapXqEntity {

    /**
     * This stays null until set, so a caller must check it before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private int estateId;
        private String estateName;
        /**
         * x and y are stored as strings, so a caller needing numbers must parse them and handle
         * empty or non-numeric text.
         */
        private String x;
        private String y;
        /**
         * As a primitive, count is 0 until set, so a missing count cannot be told apart from a
         * real 0.
         */
        private int count;

        public int getEstateId() {
            return estateId;
        }

        public void setEstateId(int estateId) {
            this.estateId = estateId;
        }

        public String getEstateName() {
            return estateName;
        }

        public void setEstateName(String estateName) {
            this.estateName = estateName;
        }

        public String getX() {
            return x;
        }

        public void setX(String x) {
            this.x = x;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
