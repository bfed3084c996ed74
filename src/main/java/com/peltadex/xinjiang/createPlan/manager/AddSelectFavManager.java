/*
 * Keeps two shared lists of SelectedFavModel. One is a running selection that grows through
 * addSelected and shrinks through removeSelected. The other is a current-selection list set from
 * outside. getInstance() creates both lists on first use, and clear() empties them in place, so
 * references callers already hold stay valid.
 */
package com.peltadex.xinjiang.createPlan.manager;

import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;

import java.util.ArrayList;
import java.util.List;

public class AddSelectFavManager {

    private static AddSelectFavManager instance;

    public List<SelectedFavModel> getmCurrSelectedList() {
        return mCurrSelectedList;
    }

    public void setmCurrSelectedList(List<SelectedFavModel> mCurrSelectedList) {
        this.mCurrSelectedList = mCurrSelectedList;
    }

    private static List<SelectedFavModel> mCurrSelectedList;

    private AddSelectFavManager() { }

    public static AddSelectFavManager getInstance() {

        if (instance == null) {
            instance = new AddSelectFavManager();
            mSelectedList = new ArrayList<>();
            mCurrSelectedList = new ArrayList<>();
         }

        return instance;
    }

    private static List<SelectedFavModel> mSelectedList;

    public List<SelectedFavModel> getSelectedList() {
        return mSelectedList;
    }

    public void setSelectedList(List<SelectedFavModel> mSelectedList) {
        AddSelectFavManager.mSelectedList = mSelectedList;
    }


    /**
     * Skips items already present by equals, and the check runs after each append, so an input of
     * [a, b, a] against an empty list leaves [a, b].
     */
    public void addSelected(List<SelectedFavModel> input) {
        for (int i = 0; i < input.size(); i++) {
            if (!mSelectedList.contains(input.get(i))) {
                mSelectedList.add(input.get(i));
            }
        }
    }

    public void removeSelected(List<SelectedFavModel> input) {
        // removeAll drops every occurrence of each input item, not just the first.
        mSelectedList.removeAll(input);
    }

    public void clear() {
        mCurrSelectedList.clear();
        mSelectedList.clear();
    }

}
