/*
 * Carries only a success flag with accessors. As a primitive boolean it reads false until set.
 */
package com.velrelor.househrb.home.entity;

/**
 * 公积金实名绑定的返回
 */
public class EditUserEntity {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
