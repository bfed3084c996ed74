package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.peltadex.xinjiang.R;

/**
 * RecyclerView holder for one picture of the plan detail picture strip.
 */
public class PlanDetailRvHolder extends RecyclerView.ViewHolder {

	private ImageView itemPlanDetailRvIv;

	public PlanDetailRvHolder(View view) {
		super(view);
		itemPlanDetailRvIv = (ImageView) view.findViewById(R.id.itemPlanDetailRvIv);
	}

	public ImageView getItemPlanDetailRvIv() {
		return itemPlanDetailRvIv;
	}
}
