/*
 * Builds a two-tab screen whose pager holds the pages supplied by FavPointPagerAdapter, one page
 * per title in the same list. Each tab uses a custom view with a label and an indicator strip. The
 * tab listener recolours the indicator and moves the pager, so tab selection drives paging rather
 * than the other way round. Whenever the first page becomes current, a local "refresh" broadcast
 * goes out to whatever receivers listen for that action. Views are bound when the view is created
 * and unbound when it is destroyed.
 */
package com.peltadex.xinjiang.createPlan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.adapter.FavPointPagerAdapter;
import com.peltadex.xinjiang.widgets.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class FavPointListFragment extends Fragment {
    @BindView(R.id.tlFavType)
    TabLayout mTlFavType;
    @BindView(R.id.vpFav)
    NoScrollViewPager mVpFav;

    private View mView;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView; it can be released only once,
     * because a second unbind throws.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_favpoint, null);
        unbinder = ButterKnife.bind(this, mView);
        initUI();
        return mView;
    }

    private void initUI() {
        // The order of this list fixes both the tab order and the pages the adapter is given, so
        // tab i always matches page i.
        List<String> typeList = new ArrayList<>();
        typeList.add("兴趣点");
        typeList.add("线路");


        mVpFav.setAdapter(new FavPointPagerAdapter(getFragmentManager(), typeList));
        mVpFav.setOffscreenPageLimit(0);
        for (int i = 0; i < typeList.size(); i++) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.tab_planpoint, null);
            TextView tv = (TextView) v.findViewById(R.id.tvTab);
            tv.setText(typeList.get(i));
            tv.setTextColor(getResources().getColor(R.color.textColor48));

            View vvIndicator = v.findViewById(R.id.vvTabIndicator);
            // TabLayout selects the first tab added, but the listener is attached only after this
            // loop and never sees that selection. The first tab's indicator is therefore coloured
            // here by hand, and the others start transparent.
            vvIndicator.setBackgroundColor(i == 0 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.transparency));
            mTlFavType.addTab(mTlFavType.newTab().setCustomView(v));
        }
        mTlFavType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tvTab = (TextView) tab.getCustomView().findViewById(R.id.tvTab);
                tvTab.setTextColor(getResources().getColor(R.color.textColor48));
                View vvIndicator = tab.getCustomView().findViewById(R.id.vvTabIndicator);
                vvIndicator.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                // The tab position is used directly as the page index, which holds because tabs
                // and pages come from one list.
                mVpFav.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTab = (TextView) tab.getCustomView().findViewById(R.id.tvTab);
                tvTab.setTextColor(getResources().getColor(R.color.textColor48));
                View vvIndicator = tab.getCustomView().findViewById(R.id.vvTabIndicator);
                vvIndicator.setBackgroundColor(getResources().getColor(R.color.transparency));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mVpFav.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only landing on the first page triggers the broadcast; moving to the second page
                // sends nothing.
                if(position==0){
                    // Sent through the process-wide LocalBroadcastManager, so only receivers
                    // registered on it for "refresh" get it.
                    Intent it = new Intent("refresh");
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(it);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; it must run once per bind.
        unbinder.unbind();
    }
}
