/*
 * Shows a sub scenic spot's details, with a summary card for its parent spot. onCreate reads the
 * spot id and an optional parent pid from the intent and starts three server requests. The spot
 * detail goes through initNet and then initData. The parent detail goes through initParentNet and
 * then initParentData; it starts at once when pid was passed, or after the spot detail supplies
 * it. The first three comments go through initCommentNet and then initCommentData. Most click
 * handlers, sharing and the scroll listener read the loaded model in mModel, so they do nothing
 * until it arrives. The embedded map gets the activity's lifecycle calls, and returning from the
 * comment or gallery screens reloads data in onActivityResult.
 */
package com.peltadex.xinjiang.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.comment.activity.CommentListActivity;
import com.peltadex.xinjiang.comment.activity.WriteCommentActivity;
import com.peltadex.xinjiang.createPlan.manager.PreferManager;
import com.peltadex.xinjiang.createPlan.model.PreferModel;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.detail.adapter.CommentListAdapter;
import com.peltadex.xinjiang.detail.model.CommentListModel;
import com.peltadex.xinjiang.detail.model.ScenicSpotDetailModel;
import com.peltadex.xinjiang.gallery.activity.StaggerGridActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ObsNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.share.Model.ShareModel;
import com.peltadex.xinjiang.share.builder.PoiShareBuilder;
import com.peltadex.xinjiang.share.dialog.ShareDialog;
import com.peltadex.xinjiang.utils.BannerImageUtils;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.IconUtils;
import com.peltadex.xinjiang.utils.ImageUtils;
import com.peltadex.xinjiang.utils.LoginUtils;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.EmptyRecyclerView;
import com.peltadex.xinjiang.widgets.EmptyView;
import com.peltadex.xinjiang.widgets.FoldTextviewIvRight;
import com.peltadex.xinjiang.widgets.FullLinearLayoutManager;
import com.peltadex.xinjiang.widgets.MyScrollView;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.ShareNavBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import retrofit2.Response;

/**
 * Implements View.OnClickListener so that one onClick switch handles the map cover, phone, website
 * and comment buttons, matched by view id.
 */
