/*
 * Process-wide singleton caching one spot-by-preference model per region id in a SparseArray;
 * lookups return null for regions never added, and adding an id again replaces the earlier model.
 */
package com.peltadex.xinjiang.createPlan.cache;

import android.util.SparseArray;

import com.peltadex.xinjiang.createPlan.model.SpotModelByPrefer;

public class SpotListCache {
    private SparseArray<SpotModelByPrefer> mAllSpotData = new SparseArray<>();

    private static final SpotListCache ourInstance = new SpotListCache();

    public static SpotListCache getInstance() {
        return ourInstance;
    }

    private SpotListCache() {
    }

    public SpotModelByPrefer getSpotListByRegionId(int regionId) {
        return mAllSpotData.get(regionId);
    }

    public void addSpotList(int regionId, SpotModelByPrefer model) {
        mAllSpotData.put(regionId, model);
    }
}
