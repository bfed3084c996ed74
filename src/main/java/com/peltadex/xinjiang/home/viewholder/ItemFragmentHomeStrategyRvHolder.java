/*
 * Caches the image and caption of one strategy row. It uses the same
 * item_fragment_home_strategy_rv layout and ids as HomeStrategyRvHolder, so either holder can bind
 * that row. Building from an inflater and parent inflates the layout without attaching it and
 * delegates to the View constructor, which looks up both children once for the getters.
 */
package com.peltadex.xinjiang.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class ItemFragmentHomeStrategyRvHolder extends RecyclerView.ViewHolder {

    private ImageView itemFragmentHomeStrategyIv;
    private TextView itemFragmentHomeStrategyTv;

    public ItemFragmentHomeStrategyRvHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_fragment_home_strategy_rv, parent, false));
    }

    public ItemFragmentHomeStrategyRvHolder(View view) {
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
