/*
 * Shows one scenic spot. onCreate reads the id, date and entry mode from the Intent, then starts
 * separate requests for the detail, its sub-spots and its first comments. The detail callback then
 * requests nearby spots from the returned coordinates. Each callback fills only its own section,
 * so they may arrive in any order. The detail is kept in mModel, which clicks, the collect toggle,
 * sharing and the nav bar read. In the two selection flows, a button adds or removes the spot and
 * closes the screen. The map view gets each lifecycle call, and resume syncs the player bar with
 * the shared music service.
 */
package com.peltadex.xinjiang.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.audioPlayer.manager.PlayerManager;
import com.peltadex.xinjiang.audioPlayer.service.MusicService;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.comment.activity.CommentListActivity;
import com.peltadex.xinjiang.comment.activity.WriteCommentActivity;
import com.peltadex.xinjiang.createPlan.manager.PreferManager;
import com.peltadex.xinjiang.createPlan.manager.SelectFavManager;
import com.peltadex.xinjiang.createPlan.manager.TempSelectSpotManager;
import com.peltadex.xinjiang.createPlan.model.PreferModel;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;
import com.peltadex.xinjiang.createPlan.model.SelectedSpotModel;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.detail.adapter.CommentListAdapter;
import com.peltadex.xinjiang.detail.adapter.NearbySpotListAdapter;
import com.peltadex.xinjiang.detail.adapter.SubScenicSpotListAdapter;
import com.peltadex.xinjiang.detail.model.CommentListModel;
import com.peltadex.xinjiang.detail.model.NearbyScenicSpotListModel;
import com.peltadex.xinjiang.detail.model.ScenicSpotDetailModel;
import com.peltadex.xinjiang.detail.model.SubScenicSpotListModel;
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
import com.peltadex.xinjiang.utils.LoginUtils;
import com.peltadex.xinjiang.utils.NaviUtils;
import com.peltadex.xinjiang.utils.OtherUtils;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.web.WebBookingActivity;
import com.peltadex.xinjiang.widgets.EmptyRecyclerView;
import com.peltadex.xinjiang.widgets.EmptyView;
import com.peltadex.xinjiang.widgets.FoldTextviewIvBottom;
import com.peltadex.xinjiang.widgets.FoldTextviewIvRight;
import com.peltadex.xinjiang.widgets.FullLinearLayoutManager;
import com.peltadex.xinjiang.widgets.MyScrollView;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.PlayerView;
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
 * Implements View.OnClickListener so one onClick serves the map cover, the add button, the comment
 * controls, booking, the website and the phone row.
 */
