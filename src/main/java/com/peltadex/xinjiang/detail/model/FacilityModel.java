package com.peltadex.xinjiang.detail.model;

/**
 * A facility known to the app (Constants.facilityList): the server's facility code, its icon and
 * its name.
 */
public class FacilityModel {

    private String code;
    private int image;
    private String name;

    public FacilityModel(String code, int image, String name) {
        this.code = code;
        this.image = image;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public int getImage() {
        return image;
    }
}
