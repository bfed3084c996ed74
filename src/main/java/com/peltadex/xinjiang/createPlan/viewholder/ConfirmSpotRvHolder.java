/*
 * RecyclerView holder for a confirm-spot region row. It binds an icon background view, region name
 * and day-count text views, and a nested RecyclerView that the caller fills with that region's
 * entries.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class ConfirmSpotRvHolder extends RecyclerView.ViewHolder {

    private TextView itemConfirmSpotTvRegionName;
    private TextView itemConfirmSpotTvRegionDayCount;
    /**
     * Because holders are recycled, the caller may find this nested list still holding the
     * previous region's adapter when it rebinds.
     */
    private RecyclerView itemConfirmSpotRv;
    private View itemConfirmSpotIconBg;


    public ConfirmSpotRvHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with attachToRoot false, leaving RecyclerView to attach the row.
        this(inflater.inflate(R.layout.item_confirm_spot_rv, parent, false));
    }


    /**
     * The nested RecyclerView is only looked up here. Its layout manager and adapter are left to
     * the caller.
     */
    public ConfirmSpotRvHolder(View itemView) {
        super(itemView);

        itemConfirmSpotIconBg = itemView.findViewById(R.id.itemConfirmSpotIconBg);
        itemConfirmSpotTvRegionName = (TextView) itemView.findViewById(R.id.itemConfirmSpotTvRegionName);
        itemConfirmSpotTvRegionDayCount = (TextView) itemView.findViewById(R.id.itemConfirmSpotTvRegionDayCount);
        itemConfirmSpotRv = (RecyclerView) itemView.findViewById(R.id.itemConfirmSpotRv);
    }

    public TextView getItemConfirmSpotTvRegionName() {
        return itemConfirmSpotTvRegionName;
    }

    public TextView getItemConfirmSpotTvRegionDayCount() {
        return itemConfirmSpotTvRegionDayCount;
    }

    public RecyclerView getItemConfirmSpotRv() {
        return itemConfirmSpotRv;
    }

    public View getItemConfirmSpotIconBg() {
        return itemConfirmSpotIconBg;
    }
}
