/*
 * Caches five views of a recommended-region row in its selected state: image, image background,
 * spot-info text, name and description. It uses the same id names as RecommendRegionNormalHolder
 * but inflates its own layout. Code binding either holder therefore has to call the getters of the
 * matching class, since the two share no base type beyond RecyclerView.ViewHolder.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class RecommendRegionSelectedHolder extends RecyclerView.ViewHolder {
    private ImageView itemRecommendRegionIvImage;
    private View      itemRecommendRegionImageBg;
    /**
     * Replaces the normal variant's add icon, so binding code needs the holder's runtime class to
     * know which of the two views exists.
     */
    private TextView  itemRecommendRegionTvSpotInfo;
    private TextView  itemRecommendRegionTvName;
    private TextView  itemRecommendRegionTvDes;

    public RecommendRegionSelectedHolder(View view) {
        super(view);
        itemRecommendRegionIvImage = (ImageView) view.findViewById(R.id.itemRecommendRegionIvImage);
        itemRecommendRegionImageBg = view.findViewById(R.id.itemRecommendRegionImageBg);
        itemRecommendRegionTvSpotInfo = (TextView) view.findViewById(R.id.itemRecommendRegionTvSpotInfo);
        itemRecommendRegionTvName = (TextView) view.findViewById(R.id.itemRecommendRegionTvName);
        itemRecommendRegionTvDes = (TextView) view.findViewById(R.id.itemRecommendRegionTvDes);
    }

    public RecommendRegionSelectedHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates the selected-state layout unattached; RecyclerView adds the row.
        this(layoutInflater.inflate(R.layout.item_recommend_region_selected,viewGroup,false));
    }

    public TextView getItemRecommendRegionTvDes() {
        return itemRecommendRegionTvDes;
    }

    public TextView getItemRecommendRegionTvSpotInfo() {
        return itemRecommendRegionTvSpotInfo;
    }

    public ImageView getItemRecommendRegionIvImage() {
        return itemRecommendRegionIvImage;
    }

    public View getItemRecommendRegionImageBg() {
        return itemRecommendRegionImageBg;
    }

    public TextView getItemRecommendRegionTvName() {
        return itemRecommendRegionTvName;
    }
}
