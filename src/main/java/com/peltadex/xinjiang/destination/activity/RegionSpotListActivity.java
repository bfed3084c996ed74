/*
 * Lists the spots of one region chosen by the caller. getIntent stores the region id as the
 * "regionId" extra. onCreate sets the layout, binds views, reads that id, builds the title bar and
 * an empty adapter, then requests the spot list for that region. A successful response goes to
 * initList, which fills the adapter and redraws; the back icon closes the screen.
 */
package com.peltadex.xinjiang.destination.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseActivity;
import com.peltadex.xinjiang.createPlan.model.PoiModel;
import com.peltadex.xinjiang.destination.adapter.RegionSpotListRvAdapter;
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

public class RegionSpotListActivity extends BaseActivity{
    //目标地id
    private int mRegionId;
    @BindView(R.id.regionListNavBar)
    RDNaviBar mRegionListNavBar;
    @BindView(R.id.regionListRv)
    RecyclerView mRegionListRv;
    //适配器
    private RegionSpotListRvAdapter mAdapter;

    /**
     * 可传递的参数：int类型的regionId
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_spot_list);

        // Binding must happen before initUI, which calls methods on mRegionListNavBar and
        // mRegionListRv.
        ButterKnife.bind(this);
        // initParams has to run before initNet, because the request reads mRegionId.
        initParams();
        initUI();
        initNet();
    }

    private void initParams() {
        // Without the extra, the id is -1, and that value is still sent as regionIds, as the
        // string "-1".
        mRegionId = getIntent().getIntExtra("regionId", -1);
    }

    private void initNet() {
        HashMap<String, String> params = new HashMap<>();
        params.put("limit", "100");
        // The region id goes out as its decimal string, so regionId 7 becomes "7"; the other
        // parameters ask for up to 100 spots from offset 0 dated today.
        params.put("regionIds", String.valueOf(mRegionId));
        params.put("start", "0");
        params.put("token", SPUtil.getToken());
        params.put("type", "ss");
        params.put("beginDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        MyNetwork.getInstance().getPoiList(params, new ResponseCallBack<BaseResponse<PoiModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<PoiModel>> response) {
                // Reads body, then data, then result, then the POI list, and hands that list to
                // the adapter.
                initList(response.body().getData().getResult().getPoiList());
            }

            // On failure or network error the list keeps its empty initial contents, and a message
            // says why. This screen shows no loading indicator.
            @Override
            public void onFailed(String message, String responseCode) {
                MyToast.showToast(RegionSpotListActivity.this, message);
            }

            @Override
            public void onNetworkError(String message) {

            }
        });
    }

    /**
     * Stores the list reference in the adapter and calls notifyDataSetChanged so all rows are
     * rebound.
     */
    private void initList(List<PoiModel.ResultEntity.PoiListEntity> list) {
        mAdapter.setList(list);
        mAdapter.notifyDataSetChanged();
    }

    private void initUI() {
        //初始化导航栏
        mRegionListNavBar.setLeftImage(R.drawable.ic_back_black);
        mRegionListNavBar.setTvTitleColor(R.color.textColor3);
        mRegionListNavBar.setNaviBarColor(R.color.transparency);
        mRegionListNavBar.setTitle("目的地");
        mRegionListNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                // The left image is the back arrow set above, so tapping it closes this screen.
                finish();
            }

            @Override
            public void onRightImageClick() {

            }

            @Override
            public void onRightTextClick() {

            }
        });

        //初始化列表
        mAdapter = new RegionSpotListRvAdapter(this);
        //设置线性管理器
        mRegionListRv.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        mRegionListRv.setAdapter(mAdapter);
    }

    /**
     * 传递参数
     * @param c 上下文对象
     * @param regionId 目标地id
     * @return 请求的intent
     */
    public static Intent getIntent(Context c, int regionId) {
        // The key "regionId" must match the one read in initParams, or the screen falls back to
        // -1.
        Intent intent = new Intent(c, RegionSpotListActivity.class);
        intent.putExtra("regionId", regionId);
        return intent;
    }
}
