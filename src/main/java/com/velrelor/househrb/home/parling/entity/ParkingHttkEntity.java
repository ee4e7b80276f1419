/*
 * Single-field wrapper: getData() yields a DataBean or null, and the template text is read from it
 * through getHtml().
 */
package com.velrelor.househrb.home.parling.entity;

/**
 * Contract template; data.html is the body shown before signing.
 */
public class ParkingHttkEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set, which any reader of the body must allow for.
         */
        private String html;

        public String getHtml() {
            return html;
        }

        public void setHtml(String html) {
            this.html = html;
        }
    }
}
