/*
 * Caches the image and caption of one strategy row so a RecyclerView adapter can bind them without
 * repeated lookups. The inflater constructor inflates the strategy row layout unattached and
 * delegates to the View constructor, which finds both children. ItemFragmentHomeStrategyRvHolder
 * reads the same layout and ids.
 */
package com.peltadex.xinjiang.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class HomeStrategyRvHolder extends RecyclerView.ViewHolder {

    private ImageView itemFragmentHomeStrategyIv;
    private TextView itemFragmentHomeStrategyTv;

    public HomeStrategyRvHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_fragment_home_strategy_rv, parent, false));
    }

    public HomeStrategyRvHolder(View view) {
        super(view);
        itemFragmentHomeStrategyIv = (ImageView) view.findViewById(R.id.item_fragment_home_strategy_iv);
        itemFragmentHomeStrategyTv = (TextView) view.findViewById(R.id.item_fragment_home_strategy_tv);
    }

    public TextView getItemFragmentHomeStrategyTv() {
        return itemFragmentHomeStrategyTv;
    }

    public ImageView getItemFragmentHomeStrategyIv() {
        return itemFragmentHomeStrategyIv;
    }
}
