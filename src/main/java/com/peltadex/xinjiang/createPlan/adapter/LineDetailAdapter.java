/*
 * Feeds an ExpandableListView from the LineDetailModel given at construction. Each day of the
 * route becomes a group, and each stop within that day becomes a child. The adapter keeps no copy
 * of the lists: every count and every bind reads the model directly. Group rows show the day
 * number, cities and a description with a tinted label. Child rows show a stop's name, tag, city,
 * recommended time, optional picture and description, plus a detail area that collapses and
 * expands when the row is tapped. Taps on the day label, the stop picture and the guide text go to
 * the OnLineDetailClickListener as group and child positions, which are the same indexes used to
 * read the model.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.LineDetailModel;
import com.peltadex.xinjiang.utils.ImageUtils;

import net.cachapa.expandablelayout.ExpandableLayout;

public class LineDetailAdapter extends BaseExpandableListAdapter{

    /**
     * The model backs every count and every row. Its day list is indexed by group position, and
     * each day's stop list by child position.
     */
    private LineDetailModel mLineDetailModel;
    private Context mContext;

    private final int screenWidth;
    private final int screenHeight;

    private LayoutInflater mInflater;
    /**
     * All three click callbacks call this without a null check, so it must be non-null whenever a
     * day label, picture or guide text can be tapped.
     */
    private OnLineDetailClickListener mClickListener;

    public LineDetailAdapter(LineDetailModel lineDetailModel, Context context, OnLineDetailClickListener listener){
        mLineDetailModel = lineDetailModel;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mClickListener = listener;
        //获取窗口管理器
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
    }

    /**
     * The day argument is the zero-based group position and index is the zero-based child
     * position. For example, the second stop of the first day arrives as (0, 1).
     */
    public interface OnLineDetailClickListener {
        void onImageClick(int day, int index);

        void onGuideClick(int day, int index);

        void onDayClick(int day);
    }

    @Override
    public int getGroupCount() {
        // A missing model, route or day list gives zero groups rather than an exception. Otherwise
        // the count is the size of the day list.
        if (mLineDetailModel != null && mLineDetailModel.getRoute() != null && mLineDetailModel.getRoute().getDayList() != null){
            return mLineDetailModel.getRoute().getDayList().size() > 0 ? mLineDetailModel.getRoute().getDayList().size() : 0;
        }
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Null day entries are guarded, but getSsList() is dereferenced directly, so each non-null
        // day must carry a non-null stop list. An empty list gives the day a header with no
        // children.
        if (mLineDetailModel != null && mLineDetailModel.getRoute() != null && mLineDetailModel.getRoute().getDayList() != null && mLineDetailModel.getRoute().getDayList().get(groupPosition) != null){
            return mLineDetailModel.getRoute().getDayList().get(groupPosition).getSsList().size() > 0 ? mLineDetailModel.getRoute().getDayList().get(groupPosition).getSsList().size() : 0;
        }
        return 0;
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
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupViewHolder groupViewHolder;
        // The row is inflated and its views are looked up only once; the holder is stored in the
        // view's tag. A recycled view reuses its holder, so every field below must be set again on
        // each bind.
        if (view == null){
            groupViewHolder = new GroupViewHolder();
            view = mInflater.inflate(R.layout.item_fav_route_detail_group,null);
            groupViewHolder.tvDayDesp = (TextView)view.findViewById(R.id.tvDayDesp);
            groupViewHolder.tvDesp = (TextView)view.findViewById(R.id.tvDesp);
            groupViewHolder.vvDivider = view.findViewById(R.id.vvDivider);
            groupViewHolder.tvCitys = (TextView)view.findViewById(R.id.tvCitys);
            view.setTag(groupViewHolder);
        }else {
            groupViewHolder= (GroupViewHolder) view.getTag();
        }
        // The divider appears above every day except the first, so it separates consecutive days
        // without drawing a line above DAY 1.
        groupViewHolder.vvDivider.setVisibility(groupPosition==0?View.GONE:View.VISIBLE);

        final LineDetailModel.RouteBean.DayListBean dayListEntity = mLineDetailModel.getRoute().getDayList().get(groupPosition);
        // The label is one-based: group position 0 shows "DAY 1".
        groupViewHolder.tvDayDesp.setText("DAY "+(groupPosition+1));
        groupViewHolder.tvCitys.setText(dayListEntity.getCitys());
        // The listener is rebound on each bind so it captures this group's position. A recycled
        // view would otherwise report the day it showed before.
        groupViewHolder.tvDayDesp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onDayClick(groupPosition);
            }
        });
        SpannableString spannableString = new SpannableString("今日线路："+dayListEntity.getDescription());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary));
        // The span covers characters 0 to 5, which is exactly the five-character prefix "今日线路：".
        // Only the label is tinted in the primary colour, and the description after it keeps the
        // default colour.
        spannableString.setSpan(foregroundColorSpan,0,5,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        groupViewHolder.tvDesp.setText(spannableString);
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        final ChildViewHolder childViewHolder;
        if (view == null){
            childViewHolder = new ChildViewHolder();
            view = mInflater.inflate(R.layout.item_fav_route_detail_child,null);
            childViewHolder.ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            childViewHolder.elGroup = (ExpandableLayout) view.findViewById(R.id.elGroup);
            childViewHolder.ivExpand = (ImageView) view.findViewById(R.id.ivExpand);
            childViewHolder.ivSpot = (ImageView)view.findViewById(R.id.ivSpot);
            childViewHolder.tvName = (TextView) view.findViewById(R.id.tvName);
            childViewHolder.tvGuide = (TextView) view.findViewById(R.id.tvGuide);
            childViewHolder.tvLocation = (TextView)view.findViewById(R.id.tvLocation);
            childViewHolder.tvTime = (TextView)view.findViewById(R.id.tvTime);
            childViewHolder.tvSpotDesp = (TextView)view.findViewById(R.id.tvSpotDesp);
            childViewHolder.tvSubTitle = (TextView)view.findViewById(R.id.tvSubTitle);
            childViewHolder.llAll = (LinearLayout)view.findViewById(R.id.llAll);
            view.setTag(childViewHolder);
        }else {
            childViewHolder= (ChildViewHolder) view.getTag();
        }
        // The stop is looked up by both positions. These are the same two indexes later passed
        // back through onImageClick and onGuideClick.
        final LineDetailModel.RouteBean.DayListBean.SsListBean ssListEntity = mLineDetailModel.getRoute().getDayList().get(groupPosition).getSsList().get(childPosition);
        childViewHolder.tvName.setText(ssListEntity.getName());
        childViewHolder.tvSubTitle.setText(ssListEntity.getExperienceTag());
        childViewHolder.tvLocation.setText(ssListEntity.getCityName());
        childViewHolder.tvTime.setText("游玩"+ssListEntity.getRecomTimeStr());
        // TextUtils.isEmpty treats null and "" alike, so a stop without a picture URL hides the
        // image entirely. Otherwise a suffix is appended to the URL, and the result is loaded with
        // 2 as the last argument.
        if (!TextUtils.isEmpty(ssListEntity.getTop_img())){
            childViewHolder.ivSpot.setVisibility(View.VISIBLE);
            ImageUtils.loadRoundImage(childViewHolder.ivSpot,ssListEntity.getTop_img()+"-Newdeer21",2);
        }else {
            childViewHolder.ivSpot.setVisibility(View.GONE);
        }
        // The listener is attached even when the picture is hidden. A GONE view receives no taps,
        // so only visible pictures report clicks.
        childViewHolder.ivSpot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onImageClick(groupPosition,childPosition);
            }
        });
        childViewHolder.tvSpotDesp.setText(ssListEntity.getDescription());

        int iconId = R.drawable.ic_fav_spot;

        // Every stop gets the same icon, whatever its type.
        childViewHolder.ivIcon.setImageResource(iconId);
        // Expansion state lives only in this row view's ExpandableLayout, not in the model, so a
        // reused row is reset to collapsed on every bind.
        childViewHolder.elGroup.collapse();
        childViewHolder.elGroup.setVisibility(View.GONE);
        childViewHolder.ivExpand.setImageResource(R.drawable.ic_arrow_down);
        // The toggle reads the live ExpandableLayout state rather than a stored flag. When
        // opening, the layout is made VISIBLE before expand() so there is something to draw. When
        // closing, it is hidden after collapse(). The arrow icon mirrors the resulting state.
        childViewHolder.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (childViewHolder.elGroup.isExpanded()){
                    childViewHolder.elGroup.collapse();
                    childViewHolder.elGroup.setVisibility(View.GONE);
                    childViewHolder.ivExpand.setImageResource(R.drawable.ic_arrow_down);
                }else {
                    childViewHolder.elGroup.setVisibility(View.VISIBLE);
                    childViewHolder.elGroup.expand();
                    childViewHolder.ivExpand.setImageResource(R.drawable.ic_arrow_up);
                }
            }
        });

        childViewHolder.tvGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onGuideClick(groupPosition,childPosition);
            }
        });
        return view;
    }

    /**
     * Children are not selectable, so the list's own child-click handling is bypassed. Taps reach
     * only the listeners attached to views inside the row.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Caches the group row's views: the day label, description, cities and the divider above the
     * row.
     */
    public static class GroupViewHolder{
        TextView tvDayDesp;
        TextView tvDesp;
        TextView tvCitys;
        View vvDivider;
    }

    /**
     * Caches the child row's views. This includes the tappable container llAll, the collapsible
     * elGroup and the arrow ivExpand that reflects its state.
     */
    public static class ChildViewHolder {
        LinearLayout llAll;
        ImageView ivIcon;
        ExpandableLayout elGroup;
        ImageView ivExpand;
        ImageView ivSpot;
        TextView tvName;
        TextView tvLocation;
        TextView tvTime;
        TextView tvSubTitle;
        TextView tvSpotDesp;
        TextView tvGuide;
    }
}
