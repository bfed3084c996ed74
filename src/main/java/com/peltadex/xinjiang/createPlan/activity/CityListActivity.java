/*
 * Shows a grouped city list with a side index and records the tapped city as the plan's start or
 * end city. The "type" extra, read before the UI is built, decides which PlanConfig fields a city
 * tap writes; the tap then closes the screen. City data comes from CityListCache when present.
 * Otherwise it is fetched, stored in the cache and passed to initList, which fills both adapters
 * with the same groups and expands every group. Tapping an index entry scrolls the expandable list
 * to that group.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.createPlan.adapter.CityListElvAdapter;
import com.peltadex.xinjiang.createPlan.adapter.CityListRvAdapter;
import com.peltadex.xinjiang.createPlan.cache.CityListCache;
import com.peltadex.xinjiang.createPlan.model.CityListModel;
import com.peltadex.xinjiang.createPlan.model.PlanConfig;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CityListActivity extends BaseFragmentActivity {

    /**
     * Values of the "type" extra; they pick which PlanConfig fields a city tap sets.
     */
    public static final int START_CITY = 0;// 出发城市
    public static final int END_CITY = 1;// 回程城市
    private static final String TAG = "CityListActivity";
    @BindView(R.id.cityListNavBar)
    RDNaviBar mCityListNavBar;
    @BindView(R.id.cityListElv)
    ExpandableListView mCityListElv;
    @BindView(R.id.cityListRv)
    RecyclerView mCityListRv;
    private CityListElvAdapter mCityListElvAdapter;
    private CityListRvAdapter mCityListRvAdapter;
    /**
     * Defaults to START_CITY when the intent has no "type" extra.
     */
    private int mType = START_CITY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        ButterKnife.bind(this);
        initParams();
        // initUi must run before initData, because a cache hit calls initList right away and
        // initList uses both adapters.
        initUi();
        initData();
    }

    private void initParams() {
        mType = getIntent().getIntExtra("type", START_CITY);
    }

    private void initData() {
        // A cached model means the list was loaded earlier, so the request is skipped.
        if (CityListCache.getInstance().getCityListModel() == null) {
            initNet();
        } else {
            initList(CityListCache.getInstance().getCityListModel().getResultList());
        }
    }

    private void initNet() {
        MyNetwork.getInstance().getCityList(new ResponseCallBack<BaseResponse<CityListModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<CityListModel>> response) {
                // Stores the result in the cache first so later openings of this screen skip the
                // request.
                CityListCache.getInstance().setCityListModel(response.body().getData());
                initList(CityListCache.getInstance().getCityListModel().getResultList());
            }

            @Override
            public void onFailed(String message, String responseCode) {

            }

            @Override
            public void onNetworkError(String message) {

            }
        });
    }

    private void initUi() {
        mCityListNavBar.setLeftImage(R.drawable.ic_back_black);
        mCityListNavBar.setTvTitleColor(R.color.textColor48);
        mCityListNavBar.setNaviBarColor(R.color.transparency);
        mCityListNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                finish();
            }

            @Override
            public void onRightImageClick() {

            }

            @Override
            public void onRightTextClick() {

            }
        });
        // Both adapters start with empty lists and receive their data from initList.
        mCityListRvAdapter = new CityListRvAdapter(CityListActivity.this, new ArrayList<CityListModel.ResultListBean>());
        mCityListRvAdapter.setMyOnClickListener(new CityListRvAdapter.MyOnClickListener() {
            @Override
            public void onClick(int position, String key) {
                Log.i(TAG, "onItemSelectedChanged: ");
                // The index position is a group index. It is packed as a group position, then
                // converted to a flat list row that counts the expanded children of earlier
                // groups. For example, with groups of 3 and 2 cities, all expanded, group 2 sits
                // at flat row 1 + 3 + 1 + 2 = 7.
                mCityListElv.smoothScrollToPosition(mCityListElv.getFlatListPosition(
                        ExpandableListView.getPackedPositionForGroup(position)));
            }
        });
        mCityListRv.setLayoutManager(new LinearLayoutManager(CityListActivity.this));
        mCityListRv.setAdapter(mCityListRvAdapter);

        mCityListElvAdapter = new CityListElvAdapter(new ArrayList<CityListModel.ResultListBean>(), CityListActivity.this);
        mCityListElvAdapter.setMyOnChildClickListener(new CityListElvAdapter.MyOnChildClickListener() {
            @Override
            public void onChildClick(int groupPosition, int childPosition, CityListModel.ResultListBean.CitysBean city) {
                // For a type other than START_CITY or END_CITY, neither branch runs and the screen
                // just closes.
                if (mType == START_CITY) {
                    PlanConfig.getInstance().setStartCityName(city.getName());
                    PlanConfig.getInstance().setStartCityId(city.getId());
                }

                if (mType == END_CITY) {
                    PlanConfig.getInstance().setEndCityName(city.getName());
                    PlanConfig.getInstance().setEndCityId(city.getId());
                }
                finish();
            }
        });
        mCityListElv.setAdapter(mCityListElvAdapter);
        mCityListElv.setGroupIndicator(null);
        mCityListElv.setDivider(null);
        mCityListElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consuming the group click stops groups from collapsing. They stay expanded as
                // initList left them, which keeps the flat-row mapping used by the index correct.
                return true;
            }
        });
    }

    private void initList(List<CityListModel.ResultListBean> cityListModels) {
        mCityListRvAdapter.setList(cityListModels);
        mCityListRvAdapter.notifyDataSetChanged();
        mCityListElvAdapter.setList(cityListModels);
        mCityListElvAdapter.notifyDataSetChanged();
        // Expands every group so all cities show without tapping headers.
        for (int i = 0; i < cityListModels.size(); i++) {
            mCityListElv.expandGroup(i);
        }
    }

    /**
     * initParams reads this value back; pass START_CITY or END_CITY.
     */
    public static Intent getIntent(Context context, int type) {
        Intent intent = new Intent(context, CityListActivity.class);
        intent.putExtra("type", type);
        return intent;
    }
}
