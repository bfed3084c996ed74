/*
 * Binds a travel plan to an ExpandableListView, where each group is one day of the list passed in
 * and each child is one entry of that day's line. getGroupView shows the day number, date and
 * route text. getChildView picks a layout from the entry's type string, reuses a recycled view
 * only when its tag holds the matching holder class, and fills it. Each child layout draws a
 * vertical timeline: the part above is hidden on a day's first entry and the part below on its
 * last, and the four types sharing the city layout do this through setupCityTimeline. The caller's
 * list is kept by reference, so later changes to it show once the list is refreshed.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.PlanDetailModel;
import com.peltadex.xinjiang.createPlan.viewholder.PlanDetailModeElvChildCityHolder;
import com.peltadex.xinjiang.createPlan.viewholder.PlanDetailModeElvChildHotelHolder;
import com.peltadex.xinjiang.createPlan.viewholder.PlanDetailModeElvChildSmallTrafficHolder;
import com.peltadex.xinjiang.createPlan.viewholder.PlanDetailModeElvChildSpotHolder;
import com.peltadex.xinjiang.createPlan.viewholder.PlanDetailModeElvChildTrafficHubHolder;
import com.peltadex.xinjiang.createPlan.viewholder.PlanDetailModeElvGroupHolder;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.IconUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;
import java.util.Locale;

public class PlanDetailModeElvAdapter extends BaseExpandableListAdapter {

    /**
     * Log tag for the messages written while binding node and spot rows.
     */
    private final String TAG = "PlanDetailModeElvAd";
    /**
     * Days in display order; group index i is shown as day i + 1. The list itself must be
     * non-null, and so must each day's line list, because the count and bind methods read them
     * without checks.
     */
    private List<PlanDetailModel.PlanBean.DayListBean> mList;
    /**
     * Used as the context for inflating every row and for the blank fallback view.
     */
    private Activity mActivity;


    public PlanDetailModeElvAdapter(List<PlanDetailModel.PlanBean.DayListBean> list, Activity activity) {
        this.mList = list;
        this.mActivity = activity;
    }

    //一级列表的length
    @Override
    public int getGroupCount() {
        // The group count follows the list size directly, so a null list fails here.
        return mList.size();
    }

    //二级平铺列表的length
    @Override
    public int getChildrenCount(int i) {
        // Each entry of the day's line becomes one child row, so a day with an empty line shows a
        // header and no children.
        return mList.get(i).getDayLine().size();
    }

    //一级列表的Item
    @Override
    public Object getGroup(int i) {
        return mList.get(i);
    }

    //二级行程的Item
    @Override
    public Object getChild(int i, int i1) {
        return mList.get(i).getDayLine().get(i1);
    }

    //一级position
    @Override
    public long getGroupId(int i) {
        // Ids are plain positions; because hasStableIds returns false, the list does not depend on
        // them staying the same when the data changes.
        return i;
    }

    //二级positions
    @Override
    public long getChildId(int i, int i1) {
        // Child ids repeat across days; for example, the first child of every day has id 0.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * ==================================
     * ==============Group===============
     * ==================================
     */
    @Override
    public View getGroupView(int i, boolean b, View convertView, ViewGroup viewGroup) {
        PlanDetailModeElvGroupHolder groupHolder;
        // Holder pattern: a new row is inflated and tagged only when none is recycled, otherwise
        // the holder stored in the tag is reused.
        if (convertView == null) {
            // The parent is passed so the row gets its layout params, but attachToRoot is false
            // because the list attaches adapter views itself.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_plan_detail_mode_elv_group, viewGroup, false);
            groupHolder = new PlanDetailModeElvGroupHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (PlanDetailModeElvGroupHolder) convertView.getTag();
        }

        PlanDetailModel.PlanBean.DayListBean model = mList.get(i);

        // Positions are zero-based, so group 0 is shown as day 1, with the header reading "DAY 1"
        // followed by two spaces and the date text.
        groupHolder.getItemPlanDetailElvTvDayNum().setText(String.valueOf(i + 1));
        groupHolder.getItemPlanDetailElvTvDayStr().setText("DAY " + (i + 1) + "  " + model.getDayDateStr());

        // The arrowed form is written back into the model, so every later getCityStr call sees it.
        // Rebinding changes nothing further because the result contains no hyphen; for example,
        // "A-B-C" becomes "A ⇀ B ⇀ C".
        model.setCityStr(model.getCityStr().replace("-", " ⇀ "));
        groupHolder.getItemPlanDetailElvTvDes().setText(model.getCityStr());

        return convertView;
    }

    /**
     * ==================================
     * ==============Child===============
     * ==================================
     */
    @Override
    public View getChildView(final int i, final int i1, boolean b, View convertView, ViewGroup viewGroup) {
        // The row kind comes from the entry's type string. The literal is compared first, so a
        // null type matches no branch and ends in the blank view.
        final PlanDetailModel.PlanBean.DayListBean.DayLineBean model = (PlanDetailModel.PlanBean.DayListBean.DayLineBean) mList.get(i).getDayLine().get(i1);

        // A local transport leg: shows distance, duration, endpoints, mode name, description and
        // an icon chosen by mode code.
        if ("smallTraffic".equals(model.getType())) {
            PlanDetailModeElvChildSmallTrafficHolder stHolder;
            // getChildTypeCount is not overridden, so the list can hand back a view inflated for
            // any type. Each branch therefore checks the tag's holder class and inflates a fresh
            // row when it does not match.
            if (convertView != null && convertView.getTag() instanceof PlanDetailModeElvChildSmallTrafficHolder) {
                stHolder = (PlanDetailModeElvChildSmallTrafficHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_plan_detail_mode_elv_child_small_traffic, viewGroup, false);
                stHolder = new PlanDetailModeElvChildSmallTrafficHolder(convertView);
                convertView.setTag(stHolder);
            }
            //持续时间
            String time = "";
            int temp = model.getTrafficDuration();
            // The duration in minutes is split into days, hours and minutes by integer division.
            // For example, 1565 gives day 1 (1565/1440), hour 2 (125/60) and minute 5, shown as
            // "1天2小时5分钟". Units that are zero are left out, so 60 shows only "1小时".
            int day = temp / 24 / 60;
            int hour = (temp - day * 24 * 60) / 60;
            int minute = temp - day * 24 * 60 - hour * 60;
            if (day > 0) {
                time += day + "天";
            }
            if (hour > 0) {
                time += hour + "小时";
            }
            if (minute > 0) {
                time += minute + "分钟";
            }
            // A zero duration leaves every unit out, so an explicit "0分钟" is shown instead of
            // empty text.
            if (CommonUtils.isStrNullOrEmpty(time)) {
                time = "0分钟";
            }
            //距离
            float dis;
            // When the stored distance is zero, the straight-line distance between the leg's start
            // and end nodes is computed in metres and converted to kilometres. Both nodes must
            // then be non-null.
            if (model.getDistance() == 0) {
                LatLng sPoint = new LatLng(model.getSmallTrafficStartNode().getLatitude(), model.getSmallTrafficStartNode().getLongitude());
                LatLng ePoint = new LatLng(model.getSmallTrafficEndNode().getLatitude(), model.getSmallTrafficEndNode().getLongitude());
                dis = AMapUtils.calculateLineDistance(sPoint, ePoint);
                //将米换为千米
                dis = dis / 1000;
            } else {
                // A non-zero stored distance is shown unchanged, in the same kilometre format as
                // the computed one.
                dis = mList.get(i).getDayLine().get(i1).getDistance();
            }

            //距离消耗时间
            String disStr = String.format(Locale.getDefault(), "%.1fkm", dis);
            // The distance has one decimal place and follows the device locale, so 12340 m shows
            // as "12.3km", or as "12,3km" where the locale uses a decimal comma. The duration is
            // appended after a comma and space.
            if (time.equals("")) {
                stHolder.getItemPlanDetailModeSmallTrafficTvTime().setText(disStr);
            } else {
                stHolder.getItemPlanDetailModeSmallTrafficTvTime().setText(disStr + ", " + time);
            }
            //起点终点字符串
            String cityStr = model.getStartStr() + " - " + model.getEndStr();
            // The start and end names are joined with a spaced hyphen, for example "A - B".
            stHolder.getItemPlanDetailModeSmallTrafficTvCityStr().setText(cityStr);
            //交通工具名称
            stHolder.getItemPlanDetailModeSmallTrafficTvName().setText(model.getStTypeStr());
            //交通工具描述
            stHolder.getItemPlanDetailModeSmallTrafficTvDes().setText(model.getDescription());

            // On a day's first leg the connector above the icon is hidden, and on its last leg the
            // one below. Both are set back to visible otherwise, because a recycled row keeps its
            // previous visibility.
            if (i1 == 0) {
                stHolder.getItemPlanDetailModeSmallTrafficTopCircle().setVisibility(View.GONE);
                stHolder.getItemPlanDetailModeSmallTrafficLeftTopLine().setVisibility(View.GONE);
            } else {
                stHolder.getItemPlanDetailModeSmallTrafficTopCircle().setVisibility(View.VISIBLE);
                stHolder.getItemPlanDetailModeSmallTrafficLeftTopLine().setVisibility(View.VISIBLE);
            }
            if (i1 == mList.get(i).getDayLine().size() - 1) {
                stHolder.getItemPlanDetailModeSmallTrafficBottomCircle().setVisibility(View.GONE);
                stHolder.getItemPlanDetailModeSmallTrafficLeftBottomLine().setVisibility(View.GONE);
            } else {
                stHolder.getItemPlanDetailModeSmallTrafficBottomCircle().setVisibility(View.VISIBLE);
                stHolder.getItemPlanDetailModeSmallTrafficLeftBottomLine().setVisibility(View.VISIBLE);
            }

            // The mode code is stored as a string and parsed with Integer.valueOf, so it must hold
            // a decimal integer or a NumberFormatException is thrown. Several codes share the bus
            // or microbus icon.
            switch (Integer.valueOf(mList.get(i).getDayLine().get(i1).getStTypeCode())) {
                case 0:
                    stHolder.getItemPlanDetailModeSmallTrafficIvIcon().setImageResource(R.drawable.ic_traffic_car);
                    break;
                case 1:
                    stHolder.getItemPlanDetailModeSmallTrafficIvIcon().setImageResource(R.drawable.ic_traffic_bus);
                    break;
                case 2:
                    stHolder.getItemPlanDetailModeSmallTrafficIvIcon().setImageResource(R.drawable.ic_traffic_bus);
                    break;
                case 3:
                    stHolder.getItemPlanDetailModeSmallTrafficIvIcon().setImageResource(R.drawable.ic_traffic_train);
                    break;
                case 4:
                    stHolder.getItemPlanDetailModeSmallTrafficIvIcon().setImageResource(R.drawable.ic_traffic_taxi);
                    break;
                case 5:
                    stHolder.getItemPlanDetailModeSmallTrafficIvIcon().setImageResource(R.drawable.ic_traffic_microbus);
                    break;
                case 6:
                    stHolder.getItemPlanDetailModeSmallTrafficIvIcon().setImageResource(R.drawable.ic_traffic_bus);
                    break;
                case 7:
                    stHolder.getItemPlanDetailModeSmallTrafficIvIcon().setImageResource(R.drawable.ic_traffic_aircraft);
                    break;
                case 8:
                    stHolder.getItemPlanDetailModeSmallTrafficIvIcon().setImageResource(R.drawable.ic_traffic_walk);
                    break;
                case 9:
                    stHolder.getItemPlanDetailModeSmallTrafficIvIcon().setImageResource(R.drawable.ic_traffic_cable_car);
                    break;
                case 10:
                    stHolder.getItemPlanDetailModeSmallTrafficIvIcon().setImageResource(R.drawable.ic_traffic_microbus);
                    break;
                case 11:
                    stHolder.getItemPlanDetailModeSmallTrafficIvIcon().setImageResource(R.drawable.ic_traffic_microbus);
                    break;
                case 13:
                    stHolder.getItemPlanDetailModeSmallTrafficIvIcon().setImageResource(R.drawable.ic_traffic_bus);
                    break;
            }

        } else if ("hotel".equals(model.getType())) {
            PlanDetailModeElvChildHotelHolder hotelHolder;
            if (convertView != null && convertView.getTag() instanceof PlanDetailModeElvChildHotelHolder) {
                hotelHolder = (PlanDetailModeElvChildHotelHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_plan_detail_mode_elv_child_hotel, viewGroup, false);
                hotelHolder = new PlanDetailModeElvChildHotelHolder(convertView);
                convertView.setTag(hotelHolder);
            }

            // A hotel entry that opens the day reads as leaving the hotel and has no subtitle. One
            // that closes the day reads as arriving and names the recommended area in the
            // subtitle. A one-entry day ends with the closing texts, because the second check runs
            // after the first.
            if (i1 == 0) {
                hotelHolder.getItemPlanDetailModeHotelTvName().setText("从酒店出发，开启新的一天");
                hotelHolder.getItemPlanDetailModeHotelTvSubtitle().setVisibility(View.GONE);
                hotelHolder.getItemPlanDetailModeHotelTopCircle().setVisibility(View.GONE);
                hotelHolder.getItemPlanDetailModeHotelLeftTopLine().setVisibility(View.GONE);
            } else {
                hotelHolder.getItemPlanDetailModeHotelTopCircle().setVisibility(View.VISIBLE);
                hotelHolder.getItemPlanDetailModeHotelLeftTopLine().setVisibility(View.VISIBLE);
            }
            if (i1 == mList.get(i).getDayLine().size() - 1) {
                hotelHolder.getItemPlanDetailModeHotelTvName().setText("到达酒店，好好休息");
                hotelHolder.getItemPlanDetailModeHotelTvSubtitle().setText("推荐住宿地：" + model.getRecomAreaName());
                hotelHolder.getItemPlanDetailModeHotelTvSubtitle().setVisibility(View.VISIBLE);
                hotelHolder.getItemPlanDetailModeHotelBottomCircle().setVisibility(View.GONE);
                hotelHolder.getItemPlanDetailModeHotelLeftBottomLine().setVisibility(View.GONE);
            } else {
                hotelHolder.getItemPlanDetailModeHotelBottomCircle().setVisibility(View.VISIBLE);
                hotelHolder.getItemPlanDetailModeHotelLeftBottomLine().setVisibility(View.VISIBLE);
            }


        } else if ("city".equals(model.getType())) {
            PlanDetailModeElvChildCityHolder cityHolder;
            if (convertView != null && convertView.getTag() instanceof PlanDetailModeElvChildCityHolder) {
                cityHolder = (PlanDetailModeElvChildCityHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_plan_detail_mode_elv_child_city, viewGroup, false);
                cityHolder = new PlanDetailModeElvChildCityHolder(convertView);
                convertView.setTag(cityHolder);
            }
            // City arrival: the name, a fixed subtitle and the first five characters of the start
            // time, so "08:30:00" shows as "08:30". A start time shorter than five characters
            // throws StringIndexOutOfBoundsException.
            cityHolder.getItemPlanDetailModeCityTvName().setText(model.getName());
            cityHolder.getItemPlanDetailModeCityTvSubtitle().setText("抵达城市");
            cityHolder.getItemPlanDetailModeCityTvTime().setText(model.getStartTime().substring(0, 5));
            setupCityTimeline(cityHolder, i, i1);

        } else if ("node".equals(model.getType())) {
            // Same layout and binding as a city row, but with the subtitle "节点"; the name is also
            // written to the log.
            PlanDetailModeElvChildCityHolder cityHolder;
            if (convertView != null && convertView.getTag() instanceof PlanDetailModeElvChildCityHolder) {
                cityHolder = (PlanDetailModeElvChildCityHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_plan_detail_mode_elv_child_city, viewGroup, false);
                cityHolder = new PlanDetailModeElvChildCityHolder(convertView);
                convertView.setTag(cityHolder);
            }
            cityHolder.getItemPlanDetailModeCityTvName().setText(model.getName());
            Log.i(TAG, "node: model.getName():    " + model.getName());
            cityHolder.getItemPlanDetailModeCityTvSubtitle().setText("节点");
            cityHolder.getItemPlanDetailModeCityTvTime().setText(model.getStartTime().substring(0, 5));
            setupCityTimeline(cityHolder, i, i1);

        } else if ("trafficHub".equals(model.getType())) {
            PlanDetailModeElvChildTrafficHubHolder trafficHubHolder;
            if (convertView != null && convertView.getTag() instanceof PlanDetailModeElvChildTrafficHubHolder) {
                trafficHubHolder = (PlanDetailModeElvChildTrafficHubHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_plan_detail_mode_elv_child_traffic_hub, viewGroup, false);
                trafficHubHolder = new PlanDetailModeElvChildTrafficHubHolder(convertView);
                convertView.setTag(trafficHubHolder);
            }

            String name = model.getName();
            String time = model.getStartTime();

            trafficHubHolder.getItemPlanDetailModeTrafficHubTvName().setText(name);
            // As in the city row, only the first five characters of the start time are shown.
            trafficHubHolder.getItemPlanDetailModeTrafficHubTvTime().setText(time.substring(0, 5));


            // The path type chooses the icon and subtitle: 192 gives the airport pair, 188 the
            // train-station pair, and any other value the generic transfer hub.
            if (model.getPathType() == 192) {
                //抵达机场
                trafficHubHolder.getItemPlanDetailModeTrafficHubIvIcon().setImageResource(R.drawable.ic_plan_traffic_hub_flight);
                trafficHubHolder.getItemPlanDetailModeTrafficHubTvSubtitle().setText("抵达机场");
            } else if (model.getPathType() == 188) {
                //抵达火车站
                trafficHubHolder.getItemPlanDetailModeTrafficHubIvIcon().setImageResource(R.drawable.ic_plan_traffic_hub_train);
                trafficHubHolder.getItemPlanDetailModeTrafficHubTvSubtitle().setText("抵达火车站");
            } else {
                //抵达中转站
                trafficHubHolder.getItemPlanDetailModeTrafficHubIvIcon().setImageResource(R.drawable.ic_plan_traffic_hub);
                trafficHubHolder.getItemPlanDetailModeTrafficHubTvSubtitle().setText("抵达转中城市");
            }

            if (i1 == 0) {
                trafficHubHolder.getItemPlanDetailModeTrafficHubTopCircle().setVisibility(View.GONE);
                trafficHubHolder.getItemPlanDetailModeTrafficHubLeftTopLine().setVisibility(View.GONE);
            } else {
                trafficHubHolder.getItemPlanDetailModeTrafficHubTopCircle().setVisibility(View.VISIBLE);
                trafficHubHolder.getItemPlanDetailModeTrafficHubLeftTopLine().setVisibility(View.VISIBLE);
            }
            // Same first/last timeline rule as the transport leg, applied to the hub layout's own
            // views.
            if (i1 == mList.get(i).getDayLine().size() - 1) {
                trafficHubHolder.getItemPlanDetailModeTrafficHubBottomCircle().setVisibility(View.GONE);
                trafficHubHolder.getItemPlanDetailModeTrafficHubLeftBottomLine().setVisibility(View.GONE);
            } else {
                trafficHubHolder.getItemPlanDetailModeTrafficHubBottomCircle().setVisibility(View.VISIBLE);
                trafficHubHolder.getItemPlanDetailModeTrafficHubLeftBottomLine().setVisibility(View.VISIBLE);
            }

        } else if ("flight".equals(model.getType())) {
            // Flight and train rows reuse the city layout with their own subtitle. They set the
            // timeline circles and lines on every bind, as the other rows do.
            PlanDetailModeElvChildCityHolder cityHolder;
            if (convertView != null && convertView.getTag() instanceof PlanDetailModeElvChildCityHolder) {
                cityHolder = (PlanDetailModeElvChildCityHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_plan_detail_mode_elv_child_city, viewGroup, false);
                cityHolder = new PlanDetailModeElvChildCityHolder(convertView);
                convertView.setTag(cityHolder);
            }
            cityHolder.getItemPlanDetailModeCityTvName().setText(model.getName());
            cityHolder.getItemPlanDetailModeCityTvSubtitle().setText("航班");
            cityHolder.getItemPlanDetailModeCityTvTime().setText(model.getStartTime().substring(0, 5));
            setupCityTimeline(cityHolder, i, i1);

        } else if ("train".equals(model.getType())) {
            PlanDetailModeElvChildCityHolder cityHolder;
            if (convertView != null && convertView.getTag() instanceof PlanDetailModeElvChildCityHolder) {
                cityHolder = (PlanDetailModeElvChildCityHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_plan_detail_mode_elv_child_city, viewGroup, false);
                cityHolder = new PlanDetailModeElvChildCityHolder(convertView);
                convertView.setTag(cityHolder);
            }
            cityHolder.getItemPlanDetailModeCityTvName().setText(model.getName());
            cityHolder.getItemPlanDetailModeCityTvSubtitle().setText("火车");
            cityHolder.getItemPlanDetailModeCityTvTime().setText(model.getStartTime().substring(0, 5));
            setupCityTimeline(cityHolder, i, i1);

        } else if ("ss".equals(model.getType())) {
            //景点
            Log.i(TAG, "getChildView: 初始化景点" + mList.get(i).getDayLine().get(i1).getName());

            PlanDetailModeElvChildSpotHolder spotHolder;
            if (convertView != null && convertView.getTag() instanceof PlanDetailModeElvChildSpotHolder) {
                spotHolder = (PlanDetailModeElvChildSpotHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_plan_detail_mode_elv_child_spot, viewGroup, false);
                spotHolder = new PlanDetailModeElvChildSpotHolder(convertView);
                convertView.setTag(spotHolder);
            }

            // Scenic spot: the name, an icon looked up from the entry's icon code, and the cover
            // image loaded through loadRoundImage with the value 6.
            spotHolder.getItemPlanDetailModeSpotTvName().setText(model.getName());
            ImageUtils.loadImage(spotHolder.getItemPlanDetailModeSpotIvIcon(), IconUtils.getIconByIconCode(model.getIconCode()));
            ImageUtils.loadRoundImage(spotHolder.getItemPlanDetailModeSpotIvImage(), model.getCoverImg(), 6);

            //持续时间
            String time = "";
            // The visit length uses the same day/hour/minute split as the transport leg, but reads
            // getDuration instead of getTrafficDuration.
            int temp = mList.get(i).getDayLine().get(i1).getDuration();
            int day = temp / 24 / 60;
            int hour = (temp - day * 24 * 60) / 60;
            int minute = temp - day * 24 * 60 - hour * 60;
            if (day > 0) {
                time += day + "天";
            }
            if (hour > 0) {
                time += hour + "小时";
            }
            if (minute > 0) {
                time += minute + "分钟";
            }
            if (CommonUtils.isStrNullOrEmpty(time)) {
                time = "0分钟";
            }
            // Shows the time window and the visit length. For example, start "09:00:00", end
            // "11:30:00" and 150 minutes give "09:00 ⇀ 11:30 · 游玩2小时30分钟". Both times need at
            // least five characters.
            spotHolder.getItemPlanDetailModeSpotTvTime().setText(model.getStartTime().substring(0, 5) + " ⇀ " + model.getEndTime().substring(0, 5) + " · 游玩" + time);

            spotHolder.getItemPlanDetailModeSpotTvTag().setText(model.getExperienceTag());
            spotHolder.getItemPlanDetailModeSpotTvDes().setText(model.getGuideDesc());

            // The spot row follows the same rule: connectors are hidden above the day's first
            // entry and below its last, and restored otherwise for recycled rows.
            if (i1 == 0) {
                spotHolder.getItemPlanDetailModeSpotTopCircle().setVisibility(View.GONE);
                spotHolder.getItemPlanDetailModeSpotLeftTopLine().setVisibility(View.GONE);
            } else {
                spotHolder.getItemPlanDetailModeSpotTopCircle().setVisibility(View.VISIBLE);
                spotHolder.getItemPlanDetailModeSpotLeftTopLine().setVisibility(View.VISIBLE);
            }
            if (i1 == mList.get(i).getDayLine().size() - 1) {
                spotHolder.getItemPlanDetailModeSpotBottomCircle().setVisibility(View.GONE);
                spotHolder.getItemPlanDetailModeSpotLeftBottomLine().setVisibility(View.GONE);
            } else {
                spotHolder.getItemPlanDetailModeSpotBottomCircle().setVisibility(View.VISIBLE);
                spotHolder.getItemPlanDetailModeSpotLeftBottomLine().setVisibility(View.VISIBLE);
            }
        } else {
            // An unknown or null type gets an empty, untagged view. No holder check ever matches
            // it on reuse, and it renders nothing.
            convertView = new View(mActivity);
        }

        return convertView;
    }

    //二级行程不可选中
    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    /**
     * The rows on the city layout (city, node, flight, train) hide the timeline above the day's
     * first row and below its last one, and show it otherwise, since rows are reused.
     */
    private void setupCityTimeline(PlanDetailModeElvChildCityHolder cityHolder, int i, int i1) {
        if (i1 == 0) {
            cityHolder.getItemPlanDetailModeCityTopCircle().setVisibility(View.GONE);
            cityHolder.getItemPlanDetailModeCityLeftTopLine().setVisibility(View.GONE);
        } else {
            cityHolder.getItemPlanDetailModeCityTopCircle().setVisibility(View.VISIBLE);
            cityHolder.getItemPlanDetailModeCityLeftTopLine().setVisibility(View.VISIBLE);
        }
        // A day with a single entry meets both conditions, so the whole connector is hidden.
        if (i1 == mList.get(i).getDayLine().size() - 1) {
            cityHolder.getItemPlanDetailModeCityBottomCircle().setVisibility(View.GONE);
            cityHolder.getItemPlanDetailModeCityLeftBottomLine().setVisibility(View.GONE);
        } else {
            cityHolder.getItemPlanDetailModeCityBottomCircle().setVisibility(View.VISIBLE);
            cityHolder.getItemPlanDetailModeCityLeftBottomLine().setVisibility(View.VISIBLE);
        }
    }

}
