/*
 * Shows one point of interest. onCreate reads the id, initUI finds the views and sets up the
 * navigation bar, initNet requests the detail for that id with the subclass's type and today's
 * date, and initData fills the views from the result. Views and list layout managers must be ready
 * before the callback runs, since initData only sets text, images and adapters. A loading
 * indicator covers the request and is hidden on success, failure and network error alike.
 */
package com.peltadex.xinjiang.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.detail.adapter.FacilityRvAdapter;
import com.peltadex.xinjiang.detail.adapter.RecommendListAdapter;
import com.peltadex.xinjiang.detail.model.POIDetailModel;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.utils.ImageUtils;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Response;

/**
 * POI detail shared by the food, experience, recreation and shopping screens (one subclass each,
 * giving its poi/detail type): cover, name, score, city, suggested time, description, facilities
 * (FacilityRvAdapter) and recommended items (RecommendListAdapter), for today's date.
 * Extra: id (int, poi id; required).
 */
public abstract class PoiDetailActivity extends BaseFragmentActivity {
    private RDNaviBar mNavBar;
    private ImageView mIvCover;
    private TextView mTvName;
    private RatingBar mRatingBar;
    private TextView mTvScore;
    private TextView mTvCity;
    private TextView mTvTime;
    private TextView mTvDes;
    private View mFacilityLl;
    private RecyclerView mFacilityRv;
    private View mRecommendLl;
    private RecyclerView mRecommendRv;
    /**
     * Poi id from the intent. The value -1 means the extra was absent.
     */
    private int id;

    /**
     * The poi/detail type of this screen: Constants.CATE, EXPERIENCE, RECREATION or SHOPPING.
     */
    protected abstract String getPoiType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_detail);
        // The default -1 stands for a missing extra, so an id of -1 is treated the same way.
        id = getIntent().getIntExtra("id", -1);
        if (id == -1) {
            // Returning right after finish skips initUI and initNet, so no views are looked up and
            // no request is sent.
            finish();
            return;
        }
        initUI();
        initNet();
    }

    private void initUI() {
        mNavBar = findViewById(R.id.poiDetailNavBar);
        mIvCover = findViewById(R.id.poiDetailIvCover);
        mTvName = findViewById(R.id.poiDetailTvName);
        mRatingBar = findViewById(R.id.poiDetailRatingBar);
        mTvScore = findViewById(R.id.poiDetailTvScore);
        mTvCity = findViewById(R.id.poiDetailTvCity);
        mTvTime = findViewById(R.id.poiDetailTvTime);
        mTvDes = findViewById(R.id.poiDetailTvDes);
        mFacilityLl = findViewById(R.id.poiDetailFacilityLl);
        mFacilityRv = findViewById(R.id.poiDetailFacilityRv);
        mRecommendLl = findViewById(R.id.poiDetailRecommendLl);
        mRecommendRv = findViewById(R.id.poiDetailRecommendRv);

        mNavBar.setLeftImage(R.drawable.btn_back_selector);
        mNavBar.setTvTitleColor(R.color.textColor48);
        // Only the left image acts, and it closes the screen. Clicks on the right image and text
        // do nothing.
        mNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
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
        // Both lists scroll sideways. A RecyclerView lays out nothing without a layout manager, so
        // these must be set before initData gives the lists their adapters.
        mFacilityRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecommendRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private void initNet() {
        showLoading();
        // Formats the current date in the device's default time zone as a four-digit year,
        // two-digit month and two-digit day joined by hyphens. This string is sent as the request
        // date.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        MyNetwork.getInstance().getPOIDetail(id, getPoiType(), date, 1, SPUtil.getToken(),
                new ResponseCallBack<BaseResponse<POIDetailModel>>() {
                    @Override
                    public void onSucceed(Response<BaseResponse<POIDetailModel>> response) {
                        hideLoading();
                        // Binds only while the inherited mIsVisiable flag is true. Otherwise the
                        // response is dropped and the views stay empty.
                        if (mIsVisiable) {
                            initData(response.body().getData().getResult());
                        }
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        // Failure and network error only hide the loading indicator, so the screen
                        // stays with its views unfilled.
                        hideLoading();
                    }

                    @Override
                    public void onNetworkError(String msg) {
                        hideLoading();
                    }
                });
    }

    private void initData(POIDetailModel.ResultBean model) {
        mNavBar.setTitle(model.getPoi_name());
        // The suffix is appended to the cover URL as given. For example, a cover "a.jpg" is loaded
        // as "a.jpg-Newdeer11.1080".
        ImageUtils.loadImage(mIvCover, model.getCover_img() + "-Newdeer11.1080");
        mTvName.setText(model.getPoi_name());
        // An empty or null score hides both the stars and the score text. Otherwise the score must
        // parse as a float: "4.5" gives a rating of 4.5 and the text 评分4.5.
        if (TextUtils.isEmpty(model.getPoi_score())) {
            mRatingBar.setVisibility(View.GONE);
            mTvScore.setVisibility(View.GONE);
        } else {
            mRatingBar.setRating(Float.parseFloat(model.getPoi_score()));
            mTvScore.setText("评分" + model.getPoi_score());
        }
        mTvCity.setText(model.getCity_name());
        // The suggested time is shown right after a fixed prefix, with no separator.
        mTvTime.setText("推荐游玩" + model.getRecom_time_str());
        mTvDes.setText(model.getPoi_description_15());

        // A section with no entries is hidden.
        if (model.getDicList() == null || model.getDicList().isEmpty()) {
            mFacilityLl.setVisibility(View.GONE);
        } else {
            // A section is made visible only after its adapter is set, so a shown section always
            // has at least one entry.
            mFacilityRv.setAdapter(new FacilityRvAdapter(model.getDicList(), this));
            mFacilityLl.setVisibility(View.VISIBLE);
        }
        if (model.getPoiRecommendList() == null || model.getPoiRecommendList().isEmpty()) {
            mRecommendLl.setVisibility(View.GONE);
        } else {
            mRecommendRv.setAdapter(new RecommendListAdapter(model.getPoiRecommendList(), this));
            mRecommendLl.setVisibility(View.VISIBLE);
        }
    }
}
