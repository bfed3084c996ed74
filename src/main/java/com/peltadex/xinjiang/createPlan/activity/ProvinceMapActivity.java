/*
 * Shows a province's scenic spots on an AMap map, with one tab per region plus a whole-province
 * tab, and a card for the tapped spot. Loading runs as a chain. The region list is fetched or read
 * from ProvinceListCache, then RealSelectSpotManager is set up, then the tabs are built. Spot data
 * is then fetched once, split per region into ProvinceMapCache, filtered for the current region
 * and drawn as up to 20 markers. After the user pans or zooms, markers are rebuilt from the spots
 * inside the visible bounds. When opened with from = 1, the card toggles spot selection in
 * TempSelectSpotManager; confirm saves it and back discards it in province mode.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.createPlan.cache.ProvinceListCache;
import com.peltadex.xinjiang.createPlan.cache.ProvinceMapCache;
import com.peltadex.xinjiang.createPlan.manager.RealSelectSpotManager;
import com.peltadex.xinjiang.createPlan.manager.TempSelectSpotManager;
import com.peltadex.xinjiang.createPlan.model.PlanConfig;
import com.peltadex.xinjiang.createPlan.model.ProvinceListModel;
import com.peltadex.xinjiang.createPlan.model.SelectedSpotModel;
import com.peltadex.xinjiang.createPlan.model.SpotModelByRegion;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.utils.IconUtils;
import com.peltadex.xinjiang.utils.ImageUtils;
import com.peltadex.xinjiang.widgets.MyMarkerNormal;
import com.peltadex.xinjiang.widgets.MyMarkerSelected;
import com.peltadex.xinjiang.widgets.MyMarkerSmall;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * 省份地图；
 */
public class ProvinceMapActivity extends BaseFragmentActivity implements View.OnClickListener {
    private static final String TAG = "ProvinceMapActivity";

    @BindView(R.id.provinceMapMapView)
    MapView mProvinceMapMapView;
    @BindView(R.id.provinceMapNavBar)
    RDNaviBar mProvinceMapNavBar;
    @BindView(R.id.provinceMapTl)
    TabLayout mProvinceMapTl;
    /**
     * Spot card; it is hidden whenever markers are rebuilt or tabs are built, and shown only after
     * a marker click.
     */
    @BindView(R.id.provinceMapSpotCardCl)
    ConstraintLayout mProvinceMapSpotCardCl;
    @BindView(R.id.mapSpotCardIvImage)
    ImageView mMapSpotCardIvImage;
    @BindView(R.id.mapSpotCardTvTitle)
    TextView mMapSpotCardTvTitle;
    @BindView(R.id.mapSpotCardTvDes)
    TextView mMapSpotCardTvDes;
    @BindView(R.id.mapSpotCardTvScore)
    TextView mMapSpotCardTvScore;
    @BindView(R.id.mapSpotCardRatingBar)
    RatingBar mMapSpotCardRatingBar;
    @BindView(R.id.mapSpotCardTvTime)
    TextView mMapSpotCardTvTime;
    @BindView(R.id.mapSpotCardIvIcon)
    ImageView mMapSpotCardIvIcon;
    @BindView(R.id.mapSpotCardIvAdd)
    ImageView mMapSpotCardIvAdd;
    @BindView(R.id.spotCardBg)
    View mSpotCardBg;

    /**
     * 1 lets the user add or remove spots and marks selected spots with their own icons; 0 shows
     * cached data as is.
     */
    private int mFrom;
    private int mProvinceId;
    /**
     * Region whose spots are shown; -1 means the whole province. It is updated by tab selection
     * and by syncData.
     */
    private int mRegionId;
    private int mCurrentMode;
    private String mTitle;
    private AMap mAMap;
    /**
     * Spot shown on the card; the add button and card click act on it, and it pairs with
     * mLastMarker.
     */
    private SpotModelByRegion.RegionDetailBean.SsListBean mCurrentSpotModel;
    /**
     * Spots of the current region after syncData, in cache order; markers are drawn from its first
     * 20 items.
     */
    private List<SpotModelByRegion.RegionDetailBean.SsListBean> mCurrentSpotList;
    /**
     * Marker clicked last, restored to its unselected style on the next click; clearMarker nulls
     * it so a removed marker is never restored.
     */
    private Marker mLastMarker;

    //地图上需要展示的数据；
    private List<SpotModelByRegion.RegionDetailBean.SsListBean> mTopSpotList;

