/*
 * Shows a two-column grid of scenic-spot overview entries. onCreate binds the views, sets up the
 * navigation bar and an adapter with an empty list, and then always requests the list through
 * MyNetwork; nothing is cached. On success the returned entries replace the adapter's list and the
 * grid is redrawn. On a server failure or network error only the loading indicator is hidden, so
 * the grid stays empty with no message.
 */
package com.peltadex.xinjiang.scenicSpotOverview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.scenicSpotOverview.adapter.ScenicSpotOverviewRvAdapter;
import com.peltadex.xinjiang.scenicSpotOverview.model.ScenicSpotOverviewModel;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 景区导览列表页面
 * {@link ScenicSpotOverviewListActivity#getIntent(Context)} 参数：无
 */

public class ScenicSpotOverviewListActivity extends BaseFragmentActivity {

    @BindView(R.id.scenicSpotOverviewNavBar)
    RDNaviBar mScenicSpotOverviewNavBar;
    @BindView(R.id.scenicSpotOverviewRv)
    RecyclerView mScenicSpotOverviewRv;

    private ScenicSpotOverviewRvAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_spot_overview_list);
        // Must run after setContentView and before initUI, which uses the bound fields.
        ButterKnife.bind(this);
        initUI();
        initNet();
    }

    private void initUI() {
        mScenicSpotOverviewNavBar.setTitle("景区导览");
        mScenicSpotOverviewNavBar.setLeftImage(R.drawable.btn_back_selector);
        mScenicSpotOverviewNavBar.setTvTitleColor(R.color.textColor48);
        mScenicSpotOverviewNavBar.setNaviBarColor(R.color.transparency);
        // The back image finishes the activity. The right image and right text callbacks do
        // nothing.
        mScenicSpotOverviewNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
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
        mScenicSpotOverviewRv.setLayoutManager(new GridLayoutManager(this, 2));
        // Starting with an empty list lets the grid be attached at once. initList replaces it when
        // the response arrives.
        mAdapter = new ScenicSpotOverviewRvAdapter(this, new ArrayList<ScenicSpotOverviewModel.ScenicSpotOverviewsBean>());
        mScenicSpotOverviewRv.setAdapter(mAdapter);

    }

    private void initNet() {
        // Each of the three callback branches calls hideLoading, so the indicator shown here is
        // dismissed whatever the outcome.
        showLoading();
        MyNetwork.getInstance()
                .getScenicSpotOverviewList(new ResponseCallBack<BaseResponse<ScenicSpotOverviewModel>>() {
                    @Override
                    public void onSucceed(Response<BaseResponse<ScenicSpotOverviewModel>> response) {
                        // The entries come from the data field of the response body and go
                        // straight to initList.
                        initList(response.body().getData().getScenicSpotOverviews());
                        hideLoading();
                    }

                    @Override
                    public void onFailed(String message, String responseCode) {
                        // The failure message and response code are ignored here; no toast is
                        // shown.
                        hideLoading();
                    }

                    @Override
                    public void onNetworkError(String message) {
                        hideLoading();
                    }
                });
    }

    private void initList(List<ScenicSpotOverviewModel.ScenicSpotOverviewsBean> scenicSpotOverviewsBeanList) {
        // notifyDataSetChanged follows setList so the grid redraws with the new entries rather
        // than keeping the empty list from initUI.
        mAdapter.setList(scenicSpotOverviewsBeanList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns an explicit intent with no extras, matching the class comment saying no parameters
     * are needed.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, ScenicSpotOverviewListActivity.class);
        return intent;
    }
}
