/*
 * Holds one plan row of the home list, caching six views from the item_fragment_home_list_plan
 * layout: the root ConstraintLayout, an image, title and prefer texts, and a second image with a
 * user-name text. Each child is searched inside the container, so the adapter receives ready
 * references for each bind.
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

public class HomeListPlanHolder extends RecyclerView.ViewHolder {
    private ConstraintLayout itemFragmentHomeListCl;
    private ImageView itemFragmentHomeListPlanIv;
    private TextView itemFragmentHomeListPlanTvTitle;
    private TextView itemFragmentHomeListPlanTvPrefer;

    private ImageView itemFragmentHomeListPlanIvPhoto;
    private TextView itemFragmentHomeListPlanTvUserName;

    public HomeListPlanHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_fragment_home_list_plan, parent, false));
    }

    public HomeListPlanHolder(View view) {
        super(view);
        // Found before its children because all five later lookups run on it; a null here, from a
        // layout lacking the id, would throw on the next line.
        itemFragmentHomeListCl = view.findViewById(R.id.item_fragment_home_list_cl);
        itemFragmentHomeListPlanIv = itemFragmentHomeListCl.findViewById(R.id.itemFragmentHomeListPlanIv);
        itemFragmentHomeListPlanTvPrefer = itemFragmentHomeListCl.findViewById(R.id.itemFragmentHomeListPlanTvPrefer);
        itemFragmentHomeListPlanTvTitle = itemFragmentHomeListCl.findViewById(R.id.itemFragmentHomeListPlanTvTitle);

        // These two views are looked up like the others, inside the container, and are returned by
        // getters separate from the first image and title.
        itemFragmentHomeListPlanIvPhoto = itemFragmentHomeListCl.findViewById(R.id.itemFragmentHomeListPlanIvPhoto);
        itemFragmentHomeListPlanTvUserName = itemFragmentHomeListCl.findViewById(R.id.itemFragmentHomeListPlanTvUserName);
    }

    public ImageView getItemFragmentHomeListPlanIv() {
        return itemFragmentHomeListPlanIv;
    }

    public TextView getItemFragmentHomeListPlanTvTitle() {
        return itemFragmentHomeListPlanTvTitle;
    }

    public ConstraintLayout getItemFragmentHomeListCl() {
        return itemFragmentHomeListCl;
    }

    public TextView getItemFragmentHomeListPlanTvPrefer() {
        return itemFragmentHomeListPlanTvPrefer;
    }

    public ImageView getItemFragmentHomeListPlanIvPhoto() {
        return itemFragmentHomeListPlanIvPhoto;
    }

    public TextView getItemFragmentHomeListPlanTvUserName() {
        return itemFragmentHomeListPlanTvUserName;
    }
}
