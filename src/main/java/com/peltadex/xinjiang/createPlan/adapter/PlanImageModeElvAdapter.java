/*
 * Feeds an ExpandableListView with a trip plan laid out day by day: each group is one DayListBean
 * and its children are that day's DayLine entries, read from the held list on every call. Group
 * rows show the day number, date and city route. Child rows pick a layout by entry type (hotel,
 * flight or train, sightseeing spot) and draw a vertical timeline whose top connector is hidden on
 * a day's first entry and bottom connector on its last. Children are marked not selectable.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.PlanDetailModel;
import com.peltadex.xinjiang.createPlan.viewholder.PlanDetailModeElvChildHotelHolder;
import com.peltadex.xinjiang.createPlan.viewholder.PlanDetailModeElvGroupHolder;
import com.peltadex.xinjiang.createPlan.viewholder.PlanImageModeElvChildBigTrafficHolder;
import com.peltadex.xinjiang.createPlan.viewholder.PlanImageModeElvChildSpotHolder;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.IconUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class PlanImageModeElvAdapter extends BaseExpandableListAdapter {
    private final String TAG = "PlanImageModeElvAd";

    /**
     * Days in display order; the group position indexes this list and the day number shown is that
     * index plus one. The reference passed to the constructor is kept, not copied into a new list.
     */
    private List<PlanDetailModel.PlanBean.DayListBean> mList;
    private Activity mActivity;

    public PlanImageModeElvAdapter(List<PlanDetailModel.PlanBean.DayListBean> list, Activity activity){
        mList = list;
        mActivity = activity;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return mList.get(i).getDayLine().size();
    }

    @Override
    public Object getGroup(int i) {
        return mList.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return mList.get(i).getDayLine().get(i1);
    }

    /**
     * Ids are plain positions and hasStableIds returns false, so the list view does not rely on
     * ids to track rows across data changes.
     */
    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        PlanDetailModeElvGroupHolder groupHolder;
        // A recycled group row already carries its holder in the tag, so the layout is inflated
        // and the holder built only for new rows.
        if(view==null){
            view = LayoutInflater.from(mActivity).inflate(R.layout.item_plan_detail_mode_elv_group, viewGroup, false);
            groupHolder = new PlanDetailModeElvGroupHolder(view);
            view.setTag(groupHolder);
        }
        else{
            groupHolder = (PlanDetailModeElvGroupHolder) view.getTag();
        }

        PlanDetailModel.PlanBean.DayListBean model = mList.get(i);
        // For group 0 this shows "1", and the title becomes "DAY 1" followed by two spaces and the
        // day's date string.
        groupHolder.getItemPlanDetailElvTvDayNum().setText(String.valueOf(i+1));
        groupHolder.getItemPlanDetailElvTvDayStr().setText("DAY "+(i+1)+"  "+ model.getDayDateStr());
        // Rewrites the city string in the model itself, turning each hyphen into an arrow; because
        // the arrow contains no hyphen, later binds of the same group leave it unchanged, e.g.
        // "A-B" becomes "A ⇀ B" once and stays that way.
        model.setCityStr(model.getCityStr().replace("-", " ⇀ "));
        groupHolder.getItemPlanDetailElvTvDes().setText(model.getCityStr());
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        // The entry type selects the layout; a type other than hotel, flight, train or ss matches
        // no branch, and the incoming view is returned as it was passed in.
        PlanDetailModel.PlanBean.DayListBean.DayLineBean model =  mList.get(i).getDayLine().get(i1);
        //显示住宿酒店
        if("hotel".equals(model.getType())){
            PlanDetailModeElvChildHotelHolder holder;
            // No extra child view types are declared, so a recycled row may come from another
            // layout; its tag is checked by class before reuse, and a fresh row is inflated when
            // it does not match.
            if(view!=null && (view.getTag() instanceof PlanDetailModeElvChildHotelHolder)){
                holder = (PlanDetailModeElvChildHotelHolder) view.getTag();
            }
            else{
                view = LayoutInflater.from(mActivity).inflate(R.layout.item_plan_detail_mode_elv_child_hotel,viewGroup, false);
                holder = new PlanDetailModeElvChildHotelHolder(view);
                view.setTag(holder);
            }

            // The first entry of a day is the departure from the hotel: its subtitle and the
            // circle and line above it are hidden.
            if(i1 == 0){
                holder.getItemPlanDetailModeHotelTvName().setText("从酒店出发，开启新的一天");
                holder.getItemPlanDetailModeHotelTvSubtitle().setVisibility(View.GONE);
                holder.getItemPlanDetailModeHotelTopCircle().setVisibility(View.GONE);
                holder.getItemPlanDetailModeHotelLeftTopLine().setVisibility(View.GONE);
            }
            else{
                holder.getItemPlanDetailModeHotelTopCircle().setVisibility(View.VISIBLE);
                holder.getItemPlanDetailModeHotelLeftTopLine().setVisibility(View.VISIBLE);
            }
            // The last entry is the arrival at the hotel, with the recommended area as subtitle
            // and no connector below. In a one-entry day both checks pass, and this text, set
            // second, replaces the departure text.
            if(i1 == mList.get(i).getDayLine().size()-1){
                holder.getItemPlanDetailModeHotelTvName().setText("到达酒店，好好休息");
                holder.getItemPlanDetailModeHotelTvSubtitle().setText("推荐住宿地："+model.getRecomAreaName());
                holder.getItemPlanDetailModeHotelTvSubtitle().setVisibility(View.VISIBLE);
                holder.getItemPlanDetailModeHotelBottomCircle().setVisibility(View.GONE);
                holder.getItemPlanDetailModeHotelLeftBottomLine().setVisibility(View.GONE);
            }else{
                holder.getItemPlanDetailModeHotelBottomCircle().setVisibility(View.VISIBLE);
                holder.getItemPlanDetailModeHotelLeftBottomLine().setVisibility(View.VISIBLE);
            }
        }
        //飞机
        else if("flight".equals(model.getType())){
            // Flights and trains share the big-traffic layout; they differ in the icon and in how
            // the start and end station names are joined.
            PlanImageModeElvChildBigTrafficHolder holder;
            if(view!=null && (view.getTag() instanceof PlanImageModeElvChildBigTrafficHolder)){
                holder = (PlanImageModeElvChildBigTrafficHolder) view.getTag();
            }
            else{
                view = LayoutInflater.from(mActivity).inflate(R.layout.item_plan_image_mode_elv_child_big_traffic,viewGroup, false);
                holder = new PlanImageModeElvChildBigTrafficHolder(view);
                view.setTag(holder);
            }

            holder.getItemPlanImageModeBigTrafficTvName().setText(model.getStartStationName()+" ⇀ "+model.getEndStationName());
            holder.getItemPlanImageModeBigTrafficIvIcon().setImageResource(R.drawable.ic_plan_traffic_hub_flight);
            // Each branch sets both states of every connector, not only the hidden one, because a
            // recycled row may still carry visibility left over from a different position.
            if(i1 == 0){
                holder.getItemPlanImageModeBigTrafficTopCircle().setVisibility(View.GONE);
                holder.getItemPlanImageModeBigTrafficLeftTopLine().setVisibility(View.GONE);
            }
            else{
                holder.getItemPlanImageModeBigTrafficTopCircle().setVisibility(View.VISIBLE);
                holder.getItemPlanImageModeBigTrafficLeftTopLine().setVisibility(View.VISIBLE);
            }
            if(i1 == mList.get(i).getDayLine().size()-1){
                holder.getItemPlanImageModeBigTrafficBottomCircle().setVisibility(View.GONE);
                holder.getItemPlanImageModeBigTrafficLeftBottomLine().setVisibility(View.GONE);
            }else{
                holder.getItemPlanImageModeBigTrafficBottomCircle().setVisibility(View.VISIBLE);
                holder.getItemPlanImageModeBigTrafficLeftBottomLine().setVisibility(View.VISIBLE);
            }
        }
        //火车
        else if("train".equals(model.getType())){
            PlanImageModeElvChildBigTrafficHolder holder;
            if(view!=null && (view.getTag() instanceof PlanImageModeElvChildBigTrafficHolder)){
                holder = (PlanImageModeElvChildBigTrafficHolder) view.getTag();
            }
            else{
                view = LayoutInflater.from(mActivity).inflate(R.layout.item_plan_image_mode_elv_child_big_traffic,viewGroup, false);
                holder = new PlanImageModeElvChildBigTrafficHolder(view);
                view.setTag(holder);
            }

            holder.getItemPlanImageModeBigTrafficTvName().setText(model.getStartStationName()+"  "+model.getEndStationName());
            holder.getItemPlanImageModeBigTrafficIvIcon().setImageResource(R.drawable.ic_plan_traffic_hub_train);
            if(i1 == 0){
                holder.getItemPlanImageModeBigTrafficTopCircle().setVisibility(View.GONE);
                holder.getItemPlanImageModeBigTrafficLeftTopLine().setVisibility(View.GONE);
            }
            else{
                holder.getItemPlanImageModeBigTrafficTopCircle().setVisibility(View.VISIBLE);
                holder.getItemPlanImageModeBigTrafficLeftTopLine().setVisibility(View.VISIBLE);
            }
            if(i1 == mList.get(i).getDayLine().size()-1){
                holder.getItemPlanImageModeBigTrafficBottomCircle().setVisibility(View.GONE);
                holder.getItemPlanImageModeBigTrafficLeftBottomLine().setVisibility(View.GONE);
            }else{
                holder.getItemPlanImageModeBigTrafficBottomCircle().setVisibility(View.VISIBLE);
                holder.getItemPlanImageModeBigTrafficLeftBottomLine().setVisibility(View.VISIBLE);
            }
        }
        //景点
        else if("ss".equals(model.getType())){
            Log.i(TAG, "getChildView: 初始化景点"+mList.get(i).getDayLine().get(i1).getName());
            PlanImageModeElvChildSpotHolder holder;
            if(view!=null && (view.getTag() instanceof PlanImageModeElvChildSpotHolder)){
                holder = (PlanImageModeElvChildSpotHolder) view.getTag();
            }
            else{
                view = LayoutInflater.from(mActivity).inflate(R.layout.item_plan_image_mode_elv_child_spot,viewGroup, false);
                holder = new PlanImageModeElvChildSpotHolder(view);
                view.setTag(holder);
            }

            holder.getItemPlanImageModeSpotTvName().setText(model.getName());
            // The icon comes from the entry's icon code through IconUtils, and the cover image is
            // drawn with a corner radius of 6 passed as is.
            ImageUtils.loadImage(holder.getItemPlanImageModeSpotIvIcon(), IconUtils.getIconByIconCode(model.getIconCode()));
            ImageUtils.loadRoundImage(holder.getItemPlanImageModeSpotIvImage(), model.getCoverImg(), 6);

            // duration is in minutes
            String time="";
            int temp = mList.get(i).getDayLine().get(i1).getDuration();
            // Splits the minute count into days, hours and minutes: 1565 gives day 1 (1440
            // minutes), hour 2 (120) and minute 5, shown as 1天2小时5分钟; parts that are zero are left
            // out.
            int day = (temp / 24) / 60;
            int hour = (temp - (day * 24) * 60) / 60;
            int minute = ((temp - (day * 24) * 60)) - hour * 60;
            if(day>0){
                time = time + day + "天";
            }

            if(hour>0){
                time = time + hour + "小时";
            }

            if(minute>0){
                time = time + minute + "分钟";
            }

            // A duration of 0 leaves every part out and the string empty, so an explicit
            // zero-minute text is shown instead.
            if(CommonUtils.isStrNullOrEmpty(time)){
                time = "0分钟";
            }
            holder.getItemPlanImageModeSpotTvTime().setText("游玩"+time);
            holder.getItemPlanImageModeSpotTvTag().setText(model.getExperienceTag());
            if(i1 == 0){
                holder.getItemPlanImageModeSpotTopCircle().setVisibility(View.GONE);
                holder.getItemPlanImageModeSpotLeftTopLine().setVisibility(View.GONE);
            }
            else{
                holder.getItemPlanImageModeSpotTopCircle().setVisibility(View.VISIBLE);
                holder.getItemPlanImageModeSpotLeftTopLine().setVisibility(View.VISIBLE);
            }
            if(i1 == mList.get(i).getDayLine().size()-1){
                holder.getItemPlanImageModeSpotBottomCircle().setVisibility(View.GONE);
                holder.getItemPlanImageModeSpotLeftBottomLine().setVisibility(View.GONE);
            }else{
                holder.getItemPlanImageModeSpotBottomCircle().setVisibility(View.VISIBLE);
                holder.getItemPlanImageModeSpotLeftBottomLine().setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    /**
     * Every child row reports itself as not selectable to the list view.
     */
    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }
}
