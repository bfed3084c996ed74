/*
 * Builds the marker view for a selected city in the plan map's detail mode. The constructors
 * inflate its layout into this layout, assignViews caches six child views, and the setters write
 * title, subtitle and time text and the icon resource. The fields have package access, so classes
 * in this package can also read or change these views directly, besides using the getter.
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

public class MyMarkerPlanMapModeDetailCitySelected extends ConstraintLayout {

    View mMarkerTvBg;
    TextView mMarkerTvTitle;
    ImageView mMarkerIvIconSubtitle;
    TextView mMarkerTvSubtitle;
    TextView mMarkerTvTime;
    ImageView mMarkerIvIcon;


    private void assignViews() {
        mMarkerTvBg = findViewById(R.id.markerTvBg);
        mMarkerTvTitle = (TextView) findViewById(R.id.markerTvTitle);
        mMarkerIvIconSubtitle = (ImageView) findViewById(R.id.markerIvIconSubtitle);
        mMarkerTvSubtitle = (TextView) findViewById(R.id.markerTvSubtitle);
        mMarkerTvTime = (TextView) findViewById(R.id.markerTvTime);
        mMarkerIvIcon = (ImageView) findViewById(R.id.markerIvIcon);
    }

    /**
     * Gets the marker image.
     * @return the icon image of the selected city marker in plan map detail mode.
     */
    public ImageView getMarkerIvIcon() {
        return mMarkerIvIcon;
    }


    public MyMarkerPlanMapModeDetailCitySelected(Context context) {
        super(context);
        initView(context);
    }

    public MyMarkerPlanMapModeDetailCitySelected(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyMarkerPlanMapModeDetailCitySelected(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The inflate call attaches the layout's views as children of this marker, so it must come
     * before assignViews, whose lookups search those children.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.marker_plan_map_mode_detail_city_selected, this);

        assignViews();

    }

    public void setTitle(String text) {
        mMarkerTvTitle.setText(text);
    }

    public void setSubtitle(String text) {
        mMarkerTvSubtitle.setText(text);
    }


    /**
     * Takes a drawable resource id and sets it on the icon view immediately.
     */
    public void setIcon(int url) {
        mMarkerIvIcon.setImageResource(url);
    }

    /**
     * Shows the given string exactly as passed; no formatting happens here.
     */
    public void setTime(String str) {
        mMarkerTvTime.setText(str);
    }
}
