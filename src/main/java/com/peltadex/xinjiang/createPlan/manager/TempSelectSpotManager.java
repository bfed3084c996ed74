/*
 * Holds a working copy of the selected spots for each region, built on the first getInstance by
 * sending RealSelectSpotManager's data through a Gson round trip, so edits here do not touch the
 * real data. Add, remove and query methods all work on that copy, a SparseArray keyed by region
 * id. saveData hands the copy back to RealSelectSpotManager and resets, while reset alone drops
 * it; either way the next getInstance builds a fresh copy. The query methods count spots, estimate
 * hours and days per region, sort regions by whether they have spots or are flagged selected, and
 * build the recommend JSON array for the plan request from the selected regions.
 */
package com.peltadex.xinjiang.createPlan.manager;

import android.util.Log;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.peltadex.xinjiang.createPlan.model.AllSelectedSpotModel;
import com.peltadex.xinjiang.createPlan.model.PlanConfig;
import com.peltadex.xinjiang.createPlan.model.RecommendSpotRequestModel;
import com.peltadex.xinjiang.createPlan.model.SelectedRegionModel;
import com.peltadex.xinjiang.createPlan.model.SelectedSpotModel;
import com.peltadex.xinjiang.utils.gsonTypeAdapter.SparseArrayTypeAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 临时 保存 已经选择的cell
 *
 */

public class TempSelectSpotManager {

    private static final String TAG = "TempSelectSpotManager";

    /**
     * The instance is created eagerly, but the data it serves is loaded only when getInstance
     * finds isInit false.
     */
    private static final TempSelectSpotManager ourInstance = new TempSelectSpotManager();

    private static boolean isInit = false;
    /**
     * Keyed by region id; lookups by region id chain calls onto get, so callers must pass an id
     * present in the map.
     */
    private static SparseArray<SelectedRegionModel> mAllProvinceData;
    private static Gson mGson;
    /**
     * The anonymous TypeToken keeps the generic type, so the registered SparseArrayTypeAdapter is
     * used for fields of exactly this type.
     */
    private static Type sparseArrayType = new TypeToken<SparseArray<SelectedRegionModel>>() {
    }.getType();

    static {
        mGson = new GsonBuilder()
                .registerTypeAdapter(sparseArrayType, new SparseArrayTypeAdapter<SelectedRegionModel>(SelectedRegionModel.class))
                .create();
    }

    public static TempSelectSpotManager getInstance() {
        if (!isInit) {
            initData();
        }
        return ourInstance;
    }

    private TempSelectSpotManager() {

    }

    /**
     * 获取 某一地区选择的景点列表
     * @param regionId
     * @return
     */
    public List<SelectedSpotModel> getSelectedSpotListByRegionId(int regionId){
        // Returns the live list inside the copy, so changes made through it go into the working
        // data.
        return mAllProvinceData.get(regionId).getSelectedSpotList();
    }

    /**
     * 获取全部 选择的景点列表
     * @return
     */
    public List<SelectedSpotModel> getAllSelectedSpotList(){

        List<SelectedSpotModel> mList = new ArrayList<>();
        for (int i = 0; i < mAllProvinceData.size(); i++) {
            int key = mAllProvinceData.keyAt(i);
            mList.addAll(mAllProvinceData.get(key).getSelectedSpotList());
        }
        return mList;
    }

    /**
     * Duplicates are detected with contains, which depends on SelectedSpotModel's equals, while
     * isSelected(model) compares ids.
     */
    public void addSingleSelect(SelectedSpotModel model) {
        int regionId = model.getRegionId();
        List<SelectedSpotModel> list = mAllProvinceData.get(regionId).getSelectedSpotList();
        if (!list.contains(model)) {
            list.add(model);
        }
    }

    public void removeSingleSelect(SelectedSpotModel model) {
        int regionId = model.getRegionId();
        List<SelectedSpotModel> list = mAllProvinceData.get(regionId).getSelectedSpotList();

        list.remove(model);
    }

    public int getSelectedSpotCount(int regionId) {
        return mAllProvinceData.get(regionId).getSelectedSpotList().size();
    }

    public int getAllSelectedSpotCount(){
        int count = 0 ;
        for (int i = 0; i < mAllProvinceData.size(); i++) {
            int key = mAllProvinceData.keyAt(i);
            count += mAllProvinceData.get(key).getSelectedSpotList().size() ;
        }
        return count;
    }

    /**
     * Discards the working copy without writing it back, so the next getInstance reloads from
     * RealSelectSpotManager.
     */
    public void reset() {
        mAllProvinceData = null;
        isInit = false;
    }

