/*
 * Arranges a route's stops in a SectionedRecyclerViewAdapter, one section per day. Each section
 * has a "DAY n" header and one item per stop, with no footers. Items show a stop number that
 * restarts at 1 each day and the stop's name. The item background is picked from the stop's type
 * string and selected flag, and the text turns white when the stop is selected. Item taps report
 * the section and the position within it to the OnLineItemClickListener.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.LineDetailModel;
import com.peltadex.xinjiang.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LineMapAdapter extends SectionedRecyclerViewAdapter <RecyclerView.ViewHolder,RecyclerView.ViewHolder,RecyclerView.ViewHolder>{

    private Context mContext;

    /**
     * The outer index is the day, used as the section. The inner index is the stop within that
     * day.
     */
    private List<List<LineDetailModel.RouteBean.DayListBean.SsListBean>> mDataList = new ArrayList<>();

    private LayoutInflater mInflater;

    private OnLineItemClickListener mItemClickListener;

    private int mWidth = 0;

    public LineMapAdapter(List<List<LineDetailModel.RouteBean.DayListBean.SsListBean>> dataList, Context context){
        mDataList = dataList;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);

    }

    /**
     * Item taps call this listener without a null check, so it must be set before items can be
     * tapped.
     */
    public void setOnLineItemClickListener(OnLineItemClickListener listener){
        mItemClickListener = listener;
    }

    @Override
    protected int getSectionCount() {
        return mDataList.size() > 0 ? mDataList.size() : 0;
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Each section holds as many items as that day has stops. A day with an empty list shows
        // only its header.
        return mDataList.get(section).size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(mInflater.inflate(R.layout.item_line_map_header, parent,false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemHoler(mInflater.inflate(R.layout.item_line_map, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        ((HeaderHolder)holder).tvDay.setText("DAY "+(section+1));
        // The measured width is used only in the log line below and does not affect layout.
        int width = holder.itemView.getMeasuredWidth();
        // The first header is given zero width, so no header cell appears before the first day's
        // items. Later headers get a fixed 60dp width converted to pixels. Visibility is set in
        // both branches because header holders are recycled.
        if (section==0){
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.getLayoutParams().width = 0;
        }else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.getLayoutParams().width = CommonUtils.dip2px(mContext,60.0F);
            System.out.println("visable width"+width);
        }

    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int section, final int position) {
        ((ItemHoler)holder).tvIndex.setVisibility(View.VISIBLE);
        ((ItemHoler)holder).tvDay.setVisibility(View.GONE);
        ((ItemHoler)holder).tvName.setVisibility(View.VISIBLE);
        // The position here is relative to the section, so numbering restarts each day. Position 0
        // of any day shows "1".
        final LineDetailModel.RouteBean.DayListBean.SsListBean ssListEntity = mDataList.get(section).get(position);
        ((ItemHoler)holder).tvIndex.setText(String.valueOf(position+1));
        ((ItemHoler)holder).tvName.setText(ssListEntity.getName());
        // Captures both section and position, so the listener receives the same pair used to read
        // mDataList.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onItemClicked(section,position);
            }
        });
        ((ItemHoler)holder).itemView.setBackgroundResource(getItemBackground(ssListEntity.getPoiTypeStr(),ssListEntity.isSelected()));
        ((ItemHoler)holder).tvIndex.setTextColor(ssListEntity.isSelected() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.textColor6));
        ((ItemHoler)holder).tvName.setTextColor(ssListEntity.isSelected() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.textColor6));


    }

    /**
     * An unselected stop always gets bg_line_map. A selected stop gets a gradient chosen by type:
     * "ss", "tiyan", "meishi" and "gouwu" each have their own, and any other string falls through
     * to the ent gradient. For example, ("meishi", true) gives bg_gradient_food and ("meishi",
     * false) gives bg_line_map. The type is dereferenced, so it must be non-null.
     */
    private int getItemBackground(String type,boolean isSelected){
        int color = R.drawable.bg_gradient_ss;
        if (type.equals("ss")){
            color = isSelected ? R.drawable.bg_gradient_ss : R.drawable.bg_line_map;
        }else if (type.equals("tiyan")){
            color = isSelected ? R.drawable.bg_gradient_exp : R.drawable.bg_line_map;
        }else if (type.equals("meishi")){
            color = isSelected ? R.drawable.bg_gradient_food : R.drawable.bg_line_map;
        }else if (type.equals("gouwu")){
            color = isSelected ? R.drawable.bg_gradient_shopping : R.drawable.bg_line_map;
        }else {
            color = isSelected ? R.drawable.bg_gradient_ent : R.drawable.bg_line_map;
        }
        return color;
    }

    /**
     * Looks up the item's index, name and day views once, when the holder is created.
     */
    class ItemHoler extends RecyclerView.ViewHolder {
        TextView tvIndex;
        TextView tvName;
        TextView tvDay;
        public ItemHoler(View itemView) {
            super(itemView);
            tvIndex = (TextView) itemView.findViewById(R.id.tvIndex);
            tvName = (TextView)itemView.findViewById(R.id.tvName);
            tvDay = (TextView)itemView.findViewById(R.id.tvDay);
        }
    }

    /**
     * Looks up the header's day label once, when the holder is created.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder{
        public TextView tvDay;

        public HeaderHolder(View itemView) {
            super(itemView);
            tvDay = (TextView)itemView.findViewById(R.id.tvDay);
        }
    }

    /**
     * The day argument is the zero-based section and position is the zero-based index within it.
     */
    public interface OnLineItemClickListener{
        void onItemClicked(int day, int position);
    }
}