    /**
     * Markers on the map, added in descending spot index order, so index 0 holds the spot with the
     * highest index.
     */
    private ArrayList<Marker> mMarkerList = new ArrayList<>();

    /**
     * Same value as the region id -1 under which the whole-province spot list is cached and which
     * the first tab uses.
     */
    public static final int ALL_PROVINCE = -1;

    public static final int PROVINCE_MODE = 2;

    public static final int REGION_MODE = 3;//选择地区模式；

    /**
     * Visible map area, refreshed on each camera settle; updateMarker keeps only spots inside it.
     */
    private LatLngBounds mLatLngBounds;
    /**
     * False right after initMarker, so the camera settle caused by its own moveCamera does not
     * trigger an immediate rebuild.
     */
    private boolean isUpdateMarker = false;
    /**
     * Set when the region list request fails, so the next initData from onResume retries it.
     */
    private boolean mRegionNetFailed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_map);
        ButterKnife.bind(this);
        // MapView needs its lifecycle calls forwarded, and its onCreate must run before getMap and
        // before any marker is added.
        mProvinceMapMapView.onCreate(savedInstanceState);
        if (mAMap == null) {
            mAMap = mProvinceMapMapView.getMap();
        }

        mTopSpotList = new ArrayList<>();

        initParams();
        initUi();
    }

    private void initParams() {
        Intent intent = getIntent();
        // Defaults when extras are absent: province mode, from 0, and -1 for province and region,
        // the whole-province key.
        mCurrentMode = intent.getIntExtra("currentMode", 2);
        mFrom = intent.getIntExtra("from", 0);
        mProvinceId = intent.getIntExtra("provinceId", -1);
        mRegionId = intent.getIntExtra("regionId", -1);
        mTitle = intent.getStringExtra("title");
    }

    private void initUi() {
        initNavBar();
        initSpotCard();
        initMap();
        //初始化RealSelectSpotManager的数据；
        initRealSelectSpotManagerData();
    }

    private void initRealSelectSpotManagerData() {
        // Manager already has province data, so only the tabs are built; spot loading is left to
        // initData in onResume.
        if (RealSelectSpotManager.getInstance().getAllProvinceData() == null) {
            initRegionData();
        } else {
            initTlTab();
        }
    }

    private void initRegionData() {
        // Without a cached province list, the list is fetched first, and the callback continues
        // with the same steps as the else branch plus the spot request.
        if (ProvinceListCache.getInstance().getProvinceListModel() == null) {
            initRegionNet();
        } else {
            RealSelectSpotManager.getInstance().initData(3256, "新疆");
            initTlTab();
        }
    }

    private void initRegionNet() {
        // On success the province list is cached, the manager is initialised, the tabs are built
        // and spot data is requested. On failure or network error only the retry flag is set, and
        // a failure also shows its message.
        MyNetwork.getInstance().getRegionListModel(1, 3256, new ResponseCallBack<BaseResponse<ProvinceListModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<ProvinceListModel>> response) {
                ProvinceListCache.getInstance().setProvinceListModel(response.body().getData());
                RealSelectSpotManager.getInstance().initData(3256, "新疆");
                initTlTab();
                //获取景点数据；
                initNet();
            }

            @Override
            public void onFailed(String message, String responseCode) {
                mRegionNetFailed = true;
                MyToast.showToast(ProvinceMapActivity.this, message);
            }

            @Override
            public void onNetworkError(String message) {
                mRegionNetFailed = true;
            }
        });
    }

    private void initMap() {
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Stored before the flag check so the next updateMarker always filters against the
                // latest visible region.
                mLatLngBounds = mAMap.getProjection().getVisibleRegion().latLngBounds;
                if (isUpdateMarker) {//判断是不是数据初始化；
                    // Rebuilds markers only for camera moves after the first settle since
                    // initMarker, e.g. a user pan or zoom.
                    updateMarker();
                } else {
                    isUpdateMarker = true;
                }
            }
        });
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                onSpotMarkerClick(marker);
                // Returning true marks the click as handled, so the map does not apply its default
                // marker-click behaviour.
                return true;
            }
        });
    }

    /**
     * Restores the previously clicked marker to its normal style, then redraws the tapped marker
     * in the selected style and fills the card. A marker that is not in mMarkerList is still
     * stored as mLastMarker but changes nothing.
     */
    private void onSpotMarkerClick(Marker marker) {
        if (mMarkerList == null || mMarkerList.size() == 0) {
            return;
        }
        //点击之后将之前的marker至为正常状态；
        if (mLastMarker != null) {
            int position = getMarkerPositionReverse(mLastMarker);
            if (position > -1) {
                // Spot indices 0–4 use the large named layout and the rest the small icon,
                // matching how initMarker and updateMarker drew them.
                if (position < 5) {
                    SpotModelByRegion.RegionDetailBean.SsListBean ssEntity = mTopSpotList.get(position);
                    MyMarkerNormal markerLayout = new MyMarkerNormal(this);
                    // Names longer than 6 characters are cut to their first 6 plus "...", e.g. an
                    // 8-character name shows 6 characters and the ellipsis.
                    markerLayout.setText(ssEntity.getName().length() > 6 ? ssEntity.getName().substring(0, 6) + "..." : ssEntity.getName());
                    if (mFrom == 1) {
                        markerLayout.setIcon(IconUtils.getIconByIconCode(ssEntity.getIconCode(), ssEntity.isSelected()));
                    } else {
                        markerLayout.setIcon(IconUtils.getIconByIconCode(ssEntity.getIconCode()));
                    }
                    mLastMarker.setIcon(BitmapDescriptorFactory.fromView(markerLayout));
                    // The anchor sits at the centre of the icon inside the composed view, e.g. a
                    // 40 px icon in a 120 px wide view gives 20 / 120 ≈ 0.17 horizontally.
                    float anchorU = markerLayout.getMarkerIvIcon().getWidth() / 2f / markerLayout.getWidth();
                    float anchorV = markerLayout.getMarkerIvIcon().getHeight() / 2f / markerLayout.getHeight();
                    mLastMarker.setAnchor(anchorU, anchorV);
                } else {
                    SpotModelByRegion.RegionDetailBean.SsListBean ssEntity = mTopSpotList.get(position);
                    MyMarkerSmall markerSmall = new MyMarkerSmall(this);
                    if (mFrom == 1) {
                        markerSmall.setIcon(IconUtils.getSmallIconByIconCode(ssEntity.getIconCode(), ssEntity.isSelected()));
                    } else {
                        markerSmall.setIcon(IconUtils.getSmallIconByIconCode(ssEntity.getIconCode()));
                    }
                    mLastMarker.setIcon(BitmapDescriptorFactory.fromView(markerSmall));
                    // Small markers are only an icon, so their centre is the anchor.
                    mLastMarker.setAnchor(0.5f, 0.5f);
                }
            }
        }
        //点击之后，要将marker至选中状态；
        int position = getMarkerPositionReverse(marker);
        if (position > -1) {
            SpotModelByRegion.RegionDetailBean.SsListBean ssEntity = mTopSpotList.get(position);
            MyMarkerSelected myMarkerSelected = new MyMarkerSelected(this);
            myMarkerSelected.setText(ssEntity.getName().length() > 6 ? ssEntity.getName().substring(0, 6) + "..." : ssEntity.getName());
            if (mFrom == 1) {
                myMarkerSelected.setIcon(IconUtils.getIconByIconCode(ssEntity.getIconCode(), ssEntity.isSelected()));
            } else {
                myMarkerSelected.setIcon(IconUtils.getIconByIconCode(ssEntity.getIconCode()));
            }
            marker.setIcon(BitmapDescriptorFactory.fromView(myMarkerSelected));
            float anchorU = myMarkerSelected.getMarkerIvIcon().getWidth() / 2f / myMarkerSelected.getWidth();
            float anchorV = myMarkerSelected.getMarkerIvIcon().getHeight() / 2f / myMarkerSelected.getHeight();
            marker.setAnchor(anchorU, anchorV);
            //更新spotCard UI；
            ImageUtils.loadRoundImage(mMapSpotCardIvImage, ssEntity.getSupplement_img() + "-Newdeer11.200", 6);
            mMapSpotCardTvTitle.setText(ssEntity.getName());
            mMapSpotCardTvDes.setText(ssEntity.getDescription15());
            mMapSpotCardTvScore.setText("评分 " + ssEntity.getScore());
            // Halves the score for the star bar, e.g. a score of 9 shows 4.5 stars.
            mMapSpotCardRatingBar.setRating((float) ssEntity.getScore() / 2);
            //更新标签数据；
            if (ssEntity.getNatureList() != null && !ssEntity.getNatureList().isEmpty()) {
                String timeTag = "";
                for (SpotModelByRegion.RegionDetailBean.SsListBean.NatureListBean natureListBean : ssEntity.getNatureList()) {
                    // Each value is followed by " · ", e.g. values A and B give "A · B · "; the
                    // next line cuts the 3-character trailing separator, giving "A · B".
                    timeTag += natureListBean.getValue() + " · ";
                }
                timeTag = timeTag.substring(0, timeTag.length() - 3);
                timeTag += " | 推荐游玩" + ssEntity.getRecomTimeStr();
                mMapSpotCardTvTime.setText(timeTag);
            } else {
                mMapSpotCardTvTime.setText("推荐游玩" + ssEntity.getRecomTimeStr());
            }

            // The add button is shown only in selection mode, with its image reflecting the spot's
            // current selected flag.
            if (mFrom == 1) {
                if (ssEntity.isSelected()) {
                    mMapSpotCardIvAdd.setImageResource(R.drawable.ic_province_map_spot_selected);
                } else {
                    mMapSpotCardIvAdd.setImageResource(R.drawable.ic_province_map_spot_normal);
                }
                mMapSpotCardIvAdd.setVisibility(View.VISIBLE);
            } else {
                mMapSpotCardIvAdd.setVisibility(View.GONE);
            }
            mCurrentSpotModel = ssEntity;
            //显示spot卡片；
            mProvinceMapSpotCardCl.setVisibility(View.VISIBLE);
        }
        mLastMarker = marker;
    }

    /**
     * Turns a marker's index i in mMarkerList into a spot index as size − 1 − i, because markers
     * are added from the highest spot index down. For example, with 20 markers, index 0 maps to
     * spot 19 and index 19 to spot 0. Returns -1 for a null marker, an empty list or a marker not
     * found.
     */
    private int getMarkerPositionReverse(Marker marker) {
        if (mMarkerList == null || mMarkerList.size() == 0 || marker == null) {
            return -1;
        }
        for (int i = 0; i < mMarkerList.size(); i++) {
            if (marker.equals(mMarkerList.get(i))) {
                return mMarkerList.size() - 1 - i;
            }
        }
        return -1;
    }

    private void initSpotCard() {
        mProvinceMapSpotCardCl.setOnClickListener(this);
        mMapSpotCardIvAdd.setOnClickListener(this);
    }

    private void initNavBar() {
        mProvinceMapNavBar.setTitle(mTitle);
        mProvinceMapNavBar.setLeftImage(R.drawable.ic_back_black);
        mProvinceMapNavBar.setTvTitleColor(R.color.textColor48);
        mProvinceMapNavBar.setNaviBarColor(R.color.transparency);
        // Confirm appears only when spots can be chosen in province mode, which is also the only
        // case where onRightTextClick does anything.
        if (mFrom == 1 && mCurrentMode == PROVINCE_MODE) {//选择景点且处于省份选择模式时，显示确定按钮；
            mProvinceMapNavBar.setRightText("确认");
            mProvinceMapNavBar.setRightTextColor(R.color.colorPrimary);
        }
        mProvinceMapNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                //省份选择模式，重置点击过的景点；
                if (mCurrentMode == PROVINCE_MODE) {
                    // In province mode leaving by the back icon drops unsaved selections; region
                    // mode keeps them.
                    TempSelectSpotManager.getInstance().reset();
                }
                finish();
            }

            @Override
            public void onRightImageClick() {

            }

            @Override
            public void onRightTextClick() {
                //选择景点且为省份地图时，保存选择；
                if (mFrom == 1 && mCurrentMode == PROVINCE_MODE) {
                    // Commits the temporary selection before closing.
                    TempSelectSpotManager.getInstance().saveData();
                    finish();
                }
            }
        });
    }

    /**
     * 地区选择模式下不显示地区标签
     */
    private void initTlTab() {
        // Builds tabs from the manager's region list with a leading whole-province entry of id -1,
        // so tab position equals list index. The listener is attached after the tabs are added, so
        // the first tab, selected automatically when added, does not trigger a load. That initial
        // load comes from initData or initNet.
        if (mFrom == 1 && mCurrentMode == REGION_MODE) {
            mProvinceMapTl.setVisibility(View.GONE);
        } else {
            List<TempSelectSpotManager.RegionInfo> list = TempSelectSpotManager.getInstance().getRegionInfoList();
            list.add(0, new TempSelectSpotManager.RegionInfo(-1, mTitle + "全境"));
            for (TempSelectSpotManager.RegionInfo regionInfo : list) {
                mProvinceMapTl.addTab(mProvinceMapTl.newTab().setText(regionInfo.getRegionName()));
            }
            List<TempSelectSpotManager.RegionInfo> finalList = list;
            mProvinceMapTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    mRegionId = finalList.get(position).getRegionId();
                    // Without cached spots for this province the tab only records mRegionId, which
                    // the pending load uses later.
                    if (ProvinceMapCache.getInstance().isHasData(mProvinceId)) {
                        syncData(finalList.get(position).getRegionId());//罗列出地图需要展示的数据
                        initMarker();//初始化；
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            mProvinceMapTl.setVisibility(View.VISIBLE);
        }
        mProvinceMapSpotCardCl.setVisibility(View.GONE);
    }

    /**
     * Runs on every onResume, so coming back from another screen re-syncs the selected flags from
     * the cache and redraws the markers. Without cached spots it waits for the region request,
     * retries it if it failed, or requests spots once manager data exists.
     */
    private void initData() {
        if (ProvinceMapCache.getInstance().isHasData(mProvinceId)) {
            syncData(mRegionId);
            initMarker();
        } else {//从manager拿到数据之后才加载数据；
            if (RealSelectSpotManager.getInstance().getAllProvinceData() == null) {//没拿到数据，则等待
                // Clears the flag before retrying so a new failure can set it again.
                if (mRegionNetFailed) {
                    mRegionNetFailed = false;
                    initRegionNet();
                }
                return;
            }
            else//拿到数据了，则请求数据；
                initNet();
        }
    }

    private void initNet() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        // Requests up to 1000 spots from cursor 1 for all of the manager's region ids at once, for
        // the plan's start date.
        map.put("limit", "1000");
        map.put("cursor", "1");
        map.put("regionIds", TempSelectSpotManager.getInstance().getRegionIds());
        map.put("beginDate", PlanConfig.getInstance().getStartDate());
        MyNetwork.getInstance().getSpotListByRegion(map, new ResponseCallBack<BaseResponse<SpotModelByRegion>>() {
            @Override
            public void onSucceed(Response<BaseResponse<SpotModelByRegion>> response) {
                // All three steps must run in this order: caching per region, then filtering for
                // mRegionId, then drawing.
                convertNetData(response.body().getData());
                syncData(mRegionId);//罗列出地图需要展示的数据
                initMarker();//初始化；
                // The loading indicator is hidden on success, on failure and on network error
                // alike.
                hideLoading();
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
     * Redraws markers from mCurrentSpotList and fits the camera to them. At most 20 spots are
     * drawn: indices 0–4 as large named markers and 5–19 as small icons. For example, 7 spots give
     * endCount 6, five large and two small markers; 30 spots give endCount 19. mTopSpotList is
     * filled in the same descending order and then reversed, so it ends in ascending spot order,
     * which getMarkerPositionReverse expects.
     */
    private void initMarker() {
        // Reset so the camera settle caused by moveCamera below only sets the flag back, without
        // rebuilding.
        isUpdateMarker = false;
        if (mMarkerList != null && mMarkerList.size() != 0) {
            clearMarker();
            mMarkerList = new ArrayList<>();
        }
        mTopSpotList.clear();
        LatLng latLng;
        LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
        //增加marker：有5个大点；15个小点；
        int endCount;
        if (mCurrentSpotList.size() > 20) {
            endCount = 19;
        } else {
            endCount = mCurrentSpotList.size() - 1;
        }
        for (int i = endCount; i >= 0; i--) {
            SpotModelByRegion.RegionDetailBean.SsListBean ssEntity = mCurrentSpotList.get(i);
            latLng = new LatLng(ssEntity.getLatitude(), ssEntity.getLongitude());
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng);
            // Bounds include only the drawn spots, so the camera frames these markers rather than
            // the whole region.
            latLngBounds.include(latLng);
            if (i < 5) {
                MyMarkerNormal markerLayout = new MyMarkerNormal(this);
                markerLayout.setText(ssEntity.getName().length() > 6 ? ssEntity.getName().substring(0, 6) + "..." : ssEntity.getName());
                if (mFrom == 1) {
                    markerLayout.setIcon(IconUtils.getIconByIconCode(ssEntity.getIconCode(), ssEntity.isSelected()));
                } else {
                    markerLayout.setIcon(IconUtils.getIconByIconCode(ssEntity.getIconCode()));
                }
                markerOption.icon(BitmapDescriptorFactory.fromView(markerLayout));
                Marker marker = mAMap.addMarker(markerOption);
                float anchorU = markerLayout.getMarkerIvIcon().getWidth() / 2f / markerLayout.getWidth();
                float anchorV = markerLayout.getMarkerIvIcon().getHeight() / 2f / markerLayout.getHeight();
                marker.setAnchor(anchorU, anchorV);
                mMarkerList.add(marker);
            } else {
                MyMarkerSmall markerSmall = new MyMarkerSmall(this);
                if (mFrom == 1) {
                    markerSmall.setIcon(IconUtils.getSmallIconByIconCode(ssEntity.getIconCode(), ssEntity.isSelected()));
                } else {
                    markerSmall.setIcon(IconUtils.getSmallIconByIconCode(ssEntity.getIconCode()));
                }
                markerOption.icon(BitmapDescriptorFactory.fromView(markerSmall));
                Marker marker1 = mAMap.addMarker(markerOption);
                marker1.setAnchor(0.5f, 0.5f);
                mMarkerList.add(marker1);
            }
            mTopSpotList.add(ssEntity);
        }
        //反转顺序；
        Collections.reverse(mTopSpotList);
        // Fits the markers' bounds with pixel padding values of 100, 200, 100 and 100.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds.build(), 100, 200, 100, 100));
        mProvinceMapSpotCardCl.setVisibility(View.GONE);
    }

    /**
     * Rebuilds markers from the spots of mCurrentSpotList that lie inside the visible bounds,
     * keeping their list order. Like initMarker, it draws at most 20 markers, 5 large and up to 15
     * small. It keeps the existing markers when the filtered list equals mTopSpotList element by
     * element, so a small pan that reveals no new spot leaves the markers and the open card as
     * they are.
     */
    private void updateMarker() {
        if (mCurrentSpotList == null) {
            return;
        }
        List<SpotModelByRegion.RegionDetailBean.SsListBean> list = new ArrayList<SpotModelByRegion.RegionDetailBean.SsListBean>();
        for (SpotModelByRegion.RegionDetailBean.SsListBean spotModel : mCurrentSpotList) {
            LatLng latLng = new LatLng(spotModel.getLatitude(), spotModel.getLongitude());
            if (mLatLngBounds.contains(latLng)) {
                list.add(spotModel);
            }
        }
        if (mTopSpotList != null && mTopSpotList.equals(list)) {//塞选出的数据相同，则不更新marker；
            return;
        }
        // mTopSpotList may hold more than 20 spots here; only indices up to endCount have markers,
        // so marker lookups stay within range.
        mTopSpotList = list;
        LatLng latLng;
        //增加marker：有5个大点；15个小点；
        //先清除之前的数据；
        if (mMarkerList != null && mMarkerList.size() != 0) {
            clearMarker();
            mMarkerList = new ArrayList<>();
        }
        int endCount;
        if (mTopSpotList.size() > 20) {
            endCount = 19;
        } else {
            endCount = mTopSpotList.size() - 1;
        }
        // Same descending order as initMarker, so marker index i pairs with spot endCount − i,
        // which is what getMarkerPositionReverse computes.
        for (int i = endCount; i >= 0; i--) {
            SpotModelByRegion.RegionDetailBean.SsListBean ssEntity = mTopSpotList.get(i);
            latLng = new LatLng(ssEntity.getLatitude(), ssEntity.getLongitude());
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng);
            if (i < 5) {
                MyMarkerNormal markerLayout = new MyMarkerNormal(this);
                markerLayout.setText(ssEntity.getName().length() > 6 ? ssEntity.getName().substring(0, 6) + "..." : ssEntity.getName());
                if (mFrom == 1) {
                    markerLayout.setIcon(IconUtils.getIconByIconCode(ssEntity.getIconCode(), ssEntity.isSelected()));
                } else {
                    markerLayout.setIcon(IconUtils.getIconByIconCode(ssEntity.getIconCode()));
                }
                markerOption.icon(BitmapDescriptorFactory.fromView(markerLayout));
                Marker marker = mAMap.addMarker(markerOption);
                float anchorU = markerLayout.getMarkerIvIcon().getWidth() / 2f / markerLayout.getWidth();
                float anchorV = markerLayout.getMarkerIvIcon().getHeight() / 2f / markerLayout.getHeight();
                marker.setAnchor(anchorU, anchorV);
                mMarkerList.add(marker);
            } else {
                MyMarkerSmall markerSmall = new MyMarkerSmall(this);
                if (mFrom == 1) {
                    markerSmall.setIcon(IconUtils.getSmallIconByIconCode(ssEntity.getIconCode(), ssEntity.isSelected()));
                } else {
                    markerSmall.setIcon(IconUtils.getSmallIconByIconCode(ssEntity.getIconCode()));
                }
                markerOption.icon(BitmapDescriptorFactory.fromView(markerSmall));
                Marker marker1 = mAMap.addMarker(markerOption);
                marker1.setAnchor(0.5f, 0.5f);
                mMarkerList.add(marker1);
            }
        }
        mProvinceMapSpotCardCl.setVisibility(View.GONE);
    }

    /**
     * 根据regionId从列表中罗列出要展示的模型集合；
     *
     * @param regionId 需要展示的regionId
     */
    private void syncData(int regionId) {
        Log.i(TAG, "syncData: regionId  :" + regionId);
        //如果是点击推荐，直接展示缓存数据；
        if (mFrom == 0) {
            mCurrentSpotList = ProvinceMapCache.getInstance().getSpotListByRegion(regionId);
        } else {
            List<SpotModelByRegion.RegionDetailBean.SsListBean> spotList = ProvinceMapCache.getInstance().getSpotListByRegion(regionId);
            List<SelectedSpotModel> selectedSpotModels;
            // Region -1 compares against all selected spots; any other region only against that
            // region's selections.
            if (regionId == -1)
                selectedSpotModels = TempSelectSpotManager.getInstance().getAllSelectedSpotList();
            else
                selectedSpotModels = TempSelectSpotManager.getInstance().getSelectedSpotListByRegionId(regionId);
            // Every flag is cleared first so that spots deselected elsewhere lose their mark. Then
            // a spot is flagged when any selected spot has the same id.
            for (SpotModelByRegion.RegionDetailBean.SsListBean bean : spotList) {
                bean.setSelected(false);
            }

            for (SpotModelByRegion.RegionDetailBean.SsListBean bean : spotList) {
                for (SelectedSpotModel model : selectedSpotModels) {
                    if (bean.getId() == model.getId())
                        bean.setSelected(true);
                }
            }
            mCurrentSpotList = spotList;
        }
        mRegionId = regionId;
    }

    /**
     * 将网络数据按业务需求转换
     *
     * @param data 全境的景点数据
     */
    private void convertNetData(SpotModelByRegion data) {
        // The whole-province list is the spot list of the first region detail in the response. It
        // is cached under key -1 and then split by each spot's regionId.
        List<SpotModelByRegion.RegionDetailBean.SsListBean> totalSpotList = data.getRegionDetail().get(0).getSsList();
        ProvinceMapCache.getInstance().addSpotListByRegion(-1, totalSpotList);//存储全境的数据
        // Region ids come as a comma-separated string, e.g. "12,15" yields cached lists for
        // regions 12 and 15; a piece that is not an integer makes Integer.valueOf throw
        // NumberFormatException.
        String[] regionIds = TempSelectSpotManager.getInstance().getRegionIds().split(",");
        for (int i = 0; i < regionIds.length; i++) {
            int regionId = Integer.valueOf(regionIds[i]);
            List<SpotModelByRegion.RegionDetailBean.SsListBean> list = new ArrayList<>();
            for (SpotModelByRegion.RegionDetailBean.SsListBean ssListBean : totalSpotList) {
                if (ssListBean.getRegionId() == regionId) {
                    list.add(ssListBean);
                }
            }
            ProvinceMapCache.getInstance().addSpotListByRegion(regionId, list);
        }
        // Records which province the cached lists belong to.
        ProvinceMapCache.getInstance().setCurrentProvinceId(mProvinceId);
    }

    /**
     * 清除marker
     */
    private void clearMarker() {
        if (mMarkerList != null) {
            for (Marker marker : mMarkerList) {
                marker.remove();
            }
            mLastMarker = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData runs before the map view resumes, so markers are rebuilt from the current cache
        // or data is requested each time the screen returns.
        initData();
        if (mProvinceMapMapView != null) {
            mProvinceMapMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mProvinceMapMapView != null) {
            mProvinceMapMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mProvinceMapMapView != null) {
            mProvinceMapMapView.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mProvinceMapMapView != null) {
            mProvinceMapMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onBackPressed() {
        // Same discard rule as the back icon: in province mode unconfirmed selections are reset.
        if (mCurrentMode == PROVINCE_MODE) {
            TempSelectSpotManager.getInstance().reset();
        }
        super.onBackPressed();
    }

    /**
     * @param provinceId   用于校验缓存数据
     * @param regionId     用于选择跳转
     * @param from         1：可在地图上添加或移除景点；
     */
    public static Intent getIntent(Context context, int provinceId, int regionId, int from, int currentMode, String title) {
        Intent intent = new Intent(context, ProvinceMapActivity.class);
        intent.putExtra("provinceId", provinceId);
        intent.putExtra("regionId", regionId);
        intent.putExtra("from", from);
        intent.putExtra("currentMode", currentMode);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Toggles the card spot's selected flag, updates the add icon, redraws mLastMarker
            // (the marker behind the card) in the selected-style layout with the icon for the new
            // state, and mirrors the change in TempSelectSpotManager. The flag is flipped before
            // the icon is built so the icon shows the new state.
            case R.id.mapSpotCardIvAdd:
                if (mCurrentSpotModel != null) {
                    if (mCurrentSpotModel.isSelected()) {
                        mCurrentSpotModel.setSelected(false);
                        mMapSpotCardIvAdd.setImageResource(R.drawable.ic_province_map_spot_normal);
                        //修改marker图标样式为未选择；
                        MyMarkerSelected myMarkerSelected = new MyMarkerSelected(this);
                        myMarkerSelected.setText(mCurrentSpotModel.getName().length() > 6 ? mCurrentSpotModel.getName().substring(0, 6) + "..." : mCurrentSpotModel.getName());
                        if (mFrom == 1) {
                            myMarkerSelected.setIcon(IconUtils.getIconByIconCode(mCurrentSpotModel.getIconCode(), mCurrentSpotModel.isSelected()));
                        } else {
                            myMarkerSelected.setIcon(IconUtils.getIconByIconCode(mCurrentSpotModel.getIconCode()));
                        }
                        mLastMarker.setIcon(BitmapDescriptorFactory.fromView(myMarkerSelected));
                        float anchorU = myMarkerSelected.getMarkerIvIcon().getWidth() / 2f / myMarkerSelected.getWidth();
                        float anchorV = myMarkerSelected.getMarkerIvIcon().getHeight() / 2f / myMarkerSelected.getHeight();
                        mLastMarker.setAnchor(anchorU, anchorV);
                        // Builds the manager's entry from the spot's id, name, region, image and
                        // recommended time to remove it from the temporary selection.
                        SelectedSpotModel model = new SelectedSpotModel(mCurrentSpotModel.getId(), mCurrentSpotModel.getName(), mCurrentSpotModel.getRegionId(), mCurrentSpotModel.getSupplement_img(),
                                mCurrentSpotModel.getRecomTimeStr(), mCurrentSpotModel.getRecomTime());
                        TempSelectSpotManager.getInstance().removeSingleSelect(model);
                    } else {
                        mCurrentSpotModel.setSelected(true);
                        mMapSpotCardIvAdd.setImageResource(R.drawable.ic_province_map_spot_selected);
                        //修改marker图标样式为选择；
                        MyMarkerSelected myMarkerSelected = new MyMarkerSelected(this);
                        myMarkerSelected.setText(mCurrentSpotModel.getName().length() > 6 ? mCurrentSpotModel.getName().substring(0, 6) + "..." : mCurrentSpotModel.getName());
                        if (mFrom == 1) {
                            myMarkerSelected.setIcon(IconUtils.getIconByIconCode(mCurrentSpotModel.getIconCode(), mCurrentSpotModel.isSelected()));
                        } else {
                            myMarkerSelected.setIcon(IconUtils.getIconByIconCode(mCurrentSpotModel.getIconCode()));
                        }
                        mLastMarker.setIcon(BitmapDescriptorFactory.fromView(myMarkerSelected));
                        float anchorU = myMarkerSelected.getMarkerIvIcon().getWidth() / 2f / myMarkerSelected.getWidth();
                        float anchorV = myMarkerSelected.getMarkerIvIcon().getHeight() / 2f / myMarkerSelected.getHeight();
                        mLastMarker.setAnchor(anchorU, anchorV);
                        SelectedSpotModel model = new SelectedSpotModel(mCurrentSpotModel.getId(), mCurrentSpotModel.getName(), mCurrentSpotModel.getRegionId(), mCurrentSpotModel.getSupplement_img(),
                                mCurrentSpotModel.getRecomTimeStr(), mCurrentSpotModel.getRecomTime());
                        // Adds the same fields as a new entry; nothing is saved until confirm
                        // calls saveData.
                        TempSelectSpotManager.getInstance().addSingleSelect(model);
                    }
                }
                break;
            case R.id.provinceMapSpotCardCl:
                if (mCurrentSpotModel != null) {
                    // Opens the spot detail with the spot id, the plan start date and the same
                    // from value, so it can work in the same mode.
                    startActivity(ScenicSpotDetailActivity.getIntent(this, mCurrentSpotModel.getId(), PlanConfig.getInstance().getStartDate(), mFrom));
                }
                break;
        }
    }
}
