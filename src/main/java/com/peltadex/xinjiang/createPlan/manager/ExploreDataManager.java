/*
 * Shares explore data across the app: a POI map, a spot map keyed by POI type, a line model and a
 * spot model, all static and built on the first getInstance(). getPositionByTypeAndId finds a
 * POI's index within the spot map's entry for a type. clearData empties both maps and drops the
 * line model.
 */
package com.peltadex.xinjiang.createPlan.manager;

import com.peltadex.xinjiang.createPlan.model.LineModel;
import com.peltadex.xinjiang.createPlan.model.PoiModel;
import com.peltadex.xinjiang.createPlan.model.SpotModel;

import java.util.HashMap;
import java.util.List;

public class ExploreDataManager {

    private static ExploreDataManager instance;

    private ExploreDataManager(){ }

    /**
     * Static, unlike the other getters, and returns null until getInstance() has run once.
     */
    public static HashMap<String, SpotModel> getmSpotDataMap() {
        return mSpotDataMap;
    }

    public LineModel getmLineModel() {
        return mLineModel;
    }

    public void setmLineModel(LineModel mLineModel) {
        this.mLineModel = mLineModel;
    }

    private static LineModel mLineModel;

    public static ExploreDataManager getInstance() {

        if (instance == null) {
            instance = new ExploreDataManager();
            mPoiDataMap = new HashMap<>();
            mSpotDataMap = new HashMap<>();
        }

        return instance;
    }

    private static HashMap<String, PoiModel> mPoiDataMap;  // recommend poi entity

    private static HashMap<String, SpotModel> mSpotDataMap;  // spot basic info

    public HashMap<String, PoiModel> getmPoiDataMap() {
        return mPoiDataMap;
    }

    public SpotModel getmSpotModel() {
        return mSpotModel;
    }

    public void setmSpotModel(SpotModel mSpotModel) {
        this.mSpotModel = mSpotModel;
    }

    private static SpotModel mSpotModel;


    public void clearData() {
        mPoiDataMap.clear();
        mSpotDataMap.clear();
        // mSpotModel is left as it is; only the two maps and the line model are reset.
        mLineModel = null;
    }

    public int getPositionByTypeAndId(String poiType, int poiId) {
        if (getmSpotDataMap() != null && getmSpotDataMap().get(poiType) != null) {
            // Only the first region-detail entry's ss list is searched. For ids [12, 40, 7] and
            // poiId 40 the loop returns 1; a type missing from the map or an unmatched id gives
            // -1.
            List<SpotModel.RegionDetailEntity.SsListEntity> beanList = getmSpotDataMap().get(poiType).getRegionDetail().get(0).getSsList();
            for (int i = 0 ; i < beanList.size(); i ++) {
                if (beanList.get(i).getId() == poiId) {
                    return i;
                }
            }
        }

        return -1;
    }
}
