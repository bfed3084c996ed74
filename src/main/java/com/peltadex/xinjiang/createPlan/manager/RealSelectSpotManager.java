/*
 * Tracks which spots are picked in each region of one province, and derives counts, day estimates,
 * region ids and a request JSON from them. initData or setAllProvinceData must run first. It
 * builds or sets a SparseArray of SelectedRegionModel keyed by region id and hands the same array
 * to the AllSelectedSpotModel, so both see later selections. Every query walks that array with
 * keyAt and get, reading each region's selected spot list. The instance is created eagerly when
 * the class loads.
 */
package com.peltadex.xinjiang.createPlan.manager;

import android.util.Log;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.peltadex.xinjiang.createPlan.cache.ProvinceListCache;
import com.peltadex.xinjiang.createPlan.model.AllSelectedSpotModel;
import com.peltadex.xinjiang.createPlan.model.PlanRequestModel;
import com.peltadex.xinjiang.createPlan.model.ProvinceListModel;
import com.peltadex.xinjiang.createPlan.model.SelectedRegionModel;
import com.peltadex.xinjiang.createPlan.model.SelectedSpotModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class RealSelectSpotManager {
    private static final String TAG = "RealSelectSpotManager";
    /**
     * Created once and kept; setAllProvinceData and initData only replace the array it points to.
     */
    private AllSelectedSpotModel mAllSelectedSpotModel = new AllSelectedSpotModel();

    /**
     *
     * @return 返回RegionModel的集合
     */
    public AllSelectedSpotModel getAllSelectedSpotModel() {
        Log.i(TAG, "getAllSelectedSpotModel: " + mAllSelectedSpotModel);
        Log.i(TAG, "getAllSelectedSpotModel: " + mAllProvinceData);
        return mAllSelectedSpotModel;
    }

    /**
     *
     * @return 返回当前省份的Id
     */
    public int getProvinceId() {
        return mProvinceId;
    }

    public void setProvinceId(int provinceId) {
        mProvinceId = provinceId;
    }

    /**
     * @return 返回当前省份的名字
     */
    public String getProvinceName() {
        return mProvinceName;
    }

    public void setProvinceName(String provinceName) {
        mProvinceName = provinceName;
    }

    /**
     * @return 返回当前省的所有地区的集合
     */
    public SparseArray<SelectedRegionModel> getAllProvinceData() {
        return mAllProvinceData;
    }

    /**
     * 设置当前省的所有地区的集合
     * @param allProvinceData
     */
    public void setAllProvinceData(SparseArray<SelectedRegionModel> allProvinceData) {
        mAllProvinceData = allProvinceData;
        // Passing the same array keeps mAllSelectedSpotModel in step with this manager.
        mAllSelectedSpotModel.setAllProvinceData(mAllProvinceData);
    }

    private int mProvinceId;

    private String mProvinceName;

    private SparseArray<SelectedRegionModel> mAllProvinceData;

    private static final RealSelectSpotManager ourInstance = new RealSelectSpotManager();

    public static RealSelectSpotManager getInstance() {
        return ourInstance;
    }

    private RealSelectSpotManager() {
    }

    /**
     * 得到当前所有已选择的景点数
     */
    public int getAllSelectedSpotCount() {
        int spotCount = 0;
        // mAllProvinceData is null until initData or setAllProvinceData runs, so this method and
        // the other queries need one of those calls first.
        for (int i = 0; i < mAllProvinceData.size(); i++) {
            int regionId = mAllProvinceData.keyAt(i);
            spotCount += mAllProvinceData.get(regionId).getSelectedSpotList().size();
        }
        return spotCount;
    }

    /**
     * 得到指定地区已选择的景点数
     */
    public int getSelectedSpotCount(int regionId) {
        // Only region ids present in the array are valid; SparseArray.get returns null for any
        // other id.
        int spotCount = mAllProvinceData.get(regionId).getSelectedSpotList().size();
        return spotCount;
    }

    /**
     * 各地区天数分别向上取整后求和
     * @return 全部地区已选择景点的开销天数
     */
    public int getAllSelectedSpotDaysCount() {
        int allDaysCount = 0;
        for (int i = 0; i < mAllProvinceData.size(); i++) {
            int regionId = mAllProvinceData.keyAt(i);
            // Summing per-region ceilings can exceed one ceiling over all hours. For example, two
            // regions of 12 hours each give 2 + 2 = 4 days, while 24 hours taken together would
            // give 3.
            allDaysCount += getSelectedSpotDaysCount(regionId);
        }
        return allDaysCount;
    }

    /**
     * 获得指定地区已选择景点的开销天数，按每天10小时向上取整
     * @param regionId
     * @return 指定地区的开销天数
     */
    public int getSelectedSpotDaysCount(int regionId) {
        double getUseTimeOfSpotCount = 0;   // 游玩景点所花费的时间
        double getUseTimeOfTraffic = 0;     // 景点之间交通所消耗的时间
        int daysCount = 0;      // 最终需要花费的天数
        List<SelectedSpotModel> selectedSpotList = mAllProvinceData.get(regionId).getSelectedSpotList();
        for (SelectedSpotModel spotModel:selectedSpotList) {
            getUseTimeOfSpotCount += spotModel.getRecommendTime();  // 拿到所有选择景点花费的时间
        }
        // Traffic is charged once per gap between spots, so n spots add n - 1 times the region's
        // default traffic time.
        getUseTimeOfTraffic += mAllProvinceData.get(regionId).getDefaultTrafficTime() * (selectedSpotList.size() - 1);    // 默认交通花费的时间
        // Ten hours count as one day. Example: recommended times of 3, 4 and 2.5 hours plus 2 gaps
        // of 1.5 hours give 12.5 hours, which is 1.25 days, rounded up to 2.
        daysCount = (int)Math.ceil((getUseTimeOfSpotCount + getUseTimeOfTraffic) / 10.0);
        return daysCount;
    }



    /**
     * 按省份初始化该省所有地区的数据
     * @param provinceId
     */
    public void initData(int provinceId, String provinceName) {
        Log.i(TAG, "initData: ");
        setProvinceId(provinceId);
        setProvinceName(provinceName);
        // A fresh array discards the previous province's selections.
        mAllProvinceData = new SparseArray<>();
        mAllSelectedSpotModel.setAllProvinceData(mAllProvinceData);
        // 一级级填充
        ProvinceListModel provinceListModel = ProvinceListCache.getInstance().getProvinceListModel();
        List<ProvinceListModel.RegionBean.ChildrenBean> childrenBeanList = provinceListModel.getRegion().getChildren();
        for (ProvinceListModel.RegionBean.ChildrenBean provinceModel : childrenBeanList) {
            if (provinceId == provinceModel.getId()) {
                // 准备插入该数据的时候就设置好id和名字
                List<ProvinceListModel.RegionBean.ChildrenBean.RegionsBean> regions = provinceModel.getRegions();
                for (ProvinceListModel.RegionBean.ChildrenBean.RegionsBean regionModel : regions) {
                    // Regions are keyed by their own id, so a repeated id overwrites the earlier
                    // entry.
                    mAllProvinceData.put(regionModel.getId(), new SelectedRegionModel(regionModel.getId(),regionModel.getName(), regionModel.getUseTime(),regionModel.getSsCount(),
                            regionModel.getCityStr(), regionModel.getMaxTourDay(), regionModel.getMinTourDay(),
                            regionModel.getImg(), regionModel.getCover_img_1_1(), regionModel.getRegionHeat(), regionModel.getDefaultDay()));
                }
            }
        }
    }

    /**
     * 获得当前已选择地区的数量
     */
    public int getSelectedRegionCount() {
        int regionCount = 0;
        for (int i = 0; i < mAllProvinceData.size(); i++) {
            int regionId = mAllProvinceData.keyAt(i);
            // Counts a region only when at least one spot is selected in it.
            if (!mAllProvinceData.get(regionId).getSelectedSpotList().isEmpty()) {
                regionCount += 1;
            }
        }
        return regionCount;
    }

    /**
     * 获得当前已选择的地区列表，用逗号隔开的string
     */
    public String getSelectedRegionIds() {
        String regionIds = "";
        for (int i = 0; i < mAllProvinceData.size(); i++) {
            int regionId = mAllProvinceData.keyAt(i);
            if (!mAllProvinceData.get(regionId).getSelectedSpotList().isEmpty()) {
                // Uses the model's getRegionId rather than the array key. Example: regions 3 and 8
                // with selections build "3,8," and the trim below turns it into "3,8".
                regionIds += mAllProvinceData.get(regionId).getRegionId()+",";
            }
        }
        // 去掉末尾的逗号
        if (!regionIds.isEmpty()) {
            // Guarded because when no region has a selection there is no trailing comma to drop.
            regionIds = regionIds.substring(0, regionIds.length()-1);
        }
        return regionIds;
    }

    /**
     * 把所有已选择景点的id组装成json数组
     * @return json数组字符串
     */
    public String getJSONString() {
        Gson gson = new Gson();
        JSONArray accountArray = new JSONArray();
        PlanRequestModel spotModelTest;
        for (int i = 0; i < mAllProvinceData.size(); i++) {
            int regionId = mAllProvinceData.keyAt(i);
            if (!mAllProvinceData.get(regionId).getSelectedSpotList().isEmpty()) {
                for (int j = 0; j < mAllProvinceData.get(regionId).getSelectedSpotList().size(); j++) {
                    SelectedSpotModel selectedSpotModel = mAllProvinceData.get(regionId).getSelectedSpotList().get(j);
                    spotModelTest = new PlanRequestModel();
                    // Each spot becomes a PlanRequestModel with its id set as a string. Gson
                    // serialises the model and JSONObject parses the result again so it can go
                    // into the JSONArray.
                    spotModelTest.setId(String.valueOf(selectedSpotModel.getId()));
                    JSONObject accountObject = null;
                    try {
                        accountObject = new JSONObject(gson.toJson(spotModelTest));
                        accountArray.put(accountObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        String accountString = accountArray.toString();

        Log.i(TAG, "getJSONString: " + accountString);

        return accountString;
    }
}
