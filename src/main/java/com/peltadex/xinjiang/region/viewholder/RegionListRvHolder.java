/*
 * Looks up the four views of one region grid cell when the holder is created. RegionListRvAdapter
 * can then set the image and texts on each bind without searching the layout again. The getters
 * only return these cached views.
 */
package com.peltadex.xinjiang.region.viewholder;

import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * 地区列表Holder
 */

public class RegionListRvHolder extends RecyclerView.ViewHolder {
    private ImageView itemRegionListIvImage;
    private Guideline guideline;
    private TextView itemRegionListTvDes;
    private TextView itemRegionListTvName;

    /**
     * Inflates the item layout with the parent's layout parameters but without attaching it. The
     * RecyclerView adds item views itself, so attaching here would add the view twice.
     */
    public RegionListRvHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_region_list_rv, parent, false));
    }

    /**
     * Expects a view inflated from item_region_list_rv, since every field is looked up by that
     * layout's ids.
     */
    public RegionListRvHolder(View view) {
        super(view);
        itemRegionListIvImage = (ImageView) view.findViewById(R.id.itemRegionListIvImage);
        guideline = (Guideline) view.findViewById(R.id.guideline);
        itemRegionListTvDes = (TextView) view.findViewById(R.id.itemRegionListTvDes);
        itemRegionListTvName = (TextView) view.findViewById(R.id.itemRegionListTvName);
    }

    public TextView getItemRegionListTvName() {
        return itemRegionListTvName;
    }


    public Guideline getGuideline() {
        return guideline;
    }

    public TextView getItemRegionListTvDes() {
        return itemRegionListTvDes;
    }

    public ImageView getItemRegionListIvImage() {
        return itemRegionListIvImage;
    }
}
