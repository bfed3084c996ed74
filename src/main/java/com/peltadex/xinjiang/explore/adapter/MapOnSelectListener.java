package com.peltadex.xinjiang.explore.adapter;

import com.peltadex.xinjiang.createPlan.adapter.PlanSpotMapAdapter;

/**
 * Select/unselect/click callbacks of a map card, by card position. The same contract as the spot
 * card pager's listener, so it extends that one.
 */
public interface MapOnSelectListener extends PlanSpotMapAdapter.OnSelectListener {
}
