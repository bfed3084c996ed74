/*
 * Looks up the six child views of a flight or train row once, in the constructor, and hands them
 * out through getters. A reused row is then bound without repeating the lookups. There is one
 * icon, one text view and four plain marker and line views.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * Plain cache of a flight or train row: icon and station names, plus top and bottom circles
 * and the left top and bottom lines.
 */
public class PlanImageModeElvChildBigTrafficHolder {

	private ImageView itemPlanImageModeBigTrafficIvIcon;
	private TextView itemPlanImageModeBigTrafficTvName;
	private View itemPlanImageModeBigTrafficTopCircle;
	private View itemPlanImageModeBigTrafficLeftTopLine;
	private View itemPlanImageModeBigTrafficBottomCircle;
	private View itemPlanImageModeBigTrafficLeftBottomLine;

	/**
	 * Searches only below the given row view. An id not in the layout leaves its field null. A
	 * widget under an id that is not the cast type throws ClassCastException when the holder is
	 * built.
	 */
	public PlanImageModeElvChildBigTrafficHolder(View view) {
		itemPlanImageModeBigTrafficIvIcon = (ImageView) view.findViewById(R.id.itemPlanImageModeBigTrafficIvIcon);
		itemPlanImageModeBigTrafficTvName = (TextView) view.findViewById(R.id.itemPlanImageModeBigTrafficTvName);
		// The circles and lines are kept as plain View, so they need no cast and any widget type
		// fits.
		itemPlanImageModeBigTrafficTopCircle = view.findViewById(R.id.itemPlanImageModeBigTrafficTopCircle);
		itemPlanImageModeBigTrafficLeftTopLine = view.findViewById(R.id.itemPlanImageModeBigTrafficLeftTopLine);
		itemPlanImageModeBigTrafficBottomCircle = view.findViewById(R.id.itemPlanImageModeBigTrafficBottomCircle);
		itemPlanImageModeBigTrafficLeftBottomLine = view.findViewById(R.id.itemPlanImageModeBigTrafficLeftBottomLine);
	}

	public ImageView getItemPlanImageModeBigTrafficIvIcon() {
		return itemPlanImageModeBigTrafficIvIcon;
	}

	public TextView getItemPlanImageModeBigTrafficTvName() {
		return itemPlanImageModeBigTrafficTvName;
	}

	public View getItemPlanImageModeBigTrafficTopCircle() {
		return itemPlanImageModeBigTrafficTopCircle;
	}

	public View getItemPlanImageModeBigTrafficLeftTopLine() {
		return itemPlanImageModeBigTrafficLeftTopLine;
	}

	public View getItemPlanImageModeBigTrafficBottomCircle() {
		return itemPlanImageModeBigTrafficBottomCircle;
	}

	public View getItemPlanImageModeBigTrafficLeftBottomLine() {
		return itemPlanImageModeBigTrafficLeftBottomLine;
	}
}
