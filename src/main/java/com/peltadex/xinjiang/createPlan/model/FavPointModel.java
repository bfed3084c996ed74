/*
 * Serializable pair of a type code and the chosen points of that type; setDataList stores the list
 * it is given rather than a copy, so later edits to that list show here.
 */
package com.peltadex.xinjiang.createPlan.model;

import java.io.Serializable;
import java.util.List;

/**
 * One group of chosen points that share a type.
 */
public class FavPointModel implements Serializable {

    private int type;
    private List<SelectedFavModel> dataList;

    public void setType(int type) {
        this.type = type;
    }

    public List<SelectedFavModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<SelectedFavModel> dataList) {
        this.dataList = dataList;
    }
}
