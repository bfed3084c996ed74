/*
 * Caches the eight views of a city row: an icon, a name, subtitle and time text, plus two circle
 * and two line views. All are found once from the row root, and the getters return them for
 * binding code. The circles and lines are typed as plain View, so only View methods reach them
 * without a cast.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class PlanDetailModeElvChildCityHolder {

	private ImageView itemPlanDetailModeCityIvIcon;
	private TextView itemPlanDetailModeCityTvName;
	private TextView itemPlanDetailModeCityTvTime;
	private View itemPlanDetailModeCityLeftTopLine;
	private View itemPlanDetailModeCityBottomCircle;
	private TextView itemPlanDetailModeCityTvSubtitle;
	private View itemPlanDetailModeCityLeftBottomLine;
	private View itemPlanDetailModeCityTopCircle;

	/**
	 * Each lookup searches the whole row rather than a container, so the layout may nest these ids
	 * anywhere; an absent id makes its getter return null, and only the four cast lookups can
	 * throw ClassCastException.
	 */
	public PlanDetailModeElvChildCityHolder(View view) {
		itemPlanDetailModeCityIvIcon = (ImageView) view.findViewById(R.id.itemPlanDetailModeCityIvIcon);
		itemPlanDetailModeCityTvName = (TextView) view.findViewById(R.id.itemPlanDetailModeCityTvName);
		itemPlanDetailModeCityTvSubtitle = (TextView) view.findViewById(R.id.itemPlanDetailModeCityTvSubtitle);
		itemPlanDetailModeCityTvTime = (TextView) view.findViewById(R.id.itemPlanDetailModeCityTvTime);
		// The circle and line views are found in top-then-bottom pairs; the order of these lookups
		// does not matter, since each search starts from the row root.
		itemPlanDetailModeCityTopCircle = view.findViewById(R.id.itemPlanDetailModeCityTopCircle);
		itemPlanDetailModeCityLeftTopLine = view.findViewById(R.id.itemPlanDetailModeCityLeftTopLine);
		itemPlanDetailModeCityBottomCircle = view.findViewById(R.id.itemPlanDetailModeCityBottomCircle);
		itemPlanDetailModeCityLeftBottomLine = view.findViewById(R.id.itemPlanDetailModeCityLeftBottomLine);
	}

	public ImageView getItemPlanDetailModeCityIvIcon() {
		return itemPlanDetailModeCityIvIcon;
	}

	public TextView getItemPlanDetailModeCityTvName() {
		return itemPlanDetailModeCityTvName;
	}

	public TextView getItemPlanDetailModeCityTvTime() {
		return itemPlanDetailModeCityTvTime;
	}

	public View getItemPlanDetailModeCityLeftTopLine() {
		return itemPlanDetailModeCityLeftTopLine;
	}

	public View getItemPlanDetailModeCityBottomCircle() {
		return itemPlanDetailModeCityBottomCircle;
	}

	public TextView getItemPlanDetailModeCityTvSubtitle() {
		return itemPlanDetailModeCityTvSubtitle;
	}

	public View getItemPlanDetailModeCityLeftBottomLine() {
		return itemPlanDetailModeCityLeftBottomLine;
	}

	public View getItemPlanDetailModeCityTopCircle() {
		return itemPlanDetailModeCityTopCircle;
	}
}
