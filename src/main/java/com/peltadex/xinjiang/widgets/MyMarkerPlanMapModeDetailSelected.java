/*
 * Builds the expanded marker view for a selected place in the plan map's detail mode, with title,
 * subtitle, time, hours, an icon and a loaded image. Constructors inflate the layout into this
 * layout; initView then caches eight children and attaches a click handler to the image. That
 * handler forwards each click to the OnImageClickListener registered last. Setters write text, an
 * icon resource or an image URL into the cached views.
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
import com.peltadex.xinjiang.utils.ImageUtils;

public class MyMarkerPlanMapModeDetailSelected extends ConstraintLayout {

    ImageView mMarkerIvIcon;
    View mMarkerTvBg;
    TextView mMarkerTvTitle;
    ImageView mMarkerIvIconSubtitle;
    TextView mMarkerTvSubtitle;
    TextView mMarkerTvTime;
    ImageView mMarkerIvImage;
    TextView mMarkerTvHours;

    /**
     * Holds at most one listener. setOnImageClickListener replaces it, and passing null stops
     * image clicks from being forwarded.
     */
    private OnImageClickListener mListener;


    private void assignViews() {
        mMarkerTvBg = findViewById(R.id.markerTvBg);
        mMarkerTvTitle = (TextView) findViewById(R.id.markerTvTitle);
        mMarkerIvIconSubtitle = (ImageView) findViewById(R.id.markerIvIconSubtitle);
        mMarkerTvSubtitle = (TextView) findViewById(R.id.markerTvSubtitle);
        mMarkerIvImage = (ImageView) findViewById(R.id.markerIvImage);
        mMarkerTvHours = (TextView) findViewById(R.id.markerTvHours);
        mMarkerTvTime = (TextView) findViewById(R.id.markerTvTime);
        mMarkerIvIcon = (ImageView) findViewById(R.id.markerIvIcon);
    }


    public ImageView getMarkerIvIcon() {
        return mMarkerIvIcon;
    }

    public MyMarkerPlanMapModeDetailSelected(Context context) {
        super(context);
        initView(context);
    }

    public MyMarkerPlanMapModeDetailSelected(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyMarkerPlanMapModeDetailSelected(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.marker_plan_map_mode_detail_selected, this);

        assignViews();
        // The handler is attached once, at construction, and reads mListener only when a click
        // happens. A listener registered later therefore still receives clicks, and with none set
        // the click is ignored.
        mMarkerIvImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnImageClick();
                }
            }
        });
    }

    public void setTitle(String text) {
        mMarkerTvTitle.setText(text);
    }

    public void setSubtitle(String text) {
        mMarkerTvSubtitle.setText(text);
    }


    public void setIcon(int url) {
        mMarkerIvIcon.setImageResource(url);
    }

    /**
     * Passes the image view, the URL and the number 6 to ImageUtils.loadRoundImage.
     */
    public void setImage(String url) {
        ImageUtils.loadRoundImage(mMarkerIvImage, url, 6);
    }

    public void setTime(String str) {
        mMarkerTvTime.setText(str);
    }

    public void setHours(String str) {
        mMarkerTvHours.setText(str);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Called from the image view's click handler with no arguments, so the receiver has to know on
     * its own which marker it belongs to.
     */
    public interface OnImageClickListener {
        void OnImageClick();
    }
}
