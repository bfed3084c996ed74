/*
 * Holds one row inflated from item_spot_list_prefer. It has the same image, add image, name, rank,
 * time and divider views as the no-prefer row, plus a tvPrefer text view. All seven views are
 * resolved once in the constructor and returned unchanged by the getters, so binding code never
 * searches the view tree.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class SpotListPreferHolder extends RecyclerView.ViewHolder {
    private ImageView itemSpotListPreferIvImage;
    private TextView itemSpotListPreferTvPrefer;
    private TextView itemSpotListPreferTvTime;
    private TextView itemSpotListPreferTvRank;
    private ImageView itemSpotListPreferIvAdd;
    private TextView itemSpotListPreferTvName;
    /**
     * Typed as View, so its getter exposes only View-level properties such as visibility.
     */
    private View itemSpotListPreferDividerAfterRank;

    /**
     * attachToRoot false: parent supplies layout params only, and RecyclerView adds the item view
     * to the list itself.
     */
    public SpotListPreferHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_spot_list_prefer, parent, false));
    }

    /**
     * Each field stays null if the passed view lacks the matching id, so this expects an
     * item_spot_list_prefer view.
     */
    public SpotListPreferHolder(View view) {
        super(view);
        itemSpotListPreferIvImage = view.findViewById(R.id.itemSpotListPreferIvImage);
        itemSpotListPreferIvAdd = view.findViewById(R.id.itemSpotListPreferIvAdd);
        itemSpotListPreferTvPrefer = view.findViewById(R.id.itemSpotListPreferTvPrefer);
        itemSpotListPreferTvName = view.findViewById(R.id.itemSpotListPreferTvName);
        itemSpotListPreferTvRank = view.findViewById(R.id.itemSpotListPreferTvRank);
        itemSpotListPreferDividerAfterRank = view.findViewById(R.id.itemSpotListPreferDividerAfterRank);
        itemSpotListPreferTvTime = view.findViewById(R.id.itemSpotListPreferTvTime);
    }

    public ImageView getItemSpotListPreferIvImage() {
        return itemSpotListPreferIvImage;
    }

    public TextView getItemSpotListPreferTvPrefer() {
        return itemSpotListPreferTvPrefer;
    }

    public View getItemSpotListPreferDividerAfterRank() {
        return itemSpotListPreferDividerAfterRank;
    }

    public TextView getItemSpotListPreferTvRank() {
        return itemSpotListPreferTvRank;
    }

    public ImageView getItemSpotListPreferIvAdd() {
        return itemSpotListPreferIvAdd;
    }

    public TextView getItemSpotListPreferTvTime() {
        return itemSpotListPreferTvTime;
    }

    public TextView getItemSpotListPreferTvName() {
        return itemSpotListPreferTvName;
    }
}
