/*
 * Binds a list of days, each a list of day-line stops, into a sectioned RecyclerView, with one
 * section per day holding a "DAY n" header and one row per stop. SectionedRecyclerViewAdapter
 * calls the overrides below, and every row is read from mDataList by section and position, so both
 * list levels must match what the adapter last reported. Each row's colours, icon, index label and
 * background come from the stop's type and selected flag. Taps go to the OnLineItemClickListener,
 * and the first day's header is collapsed to zero width.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.PlanDetailModel;
import com.peltadex.xinjiang.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanMapRvAdapter extends SectionedRecyclerViewAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * The outer index is the section (day) and the inner index is the row; the constructor swaps
     * in the caller's list without copying it, and every bind reads it live.
     */
    private List<List<PlanDetailModel.PlanBean.DayListBean.DayLineBean>> mDataList = new ArrayList<>();
    /**
     * Optional; row taps are ignored while it is null.
     */
    private PlanMapRvAdapter.OnLineItemClickListener mItemClickListener;
    private int mWidth = 0;


    public PlanMapRvAdapter(List<List<PlanDetailModel.PlanBean.DayListBean.DayLineBean>> dataList, Context context) {
        this.mDataList = dataList;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Can be set or replaced at any time, because each click handler reads this field when the tap
     * happens, not at bind time.
     */
    public void setOnLineItemClickListener(final PlanMapRvAdapter.OnLineItemClickListener listener) {
        this.mItemClickListener = listener;

    }


    @Override
    protected int getSectionCount() {
        return mDataList.size() > 0 ? mDataList.size() : 0;
    }

    @Override
    protected int getItemCountForSection(int section) {
        // The row count comes straight from the inner list, so an empty day yields a header with
        // no rows.
        return mDataList.get(section).size();
    }

    @Override
    protected boolean hasFooterInSection(int sectionIndex) {
        // Every section reports no footer, which matches the footer holder returning null and the
        // empty footer bind.
        return false;
    }

    @Override
    protected ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new PlanMapRvAdapter.HeaderHolder(mInflater.inflate(R.layout.item_line_map_header, parent, false));
    }

    @Override
    protected ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new PlanMapRvAdapter.ItemHolder(mInflater.inflate(R.layout.item_line_map, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ViewHolder holder, final int section) {
        ((PlanMapRvAdapter.HeaderHolder) holder).tvDay.setText("DAY " + (section + 1));
        // The first day's header is hidden and shrunk to width 0 after its width is saved in
        // mWidth; later headers are shown at CommonUtils.dip2px(mContext, 60). Both branches set
        // visibility and width because holders are recycled, so a header last used for day 1 must
        // be restored when it is reused for day 3.
        if (section == 0) {
            holder.itemView.setVisibility(View.GONE);
            mWidth = holder.itemView.getLayoutParams().width;
            System.out.println("mWidth" + mWidth);
            holder.itemView.getLayoutParams().width = 0;
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.getLayoutParams().width = CommonUtils.dip2px(mContext,60);
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, final int section, final int position) {
        ((ItemHolder) holder).tvDay.setVisibility(View.GONE);
        ((ItemHolder) holder).tvName.setVisibility(View.VISIBLE);
        PlanDetailModel.PlanBean.DayListBean.DayLineBean ssListEntity = mDataList.get(section).get(position);
        if (!ssListEntity.getType().equals("hotel")) {

            ((ItemHolder) holder).ivIcon.setVisibility(View.GONE);
            ((ItemHolder) holder).tvIndex.setVisibility(View.VISIBLE);
            // Selected rows use white for the index and name, others use textColor3; both branches
            // set the colour because a recycled holder keeps the previous one.
            if (ssListEntity.isSelected()) {
                ((ItemHolder) holder).tvIndex.setTextColor(mContext.getResources().getColor(R.color.white));
                ((ItemHolder) holder).tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {

                ((ItemHolder) holder).tvIndex.setTextColor(mContext.getResources().getColor(R.color.textColor3));
                ((ItemHolder) holder).tvName.setTextColor(mContext.getResources().getColor(R.color.textColor3));
            }
            ((ItemHolder) holder).tvName.setText(ssListEntity.getName());
            // Numbering depends on whether the first day ends in a hotel row. If it does, day 0
            // counts from position + 1 while later days use the raw position, so a later day laid
            // out as [hotel, A, B] shows A as 1 and B as 2. Otherwise every day counts position +
            // 1. This requires the first day to be non-empty whenever any non-hotel row is bound.
            if (mDataList.get(0).get(mDataList.get(0).size() - 1).getType().equals("hotel")) {
                if (section == 0)
                    ((ItemHolder) holder).tvIndex.setText(String.valueOf(position + 1));
                else {
                    ((ItemHolder) holder).tvIndex.setText(String.valueOf(position));
                }
            } else {
                ((ItemHolder) holder).tvIndex.setText(String.valueOf(position + 1));
            }
        } else {
            // Hotel rows swap the index for a hotel icon whose white or black variant follows the
            // selected flag. A hotel at position 0 gets one fixed label, and a hotel anywhere
            // further down gets the other.
            if (position == 0) {
                ((ItemHolder) holder).tvIndex.setVisibility(View.GONE);
                ((ItemHolder) holder).ivIcon.setVisibility(View.VISIBLE);
                if (ssListEntity.isSelected()) {
                    ((ItemHolder) holder).ivIcon.setImageResource(R.drawable.ic_map_hotel_white);
                    ((ItemHolder) holder).tvName.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    ((ItemHolder) holder).ivIcon.setImageResource(R.drawable.ic_map_hotel_black);
                    ((ItemHolder) holder).tvName.setTextColor(mContext.getResources().getColor(R.color.textColor3));
                }
                ((ItemHolder) holder).tvName.setText("从酒店出发");
            } else {
                ((ItemHolder) holder).tvIndex.setVisibility(View.GONE);
                ((ItemHolder) holder).ivIcon.setVisibility(View.VISIBLE);
                if (ssListEntity.isSelected()) {
                    ((ItemHolder) holder).ivIcon.setImageResource(R.drawable.ic_map_hotel_white);
                    ((ItemHolder) holder).tvName.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    ((ItemHolder) holder).ivIcon.setImageResource(R.drawable.ic_map_hotel_black);
                    ((ItemHolder) holder).tvName.setTextColor(mContext.getResources().getColor(R.color.textColor3));
                }
                ((ItemHolder) holder).tvName.setText("回到酒店");
            }

        }
        // A new listener is set on every bind, so a recycled view reports the section and position
        // it shows now, not those of its previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null)
                    mItemClickListener.onItemClicked(section, position);
            }
        });
        ((ItemHolder) holder).itemView.setBackgroundResource(getItemBackground(ssListEntity.getType(), ssListEntity.isSelected()));
    }

    /**
     * Each of the six listed types has its own gradient when selected, and all of them share
     * bg_line_map when not. Any other type leaves 0, which setBackgroundResource treats as
     * removing the background. A null type throws a NullPointerException from the string switch.
     */
    private int getItemBackground(String type, boolean isSelected) {
        int drawable = 0;
        switch (type) {
            case "hotel":
                if (isSelected)
                    drawable = R.drawable.bg_gradient_hotel;
                else
                    drawable = R.drawable.bg_line_map;
                break;
            case "ss":
                if (isSelected)
                    drawable = R.drawable.bg_gradient_ss;
                else
                    drawable = R.drawable.bg_line_map;
                break;
            case "yule":
                if (isSelected)
                    drawable = R.drawable.bg_gradient_ent;
                else
                    drawable = R.drawable.bg_line_map;
                break;
            case "meishi":
                if (isSelected)
                    drawable = R.drawable.bg_gradient_food;
                else
                    drawable = R.drawable.bg_line_map;
                break;
            case "gouwu":
                if (isSelected)
                    drawable = R.drawable.bg_gradient_shopping;
                else
                    drawable = R.drawable.bg_line_map;
                break;
            case "tiyan":
                if (isSelected)
                    drawable = R.drawable.bg_gradient_exp;
                else
                    drawable = R.drawable.bg_line_map;
                break;
        }

        return drawable;
    }

    public interface OnLineItemClickListener {
        void onItemClicked(int section, int position);
    }

    /**
     * The type Header holder.
     */
    public class HeaderHolder extends ViewHolder {
        /**
         * The Tv day.
         */
        public TextView tvDay;

        public HeaderHolder(View itemView) {
            super(itemView);
            tvDay = (TextView) itemView.findViewById(R.id.tvDay);
        }
    }

    /**
     * Caches the four child views; on every bind tvDay is hidden and tvName is shown.
     */
    class ItemHolder extends ViewHolder {
        /**
         * The Iv icon.
         */
        ImageView ivIcon;
        /**
         * The Tv index.
         */
        TextView tvIndex;
        /**
         * The Tv name.
         */
        TextView tvName;
        /**
         * The Tv day.
         */
        TextView tvDay;

        public ItemHolder(View itemView) {

            super(itemView);
            tvIndex = (TextView) itemView.findViewById(R.id.tvIndex);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvDay = (TextView) itemView.findViewById(R.id.tvDay);
            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);

        }
    }
}
