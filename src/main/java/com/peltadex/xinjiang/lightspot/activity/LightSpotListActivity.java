/*
 * Shows a vertical list of highlight entries loaded from the network, each opening its own page
 * when tapped. onCreate inflates the layout, binds the views, then calls initUI and initNet in
 * that order. initUI sets up the navigation bar and an adapter that starts with an empty list.
 * initNet requests the list, and on success initList hands the entries to the adapter and
 * refreshes the view. The loading indicator is shown before the request and hidden in each of the
 * three callback outcomes.
 */
package com.peltadex.xinjiang.lightspot.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.lightspot.adapter.LightSpotRvAdapter;
import com.peltadex.xinjiang.lightspot.model.LightSpotListModel;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class LightSpotListActivity extends BaseFragmentActivity {

    @BindView(R.id.lightSpotListNavBar)
    RDNaviBar mLightSpotListNavBar;
    @BindView(R.id.lightSpotListRv)
    RecyclerView mLightSpotListRv;
    private LightSpotRvAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_spot_list);
        // Must run after setContentView because the bound views are looked up in the inflated
        // layout, and initUI needs those fields to be non-null.
        ButterKnife.bind(this);

        // initUI must come before initNet, because the success callback uses mAdapter, which only
        // initUI creates.
        initUI();
        initNet();
    }

    private void initUI() {
        mLightSpotListNavBar.setTitle("旅行亮点");
        mLightSpotListNavBar.setLeftImage(R.drawable.btn_back_selector);
        mLightSpotListNavBar.setTvTitleColor(R.color.textColor48);
        mLightSpotListNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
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

        mLightSpotListRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached with an empty list so the RecyclerView has an adapter before any
        // data arrives, and it shows zero rows until then.
        mAdapter = new LightSpotRvAdapter(this, new ArrayList<LightSpotListModel.HighLightsBean>());
        mLightSpotListRv.setAdapter(mAdapter);
    }

    private void initNet() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        // The request's only parameter is a fixed province id.
        params.put("province_id", "3256");
        MyNetwork.getInstance().getLightSpotList(params, new ResponseCallBack<BaseResponse<LightSpotListModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<LightSpotListModel>> response) {
                // Replaces the empty list with the highlights from the response data, then hides
                // the loading indicator.
                initList(response.body().getData().getHighLights());
                hideLoading();
            }

            @Override
            public void onFailed(String message, String responseCode) {
                // On a failure or a network error only the indicator is hidden, so the list stays
                // empty and no message is shown.
                hideLoading();
            }

            @Override
            public void onNetworkError(String message) {
                hideLoading();
            }
        });
    }

    private void initList(List<LightSpotListModel.HighLightsBean> list) {
        mAdapter.setList(list);
        // This refresh is needed because setList only swaps the list reference and does not notify
        // the RecyclerView itself.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Callers start this screen with the returned intent, which carries no extras.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, LightSpotListActivity.class);
    }
}
