/*
 * Carries only a success flag and a message; success stays false until set, so an unfilled object
 * reads as a failed add.
 */
package com.velrelor.househrb.home.parling.entity;

/**
 * Answer of the add-car call.
 */
public class AddCarEntity {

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
