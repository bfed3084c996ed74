/*
 * Keeps one region id in a lazily created, double-checked instance; the id starts at 1 and reset()
 * returns it to 1.
 */
package com.peltadex.xinjiang.createPlan.manager;

public class RegionIdManager {
    /**
     * Integer.valueOf parses the string, and the result is unboxed to the int 1.
     */
    private int regionId = Integer.valueOf("1");

    private static volatile RegionIdManager instance;

    private RegionIdManager() {
    }

    public static RegionIdManager getInstance() {
        if (instance == null) {
            synchronized (RegionIdManager.class) {
                if (instance == null) {
                    instance = new RegionIdManager();
                }
            }
        }
        return instance;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void reset() {
        regionId = Integer.valueOf("1");
    }
}
