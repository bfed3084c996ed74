/*
 * Reads the plan from PlanDetailModelManager once in initData, splitting each day into mapped
 * stops, distance labels and header positions. addMarker then builds markers with the same day and
 * stop indices as mSSList, and addPolyLine builds one route per day from those markers. Every
 * selection goes through selectStop, which keeps the remembered stop, marker icons, the model's
 * selected flag and the info panel in step, while showDay leaves only one day's route visible.
 * List taps, marker taps and finished list scrolls are the three ways in, and the MapView is
 * handed the activity's lifecycle calls.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseActivity;
import com.peltadex.xinjiang.common.divide.LineMapDistanceDivider;
import com.peltadex.xinjiang.common.divide.LineMapItemDecoration;
import com.peltadex.xinjiang.common.divide.SpacesDecoration;
import com.peltadex.xinjiang.createPlan.adapter.DistanceAdapter;
import com.peltadex.xinjiang.createPlan.adapter.PlanMapRvAdapter;
import com.peltadex.xinjiang.createPlan.adapter.PlanMapSsPicRvAdapter;
import com.peltadex.xinjiang.createPlan.manager.PlanDetailModelManager;
import com.peltadex.xinjiang.createPlan.model.PlanDetailModel;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.IconUtils;
import com.peltadex.xinjiang.utils.ImageUtils;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * 行程地图：the plan held by PlanDetailModelManager drawn day by day on an AMap map, with the
 * sectioned day-line list, the distance strip kept in step with it, and an info panel for the
 * selected stop.
 */
public class PlanMapActivity extends BaseActivity {

    @BindView(R.id.planMapNavBar)
    RDNaviBar mPlanMapNavBar;
    @BindView(R.id.planMapMapView)
    MapView mPlanMapMapView;
    @BindView(R.id.planMapIvIcon)
    ImageView mPlanMapIvIcon;
    @BindView(R.id.planMapTvName)
    TextView mPlanMapTvName;
    @BindView(R.id.planMapTvSubTitle)
    TextView mPlanMapTvSubTitle;
    @BindView(R.id.planMapTvGuide)
    TextView mPlanMapTvGuide;
    @BindView(R.id.planMapTvArriveTime)
    TextView mPlanMapTvArriveTime;
    @BindView(R.id.planMapTvTourTime)
    TextView mPlanMapTvTourTime;
    @BindView(R.id.planMapLlTime)
    LinearLayout mPlanMapLlTime;
    @BindView(R.id.planMapRvPic)
    RecyclerView mPlanMapRvPic;
    @BindView(R.id.planMapElTop)
    ExpandableLayout mPlanMapElTop;
    @BindView(R.id.ivArrow)
    ImageView mIvArrow;
    @BindView(R.id.planMapRlInfo)
    RelativeLayout mPlanMapRlInfo;
    @BindView(R.id.planMapRvDayLine)
    RecyclerView mPlanMapRvDayLine;
    @BindView(R.id.planMapRvDistance)
    RecyclerView mPlanMapRvDistance;
    @BindView(R.id.planMapTvDay)
    TextView mPlanMapTvDay;
    @BindView(R.id.planMapRlBottom)
    RelativeLayout mPlanMapRlBottom;

