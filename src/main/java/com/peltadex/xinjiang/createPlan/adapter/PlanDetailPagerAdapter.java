/*
 * Feeds a ViewPager with the plan's three mode fragments, chosen by page position, and builds the
 * custom tab views that show each page's title. The page count follows the title list, while
 * getItem maps only positions 0 to 2 and falls back to the detail fragment for any other position.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragment;
import com.peltadex.xinjiang.createPlan.fragment.PlanDetailModeFragment;
import com.peltadex.xinjiang.createPlan.fragment.PlanImageModeFragment;
import com.peltadex.xinjiang.createPlan.fragment.PlanMapModeFragment;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailPagerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private List<String> mTitleList = new ArrayList<>();

    public PlanDetailPagerAdapter(FragmentManager fm, List<String> titleList, Context context) {
        super(fm);
        mTitleList = titleList;
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // that position yet, so a new fragment is made once per page, not on every swipe.
        BaseFragment createPlanFragment;
        switch (position) {
            case 0:
                createPlanFragment = new PlanDetailModeFragment();
                break;
            case 1:
                createPlanFragment = new PlanImageModeFragment();
                break;
            case 2:
                createPlanFragment = new PlanMapModeFragment();
                break;
            default:
                createPlanFragment = new PlanDetailModeFragment();
                break;
        }
        return createPlanFragment;
    }

    @Override
    public int getCount() {
        // A null title list yields zero pages.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    public View getTabView(int position, boolean isSelected) {
        View rootView;
        // Selected tabs use 24 sp text and others 11 sp, since setTextSize(float) takes scaled
        // pixels. The layout is inflated without a parent, so the tab container decides its size.
        if (isSelected) {
            rootView = LayoutInflater.from(mContext).inflate(R.layout.tab_layout_plan_detail, null);
            TextView textView = (TextView) rootView.findViewById(R.id.tabLayoutPlanDetailNormalTv);
            textView.setTextSize(24);
            textView.setText(mTitleList.get(position));
        } else {
            rootView = LayoutInflater.from(mContext).inflate(R.layout.tab_layout_plan_detail, null);
            TextView textView = (TextView) rootView.findViewById(R.id.tabLayoutPlanDetailNormalTv);
            textView.setTextSize(11);
            textView.setText(mTitleList.get(position));
        }
        return rootView;
    }

}
