/*
 * Holds one RecyclerView row of a plan overview list: the constructor resolves eleven child views
 * once, and getters hand them to whatever adapter binds the row. The second constructor inflates
 * the row layout and delegates to the first, so both paths share the same lookups. The views form
 * three groups: a title with icon and day count; timeline decoration (top and bottom circles and a
 * left line); and two icon-and-text pairs plus an MTextView for body content.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.MTextView;

public class PlanOverviewRvHolder extends RecyclerView.ViewHolder {
    private ImageView itemPlanOverviewIvTitle;
    private TextView  itemPlanOverviewTvDays;
    private TextView  itemPlanOverviewTvTitle;
    private View      itemPlanOverviewTopCircle;
    private View      itemPlanOverviewBottomCircle;
    private View      itemPlanOverviewLeftLine;
    /**
     * Cast to the project's MTextView, so the layout must declare this id with that widget class,
     * or construction fails with ClassCastException.
     */
    private MTextView itemPlanOverviewMTv;
    private ImageView itemPlanOverviewIvRecommendArea;
    private TextView  itemPlanOverviewTvRecommendArea;
    private ImageView itemPlanOverviewIvPlanDetail;
    private TextView  itemPlanOverviewTvPlanDetail;
    
    /**
     * A missing id leaves the matching field null rather than failing here. A mismatch between
     * layout and holder therefore surfaces later, as a NullPointerException when the getter's
     * result is used.
     */
    public PlanOverviewRvHolder(View view) {
        super(view);
        itemPlanOverviewIvTitle = (ImageView) view.findViewById(R.id.itemPlanOverviewIvTitle);
        itemPlanOverviewTvDays = (TextView) view.findViewById(R.id.itemPlanOverviewTvDays);
        itemPlanOverviewTvTitle = (TextView) view.findViewById(R.id.itemPlanOverviewTvTitle);
        itemPlanOverviewTopCircle = view.findViewById(R.id.itemPlanOverviewTopCircle);
        itemPlanOverviewBottomCircle = view.findViewById(R.id.itemPlanOverviewBottomCircle);
        itemPlanOverviewLeftLine = view.findViewById(R.id.itemPlanOverviewLeftLine);
        itemPlanOverviewMTv = (MTextView) view.findViewById(R.id.itemPlanOverviewMTv);
        itemPlanOverviewIvRecommendArea = (ImageView) view.findViewById(R.id.itemPlanOverviewIvRecommendArea);
        itemPlanOverviewTvRecommendArea = (TextView) view.findViewById(R.id.itemPlanOverviewTvRecommendArea);
        itemPlanOverviewIvPlanDetail = (ImageView) view.findViewById(R.id.itemPlanOverviewIvPlanDetail);
        itemPlanOverviewTvPlanDetail = (TextView) view.findViewById(R.id.itemPlanOverviewTvPlanDetail);
    }

    public PlanOverviewRvHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // the parent still lets the inflater apply its layout params.
        this(layoutInflater.inflate(R.layout.item_plan_overview_rv,viewGroup,false));
    }

    public ImageView getItemPlanOverviewIvRecommendArea() {
        return itemPlanOverviewIvRecommendArea;
    }

    public TextView getItemPlanOverviewTvPlanDetail() {
        return itemPlanOverviewTvPlanDetail;
    }

    public MTextView getItemPlanOverviewMTv() {
        return itemPlanOverviewMTv;
    }

    public TextView getItemPlanOverviewTvDays() {
        return itemPlanOverviewTvDays;
    }

    public TextView getItemPlanOverviewTvTitle() {
        return itemPlanOverviewTvTitle;
    }

    public TextView getItemPlanOverviewTvRecommendArea() {
        return itemPlanOverviewTvRecommendArea;
    }

    public View getItemPlanOverviewTopCircle() {
        return itemPlanOverviewTopCircle;
    }

    public ImageView getItemPlanOverviewIvTitle() {
        return itemPlanOverviewIvTitle;
    }

    public View getItemPlanOverviewLeftLine() {
        return itemPlanOverviewLeftLine;
    }

    public ImageView getItemPlanOverviewIvPlanDetail() {
        return itemPlanOverviewIvPlanDetail;
    }

    public View getItemPlanOverviewBottomCircle() {
        return itemPlanOverviewBottomCircle;
    }
}
