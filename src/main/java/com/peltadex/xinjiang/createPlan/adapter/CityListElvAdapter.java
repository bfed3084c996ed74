/*
 * Feeds an expandable list in which each group is a result entry labelled by its first key, and
 * each child is one of that entry's cities. Group and child views are recycled through a holder
 * stored in the convertView tag. The list does not treat children as selectable items; a child tap
 * comes from a click listener set on its text view and goes to the optional
 * MyOnChildClickListener. setList only swaps the reference, so callers must notify the list
 * themselves afterwards.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.CityListModel;
import com.peltadex.xinjiang.createPlan.viewholder.CityListChildElvHolder;
import com.peltadex.xinjiang.createPlan.viewholder.CityListGroupElvHolder;

import java.util.List;

public class CityListElvAdapter extends BaseExpandableListAdapter {

    private List<CityListModel.ResultListBean> mList;
    private Context mContext;
    private MyOnChildClickListener mListener;

    public CityListElvAdapter(List<CityListModel.ResultListBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    /**
     * Replaces the reference without notifying, so the view keeps the old data until
     * notifyDataSetChanged is called.
     */
    public void setList(List<CityListModel.ResultListBean> list) {
        this.mList = list;
    }

    public List<CityListModel.ResultListBean> getList() {
        return mList;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so the adapter can be built before data arrives.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose cities list is null has zero children instead of throwing.
        return mList == null ? 0 : (mList.get(groupPosition).getCitys() == null ? 0 : mList.get(groupPosition).getCitys().size());
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList == null ? null : mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null only when the list or that group is null.
        return (mList == null || mList.get(groupPosition) == null) ? null : mList.get(groupPosition).getCitys().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CityListGroupElvHolder holder;
        // Only views created in this branch get a holder tag, so every recycled view can be cast
        // back to its holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_city_list_group_elv, parent, false);
            holder = new CityListGroupElvHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CityListGroupElvHolder) convertView.getTag();
        }

        holder.getItemCityListGroupTv().setText(mList.get(groupPosition).getFirstKey());

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CityListChildElvHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_city_list_child_elv, parent, false);
            holder = new CityListChildElvHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CityListChildElvHolder) convertView.getTag();
        }

        holder.getItemCityListChildTv().setText(mList.get(groupPosition).getCitys().get(childPosition).getName());
        // Hides the divider under the last city of a group. For example, with three cities, child
        // 2 hides it and children 0 and 1 show it. The else branch is needed because a recycled
        // view may still carry GONE.
        if (mList.get(groupPosition).getCitys().size() - 1 == childPosition) {
            holder.getItemCityListChildDivide().setVisibility(View.GONE);
        } else {
            holder.getItemCityListChildDivide().setVisibility(View.VISIBLE);
        }

        // The listener is set again on every bind, so the captured positions always match the
        // row's current content.
        holder.getItemCityListChildTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (mListener != null) {
                    mListener.onChildClick(groupPosition, childPosition, mList.get(groupPosition).getCitys().get(childPosition));
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


    public void setMyOnChildClickListener(MyOnChildClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the group and child positions together with the tapped city bean.
     */
    public interface MyOnChildClickListener {

        void onChildClick(int groupPosition, int childPosition, CityListModel.ResultListBean.CitysBean bean);
    }

}
