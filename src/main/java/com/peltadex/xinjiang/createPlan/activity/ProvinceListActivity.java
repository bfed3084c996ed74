/*
 * Shows the region list that starts plan creation. onCreate binds the views, sets up an empty
 * list, and then fills it from two sources. First it shows the list from ProvinceListCache if one
 * is cached, or starts a request if not. Then initNet always requests the list again, and a
 * successful reply updates the cache and replaces the items in the adapter. Every path ends in
 * initRv, which hands the list to the adapter.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.createPlan.adapter.ProvinceListRvAdapter;
import com.peltadex.xinjiang.createPlan.cache.ProvinceListCache;
import com.peltadex.xinjiang.createPlan.model.ProvinceListModel;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ProvinceListActivity extends BaseFragmentActivity {
    @BindView(R.id.provinceListNavBar)
    RDNaviBar mProvinceListNavBar;
    @BindView(R.id.provinceListTvTitle)
    TextView mProvinceListTvTitle;
    @BindView(R.id.provinceListRv)
    RecyclerView mProvinceListRv;

    private ProvinceListRvAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_list);
        ButterKnife.bind(this);
        initUi();
        // Runs after initUi so that mAdapter exists. If the cache is empty, initData has already
        // called initNet, so this call makes a second request.
        initData();
        initNet();
    }

    private void initUi() {
        mProvinceListNavBar.setTitle("创建行程");
        mProvinceListNavBar.setLeftImage(R.drawable.ic_back_black);
        mProvinceListNavBar.setTvTitleColor(R.color.textColor48);
        mProvinceListNavBar.setNaviBarColor(R.color.transparency);
        mProvinceListNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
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

        mProvinceListRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, so the RecyclerView has an adapter before any
        // data arrives; later data is swapped in through initRv.
        mAdapter = new ProvinceListRvAdapter(new ArrayList<ProvinceListModel.RegionBean.ChildrenBean>(), this);
        mProvinceListRv.setAdapter(mAdapter);
    }

    private void initData() {
        //先尝试获取缓存数据
        ProvinceListModel provinceListModel = ProvinceListCache.getInstance().getProvinceListModel();
        if (provinceListModel == null) {
            //未获取到，请求接口数据
            initNet();
        } else {
            //获取到，展示数据
            initRv(ProvinceListCache.getInstance().getProvinceListModel().getRegion().getChildren());
        }
    }

    private void initNet() {
        // On success the data is cached before it is shown, so a later visit can use the cache.
        // On failure or network error a message is shown and the list stays as it was.
        MyNetwork.getInstance().getRegionListModel(1, 3256, new ResponseCallBack<BaseResponse<ProvinceListModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<ProvinceListModel>> response) {
                // The reply body and its data are used without checks, so this path expects a
                // region with a children list.
                ProvinceListCache.getInstance().setProvinceListModel(response.body().getData());
                initRv(response.body().getData().getRegion().getChildren());
            }

            @Override
            public void onFailed(String errMsg, String ErrorCode) {
                MyToast.showToast(ProvinceListActivity.this, errMsg);
            }

            // A network error does nothing here: no message appears and the list keeps what it
            // showed.
            @Override
            public void onNetworkError(String msg) {

            }
        });
    }

    /**
     * Replaces the adapter's whole list and redraws every row, so the latest source shown is the
     * one that wins.
     */
    private void initRv(List<ProvinceListModel.RegionBean.ChildrenBean> list) {
        mAdapter.setList(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds an explicit Intent with no extras; the screen loads its data itself.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, ProvinceListActivity.class);
        return intent;
    }
}
