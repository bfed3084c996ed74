/*
 * Shows a screen listing the spots of region 1, with a title bar whose right icon opens that
 * region on a map. onCreateView inflates the layout and binds the views. initUI then sets up the
 * bar and attaches an empty RegionSpotListRvAdapter, and initNet requests the spot list. On
 * success the callback passes the parsed list to initList, which swaps it into the adapter and
 * redraws. A loading indicator is shown when the request starts and hidden on success, failure and
 * network error alike.
 */
package com.peltadex.xinjiang.destination;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragment;
import com.peltadex.xinjiang.createPlan.model.PoiModel;
import com.peltadex.xinjiang.destination.adapter.RegionSpotListRvAdapter;
import com.peltadex.xinjiang.detail.PoiMapDetailActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class DestinationFragment extends BaseFragment{

    @BindView(R.id.destinationNavBar)
    RDNaviBar mDestinationNavBar;
    @BindView(R.id.destinationRv)
    RecyclerView mDestinationRv;
    /**
     * Kept from onCreateView so onDestroyView can release the same binding, which sets both bound
     * view fields to null.
     */
    Unbinder unbinder;
    //适配器
    RegionSpotListRvAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_destination, container, false);
        // Binding must come before initUI, which calls methods on both bound views. initUI must
        // come before initNet so mAdapter exists when the response arrives.
        unbinder = ButterKnife.bind(this, v);
        initUI();
        initNet();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Asks for up to 100 spots of region 1 starting at offset 0, with type "ss", the stored token,
     * and beginDate set to today in the default time zone formatted as yyyy-MM-dd.
     */
    private void initNet() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("limit", "100");
        params.put("regionIds", "1");
        params.put("start", "0");
        params.put("token", SPUtil.getToken());
        params.put("type", "ss");
        params.put("beginDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        MyNetwork.getInstance().getPoiList(params, new ResponseCallBack<BaseResponse<PoiModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<PoiModel>> response) {
                initList(response.body().getData().getResult().getPoiList());
                hideLoading();
            }

            @Override
            public void onFailed(String message, String responseCode) {
                // Shows the server's message; the list keeps whatever it held, which on first load
                // is the adapter's empty list.
                MyToast.showToast(getContext(), message);
                hideLoading();
            }

            @Override
            public void onNetworkError(String message) {
                // Only the indicator is hidden here, so a network error leaves the list unchanged
                // and shows no message.
                hideLoading();
            }
        });
    }

    /**
     * Stores the list reference in the adapter and calls notifyDataSetChanged so every visible row
     * is rebound against the new data.
     */
    private void initList(List<PoiModel.ResultEntity.PoiListEntity> list) {
        mAdapter.setList(list);
        mAdapter.notifyDataSetChanged();
    }

    private void initUI() {
        //初始化导航栏
        mDestinationNavBar.setTvTitleColor(R.color.textColor3);
        mDestinationNavBar.setTitle(getResources().getString(R.string.destination));
        mDestinationNavBar.setRightImage(R.drawable.ic_navi_map_press);
        mDestinationNavBar.setNaviBarColor(R.color.transparency);
        // Only the right image reacts; the left image and right text clicks do nothing.
        mDestinationNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {

            }

            @Override
            public void onRightImageClick() {
                // Region id 1 matches the regionIds value sent in initNet, so the map shows the
                // same region as the list.
                Intent intent = PoiMapDetailActivity.getIntent(getActivity(), Integer.valueOf("1"));
                startActivity(intent);
            }

            @Override
            public void onRightTextClick() {

            }
        });
        //初始化列表
        mAdapter = new RegionSpotListRvAdapter(getActivity());
        //设置线性管理器
        mDestinationRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置适配器
        mDestinationRv.setAdapter(mAdapter);

    }
}
