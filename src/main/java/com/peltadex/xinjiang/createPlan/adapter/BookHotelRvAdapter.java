/*
 * Binds hotel booking entries to rows that show each entry's name. Tapping the name starts
 * WebBookingActivity with that entry's URL.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.BookHotelModel;
import com.peltadex.xinjiang.createPlan.viewholder.BookHotelRvHolder;
import com.peltadex.xinjiang.web.WebBookingActivity;

import java.util.List;

public class BookHotelRvAdapter extends RecyclerView.Adapter<BookHotelRvHolder> {

    private Context mContext;
    private List<BookHotelModel> mList;

    public BookHotelRvAdapter(Context context, List<BookHotelModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public BookHotelRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_book_hotel_rv, parent, false);
        return new BookHotelRvHolder(view);
    }

    @Override
    public void onBindViewHolder(BookHotelRvHolder holder, final int position) {
        holder.getItemTvName().setText(mList.get(position).getName());

        holder.getItemTvName().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound position is captured, but the list is read only when the click
                // happens, so the URL comes from whatever item sits at that index then.
                Intent intent = WebBookingActivity.getIntent(mContext, mList.get(position).getUrl());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, because its size is read directly.
        return mList.size();
    }
}
