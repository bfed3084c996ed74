/*
 * Shows the regions of the plan being built in a list, with a cart badge and a summary of selected
 * regions, spots and days, and opens the recommendation, cart, map and next-step screens. onCreate
 * binds views, builds the adapter in initUI, then loads data in initData, either from
 * ProvinceListCache or from a network request whose success fills that cache. Both paths
 * initialise the RealSelectSpotManager singleton and pass its province data to initRv, which
 * refills the adapter and refreshes badge and summary. Later resumes reread that singleton, so
 * changes made on the opened screens appear on return.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.createPlan.adapter.CreatePlanRegionRvAdapter;
import com.peltadex.xinjiang.createPlan.cache.ProvinceListCache;
import com.peltadex.xinjiang.createPlan.manager.RealSelectSpotManager;
import com.peltadex.xinjiang.createPlan.model.ProvinceListModel;
import com.peltadex.xinjiang.createPlan.model.SelectedRegionModel;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.widgets.FullyGridLayoutManager;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * description： 选择景点
 */
public class RegionSelectActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Log tag for the selected-spot count written by updateDesInfo.
     */
    private final static String TAG = "RegionSelectActivity";
    @BindView(R.id.regionSelectNavBar)
    RDNaviBar mRegionSelectNavBar;
    @BindView(R.id.regionSelectTvTitle)
    TextView mRegionSelectTvTitle;
    @BindView(R.id.regionSelectTvStorageStr)
    TextView mRegionSelectTvStorageStr;
    @BindView(R.id.regionSelectScrollView)
    ScrollView mRegionSelectScrollView;
    @BindView(R.id.regionSelectRv)
    RecyclerView mRegionSelectRv;
    @BindView(R.id.regionSelectIvRecommend)
    ImageView mRegionSelectIvRecommend;
    @BindView(R.id.regionSelectTvRecommend)
    TextView mRegionSelectTvRecommend;
    @BindView(R.id.regionSelectIvCart)
    ImageView mRegionSelectIvCart;
    @BindView(R.id.regionSelectLottieCart)
    LottieAnimationView mRegionSelectLottieCart;
    @BindView(R.id.regionSelectTvCartCount)
    TextView mRegionSelectTvCartCount;
    @BindView(R.id.regionSelectTvDes1)
    TextView mRegionSelectTvDes1;
    @BindView(R.id.regionSelectTvRegionCount)
    TextView mRegionSelectTvRegionCount;
    @BindView(R.id.regionSelectTvDes2)
    TextView mRegionSelectTvDes2;
    @BindView(R.id.regionSelectTvSpotCount)
    TextView mRegionSelectTvSpotCount;
    @BindView(R.id.regionSelectTvDes3)
    TextView mRegionSelectTvDes3;
    @BindView(R.id.regionSelectTvDayCount)
    TextView mRegionSelectTvDayCount;
    @BindView(R.id.regionSelectTvDes4)
    TextView mRegionSelectTvDes4;
    @BindView(R.id.regionSelectIconMap)
    ImageView mRegionSelectIconMap;
    @BindView(R.id.regionSelectTvNext)
    TextView mRegionSelectTvNext;
    @BindView(R.id.regionSelectTvMap)
    TextView mRegionSelectTvMap;


    @BindView(R.id.regionSelectBgRecommend)
    View mRegionSelectBgRecommend;
    @BindView(R.id.regionSelectBgCart)
    View mRegionSelectBgCart;





    /**
     * Created in initUI with an empty list and refilled by each initRv call; initRv needs it to
     * exist, which is why initUI runs before initData.
     */
    private CreatePlanRegionRvAdapter mRvAdapter;
    /**
     * True until the first onResume, which follows onCreate's own load and so skips reloading.
     */
    private boolean isFirstTime=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, since the binding looks up each
        // @BindView id in it.
        setContentView(R.layout.activity_region_select);
        ButterKnife.bind(this);
        initParams();
        // initUI has to come first: initData's cached path calls initRv at once, and initRv
        // dereferences mRvAdapter, which initUI creates.
        initUI();
        initData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every later resume rereads the shared RealSelectSpotManager state. Changes made on the
        // screens opened from onClick then show up when the user comes back. After a failed
        // request there is nothing to reread, so the request is made again.
        if(!isFirstTime){
            if(RealSelectSpotManager.getInstance().getAllProvinceData()==null){
                initNet();
            }else{
                initRv(RealSelectSpotManager.getInstance().getAllProvinceData());
            }
        }else{
            isFirstTime=false;
        }

    }

    /**
     * Hides the cart badge when nothing is selected; otherwise it shows the count, so 3 selected
     * spots show "3".
     */
    private void updateSelectedSpotCount() {
        if(RealSelectSpotManager.getInstance().getAllSelectedSpotCount()==0){
            mRegionSelectTvCartCount.setVisibility(View.GONE);
        }else{
            mRegionSelectTvCartCount.setText(String.valueOf(RealSelectSpotManager.getInstance().getAllSelectedSpotCount()));
            mRegionSelectTvCartCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches the summary by the total selected spot count. At 0, only the first text shows, with
     * a no-selection message, and the next button gets the gray background. Above 0, the region,
     * spot and day counts from RealSelectSpotManager are filled in and shown with their labels,
     * and the button turns blue. The colour is only visual, since onClick itself skips the next
     * step when the count is 0.
     */
    private void updateDesInfo() {
        Log.i(TAG, "AllSelectedSpotCount: "+RealSelectSpotManager.getInstance().getAllSelectedSpotCount());
        if(RealSelectSpotManager.getInstance().getAllSelectedSpotCount()==0){
            mRegionSelectTvDes1.setText("您还没有选择任何景点");
            mRegionSelectTvDes2.setVisibility(View.GONE);
            mRegionSelectTvDes3.setVisibility(View.GONE);
            mRegionSelectTvDes4.setVisibility(View.GONE);
            mRegionSelectTvRegionCount.setVisibility(View.GONE);
            mRegionSelectTvSpotCount.setVisibility(View.GONE);
            mRegionSelectTvDayCount.setVisibility(View.GONE);
            mRegionSelectTvNext.setBackground(getResources().getDrawable(R.drawable.bg_button_bottom_gray));
        }else{
            mRegionSelectTvRegionCount.setText(String.valueOf(RealSelectSpotManager.getInstance().getSelectedRegionCount()));
            mRegionSelectTvSpotCount.setText(String.valueOf(RealSelectSpotManager.getInstance().getAllSelectedSpotCount()));
            mRegionSelectTvDayCount.setText(String.valueOf(RealSelectSpotManager.getInstance().getAllSelectedSpotDaysCount()));
            mRegionSelectTvDes1.setText("您已选择");
            mRegionSelectTvDes2.setVisibility(View.VISIBLE);
            mRegionSelectTvDes3.setVisibility(View.VISIBLE);
            mRegionSelectTvDes4.setVisibility(View.VISIBLE);
            mRegionSelectTvRegionCount.setVisibility(View.VISIBLE);
            mRegionSelectTvSpotCount.setVisibility(View.VISIBLE);
            mRegionSelectTvDayCount.setVisibility(View.VISIBLE);
            mRegionSelectTvNext.setBackground(getResources().getDrawable(R.drawable.bg_button_bottom_blue));
        }
    }


    private void initParams() {
    }

    private void initData() {
        // A cached model means the province list was already fetched, so the manager is set up
        // from it without a request, using the same province id and name as initNet's success
        // path.
        if(ProvinceListCache.getInstance().getProvinceListModel()==null){
            initNet();
        }else{
            RealSelectSpotManager.getInstance().initData(Integer.valueOf("3256"),
                    "新疆");
            initRv(RealSelectSpotManager.getInstance().getAllProvinceData());
        }
    }

    /**
     * Requests the region list and, on success, stores the response data in ProvinceListCache
     * before initialising the manager, so the manager starts from the same state as on initData's
     * cached path. On failure the server message is shown as a toast and the list is left
     * unchanged; onResume requests again while the manager has no province data.
     */
    private void initNet() {
        MyNetwork.getInstance().getRegionListModel(Integer.valueOf("1"),
                Integer.valueOf("3256"), new ResponseCallBack<BaseResponse<ProvinceListModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<ProvinceListModel>> response) {
                ProvinceListCache.getInstance().setProvinceListModel(response.body().getData());
                RealSelectSpotManager.getInstance().initData(Integer.valueOf("3256"),
                        "新疆");
                initRv(RealSelectSpotManager.getInstance().getAllProvinceData());
            }

            @Override
            public void onFailed(String message, String responseCode) {
                MyToast.showToast(RegionSelectActivity.this, message);
            }

            @Override
            public void onNetworkError(String message) {

            }
        });
    }

    private void initRv(SparseArray<SelectedRegionModel> map) {
        List<SelectedRegionModel> list=new ArrayList<>();
        int key;
        // SparseArray keeps its keys sorted, so items land in ascending key order: keys 7 and 2
        // give the item for 2, then the one for 7. An empty map clears the grid.
        for(int i=0;i<map.size();i++){
            key=map.keyAt(i);
            list.add(map.get(key));
        }
        mRvAdapter.setList(list);
        mRvAdapter.notifyDataSetChanged();
        // Both calls target (0,0), so the page starts at its top after each refill, including
        // reloads on resume.
        mRegionSelectScrollView.scrollTo(0,0);
        mRegionSelectScrollView.smoothScrollTo(0,0);
        // Badge and summary read their counts from RealSelectSpotManager, so they are refreshed
        // after every list refill to match it.
        updateSelectedSpotCount();
        updateDesInfo();
    }

    private void initUI() {
        mRegionSelectNavBar.setLeftImage(R.drawable.ic_back_black);
        mRegionSelectNavBar.setTvTitleColor(R.color.textColor3);
        // Only the left back image acts: it closes this screen, and the right-side callbacks do
        // nothing.
        mRegionSelectNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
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
        mRegionSelectTvTitle.setText("添加新疆景点");
        String hint="请进入行者各目的地的景点仓库，添加想去的地方";
        ForegroundColorSpan span=new ForegroundColorSpan(getResources().getColor(R.color.textColor3));
        // Colours only the phrase 景点仓库 in the hint; it begins at index 10, so the span covers 10
        // to 14. The phrase must stay in the hint, because otherwise indexOf returns -1 and
        // setSpan rejects a negative start.
        int start = hint.indexOf("景点仓库");
        int end=start+"景点仓库".length();
        SpannableStringBuilder builder = new SpannableStringBuilder(hint);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the phrase out of the colour.
        builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRegionSelectTvStorageStr.setText(builder);
        // All five listeners go to this activity's onClick, which picks the action by view id.
        mRegionSelectTvNext.setOnClickListener(this);
        mRegionSelectBgRecommend.setOnClickListener(this);
        mRegionSelectBgCart.setOnClickListener(this);
        mRegionSelectIconMap.setOnClickListener(this);
        mRegionSelectTvMap.setOnClickListener(this);

        //Rv界面
        mRvAdapter=new CreatePlanRegionRvAdapter(this,new ArrayList<SelectedRegionModel>());
        mRegionSelectRv.setLayoutManager(new FullyGridLayoutManager(this,2));
        mRegionSelectRv.setAdapter(mRvAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.regionSelectBgRecommend:
                startActivity(RecommendSpotActivity.getIntent(this));
                break;
            // The cart and the next step open only when at least one spot is selected; with none
            // selected, taps on them do nothing.
            case R.id.regionSelectBgCart:
                if(RealSelectSpotManager.getInstance().getAllSelectedSpotCount()>0){
                    startActivity(ConfirmSpotActivity.getIntent(this));
                }
                break;
            case R.id.regionSelectTvNext:
                if(RealSelectSpotManager.getInstance().getAllSelectedSpotCount()>0){
                    startActivity(GenerateAnimeActivity.getIntent(this));
                }
                break;
            // The map icon and its label share one case and open the map for the manager's current
            // province id and name.
            case R.id.regionSelectIconMap:
            case R.id.regionSelectTvMap:
               startActivity(ProvinceMapActivity.getIntent(this, RealSelectSpotManager.getInstance().getProvinceId(),-1,
                       1,2,RealSelectSpotManager.getInstance().getProvinceName()));

                break;

        }
    }

    /**
     * Builds a plain Intent for this screen with no extras; its data comes from the shared cache
     * and manager instead.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, RegionSelectActivity.class);
        return intent;
    }


}
