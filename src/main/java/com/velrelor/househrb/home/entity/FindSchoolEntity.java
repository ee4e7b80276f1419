/*
 * Holds a page of schools. The outer object wraps one ResultBean whose list of RecordsBean gives
 * each school an int schoolId, a name, an address, an eduProperty string, a picture path and three
 * int counts. There is no success flag or message, and every member is a plain accessor, so unset
 * strings are null and unset numbers are 0.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 找学校列表
 */
public class FindSchoolEntity {

    /**
     * Null until set. This is the first of two hops before the records list.
     */
    private ResultBean result;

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

        public static class RecordsBean {

            /**
             * schoolId is an int, unlike the String ids in the house entities. Mixing the two
             * needs String.valueOf or Integer.parseInt.
             */
            private int schoolId;
            private String schoolName;
            private String detailaddress;
            private String eduProperty;
            private String filePath;
            /**
             * The three counts are separate ints, and each reads 0 when absent. A total, if
             * needed, is their sum, e.g. 3 + 5 + 2 = 10.
             */
            private int tdHouseInfoCount;
            private int tdNetsecListingCount;
            private int tdRentCount;

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getDetailaddress() {
                return detailaddress;
            }

            public void setDetailaddress(String detailaddress) {
                this.detailaddress = detailaddress;
            }

            public String getEduProperty() {
                return eduProperty;
            }

            public void setEduProperty(String eduProperty) {
                this.eduProperty = eduProperty;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public int getTdHouseInfoCount() {
                return tdHouseInfoCount;
            }

            public void setTdHouseInfoCount(int tdHouseInfoCount) {
                this.tdHouseInfoCount = tdHouseInfoCount;
            }

            public int getTdNetsecListingCount() {
                return tdNetsecListingCount;
            }

            public void setTdNetsecListingCount(int tdNetsecListingCount) {
                this.tdNetsecListingCount = tdNetsecListingCount;
            }

            public int getTdRentCount() {
                return tdRentCount;
            }

            public void setTdRentCount(int tdRentCount) {
                this.tdRentCount = tdRentCount;
            }
        }
    }
}
