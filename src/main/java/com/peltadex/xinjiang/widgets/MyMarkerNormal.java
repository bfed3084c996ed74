/*
 * Builds a marker view with a title and an icon. Each constructor inflates the marker layout into
 * this layout, and assignViews caches both children; after that, setText and setIcon write into
 * them. Only the icon is exposed through a getter.
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class MyMarkerNormal extends ConstraintLayout {

    private TextView mMarkerTvTitle;
    private ImageView mMarkerIvIcon;


    private void assignViews() {
        mMarkerTvTitle = (TextView) findViewById(R.id.markerTvTitle);
        mMarkerIvIcon = (ImageView) findViewById(R.id.markerIvIcon);
    }


    public ImageView getMarkerIvIcon() {
        return mMarkerIvIcon;
    }

    public MyMarkerNormal(Context context) {
        super(context);
        initView(context);
    }

    public MyMarkerNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyMarkerNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * assignViews has to run after the inflate call, since it finds the title and icon among the
     * children that call just added to this layout.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.marker_normal, this);

        assignViews();

    }

    public void setText(String text) {
        mMarkerTvTitle.setText(text);
    }


    /**
     * Takes a drawable resource id and applies it to the icon view immediately.
     */
    public void setIcon(int url) {
        mMarkerIvIcon.setImageResource(url);
    }
}
