/*
 * Holds one home-list section row that carries its own nested RecyclerView. The
 * item_fragment_home_list_rv_inside layout supplies an icon, a divider image, a title, a show-all
 * text with an arrow image, and the inner list. Each view is looked up directly on the item view
 * rather than inside a ConstraintLayout.
 */
package com.peltadex.xinjiang.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class HomeListRvInsideHolder extends RecyclerView.ViewHolder {
    private ImageView itemFragmentHomeListIvIcon;
    private ImageView itemFragmentHomeListDivider;
    private ImageView itemFragmentHomeListIvArrow;
    private TextView itemFragmentHomeListTvTitle;
    private TextView itemFragmentHomeListTvShowAll;
    private RecyclerView itemFragmentHomeListRv;

    /**
     * attachToRoot false: RecyclerView adds the row itself.
     */
    public HomeListRvInsideHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_fragment_home_list_rv_inside, parent, false));
    }

    public HomeListRvInsideHolder(View view) {
        super(view);
        itemFragmentHomeListDivider = view.findViewById(R.id.itemFragmentHomeListDivider);
        itemFragmentHomeListIvIcon = view.findViewById(R.id.itemFragmentHomeListIvIcon);
        itemFragmentHomeListTvTitle = view.findViewById(R.id.itemFragmentHomeListTvTitle);
        itemFragmentHomeListIvArrow = view.findViewById(R.id.itemFragmentHomeListIvArrow);
        itemFragmentHomeListTvShowAll = view.findViewById(R.id.itemFragmentHomeListTvShowAll);
        // The inner RecyclerView is only found here; its layout manager and adapter are not set in
        // this class, so whoever binds the row has to supply both before it can show items.
        itemFragmentHomeListRv = view.findViewById(R.id.itemFragmentHomeListRv);
    }

    public ImageView getItemFragmentHomeListIvIcon() {
        return itemFragmentHomeListIvIcon;
    }

    public ImageView getItemFragmentHomeListDivider() {
        return itemFragmentHomeListDivider;
    }

    public ImageView getItemFragmentHomeListIvArrow() {
        return itemFragmentHomeListIvArrow;
    }

    public TextView getItemFragmentHomeListTvTitle() {
        return itemFragmentHomeListTvTitle;
    }

    public TextView getItemFragmentHomeListTvShowAll() {
        return itemFragmentHomeListTvShowAll;
    }

    public RecyclerView getItemFragmentHomeListRv() {
        return itemFragmentHomeListRv;
    }
}
