/*
 * Process-wide singleton that keeps the last city list model in memory; getCityListModel returns
 * null until setCityListModel has been called.
 */
package com.peltadex.xinjiang.createPlan.cache;

import com.peltadex.xinjiang.createPlan.model.CityListModel;

public class CityListCache {
    private CityListModel cityListModel;

    private static final CityListCache ourInstance = new CityListCache();

    public static CityListCache getInstance() {
        return ourInstance;
    }

    private CityListCache() {
    }

    public CityListModel getCityListModel() {
        return cityListModel;
    }

    public void setCityListModel(CityListModel cityListModel) {
        this.cityListModel = cityListModel;
    }
}