    /**
     * Taken from mPlanMapMapView after its onCreate; every marker, route and camera move goes
     * through it.
     */
    private AMap mAMap;
    private PlanDetailModel mModel;
    /**
     * For each day, the stops that have coordinates, in plan order. Traffic, hotel and node
     * entries are left out, so stop j of day i is marker j of day i.
     */
    private List<List<PlanDetailModel.PlanBean.DayListBean.DayLineBean>> mSSList = new ArrayList<>();
    /**
     * The position of each day's header row in the day-line list.
     */
    private ArrayList<Integer> dayIndex = new ArrayList<>();
    /**
     * One label per smallTraffic entry, all days in order; a zero distance gives an empty label.
     */
    private List<String> mDistanceList = new ArrayList<>();
    /**
     * Indexed like mSSList, so get(i).get(j) is the marker of stop j of day i; this is what lets a
     * marker tap be mapped to a list row and a row tap to a marker.
     */
    private List<List<Marker>> mMarkerList = new ArrayList<>();
    /**
     * One hidden-by-default route per day, indexed by day; showDay toggles their visibility.
     */
    private List<Polyline> mPolylineList = new ArrayList<>();
    private PlanMapRvAdapter mAdapter;
    /**
     * The selected stop as day and position. Both start at 0, so the first selectStop resets stop
     * 0 of day 0; day 0 therefore needs at least one stop.
     */
    private int mLastMarkerGroup = 0;
    private int mLastMarkerPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_map);
        ButterKnife.bind(this);
        // The MapView must get onCreate before getMap is used.
        mPlanMapMapView.onCreate(savedInstanceState);
        mAMap = mPlanMapMapView.getMap();
        // initData must come before initUI, which builds the adapter from mSSList and reads
        // dayIndex in its listeners.
        initData();
        initUI();
        // Markers first: the day routes are built from the marker positions.
        addMarker();
        addPolyLine();
    }

    private void initData() {
        mModel = PlanDetailModelManager.getInstance().getPlanDetailModel();
        // Each day adds exactly one list to mSSList, even one with no mapped stops, so day numbers
        // stay aligned with the plan's day list.
        for (int i = 0; i < mModel.getPlan().getDayList().size(); i++) {
            List<PlanDetailModel.PlanBean.DayListBean.DayLineBean> dayLine = mModel.getPlan().getDayList().get(i).getDayLine();
            List<PlanDetailModel.PlanBean.DayListBean.DayLineBean> stops = new ArrayList<>();
            for (int j = 0; j < dayLine.size(); j++) {
                PlanDetailModel.PlanBean.DayListBean.DayLineBean model = dayLine.get(j);
                String type = model.getType();
                // Transport, hotel and node entries never become markers; only smallTraffic adds
                // to the distance strip.
                if (type.equals("smallTraffic") || type.equals("hotel") || type.equals("flight") || type.equals("train") || type.equals("node")) {
                    if (type.equals("smallTraffic")) {
                        // 3.5 gives 3.50公里; a zero distance still adds an entry, keeping one label
                        // per leg.
                        mDistanceList.add(model.getDistance() == 0 ? "" : String.format("%.2f公里", model.getDistance()));
                    }
                    continue;
                }
                // Both coordinates must be non-zero; an entry with either exactly 0 counts as
                // unmapped and is dropped.
                if (model.getLatitude() != 0.0 && model.getLongitude() != 0.0) {
                    stops.add(model);
                }
            }
            mSSList.add(stops);
        }
        // One header row per day before its stops: days with 3, 2 and 4 stops give 0, 4 and 7.
        for (int i = 0; i < mSSList.size(); i++) {
            if (i == 0) {
                dayIndex.add(0);
            } else {
                dayIndex.add(dayIndex.get(i - 1) + mSSList.get(i - 1).size() + 1);
            }
        }
    }

    private void initUI() {
        mPlanMapNavBar.setLeftImage(R.drawable.ic_back_black);
        mPlanMapNavBar.setTvTitleColor(R.color.black);
        mPlanMapNavBar.setNaviBarColor(R.color.white);
        mPlanMapNavBar.setTitle(mModel.getPlan().getName());
        mPlanMapNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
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

        mIvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPlanMapElTop.isExpanded()) {
                    mPlanMapElTop.collapse();
                } else {
                    mPlanMapElTop.expand();
                }
            }
        });
        mPlanMapElTop.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
                // The in-between states of the animation are ignored, so the arrow flips only once
                // the section has fully opened or closed.
                if (state == ExpandableLayout.State.EXPANDED) {
                    mIvArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up));
                } else if (state == ExpandableLayout.State.COLLAPSED) {
                    mIvArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down));
                }
            }
        });

        // The adapter gets mSSList itself, so the selected flags set in selectStop appear after
        // notifyDataSetChanged.
        mAdapter = new PlanMapRvAdapter(mSSList, this);
        mAdapter.setOnLineItemClickListener(new PlanMapRvAdapter.OnLineItemClickListener() {
            @Override
            public void onItemClicked(int section, int position) {
                // section and position use mSSList's indexing, so they pick the matching marker
                // directly.
                Marker marker = mMarkerList.get(section).get(position);
                selectStop(marker, section, position);
                // A list tap centres the map on the stop; a marker tap scrolls the list instead.
                mAMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            }
        });
        mPlanMapRvDayLine.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mPlanMapRvDayLine.addItemDecoration(new LineMapItemDecoration(20));
        mPlanMapRvDayLine.setAdapter(mAdapter);
        mPlanMapRvDayLine.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when a scroll comes to rest, so a fling reframes the map once rather
                // than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // The day whose block holds the first visible row; the last day when none
                    // earlier does.
                    int day = dayIndex.size() - 1;
                    // With dayIndex 0, 4, 7: firstPos 5 is not below 4 but is below 7, so day 1;
                    // firstPos 8 is below neither and stays the last day.
                    for (int i = 0; i + 1 < dayIndex.size(); i++) {
                        if (firstPos < dayIndex.get(i + 1)) {
                            day = i;
                            break;
                        }
                    }
                    showDay(day);
                    // Padding is left, right, top, bottom: 50 at the sides and 350 above and below
                    // the day's markers.
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(getDayBounds(day), 50, 50, 350, 350));
                }
            }
        });
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // indexOf compares Marker objects, so the first day holding the tapped marker
                // wins; a marker found in no day is ignored.
                for (int i = 0; i < mMarkerList.size(); i++) {
                    int j = mMarkerList.get(i).indexOf(marker);
                    if (j >= 0) {
                        selectStop(marker, i, j);
                        // Moves the list to the stop's row but leaves the camera where it is.
                        mPlanMapRvDayLine.smoothScrollToPosition(getScrollPosition(i, j));
                        break;
                    }
                }
                // Returning false lets AMap apply its own marker-click handling as well.
                return false;
            }
        });

        mPlanMapRvDayLine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The distance divider spaces its labels by the width of a laid-out stop row.
                View item = mPlanMapRvDayLine.getChildAt(1);
                // Early layouts may have no second child yet; the listener stays registered until
                // one exists, then removes itself so the divider is added only once.
                if (item != null) {
                    // Reads the last day's stop count, so mSSList must not be empty here.
                    mPlanMapRvDistance.addItemDecoration(new LineMapDistanceDivider(PlanMapActivity.this, item.getWidth(), dayIndex, mSSList.get(mSSList.size() - 1).size()));
                    mPlanMapRvDistance.setLayoutManager(new LinearLayoutManager(PlanMapActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    mPlanMapRvDistance.setAdapter(new DistanceAdapter(PlanMapActivity.this, mDistanceList));
                    mPlanMapRvDayLine.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // Added once here, while setupTopInfo only swaps the adapter, so the 8dp gaps do not pile
        // up on each selection.
        mPlanMapRvPic.addItemDecoration(new SpacesDecoration(CommonUtils.dip2px(this, 8)));
        // The order of the two lists does not matter; syncScroll wires both directions alike.
        syncScroll(mPlanMapRvDistance, mPlanMapRvDayLine);
    }

    /**
     * Moves the selection from the previous stop to this one: marker icons, list highlight, info
     * panel and the day's route.
     */
    private void selectStop(Marker marker, int group, int pos) {
        // Resets the previous stop's icon and flag before the indices are overwritten.
        setupMarkerStatus(mMarkerList.get(mLastMarkerGroup).get(mLastMarkerPos), false, mSSList.get(mLastMarkerGroup).get(mLastMarkerPos));
        mSSList.get(mLastMarkerGroup).get(mLastMarkerPos).setSelected(false);
        mLastMarkerGroup = group;
        mLastMarkerPos = pos;
        mSSList.get(group).get(pos).setSelected(true);
        setupMarkerStatus(marker, true, mSSList.get(group).get(pos));
        // Keeps the highlighted marker drawn above overlapping ones.
        marker.setToTop();
        mPlanMapRlInfo.setBackgroundColor(getResources().getColor(R.color.white));
        mPlanMapRlInfo.setVisibility(View.VISIBLE);
        setupTopInfo(group, pos);
        // Rebinds the whole list so both the old and the new highlighted rows are redrawn.
        mAdapter.notifyDataSetChanged();
        showDay(group);
    }

    private void showDay(int day) {
        for (int i = 0; i < mPolylineList.size(); i++) {
            mPolylineList.get(i).setVisible(i == day);
        }
        // One-based label: day 0 reads DAY 1.
        mPlanMapTvDay.setText("DAY " + (day + 1));
    }

    private void setupTopInfo(int group, int pos) {
        final PlanDetailModel.PlanBean.DayListBean.DayLineBean model = mSSList.get(group).get(pos);
        mPlanMapTvName.setText(model.getName());
        // Keeps the first five characters of the start time, e.g. 08:30:00 shows as 08:30; a
        // shorter value throws.
        mPlanMapTvArriveTime.setText("抵达时间 " + model.getStartTime().substring(0, 5));
        List<String> picList = new ArrayList<>();
        // Only "ss" stops get an icon by icon code, tags, tour time, a cover photo and a guide
        // link; any other type shows as a city arrival with no photos.
        if ("ss".equals(model.getType())) {
            ImageUtils.loadImage(mPlanMapIvIcon, IconUtils.getIconByIconCode(model.getIconCode()));
            mPlanMapTvSubTitle.setText(model.getExperienceTag());
            mPlanMapTvTourTime.setText("游玩" + getTimeStr(model.getDuration()));
            mPlanMapTvTourTime.setVisibility(View.VISIBLE);
            picList.add(model.getCoverImg());
            mPlanMapTvGuide.setVisibility(View.VISIBLE);
            // Replaced on each selection and bound to this model, so the link opens the stop
            // currently shown.
            mPlanMapTvGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(ScenicSpotDetailActivity.getIntent(PlanMapActivity.this, model.getId()));
                }
            });
        } else {
            mPlanMapIvIcon.setImageResource(R.drawable.ic_plan_detail_city);
            mPlanMapTvSubTitle.setText("抵达城市");
            mPlanMapTvTourTime.setVisibility(View.GONE);
            mPlanMapTvGuide.setVisibility(View.GONE);
        }
        // A new layout manager and adapter on each call replace the previous stop's photos.
        mPlanMapRvPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mPlanMapRvPic.setAdapter(new PlanMapSsPicRvAdapter(picList, this));
    }

    /**
     * duration is in minutes: 1590 gives 1天2小时30分钟, zero or less gives 0分钟.
     */
    private String getTimeStr(int duration) {
        // For 1590: 1590 / 1440 = 1 day, (1590 − 1440) / 60 = 2 hours, and 30 minutes remain.
        int day = duration / 24 / 60;
        int hour = (duration - day * 24 * 60) / 60;
        int minute = duration - day * 24 * 60 - hour * 60;
        String time = "";
        if (day > 0) {
            time = day + "天";
        }
        if (hour > 0) {
            time += hour + "小时";
        }
        if (minute > 0) {
            time += minute + "分钟";
        }
        if (CommonUtils.isStrNullOrEmpty(time)) {
            time = "0分钟";
        }
        return time;
    }

    private int getScrollPosition(int group, int pos) {
        // Skips the day's header row: stop 2 of a day whose header is at 4 is row 7.
        return dayIndex.get(group) + 1 + pos;
    }

    /**
     * Walks mSSList in the same order, so each day gets a marker list even when empty, and every
     * marker starts with its unselected icon.
     */
    private void addMarker() {
        for (int i = 0; i < mSSList.size(); i++) {
            List<Marker> markers = new ArrayList<>();
            for (int j = 0; j < mSSList.get(i).size(); j++) {
                PlanDetailModel.PlanBean.DayListBean.DayLineBean model = mSSList.get(i).get(j);
                MarkerOptions options = new MarkerOptions();
                options.position(new LatLng(model.getLatitude(), model.getLongitude()));
                options.icon(getMarkerDescriptor(false, model.getType()));
                markers.add(mAMap.addMarker(options));
            }
            mMarkerList.add(markers);
        }
    }

    /**
     * One route per day, hidden; day 1 is shown and framed.
     */
    private void addPolyLine() {
        for (int i = 0; i < mMarkerList.size(); i++) {
            List<LatLng> latLngs = new ArrayList<>();
            for (Marker marker : mMarkerList.get(i)) {
                latLngs.add(marker.getPosition());
            }
            // A day's route joins its stops in plan order, 5 px wide and opaque blue, created
            // hidden so showDay alone decides which one shows.
            mPolylineList.add(mAMap.addPolyline(new PolylineOptions().
                    addAll(latLngs).width(5).color(Color.argb(255, 17, 138, 255)).visible(false)));
        }
        showDay(0);
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(getDayBounds(0), 50, 50, 350, 350));
    }

    /**
     * The smallest bounds holding every marker of the day, used to frame it with the camera.
     */
    private LatLngBounds getDayBounds(int day) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : mMarkerList.get(day)) {
            builder.include(marker.getPosition());
        }
        return builder.build();
    }

    /**
     * Only the icon changes; the model is read just for its type.
     */
    private void setupMarkerStatus(Marker marker, boolean isClicked, PlanDetailModel.PlanBean.DayListBean.DayLineBean model) {
        marker.setIcon(getMarkerDescriptor(isClicked, model.getType()));
    }

    /**
     * "ss" stops switch between the plain and the clicked spot icon; any other type keeps the
     * empty city icon whether selected or not.
     */
    private BitmapDescriptor getMarkerDescriptor(boolean isClicked, String type) {
        if ("ss".equals(type)) {
            return BitmapDescriptorFactory.fromResource(isClicked ? R.drawable.ic_marker_spot_clicked : R.drawable.ic_marker_spot);
        }
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_city_empty);
    }

    /**
     * Keeps the distance strip and the day-line list scrolled together. A list moved by scrollBy
     * stays idle, so the move is not echoed back.
     */
    private void syncScroll(final RecyclerView leftList, final RecyclerView rightList) {
        leftList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    // Forwards the same pixel delta, so both lists move by equal amounts.
                    rightList.scrollBy(dx, dy);
                }
            }
        });
        rightList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    leftList.scrollBy(dx, dy);
                }
            }
        });
    }

    /**
     * The MapView has no lifecycle of its own, so each of these callbacks is passed on to it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPlanMapMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlanMapMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPlanMapMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlanMapMapView.onDestroy();
    }
}
