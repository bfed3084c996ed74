/*
 * Shows home categories as a list, each row with an image and a name, and a tap opens
 * SpotListActivity for that category. The list passed to the constructor is held by reference and
 * must not be null, because getItemCount reads its size directly.
 */
package com.peltadex.xinjiang.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.home.model.HomeCategoryModel;
import com.peltadex.xinjiang.home.viewholder.HomeCategoryListHolder;
import com.peltadex.xinjiang.spotList.activity.SpotListActivity;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.ArrayList;

public class HomeCategoryListAdapter extends RecyclerView.Adapter<HomeCategoryListHolder> {

    private ArrayList<HomeCategoryModel> mList;
    private Context mContext;

    public HomeCategoryListAdapter(Context context, ArrayList<HomeCategoryModel> list) {
        mContext = context;
        mList = list;
    }

    //============== View加载相关 ===============

    @Override
    public HomeCategoryListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_home_category_list, parent, false);
        HomeCategoryListHolder viewHolder = new HomeCategoryListHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HomeCategoryListHolder holder, final int position) {
        // The image and the name are both read from the model at this row's position.
        ImageUtils.loadImage(holder.getItemHomeCategoryListIv(), mList.get(position).getImage());
        holder.getItemHomeCategoryListTv().setText(mList.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SpotListActivity receives only the category's position in this list, captured
                // when the row was bound, and no field of the model itself.
                Intent intent = SpotListActivity.getIntent(mContext, position);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
