/*
 * Wraps one RecyclerView row that shows a day label, caching its TextView once so binding code can
 * set it through getTvDay.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class PlanMapModeWholePlanRvHolder extends RecyclerView.ViewHolder {
    private TextView tvDay;

    public PlanMapModeWholePlanRvHolder(View itemView) {
        super(itemView);
        tvDay = (TextView) itemView.findViewById(R.id.tvDay);
    }

    /**
     * Inflates the row layout with attachToRoot false, so the parent only supplies layout params
     * and RecyclerView attaches the view itself.
     */
    public PlanMapModeWholePlanRvHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this(layoutInflater.inflate(R.layout.item_plan_map_mode_whole_plan_rv, viewGroup, false));
    }

    public TextView getTvDay() {
        return tvDay;
    }
}
