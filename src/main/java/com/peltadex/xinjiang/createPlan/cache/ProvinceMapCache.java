/*
 * Process-wide singleton that maps region ids to spot lists in a SparseArray and records which
 * province those lists belong to. isHasData is true only when the given id equals the stored
 * current id, which starts at -1, so it matches nothing but -1 until setCurrentProvinceId is
 * called.
 */
package com.peltadex.xinjiang.createPlan.cache;

import android.util.SparseArray;

import com.peltadex.xinjiang.createPlan.model.SpotModelByRegion;

import java.util.List;

public class ProvinceMapCache {
    private static final ProvinceMapCache ourInstance = new ProvinceMapCache();
    private SparseArray<List<SpotModelByRegion.RegionDetailBean.SsListBean>> mListSparseArray = new SparseArray<>();
    private int mCurrentProvinceId = -1;

    public static ProvinceMapCache getInstance() {
        return ourInstance;
    }

    private ProvinceMapCache() {
    }

    public List<SpotModelByRegion.RegionDetailBean.SsListBean> getSpotListByRegion(int regionId) {
        // Returns null for a region that was never added.
        return mListSparseArray.get(regionId);
    }

    public void addSpotListByRegion(int regionId, List<SpotModelByRegion.RegionDetailBean.SsListBean> listBeans) {
        // A second put for the same region replaces the earlier list.
        mListSparseArray.put(regionId, listBeans);
    }

    public int getCurrentProvinceId() {
        return mCurrentProvinceId;
    }

    public void setCurrentProvinceId(int currentProvinceId) {
        mCurrentProvinceId = currentProvinceId;
    }

    public boolean isHasData(int provinceId) {
        return mCurrentProvinceId == provinceId;
    }
}
