/*
 * Shows one article page by id in a WebView, with a nav bar for back, share and collect, and a
 * small audio player bar that mirrors the MusicService playback state. onCreate reads the Intent
 * extras set by the getIntent factories, builds the page URL, wires the nav bar and asks the
 * server whether the article is collected. Scrolling fades the nav bar to white and swaps its
 * icons at half the range, and isCollected with colorFlag picks the icon set. Each onResume
 * reattaches listeners, then syncs the player bar.
 */
package com.peltadex.xinjiang.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.audioPlayer.manager.PlayerManager;
import com.peltadex.xinjiang.audioPlayer.service.MusicService;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.detail.model.IsTopicCollectModel;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.network.UrlManage;
import com.peltadex.xinjiang.share.Model.ShareModel;
import com.peltadex.xinjiang.share.builder.ArticleShareBuilder;
import com.peltadex.xinjiang.share.dialog.ShareDialog;
import com.peltadex.xinjiang.utils.LoginUtils;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.MyWebView;
import com.peltadex.xinjiang.widgets.PlayerView;
import com.peltadex.xinjiang.widgets.ShareNavBar;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;

import retrofit2.Response;

/**
 * H5详情页
 */
public class H5DetailActivity extends BaseFragmentActivity{
    private static final String TAG = "H5DetailActivity";
    @BindView(R.id.h5detailNavBar)
    ShareNavBar mH5detailNavBar;
    @BindView(R.id.h5detailWebView)
    MyWebView mH5detailWebView;
    @BindView(R.id.playerView)
    PlayerView mPlayerView;

    private String baseUrl;
    private int id;
    private Intent mIntent;
    /**
     * Changed only by the server query in initCollect or by a successful collect or uncollect
     * request, so a failed request leaves the icon and this value as they were.
     */
    private int isCollected = 0;//0未收藏，1已收藏
    /**
     * True while the nav bar shows its white icon set (page near the top) and false once it has
     * switched to black; it is passed to setCollectImage so the collect icon matches the current
     * set.
     */
    private boolean colorFlag = true;
    //-----------------------分享相关--------------------------------
    private String title = "";
    private String imgUrl = "";
    /**
     * -1 means no subtitle position was given, which keeps the "&num=" part out of the page URL.
     */
    private int mSubTitlePosition = -1;

