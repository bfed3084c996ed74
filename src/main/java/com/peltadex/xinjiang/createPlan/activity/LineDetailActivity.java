/*
 * Shows one travel route fetched by id: a header with a cover image, title, day count and a map of
 * every stop joined by a polyline, above an expandable list that groups the stops by day. onCreate
 * binds views, creates the map inside the inflated header, reads the intent extras and then
 * requests the route. The success callback stores the model in mRouteModel, which the click
 * handlers, the header setup and the title-bar fade all read afterwards, so they assume a fetch
 * has succeeded. Scrolling updates the title with the first visible day and fades the title bar's
 * background. The screen also collects or uncollects and shares the route, opens each stop's
 * detail or gallery, and drives an audio player view whose listeners are attached in onResume.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.audioPlayer.manager.PlayerManager;
import com.peltadex.xinjiang.audioPlayer.service.MusicService;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.createPlan.adapter.LineDetailAdapter;
import com.peltadex.xinjiang.createPlan.manager.SelectFavManager;
import com.peltadex.xinjiang.createPlan.model.LineDetailModel;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;
import com.peltadex.xinjiang.detail.CateDetailActivity;
import com.peltadex.xinjiang.detail.ExperienceDetailActivity;
import com.peltadex.xinjiang.detail.RecreationDetailActivity;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.detail.ShoppingDetailActivity;
import com.peltadex.xinjiang.gallery.activity.StaggerGridActivity;
import com.peltadex.xinjiang.login.LoginActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.share.Model.ShareModel;
import com.peltadex.xinjiang.share.builder.LineShareBuilder;
import com.peltadex.xinjiang.share.dialog.ShareDialog;
import com.peltadex.xinjiang.utils.ImageUtils;
import com.peltadex.xinjiang.utils.LoginUtils;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.MyExpandableListView;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.PlayerView;
import com.peltadex.xinjiang.widgets.ShareNavBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class LineDetailActivity extends BaseFragmentActivity {

  private static final String TAG = "LineDetailActivity";
  /**
   * List that holds the route; the header view is added to it as a non-selectable first row before
   * any adapter is set.
   */
  @BindView(R.id.rvRouteList)
  MyExpandableListView mRvRouteList;
  @BindView(R.id.tvAdd)
  TextView mTvAdd;
  @BindView(R.id.shareNavBar)
  ShareNavBar mShareNavBar;
  @BindView(R.id.playerView)
  PlayerView mPlayerView;
  /**
   * Assigned in setupHeader, so it stays null until the first successful fetch.
   */
  private Button btnMap;
  private View headerView;
  private float mStartY = 0;
  private float mLastY = 0;
  private float mYCurrent = 0;
  /**
   * Markers in the order stops appear, day by day and stop by stop; addPolyLine draws its line
   * through them in this order and centres the camera on their bounding box.
   */
  private List<Marker> mMarkerList = new ArrayList<>();
  /**
   * Null until getData succeeds, and replaced on every later successful reload.
   */
  private LineDetailModel mRouteModel;
  /**
   * Route id from the "id" extra, defaulting to 0; sent with the detail, collect and uncollect
   * requests.
   */
  private int mId;
  private TextureMapView mpRoute;
  /**
   * Status bar height in pixels, or -1 when the system dimension cannot be found.
   */
  private int statusBarHeight1;
  private Polyline mPolyline;
  /**
   * List position from the "position" extra, echoed back in the "line" broadcast so the receiver
   * knows which row to change.
   */
  private int mPosition = 0;
  /**
   * Chooses the add/remove button label and the isAdd flag of the broadcast.
   */
  private boolean mIsSelected = false;
  /**
   * Controls whether the add/remove button is shown, the "from" value passed to detail screens and
   * the flag passed to the map screen.
   */
  private boolean mIsFromRoute = false;
  private boolean titleBarFlag = false;
  private float yCurrent = 0;
  private AMap mAmap;
  /**
   * Window y of the header image's top edge, refreshed on every scroll event; it goes negative
   * once the image scrolls above the window top.
   */
  private int height;
  private int headViewHeight;
  private ImageView ivRoute;
  private float mLastDeltaY;
  /**
   * Passed unchanged to setCollectImage; nothing here reassigns it.
   */
  private boolean colorFlag = true;
  /**
   * Shared by the add/remove button and the header's map button, told apart by view id.
   */
  private View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      switch (view.getId()) {
        case R.id.tvAdd:
          addOrRemove();
          break;
        case R.id.btnMap:
          MyToast.showToast(LineDetailActivity.this, "线路地图待开发", Toast.LENGTH_SHORT);
          break;
      }
    }
  };

  private LineDetailAdapter.OnLineDetailClickListener onLineDetailClickListener = new LineDetailAdapter.OnLineDetailClickListener() {

    @Override
    public void onDayClick(int groupPosition) {
    }

    @Override
    public void onImageClick(int groupPosition, int childPosition) {
      //点击了某个图片， 打开地点图片浏览界面
      List<LineDetailModel.RouteBean.DayListBean.SsListBean.ImgListBean> imgListEntityList =
          mRouteModel.getRoute().getDayList().get(groupPosition).getSsList().get(childPosition).getImgList();
      int poiId = mRouteModel.getRoute().getDayList().get(groupPosition).getSsList().get(childPosition).getId();
      Log.i("123", "onImageClick: "
          + mRouteModel.getRoute().getDayList().get(groupPosition).getSsList().get(childPosition));
      ArrayList<String> imgUrlList = new ArrayList<>();
      for (int i = 0; i < imgListEntityList.size(); i++) {
        imgUrlList.add(imgListEntityList.get(i).getImg());
      }
      Intent it = StaggerGridActivity.getIntent(LineDetailActivity.this, imgUrlList, poiId);
      startActivityForResult(it, 1);
    }

    @Override
    public void onGuideClick(int groupPosition, int childPosition) {
      //点击了某个地点， 按类型打开对应的详情界面
      LineDetailModel.RouteBean.DayListBean.SsListBean ssListEntity =
          mRouteModel.getRoute().getDayList().get(groupPosition).getSsList().get(childPosition);
      String mType = ssListEntity.getPoiTypeStr();
      Intent it = new Intent();
      if (mType.equals("ss")) {
        it.setClass(LineDetailActivity.this, ScenicSpotDetailActivity.class);
      } else if (mType.equals("tiyan")) {
        it.setClass(LineDetailActivity.this, ExperienceDetailActivity.class);
      } else if (mType.equals("gouwu")) {
        it.setClass(LineDetailActivity.this, ShoppingDetailActivity.class);
      } else if (mType.equals("meishi")) {
        it.setClass(LineDetailActivity.this, CateDetailActivity.class);
      } else if (mType.equals("yule")) {
        it.setClass(LineDetailActivity.this, RecreationDetailActivity.class);
      }
      it.putExtra("id", ssListEntity.getId());
      // Detail screens get 2 when this screen was opened from a route and -1 otherwise.
      it.putExtra("from", mIsFromRoute ? 2 : -1);
      startActivity(it);
    }
  };

  private PlayerView.MyPlayerViewListener mPlayerViewListener = new PlayerView.MyPlayerViewListener() {
    // Stops playback and hides the player only when the service is available.
    @Override
    public void onCloseClick() {
      Log.i(TAG,"停止音乐播放: "+ MusicService.mediaPlayer);
      if (mMusicService != null) {
        mMusicService.stop();
        mPlayerView.setVisibility(View.GONE);
      }
    }

    @Override
    public void onStartOrPauseClick() {
      Log.i(TAG,"暂停开始键: "+ MusicService.mediaPlayer);
      if (mMusicService != null) {
        mMusicService.playOrPause();
        mPlayerView.setIsPlaying(MusicService.mediaPlayer.isPlaying());
        mPlayerView.setTotalTime(MusicService.mediaPlayer.getDuration());

      }
    }

    @Override
    public void onHanYuClick() {
      Log.i(TAG,"播放汉语语音: "+ MusicService.mediaPlayer);
      if (mMusicService != null && mMusicService.getCurrentMode() != 1) {
        mMusicService.playMusic(1);
        mPlayerView.setViewHanYu();
      }
    }

    @Override
    public void onYueYuClick() {
      Log.i(TAG,"播放粤语语音: "+ MusicService.mediaPlayer);
      if (mMusicService != null && mMusicService.getCurrentMode() != 2) {
        mMusicService.playMusic(2);
        mPlayerView.setViewYueYu();
      }
    }
  };

  private MusicService.MyMusicServiceListener mMusicServiceListener = new MusicService.MyMusicServiceListener() {
    @Override
    public void onCompletion() {
      if (MusicService.mediaPlayer.getCurrentPosition() != 0) {
        mPlayerView.setVisibility(View.GONE);
      }
      mPlayerView.setIsPlaying(MusicService.mediaPlayer.isPlaying());
    }

    @Override
    public void onPrepared() {
      mPlayerView.setIsPlaying(true);
    }

    @Override
    public void onTime() {
      if (MusicService.mediaPlayer.isPlaying() || PlayerManager.getInstance().isPaused()) {
        mPlayerView.setTotalTime(MusicService.mediaPlayer.getDuration());
        // Progress width in pixels, proportional to time played. Example: 30000 ms of 120000 ms on
        // a 1080 px view gives 270. The product is computed in long, so long tracks stay in range.
        int width = (int) ((long) MusicService.mediaPlayer.getCurrentPosition() * mPlayerView.getWidth()
            / MusicService.mediaPlayer.getDuration());
        mPlayerView.setBgWidth(width);
      }
    }
  };

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fav_route_detail);
    ButterKnife.bind(this);
    headerView = getLayoutInflater().inflate(R.layout.header_fav_route_detail, null);
    mpRoute = (TextureMapView) headerView.findViewById(R.id.mpRoute);
    // The map view's lifecycle is forwarded by hand here and in onResume, onPause and onDestroy.
    mpRoute.onCreate(savedInstanceState);
    mAmap = mpRoute.getMap();
    initParams();
    initUI();
    getData();
  }

  private void initParams() {
    // Missing extras fall back to id 0, position 0 and false flags.
    mId = getIntent().getIntExtra("id", 0);
    mPosition = getIntent().getIntExtra("position", 0);
    mIsSelected = getIntent().getBooleanExtra("isSelected", false);
    mIsFromRoute = getIntent().getBooleanExtra("fromRoute", false);
  }

  private void getData() {
    // The loading indicator is hidden again in each of the three callbacks.
    showLoading();
    HashMap<String, String> params = new HashMap<>();
    params.put("id", String.valueOf(mId));
    params.put("token", SPUtil.getToken());
    MyNetwork.getInstance().getRouteDetail(params, new ResponseCallBack<BaseResponse<LineDetailModel>>() {
      @Override
      public void onSucceed(Response<BaseResponse<LineDetailModel>> response) {
        hideLoading();
        // A missing body or missing data only shows a toast, leaving the list empty and
        // mRouteModel unchanged.
        if (response.body() != null && response.body().getData() != null) {
          mRouteModel = response.body().getData();
          mRvRouteList.setAdapter(new LineDetailAdapter(mRouteModel, LineDetailActivity.this,
              onLineDetailClickListener));
          //初始化收藏按钮的收藏状态
          mShareNavBar.setCollectImage(mRouteModel.getRoute().getIsCollect(), colorFlag);
          // Every day starts expanded; because initUI consumes group clicks, the days cannot be
          // collapsed.
          int groupCount = mRouteModel.getRoute().getDayList().size();
          //自动展开每个groupItem
          for (int i = 0; i < groupCount; i++) {
            mRvRouteList.expandGroup(i);
          }
          if (mIsSelected) {
            mTvAdd.setText("移除此线路");
          } else {
            mTvAdd.setText("添加此线路");
          }
          /** 设置头部UI **/
          setupHeader();

          //滚动时更新标题栏显示的天数和背景透明度
          mRvRouteList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
              ExpandableListView listView = (ExpandableListView) absListView;
              // Finds the row at the list's top-left corner; the title changes only when the
              // scroll state changes, not on every scroll step.
              int npos = absListView.pointToPosition(0, 0);
              if (npos != AdapterView.INVALID_POSITION) {
                // When the header row is at the top, the packed position carries no group, the
                // group comes back as -1 and the title is cleared; group index 2 gives "DAY 3".
                long pos = listView.getExpandableListPosition(npos);
                int childPos = ExpandableListView.getPackedPositionChild(pos);
                int groupPos = ExpandableListView.getPackedPositionGroup(pos);
                mShareNavBar.setShareNavBarTitle(groupPos == AdapterView.INVALID_POSITION ? ""
                    : ("DAY " + (groupPos + 1)));
              }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
              // Reads the header image's window position on every scroll step and recomputes the
              // title bar's look from it.
              int[] location = new int[2];
              ivRoute.getLocationInWindow(location);
              height = location[1];
              headViewHeight = ivRoute.getHeight();
              handleTitleBarColorEvaluate();
            }
          });
        } else {
          MyToast.showToast(LineDetailActivity.this, "暂无数据", Toast.LENGTH_SHORT);
        }
      }

      @Override
      public void onFailed(String message, String responseCode) {
        hideLoading();
        MyToast.showToast(LineDetailActivity.this, message, Toast.LENGTH_SHORT);
      }

      @Override
      public void onNetworkError(String message) {
        hideLoading();
        MyToast.showToast(LineDetailActivity.this, message, Toast.LENGTH_SHORT);
      }
    });
  }

  /**
   * Maps how far the header image has scrolled up to the title bar's background alpha. With the
   * image top at 48 or more the bar is fully transparent with white icons. Otherwise fraction is
   * the scrolled distance over the header height left after the bar and status bar; once it
   * reaches 1 the bar becomes opaque white with black icons.
   */
  private void handleTitleBarColorEvaluate() {
    float fraction;
    if (height >= 48) {
      fraction = 0f;
      mShareNavBar.getBackground().setAlpha(0);
      mShareNavBar.setImageWhite(mRouteModel.getRoute().getIsCollect());
    } else {
      float distance = Math.abs(height) * 1f;
      // Example: header 600 px, bar 144 px and status bar 72 px give a divisor of 384; the image
      // top at -96 gives fraction 0.25 and alpha (int) 63.75 = 63.
      fraction = distance / (headViewHeight - mShareNavBar.getMeasuredHeight() - statusBarHeight1);
      if (fraction < 0) {
        fraction = 0f;
      }
      if (fraction > 1) {
        fraction = 1f;
      }
      if (fraction == 0) {
        fraction = 1f;
      }
      if (fraction >= 1) {
        mShareNavBar.getBackground().setAlpha(255);
        mShareNavBar.setBackgroundColor(getResources().getColor(R.color.white));
        mShareNavBar.setImageBlack(mRouteModel.getRoute().getIsCollect());
      } else {
        mShareNavBar.getBackground().setAlpha((int) (255 * fraction));
        mShareNavBar.setImageWhite(mRouteModel.getRoute().getIsCollect());
      }
    }
  }

  private void initUI() {
    // The add/remove button is shown only when the screen was opened from a route.
    if (mIsFromRoute) {
      mTvAdd.setVisibility(View.VISIBLE);
    } else {
      mTvAdd.setVisibility(View.GONE);
    }
    ivRoute = (ImageView) headerView.findViewById(R.id.ivRoute);
    //去掉默认的收拢和展开标识
    mRvRouteList.setGroupIndicator(null);
    // Passing false makes the header row non-selectable.
    mRvRouteList.addHeaderView(headerView, null, false);
    // Returning true consumes group clicks, so a tap on a day header neither expands nor collapses
    // it.
    mRvRouteList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
      @Override
      public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
        return true;
      }
    });
    statusBarHeight1 = -1;
    // Looks up the platform's status_bar_height dimension by name; a result of 0 means it was not
    // found and the -1 default is kept.
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
      System.out.println("statusBarHeight" + statusBarHeight1);
    }
    mTvAdd.setOnClickListener(clickListener);
    mShareNavBar.setBackgroundColor(getResources().getColor(R.color.white));
    mShareNavBar.setShareNavBarClickListener(new ShareNavBar.ShareNavBarClickListener() {
      @Override
      public void onLeftImageClick() {
        LineDetailActivity.this.finish();
      }

      @Override
      public void onShareImageClick() {
        share();
      }

      @Override
      public void onCollectImageClick() {
        // A logged-out user is sent to the login screen instead; an isCollect value of 0 means the
        // route is not yet collected, so the tap collects it, and any other value uncollects it.
        if (LoginUtils.justCheckLogin(LineDetailActivity.this)) {
          if (mRouteModel.getRoute().getIsCollect() == 0) {
            collect();
          } else {
            uncollect();
          }
        } else {
          Intent intent = new Intent(LineDetailActivity.this, LoginActivity.class);
          intent.putExtra("isFromHome", false);
          LineDetailActivity.this.startActivity(intent);
        }
      }
    });
    // The map is only a preview: zoom controls and all gestures are off, and a tap on the map or
    // on any marker opens the full map at day 0.
    mAmap.getUiSettings().setZoomControlsEnabled(false);
    mAmap.getUiSettings().setAllGesturesEnabled(false);
    mAmap.setOnMapClickListener(new AMap.OnMapClickListener() {
      @Override
      public void onMapClick(LatLng latLng) {
        openMap(0);
      }
    });
    mAmap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
      @Override
      public boolean onMarkerClick(Marker marker) {
        openMap(0);
        // Returning true marks the marker click as handled.
        return true;
      }
    });
  }

  private void openMap(int position) {
    // Passes the loaded model itself, the day to show and the from-route flag to the map screen.
    Intent it = new Intent(this, LineMapActivity.class);
    it.putExtra("data", mRouteModel);
    it.putExtra("currentDay", position);
    it.putExtra("fromRoute", mIsFromRoute);
    startActivity(it);
  }

  private void share() {
    // Builds the share content from the route's title, id and cover image and shows it in the
    // share dialog.
    ShareDialog dialog = new ShareDialog();
    LineShareBuilder builder = new LineShareBuilder(LineDetailActivity.this);
    ShareModel shareModel = builder.setLineName(mRouteModel.getRoute().getTitle())
        .setId(String.valueOf(mRouteModel.getRoute().getId()))
        .setImageUrl(mRouteModel.getRoute().getImg())
        .build();
    dialog.setShareModel(shareModel);
    dialog.show(getSupportFragmentManager(), "");
  }

  /**
   * Sends the local broadcast "line" with this screen's list position and whether the route is
   * being added or removed, flips mIsSelected and closes the screen.
   */
  private void addOrRemove() {
    Intent intent = new Intent("line");
    intent.putExtra("position", mPosition);
    if (mIsSelected) {
      mIsSelected = !mIsSelected;
      intent.putExtra("isAdd", false);
    } else {
      mIsSelected = !mIsSelected;
      intent.putExtra("isAdd", true);
    }
    finish();
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
  }

  private List<SelectedFavModel> convertData(List<LineDetailModel.RouteBean.DayListBean> orgList,
                                             boolean isAdd) {
    List<SelectedFavModel> dataList = new ArrayList<>();
    for (int i = 0; i < orgList.size(); i++) {
      for (int j = 0; j < orgList.get(i).getSsList().size(); j++) {
        SelectedFavModel selectedFavModel = new SelectedFavModel();
        LineDetailModel.RouteBean.DayListBean.SsListBean entity = orgList.get(i).getSsList().get(j);
        selectedFavModel.setId(entity.getId());
        selectedFavModel.setRecomm_time_str(entity.getRecomTimeStr());
        selectedFavModel.setTags(entity.getImportantStr());
        selectedFavModel.setType(entity.getType());
        selectedFavModel.setName(entity.getName());
        //主界面选中的点不能添加进来
        if (!(SelectFavManager.getInstance().getSelectedList().contains(selectedFavModel) && isAdd)) {
          dataList.add(selectedFavModel);
        }
      }
    }
    return dataList;
  }

  /**
   * Runs after every successful fetch: fills the header texts, shows the day count with a "天"
   * suffix (3 becomes "3天"), loads the cover image, then adds markers before the polyline, because
   * addPolyLine reads the marker list that addPoiMarker fills.
   */
  private void setupHeader() {
    ImageView ivRoute = (ImageView) headerView.findViewById(R.id.ivRoute);
    TextView tvRouteName = (TextView) headerView.findViewById(R.id.tvRouteName);
    TextView tvFirst = (TextView) headerView.findViewById(R.id.tvFirst);
    TextView tvDayCount = (TextView) headerView.findViewById(R.id.tvDayCount);
    TextView tvSubTitle = (TextView) headerView.findViewById(R.id.tvSubTitle);
    TextView tvRouteSummary = (TextView) headerView.findViewById(R.id.tvRouteSummary);
    TextView tvDesp = (TextView) headerView.findViewById(R.id.tvDesp);
    btnMap = (Button) headerView.findViewById(R.id.btnMap);
    btnMap.setOnClickListener(clickListener);
    ImageUtils.loadImage(ivRoute, mRouteModel.getRoute().getImg() + "-Newdeer169");
    tvRouteName.setText(mRouteModel.getRoute().getTitle());
    tvDayCount.setText(mRouteModel.getRoute().getDayCount() + "天");
    tvSubTitle.setText(mRouteModel.getRoute().getSubTitle());
    tvDesp.setText(mRouteModel.getRoute().getDescription());
    addPoiMarker();
    addPolyLine();
  }

  /**
   * On success the local collect flag is set to 1 and the icon refreshed; a failure only shows a
   * toast and leaves the flag unchanged.
   */
  private void collect() {
    HashMap<String, String> params = new HashMap<>();
    params.put("id", String.valueOf(mId));
    params.put("token", SPUtil.getToken());
    MyNetwork.getInstance().collectRoute(params, new ResponseCallBack<BaseResponse>() {
      @Override
      public void onSucceed(Response<BaseResponse> response) {
        MyToast.showToast(LineDetailActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT);
        mRouteModel.getRoute().setIsCollect(1);
        changeCollectStatus();
      }

      @Override
      public void onFailed(String message, String responseCode) {
        MyToast.showToast(LineDetailActivity.this, message, Toast.LENGTH_SHORT);
      }

      @Override
      public void onNetworkError(String message) {
        MyToast.showToast(LineDetailActivity.this, message, Toast.LENGTH_SHORT);
      }
    });
  }

  /**
   * Mirror of collect: on success the flag is set to 0 and the icon refreshed.
   */
  private void uncollect() {
    HashMap<String, String> params = new HashMap<>();
    params.put("id", String.valueOf(mId));
    params.put("token", SPUtil.getToken());
    MyNetwork.getInstance().uncollectRoute(params, new ResponseCallBack<BaseResponse>() {
      @Override
      public void onSucceed(Response<BaseResponse> response) {
        MyToast.showToast(LineDetailActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT);
        mRouteModel.getRoute().setIsCollect(0);
        changeCollectStatus();
      }

      @Override
      public void onFailed(String message, String responseCode) {
        MyToast.showToast(LineDetailActivity.this, message, Toast.LENGTH_SHORT);
      }

      @Override
      public void onNetworkError(String message) {
        MyToast.showToast(LineDetailActivity.this, message, Toast.LENGTH_SHORT);
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (mpRoute != null) {
      mpRoute.onResume();
    }
    initMusicService();
    initPlayer();
    syncPlayer();
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (mpRoute != null) {
      mpRoute.onPause();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mpRoute != null) {
      mpRoute.onDestroy();
    }
  }

  /**
   * Redraws the collect icon from the model's current isCollect value.
   */
  private void changeCollectStatus() {
    mShareNavBar.setCollectImage(mRouteModel.getRoute().getIsCollect(), colorFlag);
  }

  /**
   * Clears the map and the marker list first so that a reload does not duplicate markers. The icon
   * follows the stop's type string, and any type other than the four named ones gets the
   * entertainment icon.
   */
  private void addPoiMarker() {
    // Clearing the map also removes the previous polyline.
    mAmap.clear();
    mMarkerList.clear();

    for (int i = 0; i < mRouteModel.getRoute().getDayList().size(); i++) {
      for (int j = 0; j < mRouteModel.getRoute().getDayList().get(i).getSsList().size(); j++) {
        LineDetailModel.RouteBean.DayListBean.SsListBean ssEntity =
            mRouteModel.getRoute().getDayList().get(i).getSsList().get(j);
        LatLng latLng = new LatLng(ssEntity.getLatitude(), ssEntity.getLongitude());
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        BitmapDescriptor bitmapDescriptor;
        if (ssEntity.getPoiTypeStr().equals("ss")) {
          bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_spot);
        } else if (ssEntity.getPoiTypeStr().equals("tiyan")) {
          bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_exp);
        } else if (ssEntity.getPoiTypeStr().equals("meishi")) {
          bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_food);
        } else if (ssEntity.getPoiTypeStr().equals("gouwu")) {
          bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_shopping);
        } else {
          bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_ent);
        }
        options.icon(bitmapDescriptor);
        Marker marker = mAmap.addMarker(options);
        mMarkerList.add(marker);
      }
    }
  }

  /**
   * Joins the marker positions in list order with a 1-pixel near-black line, then centres the
   * camera at zoom 10 on the middle of the markers' bounding box. The camera is moved only when
   * there is at least one marker, because caluateCenterMap returns null for an empty list.
   */
  private void addPolyLine() {
    List<LatLng> latLngs = new ArrayList<>();
    for (int i = 0; i < mMarkerList.size(); i++) {
      latLngs.add(mMarkerList.get(i).getOptions().getPosition());
    }
    //添加多段线
    mPolyline = mAmap.addPolyline(new PolylineOptions()
        .addAll(latLngs)
        .width(1f)
        .color(Color.argb(255, 1, 1, 1)));

    // 移动地图至中心点
    if (!mMarkerList.isEmpty()) {
      mAmap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(
          caluateCenterMap(mMarkerList), 10)));
    }

  }

  /**
   * Returns the midpoint of the bounding box of the markers, not their average. Example:
   * longitudes 87.0 and 89.0 with latitudes 43.0 and 44.0 give (43.5, 88.0). The loop direction
   * does not change the result.
   */
  private LatLng caluateCenterMap(List<Marker> markers) {
    LatLng latLng;
    if (markers.size() > 0) {
      double maxLng = markers.get(0).getPosition().longitude;
      double minLng = markers.get(0).getPosition().longitude;

      double maxLat = markers.get(0).getPosition().latitude;
      double minLat = markers.get(0).getPosition().latitude;

      for (int i = markers.size() - 1; i >= 0; i--) {
        Marker marker = markers.get(i);
        if (marker.getPosition().longitude > maxLng) {
          maxLng = marker.getPosition().longitude;
        }
        if (marker.getPosition().longitude < minLng) {
          minLng = marker.getPosition().longitude;
        }
        if (marker.getPosition().latitude > maxLat) {
          maxLat = marker.getPosition().latitude;
        }
        if (marker.getPosition().latitude < minLat) {
          minLat = marker.getPosition().latitude;
        }
      }
      double cenLng = (maxLng + minLng) / 2;
      double cenLat = (maxLat + minLat) / 2;

      latLng = new LatLng(cenLat, cenLng);
    } else {
      latLng = null;
    }

    return latLng;
  }

  /**
   * Builds a launch intent with only the id and the from-route flag, so position and isSelected
   * fall back to 0 and false and the button reads "添加此线路".
   */
  public static Intent getIntent(Context context, int id, boolean isFromRoute) {
    Intent it = new Intent(context, LineDetailActivity.class);
    it.putExtra("id", id);
    it.putExtra("fromRoute", isFromRoute);
    return it;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 1:
        if (resultCode == RESULT_OK) {
          getData();
        }
    }
  }

  /**
   * The player view is shown only when the shared MediaPlayer exists and is playing or paused. It
   * then gets the duration, calls startSendMsg while playing or sendMsgOnce while paused, and
   * shows the HanYu view for mode 1 or the YueYu view for any other mode.
   */
  private void syncPlayer() {
    if (mPlayerView == null || MusicService.mediaPlayer == null || !(MusicService.mediaPlayer
        .isPlaying() || PlayerManager.getInstance().isPaused())) {
      mPlayerView.setVisibility(View.GONE);
    } else {
      mPlayerView.setTotalTime(MusicService.mediaPlayer.getDuration());
      if (MusicService.mediaPlayer.isPlaying()) {
        mMusicService.startSendMsg();
      } else if (PlayerManager.getInstance().isPaused()) {
        mMusicService.sendMsgOnce();
      }
      if (mMusicService.getCurrentMode() == 1) {
        mPlayerView.setViewHanYu();
      } else {
        mPlayerView.setViewYueYu();
      }
      mPlayerView.setTitle();
      mPlayerView.setIsPlaying(MusicService.mediaPlayer.isPlaying());
      mPlayerView.setVisibility(View.VISIBLE);
    }
  }

  private void initPlayer() {
    mPlayerView.setMyPlayerViewListener(mPlayerViewListener);
  }

  private void initMusicService() {
    mMusicService.setMyMusicServiceListener(mMusicServiceListener);
  }
}
