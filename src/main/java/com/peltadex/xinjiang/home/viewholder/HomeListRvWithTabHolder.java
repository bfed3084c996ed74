/*
 * Caches the child views of one home list row: a header with a divider, icon, title, arrow and
 * show-all label, above two nested RecyclerViews, one for tabs and one for items. The caller can
 * pass an inflater and parent, which inflates the row layout and delegates to the View
 * constructor, or pass a row it inflated itself. The View constructor looks up every child once,
 * so binding code reads them through the getters instead of repeating findViewById. The holder
 * sets no adapters, layout managers or text, so both nested lists stay empty until the caller
 * configures them.
 */
package com.peltadex.xinjiang.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class HomeListRvWithTabHolder extends RecyclerView.ViewHolder {

    private ImageView itemFragmentHomeListDivider;
    private ImageView itemFragmentHomeListIvIcon;
    private TextView itemFragmentHomeListTvTitle;
    private ImageView itemFragmentHomeListIvArrow;
    private TextView itemFragmentHomeListTvShowAll;
    private RecyclerView itemFragmentHomeListRvTab;
    private RecyclerView itemFragmentHomeListRv;

    public HomeListRvWithTabHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot lets the parent supply layout params while the
        // RecyclerView, not the inflater, adds the row to its hierarchy.
        this(inflater.inflate(R.layout.item_fragment_home_list_rv_with_tab, parent, false));
    }

    public HomeListRvWithTabHolder(View view) {
        super(view);
        itemFragmentHomeListDivider = (ImageView) view.findViewById(R.id.itemFragmentHomeListDivider);
        itemFragmentHomeListIvIcon = (ImageView) view.findViewById(R.id.itemFragmentHomeListIvIcon);
        itemFragmentHomeListTvTitle = (TextView) view.findViewById(R.id.itemFragmentHomeListTvTitle);
        itemFragmentHomeListIvArrow = (ImageView) view.findViewById(R.id.itemFragmentHomeListIvArrow);
        itemFragmentHomeListTvShowAll = (TextView) view.findViewById(R.id.itemFragmentHomeListTvShowAll);
        itemFragmentHomeListRvTab = (RecyclerView) view.findViewById(R.id.itemFragmentHomeListRvTab);
        itemFragmentHomeListRv = (RecyclerView) view.findViewById(R.id.itemFragmentHomeListRv);
    }

    public ImageView getItemFragmentHomeListIvArrow() {
        return itemFragmentHomeListIvArrow;
    }

    public RecyclerView getItemFragmentHomeListRv() {
        return itemFragmentHomeListRv;
    }

    public RecyclerView getItemFragmentHomeListRvTab() {
        return itemFragmentHomeListRvTab;
    }

    public ImageView getItemFragmentHomeListDivider() {
        return itemFragmentHomeListDivider;
    }

    public ImageView getItemFragmentHomeListIvIcon() {
        return itemFragmentHomeListIvIcon;
    }

    public TextView getItemFragmentHomeListTvTitle() {
        return itemFragmentHomeListTvTitle;
    }

    public TextView getItemFragmentHomeListTvShowAll() {
        return itemFragmentHomeListTvShowAll;
    }
}
