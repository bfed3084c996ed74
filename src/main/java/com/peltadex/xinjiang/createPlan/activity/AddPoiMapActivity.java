/*
 * Shows the POI list cached in ExploreDataManager under the "type" extra, with one map marker and
 * one ViewPager card per POI. mDataList and mMarkerList share indexes. A page change calls
 * selectMarker, which restores the previous marker's plain icon, highlights the new one and
 * centres the camera. A marker tap only moves the pager, which leads back to that same path. The
 * card callbacks set each POI's flag and add it to or remove it from SelectFavManager, and a card
 * tap opens a detail screen chosen by type. The activity forwards its lifecycle calls to the
 * MapView.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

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
import com.peltadex.xinjiang.createPlan.adapter.PlanPoiMapAdapter;
import com.peltadex.xinjiang.createPlan.manager.ExploreDataManager;
import com.peltadex.xinjiang.createPlan.manager.SelectFavManager;
import com.peltadex.xinjiang.createPlan.model.PoiModel;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;
import com.peltadex.xinjiang.detail.CateDetailActivity;
import com.peltadex.xinjiang.detail.ExperienceDetailActivity;
import com.peltadex.xinjiang.detail.RecreationDetailActivity;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.detail.ShoppingDetailActivity;
import com.peltadex.xinjiang.explore.adapter.MapOnSelectListener;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图添加兴趣点：the POIs of the type chosen in AddFavPointActivity ("type" extra) as markers on
 * an AMap map and as swipeable cards; the shown card and the highlighted marker follow each
 * other. Adding or removing a card changes SelectFavManager.
 */
public class AddPoiMapActivity extends BaseFragmentActivity {
    @BindView(R.id.addPoiMapNavBar)
    RDNaviBar mAddPoiMapNavBar;
    @BindView(R.id.addPoiMapMapView)
    MapView mAddPoiMapMapView;
    @BindView(R.id.addPoiMapVp)
    ViewPager mAddPoiMapVp;

