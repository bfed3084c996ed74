/*
 * Holds one route row of the home list: it inflates item_fragment_home_list_route, finds its root
 * ConstraintLayout, then caches an image and title, prefer and description texts found inside that
 * container so an adapter can fill them per position.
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

public class HomeListRouteHolder extends RecyclerView.ViewHolder {
    private ConstraintLayout itemFragmentHomeListCl;
    private ImageView itemFragmentHomeListRouteIv;
    private TextView itemFragmentHomeListRouteTvTitle;
    private TextView itemFragmentHomeListRouteTvPrefer;
    private TextView itemFragmentHomeListRouteTvDes;

    /**
     * attachToRoot is false, so the row is not added to parent here.
     */
    public HomeListRouteHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_fragment_home_list_route, parent, false));
    }

    public HomeListRouteHolder(View view) {
        super(view);
        // The four lookups below search only this container; if the layout lacks
        // item_fragment_home_list_cl this is null and the next call throws a NullPointerException.
        itemFragmentHomeListCl = view.findViewById(R.id.item_fragment_home_list_cl);
        itemFragmentHomeListRouteIv = itemFragmentHomeListCl.findViewById(R.id.itemFragmentHomeListRouteIv);
        // Lookup order here differs from field order but has no effect, since each call only reads
        // the already inflated view tree.
        itemFragmentHomeListRouteTvPrefer = itemFragmentHomeListCl.findViewById(R.id.itemFragmentHomeListRouteTvPrefer);
        itemFragmentHomeListRouteTvTitle = itemFragmentHomeListCl.findViewById(R.id.itemFragmentHomeListRouteTvTitle);
        itemFragmentHomeListRouteTvDes = itemFragmentHomeListCl.findViewById(R.id.itemFragmentHomeListRouteTvDes);

    }

    public TextView getItemFragmentHomeListRouteTvTitle() {
        return itemFragmentHomeListRouteTvTitle;
    }

    public TextView getItemFragmentHomeListRouteTvPrefer() {
        return itemFragmentHomeListRouteTvPrefer;
    }

    public ConstraintLayout getItemFragmentHomeListCl() {
        return itemFragmentHomeListCl;
    }

    public ImageView getItemFragmentHomeListRouteIv() {
        return itemFragmentHomeListRouteIv;
    }

    public TextView getItemFragmentHomeListRouteTvDes() {
        return itemFragmentHomeListRouteTvDes;
    }
}
