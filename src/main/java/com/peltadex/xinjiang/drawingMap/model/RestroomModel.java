/*
 * Value object for one restroom: the constructor sets the name and both coordinates, and only
 * getters follow, so an instance never changes after creation.
 */
package com.peltadex.xinjiang.drawingMap.model;

/**
 * A public restroom shown on the drawn map (卫生间 mode).
 */
public class RestroomModel {

    private String name;
    private double latitude;
    private double longitude;

    public RestroomModel(String name, double latitude, double longitude) {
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
