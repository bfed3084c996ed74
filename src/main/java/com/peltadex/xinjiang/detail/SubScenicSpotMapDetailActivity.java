/*
 * Shows one point on an AMap map. The launching intent supplies "lat" and "lon"; a marker is
 * placed there and the camera is centred on it at zoom 13. The MapView is bound by ButterKnife and
 * then created with the saved state before the map is fetched. After that, the activity forwards
 * its resume, pause, destroy and save-state callbacks to the MapView. The nav bar's back image
 * closes the screen.
 */
package com.peltadex.xinjiang.detail;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class SubScenicSpotMapDetailActivity extends BaseFragmentActivity {

    @BindView(R.id.subScenicSpotMapDetailMapView)
    MapView mSubScenicSpotMapDetailMapView;
    @BindView(R.id.subScenicSpotMapDetailNavBar)
    RDNaviBar mSubScenicSpotMapDetailNavBar;

    private double lat, lon;

    private AMap mAMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_scenic_spot_map_detail);
        ButterKnife.bind(this);
        // MapView.onCreate must run before getMap and before any markers are added, and it gets
        // the saved bundle so the map can restore its own state.
        mSubScenicSpotMapDetailMapView.onCreate(savedInstanceState);
        mAMap = mSubScenicSpotMapDetailMapView.getMap();
        initParams();
        initUi();
    }

    private void initParams() {
        // A missing extra defaults to -1, so any negative latitude or longitude is treated as
        // absent and closes the activity.
        lat = getIntent().getDoubleExtra("lat", -1);
        lon = getIntent().getDoubleExtra("lon", -1);
        if (lat < 0 || lon < 0) {
            // finish() does not return from onCreate, so initUi still runs after it and places the
            // marker and camera before the activity closes.
            this.finish();
        }
    }

    private void initUi() {
        mSubScenicSpotMapDetailNavBar.setLeftImage(R.drawable.ic_back_black);
        mSubScenicSpotMapDetailNavBar.setNaviBarColor(R.color.transparency);
        // Only the left image does anything; the right image and right text callbacks are empty.
        mSubScenicSpotMapDetailNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                SubScenicSpotMapDetailActivity.this.finish();
            }

            @Override
            public void onRightImageClick() {

            }

            @Override
            public void onRightTextClick() {

            }
        });

        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latLng = new LatLng(lat, lon);
        markerOptions.position(latLng);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot_clicked);
        markerOptions.icon(descriptor);
        mAMap.addMarker(markerOptions);
        // The camera jumps without animation to zoom 13, centred on the same LatLng as the marker.
        mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, 13)));

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The map view must follow the activity's lifecycle; each forwarded call comes after the
        // matching super call.
        mSubScenicSpotMapDetailMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSubScenicSpotMapDetailMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSubScenicSpotMapDetailMapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This lets the MapView write its own state into the bundle that onCreate later passes
        // back to it.
        mSubScenicSpotMapDetailMapView.onSaveInstanceState(outState);
    }
}
