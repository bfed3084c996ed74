/*
 * Holds one region row for a popup's third step: a region name, a day count, an icon background
 * and a nested RecyclerView for the row's own list. Binding code fetches the nested RecyclerView
 * through its getter and must give it a layout manager and adapter, since the holder sets neither.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class PopupWindowRecommendSpotStep3RvHolder extends RecyclerView.ViewHolder {
    private TextView     itemRecommendSpotStep3TvRegionName;
    private View         itemRecommendSpotStep3IconBg;
    private TextView     itemRecommendSpotStep3TvRegionDayCount;
    /**
     * The nested list is only looked up here; a RecyclerView with no layout manager set by the
     * caller lays out no children.
     */
    private RecyclerView itemRecommendSpotStep3Rv;

    public PopupWindowRecommendSpotStep3RvHolder(View view) {
        super(view);
        itemRecommendSpotStep3IconBg = view.findViewById(R.id.itemRecommendSpotStep3IconBg);
        itemRecommendSpotStep3TvRegionName = (TextView) view.findViewById(R.id.itemRecommendSpotStep3TvRegionName);
        itemRecommendSpotStep3TvRegionDayCount = (TextView) view.findViewById(R.id.itemRecommendSpotStep3TvRegionDayCount);
        itemRecommendSpotStep3Rv = (RecyclerView) view.findViewById(R.id.itemRecommendSpotStep3Rv);

    }

    public PopupWindowRecommendSpotStep3RvHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching; RecyclerView adds the row.
        this(layoutInflater.inflate(R.layout.item_popup_window_recommend_spot_step3_rv,viewGroup,false));
    }

    public TextView getItemRecommendSpotStep3TvRegionName() {
        return itemRecommendSpotStep3TvRegionName;
    }

    public View getItemRecommendSpotStep3IconBg() {
        return itemRecommendSpotStep3IconBg;
    }

    public TextView getItemRecommendSpotStep3TvRegionDayCount() {
        return itemRecommendSpotStep3TvRegionDayCount;
    }

    public RecyclerView getItemRecommendSpotStep3Rv() {
        return itemRecommendSpotStep3Rv;
    }
}
