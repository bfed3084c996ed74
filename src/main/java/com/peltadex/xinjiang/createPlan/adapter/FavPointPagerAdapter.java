/*
 * Provides a pager with two kinds of page: position 0 holds the favourites fragment and every
 * later position holds a route list fragment. The type list gives both the page count and the tab
 * titles. setPrimaryItem records the page the pager currently shows, and getmCurrentFragment
 * returns it. That value is null until the pager has made that call.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.peltadex.xinjiang.createPlan.fragment.FavFragment;
import com.peltadex.xinjiang.createPlan.fragment.LineListFragment;

import java.util.ArrayList;
import java.util.List;

public class FavPointPagerAdapter extends FragmentPagerAdapter {
    private List<String> mTypeList = new ArrayList<>();
    private Fragment mCurrentFragment;

    public FavPointPagerAdapter(FragmentManager fm, List<String> typeList) {
        super(fm);
        this.mTypeList = typeList;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Only position 0 differs; every other index, including any beyond the second, gets a new
        // LineListFragment.
        if (position == 0) {
            fragment = new FavFragment();
        } else {
            LineListFragment routeFragment = new LineListFragment();
            fragment = routeFragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mTypeList.size() > 0 ? mTypeList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTypeList.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getmCurrentFragment() {
        return mCurrentFragment;
    }

    public void setmCurrentFragment(Fragment mCurrentFragment) {
        this.mCurrentFragment = mCurrentFragment;
    }
}
