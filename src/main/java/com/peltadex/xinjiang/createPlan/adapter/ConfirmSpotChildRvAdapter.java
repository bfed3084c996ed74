/*
 * Binds candidate spots to grid cells showing a rounded image, a name and recommended-time text.
 * The add icon toggles the model's selected flag and then notifies the optional
 * MyOnSelectedListener. Because the flag lives on the models in the list passed in, anyone holding
 * that same list sees the new selection at once.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.SelectedSpotModel;
import com.peltadex.xinjiang.createPlan.viewholder.ConfirmSpotChildRvHolder;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class ConfirmSpotChildRvAdapter extends RecyclerView.Adapter<ConfirmSpotChildRvHolder> {

    private static final String TAG = "ConfirmRvAdapter";
    private Context mContext;
    private List<SelectedSpotModel> mList;
    private MyOnSelectedListener mListener;

    public ConfirmSpotChildRvAdapter(Context context, List<SelectedSpotModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ConfirmSpotChildRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_confirm_spot_child_rv, parent, false);
        return new ConfirmSpotChildRvHolder(view);
    }

    @Override
    public void onBindViewHolder(final ConfirmSpotChildRvHolder holder, int position) {
        final SelectedSpotModel model = mList.get(position);
        
        // Logs the holder and image URL on every bind.
        Log.i(TAG, "holder.getItemConfirmSpotChildIvImage(): " + holder.getItemConfirmSpotChildIvImage());
        Log.i(TAG, "model.getImageUrl(): " + model.getImageUrl());
        // Loads the spot image with rounded corners, passing 6 as the corner value.
        ImageUtils.loadRoundImage(holder.getItemConfirmSpotChildIvImage(), model.getImageUrl(), 6);
        
        holder.getItemConfirmSpotChildTvName().setText(model.getName());
        holder.getItemConfirmSpotChildTvTime().setText(model.getRecommendTimeStr());

        // The icon is reset from the model on each bind, because a recycled holder may show
        // another spot's state.
        if (model.isSelected()) {
            holder.getItemConfirmSpotChildIvAdd().setImageResource(R.drawable.ic_spot_list_selected);
        } else {
            holder.getItemConfirmSpotChildIvAdd().setImageResource(R.drawable.ic_spot_list_normal);
        }

        holder.getItemConfirmSpotChildIvAdd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips first and the listener fires after it, so the listener sees the
                // new state. The icon is updated directly, without notifying the adapter.
                if (model.isSelected()) {
                    model.setSelected(false);
                    holder.getItemConfirmSpotChildIvAdd().setImageResource(R.drawable.ic_spot_list_normal);
                }else {
                    model.setSelected(true);
                    holder.getItemConfirmSpotChildIvAdd().setImageResource(R.drawable.ic_spot_list_selected);
                }

                if (mListener != null) {
                    mListener.onItemSelectedChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty grid.
        return mList == null ? 0 : mList.size();
    }

    public void setMyOnSelectedListener(MyOnSelectedListener listener) {
        this.mListener = listener;
    }

    public interface MyOnSelectedListener {
        void onItemSelectedChanged();
    }
}
