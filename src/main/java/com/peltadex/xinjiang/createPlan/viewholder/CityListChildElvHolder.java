/*
 * Holder for a city-list child row that binds the row's text view and divider view once at
 * construction. It is a plain object, not a RecyclerView.ViewHolder.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class CityListChildElvHolder {

    private TextView itemCityListChildTv;
    private View itemCityListChildDivide;

    public CityListChildElvHolder(LayoutInflater inflater, ViewGroup parent) {
        // The inflated root is passed to the other constructor and not stored, so only the two
        // child views are reachable through the getters.
        this(inflater.inflate(R.layout.item_city_list_child_elv, parent, false));
    }


    public CityListChildElvHolder(View view) {
        itemCityListChildTv = (TextView) view.findViewById(R.id.itemCityListChildTv);
        itemCityListChildDivide = view.findViewById(R.id.itemCityListChildDivide);
    }

    public View getItemCityListChildDivide() {
        return itemCityListChildDivide;
    }

    public TextView getItemCityListChildTv() {
        return itemCityListChildTv;
    }
}
