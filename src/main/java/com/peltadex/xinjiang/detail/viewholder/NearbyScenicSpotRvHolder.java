/*
 * Holds the name, distance and image views of one nearby scenic-spot entry, so the adapter can
 * bind each entry without repeating view lookups. Both constructors end in the same lookup path;
 * the inflating one only builds the row layout first.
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
 * @describe 景点详情--条目--周边景点条目
 */
public class NearbyScenicSpotRvHolder extends RecyclerView.ViewHolder {

    private TextView itemNearbyTvName;      // 景点名称

    private TextView itemNearbyTvDistance;  // 距离

    private ImageView itemNearbyIvImage;    // 景点图片


    public NearbyScenicSpotRvHolder(LayoutInflater ll, ViewGroup parent) {
        // Not attached to the parent here, since the RecyclerView adds the row itself when it lays
        // out the list.
        this(ll.inflate(R.layout.item_nearby_scenic_spot_rv, parent, false));
    }

    public NearbyScenicSpotRvHolder(View itemView) {
        super(itemView);
        itemNearbyIvImage = itemView.findViewById(R.id.itemNearbyIvImage);
        itemNearbyTvName = itemView.findViewById(R.id.itemNearbyTvName);
        itemNearbyTvDistance = itemView.findViewById(R.id.itemNearbyTvDistance);
    }

    public TextView getItemNearbyTvName() {
        return itemNearbyTvName;
    }

    public TextView getItemNearbyTvDistance() {
        return itemNearbyTvDistance;
    }

    public ImageView getItemNearbyIvImage() {
        return itemNearbyIvImage;
    }



}
