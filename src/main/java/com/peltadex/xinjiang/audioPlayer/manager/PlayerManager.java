package com.peltadex.xinjiang.audioPlayer.manager;

/**
 * What the audio guide is playing: the spot's name, its 汉语 and 粤语 audio URLs, and the state
 * MusicService reports (0 stopped, 1 playing, 2 paused, 3 finished).
 */
public class PlayerManager {
    private static final PlayerManager ourInstance = new PlayerManager();

    private String mSpotName;
    private String mHanYuUrl;
    private String mYueYuUrl;
    private int mCurrentState = 0;

    public static PlayerManager getInstance() {
        return ourInstance;
    }

    private PlayerManager() {
    }

    public String getSpotName() {
        return mSpotName;
    }

    public void setSpotName(String spotName) {
        mSpotName = spotName;
    }

    public String getHanYuUrl() {
        return mHanYuUrl;
    }

    public void setHanYuUrl(String hanYuUrl) {
        mHanYuUrl = hanYuUrl;
    }

    public String getYueYuUrl() {
        return mYueYuUrl;
    }

    public void setYueYuUrl(String yueYuUrl) {
        mYueYuUrl = yueYuUrl;
    }

    public void setCurrentState(int currentState) {
        mCurrentState = currentState;
    }

    public boolean isPaused() {
        return mCurrentState == 2;
    }
}
