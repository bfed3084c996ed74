/*
 * Shows a travel plan on an AMap map in two modes: a whole-trip view with one marker per trip
 * brief joined by a route line, and a single-day view with numbered markers for that day's stops
 * beside a horizontal stop list and a parallel distance list. initLocalData reads the shared plan
 * model once, splits it into per-day stop lists and a flat distance list, and computes where each
 * day starts in the stop list. Taps on the day strip, the stop list or a map marker all lead
 * through initDetailMode. The selected day and position fields let the previous marker be restored
 * to its plain look before the new one is styled.
 */
package com.peltadex.xinjiang.createPlan.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragment;
import com.peltadex.xinjiang.common.divide.LineMapDistanceDivider;
import com.peltadex.xinjiang.common.divide.LineMapItemDecoration;
import com.peltadex.xinjiang.createPlan.activity.PlanMapActivity;
import com.peltadex.xinjiang.createPlan.adapter.DistanceAdapter;
import com.peltadex.xinjiang.createPlan.adapter.PlanMapModeWholePlanRvAdapter;
import com.peltadex.xinjiang.createPlan.adapter.PlanMapRvAdapter;
import com.peltadex.xinjiang.createPlan.manager.PlanDetailModelManager;
import com.peltadex.xinjiang.createPlan.model.PlanDetailModel;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.IconUtils;
import com.peltadex.xinjiang.widgets.MyMarkerPlanMapModeDetailCitySelected;
import com.peltadex.xinjiang.widgets.MyMarkerPlanMapModeDetailNormal;
import com.peltadex.xinjiang.widgets.MyMarkerPlanMapModeDetailSelected;
import com.peltadex.xinjiang.widgets.MyMarkerPlanMapModeWholePlan;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the two whole-trip text views. The map markers, both adapters
 * and the selection all index into mSSList, so those indexes only line up while that list keeps
 * its shape.
 */
