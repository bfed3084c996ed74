/*
 * Caches the six child views of a selected-hotel row so binding code can fill them through the
 * getters without repeated findViewById calls. Unlike the normal hotel holder, every view is
 * searched from the root row, so the layout may place them anywhere in its tree. The holder keeps
 * no reference to the row itself.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class PlanDetailElvChildHotelSelectedHolder {
	private ImageView planDetailElvChildHotelSelectedIcon;
	private ImageView planDetailElvChildHotelSelectedIcon1;
	private TextView planDetailElvChildHotelSelectedName;
	private TextView planDetailElvChildHotelSelectedTime;
	private TextView planDetailElvChildHotelSelectedTvName;
	private ImageView planDetailElvChildHotelSelectedIvChange;

	/**
	 * The row must come from a layout that defines these ids with matching view classes; a missing
	 * id makes its getter return null, and a mismatched class throws ClassCastException here.
	 */
	public PlanDetailElvChildHotelSelectedHolder(View view) {
		planDetailElvChildHotelSelectedIcon1 = (ImageView) view.findViewById(R.id.planDetailElvChildHotelSelectedIcon1);
		planDetailElvChildHotelSelectedName = (TextView) view.findViewById(R.id.planDetailElvChildHotelSelectedName);
		planDetailElvChildHotelSelectedTime = (TextView) view.findViewById(R.id.planDetailElvChildHotelSelectedTime);

		// Kept apart from the three lookups above but searched the same way, from the root rather
		// than from a container.
		planDetailElvChildHotelSelectedIcon = (ImageView) view.findViewById(R.id.planDetailElvChildHotelSelectedIcon);
		planDetailElvChildHotelSelectedTvName = (TextView) view.findViewById(R.id.planDetailElvChildHotelSelectedTvName);
		planDetailElvChildHotelSelectedIvChange = (ImageView) view.findViewById(R.id.planDetailElvChildHotelSelectedIvChange);
	}

	public TextView getPlanDetailElvChildHotelSelectedTvName() {
		return planDetailElvChildHotelSelectedTvName;
	}

	public TextView getPlanDetailElvChildHotelSelectedTime() {
		return planDetailElvChildHotelSelectedTime;
	}

	public ImageView getPlanDetailElvChildHotelSelectedIcon1() {
		return planDetailElvChildHotelSelectedIcon1;
	}

	public ImageView getPlanDetailElvChildHotelSelectedIcon() {
		return planDetailElvChildHotelSelectedIcon;
	}

	public TextView getPlanDetailElvChildHotelSelectedName() {
		return planDetailElvChildHotelSelectedName;
	}

	public ImageView getPlanDetailElvChildHotelSelectedIvChange() {
		return planDetailElvChildHotelSelectedIvChange;
	}
}
