/*
 * RecyclerView holder for an item_book_hotel_rv row; it binds the row's name text view once at
 * construction.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class BookHotelRvHolder extends RecyclerView.ViewHolder {

    private TextView itemTvName;

    public BookHotelRvHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with attachToRoot false, which applies the parent's layout params while leaving
        // RecyclerView to attach the row itself.
        this(inflater.inflate(R.layout.item_book_hotel_rv, parent, false));
    }

    public BookHotelRvHolder(View itemView) {
        super(itemView);
        itemTvName = (TextView) itemView.findViewById(R.id.itemTvName);
    }

    public TextView getItemTvName() {
        return itemTvName;
    }
}
