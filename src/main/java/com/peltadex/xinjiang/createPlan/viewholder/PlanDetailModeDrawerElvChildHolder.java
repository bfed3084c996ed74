/*
 * Caches the icon, text and the top and bottom line views of a drawer child row, looked up once
 * from the row root and returned by the getters.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class PlanDetailModeDrawerElvChildHolder {
	private ImageView itemPlanDetailModeDrawerElvChildIv;
	private TextView itemPlanDetailModeDrawerElvChildTv;
	/**
	 * The lines are kept as plain View, so only View methods such as setVisibility are reachable
	 * without a cast.
	 */
	private View itemPlanDetailModeDrawerElvLineBottom;
	private View itemPlanDetailModeDrawerElvLineTop;

	public PlanDetailModeDrawerElvChildHolder(View view) {
		itemPlanDetailModeDrawerElvChildIv = (ImageView) view.findViewById(R.id.itemPlanDetailModeDrawerElvChildIv);
		itemPlanDetailModeDrawerElvChildTv = (TextView) view.findViewById(R.id.itemPlanDetailModeDrawerElvChildTv);

		// These two ids share their names with the ones the drawer group holder looks up, so both
		// row layouts must define them or the getters return null.
		itemPlanDetailModeDrawerElvLineTop = view.findViewById(R.id.itemPlanDetailModeDrawerElvLineTop);
		itemPlanDetailModeDrawerElvLineBottom = view.findViewById(R.id.itemPlanDetailModeDrawerElvLineBottom);

	}

	public TextView getItemPlanDetailModeDrawerElvChildTv() {
		return itemPlanDetailModeDrawerElvChildTv;
	}

	public ImageView getItemPlanDetailModeDrawerElvChildIv() {
		return itemPlanDetailModeDrawerElvChildIv;
	}

	public View getItemPlanDetailModeDrawerElvLineBottom() {
		return itemPlanDetailModeDrawerElvLineBottom;
	}

	public View getItemPlanDetailModeDrawerElvLineTop() {
		return itemPlanDetailModeDrawerElvLineTop;
	}
}