    /**
     * 初始化数据，需要做一次深拷贝
     */
    private static void initData() {

        // Serialising and then parsing again yields new objects, which is the deep copy the
        // comment above asks for; the two log lines only trace the JSON and the source model.
        String jsonStr = mGson.toJson(RealSelectSpotManager.getInstance().getAllSelectedSpotModel());
        Log.i(TAG, "initData , jsonStr: " + jsonStr);
        Log.i(TAG, "initData , RealSelectSpotManager.getInstance().getAllSelectedSpotModel(): " + RealSelectSpotManager.getInstance().getAllSelectedSpotModel());
        AllSelectedSpotModel allSelectedSpotModel = mGson.fromJson(jsonStr, AllSelectedSpotModel.class);
        mAllProvinceData = allSelectedSpotModel.getAllProvinceData();
        isInit = true;
    }

    /**
     * 关闭 保存数据
     */
    public void saveData() {

        // Passes this SparseArray object itself; reset then clears only this manager's reference,
        // so the real manager keeps the edited data.
        RealSelectSpotManager.getInstance().setAllProvinceData(mAllProvinceData);

        reset();
    }

    /**
     * 判断某一个id是否被选中
     *
     * @param id
     * @return
     */
    public boolean isSelected(int id, int regionId) {
        // Looks only in the given region; the single-argument overload below searches every region
        // in key order.
        List<SelectedSpotModel> list = mAllProvinceData.get(regionId).getSelectedSpotList();

        for (SelectedSpotModel spotModel : list) {
            if (id == spotModel.getId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断某一个id是否被选中，如果选中则返回true
     *
     * @param id
     * @return
     */
    public boolean isSelected(int id) {
        for (int i = 0; i < mAllProvinceData.size(); i++) {
            int key = mAllProvinceData.keyAt(i);
            List<SelectedSpotModel> list = mAllProvinceData.get(key).getSelectedSpotList();

            for (SelectedSpotModel spotModel : list) {
                if (id == spotModel.getId()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 判断该景点是否已经被选中
     *
     * @param model
     * @return
     */
    public boolean isSelected(SelectedSpotModel model) {
        int regionId = model.getRegionId();
        List<SelectedSpotModel> list = mAllProvinceData.get(regionId).getSelectedSpotList();
        for (SelectedSpotModel spotModel : list) {
            if (model.getId() == spotModel.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 为了方便查询信息，要整理len数据， 首先整理生成地域的数据
     */

    public String getRegionIds() {

        // Region ids are joined with a trailing comma, which is then cut off; keys 3 and 7 give
        // "3,7,", then "3,7". With no regions the result stays empty.
        String regionIds = "";

        for (int i = 0; i < mAllProvinceData.size(); i++) {
            int key = mAllProvinceData.keyAt(i);
            regionIds += String.valueOf(key);
            regionIds += ",";
        }
        if (regionIds.length() > 1) {
            regionIds = regionIds.substring(0, regionIds.length() - 1);
        }
        return regionIds;
    }


    /**
     * 获取RegionInfo 数据， 方便spot数据补全
     *
     * @return
     */
    public List<RegionInfo> getRegionInfoList() {
        List<RegionInfo> list = new ArrayList<>();
        for (int i = 0; i < mAllProvinceData.size(); i++) {
            int key = mAllProvinceData.keyAt(i);
            SelectedRegionModel model = mAllProvinceData.get(key);

            RegionInfo regionInfo = new RegionInfo(model.getRegionId(), model.getRegionName());

            list.add(regionInfo);
        }

        return list;
    }

    public SelectedRegionModel getRegionModel(int id){
        return mAllProvinceData.get(id);
    }

    /**
     * 根据地区id 获取已选地点所需的天数
     * @param regionId
     * @return
     */
    public int getSelectedSpotDaysCount(int regionId) {
        // Adds each spot's recommended hours plus one default traffic time for each gap between
        // spots (n − 1), then divides by a 10-hour day and rounds up; e.g. 4 + 3 + 2 hours with
        // traffic 1.5 gives 9 + 3 = 12, and ceil(1.2) = 2 days. With no spots the factor is −1, so
        // the traffic time is subtracted.
        double totalHours = 0;
        for (SelectedSpotModel spotModel : mAllProvinceData.get(regionId).getSelectedSpotList()) {
            totalHours += spotModel.getRecommendTime();
        }

        double requestHours = totalHours + mAllProvinceData.get(regionId).getDefaultTrafficTime() *
                (mAllProvinceData.get(regionId).getSelectedSpotList().size() - 1);
        int totalDayS = (int) Math.ceil(requestHours / 10);
        return totalDayS;
    }
    /**
     * 根据地区id 获取已选地点所需的小时数
     * @param regionId
     * @return
     */
    public double getSelectedSpotHours(int regionId) {
        // Uses the same formula as getSelectedSpotDaysCount without the day conversion;
        // getRecommendJSONString sends this value as the selected hours.
        double totalHours = 0;
        for (SelectedSpotModel spotModel : mAllProvinceData.get(regionId).getSelectedSpotList()) {
            totalHours += spotModel.getRecommendTime();
        }

        double requestHours = totalHours + mAllProvinceData.get(regionId).getDefaultTrafficTime() *
                (mAllProvinceData.get(regionId).getSelectedSpotList().size() - 1);

        return requestHours ;
    }

    /**
     * 获取有景点的地区，并将其设为已选择
     *
     * @return
     */
    public List<SelectedRegionModel> getHasSpotRegion() {
        // As a side effect, every region with spots is flagged selected; regions without spots
        // keep whatever flag they had, which getSelectedRegion and getSelectedRegionCount then
        // read.
        List<SelectedRegionModel> list = new ArrayList<>();
        for (int i = 0; i < mAllProvinceData.size(); i++) {
            int key = mAllProvinceData.keyAt(i);
            if (!mAllProvinceData.get(key).getSelectedSpotList().isEmpty()) {
                //顺便设置 为已选择，
                mAllProvinceData.get(key).setSelected(true);
                list.add(mAllProvinceData.get(key));
            }
        }
        return list;
    }

    /**
     * 获取无景点的地区
     *
     * @return
     */
    public List<SelectedRegionModel> getNoSelectedRegion() {
        List<SelectedRegionModel> list = new ArrayList<>();
        for (int i = 0; i < mAllProvinceData.size(); i++) {
            int key = mAllProvinceData.keyAt(i);
            if (mAllProvinceData.get(key).getSelectedSpotList().isEmpty()) {
                list.add(mAllProvinceData.get(key));
            }
        }
        return list;
    }


    /**
     * 遍历 regionModel Data 获取已选择的地区数据
     */
    public List<SelectedRegionModel> getSelectedRegion() {
        // Reads only the selected flag, which getHasSpotRegion or other callers set, not whether
        // the region has spots.
        List<SelectedRegionModel> list = new ArrayList<>();
        for (int i = 0; i < mAllProvinceData.size(); i++) {
            int key = mAllProvinceData.keyAt(i);
            if (mAllProvinceData.get(key).isSelected()) {
                list.add(mAllProvinceData.get(key));
            }
        }
        return list;
    }

    /**
     * 获取已经选择的地区数目
     *
     * @return
     */
    public int getSelectedRegionCount() {
        int count = 0;
        for (int i = 0; i < mAllProvinceData.size(); i++) {
            int key = mAllProvinceData.keyAt(i);
            if (mAllProvinceData.get(key).isSelected()) {
                count += 1;
            }
        }
        return count;
    }

    public double getDefaultTrafficTime(int regionId) {
        return mAllProvinceData.get(regionId).getDefaultTrafficTime();
    }


    /**
     * 获取 GenPlanRequest 请求的recommend json
     *
     * @return
     */
    public String getRecommendJSONString() {

        // Each selected region becomes one JSON object; Gson's output is parsed into a JSONObject
        // so it can go into the JSONArray, and on a JSONException that region is left out after
        // the stack trace is printed.
        Gson gson = new Gson();
        JSONArray accountArray = new JSONArray();

        for (int i = 0; i < mAllProvinceData.size(); i++) {
            int key = mAllProvinceData.keyAt(i);
            SelectedRegionModel regionModel = mAllProvinceData.get(key);

            if (regionModel.isSelected()) {

                RecommendSpotRequestModel requestModel = new RecommendSpotRequestModel();

                requestModel.setBeginDate(PlanConfig.getInstance().getStartDate());
                requestModel.setRegionId(String.valueOf(regionModel.getRegionId()));
                requestModel.setUserDays(regionModel.getSelectedDayCount());
                requestModel.setSelectedHour(String.valueOf(getSelectedSpotHours(regionModel.getRegionId())));
                // The array is sized from the same selected spot list the loop walks, so every
                // index it fills is in range.
                int[] ssIds = new int[getSelectedSpotCount(regionModel.getRegionId())];

                for (int i1 = 0; i1 < regionModel.getSelectedSpotList().size(); i1++) {
                    ssIds[i1] = regionModel.getSelectedSpotList().get(i1).getId();
                }
                requestModel.setSsIds(ssIds);

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(gson.toJson(requestModel));
                    accountArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        String jsonStr = accountArray.toString();
        Log.i(TAG, "getJSONString: " + jsonStr);
        return jsonStr;
    }

    /**
     * A plain id and name pair that getRegionInfoList builds once for each region in the working
     * copy.
     */
    public static class RegionInfo {

        /**
         * regionId : 1
         * regionName : 新疆乌鲁木齐市
         */

        private int regionId;
        private String regionName;

        public RegionInfo(int regionId, String regionName) {
            this.regionId = regionId;
            this.regionName = regionName;
        }

        public int getRegionId() {
            return regionId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }
    }
}
