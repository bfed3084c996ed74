/*
 * Holds one article row of the home list. The item_fragment_home_list_article layout is inflated,
 * its root ConstraintLayout is found first, and the image, title and description views are looked
 * up inside that container. The container is exposed too, so the adapter can reach the whole row
 * as well as its parts.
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

public class HomeListArticleHolder extends RecyclerView.ViewHolder {
    private ConstraintLayout itemFragmentHomeListCl;
    private ImageView itemFragmentHomeListArticleIv;
    private TextView itemFragmentHomeListArticleTvTitle;
    private TextView itemFragmentHomeListArticleTvDes;

    public HomeListArticleHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_fragment_home_list_article, parent, false));
    }

    public HomeListArticleHolder(View view) {
        super(view);
        // The three lookups below search only inside this container, so if
        // item_fragment_home_list_cl is missing from the layout this is null and the next line
        // throws a NullPointerException.
        itemFragmentHomeListCl = view.findViewById(R.id.item_fragment_home_list_cl);
        itemFragmentHomeListArticleIv = itemFragmentHomeListCl.findViewById(R.id.itemFragmentHomeListArticleIv);
        itemFragmentHomeListArticleTvTitle = itemFragmentHomeListCl.findViewById(R.id.itemFragmentHomeListArticleTvTitle);
        itemFragmentHomeListArticleTvDes = itemFragmentHomeListCl.findViewById(R.id.itemFragmentHomeListArticleTvDes);

    }

    public TextView getItemFragmentHomeListArticleTvDes() {
        return itemFragmentHomeListArticleTvDes;
    }

    public TextView getItemFragmentHomeListArticleTvTitle() {
        return itemFragmentHomeListArticleTvTitle;
    }

    public ConstraintLayout getItemFragmentHomeListCl() {
        return itemFragmentHomeListCl;
    }

    public ImageView getItemFragmentHomeListArticleIv() {
        return itemFragmentHomeListArticleIv;
    }
}
