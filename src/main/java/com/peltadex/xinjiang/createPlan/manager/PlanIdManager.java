/*
 * Stores the current plan id string and an old hotel id in one lazily created, double-checked
 * instance.
 */
package com.peltadex.xinjiang.createPlan.manager;

public class PlanIdManager {
    /**
     * Starts at the same value that reset() restores.
     */
    private String id = "";

    private static volatile PlanIdManager instance;
    private int oldHotelId;

    private PlanIdManager() {
    }

    public static PlanIdManager getInstance() {
        if (instance == null) {
            synchronized (PlanIdManager.class) {
                if (instance == null) {
                    instance = new PlanIdManager();
                }
            }
        }
        return instance;
    }

    public int getOldHotelId() {
        return oldHotelId;
    }

    public void setOldHotelId(int oldHotelId) {
        this.oldHotelId = oldHotelId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void reset() {
        // Only the plan id is cleared; oldHotelId keeps its last value.
        id = "";
    }
}
