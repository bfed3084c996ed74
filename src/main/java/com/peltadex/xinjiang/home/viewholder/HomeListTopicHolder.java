/*
 * Caches the views of one topic row: an image, a title, a city name and a description, all held
 * inside a ConstraintLayout. It inflates and looks up views the same way as the other holders,
 * through two constructors, and its getters hand the cached views to binding code.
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

public class HomeListTopicHolder extends RecyclerView.ViewHolder {

    private ConstraintLayout itemFragmentHomeListCl;
    private ImageView itemFragmentHomeListTopicIv;
    private TextView itemFragmentHomeListTopicTvTitle;
    private TextView itemFragmentHomeListTopicTvCityName;
    private TextView itemFragmentHomeListTopicTvDescription;

    public HomeListTopicHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_fragment_home_list_topic, parent, false));
    }

    public HomeListTopicHolder(View view) {
        super(view);
        // The ConstraintLayout is found first because the next four lookups search only inside it;
        // if this id is absent the field is null and the following line throws
        // NullPointerException.
        itemFragmentHomeListCl = (ConstraintLayout) view.findViewById(R.id.item_fragment_home_list_cl);
        // Each child must be a descendant of the ConstraintLayout, and its id must name a view of
        // the cast type, or a ClassCastException is thrown.
        itemFragmentHomeListTopicIv = (ImageView) itemFragmentHomeListCl.findViewById(R.id.item_fragment_home_list_topic_iv);
        itemFragmentHomeListTopicTvCityName = (TextView) itemFragmentHomeListCl.findViewById(R.id.item_fragment_home_list_topic_tv_city_name);
        itemFragmentHomeListTopicTvTitle = (TextView) itemFragmentHomeListCl.findViewById(R.id.item_fragment_home_list_topic_tv_title);
        itemFragmentHomeListTopicTvDescription = (TextView) itemFragmentHomeListCl.findViewById(R.id.item_fragment_home_list_topic_tv_description);
    }

    public ConstraintLayout getItemFragmentHomeListCl() {
        return itemFragmentHomeListCl;
    }

    public ImageView getItemFragmentHomeListTopicIv() {
        return itemFragmentHomeListTopicIv;
    }

    public TextView getItemFragmentHomeListTopicTvTitle() {
        return itemFragmentHomeListTopicTvTitle;
    }

    public TextView getItemFragmentHomeListTopicTvCityName() {
        return itemFragmentHomeListTopicTvCityName;
    }

    public TextView getItemFragmentHomeListTopicTvDescription() {
        return itemFragmentHomeListTopicTvDescription;
    }
}
