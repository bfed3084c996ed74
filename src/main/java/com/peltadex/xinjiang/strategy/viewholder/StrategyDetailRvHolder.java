/*
 * Caches the five child views of a strategy detail row (icon, number, title, divider and nested
 * RecyclerView) so StrategyDetailRvAdapter can bind them without repeated lookups. Both
 * constructors end in the View one. The inflater constructor inflates item_strategy_detail_rv
 * without attaching it to the parent.
 */
package com.peltadex.xinjiang.strategy.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * 攻略详情-列表-ViewHolder
 */

public class StrategyDetailRvHolder extends RecyclerView.ViewHolder {

    private View itemStrategyDetailIcon;
    private View itemStrategyDetailDivider;
    private TextView itemStrategyDetailTvNum;
    private TextView itemStrategyDetailTvTitle;
    private RecyclerView itemStrategyDetailRv;

    public StrategyDetailRvHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_strategy_detail_rv, parent, false));
    }

    public StrategyDetailRvHolder(View itemView) {
        super(itemView);

        // Each lookup returns null if the layout lacks that id, and the matching getter then
        // returns null too.
        itemStrategyDetailIcon = itemView.findViewById(R.id.itemStrategyDetailIcon);
        itemStrategyDetailTvNum = itemView.findViewById(R.id.itemStrategyDetailTvNum);
        itemStrategyDetailTvTitle = itemView.findViewById(R.id.itemStrategyDetailTvTitle);
        itemStrategyDetailDivider = itemView.findViewById(R.id.itemStrategyDetailDivider);
        itemStrategyDetailRv = itemView.findViewById(R.id.itemStrategyDetailRv);
    }

    public View getItemStrategyDetailIcon() {
        return itemStrategyDetailIcon;
    }

    public View getItemStrategyDetailDivider() {
        return itemStrategyDetailDivider;
    }

    public TextView getItemStrategyDetailTvNum() {
        return itemStrategyDetailTvNum;
    }

    /**
     * The nested list receives its layout manager and adapter from StrategyDetailRvAdapter on
     * every bind.
     */
    public RecyclerView getItemStrategyDetailRv() {
        return itemStrategyDetailRv;
    }

    public TextView getItemStrategyDetailTvTitle() {
        return itemStrategyDetailTvTitle;
    }
}
