/*
 * Lets the user pick tourist spots for one region from two grids: one of spots matched to the
 * user's preferences and one of all the others. The region id and name arrive as intent extras,
 * which the static getIntent helper sets. On every resume, the region's spot list is read from
 * SpotListCache, or fetched over the network and cached. It is then re-marked against the pending
 * picks held in TempSelectSpotManager before being handed to both adapters. Tapping a card toggles
 * it in that manager and refreshes the count badge. The next button calls saveData and closes;
 * either back path calls reset first.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.createPlan.adapter.SpotSelectNoPreferRvAdapter;
import com.peltadex.xinjiang.createPlan.adapter.SpotSelectPreferRvAdapter;
import com.peltadex.xinjiang.createPlan.cache.SpotListCache;
import com.peltadex.xinjiang.createPlan.manager.RealSelectSpotManager;
import com.peltadex.xinjiang.createPlan.manager.TempSelectSpotManager;
import com.peltadex.xinjiang.createPlan.model.PlanConfig;
import com.peltadex.xinjiang.createPlan.model.SelectedSpotModel;
import com.peltadex.xinjiang.createPlan.model.SpotModelByPrefer;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.FullyGridLayoutManager;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

public class SpotSelectActivity extends BaseFragmentActivity implements View.OnClickListener {
    private static final String TAG = "SpotSelectActivity";
    // 目的地 名字
    private String mRegionName;
    // 目的地 ID
    private int mRegionId;
    // 最佳匹配列表
    private SpotSelectPreferRvAdapter mPreferRvAdapter;
    // 其他列表
    private SpotSelectNoPreferRvAdapter mNoPreferRvAdapter;
    @BindView(R.id.spotSelectNavBar)
    RDNaviBar mSpotSelectNavBar;
    @BindView(R.id.spotSelectTvTitleMatched)
    TextView mSpotSelectTvTitleMatched;
    @BindView(R.id.spotSelectRvMatched)
    RecyclerView mSpotSelectRvMatched;
    @BindView(R.id.spotSelectRvOther)
    RecyclerView mSpotSelectRvOther;
    @BindView(R.id.spotSelectTvNext)
    TextView mSpotSelectTvNext;
    /**
     * Clickable area for the next step; its click is routed to onClick through the listener set at
     * the end of initUi.
     */
    @BindView(R.id.spotSelectNextBg)
    View mSpotSelectNextBg;
    /**
     * Badge showing how many spots are picked for this region; updateSelectedSpotCount hides it
     * when the count is zero.
     */
    @BindView(R.id.spotSelectTvCount)
    TextView mSpotSelectTvCount;
    @BindView(R.id.spotSelectScrollView)
    ScrollView mSpotSelectScrollView;

    /**
     * setContentView must run before ButterKnife.bind so the bound views exist. initParams must
     * run before initUi because the nav bar title uses mRegionName.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_select);
        ButterKnife.bind(this);
        initParams();
        initUi();
    }

    private void initParams() {
        Intent intent = getIntent();
        mRegionName = intent.getStringExtra("regionName");
        // Falls back to 184 when the launching intent carries no regionId extra.
        mRegionId = intent.getIntExtra("regionId", 184);
    }

    private void initUi() {
        mSpotSelectNavBar.setTitle("选择" + mRegionName + "的景点");
        mSpotSelectNavBar.setLeftImage(R.drawable.btn_back_selector);
        mSpotSelectNavBar.setTvTitleColor(R.color.textColor48);
        mSpotSelectNavBar.setRightImage(R.drawable.btn_map_selector);
        mSpotSelectNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onRightTextClick() {

            }

            @Override
            public void onRightImageClick() {
                openMap();
            }

            @Override
            public void onLeftImageClick() {
                // The nav bar back button resets the temporary selection exactly as onBackPressed
                // does, so both ways out behave the same.
                TempSelectSpotManager.getInstance().reset();
                finish();
            }
        });
        String matchedText = "按您偏好为您推荐景点";
        ForegroundColorSpan matchedSpan = new ForegroundColorSpan(getResources().getColor(R.color.textColorOrange));
        // Colours only the word 偏好 in the header. In this text it starts at index 2, so the span
        // covers characters 2 to 4 (end exclusive).
        int matchedBegin = matchedText.indexOf("偏好");
        int matchedEnd = matchedBegin + "偏好".length();
        SpannableStringBuilder mBuilder = new SpannableStringBuilder(matchedText);
        mBuilder.setSpan(matchedSpan, matchedBegin, matchedEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpotSelectTvTitleMatched.setText(mBuilder);
        // 最佳匹配景点列表
        mSpotSelectRvMatched.setLayoutManager(new FullyGridLayoutManager(this, 2));
        // Starts empty; initList fills it on each resume, once the data is available.
        mPreferRvAdapter = new SpotSelectPreferRvAdapter(this, new ArrayList<SpotModelByPrefer.RegionDetailBean.PreferSsListBean>());
        mPreferRvAdapter.setMyOnAddClickListener(new SpotSelectPreferRvAdapter.MyOnAddClickListener() {
            @Override
            public void onAddClick(int position, SpotModelByPrefer.RegionDetailBean.PreferSsListBean model) {
                // 被选中，则操作变为删除
                if (model.isSelected()) {
                    // A new SelectedSpotModel is built from the bean on every tap, for removal as
                    // well as for addition.
                    TempSelectSpotManager.getInstance().removeSingleSelect(convertModelFromPrefer(model));
                    model.setSelected(false);
                } else {
                    TempSelectSpotManager.getInstance().addSingleSelect(convertModelFromPrefer(model));
                    model.setSelected(true);
                }
                // Refreshed after every toggle so the badge follows the temporary manager's count
                // for this region.
                updateSelectedSpotCount();
            }
        });
        mSpotSelectRvMatched.setAdapter(mPreferRvAdapter);

        // 其他景点列表
        mSpotSelectRvOther.setLayoutManager(new FullyGridLayoutManager(this, 2));
        mNoPreferRvAdapter = new SpotSelectNoPreferRvAdapter(this, new ArrayList<SpotModelByPrefer.RegionDetailBean.NopreferSsListBean>());
        mNoPreferRvAdapter.setMyOnAddClickListener(new SpotSelectNoPreferRvAdapter.MyOnAddClickListener() {
            @Override
            public void onAddClick(int position, SpotModelByPrefer.RegionDetailBean.NopreferSsListBean model) {
                // 被选中，则操作变为删除
                if (model.isSelected()) {
                    TempSelectSpotManager.getInstance().removeSingleSelect(convertModelFromNoPrefer(model));
                    model.setSelected(false);
                } else {
                    TempSelectSpotManager.getInstance().addSingleSelect(convertModelFromNoPrefer(model));
                    model.setSelected(true);
                }
                updateSelectedSpotCount();
            }
        });
        mSpotSelectRvOther.setAdapter(mNoPreferRvAdapter);
        mSpotSelectNextBg.setOnClickListener(this);
    }

    private void openMap() {
        // The province id comes from RealSelectSpotManager, while the region id and name come from
        // this screen's intent; the literal 1 and 3 are passed through as they stand.
        startActivity(ProvinceMapActivity.getIntent(this,
                RealSelectSpotManager.getInstance().getProvinceId(),
                mRegionId, 1, 3, mRegionName));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation. Coming back from another screen therefore
        // re-syncs the selected flags against TempSelectSpotManager before the badge is recounted.
        initData();
        updateSelectedSpotCount();
    }

    private void initData() {
        // 尝试从本地获取列表，本地没有缓存，调用网络
        if (SpotListCache.getInstance().getSpotListByRegionId(mRegionId) == null) {
            initNet();
        } else {
            initList(SpotListCache.getInstance().getSpotListByRegionId(mRegionId).getRegionDetail().get(0));
        }
    }

    private void initNet() {
        HashMap<String, String> params = new HashMap<>();
        // Asks for up to 1000 spots starting at cursor 1 in a single request; no further pages are
        // requested.
        params.put("limit", "1000");
        params.put("cursor", "1");
        params.put("regionIds", String.valueOf(mRegionId));
        // Preference ids and start date are read from the shared PlanConfig, so those choices must
        // already be stored there when this screen loads.
        params.put("preferIds", PlanConfig.getInstance().getPreferIds());
        params.put("beginDate", PlanConfig.getInstance().getStartDate());
        params.put("userId", String.valueOf(SPUtil.getUserId()));
        MyNetwork.getInstance().getSpotListByPrefer(params, new ResponseCallBack<BaseResponse<SpotModelByPrefer>>() {
            @Override
            public void onSucceed(Response<BaseResponse<SpotModelByPrefer>> response) {
                // The response is cached first and then read back from the cache, so later resumes
                // take the cache branch of initData and skip the network.
                SpotListCache.getInstance().addSpotList(mRegionId, response.body().getData());
                initList(SpotListCache.getInstance().getSpotListByRegionId(mRegionId).getRegionDetail().get(0));
            }

            // On failure or a network error nothing is changed, so the grids keep what they showed
            // before (empty on a first load).
            @Override
            public void onFailed(String message, String responseCode) {

            }

            @Override
            public void onNetworkError(String message) {

            }
        });
    }

    /**
     * 数据同步，如果选中过了，则标记为 selected, 方便 activity 再次恢复时显示之前选择过的项目
     */
    private SpotModelByPrefer.RegionDetailBean SyncData(SpotModelByPrefer.RegionDetailBean value) {
        // 重置所有的
        for (SpotModelByPrefer.RegionDetailBean.PreferSsListBean preferModel : value.getPreferSsList()) {
            // Cached beans keep their selected flags between visits, so every flag is cleared
            // first. Without this, a spot dropped from the temporary selection elsewhere would
            // still show as selected.
            preferModel.setSelected(false);
        }
        // 和选中的相匹配的
        for (SpotModelByPrefer.RegionDetailBean.PreferSsListBean preferModel : value.getPreferSsList()) {
            // Matches by id against the temporary picks for this region and stops at the first
            // hit. For example, with preferred ids 5 and 8 and picked ids {8}, spot 5 ends
            // unselected and spot 8 selected.
            for (SelectedSpotModel selectedModel : TempSelectSpotManager.getInstance().getSelectedSpotListByRegionId(mRegionId)) {
                if (selectedModel.getId() == preferModel.getId()) {
                    preferModel.setSelected(true);
                    break;
                }
            }
        }
        // 重置所有的
        for (SpotModelByPrefer.RegionDetailBean.NopreferSsListBean preferModel : value.getNopreferSsList()) {
            preferModel.setSelected(false);
        }
        // 和选中的相匹配的
        for (SpotModelByPrefer.RegionDetailBean.NopreferSsListBean preferModel : value.getNopreferSsList()) {
            for (SelectedSpotModel selectedModel : TempSelectSpotManager.getInstance().getSelectedSpotListByRegionId(mRegionId)) {
                if (selectedModel.getId() == preferModel.getId()) {
                    preferModel.setSelected(true);
                    break;
                }
            }
        }
        // Returns the same object it was given, with its flags changed in place; no copy is made.
        return value;
    }

    private int getSelectedSpotCount() {
        // The count is kept per region by the temporary manager, so picks from other regions are
        // not included.
        return TempSelectSpotManager.getInstance().getSelectedSpotCount(mRegionId);
    }

    private void updateSelectedSpotCount() {
        if (getSelectedSpotCount() == 0) {
            mSpotSelectTvCount.setVisibility(View.GONE);
        } else {
            // The count is fetched again here rather than reusing the value tested above.
            mSpotSelectTvCount.setText(String.valueOf(getSelectedSpotCount()));
            mSpotSelectTvCount.setVisibility(View.VISIBLE);
        }
    }


    private void initList(SpotModelByPrefer.RegionDetailBean value) {
        // Flags must be synced before the lists reach the adapters, so each card draws with its
        // current selected state.
        SpotModelByPrefer.RegionDetailBean model = SyncData(value);
        // 最佳匹配景点列表
        mPreferRvAdapter.setList(model.getPreferSsList());
        mPreferRvAdapter.notifyDataSetChanged();
        // 其他列表
        mNoPreferRvAdapter.setList(model.getNopreferSsList());
        mNoPreferRvAdapter.notifyDataSetChanged();
        // After the data is replaced, the scroll view is sent back to the top, first with an
        // immediate jump and then with a smooth scroll to the same point.
        mSpotSelectScrollView.scrollTo(0, 0);
        mSpotSelectScrollView.smoothScrollTo(0, 0);
    }

    private SelectedSpotModel convertModelFromPrefer(SpotModelByPrefer.RegionDetailBean.PreferSsListBean value) {
        // Copies the id, name, region id, image, recommended-time text and recommended-time value.
        // The no-prefer converter below reads the same getters from the other bean type.
        return new SelectedSpotModel(value.getId(), value.getName(), value.getRegionId(),
                value.getSupplement_img(), value.getRecomTimeStr(), value.getRecomTime());
    }

    private SelectedSpotModel convertModelFromNoPrefer(SpotModelByPrefer.RegionDetailBean.NopreferSsListBean value) {
        return new SelectedSpotModel(value.getId(), value.getName(), value.getRegionId(),
                value.getSupplement_img(), value.getRecomTimeStr(), value.getRecomTime());
    }

    public static Intent getIntent(Context context, int regionId, String regionName) {
        Intent intent = new Intent(context, SpotSelectActivity.class);
        // These keys must match the ones read in initParams; a missing regionId falls back to 184
        // there.
        intent.putExtra("regionId", regionId);
        intent.putExtra("regionName", regionName);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // The system back key clears the temporary selection before leaving, mirroring the nav bar
        // back button.
        TempSelectSpotManager.getInstance().reset();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 保存已选择的景点，并关闭页面
            case R.id.spotSelectNextBg:
                // The only path that calls saveData; both back paths call reset instead.
                TempSelectSpotManager.getInstance().saveData();
                finish();
                break;
        }
    }
}
