/*
 * Row holder for one home button: it inflates item_home_button_rv, looks up the icon and name
 * views once, and exposes them so an adapter can bind each position without repeated lookups.
 */
package com.peltadex.xinjiang.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class HomeButtonRvHolder extends RecyclerView.ViewHolder {
    private TextView itemHomeButtonTvName;
    private ImageView itemHomeButtonIvIcon;

    /**
     * Passing false for attachToRoot means the parent only supplies layout params; RecyclerView
     * attaches the row itself.
     */
    public HomeButtonRvHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_home_button_rv, parent, false));
    }

    public HomeButtonRvHolder(View view) {
        super(view);
        itemHomeButtonIvIcon = view.findViewById(R.id.itemHomeButtonIvIcon);
        itemHomeButtonTvName = view.findViewById(R.id.itemHomeButtonTvName);
    }

    public TextView getItemHomeButtonTvName() {
        return itemHomeButtonTvName;
    }

    public ImageView getItemHomeButtonIvIcon() {
        return itemHomeButtonIvIcon;
    }
}
