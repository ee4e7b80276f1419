/*
 * Wraps a single String result, which is null until setResult is called.
 */
package com.velrelor.househrb.entity;

/**
 * 一键登录换取的手机号
 */
public class YjEntity {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
