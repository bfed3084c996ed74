package com.peltadex.xinjiang.home.model;

/**
 * One entry of the home category list: a drawable and its name.
 */
public class HomeCategoryModel {

    private int image;
    private String name;

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
