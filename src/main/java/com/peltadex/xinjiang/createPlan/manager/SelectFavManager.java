/*
 * Keeps the user's favourite selections in static collections behind a lazily created singleton,
 * so every caller of getInstance shares one list of selected items, one map of selected lines and
 * one separate current-selection list. Single adds and removes also update the matching spot's
 * selected flag in ExploreDataManager's spot data, found by category string and position. Removing
 * a spot also clears every selected line whose spot list contains it, both in this map and in
 * ExploreDataManager's route list. Bulk adds and removes change only the lists and leave those
 * flags alone.
 */
package com.peltadex.xinjiang.createPlan.manager;

import com.peltadex.xinjiang.constant.Constants;
import com.peltadex.xinjiang.createPlan.model.LineModel;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;
import com.peltadex.xinjiang.createPlan.model.SpotModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SelectFavManager {

    /**
     * Created in getInstance together with all three collections, so they are non-null once any
     * instance exists.
     */
    private static SelectFavManager instance;
    /**
     * Duplicate checks use contains, so they rely on SelectedFavModel's equals, while isSelected
     * matches by id alone.
     */
    private static List<SelectedFavModel> mSelectedList;
    public List<SelectedFavModel> getmCurrSelectedList() {
        return mCurrSelectedList;
    }

    public void setmCurrSelectedList(List<SelectedFavModel> mCurrSelectedList) {
        // Assigns the static field, so the new list replaces the one seen by every caller.
        SelectFavManager.mCurrSelectedList = mCurrSelectedList;
    }

    private static List<SelectedFavModel> mCurrSelectedList;
    /**
     * Keys double as indexes into the rlist of ExploreDataManager's first route (see
     * removeSingleSelect), and callers fill the map through the live reference from
     * getSelectedLineList.
     */
    private static HashMap<Integer, LineModel.RouteListBean.RlistBean> mSelectedLineList;

    private SelectFavManager() {
    }

    public static SelectFavManager getInstance() {
        if (instance == null) {
            instance = new SelectFavManager();
            mSelectedList = new ArrayList<>();
            mSelectedLineList = new HashMap<>();
            mCurrSelectedList =  new ArrayList<>();
        }
        return instance;
    }

    public List<SelectedFavModel> getSelectedList() {
        return mSelectedList;
    }

    public void setSelectedList(List<SelectedFavModel> selectedList) {
        mSelectedList = selectedList;
    }

    public HashMap<Integer, LineModel.RouteListBean.RlistBean> getSelectedLineList() {
        return mSelectedLineList;
    }

    /**
     * Unlike addSingleSelect, this bulk add does not call resyncStatus, so ExploreDataManager's
     * selected flags stay as they were.
     */
    public void addSelected(List<SelectedFavModel> selectedList) {
        for (int i = 0; i < selectedList.size(); i++) {
            if (!mSelectedList.contains(selectedList.get(i))) {
                mSelectedList.add(selectedList.get(i));
            }
        }
    }

    public void addSingleSelect(SelectedFavModel model) {
        if (!mSelectedList.contains(model)) {
            mSelectedList.add(model);
            resyncStatus(model);
        }
    }

    public void addLineSelect(List<SelectedFavModel> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            if (!mSelectedList.contains(dataList.get(i))) {
                mSelectedList.add(dataList.get(i));
            }
        }
    }

    private void resyncStatus(SelectedFavModel model) {
        // A position of -1 means the spot is not in its category list, so no flag is set;
        // otherwise the flag is set on the first region detail's spot at that position.
        int position = ExploreDataManager.getInstance().getPositionByTypeAndId(getTypeStr(model.getType()), model.getId());
        if (position != -1) {
            ExploreDataManager.getInstance();
            ExploreDataManager.getmSpotDataMap().get(getTypeStr(model.getType()))
                    .getRegionDetail().get(0).getSsList().get(position).setSelected(true);
        }
    }

    /**
     * 移除单个选择  必须移除包含景点的线路
     *
     * @param model
     */
    public void removeSingleSelect(SelectedFavModel model) {
        // The model leaves the selection even when it is not found in ExploreDataManager; the flag
        // reset and line cleanup below run only when it is found.
        mSelectedList.remove(model);
        // Keys are collected and removed after the loop, because removing through the map while
        // iterating its entry set would throw ConcurrentModificationException.
        List<Integer> toRemove = new ArrayList<>();

        int position = ExploreDataManager.getInstance().getPositionByTypeAndId(getTypeStr(model.getType()), model.getId());
        if (position != -1) {
            //设置  未选择
            ExploreDataManager.getInstance();
            ExploreDataManager.getmSpotDataMap().get(getTypeStr(model.getType()))
                    .getRegionDetail().get(0).getSsList().get(position).setSelected(false);

            Iterator<Map.Entry<Integer, LineModel.RouteListBean.RlistBean>> iterator = mSelectedLineList.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, LineModel.RouteListBean.RlistBean> entry = iterator.next();
                int key = entry.getKey();
                LineModel.RouteListBean.RlistBean value = entry.getValue();

                for (int i = 0; i < value.getSsList().size(); i++) {
                    LineModel.RouteListBean.RlistBean.SsListBean ssEntity = value.getSsList().get(i);
                    if (ssEntity.getId() == model.getId()) {
                        //修改 需要移除的线路
                        ExploreDataManager.getInstance().getmLineModel().getRouteList().get(0).getRlist().get(key).setSelected(false);

                        toRemove.add(key);
                        // One matching spot is enough to drop a line, so the inner scan stops
                        // while the outer loop goes on to the remaining lines.
                        break;
                    }
                }
            }

            for (int i = 0; i < toRemove.size(); i++) {
                mSelectedLineList.remove(toRemove.get(i));
            }

        }
    }

    /**
     * 批量移除 线路
     *
     * @param dataList
     */
    public void removeLine(List<SelectedFavModel> dataList) {
        // Models that appear in any selected line are taken out of the caller's dataList, which is
        // changed in place, and only the rest leave the selection; e.g. with [A, B] and A inside a
        // selected line, dataList becomes [B] and A stays selected.
        List<SelectedFavModel> toRemoveList = new ArrayList<>();
        for (SelectedFavModel selectedFavModel : dataList) {
            Iterator<Map.Entry<Integer, LineModel.RouteListBean.RlistBean>> iterator = mSelectedLineList.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, LineModel.RouteListBean.RlistBean> entry = iterator.next();
                int key = entry.getKey();
                LineModel.RouteListBean.RlistBean value = entry.getValue();

                for (int i = 0; i < value.getSsList().size(); i++) {
                    LineModel.RouteListBean.RlistBean.SsListBean ssEntity = value.getSsList().get(i);
                    if (ssEntity.getId() == selectedFavModel.getId()) {
                        toRemoveList.add(selectedFavModel);
                        break;
                    }
                }
            }
        }

        dataList.removeAll(toRemoveList);

        mSelectedList.removeAll(dataList);
    }

    /**
     * 通过 类型获取 字符串
     *
     * @param defType
     *
     * @return
     */
    private String getTypeStr(int defType) {
        // Types 0 to 4 map to the matching CATEGORY_NAME entry; any other value keeps this default
        // string.
        String mStr = "ss";
        switch (defType) {
            case 0:
                mStr = Constants.CATEGORY_NAME[0];
                break;
            case 1:
                mStr = Constants.CATEGORY_NAME[1];
                break;
            case 2:
                mStr = Constants.CATEGORY_NAME[2];
                break;
            case 3:
                mStr = Constants.CATEGORY_NAME[3];
                break;
            case 4:
                mStr = Constants.CATEGORY_NAME[4];
                break;
        }
        return mStr;
    }

    public void removeSelected(List<SelectedFavModel> selectedList) {
        mSelectedList.removeAll(selectedList);
    }

    /**
     * Leaves mSelectedLineList and ExploreDataManager's selected flags untouched.
     */
    public void clearData() {
        mSelectedList.clear();
        mCurrSelectedList.clear();
    }

    /**
     * Compares ids only, so models of different types that share an id count as the same.
     */
    public boolean isSelected(int id) {
        for (int i = 0; i < mSelectedList.size(); i++) {
            if (mSelectedList.get(i).getId() == id) {
                return true;
            }
        }
        return false;
    }
}
