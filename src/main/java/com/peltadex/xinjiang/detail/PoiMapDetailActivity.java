/*
 * Shows one region's spots on an AMap map, with one marker per spot, and pairs the map with a
 * ViewPager of cards. The cards, the markers in mMarkerList and the spot list all share the same
 * index order. Intent extras read by initParams shape the request in initNet, and the `from` extra
 * picks plain mode (initData) or route-planning mode (initDataRoute, from == ROUTE). Choosing a
 * page recolours the previous and the new marker and recentres the camera. Tapping a marker jumps
 * to its page, and tapping the bare map toggles the cards. In route mode each card can add its
 * spot to or remove it from SelectFavManager, and onResume re-syncs icons through updateSelected.
 */
package com.peltadex.xinjiang.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.constant.Constants;
import com.peltadex.xinjiang.createPlan.manager.SelectFavManager;
import com.peltadex.xinjiang.createPlan.model.PlanConfig;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;
import com.peltadex.xinjiang.createPlan.model.SpotModel;
import com.peltadex.xinjiang.detail.adapter.PoiMapDetailVpAdapter;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.IconUtils;
import com.peltadex.xinjiang.utils.ImageUtils;
import com.peltadex.xinjiang.widgets.MapDetailCard;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * 地图形式展示景点数据简介
 */

public class PoiMapDetailActivity extends BaseFragmentActivity {
    /**
     * Bound by ButterKnife.bind in onCreate, so these views are null before that call.
     */
    @BindView(R.id.poiMapDetailMapView)
    MapView mPoiMapDetailMapView;
    @BindView(R.id.poiMapDetailVp)
    ViewPager mPoiMapDetailVp;
    @BindView(R.id.poiMapDetailNavBar)
    RDNaviBar mPoiMapDetailNavBar;

    private static final String TAG = "PoiMapDetailActivity";
    /**
     * Overwritten in initParams with the "type" extra, which is null when absent. In route mode it
     * picks the marker icon family in initDataRoute, and updateSelected only acts when it is "ss".
     */
    private String mType = "";
    /**
     * Stays null until the request succeeds while the activity is visible. Only the spot list of
     * the first region (getRegionDetail().get(0)) is ever read.
     */
    private SpotModel mModel;
    /**
     * Selects the parentTypes request parameter; when null, initNet uses index 0 of
     * Constants.SPOT_PARAMS.
     */
    private String mIconCode;
    /**
     * Id of the spot to focus, or -1 when the extra is missing. Each spot whose id equals it gets
     * the "clicked black" or "current selected" icon variants and is the page opened first.
     */
    private int mId;
    /**
     * Compared with ROUTE to choose the mode. It is also forwarded unchanged to
     * ScenicSpotDetailActivity when a card is tapped.
     */
    private int from;
    private ArrayList<MarkerOptions> markerOptionsList;
    private AMap mAMap;
    /**
     * Index i is spot i and page i; onPageSelected, onMarkerClick and the add buttons all rely on
     * this alignment. It is cleared and refilled after every mAMap.clear().
     */
    private List<Marker> mMarkerList = new ArrayList<>();
    /**
     * The currently highlighted marker, whose icon must be put back to its resting state when
     * another page is selected.
     */
    private Marker mLastMarker;
    /**
     * Set by a marker tap so that onMapClick leaves the pager visibility alone; onMapClick resets
     * it on every call.
     */
    private boolean isMarkerClick = false;
    /**
     * The value of the "from" extra that switches the screen into route-planning mode.
     */
    private static final int ROUTE = 1;
    /**
     * Cards in spot order; updateSelected reaches each add button through it by spot index.
     */
    private List<MapDetailCard> cardList;
    /**
     * A value of -1 (no extra) makes initNet request region "1".
     */
    private int mRegionId;


