package com.peltadex.xinjiang.createPlan.model;

/**
 * One entry of the ssInfo array sent to plan/geneby, turned into {"id":"42"} by Gson.
 */
public class PlanRequestModel {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
