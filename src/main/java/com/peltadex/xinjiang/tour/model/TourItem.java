package com.peltadex.xinjiang.tour.model;

/**
 * One page of the first-launch guide: two lines of text and an optional drawable (0 = none).
 */
public class TourItem {

    private String firstLine;
    private String secondLine;
    private int image;

    public String getFirstLine() {
        return firstLine;
    }

    public void setFirstLine(String firstLine) {
        this.firstLine = firstLine;
    }

    public String getSecondLine() {
        return secondLine;
    }

    public void setSecondLine(String secondLine) {
        this.secondLine = secondLine;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
