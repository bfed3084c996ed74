/*
 * Looks up a day group row's three text views once, in the constructor, and returns them through
 * getters. An id not in the layout leaves its field and getter null.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.view.View;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * Plain cache of a day group row: day number, "DAY n" line and the day's city string.
 */
public class PlanDetailModeElvGroupHolder {

	private TextView itemPlanDetailElvTvDayNum;
	private TextView itemPlanDetailElvTvDayStr;
	private TextView itemPlanDetailElvTvDes;

	/**
	 * A view under one of these ids that is not a TextView makes the cast throw
	 * ClassCastException.
	 */
	public PlanDetailModeElvGroupHolder(View view) {
		itemPlanDetailElvTvDayNum = (TextView) view.findViewById(R.id.itemPlanDetailElvTvDayNum);
		itemPlanDetailElvTvDayStr = (TextView) view.findViewById(R.id.itemPlanDetailElvTvDayStr);
		itemPlanDetailElvTvDes = (TextView) view.findViewById(R.id.itemPlanDetailElvTvDes);
	}

	public TextView getItemPlanDetailElvTvDayNum() {
		return itemPlanDetailElvTvDayNum;
	}

	public TextView getItemPlanDetailElvTvDayStr() {
		return itemPlanDetailElvTvDayStr;
	}

	public TextView getItemPlanDetailElvTvDes() {
		return itemPlanDetailElvTvDes;
	}
}
