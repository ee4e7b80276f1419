/*
 * Set once in the constructor, with no setters, so every receiver of the event reads the same
 * three strings.
 */
package com.velrelor.househrb.mine.entity;

/**
 * EventBus event carrying the car picked in the user's car list.
 */
public class EventCar {

    private String carShape;
    private String carColor;
    private String licenceNo;

    public EventCar(String carShape, String carColor, String licenceNo) {
        this.carShape = carShape;
        this.carColor = carColor;
        this.licenceNo = licenceNo;
    }

    public String getCarShape() {
        return carShape;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getLicenceNo() {
        return licenceNo;
    }
}
