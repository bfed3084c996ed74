/*
 * Player bar that inflates widget_player_view into itself, binds its views once during
 * construction and turns clicks on the close, play/pause, HanYu and YueYu controls into calls on
 * one MyPlayerViewListener. The owner pushes state in through the setters: which of the HanYu and
 * YueYu icons is selected, which play-button image shows, the title read from the PlayerManager
 * singleton, the total time and the background width. No click is reported until
 * setMyPlayerViewListener has been called.
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.audioPlayer.manager.PlayerManager;

import java.text.SimpleDateFormat;

public class PlayerView extends ConstraintLayout implements View.OnClickListener {

    private final String TAG = "PlayerView";

    private TextView mPlayerBgView;
    private ImageView mPlayerIvClose;
    private TextView mPlayerTvTitle;
    private TextView mPlayerTvTotalTime;
    private ImageView mPlayerIvYueYu;
    private ImageView mPlayerIvHanYu;
    private ImageView mPlayerStartOrPause;

    private SimpleDateFormat mDateFormat = new SimpleDateFormat("mm:ss");

    public PlayerView(Context context) {
        super(context);
        initView(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void assignViews() {
        mPlayerBgView = (TextView) findViewById(R.id.playerBgView);
        mPlayerIvClose = (ImageView) findViewById(R.id.playerIvClose);
        mPlayerTvTitle = (TextView) findViewById(R.id.playerTvTitle);
        mPlayerTvTotalTime = (TextView) findViewById(R.id.playerTvTotalTime);
        mPlayerIvYueYu = (ImageView) findViewById(R.id.playerIvYueYu);
        mPlayerIvHanYu = (ImageView) findViewById(R.id.playerIvHanYu);
        mPlayerStartOrPause = (ImageView) findViewById(R.id.playerStartOrPause);
    }


    private void initView(Context context) {
        // Inflation must come first: assignViews looks up ids among the children this adds, and
        // the click listeners are set on those results.
        LayoutInflater.from(context).inflate(R.layout.widget_player_view, this);
        assignViews();
        mPlayerIvClose.setOnClickListener(this);
        mPlayerStartOrPause.setOnClickListener(this);
        mPlayerIvHanYu.setOnClickListener(this);
        mPlayerIvYueYu.setOnClickListener(this);

    }

    /**
     * Sets HanYu selected and YueYu normal; setViewYueYu does the reverse, so after either call
     * exactly one of the two shows the selected image.
     */
    public void setViewHanYu(){
        mPlayerIvHanYu.setImageResource(R.drawable.ic_player_han_yu_selected);
        mPlayerIvYueYu.setImageResource(R.drawable.ic_player_yue_yu_normal);
    }

    public void setViewYueYu(){
        mPlayerIvHanYu.setImageResource(R.drawable.ic_player_han_yu_normal);
        mPlayerIvYueYu.setImageResource(R.drawable.ic_player_yue_yu_selected);
    }

    public void setIsPlaying(boolean isPlaying){
        if (isPlaying){
            mPlayerStartOrPause.setImageResource(R.drawable.ic_player_pause);
        }else {
            mPlayerStartOrPause.setImageResource(R.drawable.ic_player_start);
        }
    }

    public void setTitle(){
        // Reads the name from PlayerManager at call time, so later changes there show only after
        // another call.
        mPlayerTvTitle.setText(PlayerManager.getInstance().getSpotName());
    }

    public void setTotalTime(int time){
        // The int is boxed and formatted as milliseconds under mm:ss, so 95000 gives 01:35.
        mPlayerTvTotalTime.setText(mDateFormat.format(time));
    }

    public void setBgWidth(int width){
        // Changes the existing layout params in place; the new width takes effect on the next
        // layout pass.
        mPlayerBgView.getLayoutParams().width = width;
    }

    @Override
    public void onClick(View v) {
        // Each of the four controls maps to its own listener method; with no listener set, the
        // click is ignored.
        switch (v.getId()) {
            case R.id.playerIvClose:
                if (mListener != null){
                    mListener.onCloseClick();
                }
                break;
            case R.id.playerIvHanYu:
                if (mListener != null){
                    mListener.onHanYuClick();
                }
                break;
            case R.id.playerIvYueYu:
                if (mListener != null){
                    mListener.onYueYuClick();
                }
                break;
            case R.id.playerStartOrPause:
                if (mListener != null){
                    mListener.onStartOrPauseClick();
                }
                break;
        }
    }

    public interface MyPlayerViewListener{
        void onCloseClick();
        void onHanYuClick();
        void onYueYuClick();
        void onStartOrPauseClick();
    }

    private MyPlayerViewListener mListener;

    public void setMyPlayerViewListener(MyPlayerViewListener listener){
        mListener = listener;
    }
}
