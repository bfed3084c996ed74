/*
 * Caches four views of a single spot entry for the third-step popup: image, add icon, name and
 * time. They are looked up once when the holder is created and returned by getters. Here the add
 * control is an ImageView, whereas the step-two row uses a TextView for it.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class PopupWindowRecommendSpotStep3SpotRvHolder extends RecyclerView.ViewHolder {
    private ImageView itemRecommendSpotStep3StopIvImage;
    /**
     * Declared as ImageView, so the layout widget for this id must be an ImageView or a subclass.
     */
    private ImageView itemRecommendSpotStep3StopIvAdd;
    private TextView  itemRecommendSpotStep3StopTvName;
    private TextView  itemRecommendSpotStep3StopTvTime;

    /**
     * Lookups run once per holder; RecyclerView reuses the holder across rows, so binding must
     * reset every view it changes.
     */
    public PopupWindowRecommendSpotStep3SpotRvHolder(View view) {
        super(view);
        itemRecommendSpotStep3StopIvImage = (ImageView) view.findViewById(R.id.itemRecommendSpotStep3StopIvImage);
        itemRecommendSpotStep3StopIvAdd = (ImageView) view.findViewById(R.id.itemRecommendSpotStep3StopIvAdd);
        itemRecommendSpotStep3StopTvName = (TextView) view.findViewById(R.id.itemRecommendSpotStep3StopTvName);
        itemRecommendSpotStep3StopTvTime = (TextView) view.findViewById(R.id.itemRecommendSpotStep3StopTvTime);
    }

    public PopupWindowRecommendSpotStep3SpotRvHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this(layoutInflater.inflate(R.layout.item_popup_window_recommend_spot_step3_spot_rv,viewGroup,false));
    }

    public TextView getItemRecommendSpotStep3StopTvTime() {
        return itemRecommendSpotStep3StopTvTime;
    }

    public ImageView getItemRecommendSpotStep3StopIvImage() {
        return itemRecommendSpotStep3StopIvImage;
    }

    public ImageView getItemRecommendSpotStep3StopIvAdd() {
        return itemRecommendSpotStep3StopIvAdd;
    }

    public TextView getItemRecommendSpotStep3StopTvName() {
        return itemRecommendSpotStep3StopTvName;
    }


}
