/*
 * RecyclerView holder for an item_city_list_rv row that binds its abbreviation text view once at
 * construction.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class CityListRvHolder extends RecyclerView.ViewHolder {

    private TextView itemCityListAbbrTv;

    public CityListRvHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching to parent, since RecyclerView adds the item view itself.
        this(inflater.inflate(R.layout.item_city_list_rv, parent, false));
    }

    public CityListRvHolder(View itemView) {
        super(itemView);
        itemCityListAbbrTv = (TextView) itemView.findViewById(R.id.itemCityListAbbrTv);
    }

    public TextView getItemCityListAbbrTv() {
        return itemCityListAbbrTv;
    }
}
