/*
 * Holds the image, title and description views of one destination item, so RecyclerView can rebind
 * them without searching the item again.
 */
package com.peltadex.xinjiang.destination.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * 目的地列表Holder (item_destination_list)
 */
public class DestinationListHolder extends RecyclerView.ViewHolder {
    private ImageView itemDestinationImage;
    private TextView itemDestinationTvTitle;
    private TextView itemDestinationTvDes;

    public DestinationListHolder(View view) {
        super(view);
        // This uses the generic findViewById, so the result type is inferred from the field and no
        // cast is written. A widget of the wrong type under the id still throws ClassCastException
        // at this assignment.
        itemDestinationImage = view.findViewById(R.id.itemDestinationImage);
        itemDestinationTvTitle = view.findViewById(R.id.itemDestinationTvTitle);
        itemDestinationTvDes = view.findViewById(R.id.itemDestinationTvDes);
    }

    public ImageView getItemDestinationImage() {
        return itemDestinationImage;
    }

    public TextView getItemDestinationTvTitle() {
        return itemDestinationTvTitle;
    }

    public TextView getItemDestinationTvDes() {
        return itemDestinationTvDes;
    }
}
