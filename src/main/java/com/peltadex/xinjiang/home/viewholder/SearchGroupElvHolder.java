/*
 * Caches the icon and title of one search group row from a view the caller has already inflated.
 */
package com.peltadex.xinjiang.home.viewholder;

import android.view.View;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class SearchGroupElvHolder {

    private View itemSearchGroupIcon;
    private TextView itemSearchGroupTvTitle;

    public SearchGroupElvHolder(View view) {
        // The icon is kept as a plain View with no cast, so the layout may use any view type under
        // this id.
        itemSearchGroupIcon = view.findViewById(R.id.itemSearchGroupIcon);
        itemSearchGroupTvTitle = (TextView) view.findViewById(R.id.itemSearchGroupTvTitle);
    }

    public View getItemSearchGroupIcon() {
        return itemSearchGroupIcon;
    }

    public TextView getItemSearchGroupTvTitle() {
        return itemSearchGroupTvTitle;
    }
}
