/*
 * Caches the icon and title of one search child row. Unlike the RecyclerView holders, it extends
 * nothing and does no inflation: the caller passes a row it has already inflated, and the
 * constructor looks up both children once.
 */
package com.peltadex.xinjiang.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class SearchChildElvHolder {

    private ImageView itemSearchChildIvIcon;
    private TextView itemSearchChildTvTitle;

    public SearchChildElvHolder(View view) {
        itemSearchChildIvIcon = (ImageView) view.findViewById(R.id.itemSearchChildIvIcon);
        itemSearchChildTvTitle = (TextView) view.findViewById(R.id.itemSearchChildTvTitle);
    }

    public TextView getItemSearchChildTvTitle() {
        return itemSearchChildTvTitle;
    }

    public ImageView getItemSearchChildIvIcon() {
        return itemSearchChildIvIcon;
    }
}
