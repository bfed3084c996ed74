/*
 * Holds a highlight row's single image view, which is looked up once when the holder is built. One
 * constructor inflates the item layout without attaching it to the parent, and the other wraps an
 * existing view.
 */
package com.peltadex.xinjiang.lightspot.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltadex.xinjiang.R;

public class LightSpotRvHolder extends RecyclerView.ViewHolder {

    private ImageView itemLightSpotIvImage;

    public LightSpotRvHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this(layoutInflater.inflate(R.layout.item_light_spot_rv, viewGroup, false));
    }

    public LightSpotRvHolder(View itemView) {
        super(itemView);

        itemLightSpotIvImage = (ImageView) itemView.findViewById(R.id.itemLightSpotIvImage);
    }

    public ImageView getItemLightSpotIvImage() {
        return itemLightSpotIvImage;
    }
}
