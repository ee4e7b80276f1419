/*
 * Holds a single success flag, false until setSuccess stores another value.
 */
package com.velrelor.househrb.home.entity;

/**
 * 关注或取消关注的返回
 */
public class GzEntity {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
