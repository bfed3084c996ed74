/*
 * Caches the views of a home list row whose header (divider, icon, title, arrow and show-all
 * label) sits above a ViewPager, plus a TextView named as the pager's background. The inflater
 * constructor inflates the row layout without attaching it and hands it to the View constructor,
 * which looks up all seven children once. The pager gets no adapter here, so the caller must set
 * one before it can show pages.
 */
package com.peltadex.xinjiang.home.viewholder;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class HomeListVpInsideHolder extends RecyclerView.ViewHolder {

    private ImageView itemFragmentHomeListDivider;
    private ImageView itemFragmentHomeListIvIcon;
    private TextView itemFragmentHomeListTvTitle;
    private ImageView itemFragmentHomeListIvArrow;
    private TextView itemFragmentHomeListTvShowAll;
    private TextView itemFragmentHomeListVpBg;
    private ViewPager itemFragmentHomeListVp;

    public HomeListVpInsideHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the returned view itself; passing
        // true would make inflate return the parent instead of the row.
        this(inflater.inflate(R.layout.item_fragment_home_list_vp_inside, parent, false));
    }

    public HomeListVpInsideHolder(View view) {
        super(view);
        itemFragmentHomeListDivider = (ImageView) view.findViewById(R.id.itemFragmentHomeListDivider);
        itemFragmentHomeListIvIcon = (ImageView) view.findViewById(R.id.itemFragmentHomeListIvIcon);
        itemFragmentHomeListTvTitle = (TextView) view.findViewById(R.id.itemFragmentHomeListTvTitle);
        itemFragmentHomeListIvArrow = (ImageView) view.findViewById(R.id.itemFragmentHomeListIvArrow);
        itemFragmentHomeListTvShowAll = (TextView) view.findViewById(R.id.itemFragmentHomeListTvShowAll);
        // Although it is named as a background, this view is cast to TextView, so the layout must
        // declare a TextView or a subclass of it under this id.
        itemFragmentHomeListVpBg = (TextView) view.findViewById(R.id.itemFragmentHomeListVpBg);
        itemFragmentHomeListVp = (ViewPager) view.findViewById(R.id.itemFragmentHomeListVp);
    }

    public ImageView getItemFragmentHomeListIvIcon() {
        return itemFragmentHomeListIvIcon;
    }

    public ImageView getItemFragmentHomeListIvArrow() {
        return itemFragmentHomeListIvArrow;
    }

    public ViewPager getItemFragmentHomeListVp() {
        return itemFragmentHomeListVp;
    }

    public TextView getItemFragmentHomeListTvShowAll() {
        return itemFragmentHomeListTvShowAll;
    }

    public TextView getItemFragmentHomeListVpBg() {
        return itemFragmentHomeListVpBg;
    }

    public ImageView getItemFragmentHomeListDivider() {
        return itemFragmentHomeListDivider;
    }

    public TextView getItemFragmentHomeListTvTitle() {
        return itemFragmentHomeListTvTitle;
    }
}
