/*
 * Shows a tourist map fragment with four modes: ranked scenic spots by category, recommended
 * routes, restrooms and visitor centers. Each mode fills the shared mMarkerList with markers, and
 * mLastMarker and the card fields track which marker is highlighted. Spot and route data are
 * fetched once over the network and cached in fields. Restroom and visitor-center data are built
 * in code. Camera stops rebuild spot markers for the visible region, marker clicks swap icons and
 * fill the info card, and one onClick handles the overlay switch, mode tabs, cards and audio
 * playback. The map view's lifecycle calls are forwarded from the fragment's, and onDestroyView
 * resets the marker state so a recreated view starts empty.
 */
package com.peltadex.xinjiang.drawingMap;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.TileProvider;
import com.amap.api.maps.model.UrlTileProvider;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.audioPlayer.manager.PlayerManager;
import com.peltadex.xinjiang.audioPlayer.service.MusicService;
import com.peltadex.xinjiang.base.BaseFragment;
import com.peltadex.xinjiang.constant.Constants;
import com.peltadex.xinjiang.createPlan.activity.LineDetailActivity;
import com.peltadex.xinjiang.createPlan.model.LineModel;
import com.peltadex.xinjiang.createPlan.model.SpotModel;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.drawingMap.model.RestroomModel;
import com.peltadex.xinjiang.drawingMap.model.VisitorCenterModel;
import com.peltadex.xinjiang.main.MainActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.utils.IconUtils;
import com.peltadex.xinjiang.utils.ImageUtils;
import com.peltadex.xinjiang.widgets.MyMarkerBig;
import com.peltadex.xinjiang.widgets.MyMarkerNormal;
import com.peltadex.xinjiang.widgets.MyMarkerSelected;
import com.peltadex.xinjiang.widgets.MyMarkerSmall;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import retrofit2.Response;

/**
 * Implements View.OnClickListener so a single onClick, switched on view id, serves the overlay
 * switch, the four mode tabs, both cards and the audio button.
 */
