/*
 * Holds one destination row of the home list, caching the row's ConstraintLayout together with the
 * image and title found inside it, so an adapter can bind data without repeated lookups.
 */
package com.peltadex.xinjiang.home.viewholder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class HomeListDestinationHolder extends RecyclerView.ViewHolder {
    private ConstraintLayout itemFragmentHomeListCl;
    private ImageView itemFragmentHomeListDestinationIv;
    private TextView itemFragmentHomeListDestinationTvTitle;

    /**
     * attachToRoot is false, which leaves attaching the row to RecyclerView.
     */
    public HomeListDestinationHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_fragment_home_list_destination, parent, false));
    }

    public HomeListDestinationHolder(View view) {
        super(view);
        // Looked up first because the image and title are searched within this container rather
        // than the whole item view; a layout without this id makes the following lookups throw.
        itemFragmentHomeListCl = view.findViewById(R.id.item_fragment_home_list_cl);
        itemFragmentHomeListDestinationIv = itemFragmentHomeListCl.findViewById(R.id.itemFragmentHomeListDestinationIv);
        itemFragmentHomeListDestinationTvTitle = itemFragmentHomeListCl.findViewById(R.id.itemFragmentHomeListDestinationTvTitle);
    }

    public TextView getItemFragmentHomeListDestinationTvTitle() {
        return itemFragmentHomeListDestinationTvTitle;
    }

    public ImageView getItemFragmentHomeListDestinationIv() {
        return itemFragmentHomeListDestinationIv;
    }

    public ConstraintLayout getItemFragmentHomeListCl() {
        return itemFragmentHomeListCl;
    }

}
