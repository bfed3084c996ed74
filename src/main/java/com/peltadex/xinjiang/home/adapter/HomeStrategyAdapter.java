/*
 * A RecyclerView adapter for HomeStrategyRvHolder rows that reports zero items, so the
 * RecyclerView never asks it to create or bind a holder.
 */
package com.peltadex.xinjiang.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.peltadex.xinjiang.home.viewholder.HomeStrategyRvHolder;

public class HomeStrategyAdapter extends RecyclerView.Adapter<HomeStrategyRvHolder> {
    @Override
    public HomeStrategyRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(HomeStrategyRvHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }


}
