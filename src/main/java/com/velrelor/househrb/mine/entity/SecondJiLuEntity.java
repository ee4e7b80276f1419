/*
 * Holds a page of records two levels deep: the top object carries code and message, its ResultBean
 * holds the records list, and each RecordsBean is one row of text and numeric display fields. All
 * classes are plain holders with no logic.
 */
package com.velrelor.househrb.mine.entity;

import java.util.List;

/**
 * Page of the user's viewing records: result.records holds the rows.
 */
public class SecondJiLuEntity {

    private int code;
    private String message;
    /**
     * Null until set; the rows sit at getResult().getRecords(), so check both levels before
     * iterating.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * String fields start null, and the numbers at 0, until set.
         */
        public static class RecordsBean {

            private String title;
            private String realname;
            /**
             * dailDate is a String in whatever form it was set; nothing here parses it.
             */
            private String dailDate;
            private String orientation;
            private String communityName;
            /**
             * builtArea is a double, unlike the String prices, so 89.5 keeps its fraction but
             * needs formatting for display; an unset area reads 0.0.
             */
            private double builtArea;
            /**
             * Both prices are Strings, so sums or sorting need parsing first; compared as text,
             * "9" sorts after "10".
             */
            private String totalPrice;
            private String unitPrice;
            /**
             * roomNum and hallNum are ints that read 0 until set, so a row with no rooms set looks
             * the same as one with 0 rooms.
             */
            private int roomNum;
            private int hallNum;
            /**
             * filePath holds a String as it was set; nothing here checks that it is a loadable
             * path.
             */
            private String filePath;
            /**
             * characteristic is one String; nothing here splits it into parts.
             */
            private String characteristic;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getDailDate() {
                return dailDate;
            }

            public void setDailDate(String dailDate) {
                this.dailDate = dailDate;
            }

            public String getOrientation() {
                return orientation;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            public String getCommunityName() {
                return communityName;
            }

            public void setCommunityName(String communityName) {
                this.communityName = communityName;
            }

            public double getBuiltArea() {
                return builtArea;
            }

            public void setBuiltArea(double builtArea) {
                this.builtArea = builtArea;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public int getRoomNum() {
                return roomNum;
            }

            public void setRoomNum(int roomNum) {
                this.roomNum = roomNum;
            }

            public int getHallNum() {
                return hallNum;
            }

            public void setHallNum(int hallNum) {
                this.hallNum = hallNum;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getCharacteristic() {
                return characteristic;
            }

            public void setCharacteristic(String characteristic) {
                this.characteristic = characteristic;
            }
        }
    }
}
