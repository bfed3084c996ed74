/*
 * Holds one row inflated from item_spot_list_noprefer: an image, an add image, name, rank and time
 * texts, and a divider view. The constructor resolves all six views once, and each getter hands
 * back that same instance to the code that binds the row, so no lookup happens per bind.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class SpotListNoPreferHolder extends RecyclerView.ViewHolder {
    private ImageView itemSpotListNoPreferIvImage;
    private TextView itemSpotListNoPreferTvTime;
    private TextView itemSpotListNoPreferTvRank;
    private ImageView itemSpotListNoPreferIvAdd;
    private TextView itemSpotListNoPreferTvName;
    /**
     * Kept as a plain View, not a TextView or ImageView, so only View-level properties are
     * reachable through its getter.
     */
    private View itemSpotListNoPreferDividerAfterRank;

    /**
     * The parent is only used for layout params; attachToRoot false leaves attaching the item view
     * to RecyclerView.
     */
    public SpotListNoPreferHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_spot_list_noprefer, parent, false));
    }

    /**
     * Lookups run once here; an id missing from the passed view leaves the matching field null.
     */
    public SpotListNoPreferHolder(View view) {
        super(view);
        itemSpotListNoPreferIvImage = view.findViewById(R.id.itemSpotListNoPreferIvImage);
        itemSpotListNoPreferIvAdd = view.findViewById(R.id.itemSpotListNoPreferIvAdd);
        itemSpotListNoPreferTvName = view.findViewById(R.id.itemSpotListNoPreferTvName);
        itemSpotListNoPreferTvRank = view.findViewById(R.id.itemSpotListNoPreferTvRank);
        itemSpotListNoPreferDividerAfterRank = view.findViewById(R.id.itemSpotListNoPreferDividerAfterRank);
        itemSpotListNoPreferTvTime = view.findViewById(R.id.itemSpotListNoPreferTvTime);
    }

    public ImageView getItemSpotListNoPreferIvImage() {
        return itemSpotListNoPreferIvImage;
    }

    public TextView getItemSpotListNoPreferTvTime() {
        return itemSpotListNoPreferTvTime;
    }

    public TextView getItemSpotListNoPreferTvRank() {
        return itemSpotListNoPreferTvRank;
    }

    public ImageView getItemSpotListNoPreferIvAdd() {
        return itemSpotListNoPreferIvAdd;
    }

    public TextView getItemSpotListNoPreferTvName() {
        return itemSpotListNoPreferTvName;
    }

    public View getItemSpotListNoPreferDividerAfterRank() {
        return itemSpotListNoPreferDividerAfterRank;
    }
}
