/*
 * Pages through POIs by building a new MapItemView for each page the ViewPager requests and
 * removing it when the page is destroyed. The view is its own page key, which isViewFromObject
 * checks by identity, and each view gets the current select listener when it is created.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.createPlan.model.PoiModel;
import com.peltadex.xinjiang.createPlan.view.MapItemView;
import com.peltadex.xinjiang.explore.adapter.MapOnSelectListener;

import java.util.ArrayList;
import java.util.List;

public class PlanPoiMapAdapter extends PagerAdapter {
    /**
     * The constructor swaps in the caller's list, and getCount and instantiateItem read it live.
     */
    List<PoiModel.ResultEntity.PoiListEntity> mDataList = new ArrayList<>();
    private MapOnSelectListener mOnSelectListener;
    private Context mContext;


    public PlanPoiMapAdapter(Context context, List<PoiModel.ResultEntity.PoiListEntity> data) {
        this.mDataList = data;
        this.mContext = context;
    }

    /**
     * setSelectListener is called only in instantiateItem, so pages that already exist keep the
     * listener they were given.
     */
    public void setOnSelectListener(final MapOnSelectListener listener) {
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
        MapItemView mapItemView = new MapItemView(mContext, mDataList.get(position), position);
        mapItemView.setSelectListener(mOnSelectListener);
        // PagerAdapter expects instantiateItem to add the page to the container itself before
        // returning its key.
        container.addView(mapItemView);
        return mapItemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView from instantiateItem; the object is the view that was returned there.
        container.removeView((View) object);
    }

}
