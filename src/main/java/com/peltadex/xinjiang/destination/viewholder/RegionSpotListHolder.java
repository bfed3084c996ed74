/*
 * Caches the ten views of one region spot item, so RecyclerView reuses them when the item is
 * recycled. There is one image view, seven text views and two plain divider views, all looked up
 * once in the constructor. Each getter returns the cached instance, so changes made through it
 * apply to the item in place.
 */
package com.peltadex.xinjiang.destination.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * 地区景点列表Holder (item_region_list)
 */
public class RegionSpotListHolder extends RecyclerView.ViewHolder {
    private ImageView itemRegionListIvImage;
    private TextView itemRegionListTvName;
    private TextView itemRegionListTvTagImportantStr;
    private TextView itemRegionListTvTagPreferStr;
    private TextView itemRegionListTvRankPart4;
    /**
     * Typed as plain View, as is the second bottom divider. Callers get only View methods from it,
     * such as visibility.
     */
    private View itemRegionListDividerAfterBeenGo;
    private TextView itemRegionListTvSatisfaction;
    private TextView itemRegionListTvTime;
    private TextView itemRegionListTvTag;
    private View itemRegionListDividerBottom2;

    public RegionSpotListHolder(View view) {
        super(view);
        // The generic findViewById infers each field's type, so no cast is written. A widget of
        // another type under an id still throws ClassCastException at its assignment, and a
        // missing id leaves the field null.
        itemRegionListIvImage = view.findViewById(R.id.itemRegionListIvImage);
        itemRegionListTvName = view.findViewById(R.id.itemRegionListTvName);
        itemRegionListTvTagImportantStr = view.findViewById(R.id.itemRegionListTvTagImportantStr);
        itemRegionListTvTagPreferStr = view.findViewById(R.id.itemRegionListTvTagPreferStr);
        itemRegionListTvRankPart4 = view.findViewById(R.id.itemRegionListTvRankPart4);
        itemRegionListDividerAfterBeenGo = view.findViewById(R.id.itemRegionListDividerAfterBeenGo);
        itemRegionListTvSatisfaction = view.findViewById(R.id.itemRegionListTvSatisfaction);
        itemRegionListTvTime = view.findViewById(R.id.itemRegionListTvTime);
        itemRegionListTvTag = view.findViewById(R.id.itemRegionListTvTag);
        itemRegionListDividerBottom2 = view.findViewById(R.id.itemRegionListDividerBottom2);
    }

    /**
     * Returns the image view found in the constructor. It is never looked up again, so a missing
     * id keeps returning null.
     */
    public ImageView getItemRegionListIvImage() {
        return itemRegionListIvImage;
    }

    public TextView getItemRegionListTvName() {
        return itemRegionListTvName;
    }

    public TextView getItemRegionListTvTagImportantStr() {
        return itemRegionListTvTagImportantStr;
    }

    public TextView getItemRegionListTvTagPreferStr() {
        return itemRegionListTvTagPreferStr;
    }

    public TextView getItemRegionListTvRankPart4() {
        return itemRegionListTvRankPart4;
    }

    public View getItemRegionListDividerAfterBeenGo() {
        return itemRegionListDividerAfterBeenGo;
    }

    public TextView getItemRegionListTvSatisfaction() {
        return itemRegionListTvSatisfaction;
    }

    public TextView getItemRegionListTvTime() {
        return itemRegionListTvTime;
    }

    public TextView getItemRegionListTvTag() {
        return itemRegionListTvTag;
    }

    public View getItemRegionListDividerBottom2() {
        return itemRegionListDividerBottom2;
    }
}