    /**
     * Each button acts only when mMusicService is set, so taps before a service is available do
     * nothing.
     */
    private PlayerView.MyPlayerViewListener mPlayerViewListener = new PlayerView.MyPlayerViewListener() {
        @Override
        public void onCloseClick() {//停止音乐播放
            Log.i(TAG, "停止音乐播放: " + MusicService.mediaPlayer);
            if (mMusicService != null){
                mMusicService.stop();
                mPlayerView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onStartOrPauseClick() {
            Log.i(TAG, "暂停开始键: " + MusicService.mediaPlayer);
            if (mMusicService != null){
                mMusicService.playOrPause();
                // The play state and duration are read back from the static player after the
                // toggle, so the bar shows what the player actually did rather than assuming a
                // flip.
                mPlayerView.setIsPlaying(MusicService.mediaPlayer.isPlaying());
                mPlayerView.setTotalTime(MusicService.mediaPlayer.getDuration());
            }
        }

        @Override
        public void onHanYuClick() {//播放汉语语音
            Log.i(TAG, "播放汉语语音: " + MusicService.mediaPlayer);
            // Mode 1 is skipped when already active, so a repeat tap does not restart the same
            // track.
            if (mMusicService != null && mMusicService.getCurrentMode() != 1){
                mMusicService.playMusic(1);
                mPlayerView.setViewHanYu();
            }
        }

        @Override
        public void onYueYuClick() {//播放粤语语音
            Log.i(TAG, "播放粤语语音: " + MusicService.mediaPlayer);
            // Same guard as above for mode 2.
            if (mMusicService != null && mMusicService.getCurrentMode() != 2){
                mMusicService.playMusic(2);
                mPlayerView.setViewYueYu();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_detail);
        ButterKnife.bind(this);
        mIntent = getIntent();
        // A missing id reads as -1, which the check below treats as invalid.
        id = mIntent.getIntExtra("id",-1);
        // Only the five-argument getIntent sets this extra; the four-argument one leaves it at -1.
        mSubTitlePosition = mIntent.getIntExtra("subTitlePosition",-1);
        title = mIntent.getStringExtra("name");
        imgUrl = mIntent.getStringExtra("imgUrl");

        // finish() only asks the system to close the activity; it does not return from onCreate.
        if (id < 0) finish();
        initWebView();
        initUI();
        initCollect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are set again on every resume, before syncPlayer, so the service and the
        // player view call back into this page's views.
        initMusicService();
        initPlayer();
        syncPlayer();
    }

    private void initCollect() {
        // Only a logged-in user is asked about collect state; otherwise isCollected stays 0.
        if (LoginUtils.justCheckLogin(this)){
            //是否收藏
            MyNetwork.getInstance().getIsTopicCollect(id, SPUtil.getToken(), new ResponseCallBack<BaseResponse<IsTopicCollectModel>>() {
                @Override
                public void onSucceed(Response<BaseResponse<IsTopicCollectModel>> response) {
                    // The reply can arrive after the page is hidden, so the icon is only updated
                    // while mIsVisiable is true; in that case isCollected keeps its old value.
                    if (mIsVisiable){
                        isCollected = response.body().getData().getIsCollect();//0未收藏，1已收藏
                        mH5detailNavBar.setCollectImage(isCollected,colorFlag);
                    }
                }

                @Override
                public void onFailed(String message, String responseCode) {

                }

                @Override
                public void onNetworkError(String message) {

                }
            });
        }
    }

    private void initUI() {
        mH5detailNavBar.setShareVisibility(View.VISIBLE);
        mH5detailNavBar.setShareNavBarClickListener(new ShareNavBar.ShareNavBarClickListener() {
            @Override
            public void onLeftImageClick() {
                finish();
            }

            @Override
            public void onShareImageClick() {
                // Share and collect both need a login; when checkLogin fails, nothing is sent.
                if (LoginUtils.checkLogin(H5DetailActivity.this)){
                    share();
                }
            }

            @Override
            public void onCollectImageClick() {
                if (LoginUtils.checkLogin(H5DetailActivity.this)){
                    // 0 sends a collect request and anything else sends an uncollect request, both
                    // with the article id as a string under "id", and isCollected flips only
                    // inside onSucceed.
                    if (isCollected == 0){
                        HashMap<String,String> params = new HashMap<>();
                        params.put("id","" + id);
                        MyNetwork.getInstance().collectTopic(params, new ResponseCallBack<BaseResponse>() {
                            @Override
                            public void onSucceed(Response<BaseResponse> response) {
                                isCollected = 1;
                                mH5detailNavBar.setCollectImage(isCollected,colorFlag);
                                MyToast.showToast(H5DetailActivity.this,response.body().getMsg());
                            }

                            @Override
                            public void onFailed(String message, String responseCode) {

                            }

                            @Override
                            public void onNetworkError(String message) {

                            }
                        });
                    } else {
                        HashMap<String,String> params = new HashMap<>();
                        params.put("id","" + id);
                        MyNetwork.getInstance().uncollectTopic(params, new ResponseCallBack<BaseResponse>() {
                            @Override
                            public void onSucceed(Response<BaseResponse> response) {
                                isCollected = 0;
                                mH5detailNavBar.setCollectImage(isCollected,colorFlag);
                                MyToast.showToast(H5DetailActivity.this,response.body().getMsg());

                            }

                            @Override
                            public void onFailed(String message, String responseCode) {

                            }

                            @Override
                            public void onNetworkError(String message) {

                            }
                        });
                    }
                }

            }
        });

        mH5detailWebView.setOnMyScrollChangedListener(new MyWebView.OnMyScrollChangedListener() {
            // max is the scroll distance over which the bar fades in, worked out once when this
            // listener is made: screen height minus nav bar height, with half as the icon switch
            // point.
            float max = getWindowManager().getDefaultDisplay().getHeight() - mH5detailNavBar.getHeight();
            float half = max / 2;
            int alpha = 0;
            String color = "#ffffffff";

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // t is clamped to [0, max] so alpha stays within 0..255.
                if (t > max) t = (int)max;
                if (t < 0) t = 0;

                // Example: max 1000 and t 500 give 127500 / 1000.0 = 127.5, cast to 127, which is
                // "7f", giving "#7fffffff", half-clear white in #AARRGGBB form.
                alpha = (int)(t * 255 / max);

                // Values of 15 or less give a single hex digit, so a leading "0" keeps two alpha
                // digits, e.g. 10 becomes "#0affffff"; without it parseColor would read a
                // six-digit RGB string.
                if (alpha > 15){
                    color = "#" + Integer.toHexString(alpha) + "ffffff";
                } else {
                    color = "#0" + Integer.toHexString(alpha) + "ffffff";
                }

                mH5detailNavBar.setBackgroundColor(Color.parseColor(color));

                // colorFlag makes each switch happen once per crossing; at exactly half neither
                // branch runs and the icons stay as they are.
                if (t > half && colorFlag){
                    mH5detailNavBar.setImageBlack(isCollected);
                    colorFlag = !colorFlag;
                }else if (t < half && !colorFlag){
                    mH5detailNavBar.setImageWhite(isCollected);
                    colorFlag = !colorFlag;
                }
            }
        });
    }

    private void initWebView() {
        // Example: id 42 with position 3 gives H5_BASE_URL + "42&num=3"; without a position,
        // H5_BASE_URL + "42".
        if (mSubTitlePosition < 0){
            baseUrl = UrlManage.H5_BASE_URL + id;
        } else {
            baseUrl = UrlManage.H5_BASE_URL + id + "&num=" + mSubTitlePosition;
        }

        mH5detailWebView.getSettings().setUseWideViewPort(true);
        mH5detailWebView.getSettings().setLoadWithOverviewMode(true);
        mH5detailWebView.getSettings().setSupportZoom(true);
        mH5detailWebView.getSettings().setBuiltInZoomControls(true);
        mH5detailWebView.getSettings().setDomStorageEnabled(true);

        mH5detailWebView.getSettings().setAllowFileAccess(false);
        mH5detailWebView.getSettings().setAppCacheEnabled(true);
        mH5detailWebView.getSettings().setDomStorageEnabled(true);
        mH5detailWebView.getSettings().setDatabaseEnabled(true);
        mH5detailWebView.getSettings().setJavaScriptEnabled(true);//启用js脚本
        mH5detailWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mH5detailWebView.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        mH5detailWebView.getSettings().setUseWideViewPort(true);
        //点击的链接在当前WebView中打开
        mH5detailWebView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http and https links load in this WebView; returning true for every URL
                // means any other scheme is dropped rather than handed to another app.
                if (isWebUrl(url)) {
                    view.loadUrl(url);
                }
                return true;
            }

        });
        mH5detailWebView.loadUrl(baseUrl);
    }

    private static boolean isWebUrl(String url) {
        if (url == null) return false;
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private void share() {   //分享功能
        // Title and image URL come straight from the Intent extras and may be null if the caller
        // passed null.
        ShareModel shareModel = new ArticleShareBuilder(this)
                .setArticleName(title)
                .setId(String.valueOf(id))
                .setImageUrl(imgUrl)
                .build();

        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setShareModel(shareModel);
        shareDialog.show(getSupportFragmentManager(),"");
    }

    /**
     * Leaves out subTitlePosition, so the page opens without the "&num=" suffix.
     */
    public static Intent getIntent(Context context,int id,String name,String imgUrl){
        Intent intent = new Intent(context, H5DetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("name",name);
        intent.putExtra("imgUrl",imgUrl);
        return intent;
    }

    public static Intent getIntent(Context context,int id,String name,String imgUrl,int subTitlePosition){
        Intent intent = new Intent(context, H5DetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("name",name);
        intent.putExtra("imgUrl",imgUrl);
        intent.putExtra("subTitlePosition",subTitlePosition);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results from activities started by the share dialog to the UMeng share SDK so
        // it can finish its share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**同步播放器
     */
    private void syncPlayer(){
        // The bar is shown only when a player exists and is either playing or marked paused by
        // PlayerManager; in every other case it is hidden.
        if (mPlayerView != null && MusicService.mediaPlayer != null && (MusicService.mediaPlayer.isPlaying() || PlayerManager.getInstance().isPaused())){
            mPlayerView.setTotalTime(MusicService.mediaPlayer.getDuration());
            // Playing starts repeated time messages; paused sends one, so the progress bar still
            // shows the stopped position.
            if (MusicService.mediaPlayer.isPlaying()) mMusicService.startSendMsg();//更新播放时间
            else if (PlayerManager.getInstance().isPaused()) mMusicService.sendMsgOnce();
            // Mode 1 picks the HanYu view, and any other mode picks the YueYu view.
            if (mMusicService.getCurrentMode() == 1) mPlayerView.setViewHanYu();
            else mPlayerView.setViewYueYu();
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

    /*
    * 更新进度条
    * */
    private MusicService.MyMusicServiceListener mMusicServiceListener = new MusicService.MyMusicServiceListener() {
        @Override
        public void onCompletion() {
            // A finish that leaves the position at 0 keeps the bar visible; any other position
            // hides it.
            if (MusicService.mediaPlayer.getCurrentPosition() != 0){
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
            if (MusicService.mediaPlayer.isPlaying() || PlayerManager.getInstance().isPaused()){
                mPlayerView.setTotalTime(MusicService.mediaPlayer.getDuration());
                // The product is taken in long so a long track cannot overflow int, e.g. position
                // 60000 ms, bar width 1080 and duration 240000 give 270 px.
                int width = (int) ((long) MusicService.mediaPlayer.getCurrentPosition() * mPlayerView.getWidth() / MusicService.mediaPlayer.getDuration());
                mPlayerView.setBgWidth(width);
            }
        }
    };

    private void initMusicService() {
        mMusicService.setMyMusicServiceListener(mMusicServiceListener);
    }
}
