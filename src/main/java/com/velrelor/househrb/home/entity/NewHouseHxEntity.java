/*
 * Holds a list of ResultBean layouts, each with room, hall and bath as separate strings, a
 * combined roomHallBath string, a double area and price, and a picture path in houselayouPicture.
 * The list has no success flag around it and is returned as the same reference that was set.
 */
package com.velrelor.househrb.home.entity;

import java.util.List;

/**
 * 新楼盘户型列表
 */
public class NewHouseHxEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String room;
        private String hall;
        private String bath;
        /**
         * Stored separately from room, hall and bath, so nothing keeps it in step with them when
         * one is changed.
         */
        private String roomHallBath;
        /**
         * Uses the name buildArea, not builtArea or buildingArea as in sibling types.
         */
        private double buildArea;
        private double totalPrice;
        private String houselayouPicture;

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public String getHall() {
            return hall;
        }

        public void setHall(String hall) {
            this.hall = hall;
        }

        public String getBath() {
            return bath;
        }

        public void setBath(String bath) {
            this.bath = bath;
        }

        public String getRoomHallBath() {
            return roomHallBath;
        }

        public void setRoomHallBath(String roomHallBath) {
            this.roomHallBath = roomHallBath;
        }

        public double getBuildArea() {
            return buildArea;
        }

        public void setBuildArea(double buildArea) {
            this.buildArea = buildArea;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public String getHouselayouPicture() {
            return houselayouPicture;
        }

        public void setHouselayouPicture(String houselayouPicture) {
            this.houselayouPicture = houselayouPicture;
        }
    }
}
