/*
 * Feeds a two-level drawer list where each group is one day of the supplied day list and each
 * child is one entry of that day's day line. Group rows read "DAY n" with a one-based number. Rows
 * at both levels switch text color and icon on the model's drawer-selected flag, so callers change
 * those flags and then ask the list to redraw. Child taps reach callers through a click listener
 * attached to each child row, which passes the group and child positions to the registered
 * callback.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.PlanDetailModel;
import com.peltadex.xinjiang.createPlan.viewholder.PlanDetailModeDrawerElvChildHolder;
import com.peltadex.xinjiang.createPlan.viewholder.PlanDetailModeDrawerElvGroupHolder;
import com.peltadex.xinjiang.utils.CommonUtils;

import java.util.List;

public class PlanDetailModeDrawerElvAdapter extends BaseExpandableListAdapter {

    private final String TAG = "PlanDetailModeElvAd";

    /**
     * Kept by reference, not copied; counts and rows read it live, so edits to the list appear on
     * the next redraw.
     */
    private List<PlanDetailModel.PlanBean.DayListBean> mList;

    private Activity mActivity;

    /**
     * May stay null, in which case child taps do nothing.
     */
    private MyOnChildClickListener mChildClickListener;

    /**
     * The activity is used to inflate rows, read colors and convert dp to pixels.
     */
    public PlanDetailModeDrawerElvAdapter(List<PlanDetailModel.PlanBean.DayListBean> list, Activity fragment) {
        this.mList = list;
        this.mActivity = fragment;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each day's getDayLine() result must be non-null here and in every child lookup.
        return mList.get(groupPosition).getDayLine().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getDayLine().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids are only positions, so every day's first child has id 0; this fits hasStableIds()
     * returning false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        PlanDetailModeDrawerElvGroupHolder holder;
        // A recycled row carries its holder in the tag, so inflation and view lookup happen only
        // for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_plan_detail_mode_drawer_elv_group, parent, false);
            holder = new PlanDetailModeDrawerElvGroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PlanDetailModeDrawerElvGroupHolder) convertView.getTag();
        }
        PlanDetailModel.PlanBean.DayListBean model = mList.get(groupPosition);
        // Position 0 shows "DAY 1", position 2 shows "DAY 3".
        holder.getItemPlanDetailModeDrawerElvGroupTv().setText("DAY " + (groupPosition + 1));

        // The first day has no row above it, so its top connector is hidden. Both branches set
        // visibility because a recycled row may keep the other state.
        if (groupPosition == 0) {
            holder.getItemPlanDetailModeDrawerElvLineTop().setVisibility(View.GONE);
        } else {
            holder.getItemPlanDetailModeDrawerElvLineTop().setVisibility(View.VISIBLE);
        }

        // Color and icon are set in both branches so a recycled row never keeps the look of the
        // day it last showed.
        if (model.isDrawerSelected()) {
            holder.getItemPlanDetailModeDrawerElvGroupTv().setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
            holder.getItemPlanDetailModeDrawerElvGroupIv().setImageResource(R.drawable.ic_plan_detail_elv_group_selected);
        } else {
            holder.getItemPlanDetailModeDrawerElvGroupTv().setTextColor(mActivity.getResources().getColor(R.color.textColor48));
            holder.getItemPlanDetailModeDrawerElvGroupIv().setImageResource(R.drawable.ic_plan_detail_elv_group_normal);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        PlanDetailModel.PlanBean.DayListBean.DayLineBean model = mList.get(groupPosition).getDayLine().get(childPosition);
        PlanDetailModeDrawerElvChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_plan_detail_mode_drawer_elv_child, parent, false);
            holder = new PlanDetailModeDrawerElvChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PlanDetailModeDrawerElvChildHolder) convertView.getTag();
        }
        holder.getItemPlanDetailModeDrawerElvChildTv().setText(model.getName());

        // Last child of the last day: hide the connector line and add bottom spacing
        if (groupPosition == mList.size() - 1 && childPosition == mList.get(mList.size() - 1).getDayLine().size() - 1) {
            holder.getItemPlanDetailModeDrawerElvLineBottom().setVisibility(View.GONE);
            // Only one row matches: with three days where the last has two entries, group 2 child
            // 1. The else branch resets padding to zero because recycled rows may still carry this
            // 20dp.
            convertView.setPadding(0, 0, 0, CommonUtils.dip2px(mActivity,20));
        } else {
            holder.getItemPlanDetailModeDrawerElvLineBottom().setVisibility(View.VISIBLE);
            convertView.setPadding(0, 0, 0, 0);
        }

        if (model.isDrawerSelected()) {
            holder.getItemPlanDetailModeDrawerElvChildTv().setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
            holder.getItemPlanDetailModeDrawerElvChildIv().setImageResource(R.drawable.ic_plan_detail_elv_child_selected);
        } else {
            holder.getItemPlanDetailModeDrawerElvChildTv().setTextColor(mActivity.getResources().getColor(R.color.textColor48));
            holder.getItemPlanDetailModeDrawerElvChildIv().setImageResource(R.drawable.ic_plan_detail_elv_child_normal);
        }

        // A new listener is set on every bind, capturing this bind's positions, so a recycled row
        // reports the day and entry it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChildClickListener != null) {
                    mChildClickListener.onChildClick(groupPosition,childPosition,v);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable; taps are handled by the row listener above.
        return false;
    }


    public interface MyOnChildClickListener {
        void onChildClick(int groupPosition, int childPosition, View view);
    }

    /**
     * Can be set or replaced at any time, because the field is read only when a tap happens.
     */
    public void setMyOnChildClickListener(MyOnChildClickListener childClickListener) {
        this.mChildClickListener = childClickListener;
    }
}
