package com.velrelor.househrb.home.parling.entity;

/**
 * Signing data for the face-recognition step; data is handed on as text.
 */
public class FaceRecoEntity {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
