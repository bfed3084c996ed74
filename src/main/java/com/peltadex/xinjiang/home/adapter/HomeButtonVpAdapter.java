/*
 * Pages the home buttons. Each HomeButtonModel becomes one page, built as a new HomeButtonRv and
 * filled with that page's child list and the count given to the constructor. instantiateItem adds
 * the new view and returns it as the page key, which is why isViewFromObject compares by identity.
 * destroyItem removes the view from the container.
 */
package com.peltadex.xinjiang.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.home.model.HomeButtonModel;
import com.peltadex.xinjiang.widgets.HomeButtonRv;

import java.util.List;

public class HomeButtonVpAdapter extends PagerAdapter {

    private Context mContext;
    private List<HomeButtonModel> mList;
    private int mCount;

    public HomeButtonVpAdapter(Context context, List<HomeButtonModel> list, int count) {
        mContext = context;
        mList = list;
        mCount = count;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        HomeButtonRv homeButtonRv = new HomeButtonRv(mContext);
        // The same count is passed to every page. Only each page's child list differs.
        homeButtonRv.initData(mList.get(position).getList(), mCount);
        container.addView(homeButtonRv);
        return homeButtonRv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((HomeButtonRv) object);
    }
}
