/*
 * Pages through region spots in the same way as the POI pager. Each page is a new SpotMapItem
 * built from one SsListEntity and its position, added on instantiate and removed on destroy, with
 * the view as its own page key. Selection events go through the nested OnSelectListener.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.createPlan.model.SpotModel;
import com.peltadex.xinjiang.createPlan.view.SpotMapItem;

import java.util.ArrayList;
import java.util.List;

public class PlanSpotMapAdapter extends PagerAdapter {
    List<SpotModel.RegionDetailEntity.SsListEntity> mDataList = new ArrayList<>();
    private OnSelectListener mOnSelectListener;
    private Context mContext;

    public PlanSpotMapAdapter(List<SpotModel.RegionDetailEntity.SsListEntity> dataList, Context context) {
        this.mDataList = dataList;
        this.mContext = context;
    }

    /**
     * Only pages instantiated after this call get the new listener, because existing SpotMapItem
     * views are never updated.
     */
    public void setOnSelectListener(final OnSelectListener listener) {
        this.mOnSelectListener = listener;
    }

    @Override
    public int getCount() {
        return mDataList.size() > 0 ? mDataList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Nothing is cached, so a destroyed page that is shown again is rebuilt from the current
        // list at that position.
        SpotMapItem spotMapItem = new SpotMapItem(mContext, mDataList.get(position), position);
        spotMapItem.setSelectListener(mOnSelectListener);
        container.addView(spotMapItem);
        return spotMapItem;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Callbacks keyed by page position; one listener is handed to every SpotMapItem when it is
     * created.
     */
    public interface OnSelectListener {
        void onSelected(int position);

        void onUnselected(int position);

        void onClicked(int position);
    }

}
