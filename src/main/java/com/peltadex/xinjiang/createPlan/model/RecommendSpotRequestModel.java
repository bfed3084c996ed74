/*
 * Carries the parameters for a spot-recommendation request: a begin date, region id and selected
 * hour as strings, a day count, and an array of spot ids. Setters store values unchanged and
 * getters return them, so the ssIds array is shared with whoever passed it in.
 */
package com.peltadex.xinjiang.createPlan.model;

public class RecommendSpotRequestModel {

    private String beginDate;
    /**
     * Held as a String here, while the region models use int ids.
     */
    private String regionId;
    private String selectedHour;
    private int userDays;
    /**
     * Null until set, and code that reads it sees null and an empty array as different states.
     */
    private int[] ssIds;

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getSelectedHour() {
        return selectedHour;
    }

    public void setSelectedHour(String selectedHour) {
        this.selectedHour = selectedHour;
    }

    public int[] getSsIds() {
        return ssIds;
    }

    public void setSsIds(int[] ssIds) {
        this.ssIds = ssIds;
    }

    public int getUserDays() {
        return userDays;
    }

    public void setUserDays(int userDays) {
        this.userDays = userDays;
    }
}
