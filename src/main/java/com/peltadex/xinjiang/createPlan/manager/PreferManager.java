/*
 * Holds three preference choice lists: depth, traveller type and travel interest. Each list is
 * filled with fixed PreferModel entries when the single instance is made. Callers read and change
 * the lists through the getters or swap them out with the setters. reset() empties whichever lists
 * are currently held and refills them with the defaults.
 */
package com.peltadex.xinjiang.createPlan.manager;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.PreferModel;

import java.util.ArrayList;

public class PreferManager {

    private static final String TAG = "PreferManager";
    private static PreferManager preferManager = null;
    /**
     * Depth choices, holding two entries after initialisation.
     */
    private ArrayList<PreferModel> selectedDeepModel = new ArrayList<>();
    /** 记录旅行者选中的作用 */
    private ArrayList<PreferModel> selectedTravelerModel = new ArrayList<>();
    /** 记录旅行爱好的选中 */
    private ArrayList<PreferModel> selectedPreferModel = new ArrayList<>();

    private PreferManager() {
        initSelectList();
    }

    public static PreferManager getInstance() {
        if (null == preferManager) {
            // Created lazily on the first call without locking; the constructor fills all three
            // lists.
            preferManager =  new PreferManager();
        }
        return preferManager;
    }

    /** 选中集合初始化 */
    private void initSelectList() {
        // 深度选择列表
        selectedDeepModel.add(new PreferModel(360, "热门打卡", R.drawable.ic_prefer_hotspot_normal, R.drawable.ic_prefer_hotspot_selected, "推荐头牌、必去的景点\n适合初次造访的旅行者", "打卡", true));
        selectedDeepModel.add(new PreferModel(361, "深度探索", R.drawable.ic_prefer_deep_normal, R.drawable.ic_prefer_deep_selected, "深层次感受目的地\n适合时间非常充裕的旅行者", "深度", false));
        // 旅行者选择列表
        selectedTravelerModel.add(new PreferModel(-1, "大众", R.drawable.ic_prefer_common_normal, R.drawable.ic_prefer_common_selected, "没有明显的限制或\n倾向，什么景点都可以", "大众", true));
        selectedTravelerModel.add(new PreferModel(359, "超人", R.drawable.ic_prefer_super_man_normal, R.drawable.ic_prefer_super_man_selected, "上天、入海无所不能\n期待富有挑战的景点", "超人", false));
        selectedTravelerModel.add(new PreferModel(358, "情侣", R.drawable.ic_prefer_lover_normal, R.drawable.ic_prefer_lover_selected, "浪漫温馨二人世界\n期待适合拍拖的景点", "情侣", false));
        selectedTravelerModel.add(new PreferModel(357, "亲子", R.drawable.ic_prefer_baby_normal, R.drawable.ic_prefer_baby_selected, "安心有趣孩子喜欢\n期待适合遛娃的景点", "亲子", false));
        // 旅行爱好选择列表
        selectedPreferModel.add(new PreferModel(366, "追光逐影", R.drawable.ic_prefer_photography_normal, R.drawable.ic_prefer_photography_selected, "优先推荐拍摄大片\n的名所，适合摄影爱好者", "摄影", true));
        selectedPreferModel.add(new PreferModel(363, "历史人文", R.drawable.ic_prefer_history_normal, R.drawable.ic_prefer_history_selected, "优先推荐历史古迹\n与馆藏，适合文化爱好者", "人文", false));
        selectedPreferModel.add(new PreferModel(362, "户外运动", R.drawable.ic_prefer_outside_normal, R.drawable.ic_prefer_outside_selected, "优先推荐山野与海\n洋活动，适合户外爱好者", "户外", false));
        selectedPreferModel.add(new PreferModel(365, "小众秘境", R.drawable.ic_prefer_fairyland_normal, R.drawable.ic_prefer_fairyland_selected, "优先推荐藏于深闺\n的奇境，适合探秘爱好者", "秘境", false));
        selectedPreferModel.add(new PreferModel(367, "特色体验", R.drawable.ic_prefer_experience_normal, R.drawable.ic_prefer_experience_selected, "优先推荐表演、风\n俗、当地体验，适合玩咖", "体验", false));
        selectedPreferModel.add(new PreferModel(364, "美食至上", R.drawable.ic_prefer_food_normal, R.drawable.ic_prefer_food_selected, "优先推荐美食荟萃\n之地，适合吃货与食神", "美食", false));
    }

    public void reset() {
        // The lists must be cleared first because initSelectList only appends; without the clear,
        // each reset would duplicate every default entry.
        selectedDeepModel.clear();
        selectedTravelerModel.clear();
        selectedPreferModel.clear();
        initSelectList();
    }

    public ArrayList<PreferModel> getSelectedDeepModel() {
        return selectedDeepModel;
    }

    public void setSelectedDeepModel(ArrayList<PreferModel> selectedDeepModel) {
        // Stores the caller's list by reference, so later changes made by either side, including
        // by reset(), affect the same list.
        this.selectedDeepModel = selectedDeepModel;
    }

    public ArrayList<PreferModel> getSelectedTravelerModel() {
        return selectedTravelerModel;
    }

    public void setSelectedTravelerModel(ArrayList<PreferModel> selectedTravelerModel) {
        // Same reference sharing as setSelectedDeepModel.
        this.selectedTravelerModel = selectedTravelerModel;
    }

    public ArrayList<PreferModel> getSelectedPreferModel() {
        return selectedPreferModel;
    }

    public void setSelectedPreferModel(ArrayList<PreferModel> selectedPreferModel) {
        // Same reference sharing as setSelectedDeepModel.
        this.selectedPreferModel = selectedPreferModel;
    }
}
