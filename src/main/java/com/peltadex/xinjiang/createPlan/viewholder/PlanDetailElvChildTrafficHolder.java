/*
 * Caches the views of a traffic row: a header inside a LinearLayout with an icon, type, time and
 * arrow, and a name and detail text inside an ExpandableLayout nested in that LinearLayout. Every
 * lookup happens once in the constructor, and the getters hand the views to binding code.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PlanDetailElvChildTrafficHolder {
	private LinearLayout planDetailElvChildTrafficLl;
	private ImageView planDetailElvChildTrafficIcon;
	private TextView planDetailElvChildTrafficTvType;
	private TextView planDetailElvChildTrafficTvTime;
	private ImageView planDetailElvChildTrafficIvArrows;

	/**
	 * The two text fields below belong to the ExpandableLayout, not to the header.
	 */
	private ExpandableLayout planDetailElvChildTrafficExpandableLayout;
	private TextView planDetailElvChildTrafficTvName;
	private TextView planDetailElvChildTrafficTvDetail;

	public PlanDetailElvChildTrafficHolder(View view) {
		// Found first because each later lookup is narrowed to it; if this id is absent, the next
		// line throws NullPointerException.
		planDetailElvChildTrafficLl = (LinearLayout) view.findViewById(R.id.planDetailElvChildTrafficLl);
		planDetailElvChildTrafficIcon = (ImageView) planDetailElvChildTrafficLl.findViewById(R.id.planDetailElvChildTrafficIcon);
		planDetailElvChildTrafficTvType = (TextView) planDetailElvChildTrafficLl.findViewById(R.id.planDetailElvChildTrafficTvType);
		planDetailElvChildTrafficTvTime = (TextView) planDetailElvChildTrafficLl.findViewById(R.id.planDetailElvChildTrafficTvTime);
		planDetailElvChildTrafficIvArrows = (ImageView) planDetailElvChildTrafficLl.findViewById(R.id.planDetailElvChildTrafficIvArrows);

		planDetailElvChildTrafficExpandableLayout = (ExpandableLayout) planDetailElvChildTrafficLl.findViewById(R.id.planDetailElvChildTrafficExpandableLayout);
		// These two searches run only under the ExpandableLayout, so their ids must sit inside it
		// in the layout; otherwise the fields stay null.
		planDetailElvChildTrafficTvName = (TextView) planDetailElvChildTrafficExpandableLayout.findViewById(R.id.planDetailElvChildTrafficTvName);
		planDetailElvChildTrafficTvDetail = (TextView) planDetailElvChildTrafficExpandableLayout.findViewById(R.id.planDetailElvChildTrafficTvDetail);

	}

	public TextView getPlanDetailElvChildTrafficTvTime() {
		return planDetailElvChildTrafficTvTime;
	}

	public ExpandableLayout getPlanDetailElvChildTrafficExpandableLayout() {
		return planDetailElvChildTrafficExpandableLayout;
	}

	public ImageView getPlanDetailElvChildTrafficIvArrows() {
		return planDetailElvChildTrafficIvArrows;
	}

	public ImageView getPlanDetailElvChildTrafficIcon() {
		return planDetailElvChildTrafficIcon;
	}

	public TextView getPlanDetailElvChildTrafficTvName() {
		return planDetailElvChildTrafficTvName;
	}

	public TextView getPlanDetailElvChildTrafficTvDetail() {
		return planDetailElvChildTrafficTvDetail;
	}

	public TextView getPlanDetailElvChildTrafficTvType() {
		return planDetailElvChildTrafficTvType;
	}

	public LinearLayout getPlanDetailElvChildTrafficLl() {
		return planDetailElvChildTrafficLl;
	}

}
