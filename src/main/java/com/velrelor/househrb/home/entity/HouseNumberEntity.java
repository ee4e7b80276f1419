/*
 * Holds one int count in result, which reads 0 until setResult assigns it.
 */
package com.velrelor.househrb.home.entity;

/**
 * 小区在售或在租套数
 */
public class HouseNumberEntity {

    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
