/*
 * Shows selected favourite points in an expandable list grouped by category. Each FavPointModel is
 * a group whose data list holds SelectedFavModel entries. The group header reads its category from
 * the first entry and shows the count, and each child row shows the name, recommended time and a
 * type icon. The delete icon on a child reports its group and child positions to the listener set
 * with setmOnDeleteClickListener, leaving the removal and refresh to that listener.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.constant.Constants;
import com.peltadex.xinjiang.createPlan.model.FavPointModel;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;

import java.util.ArrayList;
import java.util.List;

public class GroupFavPointAdapter extends BaseExpandableListAdapter {

    private List<FavPointModel> dataSet = new ArrayList<>();
    /**
     * Category names, indexed directly by the numeric type of an entry.
     */
    private final String[] typeStr = Constants.CATEGORY_NAME;
    private Context mContext;
    private LayoutInflater mInflater;

    public GroupFavPointAdapter(Context context, List<FavPointModel> dataSet) {
        this.dataSet = dataSet;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return dataSet.size() > 0 ? dataSet.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's data list. Items in that list are cast to
        // SelectedFavModel when bound, so they must all be of that type.
        return dataSet.get(groupPosition).getDataList().size() > 0 ? dataSet.get(groupPosition).getDataList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Combines group and child positions into one id. Because hasStableIds is true and these
        // ids follow positions, they change when an item is removed.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Row views are reused. A new view is inflated and its holder stored as the tag only when
        // convertView is null; otherwise the holder from the tag is rebound.
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = mInflater.inflate(R.layout.item_edit_favpoint_parent, null);
            groupViewHolder.tvGroup = (TextView) convertView.findViewById(R.id.tvGroup);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The header takes the type from the group's first entry, so a group must hold at least
        // one entry. For three entries of type 1, the text is 3, then " 个", then CATEGORY_NAME[1].
        int type = ((SelectedFavModel) dataSet.get(groupPosition).getDataList().get(0)).getType();
        String typeS = typeStr[type];
        int count = dataSet.get(groupPosition).getDataList().size();
        groupViewHolder.tvGroup.setText(count + " 个" + typeS);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = mInflater.inflate(R.layout.item_edit_favpoint_child, null);
            childViewHolder.ivType = (ImageView) convertView.findViewById(R.id.ivType);
            childViewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            childViewHolder.tvTag = (TextView) convertView.findViewById(R.id.tvTag);
            childViewHolder.tvDayCount = (TextView) convertView.findViewById(R.id.tvDayCount);
            childViewHolder.ivDelete = (ImageView) convertView.findViewById(R.id.ivDelete);
            childViewHolder.tvSeasonTag = (TextView) convertView.findViewById(R.id.tvSeasonTag);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        SelectedFavModel model = (SelectedFavModel) dataSet.get(groupPosition).getDataList().get(childPosition);
        childViewHolder.tvName.setText(model.getName());
        childViewHolder.tvTag.setVisibility(TextUtils.isEmpty(model.getTags()) ? View.GONE : View.VISIBLE);
        childViewHolder.tvTag.setText(model.getTags());
        childViewHolder.tvSeasonTag.setText(model.getSeasontag());
        // These two calls run last, so both tag views are hidden on every row, whatever visibility
        // was chosen above.
        childViewHolder.tvTag.setVisibility(View.GONE);
        childViewHolder.tvSeasonTag.setVisibility(View.GONE);

        childViewHolder.tvDayCount.setText(model.getRecomm_time_str());
        // Types 1 to 5 pick an icon. Any other type leaves whatever icon the reused view last
        // showed.
        switch (model.getType()) {
            case 1:
                childViewHolder.ivType.setImageResource(R.drawable.ic_fav_spot);
                break;
            case 2:
                childViewHolder.ivType.setImageResource(R.drawable.ic_fav_exp);
                break;
            case 3:
                childViewHolder.ivType.setImageResource(R.drawable.ic_fav_meishi);
                break;
            case 4:
                childViewHolder.ivType.setImageResource(R.drawable.ic_fav_shopping);
                break;
            case 5:
                childViewHolder.ivType.setImageResource(R.drawable.ic_fav_ent);
                break;
        }
        // The listener is replaced on every bind and captures the positions at bind time. The
        // receiver must refresh the list after removing an entry so that later clicks point at the
        // right item.
        childViewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDeleteClickListener != null) {
                    mOnDeleteClickListener.onDeleteClick(groupPosition, childPosition);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public static class GroupViewHolder {
        TextView tvGroup;
    }

    public static class ChildViewHolder {
        ImageView ivType;
        TextView tvName;
        TextView tvTag;
        TextView tvDayCount;
        TextView tvSeasonTag;
        ImageView ivDelete;

    }

    private OnDeleteClickListener mOnDeleteClickListener;

    public void setmOnDeleteClickListener(OnDeleteClickListener mOnDeleteClickListener) {
        this.mOnDeleteClickListener = mOnDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int groupPosition, int childPosition);
    }
}
