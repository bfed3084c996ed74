/*
 * Binds result entries to rows that show each entry's first key. A tap on a row reports the
 * position and that key to the optional MyOnClickListener.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.CityListModel;
import com.peltadex.xinjiang.createPlan.viewholder.CityListRvHolder;

import java.util.List;

public class CityListRvAdapter extends RecyclerView.Adapter<CityListRvHolder> {

    private Context mContext;
    private List<CityListModel.ResultListBean> mList;
    private MyOnClickListener mListener;

    public CityListRvAdapter(Context context, List<CityListModel.ResultListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public CityListRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_list_rv, parent, false);
        return new CityListRvHolder(view);
    }

    @Override
    public void onBindViewHolder(CityListRvHolder holder, final int position) {
        holder.getItemCityListAbbrTv().setText(mList.get(position).getFirstKey());
        // The listener is set again on every bind so the captured position matches the recycled
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The key is read from the list when the click happens, not when the row is
                    // bound.
                    mListener.onClick(position, mList.get(position).getFirstKey());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty list view instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Swaps the reference only, so callers must notify the adapter afterwards.
     */
    public void setList(List<CityListModel.ResultListBean> list) {
        this.mList = list;
    }

    public void setMyOnClickListener(MyOnClickListener listener) {
        this.mListener = listener;
    }

    public interface MyOnClickListener {
        void onClick(int position, String key);
    }
}