    /**
     * Moves the pager to the page in msg.arg1. initData and initDataRoute post to it with a 300 ms
     * delay after the adapter and markers are in place. onDestroy removes any pending message.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mPoiMapDetailVp.setCurrentItem(msg.arg1);
        }
    };

    /**
     * The order matters: the views must be bound before the MapView is used, and the MapView must
     * receive onCreate(savedInstanceState) before getMap is called. The extras must be read before
     * the type check, and the UI listeners must be set before the request can fill in data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_map_detail);
        ButterKnife.bind(this);
        // The MapView lifecycle is forwarded from each activity callback: onCreate here, then
        // onResume, onPause, onDestroy and onSaveInstanceState below.
        mPoiMapDetailMapView.onCreate(savedInstanceState);
        mAMap = mPoiMapDetailMapView.getMap();
        initParams();
        if (CommonUtils.isStrNullOrEmpty(mType)) {
            finish();
        }
        initUi();
        initNet();
    }

    /**
     * Absent extras give null for the strings and -1 for the ints; the rest of the class treats -1
     * as "not given".
     */
    private void initParams() {
        mType = getIntent().getStringExtra("type");
        mIconCode = getIntent().getStringExtra("iconCode");
        mId = getIntent().getIntExtra("id", -1);
        from = getIntent().getIntExtra("from", -1);
        mRegionId = getIntent().getIntExtra("regionId", -1);
    }

