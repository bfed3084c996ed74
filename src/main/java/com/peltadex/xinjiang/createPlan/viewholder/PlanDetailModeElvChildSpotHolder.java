/*
 * Looks up the ten child views of a spot row once, in the constructor, and returns them through
 * getters. A recycled row can then be bound again without repeating the lookups. The row has two
 * image views, four text views and four plain marker and line views, each under its own id.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * Plain cache of a spot row: icon, cover image, name, time, tag and guide text, plus top
 * and bottom circles and the left top and bottom lines.
 */
public class PlanDetailModeElvChildSpotHolder {

	private ImageView itemPlanDetailModeSpotIvIcon;
	private ImageView itemPlanDetailModeSpotIvImage;
	private TextView itemPlanDetailModeSpotTvName;
	private TextView itemPlanDetailModeSpotTvTime;
	private TextView itemPlanDetailModeSpotTvTag;
	private TextView itemPlanDetailModeSpotTvDes;
	private View itemPlanDetailModeSpotTopCircle;
	private View itemPlanDetailModeSpotLeftTopLine;
	private View itemPlanDetailModeSpotBottomCircle;
	private View itemPlanDetailModeSpotLeftBottomLine;

	/**
	 * Searches only below the given row view. An id not in the layout leaves its field null. An id
	 * whose widget is not an ImageView or TextView as cast throws ClassCastException when the
	 * holder is built.
	 */
	public PlanDetailModeElvChildSpotHolder(View view) {
		// The icon and the cover image are two distinct ImageViews with separate ids, so either
		// can be loaded or hidden without touching the other.
		itemPlanDetailModeSpotIvIcon = (ImageView) view.findViewById(R.id.itemPlanDetailModeSpotIvIcon);
		itemPlanDetailModeSpotIvImage = (ImageView) view.findViewById(R.id.itemPlanDetailModeSpotIvImage);
		itemPlanDetailModeSpotTvName = (TextView) view.findViewById(R.id.itemPlanDetailModeSpotTvName);
		itemPlanDetailModeSpotTvTime = (TextView) view.findViewById(R.id.itemPlanDetailModeSpotTvTime);
		itemPlanDetailModeSpotTvTag = (TextView) view.findViewById(R.id.itemPlanDetailModeSpotTvTag);
		itemPlanDetailModeSpotTvDes = (TextView) view.findViewById(R.id.itemPlanDetailModeSpotTvDes);
		// Plain View fields need no cast, so any widget type under these four ids is accepted.
		itemPlanDetailModeSpotTopCircle = view.findViewById(R.id.itemPlanDetailModeSpotTopCircle);
		itemPlanDetailModeSpotLeftTopLine = view.findViewById(R.id.itemPlanDetailModeSpotLeftTopLine);
		itemPlanDetailModeSpotBottomCircle = view.findViewById(R.id.itemPlanDetailModeSpotBottomCircle);
		itemPlanDetailModeSpotLeftBottomLine = view.findViewById(R.id.itemPlanDetailModeSpotLeftBottomLine);
	}

	public ImageView getItemPlanDetailModeSpotIvIcon() {
		return itemPlanDetailModeSpotIvIcon;
	}

	public ImageView getItemPlanDetailModeSpotIvImage() {
		return itemPlanDetailModeSpotIvImage;
	}

	public TextView getItemPlanDetailModeSpotTvName() {
		return itemPlanDetailModeSpotTvName;
	}

	public TextView getItemPlanDetailModeSpotTvTime() {
		return itemPlanDetailModeSpotTvTime;
	}

	public TextView getItemPlanDetailModeSpotTvTag() {
		return itemPlanDetailModeSpotTvTag;
	}

	public TextView getItemPlanDetailModeSpotTvDes() {
		return itemPlanDetailModeSpotTvDes;
	}

	/**
	 * Getters return the cached instances unchanged. Changes made through them apply directly to
	 * this row's views.
	 */
	public View getItemPlanDetailModeSpotTopCircle() {
		return itemPlanDetailModeSpotTopCircle;
	}

	public View getItemPlanDetailModeSpotLeftTopLine() {
		return itemPlanDetailModeSpotLeftTopLine;
	}

	public View getItemPlanDetailModeSpotBottomCircle() {
		return itemPlanDetailModeSpotBottomCircle;
	}

	public View getItemPlanDetailModeSpotLeftBottomLine() {
		return itemPlanDetailModeSpotLeftBottomLine;
	}
}
