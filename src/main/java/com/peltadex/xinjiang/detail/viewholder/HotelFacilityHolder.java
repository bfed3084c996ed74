/*
 * Holds the icon view of one entry in a hotel's facility list. The constructor finds it once, and
 * the getter returns that same view each time the row is rebound.
 */
package com.peltadex.xinjiang.detail.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltadex.xinjiang.R;

/**
 * @packAge com.peltadex.xinjiang.detail.viewholder
 * @describe 酒店详情--条目--酒店服务设施列表条目
 */
public class HotelFacilityHolder extends RecyclerView.ViewHolder {

    private ImageView itemHotelFacilityIcon;

    public HotelFacilityHolder(LayoutInflater li, ViewGroup parent) {
        this(li.inflate(R.layout.item_hotel_facility, parent, false));
    }

    public HotelFacilityHolder(View itemView) {
        super(itemView);
        // Null if item_hotel_facility has no view with this id.
        itemHotelFacilityIcon = itemView.findViewById(R.id.item_hotel_facility_icon);
    }

    public ImageView getItemHotelFacilityIcon() {
        return itemHotelFacilityIcon;
    }
}
