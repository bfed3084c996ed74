/*
 * Builds the ordinary marker view for the plan map's detail mode, with an icon and a title. The
 * constructors inflate its layout into this layout, assignViews caches both children, and setTitle
 * and setIcon write into them. The two view fields have package access, so classes in this package
 * can also reach them directly.
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class MyMarkerPlanMapModeDetailNormal extends ConstraintLayout {

    ImageView mMarkerIvIcon;
    TextView mMarkerTvTitle;


    private void assignViews() {
        mMarkerIvIcon = (ImageView) findViewById(R.id.markerIvIcon);
        mMarkerTvTitle = (TextView) findViewById(R.id.markerTvTitle);
    }


    public ImageView getMarkerIvIcon() {
        return mMarkerIvIcon;
    }

    public MyMarkerPlanMapModeDetailNormal(Context context) {
        super(context);
        initView(context);
    }

    public MyMarkerPlanMapModeDetailNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyMarkerPlanMapModeDetailNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The inflate call, with this as root, has to come before assignViews, which looks up the icon
     * and title among the new children.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.marker_plan_map_mode_detail_normal, this);

        assignViews();

    }

    public void setTitle(String text) {
        mMarkerTvTitle.setText(text);
    }


    /**
     * Takes a drawable resource id and sets it on the icon view immediately.
     */
    public void setIcon(int url) {
        mMarkerIvIcon.setImageResource(url);
    }
}
