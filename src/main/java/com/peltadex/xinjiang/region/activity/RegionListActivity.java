/*
 * Shows a two-column grid of the regions listed under the child with id 3256 of a province list.
 * onCreate binds the views, sets up the navigation bar and an empty adapter, then loads the data.
 * If ProvinceListCache already holds a model, that model is used with no request. Otherwise
 * MyNetwork fetches the list, the result is stored in the cache, and the grid is filled. In both
 * cases initRv picks the matching child and hands its regions to the adapter.
 */
package com.peltadex.xinjiang.region.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.createPlan.cache.ProvinceListCache;
import com.peltadex.xinjiang.createPlan.model.ProvinceListModel;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.region.adapter.RegionListRvAdapter;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 新疆地区目的地精选列表
 * {@link RegionListActivity#getIntent(Context)}
 */

public class RegionListActivity extends BaseFragmentActivity {
    @BindView(R.id.regionListNavBar)
    RDNaviBar mRegionListNavBar;
    @BindView(R.id.regionListRv)
    RecyclerView mRegionListRv;

    private RegionListRvAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_list);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout. initUI and initData use the bound fields, so they must run after this.
        ButterKnife.bind(this);
        initUI();
        initData();
    }

    private void initUI() {
        mRegionListNavBar.setTitle("新疆精选目的地");
        mRegionListNavBar.setLeftImage(R.drawable.ic_back_black);
        mRegionListNavBar.setTvTitleColor(R.color.textColor48);
        mRegionListNavBar.setNaviBarColor(R.color.transparency);
        // Only the left image does anything: it closes the screen. The right image and right text
        // callbacks are left empty.
        mRegionListNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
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
        mRegionListRv.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter starts with an empty list so the grid can be attached before any data
        // arrives. initRv later swaps in the real list.
        mAdapter = new RegionListRvAdapter(this, new ArrayList<ProvinceListModel.RegionBean.ChildrenBean.RegionsBean>());
        mRegionListRv.setAdapter(mAdapter);
    }

    private void initData() {
        // ProvinceListCache is a shared singleton that initNet fills. Once any visit has stored a
        // model, later visits skip the network and the loading indicator.
        if (ProvinceListCache.getInstance().getProvinceListModel() == null) {
            initNet();
        } else {
            initRv(ProvinceListCache.getInstance().getProvinceListModel().getRegion().getChildren());
        }
    }

    private void initNet() {
        showLoading();
        MyNetwork.getInstance()
                .getRegionListModel(Integer.valueOf("1"), Integer.valueOf("3256"), new ResponseCallBack<BaseResponse<ProvinceListModel>>() {
                    @Override
                    public void onSucceed(Response<BaseResponse<ProvinceListModel>> response) {
                        // The response is cached before the grid is filled, so a later visit takes
                        // the cached branch in initData.
                        ProvinceListCache.getInstance().setProvinceListModel(response.body().getData());
                        initRv(response.body().getData().getRegion().getChildren());
                        hideLoading();
                    }

                    @Override
                    public void onFailed(String message, String responseCode) {
                        // A server-side failure shows its message. A network error only hides the
                        // loading indicator, so the grid stays empty with no notice.
                        MyToast.showToast(RegionListActivity.this, message);
                        hideLoading();
                    }

                    @Override
                    public void onNetworkError(String message) {
                        hideLoading();
                    }
                });
    }

    private void initRv(List<ProvinceListModel.RegionBean.ChildrenBean> list) {
        for (ProvinceListModel.RegionBean.ChildrenBean item : list) {
            // Only a child whose id equals 3256 supplies the regions. If no child matches, the
            // grid stays empty. If several matched, each would replace the list in turn and the
            // last one would stay.
            if (item.getId() == Integer.valueOf("3256")) {
                mAdapter.setList(item.getRegions());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns an explicit intent with no extras; this screen needs no arguments.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, RegionListActivity.class);
        return intent;
    }
}
