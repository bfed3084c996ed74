/*
 * Caches the icon, text and the top and bottom line views of a drawer group row, found once from
 * the row root; the line ids match the ones the drawer child holder uses.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class PlanDetailModeDrawerElvGroupHolder {
	private ImageView itemPlanDetailModeDrawerElvGroupIv;
	private TextView itemPlanDetailModeDrawerElvGroupTv;
	private View itemPlanDetailModeDrawerElvLineBottom;
	private View itemPlanDetailModeDrawerElvLineTop;

	/**
	 * A missing id leaves its field null, and a mismatched view class throws ClassCastException on
	 * the cast; the two lines need no cast since they are read as plain View.
	 */
	public PlanDetailModeDrawerElvGroupHolder(View view) {
		itemPlanDetailModeDrawerElvGroupIv = (ImageView) view.findViewById(R.id.itemPlanDetailModeDrawerElvGroupIv);
		itemPlanDetailModeDrawerElvGroupTv = (TextView) view.findViewById(R.id.itemPlanDetailModeDrawerElvGroupTv);

		itemPlanDetailModeDrawerElvLineTop = view.findViewById(R.id.itemPlanDetailModeDrawerElvLineTop);
		itemPlanDetailModeDrawerElvLineBottom = view.findViewById(R.id.itemPlanDetailModeDrawerElvLineBottom);
	}

	public ImageView getItemPlanDetailModeDrawerElvGroupIv() {
		return itemPlanDetailModeDrawerElvGroupIv;
	}

	public View getItemPlanDetailModeDrawerElvLineBottom() {
		return itemPlanDetailModeDrawerElvLineBottom;
	}

	public TextView getItemPlanDetailModeDrawerElvGroupTv() {
		return itemPlanDetailModeDrawerElvGroupTv;
	}

	public View getItemPlanDetailModeDrawerElvLineTop() {
		return itemPlanDetailModeDrawerElvLineTop;
	}

}
