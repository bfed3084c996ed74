/*
 * Shows recommended regions as image cards with an add icon. A tap flips the region's own selected
 * flag and updates the icon and overlay on that card at once. The new state and the position are
 * then passed to MyOnClickListener, so other views can react without the adapter sending any
 * change notice.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.SelectedRegionModel;
import com.peltadex.xinjiang.createPlan.viewholder.RecommendRegionNormalHolder;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class RecommendNoSelectedRegionRvAdapter extends RecyclerView.Adapter<RecommendRegionNormalHolder> {
    private Context mContext;
    private List<SelectedRegionModel> mList;

    public RecommendNoSelectedRegionRvAdapter(Context context, List<SelectedRegionModel> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for the rows to redraw.
     */
    public void setList(List<SelectedRegionModel> list) {
        mList = list;
    }

    @Override
    public RecommendRegionNormalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_region_normal, parent, false);
        return new RecommendRegionNormalHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecommendRegionNormalHolder holder, final int position) {
        final SelectedRegionModel model = mList.get(position);
        ImageUtils.loadRoundImage(holder.getItemRecommendRegionIvImage(), model.getCoverImgUrl(), 6);
        holder.getItemRecommendRegionTvName().setText(model.getRegionName());
        // Both branches set the icon and the overlay, so a recycled card shows the state of the
        // model it now holds.
        if (model.isSelected()) {
            holder.getItemRecommendRegionIvAdd().setImageResource(R.drawable.ic_recommend_region_selected);
            holder.getItemRecommendRegionImageBg().setVisibility(View.VISIBLE);
        } else {
            holder.getItemRecommendRegionIvAdd().setImageResource(R.drawable.ic_recommend_region_normal);
            holder.getItemRecommendRegionImageBg().setVisibility(View.GONE);
        }
        // Shows a day range from one below to one above the default, then the heat as a
        // percentage. A default of 3 days with heat 80 gives "2～4天·热度80%".
        String des = (model.getDefaultDay() - 1) + "～" + (model.getDefaultDay() + 1) + "天·热度" + model.getRegionHeat() + "%";
        holder.getItemRecommendRegionTvDes().setText(des);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the model and updates this holder's views directly instead of calling
                // notify, so only the tapped card redraws.
                if (model.isSelected()) {
                    model.setSelected(false);
                    holder.getItemRecommendRegionIvAdd().setImageResource(R.drawable.ic_recommend_region_normal);
                    holder.getItemRecommendRegionImageBg().setVisibility(View.GONE);
                } else {
                    model.setSelected(true);
                    holder.getItemRecommendRegionIvAdd().setImageResource(R.drawable.ic_recommend_region_selected);
                    holder.getItemRecommendRegionImageBg().setVisibility(View.VISIBLE);
                }
                // Called after the flag changes, so the listener sees the model's new state.
                if (mMyOnClickListener != null) {
                    mMyOnClickListener.onClick(position, model);
                }
            }
        });
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.mMyOnClickListener = myOnClickListener;

    }

    public interface MyOnClickListener {
        void onClick(int position, SelectedRegionModel model);
    }

    private MyOnClickListener mMyOnClickListener;

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
