/*
 * Shows a five-tab pager of spot categories, opened on the tab passed in the "position" extra,
 * which getIntent(context, position) sets. It also hosts a mini audio bar backed by MusicService's
 * static mediaPlayer. On every resume it attaches listeners to the PlayerView and to
 * mMusicService, then syncs the bar with the current playback state. Bar clicks are forwarded to
 * the service, and service callbacks update the bar's progress, state and visibility.
 */
package com.peltadex.xinjiang.spotList.activity;

import static com.peltadex.xinjiang.audioPlayer.service.MusicService.mediaPlayer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.audioPlayer.manager.PlayerManager;
import com.peltadex.xinjiang.audioPlayer.service.MusicService;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.spotList.adapter.SpotListVpAdapter;
import com.peltadex.xinjiang.widgets.NoScrollViewPager;
import com.peltadex.xinjiang.widgets.PlayerView;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.List;

public class SpotListActivity extends BaseFragmentActivity {

  private static final String TAG = "SpotListActivity";
  /**
   * Index of the tab to open, from 0 to 4 for the five categories built in initTabLayout.
   */
  private int mPosition = 0;

  @BindView(R.id.spotListNavBar)
  RDNaviBar mSpotListNavBar;
  @BindView(R.id.spotListTl)
  TabLayout mSpotListTl;
  @BindView(R.id.spotListVp)
  NoScrollViewPager mSpotListVp;
  @BindView(R.id.spotListPlayerView)
  public PlayerView mPlayerView;

