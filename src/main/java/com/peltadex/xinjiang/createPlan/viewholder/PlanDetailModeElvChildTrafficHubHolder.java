/*
 * Looks up the eight child views of a traffic hub row once, in the constructor, and returns them
 * through getters, so binding a reused row repeats no tree searches. The row has one icon, three
 * text views and four plain marker and line views. The same cached instance comes back on every
 * getter call.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * Plain cache of a traffic hub row (airport, station, transfer city): icon, name, time and
 * subtitle, plus top and bottom circles and the left top and bottom lines.
 */
public class PlanDetailModeElvChildTrafficHubHolder {

	private ImageView itemPlanDetailModeTrafficHubIvIcon;
	private TextView itemPlanDetailModeTrafficHubTvName;
	private TextView itemPlanDetailModeTrafficHubTvTime;
	private TextView itemPlanDetailModeTrafficHubTvSubtitle;
	private View itemPlanDetailModeTrafficHubTopCircle;
	private View itemPlanDetailModeTrafficHubLeftTopLine;
	private View itemPlanDetailModeTrafficHubBottomCircle;
	private View itemPlanDetailModeTrafficHubLeftBottomLine;

	/**
	 * Searches only below the given row view. An id absent from the layout leaves its field null.
	 * An id naming a widget of another type than the cast throws ClassCastException while the
	 * holder is built.
	 */
	public PlanDetailModeElvChildTrafficHubHolder(View view) {
		itemPlanDetailModeTrafficHubIvIcon = (ImageView) view.findViewById(R.id.itemPlanDetailModeTrafficHubIvIcon);
		itemPlanDetailModeTrafficHubTvName = (TextView) view.findViewById(R.id.itemPlanDetailModeTrafficHubTvName);
		itemPlanDetailModeTrafficHubTvTime = (TextView) view.findViewById(R.id.itemPlanDetailModeTrafficHubTvTime);
		itemPlanDetailModeTrafficHubTvSubtitle = (TextView) view.findViewById(R.id.itemPlanDetailModeTrafficHubTvSubtitle);
		// The circles and lines are typed as plain View and need no cast. Only View methods such
		// as visibility are available through them.
		itemPlanDetailModeTrafficHubTopCircle = view.findViewById(R.id.itemPlanDetailModeTrafficHubTopCircle);
		itemPlanDetailModeTrafficHubLeftTopLine = view.findViewById(R.id.itemPlanDetailModeTrafficHubLeftTopLine);
		itemPlanDetailModeTrafficHubBottomCircle = view.findViewById(R.id.itemPlanDetailModeTrafficHubBottomCircle);
		itemPlanDetailModeTrafficHubLeftBottomLine = view.findViewById(R.id.itemPlanDetailModeTrafficHubLeftBottomLine);
	}

	/**
	 * Returns the icon found in the constructor. Loading an image into it changes this row in
	 * place.
	 */
	public ImageView getItemPlanDetailModeTrafficHubIvIcon() {
		return itemPlanDetailModeTrafficHubIvIcon;
	}

	public TextView getItemPlanDetailModeTrafficHubTvName() {
		return itemPlanDetailModeTrafficHubTvName;
	}

	public TextView getItemPlanDetailModeTrafficHubTvTime() {
		return itemPlanDetailModeTrafficHubTvTime;
	}

	public TextView getItemPlanDetailModeTrafficHubTvSubtitle() {
		return itemPlanDetailModeTrafficHubTvSubtitle;
	}

	public View getItemPlanDetailModeTrafficHubTopCircle() {
		return itemPlanDetailModeTrafficHubTopCircle;
	}

	public View getItemPlanDetailModeTrafficHubLeftTopLine() {
		return itemPlanDetailModeTrafficHubLeftTopLine;
	}

	public View getItemPlanDetailModeTrafficHubBottomCircle() {
		return itemPlanDetailModeTrafficHubBottomCircle;
	}

	public View getItemPlanDetailModeTrafficHubLeftBottomLine() {
		return itemPlanDetailModeTrafficHubLeftBottomLine;
	}
}
