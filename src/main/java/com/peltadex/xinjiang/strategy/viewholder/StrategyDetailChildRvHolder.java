/*
 * Holds the single TextView of a nested secondary-title row, looked up once when the holder is
 * built so binds don't search the view tree again. The inflater constructor inflates the same
 * layout the child adapter uses and delegates to the View constructor.
 */
package com.peltadex.xinjiang.strategy.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * 攻略详情-嵌套列表-ViewHolder
 */

public class StrategyDetailChildRvHolder extends RecyclerView.ViewHolder {

    private TextView itemStrategyDetailChildTvName;

    public StrategyDetailChildRvHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_strategy_detail_child_rv, parent, false));
    }

    public StrategyDetailChildRvHolder(View itemView) {
        super(itemView);
        itemStrategyDetailChildTvName = itemView.findViewById(R.id.itemStrategyDetailChildTvName);
    }

    public TextView getItemStrategyDetailChildTvName() {
        return itemStrategyDetailChildTvName;
    }
}
