/*
 * Shows one scenic spot as a single labelled marker on an AMap map, with a back button in the
 * navigation bar that closes the screen. Callers build the launch intent with the static
 * getIntent, and onCreate reads its four extras back in initParams before initUI and initMap use
 * them. The MapView is passed the activity's create, resume, pause, save-state and destroy
 * callbacks so the map follows the screen's lifecycle.
 */
package com.peltadex.xinjiang.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.utils.IconUtils;
import com.peltadex.xinjiang.widgets.MyMarkerNormal;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class ScenicSpotMapDetailActivity extends BaseFragmentActivity {

    private static final String TAG = "ScenicSpotMapDetailActivity";

    private AMap mAMap;

    private String mSpotName;
    private String mIconCode;
    private double mLatitude;
    private double mLongitude;

    @BindView(R.id.spotMapDetailNavBar)
    RDNaviBar mSpotMapDetailNavBar;
    @BindView(R.id.spotMapDetailMapView)
    MapView mSpotMapDetailMapView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_map_detail);
        ButterKnife.bind(this);
        // The map view needs the saved state before getMap is called, and it can only be reached
        // after ButterKnife.bind has filled the field.
        mSpotMapDetailMapView.onCreate(savedInstanceState);
        mAMap = mSpotMapDetailMapView.getMap();
        // initParams must run first, because initUI and initMap read the name, icon code and
        // coordinates it stores.
        initParams();
        initUI();
        initMap();
    }

    private void initParams() {
        // Callers must supply a name: initMap calls length on it with no null check.
        mSpotName = getIntent().getStringExtra("name");
        mIconCode = getIntent().getStringExtra("iconCode");
        // Missing coordinates default to 0, which would place the marker at latitude 0, longitude
        // 0.
        mLatitude = getIntent().getDoubleExtra("latitude", 0);
        mLongitude = getIntent().getDoubleExtra("longitude", 0);
    }

    private void initUI() {
        mSpotMapDetailNavBar.setTitle(mSpotName);
        mSpotMapDetailNavBar.setTvTitleColor(R.color.textColor3);
        mSpotMapDetailNavBar.setNaviBarColor(R.color.white);
        mSpotMapDetailNavBar.setLeftImage(R.drawable.ic_back_black);
        // Only the left image acts; the right image and right text clicks do nothing.
        mSpotMapDetailNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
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
    }

    private void initMap() {
        LatLng latLng = new LatLng(mLatitude, mLongitude);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        MyMarkerNormal myMarkerNormal = new MyMarkerNormal(this);
        // Labels are capped at six characters plus an ellipsis, so an eight-character name shows
        // its first six characters followed by "...", while a six-character name is shown
        // unchanged.
        String text = mSpotName.length() > 6 ? mSpotName.substring(0, 6) + "..." : mSpotName;
        myMarkerNormal.setText(text);
        int icon = IconUtils.getIconByIconCode(mIconCode);
        myMarkerNormal.setIcon(icon);
        // The custom marker view is rendered to a bitmap here, so later changes to myMarkerNormal
        // do not affect the marker on the map.
        markerOption.icon(BitmapDescriptorFactory.fromView(myMarkerNormal));
        Marker marker = mAMap.addMarker(markerOption);
        // Anchors are fractions of the whole marker bitmap, so this puts the anchor at the icon's
        // centre; an icon 40 wide in a view 120 wide gives 20 / 120, about 0.17.
        float anchorX = myMarkerNormal.getMarkerIvIcon().getWidth() / 2.0f / myMarkerNormal.getWidth();
        float anchorY = myMarkerNormal.getMarkerIvIcon().getHeight() / 2.0f / myMarkerNormal.getHeight();
        marker.setAnchor(anchorX, anchorY);
        // Centres the camera on the spot without changing the zoom level.
        mAMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }


    @Override
    protected void onResume() {
        super.onResume();
        mSpotMapDetailMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSpotMapDetailMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mSpotMapDetailMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSpotMapDetailMapView.onDestroy();
    }


    /**
     * The extra keys here must match the ones initParams reads.
     */
    public static Intent getIntent(Context context, String name, String iconCode, double latitude, double longitude) {
        Intent intent = new Intent(context, ScenicSpotMapDetailActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("iconCode", iconCode);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        return intent;
    }

}
