/*
 * RecyclerView holder for a child row of the confirm-spot list. It binds four views once at
 * construction: an image, an add icon, a name and a time text. The caller fills them through the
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
 * Holds only view references, so the same holder can be rebound to different data as RecyclerView
 * recycles it.
 */
public class ConfirmSpotChildRvHolder extends RecyclerView.ViewHolder {

    private ImageView itemConfirmSpotChildIvImage;
    private ImageView itemConfirmSpotChildIvAdd;
    private TextView itemConfirmSpotChildTvName;
    private TextView itemConfirmSpotChildTvTime;


    public ConfirmSpotChildRvHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with attachToRoot false, so the parent's layout params apply but RecyclerView
        // performs the attach.
        this(inflater.inflate(R.layout.item_confirm_spot_child_rv, parent, false));
    }


    /**
     * Looks each view up by id in the item view. An id missing from item_confirm_spot_child_rv
     * would leave that field null, and a view of another type would make the cast throw
     * ClassCastException.
     */
    public ConfirmSpotChildRvHolder(View itemView) {
        super(itemView);

        itemConfirmSpotChildIvImage = (ImageView) itemView.findViewById(R.id.itemConfirmSpotChildIvImage);
        itemConfirmSpotChildIvAdd = (ImageView) itemView.findViewById(R.id.itemConfirmSpotChildIvAdd);
        itemConfirmSpotChildTvName = (TextView) itemView.findViewById(R.id.itemConfirmSpotChildTvName);
        itemConfirmSpotChildTvTime = (TextView) itemView.findViewById(R.id.itemConfirmSpotChildTvTime);
    }

    public ImageView getItemConfirmSpotChildIvAdd() {
        return itemConfirmSpotChildIvAdd;
    }

    public TextView getItemConfirmSpotChildTvTime() {
        return itemConfirmSpotChildTvTime;
    }

    public TextView getItemConfirmSpotChildTvName() {
        return itemConfirmSpotChildTvName;
    }

    public ImageView getItemConfirmSpotChildIvImage() {
        return itemConfirmSpotChildIvImage;
    }
}
