/*
 * Caches the views of one preference-list row (an outer item view, an icon, a title and a
 * subtitle) so binding code can set them through getters.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class PreferListRvHolder extends RecyclerView.ViewHolder {
    private TextView itemPreferListTvSubTitle;
    private View itemPreferListItem;
    private ImageView itemPreferListIv;
    private TextView itemPreferListTvTitle;

    public PreferListRvHolder(View view) {
        super(view);
        itemPreferListItem = view.findViewById(R.id.itemPreferListItem);
        // These two lookups have no cast. The return type is inferred from the field, which relies
        // on the generic findViewById, and a wrong widget type still fails with ClassCastException
        // at assignment.
        itemPreferListIv = view.findViewById(R.id.itemPreferListIv);
        itemPreferListTvTitle = view.findViewById(R.id.itemPreferListTvTitle);
        itemPreferListTvSubTitle = (TextView) view.findViewById(R.id.itemPreferListTvSubTitle);

    }

    public PreferListRvHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates the row unattached so RecyclerView can add it.
        this(layoutInflater.inflate(R.layout.item_prefer_list_rv, viewGroup, false));
    }

    public TextView getItemPreferListTvSubTitle() {
        return itemPreferListTvSubTitle;
    }

    public View getItemPreferListItem() {
        return itemPreferListItem;
    }

    public ImageView getItemPreferListIv() {
        return itemPreferListIv;
    }

    public TextView getItemPreferListTvTitle() {
        return itemPreferListTvTitle;
    }
}
