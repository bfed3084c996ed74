/*
 * RecyclerView holder for a region row in the create-plan list. It binds an image, a name, a
 * description and a spot-info text view once at construction, for the adapter to fill through the
 * getters.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * Stores only view references, so data set on these views persists until the adapter overwrites it
 * on rebind.
 */
public class CreatePlanRegionListHolder extends RecyclerView.ViewHolder {

    private ImageView itemCreatePlanRegionListIvImage;
    private TextView itemCreatePlanRegionListTvSpotInfo;
    private TextView itemCreatePlanRegionListTvDes;
    private TextView itemCreatePlanRegionListTvName;

    public CreatePlanRegionListHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates item_create_plan_region_list without attaching it, so RecyclerView attaches the
        // row.
        this(inflater.inflate(R.layout.item_create_plan_region_list, parent, false));
    }

    /**
     * Each lookup is by id in the item view. The casts throw ClassCastException if the layout
     * declares a different view type under that id.
     */
    public CreatePlanRegionListHolder(View itemView) {
        super(itemView);

        itemCreatePlanRegionListIvImage = (ImageView) itemView.findViewById(R.id.itemCreatePlanRegionListIvImage);
        itemCreatePlanRegionListTvSpotInfo = (TextView) itemView.findViewById(R.id.itemCreatePlanRegionListTvSpotInfo);
        itemCreatePlanRegionListTvDes = (TextView) itemView.findViewById(R.id.itemCreatePlanRegionListTvDes);
        itemCreatePlanRegionListTvName = (TextView) itemView.findViewById(R.id.itemCreatePlanRegionListTvName);
    }

    public ImageView getItemCreatePlanRegionListIvImage() {
        return itemCreatePlanRegionListIvImage;
    }

    public TextView getItemCreatePlanRegionListTvSpotInfo() {
        return itemCreatePlanRegionListTvSpotInfo;
    }

    public TextView getItemCreatePlanRegionListTvDes() {
        return itemCreatePlanRegionListTvDes;
    }

    public TextView getItemCreatePlanRegionListTvName() {
        return itemCreatePlanRegionListTvName;
    }
}
