/*
 * Caches the image and text views of one item_home_category_list row, so an adapter binding a
 * category position reuses them instead of searching the view tree each time.
 */
package com.peltadex.xinjiang.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class HomeCategoryListHolder extends RecyclerView.ViewHolder {

    private ImageView itemHomeCategoryListIv;
    private TextView itemHomeCategoryListTv;

    public HomeCategoryListHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_home_category_list, parent, false));
    }

    /**
     * Also used by the inflating constructor; a view passed here has to contain both ids, or the
     * getters return null.
     */
    public HomeCategoryListHolder(View view) {
        super(view);
        itemHomeCategoryListIv = view.findViewById(R.id.itemHomeCategoryListIv);
        itemHomeCategoryListTv = view.findViewById(R.id.itemHomeCategoryListTv);
    }

    public ImageView getItemHomeCategoryListIv() {
        return itemHomeCategoryListIv;
    }

    public TextView getItemHomeCategoryListTv() {
        return itemHomeCategoryListTv;
    }
}
