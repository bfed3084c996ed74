/*
 * Caches the views of one strategy home-list row, a cover image and four text views, for
 * StrategyListRvAdapter to fill. The inflater constructor inflates item_strategy_list_rv
 * unattached and hands it to the View constructor, which does every findViewById once.
 */
package com.peltadex.xinjiang.strategy.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * 攻略首页-列表-ViewHolder
 */

public class StrategyListRvHolder extends RecyclerView.ViewHolder {

    private TextView itemStrategyListTvTravelGuide;
    private ImageView itemStrategyListIvImage;
    private TextView itemStrategyListTvDes;
    private TextView itemStrategyListTvStart;
    private TextView itemStrategyListTvTitle;

    public StrategyListRvHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_strategy_list_rv, parent, false));
    }

    public StrategyListRvHolder(View itemView) {
        super(itemView);

        // Typed findViewById infers each field's type; a missing id leaves the field null instead
        // of failing here.
        itemStrategyListIvImage = itemView.findViewById(R.id.itemStrategyListIvImage);
        itemStrategyListTvTravelGuide = itemView.findViewById(R.id.itemStrategyListTvTravelGuide);
        itemStrategyListTvTitle = itemView.findViewById(R.id.itemStrategyListTvTitle);
        itemStrategyListTvDes = itemView.findViewById(R.id.itemStrategyListTvDes);
        itemStrategyListTvStart = itemView.findViewById(R.id.itemStrategyListTvStart);
    }

    /**
     * Filled by the adapter with the strategy name wrapped in 《 》.
     */
    public TextView getItemStrategyListTvTitle() {
        return itemStrategyListTvTitle;
    }

    /**
     * Target of the adapter's rounded cover-image load through ImageUtils.loadRoundImage.
     */
    public ImageView getItemStrategyListIvImage() {
        return itemStrategyListIvImage;
    }

    public TextView getItemStrategyListTvTravelGuide() {
        return itemStrategyListTvTravelGuide;
    }

    public TextView getItemStrategyListTvDes() {
        return itemStrategyListTvDes;
    }

    public TextView getItemStrategyListTvStart() {
        return itemStrategyListTvStart;
    }
}
