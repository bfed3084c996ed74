/*
 * Shows one rounded image cell per string in the list, inflated from item_line_map_grid and filled
 * by ImageUtils.loadRoundImage on bind.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanMapSsPicRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * The constructor replaces this with the caller's list without copying it, so later changes to
     * that list appear once the adapter is notified.
     */
    private List<String> mDataList = new ArrayList<>();

    public PlanMapSsPicRvAdapter(List<String> dataList, Context context) {
        this.mDataList = dataList;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicHolder(mInflater.inflate(R.layout.item_line_map_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each string gets the fixed suffix "-planspot.ios" before loading, and
        // CommonUtils.dip2px(mContext, 2) is passed as the rounding argument. The cast relies on
        // every holder coming from onCreateViewHolder.
        ImageUtils.loadRoundImage(((PicHolder) holder).ivItem, mDataList.get(position) + "-planspot.ios", CommonUtils.dip2px(mContext, 2));
    }

    @Override
    public int getItemCount() {
        // Equals the list size; an empty list shows no cells.
        return mDataList.size() > 0 ? mDataList.size() : 0;
    }

    class PicHolder extends RecyclerView.ViewHolder {
        ImageView ivItem;

        public PicHolder(View itemView) {
            super(itemView);
            ivItem = (ImageView) itemView.findViewById(R.id.ivItem);
        }
    }
}