    /**
     * Taken from the MapView only after the MapView has received onCreate.
     */
    private AMap mAMap;
    private String mType;
    private List<PoiModel.ResultEntity.PoiListEntity> mDataList = new ArrayList<>();
    /**
     * Marker i belongs to card i.
     */
    private List<Marker> mMarkerList = new ArrayList<>();
    /**
     * The marker that currently has the clicked icon; null until the first selectMarker.
     */
    private Marker mLastMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_poi_map);
        ButterKnife.bind(this);
        // The MapView receives onCreate with the saved state before its map is used, as the
        // MapView lifecycle requires.
        mAddPoiMapMapView.onCreate(savedInstanceState);
        mAMap = mAddPoiMapMapView.getMap();
        // Compared against "ss", "tiyan", "meishi", "gouwu" and "yule" for marker icons and detail
        // screens.
        mType = getIntent().getStringExtra("type");
        // initUI attaches the pager and marker listeners before initData fills the pager and adds
        // markers.
        initUI();
        initData();
    }

    private void initUI() {
        mAddPoiMapNavBar.setTitle("地图选点");
        mAddPoiMapNavBar.setLeftImage(R.drawable.ic_back_black);
        mAddPoiMapNavBar.setTvTitleColor(R.color.black);
        mAddPoiMapNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {

            }

            @Override
            public void onRightImageClick() {

            }
        });
        mAddPoiMapVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectMarker(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The marker is highlighted by onPageSelected.
                mAddPoiMapVp.setCurrentItem(mMarkerList.indexOf(marker), false);
                return false;
            }
        });
    }

    /**
     * Shows the list AddFavPointListFragment loaded and cached for this type.
     */
    private void initData() {
        PoiModel model = ExploreDataManager.getInstance().getmPoiDataMap().get(mType);
        // With no cached data for this type, the screen keeps an empty pager and no markers.
        if (model == null || model.getResult() == null) {
            return;
        }
        mDataList = model.getResult().getPoiList();
        // The cards show each POI's own flag, so it is set from the current selection first.
        for (PoiModel.ResultEntity.PoiListEntity entity : mDataList) {
            // Each POI's flag is looked up in SelectFavManager by its poi id.
            entity.setSelected(SelectFavManager.getInstance().isSelected(entity.getPoi_id()));
        }
        PlanPoiMapAdapter adapter = new PlanPoiMapAdapter(this, mDataList);
        adapter.setOnSelectListener(mSelectListener);
        mAddPoiMapVp.setAdapter(adapter);

        for (PoiModel.ResultEntity.PoiListEntity entity : mDataList) {
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(entity.getLatitude(), entity.getLongitude()));
            options.icon(getMarkerDescriptor(false));
            // Added in mDataList order, so marker i belongs to card i.
            mMarkerList.add(mAMap.addMarker(options));
        }
        // Page 0 is shown without a page change, so its marker is highlighted here.
        if (!mMarkerList.isEmpty()) {
            // Guarded because selectMarker reads mMarkerList by index, and an empty list has no
            // entry 0.
            selectMarker(0);
        }
    }

    /**
     * position must be a valid index in mMarkerList.
     */
    private void selectMarker(int position) {
        if (mLastMarker != null) {
            // The old marker is reset before the new one is set, so picking the same marker again
            // still leaves it highlighted.
            mLastMarker.setIcon(getMarkerDescriptor(false));
        }
        Marker marker = mMarkerList.get(position);
        marker.setIcon(getMarkerDescriptor(true));
        marker.setToTop();
        mLastMarker = marker;
        // changeLatLng moves the centre to the marker and keeps the current zoom.
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
    }

    /**
     * The marker icons of the POI type; other types get the entertainment ones.
     */
    private BitmapDescriptor getMarkerDescriptor(boolean isClicked) {
        // Each call builds a new descriptor from the drawable; "yule" and any other type fall
        // through to the entertainment icons.
        if ("ss".equals(mType)) {
            return BitmapDescriptorFactory.fromResource(isClicked ? R.drawable.ic_marker_spot_clicked : R.drawable.ic_marker_spot);
        } else if ("tiyan".equals(mType)) {
            return BitmapDescriptorFactory.fromResource(isClicked ? R.drawable.ic_marker_exp_clicked : R.drawable.ic_marker_exp);
        } else if ("meishi".equals(mType)) {
            return BitmapDescriptorFactory.fromResource(isClicked ? R.drawable.ic_marker_food_clicked : R.drawable.ic_marker_food);
        } else if ("gouwu".equals(mType)) {
            return BitmapDescriptorFactory.fromResource(isClicked ? R.drawable.ic_marker_shopping_clicked : R.drawable.ic_marker_shopping);
        }
        return BitmapDescriptorFactory.fromResource(isClicked ? R.drawable.ic_marker_ent_clicked : R.drawable.ic_marker_ent);
    }

    private MapOnSelectListener mSelectListener = new MapOnSelectListener() {
        @Override
        public void onSelected(int position) {
            // The flag is set on the POI as well as in the manager, so the card reflects the new
            // state.
            mDataList.get(position).setSelected(true);
            SelectFavManager.getInstance().addSingleSelect(geneSelectModelFromPoi(mDataList.get(position)));
        }

        @Override
        public void onUnselected(int position) {
            mDataList.get(position).setSelected(false);
            // Removal passes a new model built from the same POI, with the same fields as the one
            // added in onSelected.
            SelectFavManager.getInstance().removeSingleSelect(geneSelectModelFromPoi(mDataList.get(position)));
        }

        @Override
        public void onClicked(int position) {
            // The detail screen by type, as in the point list.
            Intent it = new Intent();
            // The detail screen is chosen from the same type strings used for the marker icons.
            if (mType.equals("tiyan")) {
                it.setClass(AddPoiMapActivity.this, ExperienceDetailActivity.class);
            } else if (mType.equals("gouwu")) {
                it.setClass(AddPoiMapActivity.this, ShoppingDetailActivity.class);
            } else if (mType.equals("meishi")) {
                it.setClass(AddPoiMapActivity.this, CateDetailActivity.class);
            } else if (mType.equals("yule")) {
                it.setClass(AddPoiMapActivity.this, RecreationDetailActivity.class);
            } else if (mType.equals("ss")) {
                it.setClass(AddPoiMapActivity.this, ScenicSpotDetailActivity.class);
            }
            // The poi id and the card position go to the detail screen with the other extras.
            it.putExtra("id", mDataList.get(position).getPoi_id());
            it.putExtra("position", position);
            it.putExtra("from", 2);
            startActivity(it);
        }
    };

    /**
     * The same selection shape as AddFavPointListFragment: tag goes to tags, importantStr to
     * seasontag.
     */
    private SelectedFavModel geneSelectModelFromPoi(PoiModel.ResultEntity.PoiListEntity poiEntity) {
        // Copies the POI fields the selection needs; poi_type goes into type.
        SelectedFavModel result = new SelectedFavModel();
        result.setId(poiEntity.getPoi_id());
        result.setRecomm_time_str(poiEntity.getRecom_time_str());
        result.setTags(poiEntity.getTag());
        result.setType(poiEntity.getPoi_type());
        result.setName(poiEntity.getPoi_name());
        result.setSeasontag(poiEntity.getImportantStr());
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each activity lifecycle call from here on is forwarded to the MapView so the map
        // resumes, pauses, saves state and releases with the screen.
        mAddPoiMapMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAddPoiMapMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mAddPoiMapMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAddPoiMapMapView.onDestroy();
    }
}
