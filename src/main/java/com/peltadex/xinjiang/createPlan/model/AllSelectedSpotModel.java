/*
 * Wraps one SparseArray of SelectedRegionModel values keyed by int, read and replaced as a whole
 * through a getter and a setter.
 */
package com.peltadex.xinjiang.createPlan.model;

import android.util.SparseArray;

public class AllSelectedSpotModel {


    /**
     * 选过的景点集合
     * key->市
     * value->那个市下面选过的景点
     */
    private SparseArray<SelectedRegionModel> mAllProvinceData;

    /**
     * Returns the stored array itself, not a copy, so changes made through it are seen by every
     * holder of this model; it is null until setAllProvinceData is called.
     */
    public SparseArray<SelectedRegionModel> getAllProvinceData() {
        return mAllProvinceData;
    }

    public void setAllProvinceData(SparseArray<SelectedRegionModel> allProvinceData) {
        this.mAllProvinceData = allProvinceData;
    }

    @Override
    public String toString() {
        return "AllSelectedSpotModel{" +
                "mAllProvinceData=" + mAllProvinceData +
                '}';
    }
}
