/*
 * Looks up ten child views of one spot row once, in its constructor, and keeps them in fields so
 * code binding the row can reach them through plain getters without repeated findViewById
 * searches. Unlike the other holders here, it does not extend RecyclerView.ViewHolder and has no
 * inflating constructor, so the caller must inflate the row itself and keep this object alongside
 * that view for reuse. The views split into content (icon, name, image, time, tag icon and tag
 * text) and timeline decoration (top and bottom circles, upper and lower left lines).
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class PlanImageModeElvChildSpotHolder{

    private ImageView itemPlanImageModeSpotIvIcon;
    private TextView  itemPlanImageModeSpotTvName;
    private View      itemPlanImageModeSpotTopCircle;
    private View      itemPlanImageModeSpotLeftTopLine;
    private ImageView itemPlanImageModeSpotIvImage;
    private View      itemPlanImageModeSpotLeftBottomLine;
    private TextView  itemPlanImageModeSpotTvTime;
    private ImageView itemPlanImageModeSpotIvTag;
    private TextView  itemPlanImageModeSpotTvTag;
    private View      itemPlanImageModeSpotBottomCircle;

    /**
     * The view must be the inflated row containing every id below. A missing id leaves its field
     * null. An id bound to a widget of another type throws ClassCastException at the cast.
     */
    public PlanImageModeElvChildSpotHolder(View view) {
        itemPlanImageModeSpotIvIcon = (ImageView) view.findViewById(R.id.itemPlanImageModeSpotIvIcon);
        itemPlanImageModeSpotTvName = (TextView) view.findViewById(R.id.itemPlanImageModeSpotTvName);
        itemPlanImageModeSpotIvTag = (ImageView) view.findViewById(R.id.itemPlanImageModeSpotIvTag);
        itemPlanImageModeSpotTvTag = (TextView) view.findViewById(R.id.itemPlanImageModeSpotTvTag);
        itemPlanImageModeSpotTvTime = (TextView) view.findViewById(R.id.itemPlanImageModeSpotTvTime);
        itemPlanImageModeSpotIvImage = (ImageView) view.findViewById(R.id.itemPlanImageModeSpotIvImage);
        // The decoration views are stored as plain View, so no cast can fail for them and any
        // widget type in the layout satisfies the lookup.
        itemPlanImageModeSpotTopCircle = view.findViewById(R.id.itemPlanImageModeSpotTopCircle);
        itemPlanImageModeSpotLeftTopLine = view.findViewById(R.id.itemPlanImageModeSpotLeftTopLine);
        itemPlanImageModeSpotBottomCircle = view.findViewById(R.id.itemPlanImageModeSpotBottomCircle);
        itemPlanImageModeSpotLeftBottomLine = view.findViewById(R.id.itemPlanImageModeSpotLeftBottomLine);
        
    }

    public ImageView getItemPlanImageModeSpotIvIcon
            () {
        return itemPlanImageModeSpotIvIcon;
    }

    public TextView getItemPlanImageModeSpotTvName
            () {
        return itemPlanImageModeSpotTvName;
    }

    public View getItemPlanImageModeSpotLeftBottomLine
            () {
        return itemPlanImageModeSpotLeftBottomLine;
    }

    public ImageView getItemPlanImageModeSpotIvTag
            () {
        return itemPlanImageModeSpotIvTag;
    }

    public TextView getItemPlanImageModeSpotTvTag
            () {
        return itemPlanImageModeSpotTvTag;
    }

    public View getItemPlanImageModeSpotLeftTopLine
            () {
        return itemPlanImageModeSpotLeftTopLine;
    }

    public View getItemPlanImageModeSpotBottomCircle
            () {
        return itemPlanImageModeSpotBottomCircle;
    }

    public TextView getItemPlanImageModeSpotTvTime
            () {
        return itemPlanImageModeSpotTvTime;
    }

    public ImageView getItemPlanImageModeSpotIvImage
            () {
        return itemPlanImageModeSpotIvImage;
    }

    public View getItemPlanImageModeSpotTopCircle
            () {
        return itemPlanImageModeSpotTopCircle;
    }
    
    
}
