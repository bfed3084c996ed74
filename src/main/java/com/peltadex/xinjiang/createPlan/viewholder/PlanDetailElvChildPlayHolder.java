/*
 * Caches the views of a play row, which has two tiers: a header inside a LinearLayout and a detail
 * area inside an ExpandableLayout from the cachapa library that sits within it. Lookups run once
 * in the constructor, each narrowed to its container, and binding code then reads the views
 * through the getters. The holder keeps no reference to the row view itself.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PlanDetailElvChildPlayHolder {

	private LinearLayout planDetailElvChildPlayLl;
	private ImageView planDetailElvChildPlayIcon;
	private TextView planDetailElvChildPlayTvName;
	private TextView planDetailElvChildPlayTvSubtitle;
	private TextView planDetailElvChildPlayTvArrive;
	private ImageView planDetailElvChildPlayIvArrows;
	private TextView planDetailElvChildPlayTvTime;

	/**
	 * Fields from here down are children of the ExpandableLayout, not of the header views above.
	 */
	private ExpandableLayout planDetailElvChildPlayExpandableLayout;
	private GridView planDetailElvChildPlayGv;
	private TextView planDetailElvChildPlayTvDes;
	private TextView planDetailElvChildPlayTvStrategy;

	/**
	 * Order matters: the LinearLayout is found first and every later lookup searches only under
	 * it, and the grid and two texts search only under the ExpandableLayout. If a container id is
	 * missing from the layout, the next lookup throws NullPointerException instead of leaving a
	 * field null.
	 */
	public PlanDetailElvChildPlayHolder(View view) {
		planDetailElvChildPlayLl = (LinearLayout) view.findViewById(R.id.planDetailElvChildPlayLl);
		planDetailElvChildPlayIcon = (ImageView) planDetailElvChildPlayLl.findViewById(R.id.planDetailElvChildPlayIcon);
		planDetailElvChildPlayTvName = (TextView) planDetailElvChildPlayLl.findViewById(R.id.planDetailElvChildPlayTvName);
		planDetailElvChildPlayTvSubtitle = (TextView) planDetailElvChildPlayLl.findViewById(R.id.planDetailElvChildPlayTvSubtitle);
		planDetailElvChildPlayTvArrive = (TextView) planDetailElvChildPlayLl.findViewById(R.id.planDetailElvChildPlayTvArrive);
		planDetailElvChildPlayIvArrows = (ImageView) planDetailElvChildPlayLl.findViewById(R.id.planDetailElvChildPlayIvArrows);
		planDetailElvChildPlayTvTime = (TextView) planDetailElvChildPlayLl.findViewById(R.id.planDetailElvChildPlayTvTime);

		planDetailElvChildPlayExpandableLayout = (ExpandableLayout) planDetailElvChildPlayLl.findViewById(R.id.planDetailElvChildPlayExpandableLayout);
		// Searching the ExpandableLayout rather than the root means these three ids must be nested
		// inside it in the layout file; ids placed elsewhere in the row would come back null.
		planDetailElvChildPlayGv = (GridView) planDetailElvChildPlayExpandableLayout.findViewById(R.id.planDetailElvChildPlayGv);
		planDetailElvChildPlayTvDes = (TextView) planDetailElvChildPlayExpandableLayout.findViewById(R.id.planDetailElvChildPlayTvDes);
		planDetailElvChildPlayTvStrategy = (TextView) planDetailElvChildPlayExpandableLayout.findViewById(R.id.planDetailElvChildPlayTvStrategy);
	}

	public TextView getPlanDetailElvChildPlayTvDes() {
		return planDetailElvChildPlayTvDes;
	}

	public TextView getPlanDetailElvChildPlayTvArrive() {
		return planDetailElvChildPlayTvArrive;
	}

	public TextView getPlanDetailElvChildPlayTvTime() {
		return planDetailElvChildPlayTvTime;
	}

	public GridView getPlanDetailElvChildPlayGv() {
		return planDetailElvChildPlayGv;
	}

	public LinearLayout getPlanDetailElvChildPlayLl() {
		return planDetailElvChildPlayLl;
	}

	public TextView getPlanDetailElvChildPlayTvName() {
		return planDetailElvChildPlayTvName;
	}

	public TextView getPlanDetailElvChildPlayTvStrategy() {
		return planDetailElvChildPlayTvStrategy;
	}

	public TextView getPlanDetailElvChildPlayTvSubtitle() {
		return planDetailElvChildPlayTvSubtitle;
	}

	public ImageView getPlanDetailElvChildPlayIvArrows() {
		return planDetailElvChildPlayIvArrows;
	}

	public ExpandableLayout getPlanDetailElvChildPlayExpandableLayout() {
		return planDetailElvChildPlayExpandableLayout;
	}

	public ImageView getPlanDetailElvChildPlayIcon() {
		return planDetailElvChildPlayIcon;
	}
}