    /**
     * Wires the back button and picks one page listener for the whole life of the activity, based
     * on `from` as read in initParams. It also installs the marker-tap and map-tap listeners that
     * link the map to the pager.
     */
    private void initUi() {
        mPoiMapDetailNavBar.setLeftImage(R.drawable.ic_back_black);
        mPoiMapDetailNavBar.setNaviBarColor(R.color.transparency);
        mPoiMapDetailNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onRightTextClick() {

            }

            @Override
            public void onLeftImageClick() {
                finish();
            }

            @Override
            public void onRightImageClick() {

            }
        });
        // Route mode: a marker has four resting states and four highlighted states. They come from
        // two questions: is this the spot opened with (mId), and is it selected in
        // SelectFavManager? These listeners always use the spot icons, whatever mType is.
        if (from == ROUTE) {
            // 规划
            mPoiMapDetailVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Requires the markers to exist; the adapter is only set after the markers
                    // have been built in the same call, so pages and markers line up.
                    Marker marker = mMarkerList.get(position);
                    marker.setToTop();
                    BitmapDescriptor lastBitmapDescriptor = null;
                    List<SpotModel.RegionDetailEntity.SsListEntity> lostList = mModel.getRegionDetail().get(0).getSsList();
                    if (mLastMarker != null) {
                        // indexOf finds the old marker's position, which is also its spot index.
                        // Example: with mId=7, if the previous page showed spot 7 and spot 7 is
                        // selected, it is restored to ic_marker_current_selected.
                        SpotModel.RegionDetailEntity.SsListEntity lastModel = lostList.get(mMarkerList.indexOf(mLastMarker));
                        if (mId == lastModel.getId()) {
                            // 上一个是选中的subject，下一个是被点击未被选中的
                            if (SelectFavManager.getInstance().isSelected(lastModel.getId())) {
                                // 上一个是直接点击的subject，且被selected了，下一个是被点击未被选中的
                                lastBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_current_selected);
                            } else {
                                // 上一个是直接点击的subject，但是没有被selected，下一个是被点击未被选中的
                                lastBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_black);
                            }
                        } else {
                            // 上一个不是选中的subject，下一个是被点击未被选中的
                            if (SelectFavManager.getInstance().isSelected(lastModel.getId())) {
                                // 上一个不是直接点击的subject，且被selected了，下一个是被点击未被选中的
                                lastBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_add);
                            } else {
                                // 上一个不是直接点击的subject，且没有被selected，下一个是被点击未被选中的
                                lastBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot);
                            }
                        }

                    }
                    // The newly selected spot gets the highlighted variant. For example, spot 9
                    // with mId=7 that is not selected shows ic_marker_spot_clicked.
                    SpotModel.RegionDetailEntity.SsListEntity currentModel = mModel.getRegionDetail().get(0).getSsList().get(position);
                    BitmapDescriptor bitmapDescriptor;
                    if (mId == currentModel.getId()) {
                        // 这一个是选中的subject
                        if (SelectFavManager.getInstance().isSelected(currentModel.getId())) {
                            // 这一个是直接点击的subject，且被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_current_selected_clicked);
                        } else {
                            // 这一个是直接点击的subject，但是没有被selected
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_clicked_black);
                        }
                    } else {
                        // 这一个不是选中的subject
                        if (SelectFavManager.getInstance().isSelected(currentModel.getId())) {
                            // 这一个不是直接点击的subject，且被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_selected);
                        } else {
                            // 这一个不是直接点击的subject，且没有被selected
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_clicked);
                        }
                    }
                    // The old marker is restored before mLastMarker moves on, so at most one
                    // marker keeps a highlighted icon.
                    if (mLastMarker != null) {
                        mLastMarker.setIcon(lastBitmapDescriptor);
                    }
                    mLastMarker = marker;
                    marker.setIcon(bitmapDescriptor);
                    // changeLatLng only recentres the camera on the marker and keeps the current
                    // zoom.
                    mAMap.moveCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            // 直接点开大地图
            mPoiMapDetailVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Plain mode has no selection state, so each marker has just two looks: black
                    // when it is the spot opened with (mId), and normal otherwise, each with a
                    // clicked variant.
                    Marker marker = mMarkerList.get(position);
                    marker.setToTop();
                    BitmapDescriptor lastBitmapDescriptor = null;
                    List<SpotModel.RegionDetailEntity.SsListEntity> lostList = mModel.getRegionDetail().get(0).getSsList();
                    if (mLastMarker != null) {
                        SpotModel.RegionDetailEntity.SsListEntity lastModel = lostList.get(mMarkerList.indexOf(mLastMarker));
                        if (mId == lastModel.getId()) {
                            // Restores the previous marker by spot index, found through indexOf as
                            // in route mode.
                            lastBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_black);
                        } else {
                            lastBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot);
                        }
                    }
                    SpotModel.RegionDetailEntity.SsListEntity currentModel = mModel.getRegionDetail().get(0).getSsList().get(position);
                    BitmapDescriptor bitmapDescriptor;
                    if (mId == currentModel.getId()) {
                        bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_clicked_black);
                    } else {
                        bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_clicked);
                    }
                    if (mLastMarker != null) {
                        mLastMarker.setIcon(lastBitmapDescriptor);
                    }
                    mLastMarker = marker;
                    marker.setIcon(bitmapDescriptor);
                    mAMap.moveCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        // Shows the cards and jumps straight to the tapped marker's page without animation, which
        // then triggers the matching onPageSelected listener. Returning false leaves AMap's
        // default marker handling in place.
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Log.i(TAG, "onMarkerClick: ");
                isMarkerClick = true;
                mPoiMapDetailVp.setVisibility(View.VISIBLE);
                mPoiMapDetailVp.setCurrentItem(mMarkerList.indexOf(marker), false);
                return false;
            }
        });
        // A tap on the bare map toggles the card pager between VISIBLE and GONE. A tap that
        // follows a marker click only clears the flag.
        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
               Log.i(TAG, "onMapClick: ");
               if (!isMarkerClick) {
                   if (mPoiMapDetailVp.getVisibility() == View.VISIBLE) {
                       mPoiMapDetailVp.setVisibility(View.GONE);
                   } else {
                       mPoiMapDetailVp.setVisibility(View.VISIBLE);
                   }
               }
               isMarkerClick = false;
            }
        });

    }

    /**
     * Fetches the whole list in one request (cursor 1, limit 1000). Which spots come back depends
     * on the icon code and the region passed in the intent.
     */
    private void initNet() {
        // All values are strings because the request takes a String map.
        HashMap<String, String> map = new HashMap<>();
        map.put("cursor", "1");
        map.put("limit", "1000");
        // Example: regionId -1 sends "1", while regionId 12 sends "12".
        map.put("regionIds", mRegionId == -1 ? "1" : String.valueOf(mRegionId));
        // IconUtils maps the icon code to an index into Constants.SPOT_PARAMS; with no icon code,
        // index 0 is used.
        map.put("parentTypes", Constants.SPOT_PARAMS[mIconCode == null ? 0 : IconUtils.getPositionByIconCode(mIconCode)]);
        // The plan start date comes from the shared PlanConfig singleton.
        map.put("beginDate", PlanConfig.getInstance().getStartDate());
        // Each of the three callbacks hides the loader, so it never stays on after a reply or a
        // failure.
        showLoading();
        MyNetwork.getInstance().getSpotListByCate(map, new ResponseCallBack<BaseResponse<SpotModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<SpotModel>> response) {
                hideLoading();
                // When the activity is not visible at reply time the data is dropped and mModel
                // stays as it was. Failures and network errors leave the screen empty.
                if (mIsVisiable) {
                    mModel = response.body().getData();
                    // The mode chosen here must match the page listener installed in initUi,
                    // because both read `from`.
                    if (from == ROUTE) {
                        initDataRoute();
                    } else {
                        initData();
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
     * Plain mode: builds one card and one marker per spot in list order, then schedules the first
     * page. With an empty list it returns at once and leaves the pager without an adapter and
     * mMarkerList empty.
     */
    private void initData() {
        List<SpotModel.RegionDetailEntity.SsListEntity> list = mModel.getRegionDetail().get(0).getSsList();
        if (list.size() == 0) {
            return;
        }
        cardList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MapDetailCard card = new MapDetailCard(this);
            // Each card part becomes visible only when its text or image is non-empty, so blank
            // fields stay hidden.
            if (!CommonUtils.isStrNullOrEmpty(list.get(i).getCover_img())) {
                // The cover URL is loaded with a fixed suffix appended; route mode loads top_img
                // as it is.
                ImageUtils.loadImage(card.getMapDetailCardBackgroundIv(), list.get(i).getCover_img() + "-panjin.glo");
                card.getMapDetailCardBackgroundIv().setVisibility(View.VISIBLE);
            }
            if (!CommonUtils.isStrNullOrEmpty(list.get(i).getName())) {
                card.getMapDetailCardTvName().setText(list.get(i).getName());
                card.getMapDetailCardTvName().setVisibility(View.VISIBLE);
            }
            if (!CommonUtils.isStrNullOrEmpty(list.get(i).getImportantStr())) {
                card.getMapDetailCardTvTag1().setText(list.get(i).getImportantStr());
                card.getMapDetailCardTvTag1().setVisibility(View.VISIBLE);
            }
            if (!CommonUtils.isStrNullOrEmpty(list.get(i).getDescription15())) {
                card.getMapDetailCardTvDes().setText(list.get(i).getDescription15());
                card.getMapDetailCardTvDes().setVisibility(View.VISIBLE);
                card.getMapDetailCardIvTag().setVisibility(View.VISIBLE);
            }
            // The rank line joins the type name for the spot's icon code with its rank; the fourth
            // rank part is hidden in this mode.
            card.getMapDetailCardTvRankPart3().setText("在" + IconUtils.getTypeByIconCode(list.get(i).getIconCode()) + "景点中排名第 " + list.get(i).getRank());
            card.getMapDetailCardTvRankPart3().setVisibility(View.VISIBLE);
            card.getMapDetailCardTvRankPart4().setVisibility(View.GONE);
            // finalI is a per-iteration copy, because the anonymous listener can only capture an
            // effectively final variable.
            int finalI = i;
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the spot's detail screen and passes on the same `from` value this
                    // screen received.
                    Intent intent = new Intent(PoiMapDetailActivity.this, ScenicSpotDetailActivity.class);
                    intent.putExtra("id", list.get(finalI).getId());
                    intent.putExtra("from", from);
                    startActivity(intent);
                }
            });
            cardList.add(card);
        }

        // Page i shows card i, matching spot i and, once built below, marker i.
        mPoiMapDetailVp.setAdapter(new PoiMapDetailVpAdapter(cardList));
        markerOptionsList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MarkerOptions options = new MarkerOptions();
            LatLng latLng = new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude());
            options.position(latLng);
            BitmapDescriptor bitmapDescriptor;
            // Example: with mId -1, spot 0 starts highlighted and all others are plain. With mId
            // 42, the spot whose id is 42 starts black-highlighted.
            if (mId == -1 && i == 0) {
                // 未指定id时，默认第一个为点中状态
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_clicked);
            } else if (list.get(i).getId() == mId) {
                // 这是点中的被选中的
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_clicked_black);
            } else {
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot);
            }
            options.icon(bitmapDescriptor);
            markerOptionsList.add(options);
        }
        // Clearing the map removes earlier overlays. The markers returned by addMarkers are
        // indexed as parallel to markerOptionsList, and true asks AMap to move the camera to show
        // them.
        mAMap.clear();
        mMarkerList.clear();
        mMarkerList.addAll(mAMap.addMarkers(markerOptionsList, true));
        // Picks the marker to highlight first and posts its page index. Example: mId -1 posts page
        // 0; mId 42 at index 3 posts page 3. If no spot matches, nothing is posted and mLastMarker
        // keeps its old value.
        for (int i = 0; i < mMarkerList.size(); i++) {
            if (mId == -1 && i == 0) {
                mLastMarker = mMarkerList.get(0);
                Message message = new Message();
                message.arg1 = 0;
                mHandler.sendMessageDelayed(message, 300);
                break;
            }
            if (mId == list.get(i).getId()) {
                mLastMarker = mMarkerList.get(i);
                Message message = new Message();
                message.arg1 = i;
                mHandler.sendMessageDelayed(message, 300);
                break;
            }
        }
        mPoiMapDetailMapView.setVisibility(View.VISIBLE);
        mPoiMapDetailVp.setVisibility(View.VISIBLE);
        // setToTop draws the focused marker above any markers that overlap it.
        if (mLastMarker != null) {
            mLastMarker.setToTop();
        }
    }

    /**
     * 用于规划
     */
    private void initDataRoute() {
        // The same empty-list early return as initData; the pager and markers are left untouched.
        List<SpotModel.RegionDetailEntity.SsListEntity> list = mModel.getRegionDetail().get(0).getSsList();
        if (list.size() == 0) {
            return;
        }
        // Route cards also get an add button whose image mirrors the spot's selection state.
        // Tapping it toggles the spot in SelectFavManager and recolours its marker.
        cardList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MapDetailCard card = new MapDetailCard(this);
            // Route cards load top_img without the suffix used in plain mode.
            if (!CommonUtils.isStrNullOrEmpty(list.get(i).getTop_img())) {
                ImageUtils.loadImage(card.getMapDetailCardBackgroundIv(), list.get(i).getTop_img());
                card.getMapDetailCardBackgroundIv().setVisibility(View.VISIBLE);
            }
            if (!CommonUtils.isStrNullOrEmpty(list.get(i).getName())) {
                card.getMapDetailCardTvName().setText(list.get(i).getName());
                card.getMapDetailCardTvName().setVisibility(View.VISIBLE);
            }
            if (!CommonUtils.isStrNullOrEmpty(list.get(i).getImportantStr())) {
                card.getMapDetailCardTvTag1().setText(list.get(i).getImportantStr());
                card.getMapDetailCardTvTag1().setVisibility(View.VISIBLE);
            }
            if (!CommonUtils.isStrNullOrEmpty(list.get(i).getDescription15())) {
                card.getMapDetailCardTvDes().setText(list.get(i).getDescription15());
                card.getMapDetailCardTvDes().setVisibility(View.VISIBLE);
                card.getMapDetailCardIvTag().setVisibility(View.VISIBLE);
            }
            card.getMapDetailCardTvRankPart3().setText("在" + IconUtils.getTypeByIconCode(list.get(i).getIconCode()) + "景点中排名第 " + list.get(i).getRank());
            card.getMapDetailCardTvRankPart3().setVisibility(View.VISIBLE);
            // 多了一个add按钮
            if (SelectFavManager.getInstance().isSelected(list.get(i).getId())) {
                card.getMapDetailCardIvAdd().setImageResource(R.drawable.ic_marker_spot_add);
            } else {
                card.getMapDetailCardIvAdd().setImageResource(R.drawable.ic_add_white);
            }
            card.getMapDetailCardIvAdd().setVisibility(View.VISIBLE);
            int finalI = i;
            // Builds a SelectedFavModel from the spot and toggles it in SelectFavManager. It then
            // updates the button image and sets the marker to the highlighted variant matching the
            // new state. mLastMarker is not changed here.
            card.getMapDetailCardIvAdd().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击add，切换选中状态并改变图标
                    SelectedFavModel model = new SelectedFavModel();
                    model.setId(list.get(finalI).getId());
                    model.setName(list.get(finalI).getName());
                    // The type is always derived from "ss", whatever mType is.
                    model.setType(CommonUtils.getIntType("ss"));
                    model.setRecomm_time_str(list.get(finalI).getRecomTimeStr());
                    Marker marker = mMarkerList.get(finalI);
                    BitmapDescriptor bitmapDescriptor;
                    if (SelectFavManager.getInstance().isSelected(list.get(finalI).getId())) {

                        // After removal the marker falls back to the unselected highlighted icon:
                        // black when this is the spot opened with (mId), plain otherwise.
                        SelectFavManager.getInstance().removeSingleSelect(model);
                        card.getMapDetailCardIvAdd().setImageResource(R.drawable.ic_add_white);
                        // 点击其中一个运营点，点击add并移除，改变其图标为非选中的点击图标
                        if (mId == list.get(finalI).getId()) {
                            // 该点是直接点击的可选点，已取消选中
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_clicked_black);
                        } else {
                            // 该点不是直接点击的可选点，已取消选中
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_clicked);
                        }
                    } else {
                        // After adding, the spot opened with (mId) shows
                        // ic_marker_current_selected_clicked and any other spot shows
                        // ic_marker_spot_selected.
                        SelectFavManager.getInstance().addSingleSelect(model);
                        card.getMapDetailCardIvAdd().setImageResource(R.drawable.ic_marker_spot_add);
                        // 点击其中一个运营点，点击add并选中，改变其图标为选中图标
                        if (mId == list.get(finalI).getId()) {
                            // 该点是直接点击的可选点，且被选中的
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_current_selected_clicked);
                        } else {
                            // 该点不是直接点击的可选点，但是被选中的
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_selected);
                        }
                    }
                    marker.setIcon(bitmapDescriptor);
                }
            });
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(PoiMapDetailActivity.this, ScenicSpotDetailActivity.class);
                    intent.putExtra("id", list.get(finalI).getId());
                    intent.putExtra("from", from);
                    startActivity(intent);
                }
            });
            cardList.add(card);
        }

        mPoiMapDetailVp.setAdapter(new PoiMapDetailVpAdapter(cardList));
        markerOptionsList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MarkerOptions options = new MarkerOptions();
            LatLng latLng = new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude());
            options.position(latLng);
            BitmapDescriptor bitmapDescriptor;
            // mType picks the icon family: tiyan, meishi, gouwu, yule and ss have their own sets,
            // and any other value uses the hotel set. In every family, a spot that is both the
            // spot opened with (mId) and selected shows ic_marker_current_selected_clicked.
            switch (mType) {
                case "tiyan":
                    if (list.get(i).getId() == mId) {
                        // 是直接点的experience
                        if (SelectFavManager.getInstance().isSelected(list.get(i).getId())) {
                            // 是直接点的experience且被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_current_selected_clicked);
                        } else {
                            // 是直接点的experience
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_exp_clicked_black);
                        }
                    } else {
                        // 不是直接点的experience
                        if (SelectFavManager.getInstance().isSelected(list.get(i).getId())) {
                            // 不是直接点的experience，被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_exp_add);
                        } else {
                            // 不是直接点的experience，没被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_exp);
                        }
                    }
                    break;
                case "meishi":
                    if (list.get(i).getId() == mId) {
                        // 是直接点的food
                        if (SelectFavManager.getInstance().isSelected(list.get(i).getId())) {
                            // 是直接点的food且被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_current_selected_clicked);
                        } else {
                            // 是直接点的food
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_food_clicked_black);
                        }
                    } else {
                        // 不是直接点的food
                        if (SelectFavManager.getInstance().isSelected(list.get(i).getId())) {
                            // 不是直接点的food，被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_food_add);
                        } else {
                            // 不是直接点的food，没被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_food);
                        }
                    }
                    break;
                case "gouwu":
                    if (list.get(i).getId() == mId) {
                        // 是直接点的shopping
                        if (SelectFavManager.getInstance().isSelected(list.get(i).getId())) {
                            // 是直接点的shopping且被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_current_selected_clicked);
                        } else {
                            // 是直接点的shopping
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_shopping_clicked_black);
                        }
                    } else {
                        // 不是直接点的shopping
                        if (SelectFavManager.getInstance().isSelected(list.get(i).getId())) {
                            // 不是直接点的shopping，被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_shopping_add);
                        } else {
                            // 不是直接点的shopping，没被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_shopping);
                        }
                    }
                    break;
                case "yule":
                    if (list.get(i).getId() == mId) {
                        // 是直接点的Entertainment
                        if (SelectFavManager.getInstance().isSelected(list.get(i).getId())) {
                            // 是直接点的Entertainment且被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_current_selected_clicked);
                        } else {
                            // 是直接点的Entertainment
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_ent_clicked_black);
                        }
                    } else {
                        // 不是直接点的Entertainment
                        if (SelectFavManager.getInstance().isSelected(list.get(i).getId())) {
                            // 不是直接点的Entertainment，被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_ent_add);
                        } else {
                            // 不是直接点的Entertainment，没被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_ent);
                        }
                    }
                    break;
                case "ss":
                    if (list.get(i).getId() == mId) {
                        // 是直接点的ss
                        if (SelectFavManager.getInstance().isSelected(list.get(i).getId())) {
                            // 是直接点的ss且被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_current_selected_clicked);
                        } else {
                            // 是直接点的ss
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_clicked_black);
                        }
                    } else {
                        // 不是直接点的ss
                        if (SelectFavManager.getInstance().isSelected(list.get(i).getId())) {
                            // 不是直接点的ss，被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_add);
                        } else {
                            // 不是直接点的ss，没被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot);
                        }
                    }
                    break;
                default:
                    if (list.get(i).getId() == mId) {
                        // 是直接点的hotel
                        if (SelectFavManager.getInstance().isSelected(list.get(i).getId())) {
                            // 是直接点的hotel且被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_current_selected_clicked);
                        } else {
                            // 是直接点的hotel
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_hotel_clicked_black);
                        }
                    } else {
                        // 不是直接点的hotel
                        if (SelectFavManager.getInstance().isSelected(list.get(i).getId())) {
                            // 不是直接点的hotel，被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_hotel_add);
                        } else {
                            // 不是直接点的hotel，没被selected了
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_hotel);
                        }
                    }
                    break;
            }
            options.icon(bitmapDescriptor);
            markerOptionsList.add(options);
        }
        // Markers are rebuilt from scratch and indexed to match the spot list and pages, as in
        // initData.
        mAMap.clear();
        mMarkerList.clear();
        mMarkerList.addAll(mAMap.addMarkers(markerOptionsList, true));
        // Route mode only focuses a spot whose id matches mId, with no default to the first spot.
        // If none matches, no page is posted and mLastMarker stays null.
        for (int i = 0; i < mMarkerList.size(); i++) {
            if (mId == list.get(i).getId()) {
                mLastMarker = mMarkerList.get(i);
                Message message = new Message();
                message.arg1 = i;
                mHandler.sendMessageDelayed(message, 300);
                break;
            }
        }
        mPoiMapDetailMapView.setVisibility(View.VISIBLE);
        mPoiMapDetailVp.setVisibility(View.VISIBLE);
        // setToTop draws the focused marker above overlapping markers once the markers exist.
        if (mLastMarker != null) {
            mLastMarker.setToTop();
        }
    }

    /**
     * @param type     运营点类型
     * @param id       前一个界面点击的id或者后一个界面选中的id
     * @param from     从哪个界面进入
     * @param regionId 区域id
     */
    public static Intent getIntent(Context context, String type, int id, int from, int regionId) {
        // The region extra is set and the iconCode extra is not, so initNet sends SPOT_PARAMS[0]
        // as parentTypes.
        Intent intent = new Intent(context, PoiMapDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        intent.putExtra("regionId", regionId);
        return intent;
    }

    /**
     * Sets the icon code but no region, so initNet falls back to region "1".
     */
    public static Intent getIntent(Context context, String type, int id, int from, String iconCode) {
        Intent intent = new Intent(context, PoiMapDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        intent.putExtra("iconCode", iconCode);
        return intent;
    }

    /**
     * @param type     运营点类型
     * @param id       前一个界面点击的id或者后一个界面选中的id
     * @param regionId 区域id
     */
    public static Intent getIntent(Context context, String type, int id, int regionId) {
        // from -1 opens plain mode. No iconCode is put in the intent, so initNet lists the first
        // category.
        return getIntent(context, type, id, -1, regionId);
    }

    /**
     * @param regionId 区域id
     */
    public static Intent getIntent(Context context, int regionId) {
        // Plain mode of type "ss" with no focused spot, so the first spot starts highlighted.
        return getIntent(context, "ss", -1, -1, regionId);
    }

    /**
     * In route mode, returning to this screen re-syncs the cards and markers with
     * SelectFavManager. The guards skip this until both cards and markers have been built.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPoiMapDetailMapView.onResume();
        if (mModel != null) {
            if (from == ROUTE) {
                if (cardList != null && !cardList.isEmpty() && !mMarkerList.isEmpty()) {
                    updateSelected();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPoiMapDetailMapView.onPause();
    }

    /**
     * Removing every pending message stops a delayed setCurrentItem from running after the views
     * are gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPoiMapDetailMapView.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The MapView saves its own state into the same bundle that onCreate later passes back to it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPoiMapDetailMapView.onSaveInstanceState(outState);
    }

    /**
     * 当该界面可层叠的card有被selected的时候，在重新进入地图时的初始化
     * 为了避免地图重复加载，用此方法更新相关界面
     *
     */
    private void updateSelected() {
        // Lists, cards and markers are read by the same index i, so all three must have the same
        // length as built in initDataRoute.
        List<SpotModel.RegionDetailEntity.SsListEntity> list = mModel.getRegionDetail().get(0).getSsList();
        if (list.size() == 0) {
            return;
        }
        BitmapDescriptor bitmapDescriptor;
        for (int i = 0; i < list.size(); i++) {
            // Only type "ss" is refreshed. For other types the cards and markers keep the state
            // they had when built. The icon rules match the "ss" branch of initDataRoute.
            if (mType.equals("ss")) {
                // 更新card的add状态
                if (SelectFavManager.getInstance().isSelected(list.get(i).getId())) {
                    cardList.get(i).getMapDetailCardIvAdd().setImageResource(R.drawable.ic_marker_spot_add);
                } else {
                    cardList.get(i).getMapDetailCardIvAdd().setImageResource(R.drawable.ic_add_white);
                }
                // 更新点icon的状态
                if (list.get(i).getId() == mId) {
                    // 是最初点击的ss
                    if (SelectFavManager.getInstance().isSelected(list.get(i).getId())) {
                        // 是最初点击的ss且被selected了
                        bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_current_selected_clicked);
                    } else {
                        // 是最初直接点击的ss
                        bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_clicked_black);
                    }
                } else {
                    // 不是直接点击的ss
                    if (SelectFavManager.getInstance().isSelected(list.get(i).getId())) {
                        // 不是最初直接点击的ss且被selected了
                        bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_add);
                    } else {
                        // 不是最初直接点击的ss也没被selected
                        bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot);
                    }
                }
                // This replaces icons in place, so mLastMarker and the current page are not
                // changed.
                mMarkerList.get(i).setIcon(bitmapDescriptor);
            }
        }
    }
}