public class DrawingMapFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.mapView)
    MapView mMapView;

    /**
     * Default camera target, used by initLocation together with zoom level 11.
     */
    private final double centerLatitude = 22.04021;
    private final double centerLongitude = 112.81636;

    private final String TAG = "DrawingMapFragment";

    //地图底图类型
    private final int SPOT_MODE = 1000;//景点模式
    private final int ROUTE_MODE = 1001;//线路模式
    private final int RESTROOM_MODE = 1002;//卫生间模式
    private final int VISITOR_CENTER_MODE = 1003;//游客中心模式

    /**
     * Selects which marker-click handler runs, whether camera stops reload spots, and which entity
     * the card and audio buttons use; initUI resets it to SPOT_MODE for every new view.
     */
    private int mCurrentMode = SPOT_MODE;

    @BindView(R.id.switchCl)
    ConstraintLayout mSwitchCl;
    @BindView(R.id.switchIvImage)
    ImageView mSwitchIvImage;//切换游览地图点击按钮
    /**
     * Starts true because initTileOverlay adds the overlay visible; onClick flips it only when
     * mTileOverlay exists, so the flag and the overlay stay in step.
     */
    private boolean mIsShowDrawMap = true;

    private AMap mAMap;
    private UiSettings mUiSettings;
    /**
     * Visible region captured at the last camera stop; initSpotMarker keeps only spots inside it,
     * so it must be set before spot markers are built.
     */
    private LatLngBounds mLatLngBounds;
    /**
     * Markers of the active mode only. Spot and route markers are added in reverse of their data
     * order, so getMarkerPositionReverse maps them back, while restroom and visitor-center markers
     * are in data order and use getMarkerPosition.
     */
    private ArrayList<Marker> mMarkerList = new ArrayList<>();
    /**
     * Marker currently drawn in its highlighted style, so the next click can restore its normal
     * icon; clearMarker sets it to null whenever the markers it belongs to are removed.
     */
    private Marker mLastMarker;
    private Polyline mPolyline;

    //景点模式处理
    @BindView(R.id.mapSsTypeTl)
    TabLayout mMapSsTypeTl;
    private int mCurrentSpotTypePosition = 0;
    /**
     * One cached region per spot category tab, indexed by tab position, where null means not yet
     * fetched; the tab count in Constants.CATEGORY_NAME must not exceed these five slots.
     */
    private SpotModel.RegionDetailEntity[] mSpotModel = new SpotModel.RegionDetailEntity[]{
            null,
            null,
            null,
            null,
            null
    };
    /**
     * Spots inside the visible region, in the entity type's natural ordering; iteration order
     * defines marker positions, and it is set to null on leaving spot mode so that returning
     * always counts as a change and rebuilds the markers.
     */
    private TreeSet<SpotModel.RegionDetailEntity.SsListEntity> mSpotTreeSet = new TreeSet<>();
    private SpotModel.RegionDetailEntity.SsListEntity mCurrentSpotSsModel;//当前点击marker景点实体引用

    //线路模式处理
    @BindView(R.id.mapRouteTypeTl)
    TabLayout mMapRouteTypeTl;
    @BindView(R.id.mapRouteCardTvTitle)
    TextView mMapRouteCardTvTitle;
    /**
     * Null until initRouteNet succeeds; once loaded it is kept for later views and is never
     * fetched again.
     */
    private ArrayList<LineModel.RouteListBean.RlistBean> mRouteModel;
    /**
     * Index into mRouteModel of the route whose markers, polyline and card are shown; it follows
     * the selected route tab.
     */
    private int mCurrentRoutePosition = 0;
    private LineModel.RouteListBean.RlistBean.SsListBean mCurrentRouteSsModel;//当前点击marker线路实体引用

    //景点卡片信息处理
    @BindView(R.id.spotCardCl)
    ConstraintLayout mSpotCardCl;
    @BindView(R.id.mapSpotCardIvImage)
    ImageView mMapSpotCardIvImage;
    @BindView(R.id.mapSpotCardTvTitle)
    TextView mMapSpotCardTvTitle;
    @BindView(R.id.mapSpotCardTvDes)
    TextView mMapSpotCardTvDes;
    @BindView(R.id.mapSpotCardTvRank)
    TextView mMapSpotCardTvRank;
    @BindView(R.id.mapSpotCardTvTime)
    TextView mMapSpotCardTvTime;
    @BindView(R.id.mapSpotCardTvAudio)
    TextView mMapSpotCardTvAudio;

    //线路卡片信息处理
    @BindView(R.id.routeCardCl)
    ConstraintLayout mRouteCardCl;

    //下方模式列表处理
    @BindView(R.id.modeTvSpot)
    TextView mModeTvSpot;
    /**
     * Mode tab currently coloured as active; mode clicks recolour it back and compare against it
     * to drop repeated taps.
     */
    private TextView mLastModeTextView;
    @BindView(R.id.modeTvRoute)
    TextView mModeTvRoute;
    @BindView(R.id.modeTvRestroom)
    TextView mModeTvRestroom;
    @BindView(R.id.modeTvVisitorCenter)
    TextView mModeTvVisitorCenter;

    //卫生间模式处理
    private final ArrayList<RestroomModel> mRestroomModels = new ArrayList<>();

    //游客中心模式处理
    private final ArrayList<VisitorCenterModel> mVisitorCenterModels = new ArrayList<>();

    /**
     * Cleared when a mode tab is tapped and set again once that mode's markers are drawn or its
     * request fails. While it is cleared, tapping the same tab again is ignored, but a different
     * tab still switches mode.
     */
    private boolean isModeCanClick = true;//模式处理controller

    /**
     * Formatted once, when the fragment is constructed, as year-month-day in the default locale,
     * and sent as beginDate with every spot request.
     */
    private String mDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    Unbinder unbinder;
    /**
     * Custom tile layer drawn beneath the base map's other overlays; null before initTileOverlay
     * and after onDestroyView.
     */
    private TileOverlay mTileOverlay;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawing_map, container, false);
        unbinder = ButterKnife.bind(this, view);

        mMapView.onCreate(savedInstanceState);
        // The map object is fetched once per view, and MapView.onCreate has to run before it.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }

        initLocalData();
        initUI();
        return view;
    }

    private void initLocalData() {
        // Both lists are final and survive view recreation, so they are emptied before refilling;
        // otherwise each new view would duplicate every entry.
        mRestroomModels.clear();
        mVisitorCenterModels.clear();
        //卫生间数据处理
        initRestroomData();
        //游客中心数据处理
        initVisitorCenterData();
    }

    private void initRestroomData() {
        // Insertion order matters: restroom markers are added in this order, and
        // onRestroomMarkerClick finds a marker's name by the same index.
        mRestroomModels.add(new RestroomModel("三合镇乡村旅游示范镇旅游厕所", 22.18921389, 112.75233333));
        mRestroomModels.add(new RestroomModel("东南亚风情园旅游厕所", 21.80184722, 112.63535278));
        mRestroomModels.add(new RestroomModel("寻皇花海房车营地旅游厕所", 21.994575, 112.639975));
        mRestroomModels.add(new RestroomModel("海角湾景区入口旅游厕所", 21.88961667, 112.877475));
        mRestroomModels.add(new RestroomModel("汶村镇横山旅游驿站旅游厕所", 21.87806667, 112.41964444));
        mRestroomModels.add(new RestroomModel("江山多骄国际文旅展贸城旅游厕所", 22.38763889, 112.800025));
        mRestroomModels.add(new RestroomModel("凤凰峡生态旅游度假区旅游厕所", 21.99472222, 112.69472222));
        mRestroomModels.add(new RestroomModel("富丽湾温泉旅游厕所", 22.09138889, 112.95361111));
        mRestroomModels.add(new RestroomModel("斗山游客驿站旅游厕所", 22.05027778, 112.86111111));
        mRestroomModels.add(new RestroomModel("中国农业公园旅游厕所", 22.08416667, 112.95833333));
        mRestroomModels.add(new RestroomModel("广海海永无波公园旅游厕所", 21.955, 112.79305556));
        mRestroomModels.add(new RestroomModel("那琴半岛酒店旅游厕所", 21.71805556, 112.34694444));
        mRestroomModels.add(new RestroomModel("石花山风景区旅游厕所", 22.26302657, 112.79598048));
        mRestroomModels.add(new RestroomModel("川岛山咀码头海傍路旅游厕所", 21.85087433, 112.68841481));
        mRestroomModels.add(new RestroomModel("颐和温泉城昆明湖畔旅游厕所", 22.18416389, 112.75385833));
        mRestroomModels.add(new RestroomModel("颐和温泉城酒店旅游厕所", 22.18583333, 112.75121667));
        mRestroomModels.add(new RestroomModel("那琴半岛地质海洋公园栈道区旅游厕所", 21.712625, 112.34503611));
        mRestroomModels.add(new RestroomModel("端芬梅家大院景区旅游厕所", 22.04502222, 112.742425));
        mRestroomModels.add(new RestroomModel("广海渔人码头游客驿站厕所", 21.94804444, 112.78908889));
        mRestroomModels.add(new RestroomModel("斗山横江村乡村旅游厕所", 22.03466111, 112.845875));
        mRestroomModels.add(new RestroomModel("汶村神灶温泉景区旅游厕所", 21.80240556, 112.48039167));
        mRestroomModels.add(new RestroomModel("上川旅游区入口侧旅游厕所", 21.70262116, 112.7994188));
        mRestroomModels.add(new RestroomModel("上川旅游区洗浴中心旅游厕所", 21.70040133, 112.80158816));
        mRestroomModels.add(new RestroomModel("下川旅游区中心街旅游厕所", 21.62480556, 112.56816111));
        mRestroomModels.add(new RestroomModel("下川旅游区洗浴中心旅游厕所", 21.62432778, 112.56890278));
        mRestroomModels.add(new RestroomModel("康桥温泉情人吧旁旅游厕所", 22.15429167, 112.60864167));
        mRestroomModels.add(new RestroomModel("康桥温泉会场旁旅游厕所", 22.15241389, 112.61070556));
    }

    private void initVisitorCenterData() {
        // As with restrooms, list order equals marker order, so getMarkerPosition on a
        // visitor-center marker indexes straight into this list.
        mVisitorCenterModels.add(new VisitorCenterModel("台山市旅游集散中心", 22.2653055, 112.7790277777));
        mVisitorCenterModels.add(new VisitorCenterModel("三合镇旅游服务中心", 22.19194444, 112.747777));
        mVisitorCenterModels.add(new VisitorCenterModel("斗山驿站", 22.050194444, 112.86097222));
        mVisitorCenterModels.add(new VisitorCenterModel("都斛旅游驿站", 22.061194444, 112.934944));
        mVisitorCenterModels.add(new VisitorCenterModel("寻皇千岛湖游客中心", 21.985444, 112.6355833));
        mVisitorCenterModels.add(new VisitorCenterModel("广海旅游服务中心", 21.947611, 112.789333));
        mVisitorCenterModels.add(new VisitorCenterModel("南丰村旅游服务中心", 21.8018055, 112.5353055));
        mVisitorCenterModels.add(new VisitorCenterModel("横山驿站", 21.8778611, 112.419472));
        mVisitorCenterModels.add(new VisitorCenterModel("川山群岛旅游集散中心", 21.8504722, 112.687));
    }

    /**
     * Order matters here: initMap registers the camera and marker listeners before initLocation
     * moves the camera, so the first camera stop records the visible bounds and starts loading the
     * first spot category.
     */
    private void initUI() {
        initSpotTypeTab();
        initRouteTypeTab();
        initModeList();
        initDrawingMapSwitch();
        initRouteCard();
        initSpotCard();
        initMap();
        initTileOverlay();
        // The spot tab is treated as the active mode tab for a fresh view, so the first mode tap
        // recolours it back to the inactive colour.
        mLastModeTextView = mModeTvSpot;
        mCurrentMode = SPOT_MODE;
        initLocation();
    }

    private void initLocation() {
        LatLng latLng = new LatLng(centerLatitude, centerLongitude);
        // Zoom 11 lies within the 10 to 13 range set in initMap; the resulting camera stop runs
        // onCameraChangeFinish, which reloads spot markers when in spot mode.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11));
    }

    private void initRouteTypeTab() {
        // Also runs when initRouteData adds the first tab to the emptied tab bar, because that tab
        // becomes selected, so route 1 is drawn without a user tap.
        mMapRouteTypeTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mCurrentRoutePosition = tab.getPosition();
                // Tab positions are zero-based but labels are one-based, so position 2 with a
                // title of T shows "线路 3 · T".
                mMapRouteCardTvTitle.setText("线路 " + (mCurrentRoutePosition + 1) + " · " + mRouteModel.get(mCurrentRoutePosition).getTitle());
                //地图点标记并且画线
                initRouteMarker();
                // Must follow initRouteMarker: that call clears the previous polyline along with
                // the old markers, and this one draws the line for the newly selected route.
                initRoutePolyline();
                //隐藏卡片
                mSpotCardCl.setVisibility(View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initSpotCard() {
        // The card is shared by spot and route modes; onClick decides from mCurrentMode which
        // entity it opens or plays.
        mSpotCardCl.setOnClickListener(this);

        mMapSpotCardTvAudio.setOnClickListener(this);
    }

    private void initRouteCard() {
        mRouteCardCl.setOnClickListener(this);
    }

    private void initMap() {
        // Zoom is locked to 10 to 13, which presumably matches the levels the custom tile server
        // provides; rotation and tilt are disabled so the north-up tiles always line up.
        mAMap.setMinZoomLevel(10);
        mAMap.setMaxZoomLevel(13);

        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);

        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Bounds are refreshed after every camera stop in every mode, but only spot mode
                // rebuilds markers, because route, restroom and visitor-center markers do not
                // depend on the visible area.
                mLatLngBounds = mAMap.getProjection().getVisibleRegion().latLngBounds;
                //区域变化，更新数据
                if (mCurrentMode == SPOT_MODE) {
                    initSpotMarker();
                }
            }
        });

        // Returning true consumes the click; returning false, as in route mode and for an unknown
        // mode, lets the map run its own default marker-click handling after ours.
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //点击任意一个marker
                boolean isMarkerValid = true;
                switch (mCurrentMode) {
                    case SPOT_MODE:
                        onSpotMarkerClick(marker);
                        break;
                    case ROUTE_MODE:
                        onRouteMarkerClick(marker);
                        //线路模式不消费点击事件
                        isMarkerValid = false;
                        break;
                    case RESTROOM_MODE:
                        onRestroomMarkerClick(marker);
                        break;
                    case VISITOR_CENTER_MODE:
                        onVisitorCenterMarkerClick(marker);
                        break;
                    default:
                        isMarkerValid = false;
                        break;
                }
                return isMarkerValid;
            }
        });
    }

    /**
     * Restores the previously highlighted spot marker, then highlights the clicked one and fills
     * the card from its entity. Both entities are found by walking mSpotTreeSet to the marker's
     * reversed index, so the set must still match the markers on the map.
     */
    private void onSpotMarkerClick(Marker marker) {
        if (mMarkerList == null || mMarkerList.size() == 0) {
            return;
        }
        if (mLastMarker != null) {
            // Reversed index equals the spot's position in the tree set; -1 means the marker is no
            // longer in mMarkerList and is left as is.
            int lastPosition = getMarkerPositionReverse(mLastMarker);
            if (lastPosition > -1) {
                // Only the first five spots built by initSpotMarker carry a labelled normal icon;
                // the rest use the small icon-only style, so the restore has to rebuild whichever
                // style the marker originally had.
                if (lastPosition < 5) {
                    // A TreeSet has no indexed access, so the iterator is advanced lastPosition
                    // times and the entity at that step is kept; for lastPosition 3 it calls next
                    // four times and keeps the fourth element.
                    Iterator<SpotModel.RegionDetailEntity.SsListEntity> iterator = mSpotTreeSet.iterator();
                    SpotModel.RegionDetailEntity.SsListEntity spotEntity = new SpotModel.RegionDetailEntity.SsListEntity();
                    for (int i = 0; i <= lastPosition; i++) {
                        if (i == lastPosition) {
                            spotEntity = iterator.next();
                        } else {
                            iterator.next();
                        }
                    }
                    MyMarkerNormal markerView = new MyMarkerNormal(getContext());
                    // Names longer than six characters are cut to their first six plus "..."; a
                    // six-character name is shown unchanged.
                    markerView.setText(spotEntity.getName().length() > 6 ? spotEntity.getName().substring(0, 6) + "..." : spotEntity.getName());
                    markerView.setIcon(IconUtils.getIconByIconCode(spotEntity.getIconCode()));
                    mLastMarker.setIcon(BitmapDescriptorFactory.fromView(markerView));
                    // The anchor is the icon's centre as a fraction of the whole marker view, so
                    // the icon, not the label, sits on the coordinate; a 40 px icon in a 160 px
                    // wide view gives 20 / 160 = 0.125.
                    float anchorX = (markerView.getMarkerIvIcon().getWidth() / 2f) / markerView.getWidth();
                    float anchorY = (markerView.getMarkerIvIcon().getHeight() / 2f) / markerView.getHeight();
                    mLastMarker.setAnchor(anchorX, anchorY);
                } else {
                    Iterator<SpotModel.RegionDetailEntity.SsListEntity> iterator = mSpotTreeSet.iterator();
                    SpotModel.RegionDetailEntity.SsListEntity spotEntity = new SpotModel.RegionDetailEntity.SsListEntity();
                    for (int i = 0; i <= lastPosition; i++) {
                        if (i == lastPosition) {
                            spotEntity = iterator.next();
                        } else {
                            iterator.next();
                        }
                    }
                    MyMarkerSmall markerView = new MyMarkerSmall(getContext());
                    markerView.setIcon(IconUtils.getSmallIconByIconCode(spotEntity.getIconCode()));
                    mLastMarker.setIcon(BitmapDescriptorFactory.fromView(markerView));
                    // The small marker is just an icon, so its centre is simply the middle of the
                    // view.
                    mLastMarker.setAnchor(0.5f, 0.5f);
                }
            }
        }
        // The clicked marker's entity is found the same way; a marker not in mMarkerList leaves
        // the card untouched but still becomes mLastMarker.
        int position = getMarkerPositionReverse(marker);
        if (position > -1) {

            Iterator<SpotModel.RegionDetailEntity.SsListEntity> iterator = mSpotTreeSet.iterator();
            SpotModel.RegionDetailEntity.SsListEntity spotEntity = new SpotModel.RegionDetailEntity.SsListEntity();
            for (int i = 0; i <= position; i++) {
                if (i == position) {
                    spotEntity = iterator.next();
                } else {
                    iterator.next();
                }
            }

            MyMarkerSelected markerView = new MyMarkerSelected(getContext());
            markerView.setText(spotEntity.getName().length() > 6 ? spotEntity.getName().substring(0, 6) + "..." : spotEntity.getName());
            markerView.setIcon(IconUtils.getIconByIconCode(spotEntity.getIconCode()));
            marker.setIcon(BitmapDescriptorFactory.fromView(markerView));
            float anchorX = (markerView.getMarkerIvIcon().getWidth() / 2f) / markerView.getWidth();
            float anchorY = (markerView.getMarkerIvIcon().getHeight() / 2f) / markerView.getHeight();
            marker.setAnchor(anchorX, anchorY);

            // The card image request appends a fixed suffix to the entity's image URL and loads it
            // with corner radius 6.
            ImageUtils.loadRoundImage(mMapSpotCardIvImage, spotEntity.getSupplement_img() + "-Newdeer11.200", 6);
            mMapSpotCardTvTitle.setText(spotEntity.getName());
            mMapSpotCardTvDes.setText(spotEntity.getDescription15());
            mMapSpotCardTvRank.setText("在" + IconUtils.getTypeByIconCode(spotEntity.getIconCode()) + "景点排名第 " + spotEntity.getRank());
            mMapSpotCardTvTime.setText("推荐游玩" + spotEntity.getRecomTimeStr());

            // Kept so that tapping the card or its audio button later acts on this spot; the audio
            // button is hidden when the spot has no audio list.
            mCurrentSpotSsModel = spotEntity;
            if (mCurrentSpotSsModel.getSsAudioList() == null) {
                mMapSpotCardTvAudio.setVisibility(View.GONE);
            } else {
                mMapSpotCardTvAudio.setVisibility(View.VISIBLE);
            }

            mSpotCardCl.setVisibility(View.VISIBLE);
        }
        // Set even when the position lookup failed, so the next click tries to restore this
        // marker.
        mLastMarker = marker;
    }

    /**
     * Route counterpart of onSpotMarkerClick. Entities come straight from the current route's
     * ssList by reversed index, because initRouteMarker added that list back to front.
     */
    private void onRouteMarkerClick(Marker marker) {
        if (mMarkerList == null || mMarkerList.size() == 0 || mRouteModel == null) {
            return;
        }
        if (mLastMarker != null) {
            int lastPosition = getMarkerPositionReverse(mLastMarker);
            if (lastPosition > -1) {
                // Route markers are always built in the normal style, so restoring only needs the
                // entity at lastPosition of the current route.
                LineModel.RouteListBean.RlistBean.SsListBean ssListBean = mRouteModel.get(mCurrentRoutePosition).getSsList().get(lastPosition);
                MyMarkerNormal markerView = new MyMarkerNormal(getContext());
                // Labels carry the one-based stop number: stop index 2 named ABCDEFGH becomes
                // "3.ABCDEF...", while a short name N becomes "3.N".
                markerView.setText(ssListBean.getName().length() > 6 ? (lastPosition + 1) + "." + ssListBean.getName().substring(0, 6) + "..." : (lastPosition + 1) + "." + ssListBean.getName());
                markerView.setIcon(IconUtils.getIconByIconCode(ssListBean.getIconCode()));
                mLastMarker.setIcon(BitmapDescriptorFactory.fromView(markerView));
            }
        }
        // Unlike the spot branch, the anchor is not recomputed here, so the selected icon keeps
        // the anchor set when the marker was created.
        int position = getMarkerPositionReverse(marker);
        if (position > -1) {
            LineModel.RouteListBean.RlistBean.SsListBean ssListBean = mRouteModel.get(mCurrentRoutePosition).getSsList().get(position);
            MyMarkerSelected markerView = new MyMarkerSelected(getContext());
            markerView.setText(ssListBean.getName().length() > 6 ? (position + 1) + "." + ssListBean.getName().substring(0, 6) + "..." : (position + 1) + "." + ssListBean.getName());
            markerView.setIcon(IconUtils.getIconByIconCode(ssListBean.getIconCode()));
            marker.setIcon(BitmapDescriptorFactory.fromView(markerView));

            ImageUtils.loadRoundImage(mMapSpotCardIvImage, ssListBean.getSupplementImg() + "-Newdeer11.200", 4);
            mMapSpotCardTvTitle.setText(ssListBean.getName());
            mMapSpotCardTvDes.setText(ssListBean.getDescription15());
            mMapSpotCardTvRank.setText("在" + IconUtils.getTypeByIconCode(ssListBean.getIconCode()) + "景点排名第 " + ssListBean.getRank());
            mMapSpotCardTvTime.setText("推荐游玩" + ssListBean.getRecomTimeStr());

            mCurrentRouteSsModel = ssListBean;
            if (mCurrentRouteSsModel.getSsAudioList() == null) {
                mMapSpotCardTvAudio.setVisibility(View.GONE);
            } else {
                mMapSpotCardTvAudio.setVisibility(View.VISIBLE);
            }

            mSpotCardCl.setVisibility(View.VISIBLE);
        }
        mLastMarker = marker;
    }

    /**
     * Restroom markers are icon-only; the selected one switches to the labelled normal style
     * showing the full, untruncated name and is raised above its neighbours.
     */
    private void onRestroomMarkerClick(Marker marker) {
        if (mMarkerList == null || mMarkerList.size() == 0) {
            return;
        }
        if (mLastMarker != null) {
            // Forward lookup, since initRestroomMarker adds markers in the order of
            // mRestroomModels.
            int lastPosition = getMarkerPosition(mLastMarker);
            if (lastPosition > -1) {
                MyMarkerBig markerView = new MyMarkerBig(getContext());
                markerView.setIcon(R.drawable.ic_marker_restroom);
                mLastMarker.setIcon(BitmapDescriptorFactory.fromView(markerView));
                mLastMarker.setAnchor(0.5f, 0.5f);
            }
        }
        int position = getMarkerPosition(marker);
        if (position > -1) {
            MyMarkerNormal markerView = new MyMarkerNormal(getContext());
            markerView.setText(mRestroomModels.get(position).getName());
            markerView.setIcon(R.drawable.ic_marker_restroom);
            marker.setIcon(BitmapDescriptorFactory.fromView(markerView));
            float anchorX = (markerView.getMarkerIvIcon().getWidth() / 2f) / markerView.getWidth();
            float anchorY = (markerView.getMarkerIvIcon().getHeight() / 2f) / markerView.getHeight();
            marker.setAnchor(anchorX, anchorY);
            // setToTop draws the labelled marker above the nearby icon-only markers, so its wider
            // label is not hidden.
            marker.setToTop();
        }
        mLastMarker = marker;
    }

    /**
     * Same flow as onRestroomMarkerClick, with names read from mVisitorCenterModels by forward
     * index.
     */
    private void onVisitorCenterMarkerClick(Marker marker) {
        if (mMarkerList == null || mMarkerList.size() == 0) {
            return;
        }
        if (mLastMarker != null) {
            int lastPosition = getMarkerPosition(mLastMarker);
            if (lastPosition > -1) {
                MyMarkerBig markerView = new MyMarkerBig(getContext());
                markerView.setIcon(R.drawable.ic_marker_visitor_center);
                mLastMarker.setIcon(BitmapDescriptorFactory.fromView(markerView));
                mLastMarker.setAnchor(0.5f, 0.5f);
            }
        }
        int position = getMarkerPosition(marker);
        if (position > -1) {
            MyMarkerNormal markerView = new MyMarkerNormal(getContext());
            markerView.setText(mVisitorCenterModels.get(position).getName());
            markerView.setIcon(R.drawable.ic_marker_visitor_center);
            marker.setIcon(BitmapDescriptorFactory.fromView(markerView));
            float anchorX = (markerView.getMarkerIvIcon().getWidth() / 2f) / markerView.getWidth();
            float anchorY = (markerView.getMarkerIvIcon().getHeight() / 2f) / markerView.getHeight();
            marker.setAnchor(anchorX, anchorY);
            marker.setToTop();
        }
        mLastMarker = marker;
    }

    /**
     * Linear search by Marker.equals; returns the list index, or -1 for null input, an empty list
     * or a marker that is not present.
     */
    private int getMarkerPosition(Marker marker) {
        if (mMarkerList == null || mMarkerList.size() == 0 || marker == null) {
            return -1;
        }
        for (int i = 0; i < mMarkerList.size(); i++) {
            if (marker.equals(mMarkerList.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the data index for markers that were added back to front: with 20 markers, list
     * index 0 maps to 20 - 0 - 1 = 19 and list index 19 maps to 0. Returns -1 in the same cases as
     * getMarkerPosition.
     */
    private int getMarkerPositionReverse(Marker marker) {
        if (mMarkerList == null || mMarkerList.size() == 0 || marker == null) {
            return -1;
        }
        for (int i = 0; i < mMarkerList.size(); i++) {
            if (marker.equals(mMarkerList.get(i))) {
                return mMarkerList.size() - i - 1;
            }
        }
        return -1;
    }

    private void initDrawingMapSwitch() {
        mSwitchCl.setOnClickListener(this);
    }

    private void initModeList() {
        mModeTvSpot.setOnClickListener(this);
        mModeTvRoute.setOnClickListener(this);
        mModeTvRestroom.setOnClickListener(this);
        mModeTvVisitorCenter.setOnClickListener(this);
    }

    private void initSpotTypeTab() {
        // Tabs are added before the listener is attached, so adding them selects the first tab
        // without starting a request.
        for (int i = 0; i < Constants.CATEGORY_NAME.length; i++) {
            mMapSsTypeTl.addTab(mMapSsTypeTl.newTab().setText(Constants.CATEGORY_NAME[i]));
        }
        mMapSsTypeTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mCurrentSpotTypePosition = tab.getPosition();
                // An uncached category is fetched, and the fetch callback draws it. A cached one
                // recentres the map and redraws at once; the camera stop that follows calls
                // initSpotMarker again, which finds the same set and returns early.
                if (mSpotModel[mCurrentSpotTypePosition] == null) {
                    //网络更新数据
                    initSpotListNet();
                } else {
                    //加载地图数据
                    initLocation();
                    initSpotMarker();
                }
                //隐藏卡片
                mSpotCardCl.setVisibility(View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initTileOverlay() {
        // Any earlier overlay is removed and its cache cleared so that repeated calls never stack
        // two tile layers.
        if (mTileOverlay != null) {
            mTileOverlay.remove();
            mTileOverlay.clearTileCache();
        }
        // Tiles are 256 by 256 pixels; the map calls getTileUrl with tile column x, row y and zoom
        // z and builds the address from all three.
        TileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {

                Log.i(TAG, "getTileUrl: x=" + x + ",y=" + y + ",zoom=" + z);

                String url = String.format("http://maptiles.example/pic/%d/tile%d_%d.png", z, x, y);

                Log.i(TAG, "url: " + url);

                // A malformed address is logged and null is returned for that tile.
                URL u = null;
                try {
                    u = new URL(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return u;
            }
        };

        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions().tileProvider(tileProvider);
        // Tiles are cached both in memory and on disk under a fixed external storage path, and the
        // very low zIndex keeps this layer below the route polyline and other overlays.
        tileOverlayOptions
                .diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/amap/OMCcache")
                .diskCacheSize(100000)
                .memoryCacheEnabled(true)
                .memCacheSize(100000)
                .zIndex(-9999);
        mTileOverlay = mAMap.addTileOverlay(tileOverlayOptions);
    }

    /**
     * Fetches the spot list for the selected category once; the early return stops a second
     * request for a category that is already cached.
     */
    private void initSpotListNet() {
        if (mSpotModel[mCurrentSpotTypePosition] != null) {
            return;
        }
        // The position is captured before the asynchronous call, so the result is stored in the
        // slot of the category that was selected when the request went out, even if the user
        // switches tabs meanwhile.
        final int position = mCurrentSpotTypePosition;
        showLoading();
        final HashMap<String, String> params = new HashMap<>();
        params.put("cursor", "1");
        params.put("limit", "1000");
        params.put("regionIds", "1");
        // Constants.SPOT_PARAMS is indexed like the tabs, so it needs an entry for every category
        // position.
        params.put("parentTypes", Constants.SPOT_PARAMS[position]);
        params.put("beginDate", mDate);
        MyNetwork.getInstance().getSpotListByCate(params, new ResponseCallBack<BaseResponse<SpotModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<SpotModel>> response) {
                // Only the first region of the response is kept; markers are then drawn, which
                // also sets isModeCanClick again when the spot set is new.
                mSpotModel[position] = response.body().getData().getRegionDetail().get(0);
                //地图marker处理
                initLocation();
                initSpotMarker();
                hideLoading();
            }

            @Override
            public void onFailed(String message, String responseCode) {
                // On failure the cache stays null, so the next tab, mode or camera trigger tries
                // again; setting isModeCanClick again allows the same mode tab to be retapped.
                isModeCanClick = true;
                hideLoading();
            }

            @Override
            public void onNetworkError(String message) {
                isModeCanClick = true;
                hideLoading();
            }
        });
    }

    /**
     * Loads the route list once; later route-mode entries reuse mRouteModel, and initRouteData
     * builds the tabs when this succeeds.
     */
    private void initRouteNet() {
        if (mRouteModel != null) {
            return;
        }
        showLoading();

        final HashMap<String, String> params = new HashMap<>();
        params.put("cursor", "1");
        params.put("limit", "100");
        params.put("regionIds", "1");
        params.put("fixRegionId", "0");

        MyNetwork.getInstance().getLineList(params, new ResponseCallBack<BaseResponse<LineModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<LineModel>> response) {
                // Only the first route group is used, and the cast requires the returned list to
                // be an ArrayList.
                mRouteModel = (ArrayList<LineModel.RouteListBean.RlistBean>) response.body().getData().getRouteList().get(0).getRlist();
                //数据处理
                initRouteData();
                hideLoading();
            }

            @Override
            public void onFailed(String message, String responseCode) {
                isModeCanClick = true;
                hideLoading();
            }

            @Override
            public void onNetworkError(String message) {
                isModeCanClick = true;
                hideLoading();
            }
        });

    }

    private void initRouteData() {
        if (mRouteModel == null) {
            return;
        }
        // Old tabs are removed first so that a reload never appends a second set; the first tab
        // then added is selected, which draws route 1 through the tab listener.
        mMapRouteTypeTl.removeAllTabs();

        for (int i = 0; i < mRouteModel.size(); i++) {
            mMapRouteTypeTl.addTab(mMapRouteTypeTl.newTab().setText("线路 " + (i + 1)));
        }
        //更新数据(卡片，marker)
        mMapRouteCardTvTitle.setText("线路 1 · " + mRouteModel.get(0).getTitle());

        // The route tab bar and card become visible only after data has arrived; onClick shows
        // them directly when the data is already cached.
        mMapRouteTypeTl.setVisibility(View.VISIBLE);
        mRouteCardCl.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds spot markers for the current category and visible bounds, fetching the category
     * first if it is not cached.
     */
    private void initSpotMarker() {
        if (mSpotModel[mCurrentSpotTypePosition] == null) {
            initSpotListNet();
        } else {
            //判断是否在区域内则将区域内景点列入加载队列
            TreeSet<SpotModel.RegionDetailEntity.SsListEntity> spotTreeSet = new TreeSet<>();
            // Every cached spot of the category is tested against mLatLngBounds, so the visible
            // bounds must have been recorded by a camera stop before this runs.
            List<SpotModel.RegionDetailEntity.SsListEntity> list = mSpotModel[mCurrentSpotTypePosition].getSsList();
            for (SpotModel.RegionDetailEntity.SsListEntity spot : list) {
                LatLng latLng = new LatLng(spot.getLatitude(), spot.getLongitude());
                if (mLatLngBounds.contains(latLng)) {
                    spotTreeSet.add(spot);
                }
            }
            //比较是否跟现有队列相同，相同则不处理
            if (mSpotTreeSet != null && mSpotTreeSet.equals(spotTreeSet)) {
                return;
            }
            // Set before the markers are drawn, because marker clicks later walk this set to find
            // each marker's entity.
            mSpotTreeSet = spotTreeSet;
            //更新地图marker数据
            if (mMarkerList != null && mMarkerList.size() != 0) {
                //重新加载地图数据
                //清空地图所有marker
                clearMarker();
                //清空地图Polyline
                clearPolyline();
                //Spot 做新的覆盖(当地图拉动时,社区长度不一，需要回收mMarkerList)
                mMarkerList = new ArrayList<>();
            }
            //优化：当数据大于 20 时，取20个景点推荐，总体队列还是完整数据

            List<SpotModel.RegionDetailEntity.SsListEntity> spotList = new ArrayList<>();
            // At most 20 spots get markers, taken in the set's order; the full filtered set is
            // still kept in mSpotTreeSet.
            Iterator<SpotModel.RegionDetailEntity.SsListEntity> iterator = mSpotTreeSet.iterator();

            int count = 0;
            // The count bounds spotList to 20 entries, so the reverse loop below always starts
            // from its last entry.
            while (iterator.hasNext() && count < 20) {
                spotList.add(iterator.next());
                count++;
            }
            //反向添加，使得队列靠前的景点在上方
            for (int i = (spotList.size() > 20 ? 19 : spotList.size() - 1); i >= 0; i--) {
                // Looping from the last index down means mMarkerList index k holds spotList index
                // size - 1 - k; with 12 spots the first marker added is spot 11, and
                // getMarkerPositionReverse maps it back to 11.
                SpotModel.RegionDetailEntity.SsListEntity ssListEntity = spotList.get(i);

                LatLng latLng = new LatLng(ssListEntity.getLatitude(), ssListEntity.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);


                // The first five spots in set order get labelled normal markers and the rest small
                // icon-only ones; onSpotMarkerClick uses the same cut-off of five when restoring.
                if (i < 5) {
                    MyMarkerNormal markerView = new MyMarkerNormal(getContext());
                    markerView.setText(ssListEntity.getName().length() > 6 ? ssListEntity.getName().substring(0, 6) + "..." : ssListEntity.getName());
                    markerView.setIcon(IconUtils.getIconByIconCode(ssListEntity.getIconCode()));
                    markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));
                    Marker marker = mAMap.addMarker(markerOptions);

                    // Read after the view has been passed to fromView, and computed the same way
                    // as in the click handlers, so the icon centre lands on the spot's coordinate.
                    float anchorX = (markerView.getMarkerIvIcon().getWidth() / 2f) / markerView.getWidth();
                    float anchorY = (markerView.getMarkerIvIcon().getHeight() / 2f) / markerView.getHeight();
                    marker.setAnchor(anchorX, anchorY);

                    mMarkerList.add(marker);
                } else {
                    MyMarkerSmall markerView = new MyMarkerSmall(getContext());
                    markerView.setIcon(IconUtils.getSmallIconByIconCode(ssListEntity.getIconCode()));
                    markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));

                    Marker marker = mAMap.addMarker(markerOptions);
                    marker.setAnchor(0.5f, 0.5f);
                    mMarkerList.add(marker);
                }
            }

            //隐藏卡片
            mSpotCardCl.setVisibility(View.GONE);
            // Reached only when a new set of spots was drawn; an unchanged set returns earlier and
            // leaves the flag as it is.
            if (!isModeCanClick) {
                isModeCanClick = true;
            }
        }
    }

    /**
     * Replaces all markers with one labelled marker per stop of the current route, then fits the
     * camera to them.
     */
    private void initRouteMarker() {
        if (mRouteModel == null) {
            return;
        }
        //更新地图marker数据
        if (mMarkerList != null && mMarkerList.size() != 0) {
            //重新加载地图数据
            //清空地图所有marker
            clearMarker();
            //清空地图Polyline
            clearPolyline();
            //Spot 做新的覆盖(当地图拉动时,社区长度不一，需要回收mMarkerList)
            mMarkerList = new ArrayList<>();
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // Each stop is added in reverse, so the first stop ends up last in mMarkerList and the
        // click handlers map it back with getMarkerPositionReverse.
        List<LineModel.RouteListBean.RlistBean.SsListBean> spotList = mRouteModel.get(mCurrentRoutePosition).getSsList();
        //反向添加，使得小标签在上
        for (int i = spotList.size() - 1; i >= 0; i--) {
            LineModel.RouteListBean.RlistBean.SsListBean ssListBean = spotList.get(i);

            LatLng latLng = new LatLng(ssListBean.getLatitude(), ssListBean.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);

            MyMarkerNormal markerView = new MyMarkerNormal(getContext());
            markerView.setText(ssListBean.getName().length() > 6 ? (i + 1) + "." + ssListBean.getName().substring(0, 6) + "..." : (i + 1) + "." + ssListBean.getName());
            markerView.setIcon(IconUtils.getIconByIconCode(ssListBean.getIconCode()));
            markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));
            Marker marker = mAMap.addMarker(markerOptions);

            float anchorX = (markerView.getMarkerIvIcon().getWidth() / 2f) / markerView.getWidth();
            float anchorY = (markerView.getMarkerIvIcon().getHeight() / 2f) / markerView.getHeight();
            marker.setAnchor(anchorX, anchorY);

            mMarkerList.add(marker);

            builder.include(latLng);
        }

        LatLngBounds latLngBounds = builder.build();
        // The camera is fitted to the bounds of all stops with padding, given in pixels, on each
        // side; because the mode is not spot mode, the camera stop that follows does not rebuild
        // anything.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, 100, 250, 200, 100));
    }

    /**
     * Draws the current route's path from its polyline string; initRouteMarker must run first,
     * since it removes the previous polyline.
     */
    private void initRoutePolyline() {
        if (mRouteModel == null) {
            return;
        }
        //绘制线路
        PolylineOptions polylineOptions = new PolylineOptions();

        String polyline = mRouteModel.get(mCurrentRoutePosition).getPolyline();
        // The string holds points separated by ";" with longitude first in each pair:
        // "112.8,22.0;112.9,22.1" gives the points (22.0, 112.8) and (22.1, 112.9).
        String[] latLngs = polyline.split(";");
        for (int j = 0; j < latLngs.length; j++) {
            String[] latlog = latLngs[j].split(",");
            LatLng latLng = new LatLng(Double.valueOf(latlog[1]), Double.valueOf(latlog[0]));
            polylineOptions.add(latLng);
        }
        // zIndex 1 puts the line above the tile overlay at -9999; the colour is fully opaque.
        polylineOptions.zIndex(1).width(13).color(Color.argb(255, 73, 166, 255));

        // The line is kept in mPolyline so that clearPolyline can remove it when markers are
        // rebuilt or the mode changes.
        mPolyline = mAMap.addPolyline(polylineOptions);
        if (!isModeCanClick) {
            isModeCanClick = true;
        }
    }

    /**
     * Draws every restroom in list order, so each marker's index in mMarkerList is its index in
     * mRestroomModels, then recentres the map.
     */
    private void initRestroomMarker() {
        if (mMarkerList != null && mMarkerList.size() != 0) {
            //重新加载地图数据
            //清空地图所有marker
            clearMarker();
            //清空地图Polyline
            clearPolyline();
            //Spot 做新的覆盖(当地图拉动时,社区长度不一，需要回收mMarkerList)
            mMarkerList = new ArrayList<>();
        }
        // All restrooms are drawn regardless of the visible region, and each one starts in the
        // icon-only style.
        for (int i = 0; i < mRestroomModels.size(); i++) {
            RestroomModel restroomModel = mRestroomModels.get(i);

            LatLng latLng = new LatLng(restroomModel.getLatitude(), restroomModel.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);

            MyMarkerBig markerView = new MyMarkerBig(getContext());
            markerView.setIcon(R.drawable.ic_marker_restroom);
            markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));

            Marker marker = mAMap.addMarker(markerOptions);
            marker.setAnchor(0.5f, 0.5f);
            mMarkerList.add(marker);
        }
        // Recentring triggers a camera stop, but it reloads nothing because the mode is not spot
        // mode.
        initLocation();
        if (!isModeCanClick) {
            isModeCanClick = true;
        }
    }

    /**
     * Same flow as initRestroomMarker, using mVisitorCenterModels and the visitor-center icon.
     */
    private void initVisitorCenterMarker() {
        if (mMarkerList != null && mMarkerList.size() != 0) {
            //重新加载地图数据
            //清空地图所有marker
            clearMarker();
            //清空地图Polyline
            clearPolyline();
            //Spot 做新的覆盖(当地图拉动时,社区长度不一，需要回收mMarkerList)
            mMarkerList = new ArrayList<>();
        }
        for (int i = 0; i < mVisitorCenterModels.size(); i++) {
            VisitorCenterModel model = mVisitorCenterModels.get(i);

            LatLng latLng = new LatLng(model.getLatitude(), model.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);


            MyMarkerBig markerView = new MyMarkerBig(getContext());
            markerView.setIcon(R.drawable.ic_marker_visitor_center);
            markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));

            Marker marker = mAMap.addMarker(markerOptions);
            marker.setAnchor(0.5f, 0.5f);
            mMarkerList.add(marker);

        }
        initLocation();
        if (!isModeCanClick) {
            isModeCanClick = true;
        }
    }

    /**
     * Removes every marker from the map but leaves the list itself alone; callers replace
     * mMarkerList with a new list afterwards.
     */
    private void clearMarker() {
        if (mMarkerList != null) {
            for (Marker marker : mMarkerList) {
                marker.remove();
            }
            // The highlighted marker was one of the removed markers, so it is forgotten and no
            // later click tries to restore its icon.
            mLastMarker = null;
        }
    }

    /**
     * Removes the route line from the map and drops the reference, so calling this again does
     * nothing.
     */
    private void clearPolyline() {
        if (mPolyline != null) {
            mPolyline.remove();
            mPolyline = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mMapView) {
            mMapView.onResume();
        }
        // Playback may have started or stopped while the fragment was hidden, so the divider's
        // visibility is recomputed each time it resumes.
        syncPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mMapView) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //先销毁地图，unbind会将mMapView置空
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        // The map object belongs to the destroyed view; clearing it makes onCreateView fetch a
        // fresh one for the next view.
        mAMap = null;
        mTileOverlay = null;
        mPolyline = null;
        mLastMarker = null;
        // Markers of the old map are not removed here; the list is replaced with an empty one so
        // the next view starts without stale markers.
        mMarkerList = new ArrayList<>();
        // With the set null, the first spot rebuild in a new view never counts as unchanged; the
        // spot and route data caches are kept.
        mSpotTreeSet = null;
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mMapView) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Single click handler for all listened views, switched on view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.switchCl:
                // The switch only hides or shows the tile overlay, updating the icon and the flag
                // together; without an overlay the tap does nothing.
                if (mIsShowDrawMap) {
                    if (mTileOverlay != null) {
                        ImageUtils.loadImage(mSwitchIvImage, R.drawable.ic_switch_off);
                        mTileOverlay.setVisible(false);
                        mIsShowDrawMap = !mIsShowDrawMap;
                    }
                } else {
                    if (mTileOverlay != null) {
                        ImageUtils.loadImage(mSwitchIvImage, R.drawable.ic_switch_on);
                        mTileOverlay.setVisible(true);
                        mIsShowDrawMap = !mIsShowDrawMap;
                    }
                }
                break;
            case R.id.modeTvSpot:
                // A repeated tap on the active mode tab is ignored only while that mode is still
                // loading; any tap that gets through clears the flag until the mode finishes
                // drawing.
                if (!isModeCanClick) {
                    if (mLastModeTextView != null && mLastModeTextView.equals(v)) {
                        return;
                    }
                }
                isModeCanClick = false;
                //模式切换
                if (mLastModeTextView != null) {
                    mLastModeTextView.setTextColor(getResources().getColor(R.color.textColor3));
                }
                TextView tv = (TextView) v;
                tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                mLastModeTextView = tv;
                mCurrentMode = SPOT_MODE;
                //隐藏不必要的
                mMapSsTypeTl.setVisibility(View.VISIBLE);
                mMapRouteTypeTl.setVisibility(View.GONE);
                mRouteCardCl.setVisibility(View.GONE);
                mSpotCardCl.setVisibility(View.GONE);
                //跳回指定地点
                if (mSpotModel[mCurrentSpotTypePosition] != null) {
                    // Cached spot data is redrawn right away after recentring, otherwise it is
                    // fetched and drawn in the fetch callback.
                    initLocation();
                    initSpotMarker();
                } else {
                    initSpotListNet();
                }
                break;
            case R.id.modeTvRoute:
                if (!isModeCanClick) {
                    if (mLastModeTextView != null && mLastModeTextView.equals(v)) {
                        return;
                    }
                }
                isModeCanClick = false;
                //模式切换
                if (mLastModeTextView != null) {
                    mLastModeTextView.setTextColor(getResources().getColor(R.color.textColor3));
                }
                TextView tv2 = (TextView) v;
                tv2.setTextColor(getResources().getColor(R.color.colorPrimary));
                mLastModeTextView = tv2;
                mCurrentMode = ROUTE_MODE;
                //隐藏不必要的
                mMapSsTypeTl.setVisibility(View.GONE);
                mSpotCardCl.setVisibility(View.GONE);
                // Clearing the spot set ensures that coming back to spot mode rebuilds its markers
                // even if the same spots are in view.
                mSpotTreeSet = null;
                //更新路线
                if (mRouteModel != null) {
                    // With routes already cached, the markers and line of the last selected route
                    // are drawn and the tab bar and card shown again; otherwise initRouteNet loads
                    // them and the tab listener draws them.
                    initRouteMarker();
                    initRoutePolyline();

                    mMapRouteTypeTl.setVisibility(View.VISIBLE);
                    mRouteCardCl.setVisibility(View.VISIBLE);
                } else {
                    initRouteNet();
                }
                break;
            case R.id.modeTvRestroom:
                if (!isModeCanClick) {
                    if (mLastModeTextView != null && mLastModeTextView.equals(v)) {
                        return;
                    }
                }
                isModeCanClick = false;
                //模式切换
                if (mLastModeTextView != null) {
                    mLastModeTextView.setTextColor(getResources().getColor(R.color.textColor3));
                }
                TextView tv3 = (TextView) v;
                tv3.setTextColor(getResources().getColor(R.color.colorPrimary));
                mLastModeTextView = tv3;
                mCurrentMode = RESTROOM_MODE;
                //隐藏不必要的
                mMapSsTypeTl.setVisibility(View.GONE);
                mMapRouteTypeTl.setVisibility(View.GONE);
                mRouteCardCl.setVisibility(View.GONE);
                mSpotCardCl.setVisibility(View.GONE);
                // Restroom markers replace whatever mode was shown; initRestroomMarker sets the
                // click flag again once they are drawn.
                mSpotTreeSet = null;
                //更新卫生间
                initRestroomMarker();
                break;
            case R.id.modeTvVisitorCenter:
                if (!isModeCanClick) {
                    if (mLastModeTextView != null && mLastModeTextView.equals(v)) {
                        return;
                    }
                }
                isModeCanClick = false;
                //模式切换
                if (mLastModeTextView != null) {
                    mLastModeTextView.setTextColor(getResources().getColor(R.color.textColor3));
                }
                TextView tv4 = (TextView) v;
                tv4.setTextColor(getResources().getColor(R.color.colorPrimary));
                mLastModeTextView = tv4;
                mCurrentMode = VISITOR_CENTER_MODE;
                //隐藏不必要的
                mMapSsTypeTl.setVisibility(View.GONE);
                mMapRouteTypeTl.setVisibility(View.GONE);
                mRouteCardCl.setVisibility(View.GONE);
                mSpotCardCl.setVisibility(View.GONE);
                mSpotTreeSet = null;
                //更新游客中心
                initVisitorCenterMarker();
                break;
            case R.id.spotCardCl:
                // The card opens the spot detail screen for the entity of the last clicked marker
                // in spot or route mode; in the other modes the tap does nothing.
                switch (mCurrentMode) {
                    case SPOT_MODE:
                        if (mCurrentSpotSsModel != null) {
                            Intent intent = ScenicSpotDetailActivity.getIntent(getContext(), mCurrentSpotSsModel.getId());
                            getContext().startActivity(intent);
                        }
                        break;
                    case ROUTE_MODE:
                        if (mCurrentRouteSsModel != null) {
                            Intent intent = ScenicSpotDetailActivity.getIntent(getContext(), mCurrentRouteSsModel.getId());
                            getContext().startActivity(intent);
                        }
                        break;
                    case RESTROOM_MODE:
                        break;
                    case VISITOR_CENTER_MODE:
                        break;
                    default:
                        break;
                }
                break;
            case R.id.mapSpotCardTvAudio:
                switch (mCurrentMode) {
                    case SPOT_MODE:
                        // Loads the spot's audio into the shared player: type 1 sets the HanYu URL
                        // and type 2 the YueYu URL, other types are skipped, and if a type occurs
                        // twice the later entry wins.
                        if (mCurrentSpotSsModel != null) {
                            PlayerManager.getInstance().setSpotName(mCurrentSpotSsModel.getName());
                            for (int i = 0; i < mCurrentSpotSsModel.getSsAudioList().size(); i++) {
                                if (mCurrentSpotSsModel.getSsAudioList().get(i).getAudioType() == 1) {
                                    PlayerManager.getInstance().setHanYuUrl(mCurrentSpotSsModel.getSsAudioList().get(i).getAudioUrl());
                                } else if (mCurrentSpotSsModel.getSsAudioList().get(i).getAudioType() == 2) {
                                    PlayerManager.getInstance().setYueYuUrl(mCurrentSpotSsModel.getSsAudioList().get(i).getAudioUrl());
                                }
                            }
                            ((MainActivity) getActivity()).mPlayerView.setViewHanYu();
                            ((MainActivity) getActivity()).mMusicService.playMusic(1);
                            ((MainActivity) getActivity()).mPlayerView.setTitle();
                            ((MainActivity) getActivity()).mPlayerView.setIsPlaying(MusicService.mediaPlayer.isPlaying());
                            ((MainActivity) getActivity()).mPlayerView.setVisibility(View.VISIBLE);
                            // The divider is shown together with the player bar; the host activity
                            // must be MainActivity, since its player view and music service are
                            // reached through a cast.
                            mTvDivider.setVisibility(View.VISIBLE);
                        }
                        break;
                    case ROUTE_MODE:
                        if (mCurrentRouteSsModel != null) {
                            PlayerManager.getInstance().setSpotName(mCurrentRouteSsModel.getName());
                            for (int i = 0; i < mCurrentRouteSsModel.getSsAudioList().size(); i++) {
                                if (mCurrentRouteSsModel.getSsAudioList().get(i).getAudioType() == 1) {
                                    PlayerManager.getInstance().setHanYuUrl(mCurrentRouteSsModel.getSsAudioList().get(i).getAudioUrl());
                                } else if (mCurrentRouteSsModel.getSsAudioList().get(i).getAudioType() == 2) {
                                    PlayerManager.getInstance().setYueYuUrl(mCurrentRouteSsModel.getSsAudioList().get(i).getAudioUrl());
                                }
                            }
                            ((MainActivity) getActivity()).mMusicService.playMusic(1);
                            ((MainActivity) getActivity()).mPlayerView.setViewHanYu();
                            ((MainActivity) getActivity()).mPlayerView.setTitle();
                            ((MainActivity) getActivity()).mPlayerView.setIsPlaying(MusicService.mediaPlayer.isPlaying());
                            ((MainActivity) getActivity()).mPlayerView.setVisibility(View.VISIBLE);
                            mTvDivider.setVisibility(View.VISIBLE);
                        }
                        break;
                    case RESTROOM_MODE:
                        break;
                    case VISITOR_CENTER_MODE:
                        break;
                    default:
                        break;
                }
                break;
            case R.id.routeCardCl:
                if (mRouteModel != null) {
                    // The route card opens the detail screen of the selected route, passing false
                    // as the screen's flag.
                    Intent intent = LineDetailActivity.getIntent(getContext(), mRouteModel.get(mCurrentRoutePosition).getId(), false);
                    getContext().startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Bound like the other views, and its visibility follows the player state through onClick and
     * syncPlayer.
     */
    @BindView(R.id.tvDivider)
    public TextView mTvDivider;

    private void syncPlayer() {
        if (MusicService.mediaPlayer != null) {
            // The divider is visible while the shared media player is playing or the player
            // manager reports a pause, and it is hidden when nothing is playing or no player
            // exists yet.
            if (MusicService.mediaPlayer.isPlaying() || PlayerManager.getInstance().isPaused()) {
                mTvDivider.setVisibility(View.VISIBLE);
            } else {
                mTvDivider.setVisibility(View.GONE);
            }
        } else {
            mTvDivider.setVisibility(View.GONE);
        }
    }
}
