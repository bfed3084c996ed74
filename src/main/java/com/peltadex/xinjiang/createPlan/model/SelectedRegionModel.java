/*
 * Holds one region's planning state: identity and display data set through the long constructor, a
 * list of SelectedSpotModel entries, and two mutable selection values, isSelected and
 * selectedDayCount. It implements Serializable, and its spot elements do too, so the whole object
 * graph can be serialized as long as the list implementation is serializable, which the ArrayList
 * built by the full constructor is. Nothing here checks that the minimum, default and maximum tour
 * days are in order, or that the spot count matches the list.
 */
package com.peltadex.xinjiang.createPlan.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectedRegionModel implements Serializable {

    /**
     * Null after the no-arg constructor but an empty ArrayList after the full one, so code that
     * uses the no-arg form must call setSelectedSpotList before adding spots.
     */
    private List<SelectedSpotModel> mSelectedSpotList;
    /**
     * Starts at 0; only the full constructor or the setter changes it.
     */
    private double mDefaultTrafficTime = 0;
    private String mRegionName;
    private int mRegionId;
    /**
     * mSpotCount is its own int and is not recomputed from mSelectedSpotList, so the two can
     * differ.
     */
    private int mSpotCount;
    private String mCityStr;
    private int mMaxTourDay;
    private int mMinTourDay;
    private String mCoverImgUrl;
    private String mSupplementImgUrl;
    private double mRegionHeat;
    private int mDefaultDay;
    /**
     * Both selection fields start as not selected with zero days, and neither constructor changes
     * them.
     */
    private boolean isSelected = false;
    private int selectedDayCount = 0;

    public SelectedRegionModel() {
    }

    /**
     * Stores every argument unchanged. Several adjacent parameters share a type (spotCount,
     * maxTourDay and minTourDay are all int), so passing them in the wrong order compiles without
     * error.
     */
    public SelectedRegionModel(int regionId, String regionName, double defaultTrafficTime
            , int spotCount, String cityStr, int maxTourDay, int minTourDay, String coverImgUrl, String supplementImgUrl, double regionHeat, int defaultDay) {
        mSelectedSpotList = new ArrayList<>();
        mRegionId = regionId;
        mRegionName = regionName;
        mDefaultTrafficTime = defaultTrafficTime;
        mSpotCount = spotCount;
        mCityStr = cityStr;
        mMaxTourDay = maxTourDay;
        mMinTourDay = minTourDay;
        mCoverImgUrl = coverImgUrl;
        mSupplementImgUrl = supplementImgUrl;
        mRegionHeat = regionHeat;
        mDefaultDay = defaultDay;
    }

    public int getSelectedDayCount() {
        return selectedDayCount;
    }

    public void setSelectedDayCount(int selectedDayCount) {
        this.selectedDayCount = selectedDayCount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getDefaultDay() {
        return mDefaultDay;
    }

    public void setDefaultDay(int defaultDay) {
        mDefaultDay = defaultDay;
    }

    public double getRegionHeat() {
        return mRegionHeat;
    }

    public void setRegionHeat(double regionHeat) {
        mRegionHeat = regionHeat;
    }

    /**
     * Returns the live list; changes made through it affect this model and show up in toString.
     */
    public List<SelectedSpotModel> getSelectedSpotList() {
        return mSelectedSpotList;
    }

    public void setSelectedSpotList(List<SelectedSpotModel> selectedSpotList) {
        mSelectedSpotList = selectedSpotList;
    }

    public double getDefaultTrafficTime() {
        return mDefaultTrafficTime;
    }

    public void setDefaultTrafficTime(double defaultTrafficTime) {
        mDefaultTrafficTime = defaultTrafficTime;
    }


    public String getRegionName() {
        return mRegionName;
    }

    public void setRegionName(String regionName) {
        mRegionName = regionName;
    }

    public int getRegionId() {
        return mRegionId;
    }

    public void setRegionId(int regionId) {
        mRegionId = regionId;
    }

    public int getSpotCount() {
        return mSpotCount;
    }

    public void setSpotCount(int spotCount) {
        mSpotCount = spotCount;
    }

    public String getCityStr() {
        return mCityStr;
    }

    public void setCityStr(String cityStr) {
        mCityStr = cityStr;
    }

    public int getMaxTourDay() {
        return mMaxTourDay;
    }

    public void setMaxTourDay(int maxTourDay) {
        mMaxTourDay = maxTourDay;
    }

    public int getMinTourDay() {
        return mMinTourDay;
    }

    public void setMinTourDay(int minTourDay) {
        mMinTourDay = minTourDay;
    }

    public String getCoverImgUrl() {
        return mCoverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        mCoverImgUrl = coverImgUrl;
    }

    public String getSupplementImgUrl() {
        return mSupplementImgUrl;
    }

    public void setSupplementImgUrl(String supplementImgUrl) {
        mSupplementImgUrl = supplementImgUrl;
    }

    @Override
    public String toString() {
        // Includes the full spot list, which prints each element through
        // SelectedSpotModel.toString, so the output grows with the number of spots.
        return "SelectedRegionModel{" +
                "mSelectedSpotList=" + mSelectedSpotList +
                ", mDefaultTrafficTime=" + mDefaultTrafficTime +
                ", mRegionName='" + mRegionName + '\'' +
                ", mRegionId=" + mRegionId +
                ", mSpotCount=" + mSpotCount +
                ", mCityStr='" + mCityStr + '\'' +
                ", mMaxTourDay=" + mMaxTourDay +
                ", mMinTourDay=" + mMinTourDay +
                ", mCoverImgUrl='" + mCoverImgUrl + '\'' +
                ", mSupplementImgUrl='" + mSupplementImgUrl + '\'' +
                ", mRegionHeat=" + mRegionHeat +
                ", mDefaultDay=" + mDefaultDay +
                ", isSelected=" + isSelected +
                ", selectedDayCount=" + selectedDayCount +
                '}';
    }
}
