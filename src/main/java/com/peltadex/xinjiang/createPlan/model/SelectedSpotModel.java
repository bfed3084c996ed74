/*
 * Represents one chosen spot within a region: id, name, region id, image URL, and a recommended
 * time in both number and text form, plus a selection flag that starts true. Equality is by id
 * alone, so list lookups such as contains, indexOf and remove match any two instances that share
 * an id.
 */
package com.peltadex.xinjiang.createPlan.model;

import java.io.Serializable;

public class SelectedSpotModel implements Serializable {
    private int id;
    private String name;
    private int regionId;
    private String imageUrl;
    /**
     * recommendTimeStr and recommendTime are set independently, and nothing formats one from the
     * other.
     */
    private String recommendTimeStr;
    private double recommendTime;
    /**
     * Starts true, and neither constructor changes it, so every new spot reads as selected.
     */
    private boolean isSelected = true;

    public SelectedSpotModel() {
    }

    public SelectedSpotModel(int id, String name, int regionId, String imageUrl, String recommendTimeStr, double recommendTime) {
        this.id = id;
        this.name = name;
        this.regionId = regionId;
        this.imageUrl = imageUrl;
        this.recommendTimeStr = recommendTimeStr;
        this.recommendTime = recommendTime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public double getRecommendTime() {
        return recommendTime;
    }

    public void setRecommendTime(double recommendTime) {
        this.recommendTime = recommendTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRecommendTimeStr() {
        return recommendTimeStr;
    }

    public void setRecommendTimeStr(String recommendTimeStr) {
        this.recommendTimeStr = recommendTimeStr;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SelectedSpotModel) {
            if (((SelectedSpotModel) obj).getId() == getId())
                return true;
        }
        // Reached when the ids differ or obj is not a spot. The identity test then returns true
        // only for this very object, which cannot occur when the ids differ, so the result is
        // false.
        return super.equals(obj);
    }

    @Override
    public String toString() {
        return "SelectedSpotModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", regionId=" + regionId +
                ", imageUrl='" + imageUrl + '\'' +
                ", recommendTimeStr='" + recommendTimeStr + '\'' +
                ", recommendTime=" + recommendTime +
                ", isSelected=" + isSelected +
                '}';
    }
}
