/*
 * Builds a big marker view that holds a single icon. The constructors inflate the marker layout
 * into this layout, assignViews caches the icon view, and callers change the icon through setIcon
 * or the getter.
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.peltadex.xinjiang.R;

public class MyMarkerBig extends ConstraintLayout {

    private ImageView mMarkerIvIcon;


    private void assignViews() {
        mMarkerIvIcon = (ImageView) findViewById(R.id.markerIvIcon);
    }

    /** Gets the marker image.
     * @return the icon image of the big marker.
     */
    public ImageView getMarkerIvIcon() {
        return mMarkerIvIcon;
    }

    public MyMarkerBig(Context context) {
        super(context);
        initView(context);
    }

    public MyMarkerBig(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyMarkerBig(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The inflate call, with this as root, must come before assignViews, which searches this
     * layout's children by id.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.marker_big, this);

        assignViews();

    }



    /**
     * Takes a drawable resource id and sets it on the cached icon view immediately.
     */
    public void setIcon(int url) {
        mMarkerIvIcon.setImageResource(url);
    }
}
