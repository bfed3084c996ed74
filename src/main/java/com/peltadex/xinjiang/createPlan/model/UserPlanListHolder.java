/*
 * Wraps one list row: inflates the row layout unattached to the parent, then finds and keeps the
 * route card that the getter hands to callers.
 */
package com.peltadex.xinjiang.createPlan.model;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RouteCard;

public class UserPlanListHolder extends RecyclerView.ViewHolder {
    private RouteCard itemPlanListRouteCard;


    public UserPlanListHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching the row to the RecyclerView.
        this(inflater.inflate(R.layout.item_user_plan_list, parent, false));
    }


    public UserPlanListHolder(View itemView) {
        super(itemView);
        itemPlanListRouteCard = (RouteCard) itemView.findViewById(R.id.itemPlanListRouteCard);
    }

    public RouteCard getItemPlanListRouteCard() {
        return itemPlanListRouteCard;
    }
}
