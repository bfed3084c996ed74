/*
 * Shows one travel plan's detail screen: a navigation bar on top and three tabs (detail, picture
 * and map mode) over a pager. Data does not travel in the Intent. getIntent stores the model,
 * days, mode and choice in the PlanDetailModelManager singleton, and onCreate reads choice, model
 * and mode back through initParams, so getIntent has to be called before the screen starts. The
 * choice flag decides whether the bar shows the plan author, and the mode decides which tab is
 * first drawn with the selected look. onDestroy clears the singleton only when the screen is
 * really finishing.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.createPlan.adapter.PlanDetailPagerAdapter;
import com.peltadex.xinjiang.createPlan.manager.PlanDetailModelManager;
import com.peltadex.xinjiang.createPlan.model.PlanDetailModel;
import com.peltadex.xinjiang.widgets.NoScrollViewPager;
import com.peltadex.xinjiang.widgets.ShareNavBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划详情 Activity
 */
public class PlanDetailActivity extends BaseFragmentActivity implements View.OnClickListener {


    @BindView(R.id.planDetailNavBar)
    ShareNavBar mPlanDetailNavBar;
    @BindView(R.id.planDetailTl)
    TabLayout mPlanDetailTl;
    @BindView(R.id.planDetailVp)
    NoScrollViewPager mPlanDetailVp;
    /**
     * Built in initTabLayout with the three tab titles, and also asked for each tab's custom view.
     */
    private PlanDetailPagerAdapter mAdapter;
    private PlanDetailModel mModel;//计划对象
    private int mChoice = 0; //进入来源,为1时在导航栏显示计划作者信息
    private int mMode = 0; //判断要显示哪种模式的界面

