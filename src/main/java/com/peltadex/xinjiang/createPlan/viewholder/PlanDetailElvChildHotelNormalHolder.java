/*
 * Looks up the six child views of one hotel row once, so later binding code reads them through the
 * getters instead of searching again. It does not extend RecyclerView.ViewHolder and keeps no
 * reference to the row, so the caller must keep each row view paired with its holder.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class PlanDetailElvChildHotelNormalHolder {
	private ImageView planDetailElvChildHotelNormalIcon;
	private ImageView planDetailElvChildHotelNormalIcon1;
	private RelativeLayout planDetailElvChildHotelNormalRl;
	private TextView planDetailElvChildHotelNormalName;
	private TextView planDetailElvChildHotelNormalTime;
	private ImageView planDetailElvChildHotelNormalIvAdd;

	/**
	 * Expects a view already inflated from a layout holding these ids; a missing id leaves its
	 * field null, and a view of another class makes the cast throw ClassCastException.
	 */
	public PlanDetailElvChildHotelNormalHolder(View view) {
		planDetailElvChildHotelNormalIcon1 = (ImageView) view.findViewById(R.id.planDetailElvChildHotelNormalIcon1);
		planDetailElvChildHotelNormalName = (TextView) view.findViewById(R.id.planDetailElvChildHotelNormalName);
		planDetailElvChildHotelNormalTime = (TextView) view.findViewById(R.id.planDetailElvChildHotelNormalTime);

		planDetailElvChildHotelNormalRl = (RelativeLayout) view.findViewById(R.id.planDetailElvChildHotelNormalRl);
		// The icon and add button are searched only inside the RelativeLayout, so it must be found
		// first and must contain them; if it is absent, this line throws NullPointerException.
		planDetailElvChildHotelNormalIcon = (ImageView) planDetailElvChildHotelNormalRl.findViewById(R.id.planDetailElvChildHotelNormalIcon);
		planDetailElvChildHotelNormalIvAdd = (ImageView) planDetailElvChildHotelNormalRl.findViewById(R.id.planDetailElvChildHotelNormalIvAdd);
	}

	public TextView getPlanDetailElvChildHotelNormalTime() {
		return planDetailElvChildHotelNormalTime;
	}

	public ImageView getPlanDetailElvChildHotelNormalIcon() {
		return planDetailElvChildHotelNormalIcon;
	}

	public RelativeLayout getPlanDetailElvChildHotelNormalRl() {
		return planDetailElvChildHotelNormalRl;
	}

	public TextView getPlanDetailElvChildHotelNormalName() {
		return planDetailElvChildHotelNormalName;
	}

	public ImageView getPlanDetailElvChildHotelNormalIcon1() {
		return planDetailElvChildHotelNormalIcon1;
	}

	public ImageView getPlanDetailElvChildHotelNormalIvAdd() {
		return planDetailElvChildHotelNormalIvAdd;
	}
}