public class PlanMapModeFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.planMapModeMapView)
    MapView mPlanMapModeMapView;
    @BindView(R.id.planMapModeRvDays)
    RecyclerView mPlanMapModeRvDays;
    @BindView(R.id.planMapModeTvWhole)
    TextView mPlanMapModeTvWhole;
    @BindView(R.id.planMapModeRvDayLine)
    RecyclerView mPlanMapModeRvDayLine;
    @BindView(R.id.planMapModeWholeDaysCl)
    ConstraintLayout mPlanMapModeWholeDaysCl;
    @BindView(R.id.planMapModeEachDayCl)
    ConstraintLayout mPlanMapModeEachDayCl;
    @BindView(R.id.planMapModeEachDayTvWhole)
    TextView mPlanMapModeEachDayTvWhole;
    @BindView(R.id.planMapModeTvDay)
    TextView mPlanMapModeTvDay;
    @BindView(R.id.planMapModeRvDistance)
    RecyclerView mPlanMapModeRvDistance;
    /**
     * Values for mCurrentMode. initWholeList sets WHOLE_MODE and initDetailList sets DETAIL_MODE.
     */
    private final static int WHOLE_MODE = 1;
    private final static int DETAIL_MODE = 2;
    private final String TAG = "PlanMapModeFragment";

    Unbinder unbinder;
    private View mView;
    private AMap mAMap;
    private PlanMapRvAdapter mAdapter;
    private PlanMapModeWholePlanRvAdapter mWholePlanRvAdapter;
    /**
     * Trip brief entries from the plan; each located one becomes one marker in whole mode.
     */
    private List<PlanDetailModel.PlanBean.TripBriefListBean> mWholeDaysList;
    /**
     * Per-day lists of located stops built in initLocalData. The outer index is the day, and the
     * inner index is the stop's place within that day, which the marker and selection fields also
     * use.
     */
    private List<List<PlanDetailModel.PlanBean.DayListBean.DayLineBean>> mSSList;
    private PlanDetailModel mModel;
    /**
     * Position in the stop list where each day begins. It is filled once in initLocalData and read
     * by the scroll listener, the marker click handler and the distance divider.
     */
    private ArrayList<Integer> dayIndex = new ArrayList<>();

    private List<List<Marker>> mMarkerList = new ArrayList<>();
    private List<Polyline> mPolylineList = new ArrayList<>();
    private Polyline mWholePlanPolyline;
    /**
     * Markers of the whole-plan view, whose positions feed the whole-plan route line;
     * initWholeMode clears it before refilling.
     */
    private List<Marker> mWholePlanMarkerList = new ArrayList<>();
    //存放当前单天所有景点的Marker
    private List<Marker> mEachDayMarkerList = new ArrayList<>();
    //    记录每次点击选中地址的位子
    private int mLastMarkerGroup = 0;
    private int mLastMarkerPos = 0;
    /**
     * Distance labels for every smallTraffic entry across all days, in plan order, with an empty
     * string standing for a zero distance. The distance list shows them.
     */
    private List<String> mDistanceList = new ArrayList<>();
    private Marker mHotelMarker = null;
    /**
     * Marker currently shown in its selected style. It is null after initDetailMode rebuilds the
     * map, and then there is no old marker to restyle.
     */
    private Marker mLastMarker = null;
    /**
     * Day now shown in detail mode; findMarkerPosition takes the tapped marker's day from it.
     */
    private int mCurrentDay = 0;
    /**
     * Starts in whole mode, matching the initWholeMode call at the end of initUI.
     */
    private int mCurrentMode = WHOLE_MODE;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent. MapView.onCreate must run before getMap so the
        // map object exists. initLocalData runs before initUI because the adapters are built from
        // mSSList and dayIndex.
        mView = inflater.inflate(R.layout.fragment_plan_map_mode, null);
        unbinder = ButterKnife.bind(this, mView);
        mPlanMapModeMapView.onCreate(savedInstanceState);
        mAMap = mPlanMapModeMapView.getMap();
        initLocalData();
        initUI();
        return mView;
    }

    /**
     * Throws a NullPointerException if any day line's type is null, because equals is called on
     * it.
     */
    private void initLocalData() {
        mModel = PlanDetailModelManager.getInstance().getPlanDetailModel();
        mWholeDaysList = mModel.getPlan().getTripBriefList();
        mSSList = new ArrayList<>();
        for (int i = 0; i < mModel.getPlan().getDayList().size(); i++) {
            PlanDetailModel.PlanBean.DayListBean temp = mModel.getPlan().getDayList().get(i);
            PlanDetailModel.PlanBean.DayListBean dayListEntity = new PlanDetailModel.PlanBean.DayListBean();
            dayListEntity.setDayLine(new ArrayList<>());
            for (int j = 0; j < temp.getDayLine().size(); j++) {
                // Traffic, hotel, flight, train and node entries never reach the stop lists. Only
                // smallTraffic leaves a trace, as a distance label: for example, 3.456 becomes
                // "3.46公里" and 0 becomes an empty string.
                if (temp.getDayLine().get(j).getType().equals("smallTraffic") || temp.getDayLine().get(j).getType().equals("hotel") || temp.getDayLine().get(j).getType().equals("flight") || temp.getDayLine().get(j).getType().equals("train") || temp.getDayLine().get(j).getType().equals("node")) {
                    if (temp.getDayLine().get(j).getType().equals("smallTraffic")) {
                        if (temp.getDayLine().get(j).getDistance() == 0) {
                            mDistanceList.add("");
                        } else {
                            String result = String.format("%.2f公里", temp.getDayLine().get(j).getDistance());
                            mDistanceList.add(result);
                        }
                    }
                    continue;
                }
                // A stop is kept only when both latitude and longitude are nonzero, so a point
                // with either coordinate exactly 0.0 is dropped.
                if ((temp.getDayLine().get(j).getLatitude() != 0.0) && (temp.getDayLine().get(j).getLongitude() != 0.0)) {
                    dayListEntity.getDayLine().add(temp.getDayLine().get(j));
                }
            }
            // A day with no kept stops still adds an empty list, so mSSList has one entry per plan
            // day.
            mSSList.add(dayListEntity.getDayLine());
        }

        // Each day starts one slot after the previous day's stops end. For example, day sizes 3, 2
        // and 4 give starts 0, 4 and 7. The extra slot per day matches the +1 per group in
        // getScrollPosition.
        for (int i = 0; i < mSSList.size(); i++) {
            if (i == 0) {
                dayIndex.add(0);
            } else {
                dayIndex.add(dayIndex.get(i - 1) + mSSList.get(i - 1).size() + 1);
            }
        }
        for (int i = 0; i < dayIndex.size(); i++) {
            System.out.println("dayIndex" + dayIndex.get(i));
        }
    }

    /**
     * Wires the lists, the map listeners and the list sync, and draws whole mode last, after every
     * listener is in place.
     */
    private void initUI() {
        mPlanMapModeTvWhole.setOnClickListener(this);
        mPlanMapModeEachDayTvWhole.setOnClickListener(this);

        // The day strip shares mSSList with the stop-list adapter; tapping a day opens that day in
        // detail mode.
        mWholePlanRvAdapter = new PlanMapModeWholePlanRvAdapter(getContext(), mSSList);
        mWholePlanRvAdapter.setMyOnItemClickListener(new PlanMapModeWholePlanRvAdapter.MyOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                initDetailMode(position);
            }
        });
        mPlanMapModeRvDays.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mPlanMapModeRvDays.setAdapter(mWholePlanRvAdapter);

        mAdapter = new PlanMapRvAdapter(mSSList, getContext());
        mAdapter.setOnLineItemClickListener(onLineItemClickListener);
        mPlanMapModeRvDayLine.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mPlanMapModeRvDayLine.addItemDecoration(new LineMapItemDecoration(20));
        mPlanMapModeRvDayLine.setAdapter(mAdapter);
        // Keeps the DAY label in step with the first visible stop-list item whenever a drag starts
        // or scrolling stops.
        mPlanMapModeRvDayLine.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING ||
                        newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstPos = layoutManager.findFirstVisibleItemPosition();
                    int day = 0;
                    for (int i = 0; i < dayIndex.size(); i++) {
                        System.out.println("dayindex" + i + "is" + String.valueOf(dayIndex.get(i)));
                    }
                    System.out.println("first pos" + firstPos);
                    // With starts 0, 4 and 7, a firstPos of 5 falls in [4, 7) and shows DAY 2. A
                    // firstPos of 9 matches no range and falls through to DAY 3.
                    for (int i = 0; i < dayIndex.size(); i++) {
                        if (i + 1 >= dayIndex.size()) {
                            day = i;
                            break;
                        }
                        int min = dayIndex.get(i);
                        int max = dayIndex.get(i + 1);
                        System.out.println("min" + min);
                        System.out.println("max" + max);
                        // This is true only when min <= firstPos < max, so a firstPos equal to
                        // the next day's start matches the next day. The last day is chosen when
                        // no earlier range matches.
                        if (firstPos >= min && firstPos < max) {
                            System.out.println("in range");
                            if (firstPos == min) {
                                day = i;
                            } else {
                                day = i;
                            }
                            break;
                        }
                    }
                    mPlanMapModeTvDay.setText("DAY " + (day + 1));
                }
            }
        });
        // In whole mode any marker tap jumps to the first day. In detail mode the tap moves the
        // selected style to the tapped marker and scrolls the stop list to match.
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (mCurrentMode == WHOLE_MODE) {
                    initDetailMode(0);
                    // dayIndex.get(0) is always 0, so the stop list returns to its start.
                    mPlanMapModeRvDayLine.smoothScrollToPosition(dayIndex.get(0));
                    return false;
                }
                // The old marker is restyled before findMarkerPosition overwrites mLastMarkerPos,
                // because setupMakerStatus reads that field for the marker's number.
                if (mLastMarker != null) {
                    setupMakerStatus(mEachDayMarkerList.get(convertIndex(mLastMarkerGroup, mLastMarkerPos)), false, mSSList.get(mLastMarkerGroup).get(mLastMarkerPos));
                    mSSList.get(mLastMarkerGroup).get(mLastMarkerPos).setSelected(false);
                }
                // If the tapped marker is not among the day's markers, mLastMarkerPos keeps its
                // old value.
                findMarkerPosition(marker);
                setupMakerStatus(marker, true, mSSList.get(mLastMarkerGroup).get(mLastMarkerPos));
                mSSList.get(mLastMarkerGroup).get(mLastMarkerPos).setSelected(true);

                mLastMarker = marker;

                mAdapter.notifyDataSetChanged();
                // Scrolls to the selected stop's own slot, which sits one past its day's start.
                mPlanMapModeRvDayLine.smoothScrollToPosition(getScrollPosition(mLastMarkerGroup, mLastMarkerPos));
                // For a marker other than mHotelMarker, only the tapped day's entry in
                // mPolylineList is left visible, and the DAY label follows that day.
                if (!marker.equals(mHotelMarker)) {
                    for (int i = 0; i < mPolylineList.size(); i++) {
                        mPolylineList.get(i).setVisible(false);
                    }
                    if (mLastMarkerGroup < mPolylineList.size()) {
                        mPolylineList.get(mLastMarkerGroup).setVisible(true);
                    }
                    mPlanMapModeTvDay.setText("DAY " + (mLastMarkerGroup + 1));
                }
                // setToTop lifts the selected marker above overlapping ones. Returning false
                // leaves the map's own click handling in place.
                marker.setToTop();
                return false;
            }
        });
        // The distance list needs the width of a stop item, which exists only after layout. So
        // this waits until a second child is laid out, sets up the divider, layout manager and
        // adapter, and then removes itself. Until then it runs on every layout pass.
        mPlanMapModeRvDayLine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View item = mPlanMapModeRvDayLine.getChildAt(1);
                if (item != null) {
                    System.out.println("width" + item.getWidth());
                    // The divider gets the item width, the day starts and the size of the last
                    // day's stop list. Reading the last day requires mSSList to hold at least one
                    // day.
                    mPlanMapModeRvDistance.addItemDecoration(new LineMapDistanceDivider(getContext(), item.getWidth(), dayIndex, mSSList.get(mSSList.size() - 1).size()));
                    mPlanMapModeRvDistance.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    mPlanMapModeRvDistance.setAdapter(new DistanceAdapter(getContext(), mDistanceList));

                    mPlanMapModeRvDayLine.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // Sync is attached before the first draw so both lists move together from the start.
        syncScroll(mPlanMapModeRvDistance, mPlanMapModeRvDayLine);
        initWholeMode();
    }

    private PlanMapRvAdapter.OnLineItemClickListener onLineItemClickListener = new PlanMapRvAdapter.OnLineItemClickListener() {


        // Handles a tap on a stop, given as a day section and a position. It switches the map to
        // that day if needed, moves the selected style to the stop's marker and centres the camera
        // on it.
        @Override
        public void onItemClicked(final int section, final int position) {
            System.out.println("section" + section);
            System.out.println("position" + position);
            // Rebuilding for another day clears the map and sets mLastMarker to null, so the old
            // marker, now removed, is not restyled below.
            if (section != mCurrentDay) {
                initDetailMode(section);
            }
            // The marker is looked up only after any rebuild, so it belongs to the day just drawn.
            Marker nowMarker = mEachDayMarkerList.get(convertIndex(section, position));
            if (mLastMarker != null) {
                setupMakerStatus(mLastMarker, false, mSSList.get(mLastMarkerGroup).get(mLastMarkerPos));
            }
            // The previous stop's selected flag is cleared even when there is no old marker, so
            // the list drops its old highlight after a day switch.
            mSSList.get(mLastMarkerGroup).get(mLastMarkerPos).setSelected(false);
            // The position fields change only after the old marker was restyled, because
            // setupMakerStatus numbers a marker from mLastMarkerPos.
            mLastMarkerGroup = section;
            mLastMarkerPos = position;
            setupMakerStatus(nowMarker, true, mSSList.get(mLastMarkerGroup).get(mLastMarkerPos));
            mSSList.get(section).get(position).setSelected(true);
            mLastMarker = nowMarker;
            // The adapter redraws from the selected flags just changed.
            mAdapter.notifyDataSetChanged();
            mAMap.animateCamera(CameraUpdateFactory.newLatLng(nowMarker.getPosition()));
        }
    };

    /**
     * Maps a stop position to a marker index. On the first day, or when mHotelMarker is null, the
     * two are equal. On later days with a hotel marker the index is one lower, so section 2,
     * position 3 gives 2.
     */
    private int convertIndex(int section, int position) {
        if (section == 0 || mHotelMarker == null) {
            return position;
        } else {
            return position - 1;
        }
    }

    /**
     * Finds a stop's list position by adding one slot per earlier day plus one for this day, all
     * stops of earlier days, and the stop's place. For example, with sizes 3 and 2, group 1 and
     * position 0 give 1 + 1 + 3 + 0 = 5, one past dayIndex[1] = 4.
     */
    private int getScrollPosition(int lastClickGroup, int lastClickPos) {
        int tempCount = 0;
        for (int i = 0; i < lastClickGroup; i++) {
            tempCount += mSSList.get(i).size();
        }
        int pos = lastClickGroup + 1 + tempCount + lastClickPos;
        System.out.println("select pos " + pos);
        return pos;
    }

    /**
     * Takes the day from mCurrentDay and the position from the marker's index in
     * mEachDayMarkerList, comparing with equals and stopping at the first match.
     */
    private void findMarkerPosition(Marker marker) {
        mLastMarkerGroup = mCurrentDay;
        for (int i = 0; i < mEachDayMarkerList.size(); i++) {
            if (marker.equals(mEachDayMarkerList.get(i))) {
                mLastMarkerPos = i;
                break;
            }
        }
    }

    /**
     * Spot entries of type ss show an image card when selected and a numbered icon otherwise;
     * every other type shows a city card with its arrival time, or a numbered city icon. The
     * number is mLastMarkerPos + 1, not taken from the entry, so callers must set that field to
     * the entry's position first.
     */
    private void setupMakerStatus(Marker marker, boolean isClicked, PlanDetailModel.PlanBean.DayListBean.DayLineBean ssListEntity) {
        if (ssListEntity.getType().equals("ss")) {
            if (isClicked) {
                MyMarkerPlanMapModeDetailSelected markerView = new MyMarkerPlanMapModeDetailSelected(getContext());
                markerView.setImage(ssListEntity.getCoverImg());
                markerView.setIcon(IconUtils.getIconByIconCode(ssListEntity.getIconCode()));
                // The number and name are joined with no space, so position 1 with name X gives
                // "2X".
                markerView.setTitle((mLastMarkerPos + 1) + ssListEntity.getName());
                markerView.setSubtitle(ssListEntity.getImpression());
                String timeStr = getTimeStr(ssListEntity.getDuration());
                markerView.setTime("游玩" + timeStr);
                // Start and end times keep only their first five characters, so "08:30:00" gives
                // "08:30". A time shorter than five characters throws
                // StringIndexOutOfBoundsException.
                markerView.setHours(ssListEntity.getStartTime().substring(0, 5) + " ⇀ " + ssListEntity.getEndTime().substring(0, 5));
                markerView.setOnImageClickListener(new MyMarkerPlanMapModeDetailSelected.OnImageClickListener() {
                    @Override
                    public void OnImageClick() {
                        // Opens the spot's detail page by its id.
                        startActivity(ScenicSpotDetailActivity.getIntent(getContext(), ssListEntity.getId()));
                    }
                });
                marker.setIcon(BitmapDescriptorFactory.fromView(markerView));
                // 锚点取在图标中心
                float pianLiangX = (markerView.getMarkerIvIcon().getWidth() / 2f) / markerView.getWidth();
                float pianLiangY = (markerView.getMarkerIvIcon().getHeight() / 2f) / markerView.getHeight();
                marker.setAnchor(pianLiangX, pianLiangY);
            } else {
                MyMarkerPlanMapModeDetailNormal markerView = new MyMarkerPlanMapModeDetailNormal(getContext());
                markerView.setIcon(IconUtils.getEmptyIconByIconCode(ssListEntity.getIconCode()));
                markerView.setTitle(String.valueOf((mLastMarkerPos + 1)));
                marker.setIcon(BitmapDescriptorFactory.fromView(markerView));

                // The plain numbered icon is anchored at its middle.
                marker.setAnchor(0.5f, 0.5f);
            }
        } else {
            if (isClicked) {
                MyMarkerPlanMapModeDetailCitySelected markerView = new MyMarkerPlanMapModeDetailCitySelected(getContext());
                markerView.setTitle(ssListEntity.getName());
                // The arrival time likewise keeps only the first five characters of the start
                // time.
                markerView.setTime("抵达时间 " + ssListEntity.getStartTime().substring(0, 5));
                marker.setIcon(BitmapDescriptorFactory.fromView(markerView));
                float pianLiangX = (markerView.getMarkerIvIcon().getWidth() / 2f) / markerView.getWidth();
                float pianLiangY = (markerView.getMarkerIvIcon().getHeight() / 2f) / markerView.getHeight();
                marker.setAnchor(pianLiangX, pianLiangY);
            } else {
                MyMarkerPlanMapModeDetailNormal markerView = new MyMarkerPlanMapModeDetailNormal(getContext());
                markerView.setIcon(R.drawable.ic_marker_city_empty);
                markerView.setTitle(String.valueOf((mLastMarkerPos + 1)));
                marker.setIcon(BitmapDescriptorFactory.fromView(markerView));
                marker.setAnchor(0.5f, 0.5f);
            }
        }
    }

    /**
     * Splits a duration in minutes into days, hours and minutes and names only the nonzero parts.
     * For example, 1500 gives 1 day, 1 hour and 0 minutes, so "1天1小时"; 0 gives "0分钟".
     */
    private String getTimeStr(int duration) {
        int temp = duration;
        int day = temp / 24 / 60;
        int hour = (temp - day * 24 * 60) / 60;
        int minute = (temp - day * 24 * 60 - hour * 60);

        String time = "";

        if (day > 0) {
            time = day + "天";
        }
        if (hour > 0) {
            time += (hour) + "小时";
        }
        if (minute > 0) {
            time += (minute) + "分钟";
        }
        if (CommonUtils.isStrNullOrEmpty(time)) {
            time = "0分钟";
        }
        return time;
    }

    /**
     * 让两个rv同步滚动
     */
    private void syncScroll(RecyclerView leftList, RecyclerView rightList) {
        // Each list copies its scroll delta to the other only while it is itself dragging or
        // settling. The delta received through scrollBy is copied back only if the receiving list
        // is also in motion.
        leftList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //dx ,dy表示滑动的距离，
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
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
     * The order of steps matters. The map and the day's marker list are emptied first, markers are
     * then built for the day, the route is drawn from those markers' positions, and finally the
     * panels switch. mCurrentDay is set here before any marker tap reads it.
     */
    private void initDetailMode(int position) {
        if (mAMap != null) {
            mAMap.clear();
        }
        if (mEachDayMarkerList != null) {
            mEachDayMarkerList.clear();
        }
        mLastMarker = null;
        mCurrentDay = position;
        initDetailMarker(position);
        initDetailPolyline();
        initDetailList();
    }

    private void initDetailMarker(int position) {
        // Marker numbers use the stop's index plus one, and markers join mEachDayMarkerList in
        // stop order. So a marker's list index matches its stop position as long as no stop is
        // skipped.
        List<PlanDetailModel.PlanBean.DayListBean.DayLineBean> dayList = mSSList.get(position);
        for (int i = 0; i < dayList.size(); i++) {
            PlanDetailModel.PlanBean.DayListBean.DayLineBean model = dayList.get(i);
            Log.i(TAG, "initDetailMarker: " + "name:" + model.getName() +
                    "        Latitude:" + model.getLatitude() +
                    "       Longitude:" + model.getLongitude());
            // Only stops with both coordinates at 0.0 are skipped here.
            if ((model.getLatitude() == 0.0) && (model.getLongitude() == 0.0)) {
                continue;
            }
            LatLng latLng = new LatLng(model.getLatitude(), model.getLongitude());
            MarkerOptions options = new MarkerOptions();
            options.position(latLng);
            MyMarkerPlanMapModeDetailNormal markerView = new MyMarkerPlanMapModeDetailNormal(getContext());
            markerView.setTitle(String.valueOf(i + 1));
            if ("ss".equals(model.getType())) {
                markerView.setIcon(IconUtils.getEmptyIconByIconCode(model.getIconCode()));
            } else {
                markerView.setIcon(R.drawable.ic_marker_city_empty);
            }
            options.icon(BitmapDescriptorFactory.fromView(markerView));
            Marker marker = mAMap.addMarker(options);
            marker.setAnchor(0.5f, 0.5f);
            mEachDayMarkerList.add(marker);
        }
    }

    /**
     * Joins the day's markers in order with a wide white line and then a narrow blue one along the
     * same points. It then animates the camera to fit them all, with padding values of 50, 50, 350
     * and 350.
     */
    private void initDetailPolyline() {
        List<LatLng> latLngs = new ArrayList<LatLng>();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : mEachDayMarkerList) {
            LatLng latLng = marker.getPosition();
            latLngs.add(latLng);
            builder.include(latLng);
        }
        mAMap.addPolyline(new PolylineOptions().
                addAll(latLngs).width(13).color(Color.argb(255, 255, 255, 255)));
        mAMap.addPolyline(new PolylineOptions().
                addAll(latLngs).width(5).color(Color.argb(255, 17, 138, 255)));

        LatLngBounds latLntBounds = builder.build();
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latLntBounds, 50, 50, 350, 350));
    }

    /**
     * Marks detail mode and shows the single-day panel in place of the whole-trip panel.
     */
    private void initDetailList() {
        mCurrentMode = DETAIL_MODE;
        mPlanMapModeWholeDaysCl.setVisibility(View.GONE);
        mPlanMapModeEachDayCl.setVisibility(View.VISIBLE);
    }

    /**
     * Follows the same order as initDetailMode for the whole trip: clear, markers, route, then
     * panels.
     */
    private void initWholeMode() {
        if (mAMap != null) {
            mAMap.clear();
        }
        if (mWholePlanMarkerList != null) {
            mWholePlanMarkerList.clear();
        }
        initWholeMarker();
        initWholePolyline();
        initWholeList();
    }

    private void initWholeList() {
        mCurrentMode = WHOLE_MODE;
        mPlanMapModeWholeDaysCl.setVisibility(View.VISIBLE);
        mPlanMapModeEachDayCl.setVisibility(View.GONE);
    }

    /**
     * Brief entries at exactly 0.0, 0.0 are skipped. Spot entries show their own icon and others a
     * city icon, and each marker is anchored at its icon centre, as the selected detail markers
     * are.
     */
    private void initWholeMarker() {
        for (PlanDetailModel.PlanBean.TripBriefListBean model : mWholeDaysList) {
            Log.i(TAG, "initWholeMarker:" + "name:" + model.getName() +
                    "     Latitude:" + model.getLatitude() +
                    "       Longitude:" + model.getLongitude());
            if ((model.getLatitude() == 0.0) && (model.getLongitude() == 0.0)) {
                continue;
            }
            LatLng latLng = new LatLng(model.getLatitude(), model.getLongitude());
            MarkerOptions options = new MarkerOptions();
            options.position(latLng);
            MyMarkerPlanMapModeWholePlan markerView = new MyMarkerPlanMapModeWholePlan(getContext());
            markerView.setTitle(model.getName());
            markerView.setSubtitle(model.getDayName());
            if ("ss".equals(model.getType())) {
                markerView.setIcon(IconUtils.getIconByIconCode(model.getIconCode()));
            } else {
                markerView.setIcon(R.drawable.ic_plan_detail_city);
            }
            options.icon(BitmapDescriptorFactory.fromView(markerView));
            Marker marker = mAMap.addMarker(options);
            float pianLiangX = (markerView.getMarkerIvIcon().getWidth() / 2f) / markerView.getWidth();
            float pianLiangY = (markerView.getMarkerIvIcon().getHeight() / 2f) / markerView.getHeight();
            marker.setAnchor(pianLiangX, pianLiangY);
            mWholePlanMarkerList.add(marker);
        }
    }

    /**
     * Draws the same two-line route and camera fit as the day view, over the whole-plan markers in
     * trip order.
     */
    private void initWholePolyline() {
        List<LatLng> latLngs = new ArrayList<LatLng>();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : mWholePlanMarkerList) {
            LatLng latLng = marker.getPosition();
            latLngs.add(latLng);
            builder.include(latLng);
        }
        mAMap.addPolyline(new PolylineOptions().
                addAll(latLngs).width(13).color(Color.argb(255, 255, 255, 255)));
        mAMap.addPolyline(new PolylineOptions().
                addAll(latLngs).width(5).color(Color.argb(255, 17, 138, 255)));

        LatLngBounds latLntBounds = builder.build();
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latLntBounds, 50, 50, 350, 350));
    }

    /**
     * The MapView receives the fragment's lifecycle calls only through these overrides; here it
     * saves its state into the same bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPlanMapModeMapView != null) {
            mPlanMapModeMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed before unbind, because ButterKnife's unbind clears the bound view
        // fields and the null check would then skip it.
        super.onDestroyView();
        if (mPlanMapModeMapView != null) {
            mPlanMapModeMapView.onDestroy();
        }
        unbinder.unbind();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onResume() {
        // Forwarded so the map view resumes along with the fragment.
        super.onResume();
        if (mPlanMapModeMapView != null) {
            mPlanMapModeMapView.onResume();

        }
    }

    @Override
    public void onPause() {
        // Forwarded so the map view pauses along with the fragment.
        super.onPause();
        if (mPlanMapModeMapView != null) {
            mPlanMapModeMapView.onPause();
        }
    }

    @Override
    public void onClick(View v) {
        // The day panel's whole button redraws the whole-trip view in place, while the whole
        // panel's button opens PlanMapActivity.
        switch (v.getId()) {
            case R.id.planMapModeEachDayTvWhole:
                initWholeMode();
                break;
            case R.id.planMapModeTvWhole:
                startActivity(new Intent(getContext(), PlanMapActivity.class));
                break;
        }
    }
}
