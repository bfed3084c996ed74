package com.peltadex.xinjiang.createPlan.model;

/**
 * A town and the address of its hotel booking page.
 */
public class BookHotelModel {

    private String name;
    private String url;

    public BookHotelModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
