/*
 * Caches the icon, title and date views of a group row in the plan detail list, as a
 * RecyclerView.ViewHolder that can build its own row from the layout or wrap one already inflated.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class PlanDetailElvGroupHolder extends RecyclerView.ViewHolder {

	private ImageView planDetailElvGroupIcon;
	private TextView planDetailElvGroupTitle;
	private TextView planDetailElvGroupTvDate;


	/**
	 * Inflates with attachToRoot false, leaving attachment to RecyclerView while the parent still
	 * supplies layout params, then delegates to the view constructor.
	 */
	public PlanDetailElvGroupHolder(LayoutInflater inflater, ViewGroup parent) {
		this(inflater.inflate(R.layout.item_plan_detail_elv_group, parent, false));
	}

	public PlanDetailElvGroupHolder(View view) {
		super(view);

		planDetailElvGroupTitle = (TextView) view.findViewById(R.id.planDetailElvGroupTitle);
		planDetailElvGroupIcon = (ImageView) view.findViewById(R.id.planDetailElvGroupIcon);
		planDetailElvGroupTvDate = (TextView) view.findViewById(R.id.planDetailElvGroupTvDate);

	}

	public ImageView getPlanDetailElvGroupIcon() {
		return planDetailElvGroupIcon;
	}

	public TextView getPlanDetailElvGroupTitle() {
		return planDetailElvGroupTitle;
	}

	public TextView getPlanDetailElvGroupTvDate() {
		return planDetailElvGroupTvDate;
	}
}
