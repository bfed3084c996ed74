/*
 * Builds the marker view for when the plan map shows the whole plan, with a title, a subtitle and
 * an icon. The constructors inflate its layout into this layout, assignViews caches five children,
 * and setTitle, setSubtitle and setIcon write into them. The fields have package access, so
 * classes in this package can also reach the background view and the barrier directly.
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class MyMarkerPlanMapModeWholePlan extends ConstraintLayout {

    View mMarkerTvBg;
    TextView mMarkerTvTitle;
    TextView mMarkerTvSubtitle;
    /**
     * Cast to the ConstraintLayout Barrier type, so construction fails with a ClassCastException
     * if the view under this id is of another type.
     */
    Barrier mBarrier;
    ImageView mMarkerIvIcon;


    private void assignViews() {
        mMarkerTvBg = findViewById(R.id.markerTvBg);
        mMarkerTvTitle = (TextView) findViewById(R.id.markerTvTitle);
        mMarkerTvSubtitle = (TextView) findViewById(R.id.markerTvSubtitle);
        mBarrier = (Barrier) findViewById(R.id.barrier);
        mMarkerIvIcon = (ImageView) findViewById(R.id.markerIvIcon);
    }


    /**
     * Gets the marker image.
     * @return the icon image of the marker in whole-plan map mode.
     */
    public ImageView getMarkerIvIcon() {
        return mMarkerIvIcon;
    }

    public MyMarkerPlanMapModeWholePlan(Context context) {
        super(context);
        initView(context);
    }

    public MyMarkerPlanMapModeWholePlan(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyMarkerPlanMapModeWholePlan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * assignViews depends on this inflate call having first attached the layout's views to this
     * layout.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.marker_plan_map_mode_whole_plan, this);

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
}
