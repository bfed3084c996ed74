/*
 * Holds the six views of one example plan card for RecyclerView. Because it extends
 * RecyclerView.ViewHolder, the holder and its cached views are reused when an item is recycled.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * RecyclerView holder for one example plan card: cover, title, author avatar and name, and
 * the collect icon with its count.
 */
public class PlanEgListHolder extends RecyclerView.ViewHolder {

	private ImageView itemPlanEgIv;
	private TextView itemPlanEgTvTitle;
	private ImageView itemPlanEgIvIcon;
	private TextView itemPlanEgTvUserName;
	private ImageView itemPlanEgIvCollect;
	private TextView itemPlanEgTvCollectCount;

	public PlanEgListHolder(View view) {
		// super(view) stores the item view as itemView, which RecyclerView needs. The lookups
		// after it search only this item's tree.
		super(view);
		itemPlanEgIv = (ImageView) view.findViewById(R.id.itemPlanEgIv);
		itemPlanEgTvTitle = (TextView) view.findViewById(R.id.itemPlanEgTvTitle);
		itemPlanEgIvIcon = (ImageView) view.findViewById(R.id.itemPlanEgIvIcon);
		itemPlanEgTvUserName = (TextView) view.findViewById(R.id.itemPlanEgTvUserName);
		itemPlanEgIvCollect = (ImageView) view.findViewById(R.id.itemPlanEgIvCollect);
		itemPlanEgTvCollectCount = (TextView) view.findViewById(R.id.itemPlanEgTvCollectCount);
	}

	public ImageView getItemPlanEgIv() {
		return itemPlanEgIv;
	}

	public TextView getItemPlanEgTvTitle() {
		return itemPlanEgTvTitle;
	}

	public ImageView getItemPlanEgIvIcon() {
		return itemPlanEgIvIcon;
	}

	public TextView getItemPlanEgTvUserName() {
		return itemPlanEgTvUserName;
	}

	/**
	 * The collect icon and its count are separate views, so the count text can change without
	 * touching the icon.
	 */
	public ImageView getItemPlanEgIvCollect() {
		return itemPlanEgIvCollect;
	}

	public TextView getItemPlanEgTvCollectCount() {
		return itemPlanEgTvCollectCount;
	}
}
