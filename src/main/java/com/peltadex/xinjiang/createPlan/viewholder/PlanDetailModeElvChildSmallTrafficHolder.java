/*
 * Looks up the nine child views of a small-traffic row once, in the constructor, and returns them
 * through getters so a reused row needs no further tree searches. The getters hand back the same
 * cached instances on every call. Setting an icon, text or visibility through them therefore
 * changes the row in place.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * Plain cache of a small-traffic row: traffic icon, distance/time, city string, traffic
 * name and description, plus top and bottom circles and the left top and bottom lines.
 */
public class PlanDetailModeElvChildSmallTrafficHolder {

	private ImageView itemPlanDetailModeSmallTrafficIvIcon;
	private TextView itemPlanDetailModeSmallTrafficTvTime;
	private TextView itemPlanDetailModeSmallTrafficTvCityStr;
	private TextView itemPlanDetailModeSmallTrafficTvName;
	private TextView itemPlanDetailModeSmallTrafficTvDes;
	private View itemPlanDetailModeSmallTrafficTopCircle;
	private View itemPlanDetailModeSmallTrafficLeftTopLine;
	private View itemPlanDetailModeSmallTrafficBottomCircle;
	private View itemPlanDetailModeSmallTrafficLeftBottomLine;

	/**
	 * Searches only below the given row view. A missing id leaves that field null. An id whose
	 * view is not the cast type throws ClassCastException here, before any getter is used.
	 */
	public PlanDetailModeElvChildSmallTrafficHolder(View view) {
		// This is the only ImageView in the row. The other four typed fields are TextView, and the
		// last four are plain View.
		itemPlanDetailModeSmallTrafficIvIcon = (ImageView) view.findViewById(R.id.itemPlanDetailModeSmallTrafficIvIcon);
		itemPlanDetailModeSmallTrafficTvTime = (TextView) view.findViewById(R.id.itemPlanDetailModeSmallTrafficTvTime);
		itemPlanDetailModeSmallTrafficTvCityStr = (TextView) view.findViewById(R.id.itemPlanDetailModeSmallTrafficTvCityStr);
		itemPlanDetailModeSmallTrafficTvName = (TextView) view.findViewById(R.id.itemPlanDetailModeSmallTrafficTvName);
		itemPlanDetailModeSmallTrafficTvDes = (TextView) view.findViewById(R.id.itemPlanDetailModeSmallTrafficTvDes);
		// The marker circles and connecting lines need no cast, since they are typed as plain
		// View. Callers get only View methods from them, such as visibility.
		itemPlanDetailModeSmallTrafficTopCircle = view.findViewById(R.id.itemPlanDetailModeSmallTrafficTopCircle);
		itemPlanDetailModeSmallTrafficLeftTopLine = view.findViewById(R.id.itemPlanDetailModeSmallTrafficLeftTopLine);
		itemPlanDetailModeSmallTrafficBottomCircle = view.findViewById(R.id.itemPlanDetailModeSmallTrafficBottomCircle);
		itemPlanDetailModeSmallTrafficLeftBottomLine = view.findViewById(R.id.itemPlanDetailModeSmallTrafficLeftBottomLine);
	}

	/**
	 * Every getter returns the field set in the constructor and never searches again. A getter for
	 * an id absent from the layout therefore keeps returning null.
	 */
	public ImageView getItemPlanDetailModeSmallTrafficIvIcon() {
		return itemPlanDetailModeSmallTrafficIvIcon;
	}

	public TextView getItemPlanDetailModeSmallTrafficTvTime() {
		return itemPlanDetailModeSmallTrafficTvTime;
	}

	public TextView getItemPlanDetailModeSmallTrafficTvCityStr() {
		return itemPlanDetailModeSmallTrafficTvCityStr;
	}

	public TextView getItemPlanDetailModeSmallTrafficTvName() {
		return itemPlanDetailModeSmallTrafficTvName;
	}

	public TextView getItemPlanDetailModeSmallTrafficTvDes() {
		return itemPlanDetailModeSmallTrafficTvDes;
	}

	public View getItemPlanDetailModeSmallTrafficTopCircle() {
		return itemPlanDetailModeSmallTrafficTopCircle;
	}

	public View getItemPlanDetailModeSmallTrafficLeftTopLine() {
		return itemPlanDetailModeSmallTrafficLeftTopLine;
	}

	public View getItemPlanDetailModeSmallTrafficBottomCircle() {
		return itemPlanDetailModeSmallTrafficBottomCircle;
	}

	public View getItemPlanDetailModeSmallTrafficLeftBottomLine() {
		return itemPlanDetailModeSmallTrafficLeftBottomLine;
	}
}
