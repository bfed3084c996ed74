/*
 * Renders a day-by-day plan summary, one row per day with its number, an optional recommended area
 * and one line of text built from that day's stops. onBindViewHolder turns the stops into
 * DataModel entries and joins their names. It records each name's start and end offsets, then
 * places ImageSpans from them: a type icon before each name and a traffic icon between
 * neighbouring names. The last row also hides its timeline circles and connecting line.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.PlanDetailModel;
import com.peltadex.xinjiang.createPlan.viewholder.PlanOverviewRvHolder;
import com.peltadex.xinjiang.utils.OverviewIconUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanOverviewRvAdapter extends RecyclerView.Adapter<PlanOverviewRvHolder> implements View.OnClickListener {
    private static final String TAG = "PlanOverviewRvAdapter";
    /**
     * These are compared with DayLineBean.getType(). Only city, ss and trafficHub entries produce
     * text, while flight and train are checked only as the entry that follows a trafficHub.
     */
    private static final String TRAFFIC_HUB = "trafficHub";
    private static final String FLIGHT = "flight";
    private static final String TRAIN = "train";
    private static final String CITY = "city";
    private static final String SPOT = "ss";


    private Context mContext;
    private List<PlanDetailModel.PlanBean.DayListBean> mList;

    public PlanOverviewRvAdapter(Context context, List<PlanDetailModel.PlanBean.DayListBean> list) {
        mContext = context;
        mList = list;

    }

    /**
     * Replaces the list reference only; rows already on screen change once the RecyclerView is
     * notified.
     */
    public void setList(List<PlanDetailModel.PlanBean.DayListBean> list) {
        this.mList = list;
    }

    @Override
    public PlanOverviewRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_plan_overview_rv, parent, false);
        PlanOverviewRvHolder holder = new PlanOverviewRvHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(PlanOverviewRvHolder holder, int position) {
        PlanDetailModel.PlanBean.DayListBean model = mList.get(position);
        holder.getItemPlanOverviewTvDays().setText(String.valueOf(position + 1));
        holder.getItemPlanOverviewTvTitle().setText("DAY " + String.valueOf(position + 1));

        // The recommended area is read from the day's last stop, so each day needs at least one
        // stop. A null or empty name hides both the label and its icon.
        String recomAreaName = model.getDayLine().get(model.getDayLine().size()-1).getRecomAreaName();
        if (recomAreaName != null && !"".equals(recomAreaName)){
            holder.getItemPlanOverviewTvRecommendArea().setText(recomAreaName);
            holder.getItemPlanOverviewTvRecommendArea().setVisibility(View.VISIBLE);
            holder.getItemPlanOverviewIvRecommendArea().setVisibility(View.VISIBLE);
        }else {
            holder.getItemPlanOverviewTvRecommendArea().setVisibility(View.GONE);
            holder.getItemPlanOverviewIvRecommendArea().setVisibility(View.GONE);
        }

        String latlon = "";
        ArrayList<DataModel> models = new ArrayList<>();
        for (int i = 0; i < model.getDayLine().size(); i++) {
            PlanDetailModel.PlanBean.DayListBean.DayLineBean item = model.getDayLine().get(i);
            DataModel dataModel = new DataModel();
            // An entry of any other type, such as flight or train, adds nothing to the line.
            switch (item.getType()) {
                case CITY:
                    dataModel.setTypeIcon(R.drawable.ic_plan_overview_city);
                    dataModel.setName(item.getName());
                    models.add(dataModel);
                    break;
                case SPOT:
                    dataModel.setTypeIcon(OverviewIconUtils.getIconByIconCode(item.getIconCode()));
                    dataModel.setName(item.getName());
                    models.add(dataModel);
                    break;
                case TRAFFIC_HUB:
                    // pathType 192 uses the flight type icon, plus the flight traffic icon when
                    // the next stop is of type flight. 188 uses the traffic type icon, plus the
                    // train traffic icon when the next stop is of type train. Any other value uses
                    // the city icon. Without a matching next stop the entry keeps the default
                    // traffic icon.
                    if (item.getPathType() == 192) {
                        dataModel.setTypeIcon(R.drawable.ic_plan_overview_flight);
                        dataModel.setName(item.getName());
                        if (i + 1 < model.getDayLine().size()) {
                            PlanDetailModel.PlanBean.DayListBean.DayLineBean entity = model.getDayLine().get(i + 1);
                            if (entity.getType().equals(FLIGHT)) {
                                dataModel.setTrafficIcon(R.drawable.ic_plan_overview_traffic_flight);

                            }
                        }
                    } else if (item.getPathType() == 188) {
                        dataModel.setTypeIcon(R.drawable.ic_plan_overview_traffic);
                        dataModel.setName(item.getName());
                        if (i + 1 < model.getDayLine().size()) {
                            PlanDetailModel.PlanBean.DayListBean.DayLineBean entity = model.getDayLine().get(i + 1);
                            if (entity.getType().equals(TRAIN)) {
                                dataModel.setTrafficIcon(R.drawable.ic_plan_overview_traffic_train);
                            }
                        }
                    } else {
                        dataModel.setTypeIcon(R.drawable.ic_plan_overview_city);
                        dataModel.setName(item.getName());
                    }
                    models.add(dataModel);
                    break;
            }
        }
        // Offsets are taken before and after each name is appended: names "A" and "BC" give latlon
        // "ABC", with A at 0 to 1 and BC at 1 to 3.
        for (DataModel dataModel : models) {
            dataModel.setStart(latlon.length());
            latlon = latlon + dataModel.getName();
            dataModel.setEnd(latlon.length());
        }

        SpannableString ss = new SpannableString(latlon);
        for (int i = 0; i < models.size(); i++) {
            DataModel dataModel = models.get(i);
            Log.i(TAG, "dataModel.getTypeIcon(): " + dataModel.getTypeIcon());
            Log.i(TAG, "dataModel.getTrafficIcon(): " + dataModel.getTrafficIcon());
            ImageSpan is1 = new ImageSpan(mContext, dataModel.getTypeIcon());
            // A zero-length span at the name's start carries the type icon; in the example, type
            // icons sit at offsets 0 and 1.
            ss.setSpan(is1, dataModel.getStart(), dataModel.getStart(), 0);

            // The last entry is skipped, so n names get n - 1 traffic icons. In the example one
            // sits at offset 1, the same offset as BC's type icon.
            if (i < models.size() - 1) {
                ImageSpan is2 = new ImageSpan(mContext, dataModel.getTrafficIcon());
                ss.setSpan(is2, dataModel.getEnd(), dataModel.getEnd(), 0);
            }
        }


        holder.getItemPlanOverviewMTv().setMText(ss);
        holder.getItemPlanOverviewIvPlanDetail().setOnClickListener(this);
        holder.getItemPlanOverviewTvPlanDetail().setOnClickListener(this);

        // The else branch re-shows the timeline views because a recycled holder may last have
        // shown the final day.
        if (position == getItemCount() - 1) {
            holder.getItemPlanOverviewTopCircle().setVisibility(View.GONE);
            holder.getItemPlanOverviewBottomCircle().setVisibility(View.GONE);
            holder.getItemPlanOverviewLeftLine().setVisibility(View.GONE);
        }else {
            holder.getItemPlanOverviewTopCircle().setVisibility(View.VISIBLE);
            holder.getItemPlanOverviewBottomCircle().setVisibility(View.VISIBLE);
            holder.getItemPlanOverviewLeftLine().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Per-stop display data built fresh on each bind; start and end are character offsets into the
     * joined names.
     */
    public class DataModel {
        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        private int start;     //位置
        private int end;       //位置
        private int typeIcon;  //类型
        /**
         * This default is kept by city and ss entries, which never set a traffic icon.
         */
        private int trafficIcon = R.drawable.ic_plan_overview_traffic;    //交通方式
        private String name; //名称

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTypeIcon() {
            return this.typeIcon;
        }

        public void setTypeIcon(int typeIcon) {
            this.typeIcon = typeIcon;
        }

        public int getTrafficIcon() {
            return trafficIcon;
        }

        public void setTrafficIcon(int trafficIcon) {
            this.trafficIcon = trafficIcon;
        }
    }

}