public class SubScenicSpotDetailActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Launching intent, kept after onCreate has read the "id" and "pid" extras from it.
     */
    private Intent mIntent;
    /**
     * Spot id from the "id" extra, or -1 when it is absent. It is sent with detail, comment,
     * collect, share and gallery requests.
     */
    private int id;
    /**
     * Parent spot id. It is -1 when the intent has no "pid" extra, and initNet then replaces it
     * with the pid carried in the loaded model.
     */
    private int pid;
    /**
     * Begin date sent with both detail requests, formatted as yyyy-MM-dd from the current day in
     * onCreate.
     */
    private String date;
    /**
     * True while the nav bar shows its white icons and false once scrolling has switched them to
     * black. setCollectImage receives it so the collect icon matches the current set.
     */
    private boolean colorFlag = true;
    /**
     * Adapter for the short comment list, filled by initCommentData.
     */
    private CommentListAdapter mCommentListAdapter;
    /**
     * Detail of this spot from the last successful initNet. It stays null until then, and most
     * handlers check for null before using it.
     */
    private ScenicSpotDetailModel mModel;

    /**
     * Set to true when the caller passed a pid. A click on the parent banner then closes this
     * screen instead of opening a new parent detail screen.
     */
    private boolean mType = false;

    /**
     * Builds an intent that carries both ids, so the parent request starts right away in onCreate.
     */
    public static Intent getIntent(Context context, int id, int pid) {
        Intent intent = new Intent(context, SubScenicSpotDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pid", pid);
        return intent;
    }

    /**
     * Builds an intent without "pid". onCreate then reads -1, and the parent is found from the
     * loaded spot detail instead.
     */
    public static Intent getIntent(Context context, int id) {
        Intent intent = new Intent(context, SubScenicSpotDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @BindView(R.id.barrier)
    Barrier mBarrier;
    @BindView(R.id.bestTimeIcon)
    ImageView mBestTimeIcon;
    @BindView(R.id.bestTimeTv)
    TextView mBestTimeTv;
    @BindView(R.id.commentCl)
    ConstraintLayout mCommentCl;
    @BindView(R.id.commentDivider)
    View mCommentDivider;
    @BindView(R.id.commentEmptyView)
    EmptyView mCommentEmptyView;
    @BindView(R.id.commentIcon)
    View mCommentIcon;
    @BindView(R.id.commentPenIv)
    ImageView mCommentPenIv;
    @BindView(R.id.commentPenTv)
    TextView mCommentPenTv;
    @BindView(R.id.commentRecyclerView)
    EmptyRecyclerView mCommentRecyclerView;
    @BindView(R.id.commentShowAllIv)
    ImageView mCommentShowAllIv;
    @BindView(R.id.commentShowAllTv)
    TextView mCommentShowAllTv;
    @BindView(R.id.commentTvTitle)
    TextView mCommentTvTitle;
    @BindView(R.id.dividerBeforeNature)
    View mDividerBeforeNature;
    @BindView(R.id.facilityExpandableLayout)
    ExpandableLayout mFacilityExpandableLayout;
    @BindView(R.id.facilityExpandableLayoutArrow)
    ImageView mFacilityExpandableLayoutArrow;
    @BindView(R.id.facilityIcon)
    ImageView mFacilityIcon;
    @BindView(R.id.facilityLlIn)
    LinearLayout mFacilityLlIn;
    @BindView(R.id.facilityRvIn)
    RecyclerView mFacilityRvIn;
    @BindView(R.id.facilityRvOut)
    RecyclerView mFacilityRvOut;
    @BindView(R.id.facilityTv)
    TextView mFacilityTv;
    @BindView(R.id.hotelIcon)
    ImageView mHotelIcon;
    @BindView(R.id.hotelTv)
    TextView mHotelTv;
    @BindView(R.id.introIcon)
    View mIntroIcon;
    @BindView(R.id.introTvTitle)
    TextView mIntroTvTitle;
    @BindView(R.id.ivLocation)
    ImageView mIvLocation;
    @BindView(R.id.ivLocationTip)
    TextView mIvLocationTip;
    @BindView(R.id.llContent)
    LinearLayout mLlContent;
    @BindView(R.id.locationIcon)
    View mLocationIcon;
    @BindView(R.id.locationTvTitle)
    TextView mLocationTvTitle;
    @BindView(R.id.openTimeDivider)
    View mOpenTimeDivider;
    @BindView(R.id.openTimeIcon)
    ImageView mOpenTimeIcon;
    @BindView(R.id.parentSpotBannerIv)
    ImageView mParentSpotBannerIv;
    @BindView(R.id.parentSpotDividerBeforeNature)
    View mParentSpotDividerBeforeNature;
    @BindView(R.id.parentSpotDividerBeforeScore)
    View mParentSpotDividerBeforeScore;
    @BindView(R.id.parentSpotDividerBeforeTime)
    View mParentSpotDividerBeforeTime;
    @BindView(R.id.parentSpotIcon)
    View mParentSpotIcon;
    @BindView(R.id.parentSpotRatingBar)
    RatingBar mParentSpotRatingBar;
    @BindView(R.id.parentSpotTvCityName)
    TextView mParentSpotTvCityName;
    @BindView(R.id.parentSpotTvDeepPrefer)
    TextView mParentSpotTvDeepPrefer;
    @BindView(R.id.parentSpotTvName)
    TextView mParentSpotTvName;
    @BindView(R.id.parentSpotTvNatureTag)
    TextView mParentSpotTvNatureTag;
    @BindView(R.id.parentSpotTvPrefer)
    TextView mParentSpotTvPrefer;
    @BindView(R.id.parentSpotTvRank)
    TextView mParentSpotTvRank;
    @BindView(R.id.parentSpotTvScore)
    TextView mParentSpotTvScore;
    @BindView(R.id.parentSpotTvTime)
    TextView mParentSpotTvTime;
    @BindView(R.id.parentSpotTvTitle)
    TextView mParentSpotTvTitle;
    @BindView(R.id.parentSpotTvTravelerPrefer)
    TextView mParentSpotTvTravelerPrefer;
    @BindView(R.id.poiDetailBannerIcon)
    ImageView mPoiDetailBannerIcon;
    @BindView(R.id.poiDetailBannerTv)
    TextView mPoiDetailBannerTv;
    @BindView(R.id.poiDetailInformationLl)
    LinearLayout mPoiDetailInformationLl;
    @BindView(R.id.poiDetailInformationLlBestTime)
    LinearLayout mPoiDetailInformationLlBestTime;
    @BindView(R.id.poiDetailInformationLlFacility)
    LinearLayout mPoiDetailInformationLlFacility;
    @BindView(R.id.poiDetailInformationLlHotel)
    LinearLayout mPoiDetailInformationLlHotel;
    @BindView(R.id.poiDetailInformationLlOpenTime)
    LinearLayout mPoiDetailInformationLlOpenTime;
    @BindView(R.id.poiDetailInformationLlPolicy)
    LinearLayout mPoiDetailInformationLlPolicy;
    @BindView(R.id.poiDetailInformationLlPrice)
    LinearLayout mPoiDetailInformationLlPrice;
    @BindView(R.id.poiDetailInformationLlTel)
    LinearLayout mPoiDetailInformationLlTel;
    @BindView(R.id.poiDetailInformationLlTicket)
    LinearLayout mPoiDetailInformationLlTicket;
    @BindView(R.id.poiDetailInformationLlTip)
    LinearLayout mPoiDetailInformationLlTip;
    @BindView(R.id.poiDetailInformationLlTraffic)
    LinearLayout mPoiDetailInformationLlTraffic;
    @BindView(R.id.poiDetailInformationLlWebsite)
    LinearLayout mPoiDetailInformationLlWebsite;
    @BindView(R.id.poiDetailInformationTvBestTime)
    FoldTextviewIvRight mPoiDetailInformationTvBestTime;
    @BindView(R.id.poiDetailInformationTvHotel)
    FoldTextviewIvRight mPoiDetailInformationTvHotel;
    @BindView(R.id.poiDetailInformationTvOpenTime)
    FoldTextviewIvRight mPoiDetailInformationTvOpenTime;
    @BindView(R.id.poiDetailInformationTvOpenTimeLeft)
    TextView mPoiDetailInformationTvOpenTimeLeft;
    @BindView(R.id.poiDetailInformationTvPolicy)
    FoldTextviewIvRight mPoiDetailInformationTvPolicy;
    @BindView(R.id.poiDetailInformationTvPrice)
    FoldTextviewIvRight mPoiDetailInformationTvPrice;
    @BindView(R.id.poiDetailInformationTvPriceLeft)
    TextView mPoiDetailInformationTvPriceLeft;
    @BindView(R.id.poiDetailInformationTvTel)
    TextView mPoiDetailInformationTvTel;
    @BindView(R.id.poiDetailInformationTvTicket)
    FoldTextviewIvRight mPoiDetailInformationTvTicket;
    @BindView(R.id.poiDetailInformationTvTip)
    FoldTextviewIvRight mPoiDetailInformationTvTip;
    @BindView(R.id.poiDetailInformationTvTraffic)
    FoldTextviewIvRight mPoiDetailInformationTvTraffic;
    @BindView(R.id.poiDetailInformationTvWebsite)
    TextView mPoiDetailInformationTvWebsite;
    @BindView(R.id.poiDetailLocationAddressTv)
    TextView mPoiDetailLocationAddressTv;
    @BindView(R.id.poiDetailLocationMap)
    TextureMapView mPoiDetailLocationMap;
    @BindView(R.id.poiDetailLocationMapCover)
    View mPoiDetailLocationMapCover;
    @BindView(R.id.poiDetailLocationNavi)
    TextView mPoiDetailLocationNavi;
    @BindView(R.id.policyIcon)
    ImageView mPolicyIcon;

    @BindView(R.id.policyTv)
    TextView mPolicyTv;
    @BindView(R.id.priceIcon)
    ImageView mPriceIcon;
    @BindView(R.id.spotDetailBanner)
    Banner mSpotDetailBanner;
    @BindView(R.id.subScenicSpotDetailAddTv)
    TextView mSubScenicSpotDetailAddTv;

    @BindView(R.id.subScenicSpotDetailNavBar)
    ShareNavBar mSubScenicSpotDetailNavBar;

    @BindView(R.id.subScenicSpotDetailScrollView)
    MyScrollView mSubScenicSpotDetailScrollView;

    @BindView(R.id.telIcon)
    ImageView mTelIcon;
    @BindView(R.id.telTv)
    TextView mTelTv;
    @BindView(R.id.ticketIcon)
    ImageView mTicketIcon;
    @BindView(R.id.ticketTv)
    TextView mTicketTv;
    @BindView(R.id.tipIcon)
    ImageView mTipIcon;
    @BindView(R.id.tipTv)
    TextView mTipTv;
    @BindView(R.id.trafficDivider)
    View mTrafficDivider;
    @BindView(R.id.trafficIcon)
    ImageView mTrafficIcon;
    @BindView(R.id.trafficTv)
    TextView mTrafficTv;
    @BindView(R.id.tvDes15)
    TextView mTvDes15;
    @BindView(R.id.tvIntro)
    TextView mTvIntro;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvNatureTag)
    TextView mTvNatureTag;
    @BindView(R.id.tvParentSpotName)
    TextView mTvParentSpotName;
    @BindView(R.id.websiteIcon)
    ImageView mWebsiteIcon;
    @BindView(R.id.websiteTv)
    TextView mWebsiteTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_scenic_spot_detail);
        // Binding has to follow setContentView, because the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        mIntent = getIntent();
        // A missing extra gives -1, which both ids use as "not supplied".
        id = mIntent.getIntExtra("id", -1);
        pid = mIntent.getIntExtra("pid", -1);
        if (id == -1) {
            finish();
        }

        // The field starts as null, so this always sets it to today's date, for example
        // "2024-05-01" style text from the yyyy-MM-dd pattern.
        if (date == null) {
            date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        }

        // The map view needs its own onCreate with the saved state before it is used. onResume,
        // onPause, onDestroy and onSaveInstanceState below forward the rest of the lifecycle in
        // the same way.
        mPoiDetailLocationMap.onCreate(savedInstanceState);

        // Listeners and the comment list are set up before any request starts, so responses find
        // the views ready.
        initUI();

        // With a known pid the parent card loads in parallel with the spot detail; otherwise
        // initNet starts it after the spot detail arrives.
        if (pid != -1) {
            initParentNet(pid, date, 1);
            mType = true;
        }
        initNet(id, date, 1);
        initCommentNet();
    }

    /**
     * Hides the collect, share, add and navigation controls, connects the comment list to its
     * empty view, and installs the nav bar callbacks.
     */
    private void initUI() {
        mPoiDetailLocationMapCover.setOnClickListener(this);
        mSubScenicSpotDetailNavBar.setCollectVisibility(View.GONE);
        mSubScenicSpotDetailNavBar.setShareVisibility(View.GONE);
        mSubScenicSpotDetailAddTv.setVisibility(View.GONE);
        mPoiDetailLocationNavi.setVisibility(View.GONE);

        // The empty view retries the comment request when tapped, which also covers the refresh
        // shown after a network error.
        mCommentEmptyView.setData(R.drawable.bg_comment_empty, "还没有评论", "快评论你去过的地方吧");
        mCommentEmptyView.setOnEmptyViewClickListener(new EmptyView.OnEmptyViewClickListener() {
            @Override
            public void onClicked() {
                initCommentNet();
            }
        });
        // Adapter built with mode 2, the same value sent as comment type 2 by the write and list
        // screens below.
        mCommentListAdapter = new CommentListAdapter(this, 2);
        // Full-height vertical layout manager, because the list sits inside the page's scroll view
        // and shows only a few items.
        mCommentRecyclerView.setLayoutManager(new FullLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mCommentRecyclerView.setAdapter(mCommentListAdapter);
        // The recycler view switches to mCommentEmptyView itself when the adapter list is empty.
        mCommentRecyclerView.setEmptyView(mCommentEmptyView);

        mSubScenicSpotDetailNavBar.setShareNavBarClickListener(new ShareNavBar.ShareNavBarClickListener() {
            @Override
            public void onLeftImageClick() {
                finish();
            }

            @Override
            public void onShareImageClick() {
                share();
            }

            @Override
            public void onCollectImageClick() {
                // Runs only after the detail has loaded and LoginUtils.checkLogin passes.
                // isCollect 0 sends a collect request, and any other value sends an uncollect
                // request.
                if (mModel != null && LoginUtils.checkLogin(SubScenicSpotDetailActivity.this)) {
                    if (mModel.getSs().getIsCollect() == 0) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("id", "" + id);
                        MyNetwork.getInstance().collectScenicSpot(params, new ResponseCallBack<BaseResponse>() {
                            @Override
                            public void onSucceed(Response<BaseResponse> response) {
                                // The local flag changes only after the server reports success, so
                                // the icon never shows a state the server rejected. Failures leave
                                // both unchanged.
                                mModel.getSs().setIsCollect(1);
                                mSubScenicSpotDetailNavBar.setCollectImage(mModel.getSs().getIsCollect(), colorFlag);
                                MyToast.showToast(SubScenicSpotDetailActivity.this, "收藏成功");
                            }

                            @Override
                            public void onFailed(String message, String responseCode) {

                            }

                            @Override
                            public void onNetworkError(String message) {

                            }
                        });
                    } else {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("id", "" + id);
                        MyNetwork.getInstance().uncollectScenicSpot(params, new ResponseCallBack<BaseResponse>() {
                            @Override
                            public void onSucceed(Response<BaseResponse> response) {
                                mModel.getSs().setIsCollect(0);
                                mSubScenicSpotDetailNavBar.setCollectImage(mModel.getSs().getIsCollect(), colorFlag);
                                MyToast.showToast(SubScenicSpotDetailActivity.this, "取消收藏");
                            }

                            @Override
                            public void onFailed(String message, String responseCode) {

                            }

                            @Override
                            public void onNetworkError(String message) {

                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Requests the first page of comments for this spot: start 0, limit 3, qType "all" and isCream
     * "2". It sends the user's id when a user is stored, and an empty string when none is.
     */
    private void initCommentNet() {
        HashMap<String, String> params = new HashMap<>();
        params.put("itemId", "" + id);
        params.put("isCream", "2");
        params.put("qType", "all");
        params.put("start", "0");
        params.put("limit", "3");

        String userId = "";
        // quertUser is called twice: once to check for null and once to read the nested user id.
        if (UserDBHelper.getInstance(this).quertUser() != null)
            userId = "" + UserDBHelper.getInstance(this).quertUser().getUser().getExtraInfo().getUserId();
        params.put("userId", "" + userId);

        ObsNetwork.getInstance().getCommentList(params, new ResponseCallBack<BaseResponse<CommentListModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<CommentListModel>> response) {
                // The server result goes straight to initCommentData. onFailed does nothing, so
                // the comment section keeps its previous state.
                initCommentData(response.body().getData());
            }

            @Override
            public void onFailed(String message, String responseCode) {

            }

            @Override
            public void onNetworkError(String message) {
                // The inherited mIsVisiable flag is checked before the empty view is touched, so a
                // screen that is no longer shown is not refreshed.
                if (mIsVisiable) {
                    mCommentEmptyView.refresh();
                }
            }
        });
    }

    /**
     * Loads the parent spot with the same detail request as the spot itself and fills the parent
     * card, only while mIsVisiable is set. Failures leave the card unfilled.
     */
    private void initParentNet(int pid, String beginDate, int dayCount) {
        MyNetwork.getInstance().getScenicSpotDetail(pid, beginDate, dayCount, SPUtil.getToken(), new ResponseCallBack<BaseResponse<ScenicSpotDetailModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<ScenicSpotDetailModel>> response) {
                if (mIsVisiable) {
                    initParentData(response.body().getData());
                }
            }

            @Override
            public void onFailed(String message, String responseCode) {

            }

            @Override
            public void onNetworkError(String message) {

            }
        });
    }

    /**
     * Shows the loading indicator and hides it on success, on failure and on network error. The
     * model is stored and drawn only when mIsVisiable is set.
     */
    private void initNet(int id, String beginDate, int dayCount) {
        showLoading();
        MyNetwork.getInstance().getScenicSpotDetail(id, beginDate, dayCount, SPUtil.getToken(), new ResponseCallBack<BaseResponse<ScenicSpotDetailModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<ScenicSpotDetailModel>> response) {
                hideLoading();

                if (mIsVisiable) {
                    // mModel is assigned before initData, because initData and the listeners it
                    // installs read mModel as well as the passed model.
                    mModel = response.body().getData();
                    initData(mModel);

                    // When the caller gave no pid, the parent id comes from the loaded spot and
                    // the parent request starts here. After that pid is no longer -1, so a later
                    // reload does not fetch the parent again.
                    if (pid == -1) {
                        pid = mModel.getSs().getPid();
                        initParentNet(pid, date, 1);
                    }
                }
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
     * Fills the adapter, then wires and shows the write and show-all buttons. The button listeners
     * are set only here, so they respond only after one successful comment load.
     */
    private void initCommentData(CommentListModel model){
        List<CommentListModel.ListBean> list = model.getList();
        mCommentListAdapter.setList(list);
        mCommentListAdapter.notifyDataSetChanged();

        mCommentPenTv.setOnClickListener(this);
        mCommentPenIv.setOnClickListener(this);
        mCommentShowAllTv.setOnClickListener(this);
        mCommentShowAllIv.setOnClickListener(this);

        mCommentPenTv.setVisibility(View.VISIBLE);
        mCommentPenIv.setVisibility(View.VISIBLE);
        mCommentRecyclerView.setVisibility(View.VISIBLE);

        // Only three comments are fetched, so the show-all controls appear when the server count
        // is at least 4. For example, count 3 hides them and count 7 shows them.
        if (model.getCount() >= 4) {
            mCommentShowAllTv.setVisibility(View.VISIBLE);
            mCommentShowAllIv.setVisibility(View.VISIBLE);
        } else {
            mCommentShowAllTv.setVisibility(View.GONE);
            mCommentShowAllIv.setVisibility(View.GONE);
        }

        mCommentCl.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the parent card: banner, name, optional ranking, score, rating stars, city, nature
     * tags, recommended time and up to three rows of preference abbreviations.
     */
    private void initParentData(final ScenicSpotDetailModel model) {
        // "-Newdeer21" is added to the image address before loading; initBanner does the same with
        // its own suffix.
        ImageUtils.loadImage(mParentSpotBannerIv, model.getSs().getTop_img() + "-Newdeer21");
        mParentSpotTvName.setText(model.getSs().getName());
        // A null ranking hides the rank line; otherwise the line combines the spot type from
        // IconUtils.getTypeByIconCode with the ranking number.
        if (model.getSs().getRanking() == null) {
            mParentSpotTvRank.setVisibility(View.GONE);
        } else {
            mParentSpotTvRank.setVisibility(View.VISIBLE);
            mParentSpotTvRank.setText("在" + IconUtils.getTypeByIconCode(model.getSs().getIconCode()) + "景点排名第 " + model.getSs().getRanking());
        }

        mParentSpotTvScore.setText("评分" + model.getSs().getScore());
        // The rating bar gets half the score, so a score of 8 shows as 4.0 stars.
        mParentSpotRatingBar.setRating((float) model.getSs().getScore() / 2);

        mParentSpotTvCityName.setText(model.getSs().getCityName());

        // A null or empty nature list hides both the tag text and the divider before it.
        if (model.getSs().getNatureList() == null || model.getSs().getNatureList().isEmpty()) {
            mParentSpotDividerBeforeNature.setVisibility(View.GONE);
            mParentSpotTvNatureTag.setVisibility(View.GONE);
        } else {
            StringBuffer natureStringBuffer = new StringBuffer();
            int totalSize = model.getSs().getNatureList().size();
            // Joins the tag values with " · " and leaves no separator after the last one. For
            // example A, B, C gives "A · B · C".
            for (int i = 0; i < totalSize; i++) {
                if (i == totalSize - 1) {
                    natureStringBuffer.append(model.getSs().getNatureList().get(i).getValue());
                } else {
                    natureStringBuffer.append(model.getSs().getNatureList().get(i).getValue());
                    natureStringBuffer.append(" · ");
                }
            }
            mParentSpotTvNatureTag.setText(natureStringBuffer.toString());
            mParentSpotDividerBeforeNature.setVisibility(View.VISIBLE);
            mParentSpotTvNatureTag.setVisibility(View.VISIBLE);
        }

        mParentSpotTvTime.setText("推荐游玩" + model.getSs().getRecomTimeStr());

        if (model.getSs().getPreferList() == null || model.getSs().getPreferList().isEmpty()) {
            mParentSpotTvDeepPrefer.setVisibility(View.GONE);
            mParentSpotTvTravelerPrefer.setVisibility(View.GONE);
            mParentSpotTvPrefer.setVisibility(View.GONE);
        } else {
            // Sorts the spot's preference ids into three groups of abbreviations (deep, traveler
            // and general), using the selected models held by PreferManager.
            StringBuffer deepBuffer = new StringBuffer();
            StringBuffer travelerBuffer = new StringBuffer();
            StringBuffer preferBuffer = new StringBuffer();

            List<ScenicSpotDetailModel.SsBean.PreferBean> preferList = model.getSs().getPreferList();
            ArrayList<PreferModel> deepModel = PreferManager.getInstance().getSelectedDeepModel();
            ArrayList<PreferModel> travelerModel = PreferManager.getInstance().getSelectedTravelerModel();
            ArrayList<PreferModel> preferModel = PreferManager.getInstance().getSelectedPreferModel();
            // For each preference of the spot, each group adds at most one abbreviation, because
            // the inner loop breaks at the first matching id. Every abbreviation is followed by
            // "·".
            for (int i = 0; i < preferList.size(); i++) {
                for (int j = 0; j < deepModel.size(); j++) {
                    if (preferList.get(i).getId() == deepModel.get(j).getId()) {
                        deepBuffer.append(deepModel.get(j).getAbbr());
                        deepBuffer.append("·");
                        break;
                    }
                }
                for (int j = 0; j < travelerModel.size(); j++) {
                    if (preferList.get(i).getId() == travelerModel.get(j).getId()) {
                        travelerBuffer.append(travelerModel.get(j).getAbbr());
                        travelerBuffer.append("·");
                        break;
                    }
                }
                for (int j = 0; j < preferModel.size(); j++) {
                    if (preferList.get(i).getId() == preferModel.get(j).getId()) {
                        preferBuffer.append(preferModel.get(j).getAbbr());
                        preferBuffer.append("·");
                        break;
                    }
                }
            }

            // The trailing "·" is cut off before display. For example "X·Y·" becomes "X·Y"; an
            // empty buffer hides its row instead.
            if (deepBuffer.length() > 0) {
                mParentSpotTvDeepPrefer.setText(deepBuffer.toString().substring(0, deepBuffer.length() - 1));
                mParentSpotTvDeepPrefer.setVisibility(View.VISIBLE);
            } else {
                mParentSpotTvDeepPrefer.setVisibility(View.GONE);
            }
            if (travelerBuffer.length() > 0) {
                mParentSpotTvTravelerPrefer.setText(travelerBuffer.toString().substring(0, travelerBuffer.length() - 1));
                mParentSpotTvTravelerPrefer.setVisibility(View.VISIBLE);
            } else {
                mParentSpotTvTravelerPrefer.setVisibility(View.GONE);
            }
            if (preferBuffer.length() > 0) {
                mParentSpotTvPrefer.setText(preferBuffer.toString().substring(0, preferBuffer.length() - 1));
                mParentSpotTvPrefer.setVisibility(View.VISIBLE);
            } else {
                mParentSpotTvPrefer.setVisibility(View.GONE);
            }

        }

        mParentSpotBannerIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the caller supplied pid, this screen was opened with a known parent, so it
                // just closes. Otherwise it opens ScenicSpotDetailActivity for the parent's id.
                if (mType) {
                    finish();
                } else {
                    Intent intent = ScenicSpotDetailActivity.getIntent(SubScenicSpotDetailActivity.this, model.getSs().getId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Renders the spot: banner, names, tags, intro, address, map, the information rows, the
     * collect icon and the scroll-driven nav bar colour. It then shows the content container.
     */
    private void initData(ScenicSpotDetailModel model) {
        // The banner is shown when the string image list is non-null. The count label shows that
        // list's size, while the banner itself is built from getImgList.
        if (model.getSs().getImgStrList() != null) {
            initBanner(model.getSs().getImgList());
            mPoiDetailBannerTv.setText(model.getSs().getImgStrList().size() + "张");
            mPoiDetailBannerTv.setVisibility(View.VISIBLE);
            mPoiDetailBannerIcon.setVisibility(View.VISIBLE);
            mSpotDetailBanner.setVisibility(View.VISIBLE);
        } else {
            mPoiDetailBannerTv.setVisibility(View.GONE);
            mPoiDetailBannerIcon.setVisibility(View.GONE);
            mSpotDetailBanner.setVisibility(View.GONE);
        }

        mTvName.setText(model.getSs().getName());
        // The parent name comes from the model's list.pss entry, not from the separate parent
        // request.
        mTvParentSpotName.setText(model.getList().getPss().getName());
        if (model.getSs().getNatureList() == null || model.getSs().getNatureList().isEmpty()) {
            mDividerBeforeNature.setVisibility(View.GONE);
            mTvNatureTag.setVisibility(View.GONE);
        } else {
            StringBuffer natureStringBuffer = new StringBuffer();
            int totalSize = model.getSs().getNatureList().size();
            for (int i = 0; i < totalSize; i++) {
                if (i == totalSize - 1) {
                    natureStringBuffer.append(model.getSs().getNatureList().get(i).getValue());
                } else {
                    natureStringBuffer.append(model.getSs().getNatureList().get(i).getValue());
                    natureStringBuffer.append(" · ");
                }
            }
            mTvNatureTag.setText(natureStringBuffer.toString());
            mDividerBeforeNature.setVisibility(View.VISIBLE);
            mTvNatureTag.setVisibility(View.VISIBLE);
        }

        mTvDes15.setText(model.getSs().getDescription15());
        mTvIntro.setText(model.getSs().getGuideIntro());
        mPoiDetailLocationAddressTv.setText(model.getSs().getGuideAddress());


        //地图初始化
        AMap aMap = mPoiDetailLocationMap.getMap();
        // With zoom controls and scroll gestures off, the map acts as a static preview. Taps reach
        // the cover view, which opens the full map screen.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setScrollGesturesEnabled(false);

        // Centres on the spot at zoom 12 with no bearing or tilt. The marker below uses anchor
        // 0.5, 0.5, so the icon's centre sits on the coordinate.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(model.getSs().getLatitude(), model.getSs().getLongitude()), 12, 0, 0)));
        aMap.addMarker(new MarkerOptions().position(new LatLng(model.getSs().getLatitude(), model.getSs().getLongitude())).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_marker_spot))));

        // When all eight guide texts are null or empty, the whole information block is hidden.
        // Otherwise each row is made visible only when its own text is present.
        if (CommonUtils.isStrNullOrEmpty(model.getSs().getGuideTicket()) &&
                CommonUtils.isStrNullOrEmpty(model.getSs().getGuideOpenTime()) &&
                CommonUtils.isStrNullOrEmpty(model.getSs().getGuideTraffic()) &&
                CommonUtils.isStrNullOrEmpty(model.getSs().getGuideStay()) &&
                CommonUtils.isStrNullOrEmpty(model.getSs().getGuideTips()) &&
                CommonUtils.isStrNullOrEmpty(model.getSs().getGuideBestTime()) &&
                CommonUtils.isStrNullOrEmpty(model.getSs().getGuideWebsite()) &&
                CommonUtils.isStrNullOrEmpty(model.getSs().getGuidePhone())) {
            mPoiDetailInformationLl.setVisibility(View.GONE);
        } else {
            if (!CommonUtils.isStrNullOrEmpty(model.getSs().getGuideTicket())) {
                mPoiDetailInformationLlTicket.setVisibility(View.VISIBLE);
                mPoiDetailInformationTvTicket.setText(model.getSs().getGuideTicket());
            }
            if (!CommonUtils.isStrNullOrEmpty(model.getSs().getGuideOpenTime())) {
                mPoiDetailInformationLlOpenTime.setVisibility(View.VISIBLE);
                mPoiDetailInformationTvOpenTime.setText(model.getSs().getGuideOpenTime());
            }
            if (!CommonUtils.isStrNullOrEmpty(model.getSs().getGuideTraffic())) {
                mPoiDetailInformationLlTraffic.setVisibility(View.VISIBLE);
                mPoiDetailInformationTvTraffic.setText(model.getSs().getGuideTraffic());
            }
            if (!CommonUtils.isStrNullOrEmpty(model.getSs().getGuideStay())) {
                mPoiDetailInformationLlHotel.setVisibility(View.VISIBLE);
                mPoiDetailInformationTvHotel.setText(model.getSs().getGuideStay());
            }
            if (!CommonUtils.isStrNullOrEmpty(model.getSs().getGuideTips())) {
                mPoiDetailInformationLlTip.setVisibility(View.VISIBLE);
                mPoiDetailInformationTvTip.setText(model.getSs().getGuideTips());
            }
            if (!CommonUtils.isStrNullOrEmpty(model.getSs().getGuideBestTime())) {
                mPoiDetailInformationLlBestTime.setVisibility(View.VISIBLE);
                mPoiDetailInformationTvBestTime.setText(model.getSs().getGuideBestTime());
            }
            if (!CommonUtils.isStrNullOrEmpty(model.getSs().getGuideWebsite())) {
                mPoiDetailInformationLlWebsite.setVisibility(View.VISIBLE);
                mPoiDetailInformationTvWebsite.setText(model.getSs().getGuideWebsite());
                // The phone and website rows get a click listener only when they have text, and
                // onClick checks the model's value again before acting.
                mPoiDetailInformationTvWebsite.setOnClickListener(this);
            }

            if (!CommonUtils.isStrNullOrEmpty(model.getSs().getGuidePhone())) {
                mPoiDetailInformationLlTel.setVisibility(View.VISIBLE);
                mPoiDetailInformationTvTel.setText(model.getSs().getGuidePhone());
                mPoiDetailInformationTvTel.setOnClickListener(this);
            }
        }


        // Sets the collect icon for the current colour state; this reads mModel, which initNet
        // sets before calling here.
        mSubScenicSpotDetailNavBar.setCollectImage(mModel.getSs().getIsCollect(), colorFlag);
        // Fades the nav bar from transparent to opaque white as the page scrolls through the
        // banner height plus 80dp, minus the nav bar height. Past that point it switches the icons
        // to black.
        mSubScenicSpotDetailScrollView.setMyOnScrollChangeListener(new MyScrollView.MyOnScrollChangeListener() {
            float max;
            int alpha = 0;
            String color = "#ffffffff";

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The limit is measured on every scroll event, so it follows the banner's measured
                // height once layout has happened.
                max = mSpotDetailBanner.getMeasuredHeight() + CommonUtils.dip2px(SubScenicSpotDetailActivity.this,80) - mSubScenicSpotDetailNavBar.getMeasuredHeight();
                if (t > max) {
                    t = (int) max;
                }
                if (t < 0) {
                    t = 0;
                }
                // The alpha rises linearly from 0 to 255 across the range. For example, scrolling
                // half of max gives 127, which is "7f", and the colour "#7fffffff".
                alpha = (int) ((t * 255) / max);
                // Hex values up to 15 have one digit, so a "0" is added in front to keep the
                // eight-digit ARGB form. For example, alpha 10 gives "#0affffff".
                if (alpha > 15) {
                    color = "#" + Integer.toHexString(alpha) + "ffffff";
                } else {
                    color = "#0" + Integer.toHexString(alpha) + "ffffff";
                }
                mSubScenicSpotDetailNavBar.setBackgroundColor(Color.parseColor(color));

                // colorFlag makes each swap happen once per crossing: to black on reaching max,
                // and back to white on scrolling above it.
                if (t >= max && colorFlag) {
                    mSubScenicSpotDetailNavBar.setImageBlack(mModel.getSs().getIsCollect());
                    colorFlag = !colorFlag;
                } else if (t < max && !colorFlag) {
                    mSubScenicSpotDetailNavBar.setImageWhite(mModel.getSs().getIsCollect());
                    colorFlag = !colorFlag;
                }

            }
        });

        mLlContent.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the banner from at most the first five images, each with "-Newdeer11.1080" added to
     * its address. It autoplays every 3000 ms.
     */
    private void initBanner(final List<ScenicSpotDetailModel.SsBean.ImgListBean> list) {
        ArrayList<String> imageUrl = new ArrayList<String>();
        int count = 5;
        if (list.size() <= 5) {
            count = list.size();
        }
        for (int i = 0; i < count; i++) {
            imageUrl.add(list.get(i).getImg() + "-Newdeer11.1080");
        }
        mSpotDetailBanner.setBannerStyle(1)
                .setIndicatorGravity(6)
                .isAutoPlay(true)
                .setDelayTime(3000)
                .setImages(imageUrl)
                .setImageLoader(new BannerImageUtils())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // A banner click opens the gallery with the full string image list, not
                        // the capped five. Request code 1 reloads the detail when the gallery
                        // returns RESULT_OK.
                        ArrayList<String> imageList = new ArrayList<>();
                        imageList.addAll(mModel.getSs().getImgStrList());
                        Intent intent = StaggerGridActivity.getIntent(SubScenicSpotDetailActivity.this, imageList, id);
                        startActivityForResult(intent, 1);
                    }
                })
                .start();
    }

    @Override
    public void onClick(View v) {
        // The shared intent is replaced or filled in by each case; cases whose checks fail start
        // nothing.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.poiDetailBannerIv:
                if (mModel != null) {
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.addAll(mModel.getSs().getImgStrList());
                    intent = StaggerGridActivity.getIntent(this, imageList, id);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.poiDetailLocationMapCover:
                if (mModel != null) {
                    intent = ScenicSpotMapDetailActivity.getIntent(this, mModel.getSs().getName(), mModel.getSs().getIconCode(), mModel.getSs().getLatitude(), mModel.getSs().getLongitude());
                    startActivity(intent);
                }
                break;
            case R.id.poiDetailInformationTvTel:
                if (mModel != null && !CommonUtils.isStrNullOrEmpty(mModel.getSs().getGuidePhone())) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    Intent phoneIntent = new Intent("android.intent.action.DIAL",
                            Uri.parse("tel:" + mModel.getSs().getGuidePhone()));
                    startActivity(phoneIntent);
                }
                break;
            case R.id.poiDetailInformationTvWebsite:
                if (mModel != null && !CommonUtils.isStrNullOrEmpty(mModel.getSs().getGuideWebsite())) {
                    // The website text is parsed as a URI and passed to ACTION_VIEW.
                    Uri uri = Uri.parse(mModel.getSs().getGuideWebsite());
                    Intent intenturl = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intenturl);
                }
                break;
            case R.id.commentPenIv:
            case R.id.commentPenTv:
                // Writing a comment needs a loaded model and a login. Request code 0 makes
                // onActivityResult reload the comment preview when the writer returns.
                if (mModel != null && LoginUtils.checkLogin(this)) {
                    intent.setClass(this, WriteCommentActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("id", mModel.getSs().getId());
                    intent.putExtra("name", mModel.getSs().getName());
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.commentShowAllIv:
            case R.id.commentShowAllTv:
                if (mModel != null) {
                    intent.setClass(this, CommentListActivity.class);
                    // The full list is opened with type "ss", this spot's id and comment type 2.
                    // It also uses request code 0, so the preview reloads afterwards.
                    intent.putExtra("type", "ss");
                    intent.putExtra("id", id);
                    intent.putExtra("comment_type", 2);
                    intent.putExtra("name", mModel.getSs().getName());
                    startActivityForResult(intent, 0);
                }
                break;
        }
    }

    /**
     * Builds share data from the spot's name, type "ss", id and top image, and shows the share
     * dialog. It does nothing before the detail has loaded.
     */
    private void share() {
        if (mModel != null) {
            ShareModel shareModel = new PoiShareBuilder(this)
                    .setPoiName(mModel.getSs().getName())
                    .setPoiType("ss")
                    .setId(String.valueOf(id))
                    .setImageUrl(mModel.getSs().getTop_img())
                    .build();
            ShareDialog shareDialog = new ShareDialog();
            shareDialog.setShareModel(shareModel);
            shareDialog.show(getSupportFragmentManager(), "");
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPoiDetailLocationMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPoiDetailLocationMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPoiDetailLocationMap.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPoiDetailLocationMap.onDestroy();
    }

    /**
     * Request 0, from the comment screens, always reloads the comment preview, whatever the
     * result. Request 1, from the gallery, reloads the full detail only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 0: {
                initCommentNet();
            }
            break;
            case 1:
                if (resultCode == RESULT_OK) {
                    initNet(id, date, 1);
                }
                break;
            default:
        }
    }
}
