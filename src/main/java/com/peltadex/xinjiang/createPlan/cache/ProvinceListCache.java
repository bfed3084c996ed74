/*
 * Process-wide singleton that stores a province list model after cutting the regions of its first
 * child down to those whose id is in a fixed set of six ids.
 */
package com.peltadex.xinjiang.createPlan.cache;

import com.peltadex.xinjiang.createPlan.model.ProvinceListModel;

import java.util.ArrayList;
import java.util.List;

public class ProvinceListCache {
    private static final ProvinceListCache ourInstance = new ProvinceListCache();
    private ProvinceListModel mProvinceListModel;

    public static ProvinceListCache getInstance() {
        return ourInstance;
    }

    private ProvinceListCache() {
    }

    public ProvinceListModel getProvinceListModel() {
        return mProvinceListModel;
    }

    public void setProvinceListModel(ProvinceListModel provinceListModel) {
        List<Integer> ids = new ArrayList<>();
        ids.add(567);
        ids.add(575);
        ids.add(574);
        ids.add(572);
        ids.add(569);
        ids.add(573);
        List<ProvinceListModel.RegionBean.ChildrenBean.RegionsBean> mList = new ArrayList<>();
        // Only the first child's regions are filtered, and get(0) throws if the children list is
        // empty.
        List<ProvinceListModel.RegionBean.ChildrenBean.RegionsBean> list = provinceListModel.getRegion().getChildren().get(0)
                .getRegions();
        for (int i = 0; i < list.size(); i++) {
            ProvinceListModel.RegionBean.ChildrenBean.RegionsBean model = list.get(i);
            for (int j = 0; j < ids.size(); j++) {
                // Each region is kept at most once and in input order; e.g. input ids [569, 567,
                // 1] keep [569, 567].
                if (model.getId() == ids.get(j).intValue()) {
                    mList.add(model);
                    break;
                }
            }

        }

        // The passed model is changed in place before being stored, so the caller's object also
        // holds the filtered list.
        provinceListModel.getRegion().getChildren().get(0).setRegions(mList);
        mProvinceListModel = provinceListModel;
    }


}
