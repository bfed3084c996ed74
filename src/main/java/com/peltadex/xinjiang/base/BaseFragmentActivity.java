/*
 * Base activity that binds to and starts MusicService when created. It keeps the bound instance in
 * mMusicService, clears the service listener on pause and unbinds on destroy. It also shows and
 * hides a LoadingFragment dialog under the tag "dialog". It holds text at font scale 1 through
 * both attachBaseContext and getResources.
 */
package com.peltadex.xinjiang.base;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.peltadex.xinjiang.audioPlayer.service.MusicService;
import com.peltadex.xinjiang.widgets.LoadingFragment;

public class BaseFragmentActivity extends FragmentActivity {
  protected boolean mIsVisiable = true;
  private Context mContext;
  private ProgressDialog mLoading;
  private LoadingFragment mLoadingFragment;
  public MusicService mMusicService;
  private final String TAG = "BaseFragmentActivity";

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mContext = this;
    initLoading();
    // Until onServiceConnected replaces it, this directly constructed object answers any calls
    // made before binding completes.
    if (mMusicService == null) {
      mMusicService = new MusicService();
    }

    connection();
  }

  private void initLoading() {
    mLoadingFragment = new LoadingFragment();
  }

  /**
   * Each check must pass, so calling this before showLoading, or after the dialog has closed, does
   * nothing.
   */
  public void hideLoading() {
    if (mContext != null
        && mLoadingFragment.isAdded()
        && mLoadingFragment.getDialog() != null
        && mLoadingFragment.getDialog().isShowing()) {
      mLoadingFragment.dismiss();
    }
  }

  /**
   * Any fragment already tagged "dialog" is removed in the same transaction, so only one loading
   * dialog carries that tag. Adding to the back stack lets Back pop it.
   */
  public void showLoading() {
    if (getSupportFragmentManager() != null) {
      FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
      Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
      if (prev != null) {
        ft.remove(prev);
      }
      ft.addToBackStack(null);
      mLoadingFragment.show(ft, "dialog");
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    mIsVisiable = true;
  }

  @Override
  protected void onPause() {
    super.onPause();
    // A null listener also ends the service's LOOP_WHAT tick chain at its next run.
    if (mMusicService != null) {
      mMusicService.setMyMusicServiceListener(null);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mIsVisiable = false;
    // Matches the bindService call in connection; startService keeps the service running after
    // this unbind.
    unbindService(sc);
  }

  protected ServiceConnection sc = new ServiceConnection() {

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      mMusicService = ((MusicService.MyBinder) service).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      mMusicService = null;
    }
  };

  protected void connection() {
    Intent intent = new Intent(this, MusicService.class);
    // Binding with BIND_AUTO_CREATE and also starting the service keeps it alive after every
    // activity has unbound.
    bindService(intent, sc, Context.BIND_AUTO_CREATE);
    startService(intent);

    Log.i(TAG, "connection: " + (MusicService.mediaPlayer != null && MusicService.mediaPlayer.isPlaying()));


  }


  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    if (newConfig.fontScale != 1) {
      getResources();
    }
    super.onConfigurationChanged(newConfig);
  }

  /**
   * When the current fontScale is not 1 (for example 1.3), returns resources built from a default
   * Configuration. On API 17+ this uses createConfigurationContext; older versions update the
   * resources in place.
   */
  @Override
  public Resources getResources() {
    Resources res = super.getResources();
    if (res.getConfiguration().fontScale != 1) {
      Configuration newConfig = new Configuration();
      newConfig.setToDefaults();
      if (Build.VERSION.SDK_INT >= 17) {
        res = createConfigurationContext(newConfig).getResources();
      } else {
        res.updateConfiguration(newConfig, res.getDisplayMetrics());
      }
    }
    return res;
  }

  // 固定字体缩放为标准大小
  @Override
  protected void attachBaseContext(Context newBase) {
    // Only above API 24 is the base context replaced, with one whose configuration has fontScale
    // forced to 1.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
      Resources res = newBase.getResources();
      Configuration config = res.getConfiguration();
      config.fontScale = 1;  //1为标准字体大小，1.1f，1.2f为大字体。
      Context newContext = newBase.createConfigurationContext(config);
      super.attachBaseContext(newContext);
    } else {
      super.attachBaseContext(newBase);
    }
  }
}
