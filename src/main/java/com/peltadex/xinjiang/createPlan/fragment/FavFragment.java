/*
 * Tabbed page of five favourite point categories, made of a ViewPager fed by FavPagerAdapter and
 * linked to a TabLayout whose tabs get custom views from the adapter. At creation and on every
 * page change, it tells the hosting AddPlanPointActivity the type key of the current page. It also
 * recolours the tab titles so that only the selected one uses the primary colour.
 */
package com.peltadex.xinjiang.createPlan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.activity.AddPlanPointActivity;
import com.peltadex.xinjiang.createPlan.adapter.FavPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavFragment extends Fragment {
    Unbinder unbinder;

    @BindView(R.id.tlFavPoi)
    TabLayout mTlFavPoi;
    @BindView(R.id.vpFavPoint)
    ViewPager mVpFavPoint;

    private View mView;
    private FavPagerAdapter mAdapter;
    /**
     * Type keys by page index, read for page 0 at creation and by position in onPageSelected, so
     * the array needs an entry for every page the adapter makes.
     */
    private String[] mTypeArr = {"ss", "tiyan", "gouwu", "meishi", "yule"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_fav, null);
        unbinder = ButterKnife.bind(this, mView);
        initUI();
        return mView;
    }

    private void initUI() {
        // Five tab titles, one per page, in page order.
        List<String> typeList = new ArrayList<>();
        typeList.add("自然");
        typeList.add("人文");
        typeList.add("休闲与体验");
        typeList.add("美食");
        typeList.add("购物");
        // Keeps one page on each side of the current one alive.
        mVpFavPoint.setOffscreenPageLimit(1);
        mAdapter = new FavPagerAdapter(getFragmentManager(), typeList, getActivity());
        mVpFavPoint.setAdapter(mAdapter);
        mTlFavPoi.setupWithViewPager(mVpFavPoint);
        // setupWithViewPager has just created the tabs, so custom views can only be set now; only
        // the first tab starts highlighted, matching the pager's initial page.
        for (int i = 0; i < mTlFavPoi.getTabCount(); i++) {
            TabLayout.Tab tab = mTlFavPoi.getTabAt(i);
            if (tab != null) {
                boolean isSelected = false;
                if (0 == i) {
                    isSelected = true;
                }
                tab.setCustomView(mAdapter.getTabView(i, isSelected));
            }
        }

        ((AddPlanPointActivity) getActivity()).setmType(mTypeArr[0]);

        mVpFavPoint.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((AddPlanPointActivity) getActivity()).setmType(mTypeArr[position]);
                for (int i = 0; i < mTlFavPoi.getTabCount(); i++) {
                    TabLayout.Tab tab = mTlFavPoi.getTabAt(i);
                    boolean isSelected = false;
                    if (i == position) {
                        isSelected = true;
                    }
                    // Relies on every tab having the custom view set in initUI, with a tvTitle
                    // text view; a tab without one would throw here.
                    TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.tvTitle);
                    tvTitle.setTextColor(isSelected ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.textColor3));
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
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Prints a trace line to standard output on each resume.
        System.out.println("out resume");
    }




}
