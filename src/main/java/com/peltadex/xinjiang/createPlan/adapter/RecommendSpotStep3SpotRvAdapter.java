/*
 * Shows the spots of one region as cards with a rounded image, name, recommended time and an add
 * icon; clicking the icon flips the spot bean's selected flag and reports the change. The icon
 * takes one of four states from two flags: recommended spots use the orange pair of drawables and
 * others the plain pair, each in a selected and a normal form. The parent row adapter registers a
 * MyOnItemClickListener so it can recompute its day count after each toggle.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.RecommendSpotModel;
import com.peltadex.xinjiang.createPlan.viewholder.PopupWindowRecommendSpotStep3SpotRvHolder;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class RecommendSpotStep3SpotRvAdapter extends RecyclerView.Adapter<PopupWindowRecommendSpotStep3SpotRvHolder> {

    private static final String TAG = "Step3SpotRvAdapter";
    private Context mContext;
    private List<RecommendSpotModel.FillInfoResultListBean.SsListBean> mList;

    public RecommendSpotStep3SpotRvAdapter(Context context, List<RecommendSpotModel.FillInfoResultListBean.SsListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public PopupWindowRecommendSpotStep3SpotRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_popup_window_recommend_spot_step3_spot_rv, parent, false);
        return new PopupWindowRecommendSpotStep3SpotRvHolder(view);
    }

    @Override
    public void onBindViewHolder(final PopupWindowRecommendSpotStep3SpotRvHolder holder, int position) {
        final RecommendSpotModel.FillInfoResultListBean.SsListBean model = mList.get(position);

        // Logs each bind with the spot's name and image URL at info level.
        Log.i(TAG, "spotName:" + model.getName() + "   imageUrl:" + model.getSupplement_img());

        ImageUtils.loadRoundImage(holder.getItemRecommendSpotStep3StopIvImage(), model.getSupplement_img(), 6);

        holder.getItemRecommendSpotStep3StopTvName().setText(model.getName());
        holder.getItemRecommendSpotStep3StopTvTime().setText(model.getRecomTimeStr());

        // The icon is set from the bean on every bind because a recycled holder still shows the
        // previous spot's drawable.
        if (model.isRecommend()) {
            if (model.isSelected()) {
                holder.getItemRecommendSpotStep3StopIvAdd().setImageResource(R.drawable.ic_spot_list_selected_orange);
            } else {
                holder.getItemRecommendSpotStep3StopIvAdd().setImageResource(R.drawable.ic_spot_list_normal_orange);
            }
        } else {
            if (model.isSelected()) {
                holder.getItemRecommendSpotStep3StopIvAdd().setImageResource(R.drawable.ic_spot_list_selected);
            } else {
                holder.getItemRecommendSpotStep3StopIvAdd().setImageResource(R.drawable.ic_spot_list_normal);
            }
        }

        holder.getItemRecommendSpotStep3StopIvAdd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean holds the selection, and it is updated before the listener fires, so
                // the listener and later binds read the new state.
                if (model.isRecommend()) {
                    if (model.isSelected()) {
                        model.setSelected(false);
                        holder.getItemRecommendSpotStep3StopIvAdd().setImageResource(R.drawable.ic_spot_list_normal_orange);
                    } else {
                        model.setSelected(true);
                        holder.getItemRecommendSpotStep3StopIvAdd().setImageResource(R.drawable.ic_spot_list_selected_orange);
                    }
                } else {
                    if (model.isSelected()) {
                        model.setSelected(false);
                        holder.getItemRecommendSpotStep3StopIvAdd().setImageResource(R.drawable.ic_spot_list_normal);
                    } else {
                        model.setSelected(true);
                        holder.getItemRecommendSpotStep3StopIvAdd().setImageResource(R.drawable.ic_spot_list_selected);
                    }
                }
                // The listener is optional and read at click time, so it can be set after the
                // adapter is attached; it receives no position, only notice that some spot
                // changed.
                if (mListener != null) {
                    mListener.onItemSelectedChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Set by the owner; while it is null, clicks only update the bean and the icon.
     */
    private MyOnItemClickListener mListener;

    public void setMyOnItemClickListener(MyOnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Callback for toggles; the receiver reads the beans to learn what changed.
     */
    public interface MyOnItemClickListener {
        void onItemSelectedChanged();
    }
}
