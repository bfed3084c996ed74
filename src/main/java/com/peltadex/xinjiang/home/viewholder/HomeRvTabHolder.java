/*
 * Holds the single title TextView of one tab entry. Built from an inflater and parent, it inflates
 * the tab layout without attaching it, then looks up the title once so binding code can set its
 * text directly.
 */
package com.peltadex.xinjiang.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class HomeRvTabHolder extends RecyclerView.ViewHolder {

    private TextView itemHomeRvTabTvTitle;

    public HomeRvTabHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_home_rv_tab, parent, false));
    }

    public HomeRvTabHolder(View view) {
        super(view);
        itemHomeRvTabTvTitle = (TextView) view.findViewById(R.id.itemHomeRvTabTvTitle);
    }

    public TextView getItemHomeRvTabTvTitle() {
        return itemHomeRvTabTvTitle;
    }
}
