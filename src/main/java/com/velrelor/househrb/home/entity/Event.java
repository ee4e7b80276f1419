/*
 * Holds six String values passed to the constructor, each read back by its own getter; with no
 * setters, an Event keeps its constructed values.
 */
package com.velrelor.househrb.home.entity;

public class Event {
    private String mLouDong;
    private String mDanYuan;
    private String mMenPai;
    private String mFloor;
    private String mTotalFloor;
    private String mBuildingArea;

    /**
     * Each argument is stored as given, without trimming, parsing or null checks, so floor and
     * area stay text.
     */
    public Event(String mLouDong, String mDanYuan, String mMenPai, String mFloor, String mTotalFloor, String mBuildingArea) {
        this.mLouDong = mLouDong;
        this.mDanYuan = mDanYuan;
        this.mMenPai = mMenPai;
        this.mFloor = mFloor;
        this.mTotalFloor = mTotalFloor;
        this.mBuildingArea = mBuildingArea;
    }

    public String getmLouDong() {
        return mLouDong;
    }

    public String getmDanYuan() {
        return mDanYuan;
    }

    public String getmMenPai() {
        return mMenPai;
    }

    public String getmFloor() {
        return mFloor;
    }

    public String getmTotalFloor() {
        return mTotalFloor;
    }

    public String getmBuildingArea() {
        return mBuildingArea;
    }
}
