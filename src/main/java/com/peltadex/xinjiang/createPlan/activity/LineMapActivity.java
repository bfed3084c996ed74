/*
 * Shows a multi-day route from the Intent's "data" extra on an AMap map, with one marker per spot
 * grouped by day and one polyline per day, next to a horizontal list of spots and a list of leg
 * distances kept in step with it. onCreate must call initData before initUI, addPoiMarker and
 * addPolyLine, because they all read the model, mSSList, dayIndex and mDistanceList, and
 * addPolyLine also needs the markers addPoiMarker creates. Marker taps and list taps share one
 * selection held in mLastMarkerGroup and mLastMarkerPos. Each resets the old marker's icon, finds
 * and highlights the new one, fills the info panel and shows only that day's polyline. When the
 * spot list stops scrolling, the day under its leftmost item is looked up in dayIndex and framed
 * on the map.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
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
import com.peltadex.xinjiang.createPlan.adapter.LineMapAdapter;
import com.peltadex.xinjiang.createPlan.adapter.SSPicAdapter;
import com.peltadex.xinjiang.createPlan.model.LineDetailModel;
import com.peltadex.xinjiang.detail.CateDetailActivity;
import com.peltadex.xinjiang.detail.ExperienceDetailActivity;
import com.peltadex.xinjiang.detail.RecreationDetailActivity;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.detail.ShoppingDetailActivity;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class LineMapActivity extends BaseActivity {

    @BindView(R.id.rdNaviBar)
    RDNaviBar mRdNaviBar;
    @BindView(R.id.rvLine)
    RecyclerView mRvLine;
    @BindView(R.id.mvLine)
    MapView mMvLine;
    /**
     * Taken from mMvLine in onCreate, after mMvLine.onCreate, and null until then.
     */
    private AMap mAmap;
    @BindView(R.id.tvDay)
    TextView mTvDay;
    @BindView(R.id.ivIcon)
    ImageView mIvIcon;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvSubTitle)
    TextView mTvSubTitle;
    @BindView(R.id.tvArriveTime)
    TextView mTvArriveTime;
    @BindView(R.id.tvTourTime)
    TextView mTvTourTime;
    @BindView(R.id.rlInfo)
    RelativeLayout mRlInfo;
    @BindView(R.id.rvPic)
    RecyclerView mRvPic;
    @BindView(R.id.tvGuide)
    TextView mTvGuide;
    @BindView(R.id.rvDistance)
    RecyclerView mRvDistance;
    @BindView(R.id.ivArrow)
    ImageView mIvArrow;
    @BindView(R.id.elTop)
    ExpandableLayout mElTop;
    @BindView(R.id.llBottom)
    RelativeLayout mLlBottom;
    /**
     * Also passed to LineMapDistanceDivider, so distance separators line up with the day headers
     * in the spot list.
     */
    private ArrayList<Integer> dayIndex = new ArrayList<>();

    private LineDetailModel mLineDetailModel;

    /**
     * One list per day in route order, built from the model's own spot lists and shared with
     * LineMapAdapter; the setSelected calls below change entries of these lists.
     */
    private List<List<LineDetailModel.RouteBean.DayListBean.SsListBean>> mSSList;

    /**
     * Indexed like mSSList: entry [i][j] is the marker for spot j of day i, because addPoiMarker
     * walks days and spots in the same order.
     */
    private List<List<Marker>> mMarkerList = new ArrayList<>();

    /**
     * One polyline per day, indexed by day, so a day number picks its line directly.
     */
    private List<Polyline> mPolylineList = new ArrayList<>();

    private LineMapAdapter mAdapter;
    /**
     * Together with mLastMarkerPos, the currently selected spot. Both start at 0, so the first tap
     * resets spot 0 of day 0 and needs that day to have at least one spot.
     */
    private int mLastMarkerGroup = 0;
    private int mLastMarkerPos = 0;
    /**
     * One entry per pair of consecutive spots within a day and none across days. Days with 3, 2
     * and 4 spots give 2 + 1 + 3 = 6 entries.
     */
    private List<String> mDistanceList = new ArrayList<>();
    /**
     * Read from the "currentDay" extra (default 0) and used by addPolyLine for the initial framing
     * and visible line.
     */
    private int mSelectDayIndex = 0;
    /**
     * Read from the "fromRoute" extra; enterDetail turns it into "from" = 2 or -1.
     */
    private boolean mIsFromRoute = false;
    private int mItemWidth = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_map);
        ButterKnife.bind(this);
        // MapView needs its lifecycle forwarded, and onCreate must run before getMap returns a
        // usable map.
        mMvLine.onCreate(savedInstanceState);
        mAmap = mMvLine.getMap();
        initData();
        initUI();
        addPoiMarker();
        addPolyLine();
    }

    private void initData() {
        // The model, its route and its day list are dereferenced without checks, so the "data"
        // extra must be present.
        mLineDetailModel = (LineDetailModel) getIntent().getSerializableExtra("data");
        mSelectDayIndex = getIntent().getIntExtra("currentDay", 0);
        mIsFromRoute = getIntent().getBooleanExtra("fromRoute",false);
        mSSList = new ArrayList<>();
        for (int i = 0; i < mLineDetailModel.getRoute().getDayList().size(); i++) {
            LineDetailModel.RouteBean.DayListBean dayListEntity = mLineDetailModel.getRoute().getDayList().get(i);
            mSSList.add(dayListEntity.getSsList());
        }

        // line-list position of each day's header, which comes before that day's spots
        for (int i = 0; i < mLineDetailModel.getRoute().getDayList().size(); i++) {
            if (i == 0) {
                dayIndex.add(0);
            } else {
                // Previous header plus its day's spots plus one. Days with 3, 2 and 4 spots give 0,
                // 4, 7.
                dayIndex.add(dayIndex.get(i - 1) + mLineDetailModel.getRoute().getDayList().get(i - 1).getSsList().size() + 1);
            }
        }

        for (int i = 0; i < dayIndex.size(); i++) {
            System.out.println("dayIndex" + String.valueOf(dayIndex.get(i)));
        }
        // Runs here so that mDistanceList is full before the global-layout listener in initUI
        // gives it to DistanceAdapter.
        caluateDistance();

    }

    private void initUI() {
        mRdNaviBar.setLeftImage(R.drawable.ic_back_black);
        mRdNaviBar.setTvTitleColor(R.color.black);
        mRdNaviBar.setNaviBarColor(R.color.white);
        mRdNaviBar.setTitle(mLineDetailModel.getRoute().getTitle());
        mRdNaviBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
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
                if (mElTop.isExpanded()) {
                    mElTop.collapse();
                } else {
                    mElTop.expand();
                }
            }
        });

        // The arrow icon changes only at the end states; in-between frames of the animation leave
        // it as it is.
        mElTop.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
                if (state == ExpandableLayout.State.EXPANDED) {
                    mIvArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up));
                } else if (state == ExpandableLayout.State.COLLAPSED) {
                    mIvArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down));
                }
            }
        });

        mAdapter = new LineMapAdapter(mSSList, this);
        mAdapter.setOnLineItemClickListener(onLineItemClickListener);
        // Horizontal list whose positions follow dayIndex: one header item per day, followed by
        // that day's spots.
        mRvLine.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvLine.addItemDecoration(new LineMapItemDecoration(20));
        mRvLine.setAdapter(mAdapter);
        mRvLine.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The day is worked out only when a scroll or fling settles, not when a drag
                // starts.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // The adapter position of the leftmost item that is even partly visible, which
                    // the loop below maps to a day.
                    int firstPos = linearLayoutManager.findFirstVisibleItemPosition();
                    for (int i = 0; i < dayIndex.size(); i++) {
                        System.out.println("dayindex" + i + "is" + String.valueOf(dayIndex.get(i)));
                    }
                    System.out.println("first pos" + firstPos);
                    int day = 0;
                    for (int i = 0; i < dayIndex.size(); i++) {
                        // The last day has no upper bound, so any firstPos not matched earlier
                        // lands here. For 0, 4, 7 and firstPos 9, days 0 and 1 fail (9 != 3, 9 !=
                        // 6) and day 2 is chosen.
                        if (i + 1 >= dayIndex.size()) {
                            day = i;
                            break;
                        }
                        int min = dayIndex.get(i);
                        int max = dayIndex.get(i + 1);
                        System.out.println("min" + min);
                        System.out.println("max" + max);
                        // Left equals right exactly when min <= firstPos < max. A firstPos on a
                        // boundary, such as 4 for 0, 4, 7, is the next day's header and matches
                        // that day.
                        int innerJoinLeft = Math.max(min, firstPos);
                        int innerJoinRight = Math.min(firstPos, max - 1);
                        if (innerJoinLeft == innerJoinRight) {
                            System.out.println("in range");
                            day = i;
                            if (firstPos == min) {
                                day = i;
                            }
                            break;
                        }
                    }
                    // All lines are hidden first, so only the settled day's line stays on the map.
                    for (int i = 0; i < mPolylineList.size(); i++) {
                        mPolylineList.get(i).setVisible(false);
                    }
                    mPolylineList.get(day).setVisible(true);
                    LatLngBounds.Builder builder = LatLngBounds.builder();
                    // The camera bounds cover only that day's markers.
                    for (int i = 0; i < mMarkerList.get(day).size(); i++) {
                        builder.include(mMarkerList.get(day).get(i).getPosition());
                    }
                    LatLngBounds latLntBounds = builder.build();
                    mAmap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latLntBounds, 50, 50, 350, 350));
                    // Shown one-based, so index 0 reads "DAY 1".
                    mTvDay.setText("DAY " + (day + 1));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mAmap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                mRlInfo.setBackgroundColor(getResources().getColor(R.color.white));
                mRlInfo.setVisibility(View.VISIBLE);
                // The old selection is reset before findMarkerPosition overwrites mLastMarkerGroup
                // and mLastMarkerPos. Doing it afterwards would lose the old indices and leave the
                // old marker highlighted.
                setupMakerStatus(mMarkerList.get(mLastMarkerGroup).get(mLastMarkerPos), false, mSSList.get(mLastMarkerGroup).get(mLastMarkerPos));
                mSSList.get(mLastMarkerGroup).get(mLastMarkerPos).setSelected(false);
                findMarkerPosition(marker);
                mSSList.get(mLastMarkerGroup).get(mLastMarkerPos).setSelected(true);
                setupMakerStatus(marker, true, mSSList.get(mLastMarkerGroup).get(mLastMarkerPos));
                setupTopInfo(mLastMarkerGroup, mLastMarkerPos);
                mAdapter.notifyDataSetChanged();
                // Brings the tapped spot's item into the list, using the header-aware position
                // from getScrollPosition.
                mRvLine.smoothScrollToPosition(getScrollPosition(mLastMarkerGroup, mLastMarkerPos));
                for (int i = 0; i < mPolylineList.size(); i++) {
                    mPolylineList.get(i).setVisible(false);
                }
                mPolylineList.get(mLastMarkerGroup).setVisible(true);
                marker.setToTop();
                // Returning false leaves the tap unconsumed, so the map's default marker handling
                // still runs.
                return false;
            }
        });

        // Waits for the spot list's first layout so that item widths are known, then builds the
        // distance list with that width.
        mRvLine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // On the first layout, child 1 is the item after day 0's header, so its width is
                // taken as the spot item width.
                View view = mRvLine.getChildAt(1);
                mItemWidth = view.getWidth();

                System.out.println("width:" + view.getWidth());
                System.out.println("getMeasuredWidth:" + view.getMeasuredWidth());
                System.out.println("getMeasuredWidth:" + view.getLayoutParams().width);
                // Also passes the last day's spot count, taken from the final entry of mSSList.
                mRvDistance.addItemDecoration(new LineMapDistanceDivider(LineMapActivity.this, view.getWidth(), dayIndex, mSSList.get(mSSList.size() - 1).size()));
                mRvDistance.setLayoutManager(new LinearLayoutManager(LineMapActivity.this, LinearLayoutManager.HORIZONTAL, false));
                mRvDistance.setAdapter(new DistanceAdapter(LineMapActivity.this, mDistanceList));
                // Removed after the first run, so the divider is added once and not again on each
                // later layout.
                mRvLine.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // 8 dp is converted to pixels for the spacing between pictures in the info panel.
        SpacesDecoration spacesDecoration = new SpacesDecoration(CommonUtils.dip2px(this, 8));
        mRvPic.addItemDecoration(spacesDecoration);

        // mRvDistance is passed as leftList and mRvLine as rightList.
        syncScroll(mRvDistance, mRvLine);
    }

    private void caluateDistance() {
        for (int i = 0; i < mSSList.size(); i++) {
            // Runs size - 1 times, so a day with zero or one spot adds nothing.
            for (int j = 0; j < mSSList.get(i).size() - 1; j++) {
                LineDetailModel.RouteBean.DayListBean.SsListBean ssListEntityFirst = mSSList.get(i).get(j);
                LineDetailModel.RouteBean.DayListBean.SsListBean ssListEntitySecond = mSSList.get(i).get(j + 1);
                LatLng firstLatLng = new LatLng(ssListEntityFirst.getLatitude(), ssListEntityFirst.getLongitude());
                LatLng secondLatLng = new LatLng(ssListEntitySecond.getLatitude(), ssListEntitySecond.getLongitude());
                // calculateLineDistance returns the straight-line distance in meters; dividing by
                // 1000 gives kilometers. For example, 1534 m is formatted as "1.53" followed by
                // the unit.
                float distanceKilometer = AMapUtils.calculateLineDistance(firstLatLng, secondLatLng) / 1000;
                String result = String.format("%.2f公里", distanceKilometer);
                mDistanceList.add(result);
            }
        }
    }

    /**
     * section is the day and position the spot index within it, the same indices used in
     * mMarkerList and mSSList.
     */
    private LineMapAdapter.OnLineItemClickListener onLineItemClickListener = new LineMapAdapter.OnLineItemClickListener() {
        @Override
        public void onItemClicked(int section, int position) {
            System.out.println("section" + section);
            System.out.println("position" + position);
            List<Marker> markers = mMarkerList.get(section);
            Marker marker = markers.get(position);
            marker.setToTop();
            mRlInfo.setBackgroundColor(getResources().getColor(R.color.white));
            mRlInfo.setVisibility(View.VISIBLE);
            // Same reset-then-find order as the marker tap. This path pans the map to the marker
            // without changing zoom and does not scroll the list, since the tap came from it.
            setupMakerStatus(mMarkerList.get(mLastMarkerGroup).get(mLastMarkerPos), false, mSSList.get(mLastMarkerGroup).get(mLastMarkerPos));
            mSSList.get(mLastMarkerGroup).get(mLastMarkerPos).setSelected(false);
            findMarkerPosition(marker);
            setupMakerStatus(marker, true, mSSList.get(mLastMarkerGroup).get(mLastMarkerPos));
            setupTopInfo(mLastMarkerGroup, mLastMarkerPos);
            // section and position equal the indices findMarkerPosition just stored, so this flags
            // the same spot the marker highlights.
            mSSList.get(section).get(position).setSelected(true);
            mAdapter.notifyDataSetChanged();
            mAmap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            for (int i = 0; i < mPolylineList.size(); i++) {
                mPolylineList.get(i).setVisible(false);
            }
            mPolylineList.get(mLastMarkerGroup).setVisible(true);
        }
    };

    private void enterDetail(LineDetailModel.RouteBean.DayListBean.SsListBean ssEntity) {
        // Scenic spots ("ss") build their intent through the constructor. Every other type uses
        // setClass, and unknown types fall through to RecreationDetailActivity. The "from" extra
        // is 2 when opened from a route, otherwise -1.
        if (ssEntity.getPoiTypeStr().equals("ss")) {
            Intent it = new Intent(LineMapActivity.this,ScenicSpotDetailActivity.class);
            it.putExtra("from",mIsFromRoute ? 2 : -1);
            it.putExtra("id",ssEntity.getId());
            startActivity(it);
        } else {
            Intent it = new Intent();
            if (ssEntity.getPoiTypeStr().equals("tiyan")) {
                it.setClass(LineMapActivity.this, ExperienceDetailActivity.class);
            } else if (ssEntity.getPoiTypeStr().equals("gouwu")) {
                it.setClass(LineMapActivity.this, ShoppingDetailActivity.class);
            } else if (ssEntity.getPoiTypeStr().equals("meishi")) {
                it.setClass(LineMapActivity.this, CateDetailActivity.class);
            } else {
                it.setClass(LineMapActivity.this, RecreationDetailActivity.class);
            }
            // Both branches send the same "id" and "from" extras, so each detail screen receives
            // the same keys.
            it.putExtra("id", ssEntity.getId());
            it.putExtra("from",mIsFromRoute ? 2 : -1);
            LineMapActivity.this.startActivity(it);
        }
    }

    // position in the line list, which holds one extra item per day before its spots
    private int getScrollPosition(int mLastMarkerGroup, int mLastMarkerPos) {
        // Adds one header per day before the group, plus earlier spots, plus the position. With 3,
        // 2 and 4 spots, group 1 position 1 gives 1 + 1 + 3 + 1 = 6, which is dayIndex 4 plus 2.
        int pos = 0;
        int tempCount = 0;
        for (int i = 0; i < mLastMarkerGroup; i++) {
            tempCount += mSSList.get(i).size();
        }

        pos = mLastMarkerGroup + 1 + tempCount + mLastMarkerPos;
        System.out.println("select pos " + pos);
        return pos;
    }

    private void findMarkerPosition(Marker marker) {
        // Marker equality finds the day and spot indices. If nothing matches, the previous
        // selection indices are kept.
        for (int i = 0; i < mMarkerList.size(); i++) {
            for (int j = 0; j < mMarkerList.get(i).size(); j++) {
                Marker markerTemp = mMarkerList.get(i).get(j);
                if (marker.equals(markerTemp)) {
                    mLastMarkerPos = j;
                    mLastMarkerGroup = i;
                    // The break leaves only the inner loop; the outer loop keeps scanning the
                    // remaining days.
                    break;
                }
            }
        }
    }

    private void setupTopInfo(int groupPos, int childPos) {
        LineDetailModel.RouteBean.DayListBean.SsListBean ssEntity = mSSList.get(groupPos).get(childPos);
        // The icon is the same for every spot type; only the texts and pictures depend on the
        // spot.
        mIvIcon.setImageResource(R.drawable.ic_fav_spot);
        mTvName.setText(ssEntity.getName());
        mTvSubTitle.setText(ssEntity.getExperienceTag());
        // Unspecified specs measure each text at its natural width. The results are only printed.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mTvName.measure(w, h);
        mTvSubTitle.measure(w, h);
        System.out.println("tvName width" + mTvName.getMeasuredWidth());
        System.out.println("tvSub width" + mTvSubTitle.getMeasuredWidth());
        System.out.println("tvName left" + mTvName.getX());
        System.out.println("tvSub left" + mTvSubTitle.getTotalPaddingLeft());
        mTvTourTime.setText("游玩" + ssEntity.getRecomTimeStr());
        // A new layout manager and SSPicAdapter are set on each selection, replacing the previous
        // spot's pictures.
        mRvPic.setLayoutManager(new LinearLayoutManager(LineMapActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mRvPic.setAdapter(new SSPicAdapter(ssEntity.getImgList(), LineMapActivity.this));
        // The listener is replaced on each call, so the guide button opens whichever spot was
        // selected last.
        mTvGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enterDetail(ssEntity);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback is forwarded to the MapView so that the map pauses, resumes and
        // is released with the activity.
        if (mMvLine != null) {
            mMvLine.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMvLine != null) {
            mMvLine.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMvLine != null) {
            mMvLine.onDestroy();
        }
    }

    /**
     * Every marker starts with the spot icon whatever its type. Type-specific icons are set only
     * through setupMakerStatus, when a marker is selected or deselected.
     */
    private void addPoiMarker() {
        for (int i = 0; i < mLineDetailModel.getRoute().getDayList().size(); i++) {
            List<Marker> markers = new ArrayList<>();
            for (int j = 0; j < mLineDetailModel.getRoute().getDayList().get(i).getSsList().size(); j++) {
                LineDetailModel.RouteBean.DayListBean.SsListBean ssEntity = mLineDetailModel.getRoute().getDayList().get(i).getSsList().get(j);
                LatLng latLng = new LatLng(ssEntity.getLatitude(), ssEntity.getLongitude());
                MarkerOptions options = new MarkerOptions();
                options.position(latLng);
                BitmapDescriptor bitmapDescriptor =
                        BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot);
                options.icon(bitmapDescriptor);
                // Added to the map right away, so all days' markers are visible at once, unlike
                // the polylines.
                Marker marker = mAmap.addMarker(options);
                markers.add(marker);
            }
            mMarkerList.add(markers);
        }
    }

    /**
     * One hidden polyline per day, in day order. Only the current day is then shown and framed,
     * which requires that day to exist.
     */
    private void addPolyLine() {
        for (int i = 0; i < mMarkerList.size(); i++) {
            List<Marker> markers = mMarkerList.get(i);
            List<LatLng> latLngs = new ArrayList<>();
            for (int j = 0; j < markers.size(); j++) {
                // Points are read from each marker's options in spot order, so each day's line
                // joins its spots in visit order.
                latLngs.add(markers.get(j).getOptions().getPosition());
            }
            // Opaque near-black, 3 wide, and hidden until a day is chosen.
            mPolylineList.add(mAmap.addPolyline(new PolylineOptions().
                    addAll(latLngs).width(3).color(Color.argb(255, 1, 1, 1)).visible(false)));
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // mSelectDayIndex must be a valid day, because it indexes mMarkerList and mPolylineList
        // directly.
        for (int i = 0; i < mMarkerList.get(mSelectDayIndex).size(); i++) {
            builder.include(mMarkerList.get(mSelectDayIndex).get(i).getPosition());//include 包括在内
        }
        LatLngBounds latLntBounds = builder.build();
        mPolylineList.get(mSelectDayIndex).setVisible(true);
        mAmap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latLntBounds, 50, 50, 350, 350));
    }

    private void setupMakerStatus(Marker marker, boolean isClicked, LineDetailModel.RouteBean.DayListBean.SsListBean ssListEntity) {
        // The icon depends on both the selected flag and the spot's type.
        marker.setIcon(getMarkerDecriptor(isClicked, ssListEntity.getPoiTypeStr()));
    }

    /**
     * The type strings match those in enterDetail, and any other type gets the last icon pair.
     * type must be non-null, since equals is called on it.
     */
    private BitmapDescriptor getMarkerDecriptor(boolean isClicked, String type) {
        BitmapDescriptor bitmapDescriptor = null;
        if (type.equals("ss")) {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(isClicked ? R.drawable.ic_marker_spot_clicked : R.drawable.ic_marker_spot);
        } else if (type.equals("tiyan")) {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(isClicked ? R.drawable.ic_marker_exp_clicked : R.drawable.ic_marker_exp);
        } else if (type.equals("meishi")) {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(isClicked ? R.drawable.ic_marker_food_clicked : R.drawable.ic_marker_food);
        } else if (type.equals("gouwu")) {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(isClicked ? R.drawable.ic_marker_shopping_clicked : R.drawable.ic_marker_shopping);
        } else {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(isClicked ? R.drawable.ic_marker_ent_clicked : R.drawable.ic_marker_ent);
        }
        return bitmapDescriptor;
    }

    /**
     * Each list forwards its scroll to the other only while it is itself moving. The other list's
     * scrollBy leaves that list idle, so its own listener does not send the scroll back and no
     * loop forms.
     */
    private void syncScroll(RecyclerView leftList, RecyclerView rightList) {
        leftList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This also makes the distance list follow mRvLine's smoothScrollToPosition, which
                // is not idle while it runs.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)
                    rightList.scrollBy(dx, dy);
            }
        });
        rightList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                System.out.println("Right dx" + dx + "dy" + dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)
                    leftList.scrollBy(dx, dy);
            }
        });
    }
}
