/*
 * Caches five views of a recommended-region row in its normal state: image, image background, add
 * icon, name and description. It pairs with RecommendRegionSelectedHolder, which uses the same id
 * names but inflates a different layout, so each state has its own layout and holder class.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class RecommendRegionNormalHolder extends RecyclerView.ViewHolder {
    private ImageView itemRecommendRegionIvImage;
    private View      itemRecommendRegionImageBg;
    /**
     * Only this variant holds an add icon; the selected variant carries a spot-info text instead.
     */
    private ImageView itemRecommendRegionIvAdd;
    private TextView  itemRecommendRegionTvName;
    private TextView  itemRecommendRegionTvDes;

    /**
     * The casts require the layout to declare these ids with matching widget types.
     */
    public RecommendRegionNormalHolder(View view) {
        super(view);
        itemRecommendRegionIvImage = (ImageView) view.findViewById(R.id.itemRecommendRegionIvImage);
        itemRecommendRegionImageBg = view.findViewById(R.id.itemRecommendRegionImageBg);
        itemRecommendRegionIvAdd = (ImageView) view.findViewById(R.id.itemRecommendRegionIvAdd);
        itemRecommendRegionTvName = (TextView) view.findViewById(R.id.itemRecommendRegionTvName);
        itemRecommendRegionTvDes = (TextView) view.findViewById(R.id.itemRecommendRegionTvDes);
    }

    public RecommendRegionNormalHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates the normal-state layout unattached, leaving attachment to RecyclerView.
        this(layoutInflater.inflate(R.layout.item_recommend_region_normal,viewGroup,false));
    }

    public View getItemRecommendRegionImageBg() {
        return itemRecommendRegionImageBg;
    }

    public TextView getItemRecommendRegionTvName() {
        return itemRecommendRegionTvName;
    }

    public ImageView getItemRecommendRegionIvAdd() {
        return itemRecommendRegionIvAdd;
    }

    public TextView getItemRecommendRegionTvDes() {
        return itemRecommendRegionTvDes;
    }

    public ImageView getItemRecommendRegionIvImage() {
        return itemRecommendRegionIvImage;
    }
}