  private SpotListVpAdapter mAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_spot_list);
    ButterKnife.bind(this);

    initParam();
    initUi();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Both listeners are attached before syncPlayer, so messages the service sends from
    // startSendMsg or sendMsgOnce reach this activity's handlers.
    initPlayer();
    initMusicService();
    syncPlayer();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  private void initParam() {
    // Falls back to the first tab (0) when the intent carries no "position" extra.
    mPosition = getIntent().getIntExtra("position", 0);
  }

  private void initUi() {
    initNavBar();
    initTabLayout();
    // The adapter is set inside initTabLayout, so this call has pages to move to.
    mSpotListVp.setCurrentItem(mPosition);
  }

  private void initTabLayout() {
    List<String> typeList = new ArrayList<>();
    typeList.add("自然");
    typeList.add("人文");
    typeList.add("休闲与体验");
    typeList.add("美食");
    typeList.add("购物");

    // Keeps one page on each side of the current one alive.
    mSpotListVp.setOffscreenPageLimit(1);
    mAdapter = new SpotListVpAdapter(getSupportFragmentManager(), typeList, this);
    mSpotListVp.setAdapter(mAdapter);

    // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views must be
    // applied after this call or they would be replaced.
    mSpotListTl.setupWithViewPager(mSpotListVp);

    for (int i = 0; i < mSpotListTl.getTabCount(); i++) {
      TabLayout.Tab tab = mSpotListTl.getTabAt(i);
      if (tab != null) {
        // The second argument marks the starting tab as selected so it begins in the highlighted
        // style.
        tab.setCustomView(mAdapter.getTabView(i, i == mPosition));
      }
    }

    mSpotListVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Recolours every tab title: the selected index gets colorPrimary and the rest get
        // textColor3. This relies on each custom tab view containing R.id.tvTitle.
        for (int i = 0; i < mSpotListTl.getTabCount(); i++) {
          TabLayout.Tab tab = mSpotListTl.getTabAt(i);
          ((TextView) tab.getCustomView().findViewById(R.id.tvTitle)).setTextColor(
              i == position ? getResources().getColor(R.color.colorPrimary)
                  : getResources().getColor(R.color.textColor3)
          );
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  private void initNavBar() {
    mSpotListNavBar.setTitle("景点");
    mSpotListNavBar.setLeftImage(R.drawable.btn_back_selector);
    mSpotListNavBar.setTvTitleColor(R.color.textColor48);
    mSpotListNavBar.setRdNaviBarClickListener(
        new RDNaviBar.RDNaviBarClickListener() {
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

  /**
   * Builds the launch intent under the same "position" key that initParam reads back.
   */
  public static Intent getIntent(Context context, int position) {
    Intent intent = new Intent(context, SpotListActivity.class);
    intent.putExtra("position", position);

    return intent;
  }

  /**
   * 根据当前播放状态同步播放器视图
   */
  private void syncPlayer() {
    // The bar is shown only while audio is playing or paused. If mediaPlayer is null, or it is
    // stopped and not paused, the bar is hidden.
    if (mPlayerView != null && mediaPlayer != null
        && (mediaPlayer.isPlaying() || PlayerManager.getInstance().isPaused())) {
      mPlayerView.setTotalTime(mediaPlayer.getDuration());
      if (mediaPlayer.isPlaying()) {
        // A playing track calls startSendMsg, while a paused one calls sendMsgOnce to refresh the
        // bar a single time.
        mMusicService.startSendMsg();
      } else if (PlayerManager.getInstance().isPaused()) {
        mMusicService.sendMsgOnce();
      }

      // Mode 1 selects the HanYu view; any other mode selects the YueYu view.
      if (mMusicService.getCurrentMode() == 1) {
        mPlayerView.setViewHanYu();
      } else {
        mPlayerView.setViewYueYu();
      }
      mPlayerView.setTitle();
      mPlayerView.setIsPlaying(mediaPlayer.isPlaying());
      mPlayerView.setVisibility(View.VISIBLE);
    } else {
      mPlayerView.setVisibility(View.GONE);
    }
  }

  private void initPlayer() {
    mPlayerView.setMyPlayerViewListener(mPlayerViewListener);
  }

  private PlayerView.MyPlayerViewListener mPlayerViewListener = new PlayerView.MyPlayerViewListener() {
    @Override
    public void onCloseClick() {
      //关闭音乐服务
      Log.i(TAG, "停止音乐播放: " + mediaPlayer);
      // When mMusicService is null, the bar click is ignored.
      if (mMusicService != null) {//判空避免空指针
        mMusicService.stop();
        mPlayerView.setVisibility(View.GONE);
      }
    }

    @Override
    public void onStartOrPauseClick() {
      Log.i(TAG, "暂停开始键: " + mediaPlayer);
      if (mMusicService != null) {//判空避免空指针
        mMusicService.playOrPause();
        mPlayerView.setIsPlaying(mediaPlayer.isPlaying());
        //更新正在播放的音乐总时长
        mPlayerView.setTotalTime(mediaPlayer.getDuration());
      }
    }

    @Override
    public void onHanYuClick() {
      Log.i(TAG, "播放汉语语音: " + mediaPlayer);
      if (mMusicService != null &&
          mMusicService.getCurrentMode() != 1) {//判空避免空指针
        mMusicService.playMusic(1);
        mPlayerView.setViewHanYu();
      }
    }

    @Override
    public void onYueYuClick() {
      Log.i(TAG, "播放粤语语音: " + mediaPlayer);
      if (mMusicService != null &&
          mMusicService.getCurrentMode() != 2) {//判空避免空指针
        mMusicService.playMusic(2);
        mPlayerView.setViewYueYu();
      }
    }
  };

  private void initMusicService() {
    mMusicService.setMyMusicServiceListener(mMusicServiceListener);
  }

  private MusicService.MyMusicServiceListener mMusicServiceListener = new MusicService.MyMusicServiceListener() {
    @Override
    public void onTime() {
      if (mediaPlayer.isPlaying() || PlayerManager.getInstance().isPaused()) {
        mPlayerView.setTotalTime(mediaPlayer.getDuration());
        // The progress width is the played fraction of the bar width. For example, at 30000 ms of
        // 120000 ms on a 1080-pixel bar: 30000 * 1080 / 120000 = 270. The long cast keeps the
        // product from overflowing int on long tracks.
        int width =
            (int) (((long) mediaPlayer.getCurrentPosition() * mPlayerView.getWidth()) / mediaPlayer
                .getDuration());
        mPlayerView.setBgWidth(width);
      }
    }

    @Override
    public void onCompletion() {
      // The bar is hidden only if the player reports a non-zero position at completion; either way
      // the play button then mirrors the player's state.
      if (mediaPlayer.getCurrentPosition() != 0) {
        mPlayerView.setVisibility(View.GONE);
      }
      mPlayerView.setIsPlaying(mediaPlayer.isPlaying());
    }

    @Override
    public void onPrepared() {
      mPlayerView.setIsPlaying(true);
    }
  };
}
