/*
 * Value object for one visitor centre: the name and coordinates are set once in the constructor
 * and then only read through getters.
 */
package com.peltadex.xinjiang.drawingMap.model;

/**
 * A visitor centre shown on the drawn map (游客中心 mode).
 */
public class VisitorCenterModel {

    private String name;
    private double latitude;
    private double longitude;

    public VisitorCenterModel(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
