/*
 * Looks up the six child views of a hotel row once, in the constructor, and hands them out through
 * getters. Binding code can then reuse the same row without searching its view tree again. The row
 * keeps two text views plus four marker and line views.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.view.View;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * Plain cache of a hotel row: name and subtitle, plus top and bottom circles and the
 * left top and bottom lines.
 */
public class PlanDetailModeElvChildHotelHolder {

	private TextView itemPlanDetailModeHotelTvName;
	private TextView itemPlanDetailModeHotelTvSubtitle;
	private View itemPlanDetailModeHotelTopCircle;
	private View itemPlanDetailModeHotelLeftTopLine;
	private View itemPlanDetailModeHotelBottomCircle;
	private View itemPlanDetailModeHotelLeftBottomLine;

	/**
	 * Each id is searched only below the given view. An id that is not found leaves its field, and
	 * so its getter, null. The TextView casts throw ClassCastException if an id names another
	 * widget type.
	 */
	public PlanDetailModeElvChildHotelHolder(View view) {
		itemPlanDetailModeHotelTvName = (TextView) view.findViewById(R.id.itemPlanDetailModeHotelTvName);
		itemPlanDetailModeHotelTvSubtitle = (TextView) view.findViewById(R.id.itemPlanDetailModeHotelTvSubtitle);
		// The circles and lines are kept as plain View, so they need no cast and any widget type
		// under these ids fits.
		itemPlanDetailModeHotelTopCircle = view.findViewById(R.id.itemPlanDetailModeHotelTopCircle);
		itemPlanDetailModeHotelLeftTopLine = view.findViewById(R.id.itemPlanDetailModeHotelLeftTopLine);
		itemPlanDetailModeHotelBottomCircle = view.findViewById(R.id.itemPlanDetailModeHotelBottomCircle);
		itemPlanDetailModeHotelLeftBottomLine = view.findViewById(R.id.itemPlanDetailModeHotelLeftBottomLine);
	}

	public TextView getItemPlanDetailModeHotelTvName() {
		return itemPlanDetailModeHotelTvName;
	}

	public TextView getItemPlanDetailModeHotelTvSubtitle() {
		return itemPlanDetailModeHotelTvSubtitle;
	}

	public View getItemPlanDetailModeHotelTopCircle() {
		return itemPlanDetailModeHotelTopCircle;
	}

	public View getItemPlanDetailModeHotelLeftTopLine() {
		return itemPlanDetailModeHotelLeftTopLine;
	}

	public View getItemPlanDetailModeHotelBottomCircle() {
		return itemPlanDetailModeHotelBottomCircle;
	}

	public View getItemPlanDetailModeHotelLeftBottomLine() {
		return itemPlanDetailModeHotelLeftBottomLine;
	}
}
