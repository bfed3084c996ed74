/*
 * Holds the name, tag, description and image views for one entry in a scenic spot's list of
 * sub-spots. Views are looked up once in the constructor and shared through getters, so binding
 * code only sets content on them.
 */
package com.peltadex.xinjiang.detail.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * @packAge com.peltadex.xinjiang.detail.viewholder
 * @describe 详情 景点详情--条目--景点列表条目
 */
public class SubScenicSpotListHolder extends RecyclerView.ViewHolder {

    private TextView itemSubSpotTvName; // 名称

    private TextView itemSubSpotTvTag;

    private TextView itemSubSpotTvDes;

    private ImageView itemSubSpotIvImage;

    public SubScenicSpotListHolder(LayoutInflater li, ViewGroup parent) {
        this(li.inflate(R.layout.item_sub_scenic_spot_list, parent, false));
    }

    /**
     * Works with any view that contains these ids, so a caller may pass a row it inflated itself.
     * A missing id gives a null field rather than an error.
     */
    public SubScenicSpotListHolder(View itemView) {
        super(itemView);
        itemSubSpotIvImage = itemView.findViewById(R.id.itemSubSpotIvImage);
        itemSubSpotTvName = itemView.findViewById(R.id.itemSubSpotTvName);
        itemSubSpotTvTag = itemView.findViewById(R.id.itemSubSpotTvTag);
        itemSubSpotTvDes = itemView.findViewById(R.id.itemSubSpotTvDes);
    }

    public TextView getItemSubSpotTvName() {
        return itemSubSpotTvName;
    }

    public TextView getItemSubSpotTvTag() {
        return itemSubSpotTvTag;
    }

    public TextView getItemSubSpotTvDes() {
        return itemSubSpotTvDes;
    }

    public ImageView getItemSubSpotIvImage() {
        return itemSubSpotIvImage;
    }
}