    private static final String TAG = "PlanDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_detail);
        // Must follow setContentView, because the generated binding searches the window's decor
        // view. It must also come before initUi, which uses the bound fields.
        ButterKnife.bind(this);
        // Runs before initUi because initNavBar reads mChoice and mModel, and initTabLayout reads
        // mMode.
        initParams();
        initUi();
    }


    /**
     * Reads whatever getIntent last stored in the singleton; nothing is taken from the Intent
     * extras.
     */
    private void initParams() {
        mChoice = PlanDetailModelManager.getInstance().getChoice();
        mModel = PlanDetailModelManager.getInstance().getPlanDetailModel();
        mMode = PlanDetailModelManager.getInstance().getMode();
    }

    /**
     * 初始化UI
     */
    private void initUi() {
        initNavBar();
        initTabLayout();
    }

    private void initNavBar() {
        mPlanDetailNavBar.setCollectVisibility(View.GONE);
        mPlanDetailNavBar.setShareVisibility(View.GONE);
        mPlanDetailNavBar.setImageBlack();

        mPlanDetailNavBar.setShareNavBarClickListener(new ShareNavBar.ShareNavBarClickListener() {
            @Override
            public void onLeftImageClick() {
                // Finishing here makes isFinishing true in onDestroy, so the stored plan data is
                // cleared.
                PlanDetailActivity.this.finish();
            }

            @Override
            public void onShareImageClick() {

            }

            @Override
            public void onCollectImageClick() {

            }
        });

        // This path needs mModel, its plan and that plan's user to be non-null, or the getter
        // chain throws.
        if (mChoice == 1) {//显示计划作者的头像和昵称
            mPlanDetailNavBar.setShareNavBarIvPhoto(mModel.getPlan().getUser().getPhoto());
            mPlanDetailNavBar.setShareNavBarTitle(mModel.getPlan().getUser().getNickName());
        }
    }

    private void initTabLayout() {
        // List order fixes the tab indexes that mMode is compared with: 0 detail, 1 picture, 2
        // map.
        List<String> typeList = new ArrayList<>();
        typeList.add("详情模式");
        typeList.add("图片模式");
        typeList.add("地图模式");
        // Keeps one page on each side of the current page alive.
        mPlanDetailVp.setOffscreenPageLimit(1);
        mAdapter = new PlanDetailPagerAdapter(getSupportFragmentManager(), typeList, PlanDetailActivity.this);
        mPlanDetailVp.setAdapter(mAdapter);
        // This creates the tabs from the adapter's pages, so the custom views can only be set
        // after this call.
        mPlanDetailTl.setupWithViewPager(mPlanDetailVp);
        for (int i = 0; i < mPlanDetailTl.getTabCount(); i++) {
            TabLayout.Tab tab = mPlanDetailTl.getTabAt(i);
            if (tab != null) {
                // For mMode = 2, only tab 2 gets the selected view and tabs 0 and 1 get the normal
                // one; the pager's current item is not changed here.
                boolean isSelect = i == mMode;
                tab.setCustomView(mAdapter.getTabView(i, isSelect));
            }
        }
        mPlanDetailVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resizes each tab's text to 24 for the newly selected page and 11 for the others.
                // It expects every tab to carry the custom view set above, holding
                // R.id.tabLayoutPlanDetailNormalTv.
                for (int i = 0; i < mPlanDetailTl.getTabCount(); i++) {
                    TabLayout.Tab tab = mPlanDetailTl.getTabAt(i);
                    boolean isSelect = (i == position);
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabLayoutPlanDetailNormalTv);
                    // TextView.setTextSize(float) treats the value as scaled pixels (sp).
                    textView.setTextSize(isSelect ? 24 : 11);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 计算地图显示在屏幕正中心
     */
    private LatLng caluateCenterMap(List<Marker> markers) {
        // Takes the bounding box of all marker positions and returns its midpoint. Markers at (lat
        // 40, lng 80) and (lat 44, lng 88) give a center of (42, 84).
        LatLng mLatLng;
        if (markers.size() > 0) {
            // All four bounds start from the first marker, so each comparison in the loop only
            // widens them.
            double maxLong = markers.get(0).getPosition().longitude;
            double minLong = markers.get(0).getPosition().longitude;
            double maxLat = markers.get(0).getPosition().latitude;
            double minLat = markers.get(0).getPosition().latitude;
            // Walks the list backwards. Index 0 is checked again, which changes nothing because it
            // seeded the bounds.
            for (int i = markers.size() - 1; i >= 0; i--) {
                Marker marker = markers.get(i);
                if (marker.getPosition().longitude > maxLong) {
                    maxLong = marker.getPosition().longitude;
                }

                if (marker.getPosition().longitude < minLong) {
                    minLong = marker.getPosition().longitude;
                }

                if (marker.getPosition().latitude > maxLat) {
                    maxLat = marker.getPosition().latitude;
                }

                if (marker.getPosition().latitude < minLat) {
                    minLat = marker.getPosition().latitude;
                }
            }
            double cenLng = (maxLong + minLong) / 2;
            double cenLat = (maxLat + minLat) / 2;
            mLatLng = new LatLng(cenLat, cenLng);


        } else {
            // An empty list yields null, so callers have to handle the no-center case.
            mLatLng = null;
        }

        return mLatLng;
    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears what getIntent stored once the screen is closed, so a later launch does not see
        // this plan's model or flags. A screen recreated by a rotation still reads them.
        if (isFinishing()) {
            PlanDetailModelManager.getInstance().reset();
        }

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 获得行程页面的Intent
     */
    public static Intent getIntent(Context activity, PlanDetailModel planDetialModel, int days, int mode, int choice) {
        // The Intent itself carries no extras; the values are handed over only through the
        // singleton.
        final Intent intent = new Intent(activity, PlanDetailActivity.class);
        // Overwrites the data of any earlier launch. days is stored but not read by this activity.
        PlanDetailModelManager.getInstance().setPlanDetailModel(planDetialModel);
        PlanDetailModelManager.getInstance().setDays(days);
        PlanDetailModelManager.getInstance().setMode(mode);
        PlanDetailModelManager.getInstance().setChoice(choice);
        return intent;
    }


}
