/*
 * Keeps one MediaPlayer in a static field, shared by every instance of this bound service, and
 * plays a track from a URL that PlayerManager holds for the chosen mode. playMusic resets the
 * player and prepares it asynchronously. onPrepared then starts playback and a 100 ms handler loop
 * that calls the client listener's onTime. playOrPause, stop and the completion callback update
 * PlayerManager's state and stop the loop. Resuming only works after playMusic has led to a
 * successful prepare.
 */
package com.peltadex.xinjiang.audioPlayer.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.peltadex.xinjiang.audioPlayer.manager.PlayerManager;

public class MusicService extends Service {
    /**
     * Static so every service instance and outside code reach the same player; onDestroy releases
     * and nulls it, and initPlayer builds a new one only when it is null.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Set by playMusic only after prepareAsync was called without throwing; as a static it keeps
     * its value when the service is recreated in the same process.
     */
    private static int mCurrentMode = MusicService.HAN_YU_MODE;
    public static final int HAN_YU_MODE = 1;
    public static final int YUE_YU_MODE = 2;

    private static final String TAG = "MusicService";
    /**
     * One static listener for all instances; setting another replaces it, and setting null also
     * ends the tick loop at its next run.
     */
    private static MyMusicServiceListener mListener;
    /**
     * Static like mediaPlayer; true only while the shared player has finished preparing a track.
     */
    private static boolean mPrepared = false;


    private final int LOOP_WHAT = 121;
    private final int ONCE_WHAT = 123;
    /**
     * LOOP_WHAT re-posts itself every 100 ms and calls onTime only while a listener is set, so it
     * stops by itself once the listener is cleared; ONCE_WHAT calls onTime a single time.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOOP_WHAT:
                    if (mListener != null) {
                        mHandler.sendEmptyMessageDelayed(LOOP_WHAT, 100);
                        mListener.onTime();
                    }
                    break;
                case ONCE_WHAT:
                    if (mListener != null) {
                        mListener.onTime();
                    }
                    break;

                default:
                    break;
            }
        }

    };


    public int getCurrentMode() {
        return mCurrentMode;
    }

    public void setCurrentMode(int currentMode) {
        mCurrentMode = currentMode;
    }

    public void startSendMsg() {
        mHandler.sendEmptyMessage(LOOP_WHAT);
    }

    public void sendMsgOnce() {
        mHandler.sendEmptyMessage(ONCE_WHAT);
    }

    private final IBinder binder = new MyBinder();

    public class MyBinder extends Binder {

        public MusicService getService() {
            return MusicService.this;
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initPlayer();
    }

    /**
     * Reuses a player that survived from an earlier instance and attaches the callbacks again, so
     * they reach this instance's handler.
     */
    private void initPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        Log.i(TAG, "initPlayer: " + mediaPlayer);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mListener != null) {
                    mListener.onCompletion();
                }
                // Playback has ended, so the tick loop is stopped after state 3 is reported.
                PlayerManager.getInstance().setCurrentState(3);
                mHandler.removeMessages(LOOP_WHAT);
            }
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mListener != null) {
                    mListener.onPrepared();
                }
                // Set before start so that playOrPause can resume this track after a pause.
                mPrepared = true;
                mediaPlayer.start();
                PlayerManager.getInstance().setCurrentState(1);
                // Clears any pending tick first so only one 100 ms chain runs; two chains would
                // call onTime twice as often.
                mHandler.removeMessages(LOOP_WHAT);
                mHandler.sendEmptyMessage(LOOP_WHAT);
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.i(TAG, "onError: what:" + what + "  extra:" + extra);
                // Returning false makes MediaPlayer also call the completion listener, which
                // reports state 3 and stops the loop.
                mPrepared = false;
                return false;
            }
        });
        mediaPlayer.setLooping(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: ");
        mHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            mPrepared = false;
        }
    }


    /**
     * Playback starts later in onPrepared, not here. A null URL for the mode does nothing and
     * leaves the current playback running. An exception while setting the source calls stop, which
     * resets the player and reports state 0. An unknown type is ignored.
     */
    public void playMusic(int type) {
        switch (type) {
            case HAN_YU_MODE:
                if (PlayerManager.getInstance().getHanYuUrl() != null) {
                    try {

                        Log.i(TAG, "playMusic: 播放汉语语音");
                        Log.i(TAG, "playMusicUrl: " + PlayerManager.getInstance().getHanYuUrl());
                        // Cleared before reset so playOrPause cannot start a player that is still
                        // preparing.
                        mPrepared = false;
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(PlayerManager.getInstance().getHanYuUrl());
                        mediaPlayer.prepareAsync();
                        setCurrentMode(HAN_YU_MODE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        stop();
                    }
                }


                break;

            case YUE_YU_MODE:
                if (PlayerManager.getInstance().getYueYuUrl() != null) {
                    try {
                        Log.i(TAG, "playMusicUrl: " + PlayerManager.getInstance().getYueYuUrl());
                        mPrepared = false;
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(PlayerManager.getInstance().getYueYuUrl());
                        mediaPlayer.prepareAsync();
                        setCurrentMode(YUE_YU_MODE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        stop();
                    }
                }
                break;

            default:
                break;
        }

    }

    /**
     * Pausing reports state 2 and stops the ticks. Resuming reports state 1 and restarts them, but
     * does nothing before onPrepared has run or after stop or an error.
     */
    public void playOrPause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            PlayerManager.getInstance().setCurrentState(2);
            mHandler.removeMessages(LOOP_WHAT);
        } else {
            if (!mPrepared) {
                return;
            }
            mediaPlayer.start();
            PlayerManager.getInstance().setCurrentState(1);
            mHandler.sendEmptyMessage(LOOP_WHAT);
        }
    }

    /**
     * reset leaves the player idle, so playMusic must be called again before anything can play.
     */
    public void stop() {
        mHandler.removeMessages(LOOP_WHAT);
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mPrepared = false;
            PlayerManager.getInstance().setCurrentState(0);
        }
    }

    public void setMyMusicServiceListener(MyMusicServiceListener listener) {
        mListener = listener;
    }

    public interface MyMusicServiceListener {
        void onPrepared();

        void onCompletion();

        void onTime();
    }
}
