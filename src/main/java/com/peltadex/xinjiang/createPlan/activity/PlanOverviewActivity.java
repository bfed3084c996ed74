/*
 * Shows one travel plan as a summary screen: title, date range, counts, preference tags, a day
 * list and a map of stops joined by a line. The plan comes either ready-made inside the launch
 * Intent's bundle or is fetched by id over the network; both paths end in initData, which fills
 * the views and then draws markers before the polyline that is built from those markers. Which
 * footer bar shows, and whether back works, depends on that same choice of source. The embedded
 * map view must receive the activity's lifecycle calls.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.createPlan.adapter.PlanOverviewRvAdapter;
import com.peltadex.xinjiang.createPlan.manager.PlanIdManager;
import com.peltadex.xinjiang.createPlan.manager.PlanLoadManager;
import com.peltadex.xinjiang.createPlan.manager.PreferManager;
import com.peltadex.xinjiang.createPlan.model.PlanDetailModel;
import com.peltadex.xinjiang.createPlan.model.PreferModel;
import com.peltadex.xinjiang.main.MainActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.utils.IconUtils;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.BottomSheet;
import com.peltadex.xinjiang.widgets.FullLinearLayoutManager;
import com.peltadex.xinjiang.widgets.MyMarkerPlanMapModeWholePlan;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.ShareNavBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class PlanOverviewActivity extends BaseFragmentActivity implements View.OnClickListener {
    private static final String TAG = "PlanOverviewActivity";
    /**
     * Plan id from the Intent, -1 when absent; replaced by the model's own id when the plan
     * arrives in the bundle.
     */
    private int mId;
    /**
     * Sent to the server as-is and used to decide whether the plan owner's name and photo appear
     * in the nav bar (only when 1).
     */
    private int mChoice;
    @BindView(R.id.planOverviewNavBar)
    ShareNavBar mPlanOverviewNavBar;

    @BindView(R.id.planOverviewTvPlanTitle)
    TextView mPlanOverviewTvPlanTitle;
    @BindView(R.id.planOverviewTvPlanTime)
    TextView mPlanOverviewTvPlanTime;
    @BindView(R.id.planOverviewTvPlanInfo)
    TextView mPlanOverviewTvPlanInfo;
    @BindView(R.id.planOverviewTvPrefer1)
    TextView mPlanOverviewTvPrefer1;
    @BindView(R.id.planOverviewTvPrefer2)
    TextView mPlanOverviewTvPrefer2;
    @BindView(R.id.planOverviewTvPrefer3)
    TextView mPlanOverviewTvPrefer3;
    @BindView(R.id.planOverviewRv)
    RecyclerView mPlanOverviewRv;

    @BindView(R.id.planOverviewFooterCreatedTvBooking)
    TextView mPlanOverviewFooterCreatedTvBooking;
    @BindView(R.id.planOverviewFooterCreatedTvAdjust)
    TextView mPlanOverviewFooterCreatedTvAdjust;
    @BindView(R.id.planOverviewFooterCreatedTvDone)
    TextView mPlanOverviewFooterCreatedTvDone;

    @BindView(R.id.planOverviewFooterMineTvBooking)
    TextView mPlanOverviewFooterMineTvBooking;
    @BindView(R.id.planOverviewFooterMineTvAdjust)
    TextView mPlanOverviewFooterMineTvAdjust;

    @BindView(R.id.planOverviewFooterOtherTvDone)
    TextView mPlanOverviewFooterOtherTvDone;

    @BindView(R.id.planOverviewFooterCreatedCl)
    ConstraintLayout mPlanOverviewFooterCreatedCl;
    @BindView(R.id.planOverviewFooterMineCl)
    ConstraintLayout mPlanOverviewFooterMineCl;
    @BindView(R.id.planOverviewFooterOtherCl)
    ConstraintLayout mPlanOverviewFooterOtherCl;

    @BindView(R.id.planOverviewScrollView)
    ScrollView mPlanOverviewScrollView;

    @BindView(R.id.planOverviewPlanTitle)
    TextView mPlanOverviewPlanTitle;
    @BindView(R.id.planOverviewPlanIcon)
    View mPlanOverviewPlanIcon;
    @BindView(R.id.planOverviewMapTitle)
    TextView mPlanOverviewMapTitle;
    @BindView(R.id.planOverviewMapIcon)
    View mPlanOverviewMapIcon;
    @BindView(R.id.planOverviewPlanDetailTv)
    TextView mPlanOverviewPlanDetailTv;
    @BindView(R.id.planOverviewPlanDetailIv)
    ImageView mPlanOverviewPlanDetailIv;

    private Bundle mBundle;
    private PlanDetailModel mModel;
    private BottomSheet mBottomSheet;
    private PlanOverviewRvAdapter mAdapter;

    @BindView(R.id.planOverviewMapView)
    TextureMapView mMap;
    private AMap mAMap;
    private List<PlanDetailModel.PlanBean.TripBriefListBean> mWholeDaysList;
    /**
     * Markers actually placed on the map, in trip order; initWholePolyline reads their positions,
     * so stops skipped for having no coordinates also drop out of the line.
     */
    private List<Marker> mWholePlanMarkerList = new ArrayList<>();
    /**
     * 1 when the Intent carried a "data" bundle, else 0; onBackPressed ignores back while it is 1.
     */
    private int mFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife must bind before the map view is touched, and the map must get onCreate
        // before getMap is called; initParams runs before initUi because initUi reads mBundle and
        // mChoice.
        setContentView(R.layout.activity_plan_overview);
        ButterKnife.bind(this);
        mMap.onCreate(savedInstanceState);
        mAMap = mMap.getMap();
        initParams();
        initUi();
    }

    private void initParams() {
        mId = getIntent().getIntExtra("planId", -1);
        mChoice = getIntent().getIntExtra("choice", 0);
        // A non-null bundle is enough to set mFrom to 1, while initUi also needs a "data" entry
        // inside it to skip the network.
        mBundle = getIntent().getBundleExtra("data");
        if (mBundle == null) {
            mFrom = 0;
        } else {
            mFrom = 1;
        }
    }

    private void initUi() {
        mPlanOverviewNavBar.setCollectVisibility(View.GONE);
        mPlanOverviewNavBar.setShareVisibility(View.GONE);
        mPlanOverviewNavBar.setImageBlack();
        mPlanOverviewNavBar.setShareNavBarClickListener(new ShareNavBar.ShareNavBarClickListener() {
            @Override
            public void onCollectImageClick() {

            }

            @Override
            public void onLeftImageClick() {
                finish();
            }

            @Override
            public void onShareImageClick() {
            }
        });
        // The adapter starts empty and is filled by initData once a plan is available.
        mPlanOverviewRv.setLayoutManager(new FullLinearLayoutManager(this));
        mAdapter = new PlanOverviewRvAdapter(this, new ArrayList<>());
        mPlanOverviewRv.setAdapter(mAdapter);

        mPlanOverviewFooterCreatedTvBooking.setOnClickListener(this);
        mPlanOverviewFooterCreatedTvAdjust.setOnClickListener(this);
        mPlanOverviewFooterCreatedTvDone.setOnClickListener(this);

        mPlanOverviewFooterMineTvBooking.setOnClickListener(this);
        mPlanOverviewFooterMineTvAdjust.setOnClickListener(this);

        mPlanOverviewFooterOtherTvDone.setOnClickListener(this);

        mPlanOverviewPlanDetailIv.setOnClickListener(this);
        mPlanOverviewPlanDetailTv.setOnClickListener(this);

        // Plan handed in directly: no request is made, the back arrow is hidden and only the
        // footer for a newly generated plan is shown.
        if (mBundle != null && mBundle.get("data") != null) {
            mModel = (PlanDetailModel) mBundle.get("data");
            mPlanOverviewNavBar.setBackIvVisibility(View.GONE);
            mId = mModel.getPlan().getId();

            initData(mModel.getPlan());

            mPlanOverviewFooterCreatedCl.setVisibility(View.VISIBLE);
            mPlanOverviewFooterMineCl.setVisibility(View.GONE);
            mPlanOverviewFooterOtherCl.setVisibility(View.GONE);
        } else {
            // Both branches hide every footer, so a fetched plan shows none.
            if (mChoice == 1) {
                mPlanOverviewFooterCreatedCl.setVisibility(View.GONE);
                mPlanOverviewFooterMineCl.setVisibility(View.GONE);
                mPlanOverviewFooterOtherCl.setVisibility(View.GONE);
            } else {
                mPlanOverviewFooterCreatedCl.setVisibility(View.GONE);
                mPlanOverviewFooterMineCl.setVisibility(View.GONE);
                mPlanOverviewFooterOtherCl.setVisibility(View.GONE);
            }
            initNet();
        }
    }

    /**
     * Every callback hides the loading indicator; on failure nothing else changes, so the screen
     * keeps its empty views.
     */
    private void initNet() {
        showLoading();
        MyNetwork.getInstance().getPlanDetail(
                SPUtil.getToken(),
                mId,
                2,
                mChoice,//0自己的方案，1非自己的方案
                new ResponseCallBack<BaseResponse<PlanDetailModel>>() {

                    @Override
                    public void onSucceed(Response<BaseResponse<PlanDetailModel>> response) {
                        hideLoading();
                        // The result is only applied while the base class reports the activity
                        // visible, so a response arriving after it is hidden is dropped.
                        if (mIsVisiable) {
                            mModel = response.body().getData();
                            initData(mModel.getPlan());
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
     * Needs a non-empty day list: the date range reads the first and last day, so with one day
     * both ends are the same date.
     */
    private void initData(PlanDetailModel.PlanBean plan) {
        if (mChoice == 1) {
            mPlanOverviewNavBar.setShareNavBarTitle(plan.getUser().getNickName());
            mPlanOverviewNavBar.setShareNavBarIvPhoto(plan.getUser().getPhoto());
            mPlanOverviewNavBar.setPhotoVisibility(View.VISIBLE);
        }

        mPlanOverviewTvPlanTitle.setText(plan.getName());
        String date = plan.getDayList().get(0).getDayDateStr() + " - " + plan.getDayList().get(plan.getDayList().size() - 1).getDayDateStr();
        mPlanOverviewTvPlanTime.setText(date);
        // Only non-zero counts are added, each after " | "; e.g. 3 days, 2 cities, 0 sights and 1
        // flight give "3 · 天数 | 2 · 城市 | 1 · 航班". A zero day count leaves the string starting with
        // " | ".
        String info = "";
        if (plan.getDayCount() > 0) {
            info += plan.getDayCount() + " · " + "天数";
        }
        if (plan.getCityCount() > 0) {
            info += " | " + plan.getCityCount() + " · " + "城市";
        }
        if (plan.getScenicSpotCount() > 0) {
            info += " | " + plan.getScenicSpotCount() + " · " + "景点";
        }
        if (plan.getFlightCount() > 0) {
            info += " | " + plan.getFlightCount() + " · " + "航班";
        }
        mPlanOverviewTvPlanInfo.setText(info);
        mPlanOverviewTvPrefer1.setText(getDeepPrefer(plan));
        mPlanOverviewTvPrefer2.setText(getTravelerPrefer(plan));
        mPlanOverviewTvPrefer3.setText(getPreferPrefer(plan));

        // The adapter receives the list and is then told to redraw everything, since setList alone
        // is followed by a full refresh here.
        mAdapter.setList(plan.getDayList());

        mAdapter.notifyDataSetChanged();

        // Taken from mModel rather than the parameter; both callers pass mModel's own plan, so
        // they match.
        mWholeDaysList = mModel.getPlan().getTripBriefList();
        initWholeMarker();
        initWholePolyline();

        // Resets the scroll view to the top after the content changed its height.
        mPlanOverviewScrollView.scrollTo(0, 0);
        mPlanOverviewScrollView.smoothScrollTo(0, 0);

    }


    /**
     * One marker per trip stop, built from a custom view turned into a bitmap; stops at exactly
     * latitude 0 and longitude 0 are treated as having no location and skipped.
     */
    private void initWholeMarker() {
        for (PlanDetailModel.PlanBean.TripBriefListBean model : mWholeDaysList) {
            Log.i(TAG, "initWholeMarker: Latitude:" + model.getLatitude() + "       Longitude:" + model.getLongitude());
            if (model.getLatitude() == 0 && model.getLongitude() == 0) {
                continue;
            }
            LatLng latLng = new LatLng(model.getLatitude(), model.getLongitude());
            MarkerOptions options = new MarkerOptions();
            options.position(latLng);

            MyMarkerPlanMapModeWholePlan markerView = new MyMarkerPlanMapModeWholePlan(this);
            markerView.setTitle(model.getName());
            markerView.setSubtitle(model.getDayName());
            // Stops of type "ss" get an icon looked up by their icon code; every other type gets
            // the city icon.
            if ("ss".equals(model.getType())) {
                markerView.setIcon(IconUtils.getIconByIconCode(model.getIconCode()));
            } else {
                markerView.setIcon(R.drawable.ic_plan_detail_city);
            }

            options.icon(BitmapDescriptorFactory.fromView(markerView));
            Marker marker = mAMap.addMarker(options);
            // The anchor is a fraction of the bitmap size that puts the map point at the centre of
            // the icon image, assuming the icon sits at the view's top-left; e.g. a 40 px icon in
            // a 200 px wide view gives x = 20 / 200 = 0.1.
            float x = markerView.getMarkerIvIcon().getWidth() / 2f / markerView.getWidth();
            float y = markerView.getMarkerIvIcon().getHeight() / 2f / markerView.getHeight();
            marker.setAnchor(x, y);
            mWholePlanMarkerList.add(marker);
        }
    }

    /**
     * Joins the placed markers in list order and frames them all on screen; it must run after
     * initWholeMarker, which fills mWholePlanMarkerList.
     */
    private void initWholePolyline() {
        List<LatLng> latLngs = new ArrayList<>();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : mWholePlanMarkerList) {
            LatLng latLng = marker.getPosition();
            latLngs.add(latLng);
            builder.include(latLng);
        }

        // A wide white line is laid down first and a narrower blue one over it along the same
        // points, so the white shows as a border 4 px wide on each side of the blue route.
        mAMap.addPolyline(new PolylineOptions().
                addAll(latLngs).width(13).color(Color.argb(255, 255, 255, 255)));

        mAMap.addPolyline(new PolylineOptions().
                addAll(latLngs).width(5).color(Color.argb(255, 17, 138, 255)));

        LatLngBounds latLntBounds = builder.build();
        // Animates the camera to fit every marker with 50 px of padding on each edge.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latLntBounds, 50, 50, 50, 50));
    }

    /**
     * Builds the tag text for the selected "deep" preferences: each selected PreferModel whose id
     * appears in the plan's preference list adds its abbreviation, in the manager's order, and a
     * plan entry listed twice adds it twice.
     */
    private String getDeepPrefer(PlanDetailModel.PlanBean plan) {
        String tag = "";
        for (PreferModel preferModel : PreferManager.getInstance().getSelectedDeepModel()) {
            for (PlanDetailModel.PlanBean.TravelPreferListBean model : plan.getTravelPreferList()) {
                if (preferModel.getId() == model.getId()) {
                    tag += preferModel.getAbbr() + " · ";
                }
            }

        }
        // Removes the trailing " · " (space, dot, space, three characters); e.g. "A · B · "
        // becomes "A · B". No match leaves an empty string.
        if (tag.length() > 3) {
            tag = tag.substring(0, tag.length() - 3);
        }
        return tag;
    }

    /**
     * Same matching and trimming as getDeepPrefer, over the traveler preference selection.
     */
    private String getTravelerPrefer(PlanDetailModel.PlanBean plan) {
        String tag = "";
        for (PreferModel preferModel : PreferManager.getInstance().getSelectedTravelerModel()) {
            for (PlanDetailModel.PlanBean.TravelPreferListBean model : plan.getTravelPreferList()) {
                if (preferModel.getId() == model.getId()) {
                    tag += preferModel.getAbbr() + " · ";
                }
            }

        }
        if (tag.length() > 3) {
            tag = tag.substring(0, tag.length() - 3);
        }
        return tag;
    }

    /**
     * Same matching and trimming as getDeepPrefer, over the general preference selection.
     */
    private String getPreferPrefer(PlanDetailModel.PlanBean plan) {
        String tag = "";
        for (PreferModel preferModel : PreferManager.getInstance().getSelectedPreferModel()) {
            for (PlanDetailModel.PlanBean.TravelPreferListBean model : plan.getTravelPreferList()) {
                if (preferModel.getId() == model.getId()) {
                    tag += preferModel.getAbbr() + " · ";
                }
            }

        }
        if (tag.length() > 3) {
            tag = tag.substring(0, tag.length() - 3);
        }
        return tag;
    }

    /**
     * Offers two choices once a generated plan is done; neither finishes this activity, both start
     * MainActivity.
     */
    private void showSaveBottomSheet() {
        mBottomSheet = new BottomSheet();
        mBottomSheet.addTitle("保存")
                .addTitle("不保存")
                .setItemClickListener(new BottomSheet.onSheetItemClickListener() {
                    @Override
                    public void onItemClicked(int position) {
                        switch (position) {
                            case 0:
                                HashMap<String, String> params = new HashMap<>();
                                // Sends the plan's id together with the id held by PlanIdManager
                                // under "invalidPlanId".
                                params.put("planId", "" + mModel.getPlan().getId());
                                params.put("invalidPlanId", PlanIdManager.getInstance().getId());
                                MyNetwork.getInstance().savePlan(params,
                                        new ResponseCallBack<BaseResponse>() {
                                            @Override
                                            public void onSucceed(Response<BaseResponse> response) {
                                                MyToast.showToast(PlanOverviewActivity.this, "保存成功");
                                                // Sets the reload flag before opening the main
                                                // screen, so the plan lists there can pick up the
                                                // newly saved plan.
                                                PlanLoadManager.getInstance().setNeedReload(true);
                                                Intent intent = new Intent(PlanOverviewActivity.this, MainActivity.class);
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onFailed(String message, String responseCode) {
                                                MyToast.showToast(PlanOverviewActivity.this, "保存失败");
                                            }

                                            @Override
                                            public void onNetworkError(String message) {
                                                MyToast.showToast(PlanOverviewActivity.this, "网络错误");
                                            }
                                        });
                                break;
                            // The second choice goes to the main screen without any request, so
                            // nothing is saved.
                            case 1:
                                Intent intent = new Intent(PlanOverviewActivity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                        }
                    }

                    @Override
                    public void onCancleClicked() {

                    }
                });
        mBottomSheet.show(getSupportFragmentManager(), "");
    }

    /**
     * Both save-state overloads pass the bundle on to the map view so it can restore its own
     * state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMap.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mMap.onSaveInstanceState(outState);
    }

    /**
     * The null checks cover lifecycle calls that might arrive without a bound map view; the map
     * needs resume, pause and destroy forwarded to run and release its resources.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mMap != null) {
            mMap.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMap != null) {
            mMap.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMap != null) {
            mMap.onDestroy();
        }
    }


    /**
     * Builds the launch Intent; passing a non-null bundle puts the screen in the generated-plan
     * mode that expects a PlanDetailModel under "data" and blocks back.
     */
    public static Intent getIntent(Context context, int planId, int choice, Bundle bundle) {
        Intent intent = new Intent(context, PlanOverviewActivity.class);
        intent.putExtra("planId", planId);
        intent.putExtra("choice", choice);
        intent.putExtra("data", bundle);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // With mFrom at 1 the back press is swallowed, leaving the bottom sheet's choices as the
        // way out of a freshly generated plan.
        if (mFrom != 1) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The adjust buttons also route here but have no case, so their clicks do nothing.
            case R.id.planOverviewFooterCreatedTvDone://生成的方案完成
                showSaveBottomSheet();
                break;
            // Both booking buttons open the same hotel booking screen.
            case R.id.planOverviewFooterCreatedTvBooking:
            case R.id.planOverviewFooterMineTvBooking:
                startActivity(BookHotelActivity.getIntent(this));
                break;
            // The arrow and its label both open the full plan detail screen with the loaded model;
            // mModel is still null if the network request has not returned.
            case R.id.planOverviewPlanDetailIv:
            case R.id.planOverviewPlanDetailTv:
                startActivity(PlanDetailActivity.getIntent(this, mModel, 0, 0, mChoice));
                break;
        }
    }
}
