/*
 * Carries only a success flag, false until set, and a message String, null until set, with plain
 * getters and setters.
 */
package com.velrelor.househrb.mine.entity;

/**
 * Answer of the qualification-filling call.
 */
public class ZzxxEntity {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
