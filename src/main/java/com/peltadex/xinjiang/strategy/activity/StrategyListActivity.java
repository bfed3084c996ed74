/*
 * Lists travel strategies: onCreate sets up the nav bar and attaches an empty adapter, then
 * initNet shows a loading indicator and requests the list with a fixed argument of 3256. On
 * success the returned strategies replace the adapter's list. Each of the three callbacks
 * (success, failure, network error) calls hideLoading, so the indicator is dismissed whichever way
 * the request ends. No extras are passed, so getIntent only names the class.
 */
package com.peltadex.xinjiang.strategy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.strategy.adapter.StrategyListRvAdapter;
import com.peltadex.xinjiang.strategy.model.StrategyListModel;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class StrategyListActivity extends BaseFragmentActivity {
    @BindView(R.id.strategyListNavBar)
    RDNaviBar mStrategyListNavBar;
    @BindView(R.id.strategyListRv)
    RecyclerView mStrategyListRv;
    private StrategyListRvAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_list);
        ButterKnife.bind(this);

        initUI();
        initNet();
    }

    private void initUI() {
        mStrategyListNavBar.setTitle("攻略");
        mStrategyListNavBar.setLeftImage(R.drawable.btn_back_selector);
        // The R.color values here are resource ids, passed as they are to the nav bar.
        mStrategyListNavBar.setTvTitleColor(R.color.textColor48);
        mStrategyListNavBar.setNaviBarColor(R.color.transparency);
        // Only the back arrow acts, closing the activity; the right-side image and text handlers
        // do nothing.
        mStrategyListNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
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

        mStrategyListRv.setLayoutManager(new LinearLayoutManager(this));

        // An empty list lets the RecyclerView attach its adapter at once; initRv fills it when the
        // reply arrives.
        mAdapter = new StrategyListRvAdapter(this, new ArrayList<StrategyListModel.TravelStrategiesBean>());
        mStrategyListRv.setAdapter(mAdapter);
    }

    private void initNet() {
        showLoading();
        MyNetwork.getInstance().getStrategyList(3256, new ResponseCallBack<BaseResponse<StrategyListModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<StrategyListModel>> response) {
                // The list sits under data.travelStrategies in the response; the loading indicator
                // is hidden only after the list has been handed to the adapter.
                initRv(response.body().getData().getTravelStrategies());

                hideLoading();
            }

            @Override
            public void onFailed(String message, String responseCode) {
                hideLoading();
            }

            @Override
            public void onNetworkError(String message) {
                hideLoading();
            }
        });
    }

    /**
     * Replaces the adapter's data and calls notifyDataSetChanged so every row is rebound from the
     * new list.
     */
    private void initRv(List<StrategyListModel.TravelStrategiesBean> list) {
        mAdapter.setList(list);
        mAdapter.notifyDataSetChanged();
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, StrategyListActivity.class);
        return intent;
    }
}
