/*
 * Shows a list of distance strings in a RecyclerView, one text row per entry. The constructor
 * keeps the caller's list as given. onCreateViewHolder inflates each row from the distance item
 * layout, and onBindViewHolder writes the string at the bound position into that row's text view.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

import java.util.List;

public class DistanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mDataList;

    public DistanceAdapter(Context context, List<String> dataSet) {
        mContext = context;
        mDataList = dataSet;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DistanceViewHolder(mInflater.inflate(R.layout.item_line_map_distance, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder always builds a DistanceViewHolder. Edits to the
     * list are not observed here, so callers must notify the adapter after changing it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DistanceViewHolder) holder).tvDistance.setText(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size() > 0 ? mDataList.size() : 0;
    }

    public static class DistanceViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDistance;

        public DistanceViewHolder(View itemView) {
            super(itemView);
            tvDistance = (TextView) itemView.findViewById(R.id.tvDistance);
        }
    }
}
