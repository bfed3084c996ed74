/*
 * Feeds MyCollectActivity's ViewPager. The page count and tab titles come from the title list, and
 * getItem creates a fresh CollectListFragment for a position, which picks its endpoint from that
 * number. The title list's order must therefore match the order the fragment expects.
 */
package com.peltadex.xinjiang.collect.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.peltadex.xinjiang.collect.fragment.CollectListFragment;

import java.util.List;

/**
 * Pages of MyCollectActivity, one per title in tab order: 0 兴趣点, 1 线路, 2 文章. Each page is a
 * CollectListFragment given its position.
 */
public class CollectPageAdapter extends FragmentPagerAdapter {
    private List<String> mTitleList;
    private Context mContext;

    public CollectPageAdapter(FragmentManager fm, List<String> titleList, Context context) {
        super(fm);
        mTitleList = titleList;
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // The position goes in the arguments bundle, not a constructor, so the fragment still has
        // it when the system recreates it.
        CollectListFragment fragment = new CollectListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }
}
