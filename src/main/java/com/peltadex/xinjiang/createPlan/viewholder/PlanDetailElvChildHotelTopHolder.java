/*
 * Caches the icon, name and time views of a top hotel row, found once from the row's root so
 * binding code can reach them through the getters.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class PlanDetailElvChildHotelTopHolder {
	private ImageView planDetailElvChildHotelTopIcon;
	private TextView planDetailElvChildHotelTopName;
	private TextView planDetailElvChildHotelTopTime;

	/**
	 * A missing id leaves its field null, and a view of another class throws ClassCastException on
	 * the cast.
	 */
	public PlanDetailElvChildHotelTopHolder(View view) {
		planDetailElvChildHotelTopIcon = (ImageView) view.findViewById(R.id.planDetailElvChildHotelTopIcon);
		planDetailElvChildHotelTopName = (TextView) view.findViewById(R.id.planDetailElvChildHotelTopName);
		planDetailElvChildHotelTopTime = (TextView) view.findViewById(R.id.planDetailElvChildHotelTopTime);
	}

	public TextView getPlanDetailElvChildHotelTopName() {
		return planDetailElvChildHotelTopName;
	}

	public TextView getPlanDetailElvChildHotelTopTime() {
		return planDetailElvChildHotelTopTime;
	}

	public ImageView getPlanDetailElvChildHotelTopIcon() {
		return planDetailElvChildHotelTopIcon;
	}
}