public class ScenicSpotDetailActivity extends BaseFragmentActivity implements View.OnClickListener {
    private static final String TAG = "ScenicSpotDetailAct";
    @BindView(R.id.scenicSpotDetailNavBar)
    ShareNavBar mScenicSpotDetailNavBar;
    @BindView(R.id.poiDetailBannerTv)
    TextView mPoiDetailBannerTv;
    @BindView(R.id.poiDetailBannerIcon)
    ImageView mPoiDetailBannerIcon;
    @BindView(R.id.spotDetailBanner)
    Banner mSpotDetailBanner;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvEnName)
    TextView mTvEnName;
    @BindView(R.id.tvRank)
    TextView mTvRank;
    @BindView(R.id.tvScore)
    TextView mTvScore;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.tvCityName)
    TextView mTvCityName;
    @BindView(R.id.dividerBeforeNature)
    View mDividerBeforeNature;
    @BindView(R.id.tvNatureTag)
    TextView mTvNatureTag;
    @BindView(R.id.tvTime)
    TextView mTvTime;
    @BindView(R.id.tvBooking)
    TextView mTvBooking;
    @BindView(R.id.tvDeepPrefer)
    TextView mTvDeepPrefer;
    @BindView(R.id.tvTravelerPrefer)
    TextView mTvTravelerPrefer;
    @BindView(R.id.tvPrefer)
    TextView mTvPrefer;
    @BindView(R.id.dividerBeforeScore)
    View mDividerBeforeScore;
    @BindView(R.id.dividerBeforeTime)
    View mDividerBeforeTime;
    @BindView(R.id.introTvTitle)
    TextView mIntroTvTitle;
    @BindView(R.id.introIcon)
    View mIntroIcon;
    @BindView(R.id.introTvIntro)
    FoldTextviewIvBottom mIntroTvIntro;
    @BindView(R.id.introTvImpression)
    TextView mIntroTvImpression;
    @BindView(R.id.commentTvTitle)
    TextView mCommentTvTitle;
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
    @BindView(R.id.commentDivider)
    View mCommentDivider;
    @BindView(R.id.llContent)
    LinearLayout mLlContent;
    @BindView(R.id.scenicSpotDetailScrollView)
    MyScrollView mScenicSpotDetailScrollView;
    @BindView(R.id.locationTvTitle)
    TextView mLocationTvTitle;
    @BindView(R.id.locationIcon)
    View mLocationIcon;
    @BindView(R.id.poiDetailLocationMapCover)
    View mPoiDetailLocationMapCover;
    @BindView(R.id.poiDetailLocationMap)
    TextureMapView mPoiDetailLocationMap;
    @BindView(R.id.poiDetailLocationAddressTv)
    TextView mPoiDetailLocationAddressTv;
    @BindView(R.id.poiDetailLocationNavi)
    TextView mPoiDetailLocationNavi;
    @BindView(R.id.poiDetailSubScenicSpotLl)
    ConstraintLayout mPoiDetailSubScenicSpotLl;
    @BindView(R.id.subSpotTvTitle)
    TextView mSubSpotTvTitle;
    @BindView(R.id.subSpotIcon)
    View mSubSpotIcon;
    @BindView(R.id.poiDetailSubScenicSpotRv)
    RecyclerView mPoiDetailSubScenicSpotRv;
    @BindView(R.id.poiDetailNearbyCl)
    ConstraintLayout mPoiDetailNearbyCl;
    @BindView(R.id.nearbyTvTitle)
    TextView mNearbyTvTitle;
    @BindView(R.id.nearbyIcon)
    View mNearbyIcon;
    @BindView(R.id.nearbyRv)
    RecyclerView mNearbyRv;
    @BindView(R.id.poiDetailInformationLl)
    LinearLayout mPoiDetailInformationLl;
    @BindView(R.id.poiDetailInformationLlTicket)
    LinearLayout mPoiDetailInformationLlTicket;
    @BindView(R.id.ticketTv)
    TextView mTicketTv;
    @BindView(R.id.ticketIcon)
    ImageView mTicketIcon;
    @BindView(R.id.poiDetailInformationTvTicket)
    FoldTextviewIvRight mPoiDetailInformationTvTicket;
    @BindView(R.id.poiDetailInformationLlOpenTime)
    LinearLayout mPoiDetailInformationLlOpenTime;
    @BindView(R.id.openTimeIcon)
    ImageView mOpenTimeIcon;
    @BindView(R.id.poiDetailInformationTvOpenTimeLeft)
    TextView mPoiDetailInformationTvOpenTimeLeft;
    @BindView(R.id.poiDetailInformationTvOpenTime)
    FoldTextviewIvRight mPoiDetailInformationTvOpenTime;
    @BindView(R.id.poiDetailInformationLlTraffic)
    LinearLayout mPoiDetailInformationLlTraffic;
    @BindView(R.id.trafficIcon)
    ImageView mTrafficIcon;
    @BindView(R.id.trafficTv)
    TextView mTrafficTv;
    @BindView(R.id.poiDetailInformationTvTraffic)
    FoldTextviewIvRight mPoiDetailInformationTvTraffic;
    @BindView(R.id.poiDetailInformationLlPolicy)
    LinearLayout mPoiDetailInformationLlPolicy;
    @BindView(R.id.policyIcon)
    ImageView mPolicyIcon;
    @BindView(R.id.policyTv)
    TextView mPolicyTv;
    @BindView(R.id.poiDetailInformationTvPolicy)
    FoldTextviewIvRight mPoiDetailInformationTvPolicy;
    @BindView(R.id.poiDetailInformationLlHotel)
    LinearLayout mPoiDetailInformationLlHotel;
    @BindView(R.id.hotelIcon)
    ImageView mHotelIcon;
    @BindView(R.id.hotelTv)
    TextView mHotelTv;
    @BindView(R.id.poiDetailInformationTvHotel)
    FoldTextviewIvRight mPoiDetailInformationTvHotel;
    @BindView(R.id.poiDetailInformationLlTip)
    LinearLayout mPoiDetailInformationLlTip;
    @BindView(R.id.tipTv)
    TextView mTipTv;
    @BindView(R.id.tipIcon)
    ImageView mTipIcon;
    @BindView(R.id.poiDetailInformationTvTip)
    FoldTextviewIvRight mPoiDetailInformationTvTip;
    @BindView(R.id.poiDetailInformationLlBestTime)
    LinearLayout mPoiDetailInformationLlBestTime;
    @BindView(R.id.bestTimeIcon)
    ImageView mBestTimeIcon;
    @BindView(R.id.bestTimeTv)
    TextView mBestTimeTv;
    @BindView(R.id.poiDetailInformationTvBestTime)
    FoldTextviewIvRight mPoiDetailInformationTvBestTime;
    @BindView(R.id.poiDetailInformationLlWebsite)
    LinearLayout mPoiDetailInformationLlWebsite;
    @BindView(R.id.websiteIcon)
    ImageView mWebsiteIcon;
    @BindView(R.id.websiteTv)
    TextView mWebsiteTv;
    @BindView(R.id.poiDetailInformationTvWebsite)
    TextView mPoiDetailInformationTvWebsite;
    @BindView(R.id.poiDetailInformationLlTel)
    LinearLayout mPoiDetailInformationLlTel;
    @BindView(R.id.telIcon)
    ImageView mTelIcon;
    @BindView(R.id.telTv)
    TextView mTelTv;
    @BindView(R.id.poiDetailInformationTvTel)
    TextView mPoiDetailInformationTvTel;
    @BindView(R.id.poiDetailInformationLlFacility)
    LinearLayout mPoiDetailInformationLlFacility;
    @BindView(R.id.facilityRvOut)
    RecyclerView mFacilityRvOut;
    @BindView(R.id.priceIcon)
    ImageView mPriceIcon;
    @BindView(R.id.facilityTv)
    TextView mFacilityTv;
    @BindView(R.id.facilityIcon)
    ImageView mFacilityIcon;
    @BindView(R.id.poiDetailInformationTvPrice)
    FoldTextviewIvRight mPoiDetailInformationTvPrice;
    @BindView(R.id.facilityLlIn)
    LinearLayout mFacilityLlIn;
    @BindView(R.id.facilityRvIn)
    RecyclerView mFacilityRvIn;
    @BindView(R.id.facilityExpandableLayout)
    ExpandableLayout mFacilityExpandableLayout;
    @BindView(R.id.facilityExpandableLayoutArrow)
    ImageView mFacilityExpandableLayoutArrow;
    @BindView(R.id.commentEmptyView)
    EmptyView mCommentEmptyView;
    @BindView(R.id.trafficDivider)
    View mTrafficDivider;
    @BindView(R.id.openTimeDivider)
    View mOpenTimeDivider;
    @BindView(R.id.ivLocationTip)
    TextView mIvLocationTip;
    @BindView(R.id.ivLocation)
    ImageView mIvLocation;
    @BindView(R.id.scenicSpotDetailAddTv)
    TextView mScenicSpotDetailAddTv;
    @BindView(R.id.poiDetailInformationTvPriceLeft)
    TextView mPoiDetailInformationTvPriceLeft;
    @BindView(R.id.poiDetailInformationLlPrice)
    LinearLayout mPoiDetailInformationLlPrice;
    @BindView(R.id.playerView)
    PlayerView mPlayerView;
    @BindView(R.id.commentCl)
    ConstraintLayout mCommentCl;
    /**
     * Launch Intent whose extras id, position, date and from are read in onCreate, each falling
     * back to -1 or null when absent.
     */
    private Intent mIntent;
    /**
     * Null until the detail request succeeds. onClick, the collect button and share test it, so
     * taps made before the data arrives do nothing. The scroll listener is installed only after it
     * is set.
     */
    private ScenicSpotDetailModel mModel;
    private SubScenicSpotListAdapter mSubScenicSpotListAdapter;
    private NearbySpotListAdapter mNearbySpotListAdapter;
    private CommentListAdapter mCommentListAdapter;
    /**
     * Spot id from the extras, where -1 means none was passed. It is sent with the detail,
     * sub-spot, comment, collect and share requests.
     */
    private int id;
    /**
     * Date string sent with the detail and sub-spot requests. When the caller passes none,
     * onCreate fills in the current day.
     */
    private String date;
    private int from;  // 1是从创建计划的选点页进来的, 2 from the points-of-interest flow (SelectFavManager)
    private int rank = 0;   //列表位置+1
    private boolean colorFlag = true;  // true时导航栏图标为白色

    /**
     * Plain entry with only the id. Because of this, from reads -1, the add/remove button stays
     * hidden, and rank ends at 0.
     */
    public static Intent getIntent(Context context, int id) {
        Intent intent = new Intent(context, ScenicSpotDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * Adds the list position. onCreate stores position + 1 in rank, so position 0 gives rank 1.
     */
    public static Intent getIntent(Context context, int id, int position) {
        Intent intent = new Intent(context, ScenicSpotDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("position", position);
        return intent;
    }


    /**
     * Form used by the selection flows. date goes to the detail and sub-spot requests, and from 1
     * or 2 makes the add/remove button appear.
     */
    public static Intent getIntent(Context context, int id, String date, int position, int from) {
        Intent intent = new Intent(context, ScenicSpotDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("position", position);
        intent.putExtra("date", date);
        intent.putExtra("from", from);
        return intent;
    }

    /**
     * Same as the previous overload without a position, so rank stays 0.
     */
    public static Intent getIntent(Context context, int id, String date, int from) {
        Intent intent = new Intent(context, ScenicSpotDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("date", date);
        intent.putExtra("from", from);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView and ButterKnife.bind must come before every view access below, including
        // the map's onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_spot_detail);
        ButterKnife.bind(this);
        mIntent = getIntent();
        // A missing position reads as -1, so rank becomes 0; otherwise rank is the one-based list
        // position.
        rank = mIntent.getIntExtra("position", -1) + 1;
        id = mIntent.getIntExtra("id", -1);
        date = mIntent.getStringExtra("date");
        from = mIntent.getIntExtra("from", -1);
        // Without a date, the requests use the current day formatted as year-month-day.
        if (date == null) {
            date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        }
        // A missing id (-1) closes the screen, since no request can name a spot.
        if (id == -1) {
            finish();
        }
        // The texture map view must receive onCreate with the saved state before initData calls
        // getMap. The lifecycle overrides below forward onResume, onPause, onSaveInstanceState and
        // onDestroy to it.
        mPoiDetailLocationMap.onCreate(savedInstanceState);
        // Adapters and listeners are set up before the requests start, so every callback finds its
        // adapter ready. The three requests run side by side and may complete in any order.
        initUI();
        initNet(id, date, 1);
        initSubNet(id, date, 1);
        initCommentNet();

    }

    /**
     * Wires the parts of the screen that need no server data: the map cover click, the add/remove
     * button for the selection flows, the comment empty state, the three lists and the nav bar
     * actions. Only the collect callback reads loaded data, and it checks mModel first.
     */
    private void initUI() {
        mPoiDetailLocationMapCover.setOnClickListener(this);//跳转地图详情
        // The button appears only for the two selection flows. Its label reads Remove this point
        // when isPicked finds the spot in the store it picks for the flow, and Add otherwise.
        if (from == 1 || from == 2) {
            if (isPicked()) {
                mScenicSpotDetailAddTv.setText("移除此兴趣点");
            } else {
                mScenicSpotDetailAddTv.setText("添加此兴趣点");
            }
            mScenicSpotDetailAddTv.setVisibility(View.VISIBLE);
            mScenicSpotDetailAddTv.setOnClickListener(this);
        } else {
            mScenicSpotDetailAddTv.setVisibility(View.GONE);
        }

        mCommentEmptyView.setData(R.drawable.bg_comment_empty,
                "还没有评论",
                "快评论你去过的地方吧");
        // Tapping the empty view repeats the comment request. This is the retry path after
        // onNetworkError refreshes that view.
        mCommentEmptyView.setOnEmptyViewClickListener(new EmptyView.OnEmptyViewClickListener() {  //点击空视图时重新加载评论
            @Override
            public void onClicked() {
                initCommentNet();
            }
        });


        //评论列表
        mCommentListAdapter = new CommentListAdapter(this, 1);
        // Vertical comment list laid out with FullLinearLayoutManager inside the page scroll view.
        // setEmptyView links mCommentEmptyView to it.
        mCommentRecyclerView.setLayoutManager(new FullLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mCommentRecyclerView.setAdapter(mCommentListAdapter);
        mCommentRecyclerView.setEmptyView(mCommentEmptyView);
        //附属景点
        mSubScenicSpotListAdapter = new SubScenicSpotListAdapter(new ArrayList<>(), this);
        mPoiDetailSubScenicSpotRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mPoiDetailSubScenicSpotRv.setAdapter(mSubScenicSpotListAdapter);
        //附近景点
        mNearbySpotListAdapter = new NearbySpotListAdapter(new ArrayList<>(), this);
        mNearbyRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mNearbyRv.setAdapter(mNearbySpotListAdapter);

        mScenicSpotDetailNavBar.setShareNavBarClickListener(new ShareNavBar.ShareNavBarClickListener() {
            @Override
            public void onLeftImageClick() {
                finish();
            }

            @Override
            public void onShareImageClick() {
                share();
            }

            // Toggles the favourite state. It needs loaded data and a logged-in user, sends
            // collect when isCollect is 0 and uncollect otherwise, and flips the flag only after
            // the server reports success. A failed or dropped request leaves the flag and icon as
            // they were.
            @Override
            public void onCollectImageClick() {
                if (null != mModel && LoginUtils.checkLogin(ScenicSpotDetailActivity.this)) {
                    if (0 == mModel.getSs().getIsCollect()) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("id", "" + id);
                        // The id goes as a string parameter, and the server's message is shown as
                        // a toast on success.
                        MyNetwork.getInstance().collectScenicSpot(params, new ResponseCallBack<BaseResponse>() {
                            @Override
                            public void onSucceed(Response<BaseResponse> response) {
                                mModel.getSs().setIsCollect(1);
                                // colorFlag is passed so the new icon matches the nav bar's
                                // current white or black style.
                                mScenicSpotDetailNavBar.setCollectImage(mModel.getSs().getIsCollect(), colorFlag);
                                MyToast.showToast(ScenicSpotDetailActivity.this, response.body().getMsg());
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
                                mScenicSpotDetailNavBar.setCollectImage(mModel.getSs().getIsCollect(), colorFlag);
                                MyToast.showToast(ScenicSpotDetailActivity.this, response.body().getMsg());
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
     * Fetches the first three comments for this spot (start 0, limit 3) and passes them to
     * initCommentData. It runs on create, from the empty view, and after the write or list screens
     * return with request code 0.
     */
    private void initCommentNet() {
        HashMap<String, String> params = new HashMap<>();
        params.put("itemId", id + "");
        params.put("isCream", 2 + "");
        params.put("qType", "all");
        params.put("start", 0 + "");
        params.put("limit", 3 + "");
        // A logged-out user sends an empty userId; otherwise the id is read from the stored user
        // record.
        String userId = "";
        if (UserDBHelper.getInstance(this).quertUser() != null) {
            userId = UserDBHelper.getInstance(this).quertUser().getUser().getExtraInfo().getUserId() + "";
        }
        params.put("userId", userId + "");
        ObsNetwork.getInstance().getCommentList(params, new ResponseCallBack<BaseResponse<CommentListModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<CommentListModel>> response) {
                // Results are dropped while the inherited mIsVisiable flag is false, as in the
                // other callbacks.
                if (mIsVisiable) {
                    initCommentData(response.body().getData());
                }
            }

            @Override
            public void onFailed(String message, String responseCode) {

            }

            @Override
            public void onNetworkError(String message) {
                // On a network error the empty view is refreshed so the user can tap it to retry.
                // A server failure leaves the section unchanged.
                if (mIsVisiable) {
                    mCommentEmptyView.refresh();
                }
            }
        });


    }

    /**
     * Requests spots near the given coordinates together with this spot's id. When the screen is
     * visible, it hands the result to initNearByData.
     */
    private void initNearbyNet(final double latitude, final double longitude, String type, int id) {
        MyNetwork.getInstance().getNearbyScenicSpotList(latitude, longitude, id, new ResponseCallBack<BaseResponse<NearbyScenicSpotListModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<NearbyScenicSpotListModel>> response) {
                if (mIsVisiable) {
                    initNearByData(response.body().getData());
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
     * Requests the sub-spots for the id and date over days days, which is 1 at the only call in
     * onCreate, then passes them to initSubData.
     */
    private void initSubNet(int id, String date, int days) {
        MyNetwork.getInstance().getSubScenicSpotList(id, date, days, new ResponseCallBack<BaseResponse<SubScenicSpotListModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<SubScenicSpotListModel>> response) {
                if (mIsVisiable) {
                    initSubData(response.body().getData());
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
     * Shows the loading indicator and fetches the full detail with the stored token. On success it
     * starts the nearby request from the returned coordinates, then stores the model and fills the
     * page. Every outcome hides the indicator, but only success changes the views. It runs on
     * create and again when the gallery returns RESULT_OK.
     */
    private void initNet(int id, String date, int days) {
        showLoading();
        MyNetwork.getInstance().getScenicSpotDetail(id, date, days, SPUtil.getToken(),
                new ResponseCallBack<BaseResponse<ScenicSpotDetailModel>>() {
                    @Override
                    public void onSucceed(Response<BaseResponse<ScenicSpotDetailModel>> response) {
                        hideLoading();
                        if (mIsVisiable) {
                            // Entry mode 1 passes type "p" and other modes pass an empty type.
                            // Both use the spot's own latitude, longitude and id from the
                            // response.
                            if (from == 1) {
                                initNearbyNet(response.body().getData().getSs().getLatitude(), response.body().getData().getSs().getLongitude(), "p", response.body().getData().getSs().getId());
                            } else {
                                initNearbyNet(response.body().getData().getSs().getLatitude(), response.body().getData().getSs().getLongitude(), "", response.body().getData().getSs().getId());
                            }
                            // mModel must be assigned before initData, because initData and its
                            // scroll listener read the collect state from the field rather than
                            // the parameter.
                            mModel = response.body().getData();
                            initData(mModel);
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
     * Hides the sub-spot section when the response or its list is null. A non-null but empty list
     * still shows the section, unlike the nearby section.
     */
    private void initSubData(SubScenicSpotListModel data) {
        if (data == null || null == data.getSub()) {
            mPoiDetailSubScenicSpotLl.setVisibility(View.GONE);
        } else {
            List<SubScenicSpotListModel.SubBean> list = data.getSub();
            mSubScenicSpotListAdapter.setList(list);
            mSubScenicSpotListAdapter.notifyDataSetChanged();
            mPoiDetailSubScenicSpotLl.setVisibility(View.VISIBLE);
        }
    }


    private void initNearByData(NearbyScenicSpotListModel data) {
        // Logs whether the nearby section is about to be hidden, using the same test as the branch
        // below.
        Log.i(TAG, "initNearByData: " + (data == null || null == data.getList() || 0 == data.getList().size()));
        // The nearby section is hidden for a null response, a null list or a list with zero
        // entries.
        if (data == null || null == data.getList() || 0 == data.getList().size()) {
            mPoiDetailNearbyCl.setVisibility(View.GONE);
        } else {
            List<NearbyScenicSpotListModel.ListBean> list = data.getList();
            mNearbySpotListAdapter.setList(list);
            mNearbySpotListAdapter.notifyDataSetChanged();
            mPoiDetailNearbyCl.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fills the comment list and reveals the comment block. The write and show-all controls get
     * their click handler only here, so they do nothing until the first comment response arrives.
     */
    private void initCommentData(CommentListModel model) {
        List<CommentListModel.ListBean> list = model.getList();
        mCommentListAdapter.setList(list);
        mCommentListAdapter.notifyDataSetChanged();
        mCommentPenTv.setOnClickListener(this);
        mCommentPenIv.setOnClickListener(this);
        mCommentShowAllTv.setOnClickListener(this);
        mCommentShowAllIv.setOnClickListener(this);
        mCommentPenTv.setVisibility(View.VISIBLE);
        mCommentPenIv.setVisibility(View.VISIBLE);
        // Only three comments are fetched, so show all appears when the total count is at least 4.
        // A count of 3 hides it; a count of 4 shows it.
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
     * Fills every section from one detail response and reveals mLlContent at the end, so the
     * content stays hidden until this runs. Sections whose data is null or empty are hidden rather
     * than left blank.
     */
    private void initData(final ScenicSpotDetailModel model) {
        // The banner shows when the image string list is present. Its slides come from getImgList,
        // while the counter shows the string list size followed by a counting unit, so 12 entries
        // give "12张".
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
        if (model.getSs().getEnName() == null) {
            mTvEnName.setVisibility(View.GONE);
        } else {
            mTvEnName.setText(model.getSs().getEnName());
            mTvEnName.setVisibility(View.VISIBLE);
        }
        // The rank line names the spot's category through IconUtils.getTypeByIconCode. It is
        // hidden when the server sends no ranking.
        if (model.getSs().getRanking() == null) {
            mTvRank.setVisibility(View.GONE);
        } else {
            mTvRank.setVisibility(View.VISIBLE);
            mTvRank.setText("在" + IconUtils.getTypeByIconCode(model.getSs().getIconCode()) + "景点排名第 " + model.getSs().getRanking());
        }
        mTvScore.setText("评分" + model.getSs().getScore());
        // The bar receives half the score, so a score of 9 shows as 4.5.
        mRatingBar.setRating((float) model.getSs().getScore() / 2);
        mTvCityName.setText(model.getSs().getCityName());

        // Nature tags are joined with a spaced middle dot and no trailing separator, so values A,
        // B and C give "A · B · C". An absent or empty list hides both the tag and its divider.
        if (model.getSs().getNatureList() != null && !model.getSs().getNatureList().isEmpty()) {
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
        } else {
            mDividerBeforeNature.setVisibility(View.GONE);
            mTvNatureTag.setVisibility(View.GONE);
        }

        mTvTime.setText("推荐游玩" + model.getSs().getRecomTimeStr());
        // Each preference id on the spot is matched against the three groups the user selected in
        // PreferManager. In each group, the first entry with that id adds its abbreviation
        // followed by a middle dot.
        if (model.getSs().getPreferList() != null && !model.getSs().getPreferList().isEmpty()) {
            StringBuffer deepBuffer = new StringBuffer();
            StringBuffer travelerBuffer = new StringBuffer();
            StringBuffer preferBuffer = new StringBuffer();
            List<ScenicSpotDetailModel.SsBean.PreferBean> preferList = model.getSs().getPreferList();
            ArrayList<PreferModel> deepModel = PreferManager.getInstance().getSelectedDeepModel();
            ArrayList<PreferModel> travelerModel = PreferManager.getInstance().getSelectedTravelerModel();
            ArrayList<PreferModel> preferModel = PreferManager.getInstance().getSelectedPreferModel();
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

            // The last character, the trailing dot, is cut off: abbreviations X and Y build "X·Y·"
            // and display "X·Y". A group with no match stays hidden.
            if (deepBuffer.length() > 0) {
                mTvDeepPrefer.setText(deepBuffer.toString().substring(0, deepBuffer.length() - 1));
                mTvDeepPrefer.setVisibility(View.VISIBLE);
            } else {
                mTvDeepPrefer.setVisibility(View.GONE);
            }

            if (travelerBuffer.length() > 0) {
                mTvTravelerPrefer.setText(travelerBuffer.toString().substring(0, travelerBuffer.length() - 1));
                mTvTravelerPrefer.setVisibility(View.VISIBLE);
            } else {
                mTvTravelerPrefer.setVisibility(View.GONE);
            }

            if (preferBuffer.length() > 0) {
                mTvPrefer.setText(preferBuffer.toString().substring(0, preferBuffer.length() - 1));
                mTvPrefer.setVisibility(View.VISIBLE);
            } else {
                mTvPrefer.setVisibility(View.GONE);
            }
        } else {
            mTvDeepPrefer.setVisibility(View.GONE);
            mTvTravelerPrefer.setVisibility(View.GONE);
            mTvPrefer.setVisibility(View.GONE);
        }


        // The booking label appears only when isOrder is 1; its click opens the booking URL
        // through onClick.
        if (1 == model.getSs().getIsOrder()) {
            mTvBooking.setVisibility(View.VISIBLE);
            mTvBooking.setOnClickListener(this);
        } else {
            mTvBooking.setVisibility(View.GONE);
        }


        // The guide intro gets a fixed label prefix and goes into the folding text view.
        String introStr = "简介：" + model.getSs().getGuideIntro();
        mIntroTvIntro.setText(introStr);
        if(TextUtils.isEmpty(model.getSs().getDescription150())){
            mIntroTvImpression.setVisibility(View.GONE);
        }else{
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
            String description_150 = "印象：" + model.getSs().getDescription150();
            // The span covers indices 0 to 3, exactly the three characters of the label prefix.
            // Only the label takes colorPrimary; the description keeps its own colour.
            int start = 0, end = 3;
            SpannableStringBuilder builder = new SpannableStringBuilder(description_150);
            builder.setSpan(blueSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mIntroTvImpression.setText(builder);
            mIntroTvImpression.setVisibility(View.VISIBLE);
        }

        mPoiDetailLocationAddressTv.setText(model.getSs().getGuideAddress());
        // The small map is a fixed preview with zoom controls and scroll gestures turned off. Taps
        // go to the cover view registered in initUI, which opens the full map screen.
        AMap aMap = mPoiDetailLocationMap.getMap();
        UiSettings set = aMap.getUiSettings();
        set.setZoomControlsEnabled(false);
        set.setScrollGesturesEnabled(false);
        // CameraPosition takes target, zoom, tilt and bearing, so the camera centres on the spot
        // at zoom 12 with no tilt or rotation.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(model.getSs().getLatitude(), model.getSs().getLongitude()),
                12, 0, 0)));
        // The marker uses the category icon chosen by icon code and is anchored at its centre, so
        // the icon's middle sits on the coordinates.
        aMap.addMarker(new MarkerOptions().position(new LatLng(model.getSs().getLatitude(), model.getSs().getLongitude()))
                .anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), IconUtils.getIconByIconCode(model.getSs().getIconCode())))));
        mPoiDetailLocationNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation goes only through the external app with this package name. When that
                // app is not installed, a toast asks the user to install it and try again.
                if (OtherUtils.checkAppIsInstalled("com.autonavi.minimap")) {
                    NaviUtils.naviByAutoNavi(String.valueOf(model.getSs().getLatitude()), String.valueOf(model.getSs().getLongitude()), model.getSs().getName());
                } else {
                    MyToast.showToast(ScenicSpotDetailActivity.this, "请先安装高德地图后再重试");
                }
            }
        });


        //信息补充，此块信息不一定齐全
        if (CommonUtils.isStrNullOrEmpty(model.getSs().getGuideTicket())
                && CommonUtils.isStrNullOrEmpty(model.getSs().getGuideOpenTime())
                && CommonUtils.isStrNullOrEmpty(model.getSs().getGuideTraffic())
                && CommonUtils.isStrNullOrEmpty(model.getSs().getGuideStay())
                && CommonUtils.isStrNullOrEmpty(model.getSs().getGuideTips())
                && CommonUtils.isStrNullOrEmpty(model.getSs().getGuideBestTime())
                && CommonUtils.isStrNullOrEmpty(model.getSs().getGuideWebsite())
                && CommonUtils.isStrNullOrEmpty(model.getSs().getGuidePhone())) {
            // Reached only when all eight guide fields are null or empty. When at least one has
            // text, the branch below makes each non-empty row visible and fills it, leaving the
            // other rows as they are.
            mPoiDetailInformationLl.setVisibility(View.GONE);
        } else {
            //门票
            if (!CommonUtils.isStrNullOrEmpty(model.getSs().getGuideTicket())) {
                mPoiDetailInformationLlTicket.setVisibility(View.VISIBLE);
                mPoiDetailInformationTvTicket.setText(model.getSs().getGuideTicket());
            }
            //开放时间
            if (!CommonUtils.isStrNullOrEmpty(model.getSs().getGuideOpenTime())) {
                mPoiDetailInformationLlOpenTime.setVisibility(View.VISIBLE);
                mPoiDetailInformationTvOpenTime.setText(model.getSs().getGuideOpenTime());
            }
            //交通
            if (!CommonUtils.isStrNullOrEmpty(model.getSs().getGuideTraffic())) {
                mPoiDetailInformationLlTraffic.setVisibility(View.VISIBLE);
                mPoiDetailInformationTvTraffic.setText(model.getSs().getGuideTraffic());
            }
            //住宿
            if (!CommonUtils.isStrNullOrEmpty(model.getSs().getGuideStay())) {
                mPoiDetailInformationLlHotel.setVisibility(View.VISIBLE);
                mPoiDetailInformationTvHotel.setText(model.getSs().getGuideStay());
            }
            //小贴士
            if (!CommonUtils.isStrNullOrEmpty(model.getSs().getGuideTips())) {
                mPoiDetailInformationLlTip.setVisibility(View.VISIBLE);
                mPoiDetailInformationTvTip.setText(model.getSs().getGuideTips());
            }
            //最佳旅游季节
            if (!CommonUtils.isStrNullOrEmpty(model.getSs().getGuideBestTime())) {
                mPoiDetailInformationLlBestTime.setVisibility(View.VISIBLE);
                mPoiDetailInformationTvBestTime.setText(model.getSs().getGuideBestTime());
            }
            //官方网址
            if (!CommonUtils.isStrNullOrEmpty(model.getSs().getGuideWebsite())) {
                mPoiDetailInformationLlWebsite.setVisibility(View.VISIBLE);
                mPoiDetailInformationTvWebsite.setText(model.getSs().getGuideWebsite());
                // The website and phone rows are the only rows that also get the click handler,
                // which opens the URL or the dialler in onClick.
                mPoiDetailInformationTvWebsite.setOnClickListener(this);
            }
            //电话
            if (!CommonUtils.isStrNullOrEmpty(model.getSs().getGuidePhone())) {
                mPoiDetailInformationLlTel.setVisibility(View.VISIBLE);
                mPoiDetailInformationTvTel.setText(model.getSs().getGuidePhone());
                mPoiDetailInformationTvTel.setOnClickListener(this);
            }

        }

        // Sets the favourite icon from the loaded state in the current colour mode, before any
        // scrolling has happened.
        mScenicSpotDetailNavBar.setCollectImage(mModel.getSs().getIsCollect(), colorFlag);

        // Fades the nav bar from transparent white to opaque white as the page scrolls past the
        // banner, and swaps its icons between white and black at that threshold.
        mScenicSpotDetailScrollView.setMyOnScrollChangeListener(new MyScrollView.MyOnScrollChangeListener() {
            float max;
            int alpha = 0;
            String color = "#ffffffff";

            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // The threshold is recomputed on every scroll from measured heights: banner height
                // plus 80dp minus the nav bar height. For a 600px banner, 80dp measuring 240px and
                // a 180px bar, max is 660.
                max = mSpotDetailBanner.getMeasuredHeight() + CommonUtils.dip2px(ScenicSpotDetailActivity.this, 80) - mScenicSpotDetailNavBar.getMeasuredHeight();
                if (y > max) {
                    y = (int) max;
                }
                if (y < 0) {
                    y = 0;
                }
                // y is clamped to 0..max, so alpha runs from 0 to 255 in proportion. With max 660
                // and y 330, alpha is 127.
                alpha = (int) (y * 255 / max);
                // Integer.toHexString gives a single digit below 16, so a leading 0 keeps the
                // colour at eight hex digits in #AARRGGBB form. Alpha 10 gives #0affffff and alpha
                // 127 gives #7fffffff.
                if (alpha > 15) {
                    color = "#" + Integer.toHexString(alpha) + "ffffff";
                } else {
                    color = "#0" + Integer.toHexString(alpha) + "ffffff";
                }
                mScenicSpotDetailNavBar.setBackgroundColor(Color.parseColor(color));
                // colorFlag records which icon set is showing, so the swap happens once per
                // crossing rather than on every scroll event. Icons turn black once y reaches max
                // and white again when it drops below.
                if (y >= max && colorFlag) {
                    mScenicSpotDetailNavBar.setImageBlack(mModel.getSs().getIsCollect());
                    colorFlag = !colorFlag;
                } else if (y < max && !colorFlag) {
                    mScenicSpotDetailNavBar.setImageWhite(mModel.getSs().getIsCollect());
                    colorFlag = !colorFlag;
                }
            }
        });
        mLlContent.setVisibility(View.VISIBLE);
    }

    /**
     * Feeds at most five images to the auto-playing banner, which changes every 3 seconds, and
     * appends a fixed suffix to each URL. Eight images give five slides; three give three.
     */
    private void initBanner(List<ScenicSpotDetailModel.SsBean.ImgListBean> list) {
        //大图，最多5张
        ArrayList<String> imageUrl = new ArrayList<>();
        int count = list.size() > 5 ? 5 : list.size();
        for (int i = 0; i < count; i++) {
            imageUrl.add(list.get(i).getImg() + "-Newdeer11.1080");
        }

        mSpotDetailBanner.setBannerStyle(1)
                .setIndicatorGravity(6)
                .isAutoPlay(true)//轮播
                .setDelayTime(3000)//3s
                .setImages(imageUrl)//图片
                .setImageLoader(new BannerImageUtils())//图片加载方式
                .setOnBannerListener(new OnBannerListener() {
                    // A tap on any slide opens the gallery with every image string, not just the
                    // five shown. It uses request code 1, so a RESULT_OK reply reloads the detail.
                    @Override
                    public void OnBannerClick(int position) {
                        ArrayList<String> imageList = new ArrayList<>();
                        imageList.addAll(mModel.getSs().getImgStrList());
                        Intent intent = StaggerGridActivity.getIntent(ScenicSpotDetailActivity.this, imageList, id);
                        startActivityForResult(intent, 1);
                    }
                })
                .start();
    }

    /**
     * One handler for every view registered with this in the class. Most cases do nothing until
     * mModel has loaded.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Writing a comment needs login. Returning with request code 0 reloads the comment
            // preview in onActivityResult.
            case R.id.commentPenTv:
            case R.id.commentPenIv:
                if (mModel != null) {
                    if (LoginUtils.checkLogin(this)) {
                        intent.setClass(this, WriteCommentActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("id", mModel.getSs().getId());
                        intent.putExtra("name", mModel.getSs().getName());
                        startActivityForResult(intent, 0);
                    }
                }
                break;
            // Opens the full comment list with the spot type "ss" and request code 0, so comments
            // are reloaded when the user comes back.
            case R.id.commentShowAllTv:
            case R.id.commentShowAllIv:
                if (mModel != null) {
                    intent.setClass(this, CommentListActivity.class);
                    intent.putExtra("type", "ss");
                    intent.putExtra("id", id);
                    intent.putExtra("comment_type", 1);
                    intent.putExtra("name", mModel.getSs().getName());
                    startActivityForResult(intent, 0);
                }
                break;

            case R.id.poiDetailInformationTvTel:
                if (null != mModel && !CommonUtils.isStrNullOrEmpty(mModel.getSs().getGuidePhone())) {
                    // ACTION_DIAL only fills the number into the dialler; the user still places
                    // the call.
                    Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mModel.getSs().getGuidePhone()));
                    startActivity(intentPhone);
                }
                break;
            case R.id.poiDetailInformationTvWebsite:
                if (null != mModel && !CommonUtils.isStrNullOrEmpty(mModel.getSs().getGuideWebsite())) {
                    // The website text is handed to the system as a URI for any app that can view
                    // it.
                    Uri uri = Uri.parse(mModel.getSs().getGuideWebsite());
                    Intent intentWebsite = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intentWebsite);
                }
                break;
            case R.id.poiDetailLocationMapCover:
                if (mModel != null) {
                    intent = ScenicSpotMapDetailActivity.getIntent(this, mModel.getSs().getName(), mModel.getSs().getIconCode(), mModel.getSs().getLatitude(), mModel.getSs().getLongitude());
                    startActivity(intent);
                }
                break;
            // The button is visible only for entry modes 1 and 2. Mode 2 goes through togglePoint.
            // Mode 1 toggles a SelectedSpotModel in TempSelectSpotManager and closes the screen;
            // it takes the first region id, so the spot must carry at least one.
            case R.id.scenicSpotDetailAddTv:
                if (mModel != null && from == 2) {
                    togglePoint();
                } else if (mModel != null) {
                    SelectedSpotModel model = new SelectedSpotModel(mModel.getSs().getId(), mModel.getSs().getName(), mModel.getSs().getRegionIds().get(0), mModel.getSs().getSupplementImg(), mModel.getSs().getRecomTimeStr(), mModel.getSs().getRecomTime());
                    if (TempSelectSpotManager.getInstance().isSelected(model)) {
                        TempSelectSpotManager.getInstance().removeSingleSelect(model);
                    } else {
                        TempSelectSpotManager.getInstance().addSingleSelect(model);
                    }
                    finish();
                }
                break;
            case R.id.tvBooking:
                if (null != mModel) {
                    // Booking opens only when the target URL is non-null and non-empty.
                    if (mModel.getSs().getToUrl() != null && !"".equals(mModel.getSs().getToUrl())) {
                        startActivity(WebBookingActivity.getIntent(this, mModel.getSs().getToUrl()));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves its state into the same bundle that onCreate later passes back to it.
        mPoiDetailLocationMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map resumes first. The music listeners are attached before syncPlayer reads the
        // service, so progress callbacks reach this screen's player bar.
        mPoiDetailLocationMap.onResume();
        initMusicService();
        initPlayer();
        syncPlayer();
        // The add/remove label is refreshed on return because another screen may have changed the
        // selection meanwhile. It waits for mModel, so the label set in initUI stands until the
        // detail loads.
        if (null != mModel) {
            if (from == 1 || from == 2) {
                if (isPicked()) {
                    mScenicSpotDetailAddTv.setText("移除此兴趣点");
                } else {
                    mScenicSpotDetailAddTv.setText("添加此兴趣点");
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view pauses together with the activity.
        mPoiDetailLocationMap.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed together with the activity.
        mPoiDetailLocationMap.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 comes from the write and list screens and reloads comments whatever the result.
        // Code 1 comes from the gallery and reloads the detail only on RESULT_OK.
        switch (requestCode) {
            case 0:
                initCommentNet();
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    initNet(id, date, 1);
                }
                break;
            default:
                break;
        }
    }

    private boolean isPicked() {
        // Mode 2 looks the id up in SelectFavManager. Every other mode, including the plain entry,
        // checks TempSelectSpotManager.
        return from == 2 ? SelectFavManager.getInstance().isSelected(id) : TempSelectSpotManager.getInstance().isSelected(id);
    }

    /**
     * The points-of-interest flow keeps its picks in SelectFavManager, typed by category as its
     * spot tabs do; its list screens read "remove" back. Closes, returning to the list.
     */
    private void togglePoint() {
        SelectedFavModel model = new SelectedFavModel();
        model.setId(id);
        model.setName(mModel.getSs().getName());
        // The type is the position that IconUtils derives from the icon code.
        model.setType(IconUtils.getPositionByIconCode(mModel.getSs().getIconCode()));
        model.setRecomm_time_str(mModel.getSs().getRecomTimeStr());
        if (isPicked()) {
            SelectFavManager.getInstance().removeSingleSelect(model);
            // Adding closes without setting a result, so only a removal returns RESULT_OK.
            setResult(RESULT_OK, new Intent().putExtra("remove", true));
        } else {
            SelectFavManager.getInstance().addSingleSelect(model);
        }
        finish();
    }

    private void share() {
        // Sharing does nothing until the detail has loaded. The share model carries the name, the
        // type "ss", the id and the top image.
        if (null != mModel) {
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

    /**
     * Player bar controls. Each action needs the music service, and the view's playing and time
     * fields are refreshed from the shared static media player right after the service acts.
     */
    private PlayerView.MyPlayerViewListener mPlayerViewListener = new PlayerView.MyPlayerViewListener() {
        @Override
        public void onCloseClick() {
            Log.i(TAG, "停止音乐播放: " + MusicService.mediaPlayer);
            if (mMusicService != null) {
                mMusicService.stop();
                mPlayerView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onStartOrPauseClick() {
            Log.i(TAG, "暂停开始键: " + MusicService.mediaPlayer);
            if (mMusicService != null) {
                mMusicService.playOrPause();
                mPlayerView.setIsPlaying(MusicService.mediaPlayer.isPlaying());
                mPlayerView.setTotalTime(MusicService.mediaPlayer.getDuration());
            }
        }

        @Override
        public void onHanYuClick() {
            Log.i(TAG, "播放汉语语音: " + MusicService.mediaPlayer);
            // playMusic(1) and setViewHanYu run only when mode 1 is not already current, so a tap
            // on the playing mode is ignored; the YueYu case does the same for mode 2.
            if (mMusicService != null && mMusicService.getCurrentMode() != 1) {
                mMusicService.playMusic(1);
                mPlayerView.setViewHanYu();
            }
        }

        @Override
        public void onYueYuClick() {
            Log.i(TAG, "播放粤语语音: " + MusicService.mediaPlayer);
            if (mMusicService != null && mMusicService.getCurrentMode() != 2) {
                mMusicService.playMusic(2);
                mPlayerView.setViewYueYu();
            }
        }
    };
    /**
     * Service callbacks that keep the player bar in step with playback.
     */
    private MusicService.MyMusicServiceListener mMusicServiceListener = new MusicService.MyMusicServiceListener() {
        @Override
        public void onCompletion() {
            // On completion the bar is hidden unless the player position is 0, and the play state
            // is refreshed either way.
            if (MusicService.mediaPlayer.getCurrentPosition() != 0) {
                mPlayerView.setVisibility(View.GONE);
            }
            mPlayerView.setIsPlaying(MusicService.mediaPlayer.isPlaying());

        }

        @Override
        public void onPrepared() {
            mPlayerView.setIsPlaying(true);
        }

        @Override
        public void onTime() {
            // Progress is drawn while playing or paused, with the filled width set to the
            // position's share of the view width. The product is computed in long so it cannot
            // overflow int. For example, 2,000,000 ms times 1080 px is 2,160,000,000, above the
            // int maximum, and dividing by a 2,400,000 ms duration gives 900 px.
            if (MusicService.mediaPlayer.isPlaying() || PlayerManager.getInstance().isPaused()) {
                mPlayerView.setTotalTime(MusicService.mediaPlayer.getDuration());
                int width = (int) ((long) MusicService.mediaPlayer.getCurrentPosition() * mPlayerView.getWidth() / MusicService.mediaPlayer.getDuration());
                mPlayerView.setBgWidth(width);
            }

        }
    };

    private void syncPlayer() {
        // Shows the player bar only when the shared media player exists and is playing or paused.
        // Playing starts the service's repeated time messages, while paused sends one so the
        // progress is drawn once. Mode 1 selects the HanYu view and any other mode the YueYu view.
        if (mPlayerView != null && MusicService.mediaPlayer != null && (MusicService.mediaPlayer.isPlaying() || PlayerManager.getInstance().isPaused())) {
            mPlayerView.setTotalTime(MusicService.mediaPlayer.getDuration());
            if (MusicService.mediaPlayer.isPlaying()) {
                mMusicService.startSendMsg();
            } else if (PlayerManager.getInstance().isPaused()) {
                mMusicService.sendMsgOnce();
            }
            if (mMusicService.getCurrentMode() == 1) {
                mPlayerView.setViewHanYu();
            } else {
                mPlayerView.setViewYueYu();
            }
            mPlayerView.setTitle();
            mPlayerView.setIsPlaying(MusicService.mediaPlayer.isPlaying());
            mPlayerView.setVisibility(View.VISIBLE);
        } else {
            mPlayerView.setVisibility(View.GONE);
        }

    }

    private void initPlayer() {
        // Attaches the player bar listener defined above; onResume calls this before syncPlayer.
        mPlayerView.setMyPlayerViewListener(mPlayerViewListener);
    }

    private void initMusicService() {
        // Registers the service listener on mMusicService, the inherited service reference, before
        // syncPlayer reads its mode.
        mMusicService.setMyMusicServiceListener(mMusicServiceListener);
    }

}
