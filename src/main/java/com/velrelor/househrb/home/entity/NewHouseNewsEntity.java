/*
 * Holds a list of unknown element type; callers can read size() but no typed fields.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 新楼盘最新动态，只用到条数
 */
public class NewHouseNewsEntity {

    private List<?> result;

    public List<?> getResult() {
        return result;
    }

    public void setResult(List<?> result) {
        this.result = result;
    }
}
