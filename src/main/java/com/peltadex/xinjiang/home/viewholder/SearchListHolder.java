/*
 * Caches the text and divider of one search list row from a row the caller has already inflated.
 * The divider is held as a plain View, so any view type works under that id.
 */
package com.peltadex.xinjiang.home.viewholder;

import android.view.View;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class SearchListHolder {

    private View itemDivider;
    private TextView itemSearchTv;

    public SearchListHolder(View view) {
        itemSearchTv = (TextView) view.findViewById(R.id.itemSearchTv);
        itemDivider = view.findViewById(R.id.itemDivider);
    }

    public View getItemDivider() {
        return itemDivider;
    }

    public TextView getItemSearchTv() {
        return itemSearchTv;
    }
}
