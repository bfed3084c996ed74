/*
 * Holder for a city-list group row that binds its single text view once at construction. It is a
 * plain object that keeps no reference to the inflated root.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class CityListGroupElvHolder {

    private TextView itemCityListGroupTv;

    public CityListGroupElvHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with attachToRoot false, so the caller decides where the returned row is
        // attached.
        this(inflater.inflate(R.layout.item_city_list_group_elv, parent, false));
    }

    public CityListGroupElvHolder(View view) {
        itemCityListGroupTv = (TextView) view.findViewById(R.id.itemCityListGroupTv);
    }

    public TextView getItemCityListGroupTv() {
        return itemCityListGroupTv;
    }
}
