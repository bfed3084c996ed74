/*
 * Holds one process-wide set of add-favourite data: a line model, a spot model and a string-keyed
 * map of POI models, read and replaced through getInstance(). The fields are static, so a setter
 * called through the instance changes what every caller sees.
 */
package com.peltadex.xinjiang.createPlan.manager;

import com.peltadex.xinjiang.createPlan.model.LineModel;
import com.peltadex.xinjiang.createPlan.model.PoiModel;
import com.peltadex.xinjiang.createPlan.model.SpotModel;

import java.util.HashMap;

public class AddFavDataManager {

    /**
     * Four category code strings exposed for callers; nothing in this class reads them.
     */
    public static final String TYPE_FOOD = "meishi"; // 美食
    public static final String TYPE_SHOPPING = "gouwu";    // 购物
    public static final String TYPE_ENT = "yule";       // 娱乐
    public static final String TYPE_EXP = "tiyan";      // 体验

    private static AddFavDataManager instance;

    private AddFavDataManager(){ }

    public LineModel getmLineModel() {
        return mLineModel;
    }

    public void setmLineModel(LineModel mLineModel) {
        this.mLineModel = mLineModel;
    }

    private static LineModel mLineModel;

    public static AddFavDataManager getInstance() {

        if (instance == null) {
            instance = new AddFavDataManager();
            // The POI map is created only on the first call, so later calls keep whatever map is
            // current, including one set through setmPoiDataMap.
            mPoiDataMap = new HashMap<>();
         }

        return instance;
    }

    private static HashMap<String, PoiModel> mPoiDataMap;  // recommend poi entity

    public HashMap<String, PoiModel> getmPoiDataMap() {
        return mPoiDataMap;
    }

    public void setmPoiDataMap(HashMap<String, PoiModel> mPoiDataMap) {
        this.mPoiDataMap = mPoiDataMap;
    }

    private static SpotModel mSpotModel;

    public SpotModel getmSpotModel() {
        return mSpotModel;
    }

    public void setmSpotModel(SpotModel mSpotModel) {
        this.mSpotModel = mSpotModel;
    }


}
