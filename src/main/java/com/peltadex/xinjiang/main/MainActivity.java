/*
 * Runs the app's main screen: a TabLayout of five custom tabs that swaps four lazily created
 * fragments in one container by hiding and showing them, plus a player bar kept in step with the
 * static MusicService.mediaPlayer. Tab selection goes through switchFragment, which records
 * mCurrentFragment so the next switch knows what to hide. The create-plan tab opens
 * PlanSettingActivity through LoginUtils instead of showing a fragment. After a recreate,
 * restoreFragments rebinds the fragments by class-name tag before initUI adds the first one. Each
 * onResume sets the player and service listeners before syncPlayer reads the service state.
 */
package com.peltadex.xinjiang.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.audioPlayer.manager.PlayerManager;
import com.peltadex.xinjiang.audioPlayer.service.MusicService;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.createPlan.activity.PlanSettingActivity;
import com.peltadex.xinjiang.createPlan.fragment.PlanFragment;
import com.peltadex.xinjiang.drawingMap.DrawingMapFragment;
import com.peltadex.xinjiang.home.HomeFragment;
import com.peltadex.xinjiang.mall.fragment.MallFragment;
import com.peltadex.xinjiang.mine.fragment.MineFragment;
import com.peltadex.xinjiang.utils.LoginUtils;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.PlayerView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseFragmentActivity {

    private static final String TAG = "MainActivity";

    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.clCreatePlan)
    ConstraintLayout mClCreatePlan;
    @BindView(R.id.fragmentContent)
    ConstraintLayout mFragmentContent;
    @BindView(R.id.playerView)
    public PlayerView mPlayerView;

    /**
     * Each fragment is created by its getter on first request and reused after that; onDestroy
     * clears all four.
     */
    private HomeFragment mHomeFragment;   // 首页
    private PlanFragment mPlanFragment;   // 行程
    private MallFragment mMallFragment;   // 商城
    private MineFragment mMineFragment;   // 我的
    /**
     * The fragment last passed to switchFragment; the next switch hides it, and onBackPressed
     * casts it when tab 3 is selected.
     */
    private Fragment mCurrentFragment;

    //双击退出
    private long firstTime = 0; //第一次按下的时间
    /**
     * Replaced on each successful request-188 result; only its first entry's path is broadcast.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    /**
     * Returns the same instance on every call until the field is cleared, so isAdded in
     * switchFragment reflects the fragment really in the manager. The plan, mall and mine getters
     * follow the same pattern.
     */
    public HomeFragment getHomeFragment() {
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
        }
        return mHomeFragment;
    }

    public PlanFragment getPlanFragment() {
        if (mPlanFragment == null) {
            mPlanFragment = new PlanFragment();
        }
        return mPlanFragment;
    }

    public MallFragment getMallFragment() {
        if (mMallFragment == null) {
            mMallFragment = new MallFragment();
        }
        return mMallFragment;
    }

    public MineFragment getMineFragment() {
        if (mMineFragment == null) {
            mMineFragment = new MineFragment();
        }
        return mMineFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Only after recreation do the fragments already exist in the FragmentManager; rebinding
        // them first keeps the getters from creating second copies that would be added over the
        // restored ones.
        if (savedInstanceState != null) {
            restoreFragments();
        }
        initUI();
    }

    /**
     * Finds each fragment by the class-name tag switchFragment gave it when adding it; any not
     * found stays null and is created later. All found ones are hidden, because mCurrentFragment
     * is null after recreation and switchFragment could not hide the one left visible; initUI's
     * call then shows Home.
     */
    private void restoreFragments() {
        FragmentManager manager = getSupportFragmentManager();
        mHomeFragment = (HomeFragment) manager.findFragmentByTag(HomeFragment.class.getName());
        mPlanFragment = (PlanFragment) manager.findFragmentByTag(PlanFragment.class.getName());
        mMallFragment = (MallFragment) manager.findFragmentByTag(MallFragment.class.getName());
        mMineFragment = (MineFragment) manager.findFragmentByTag(MineFragment.class.getName());
        FragmentTransaction ft = manager.beginTransaction();
        for (Fragment f : new Fragment[]{mHomeFragment, mPlanFragment, mMallFragment, mMineFragment}) {
            if (f != null) {
                ft.hide(f);
            }
        }
        // Committed before initUI commits its own transaction, so these hides run first.
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both listeners are set on every resume, before syncPlayer makes its calls into
        // mMusicService.
        initPlayer();
        initMusicService();

        syncPlayer();
    }


    /**
     * 初始化UI
     */
    private void initUI() {
        List<String> vpContentList = new ArrayList<>();
        //Tab标签栏目
        final List<String> tabStrList = new ArrayList<>();
        // List order fixes tab positions: 0 home, 1 plan, 2 create-plan, 3 mall, 4 mine.
        // onBackPressed relies on mall being 3, and onNewIntent's position extra indexes this
        // order.
        tabStrList.add("首页");
        tabStrList.add("行程");
        tabStrList.add("生成行程");
        tabStrList.add("商城");
        tabStrList.add("我的");
        vpContentList.addAll(tabStrList);
        vpContentList.remove("生成行程");
        //初始化TabLayout
        for (int i = 0; i < tabStrList.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            View view;
            // The create-plan entry gets an icon-only layout; the other four get icon plus label,
            // with the icon chosen by label.
            if (tabStrList.get(i).equals("生成行程")) {
                view = LayoutInflater.from(this).inflate(R.layout.item_main_tab_add, null);
                ImageView ivNormal = view.findViewById(R.id.itemMainTabNormalIv);
                ivNormal.setImageResource(R.drawable.ic_create_plan);
            } else {
                view = LayoutInflater.from(this).inflate(R.layout.item_main_tab_normal, null);
                ImageView ivNormal = view.findViewById(R.id.itemMainTabNormalIv);
                TextView tvNormal = view.findViewById(R.id.itemMainTabNormalTv);
                tvNormal.setText(tabStrList.get(i));
                switch (tabStrList.get(i)) {
                    case "首页":
                        ivNormal.setImageResource(R.drawable.home);
                        break;
                    case "行程":
                        ivNormal.setImageResource(R.drawable.plan);
                        break;
                    case "商城":
                        ivNormal.setImageResource(R.drawable.mall);
                        break;
                    case "我的":
                        ivNormal.setImageResource(R.drawable.mine);
                        break;
                }
            }
            tab.setCustomView(view);
            mTabLayout.addTab(tab);
        }

        //切换TabLayout
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Dispatches on the label, not the position, so each action stays tied to its
                // label if the list is reordered. Each fragment case commits its transaction at
                // once.
                switch (tabStrList.get(position)) {
                    case "首页":
                        Log.i(TAG, "onTabSelected:" + tabStrList.get(position));
                        switchFragment(getHomeFragment()).commit();
                        break;
                    case "行程":
                        Log.i(TAG, "onTabSelected:" + tabStrList.get(position));
                        switchFragment(getPlanFragment()).commit();
                        break;
                    case "商城":
                        Log.i(TAG, "onTabSelected:" + tabStrList.get(position));
                        switchFragment(getMallFragment()).commit();
                        break;
                    case "我的":
                        Log.i(TAG, "onTabSelected:" + tabStrList.get(position));
                        switchFragment(getMineFragment()).commit();
                        break;
                    case "生成行程":
                        Log.i(TAG, "onTabSelected:" + tabStrList.get(position));
                        // No fragment is shown for this tab; the PlanSettingActivity intent goes
                        // to LoginUtils.isLogin with the extra true argument, while the
                        // mClCreatePlan click below uses the two-argument form.
                        LoginUtils.isLogin(MainActivity.this, new Intent(MainActivity.this, PlanSettingActivity.class), true);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the already selected tab lands here and does nothing, so a second tap on the
            // create-plan tab does not reopen PlanSettingActivity.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mClCreatePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               LoginUtils.isLogin(MainActivity.this, new Intent(MainActivity.this, PlanSettingActivity.class));
            }
        });

        // Home is shown directly because TabLayout selects the first tab when it is added to an
        // empty layout, before this listener exists, so no selection callback fires for it.
        switchFragment(getHomeFragment()).commit();
    }

    /**
     * 切换Fragment
     */
    public FragmentTransaction switchFragment(Fragment targetFragment) {
        // Builds the transaction without committing it; every caller here commits it. A target not
        // yet added is added with its class name as tag, which restoreFragments relies on; an
        // added one is shown. The previous fragment is hidden rather than removed, so its view
        // state survives tab switches. Passing the current fragment hides then shows it in the
        // same transaction, leaving it visible.
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (mCurrentFragment != null) {
                fm.hide(mCurrentFragment);
            }
            fm.add(R.id.fragmentContent, targetFragment, targetFragment.getClass().getName());
        } else {
            if (mCurrentFragment != null) {
                fm.hide(mCurrentFragment);
            }
            fm.show(targetFragment);
        }
        // Set before the caller commits, so mCurrentFragment already names the target while the
        // transaction is pending.
        mCurrentFragment = targetFragment;
        return fm;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent or a missing "position" extra selects tab 0. Selecting position 2 runs the
        // create-plan login path rather than showing a fragment; if the tab is already selected,
        // only onTabReselected runs and nothing changes.
        int position = 0;
        if (intent != null) {
            position = intent.getIntExtra("position", 0);
        }
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        tab.select();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and only request code 188, which carries
        // PictureSelector output.
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    // A null or empty selection sends nothing; otherwise the first item's path
                    // goes out as the "path" extra of a local "selectPic" broadcast, reaching only
                    // receivers registered with LocalBroadcastManager in this process.
                    if (mSelectList != null && mSelectList.size() > 0) {
                        //发送广播
                        Intent intent = new Intent("selectPic");
                        intent.putExtra("path", mSelectList.get(0).getPath());
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Position 3 is the mall tab. The mall fragment gets the back press first through
        // webBackAction; the exit prompt runs only when that returns false.
        if (mTabLayout.getSelectedTabPosition() == 3) {
            MallFragment mallFragment = (MallFragment) mCurrentFragment;
            if (!mallFragment.webBackAction()) exitApp();
        } else {
            exitApp();
        }
    }

    /**
     * 提示退出应用
     */
    private void exitApp() {
        // firstTime starts at 0, so the first press is always more than 2000 ms later: it shows
        // the toast and stores the time. A second press within 2000 ms finishes; presses at t and
        // t+1500 finish, while t and t+2500 show the toast again and restart the window.
        if ((System.currentTimeMillis() - firstTime) > 2000) {
            MyToast.showToast(this, "再按一次退出应用");
            firstTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Fragment references are dropped before super.onDestroy; a recreated activity gets them
        // back from restoreFragments or the getters.
        mCurrentFragment = null;
        mHomeFragment = null;
        mPlanFragment = null;
        mMallFragment = null;
        mMineFragment = null;
        super.onDestroy();
    }

    /**
     * 同步 Player信息
     */
    private void syncPlayer() {
        // The bar is shown only when the service's player exists and is playing or reported paused
        // by PlayerManager; otherwise it is hidden. startSendMsg is called while playing and
        // sendMsgOnce while paused, then the language view, title and play state are refreshed.
        if (mPlayerView != null && MusicService.mediaPlayer != null &&
                (MusicService.mediaPlayer.isPlaying() || PlayerManager.getInstance().isPaused())) {
            mPlayerView.setTotalTime((MusicService.mediaPlayer.getDuration()));
            if (MusicService.mediaPlayer.isPlaying()) {
                mMusicService.startSendMsg();
            } else if (PlayerManager.getInstance().isPaused()) {
                mMusicService.sendMsgOnce();
            }

            // Any mode other than 1 shows the YueYu view.
            if (mMusicService.getCurrentMode() == 1) {
                mPlayerView.setViewHanYu();
            } else {
                mPlayerView.setViewYueYu();
            }
            mPlayerView.setTitle();
            mPlayerView.setIsPlaying(MusicService.mediaPlayer.isPlaying());
            mPlayerView.setVisibility(View.VISIBLE);
        } else {
            mPlayerView.setVisibility(View.GONE);
        }
    }

    private void initPlayer() {
        mPlayerView.setMyPlayerViewListener(mPlayerViewListener);
    }

    private void initMusicService() {
        mMusicService.setMyMusicServiceListener(mMusicServiceListener);
    }

    /**
     * 播放控制栏
     */
    private PlayerView.MyPlayerViewListener mPlayerViewListener = new PlayerView.MyPlayerViewListener() {
        @Override
        public void onCloseClick() {
            Log.i(TAG, "停止音乐播放: " + MusicService.mediaPlayer);
            if (mMusicService != null) {
                mMusicService.stop();
                mPlayerView.setVisibility(View.GONE);
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof DrawingMapFragment) {
                        DrawingMapFragment drawingMapFragment = (DrawingMapFragment) fragments.get(i);
                        if (drawingMapFragment.mTvDivider != null) {
                            drawingMapFragment.mTvDivider.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        @Override
        public void onStartOrPauseClick() {
            Log.i(TAG, "暂停开始键: " + MusicService.mediaPlayer);
            if (mMusicService != null) {
                mMusicService.playOrPause();
                // Play state and total time are read back from mediaPlayer right after
                // playOrPause, so the bar matches the player.
                mPlayerView.setIsPlaying(MusicService.mediaPlayer.isPlaying());
                mPlayerView.setTotalTime(MusicService.mediaPlayer.getDuration());
            }
        }

        @Override
        public void onHanYuClick() {
            Log.i(TAG, "播放汉语语音: " + MusicService.mediaPlayer);
            // A click while the mode is already 1 does nothing, so the current track is not
            // restarted.
            if (mMusicService != null && mMusicService.getCurrentMode() != 1) {
                mMusicService.playMusic(1);
                mPlayerView.setViewHanYu();
            }
        }

        @Override
        public void onYueYuClick() {
            Log.i(TAG, "播放粤语语音: " + MusicService.mediaPlayer);
            // Same rule for mode 2: only a change of mode calls playMusic(2).
            if (mMusicService != null && mMusicService.getCurrentMode() != 2) {
                mMusicService.playMusic(2);
                mPlayerView.setViewYueYu();
            }
        }
    };

    /**
     * 播放器监听器
     */
    private MusicService.MyMusicServiceListener mMusicServiceListener = new MusicService.MyMusicServiceListener() {
        @Override
        public void onCompletion() {
            // The bar and dividers are hidden only when the reported position is nonzero; at
            // position 0 the bar stays. The play state is refreshed in both cases.
            if (MusicService.mediaPlayer.getCurrentPosition() != 0) {
                mPlayerView.setVisibility(View.GONE);
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof DrawingMapFragment) {
                        DrawingMapFragment drawingMapFragment = (DrawingMapFragment) fragments.get(i);
                        if (drawingMapFragment.mTvDivider != null) {
                            drawingMapFragment.mTvDivider.setVisibility(View.GONE);
                        }
                    }
                }
            }
            mPlayerView.setIsPlaying(MusicService.mediaPlayer.isPlaying());
        }

        @Override
        public void onPrepared() {
            // Marks the bar as playing once the player is prepared, without querying mediaPlayer.
            mPlayerView.setIsPlaying(true);
        }

        @Override
        public void onTime() {
            if (MusicService.mediaPlayer.isPlaying() || PlayerManager.getInstance().isPaused()) {
                //获取当前音频时长并显示
                mPlayerView.setTotalTime(MusicService.mediaPlayer.getDuration());
                int longWidth = mPlayerView.getWidth();
                // Scales the bar's pixel width by position over duration; the long cast keeps
                // width times position from overflowing int on long tracks. Width 1080, position
                // 30000 ms and duration 120000 ms give 270.
                int shortWidth = (int) ((long) longWidth * MusicService.mediaPlayer.getCurrentPosition() / MusicService.mediaPlayer.getDuration());
                mPlayerView.setBgWidth(shortWidth);
            }
        }
    };

}
