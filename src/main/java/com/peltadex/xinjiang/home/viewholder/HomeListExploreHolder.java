/*
 * Holds one explore row of the home list. The item_fragment_home_list_explore layout is inflated,
 * its root ConstraintLayout located, and an image plus city-name, title and description texts
 * looked up inside it. The adapter then fills these four views per position through the getters
 * and can use the container for the row as a whole.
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

public class HomeListExploreHolder extends RecyclerView.ViewHolder {
    private ConstraintLayout itemFragmentHomeListCl;
    private ImageView itemFragmentHomeListExploreIv;
    private TextView itemFragmentHomeListExploreTvCityName;
    private TextView itemFragmentHomeListExploreTvTitle;
    private TextView itemFragmentHomeListExploreTvDescription;

    /**
     * Inflates with attachToRoot false, so the parent only provides layout parameters and
     * RecyclerView adds the view when it displays the row.
     */
    public HomeListExploreHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_fragment_home_list_explore, parent, false));
    }

    public HomeListExploreHolder(View view) {
        super(view);
        // All four child lookups below run on this container, not on the item view, so it has to
        // exist in the layout or the next line throws a NullPointerException.
        itemFragmentHomeListCl = view.findViewById(R.id.item_fragment_home_list_cl);
        itemFragmentHomeListExploreIv = itemFragmentHomeListCl.findViewById(R.id.item_fragment_home_list_explore_iv);
        itemFragmentHomeListExploreTvCityName = itemFragmentHomeListCl.findViewById(R.id.item_fragment_home_list_explore_tv_city_name);
        itemFragmentHomeListExploreTvTitle = itemFragmentHomeListCl.findViewById(R.id.item_fragment_home_list_explore_tv_title);
        itemFragmentHomeListExploreTvDescription = itemFragmentHomeListCl.findViewById(R.id.item_fragment_home_list_explore_tv_description);
    }

    public ConstraintLayout getItemFragmentHomeListCl() {
        return itemFragmentHomeListCl;
    }

    public ImageView getItemFragmentHomeListExploreIv() {
        return itemFragmentHomeListExploreIv;
    }

    public TextView getItemFragmentHomeListExploreTvDescription() {
        return itemFragmentHomeListExploreTvDescription;
    }

    public TextView getItemFragmentHomeListExploreTvCityName() {
        return itemFragmentHomeListExploreTvCityName;
    }

    public TextView getItemFragmentHomeListExploreTvTitle() {
        return itemFragmentHomeListExploreTvTitle;
    }
}
