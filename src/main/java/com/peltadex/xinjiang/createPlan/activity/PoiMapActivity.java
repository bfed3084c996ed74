package com.peltadex.xinjiang.createPlan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.constant.Constants;
import com.peltadex.xinjiang.createPlan.adapter.PlanSpotMapAdapter;
import com.peltadex.xinjiang.createPlan.manager.ExploreDataManager;
import com.peltadex.xinjiang.createPlan.manager.SelectFavManager;
import com.peltadex.xinjiang.createPlan.model.PlanConfig;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;
import com.peltadex.xinjiang.createPlan.model.SpotModel;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * 地图选点：the spots of one category at a time as swipeable map cards, with the same category
 * tabs as the point list of AddPlanPointActivity. Adding or removing a card changes
 * SelectFavManager, like the list does.
 */
public class PoiMapActivity extends BaseFragmentActivity {
    @BindView(R.id.rdNaviBar)
    RDNaviBar mRdNaviBar;
    @BindView(R.id.tlFavPoi)
    TabLayout mTlFavPoi;
    @BindView(R.id.vpMap)
    ViewPager mVpMap;

    /**
     * FavFragment's type keys by tab position; the "type" extra is one of them and picks the first
     * tab shown.
     */
    private String[] mTypeArr = {"ss", "tiyan", "gouwu", "meishi", "yule"};
    private String[] mTitleArr = {"自然", "人文", "休闲与体验", "美食", "购物"};
    private int mPosition = 0;
    /** Tab position of the list mDataList currently shows. */
    private int mDataPosition = 0;
    private List<SpotModel.RegionDetailEntity.SsListEntity> mDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_map);
        ButterKnife.bind(this);
        initParam();
        initUI();
        getData();
    }

    private void initParam() {
        int index = Arrays.asList(mTypeArr).indexOf(getIntent().getStringExtra("type"));
        mPosition = index < 0 ? 0 : index;
    }

    private void initUI() {
        mRdNaviBar.setTitle("地图选点");
        mRdNaviBar.setLeftImage(R.drawable.btn_back_selector);
        mRdNaviBar.setTvTitleColor(R.color.black);
        mRdNaviBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {

            }

            @Override
            public void onRightImageClick() {

            }
        });
        for (int i = 0; i < mTitleArr.length; i++) {
            mTlFavPoi.addTab(mTlFavPoi.newTab().setText(mTitleArr[i]), i == mPosition);
        }
        // Added after the tabs, so building them does not load a category.
        mTlFavPoi.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mPosition = tab.getPosition();
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Uses the category list PoiListFragment cached in ExploreDataManager, and loads it the same
     * way when it is not there yet.
     */
    private void getData() {
        SpotModel model = ExploreDataManager.getInstance().getmSpotDataMap().get(Constants.CATEGORY_NAME[mPosition]);
        if (model == null) {
            getSpotList(mPosition);
        } else {
            setupSpotList(model);
        }
    }

    private void getSpotList(final int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cursor", "1");
        params.put("limit", "1000");
        params.put("regionIds", "1");
        params.put("parentTypes", Constants.SPOT_PARAMS[position]);
        params.put("beginDate", PlanConfig.getInstance().getStartDate());
        MyNetwork.getInstance().getSpotListByCate(params, new ResponseCallBack<BaseResponse<SpotModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<SpotModel>> response) {
                SpotModel model = response.body().getData();
                ExploreDataManager.getInstance().getmSpotDataMap().put(Constants.CATEGORY_NAME[position], model);
                // The answer of a tab left meanwhile is only cached.
                if (position == mPosition) {
                    setupSpotList(model);
                }
            }

            @Override
            public void onFailed(String message, String responseCode) {

            }

            @Override
            public void onNetworkError(String message) {

            }
        });
    }

    private void setupSpotList(SpotModel model) {
        mDataList = model.getRegionDetail().get(0).getSsList();
        mDataPosition = mPosition;
        // The cards show each spot's own flag, so it is set from the current selection first.
        for (SpotModel.RegionDetailEntity.SsListEntity entity : mDataList) {
            entity.setSelected(SelectFavManager.getInstance().isSelected(entity.getId()));
        }
        PlanSpotMapAdapter adapter = new PlanSpotMapAdapter(mDataList, this);
        adapter.setOnSelectListener(mSelectListener);
        mVpMap.setAdapter(adapter);
    }

    private PlanSpotMapAdapter.OnSelectListener mSelectListener = new PlanSpotMapAdapter.OnSelectListener() {
        @Override
        public void onSelected(int position) {
            mDataList.get(position).setSelected(true);
            SelectFavManager.getInstance().addSingleSelect(geneSelectModelFromSpot(mDataList.get(position)));
        }

        @Override
        public void onUnselected(int position) {
            mDataList.get(position).setSelected(false);
            SelectFavManager.getInstance().removeSingleSelect(geneSelectModelFromSpot(mDataList.get(position)));
        }

        @Override
        public void onClicked(int position) {
            Intent it = new Intent(PoiMapActivity.this, ScenicSpotDetailActivity.class);
            it.putExtra("position", position);
            it.putExtra("from", 2);
            it.putExtra("id", mDataList.get(position).getId());
            startActivity(it);
        }
    };

    /**
     * The same selection shape as PoiListFragment: the type is the tab position of the shown list.
     */
    private SelectedFavModel geneSelectModelFromSpot(SpotModel.RegionDetailEntity.SsListEntity spotEntity) {
        SelectedFavModel result = new SelectedFavModel();
        result.setId(spotEntity.getId());
        result.setRecomm_time_str(spotEntity.getRecomTimeStr());
        result.setTags(spotEntity.getImportantStr());
        result.setType(mDataPosition);
        result.setName(spotEntity.getName());
        return result;
    }
}
