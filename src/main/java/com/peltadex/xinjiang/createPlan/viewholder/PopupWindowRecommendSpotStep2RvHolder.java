/*
 * Caches the nine child views of a recommended-spot row for a popup's second step, inflated from
 * its own layout and looked up once per holder. Besides image, name and description, the row
 * carries a counter group of a minus text, a count text and an add text over a count background.
 * Binding code reaches all of them through the getters.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class PopupWindowRecommendSpotStep2RvHolder extends RecyclerView.ViewHolder {
    private ImageView itemRecommendSpotRvIvImage;
    /**
     * The background views here are kept as plain View, so any widget type in the layout satisfies
     * the lookup.
     */
    private View      itemRecommendSpotRvIvBg;
    private TextView  itemRecommendSpotRvTvSpotInfo;
    private View      itemRecommendSpotRvCountBg;
    private TextView  itemRecommendSpotRvTvSub;
    /**
     * Sub, count and add are all TextView, so in this row the minus and plus controls are text
     * rather than images.
     */
    private TextView  itemRecommendSpotRvTvCount;
    private TextView  itemRecommendSpotRvTvAdd;
    private TextView  itemRecommendSpotTvName;
    private TextView  itemRecommendSpotTvDes;

    /**
     * Each cast widget must match its declared type in the layout. An absent id yields a null
     * field that only fails when a getter's result is used.
     */
    public PopupWindowRecommendSpotStep2RvHolder(View view) {
        super(view);
        itemRecommendSpotRvIvImage = (ImageView) view.findViewById(R.id.itemRecommendSpotRvIvImage);
        itemRecommendSpotRvIvBg = view.findViewById(R.id.itemRecommendSpotRvIvBg);
        itemRecommendSpotRvTvSpotInfo = (TextView) view.findViewById(R.id.itemRecommendSpotRvTvSpotInfo);
        itemRecommendSpotRvCountBg = view.findViewById(R.id.itemRecommendSpotRvCountBg);
        itemRecommendSpotRvTvSub = (TextView) view.findViewById(R.id.itemRecommendSpotRvTvSub);
        itemRecommendSpotRvTvCount = (TextView) view.findViewById(R.id.itemRecommendSpotRvTvCount);
        itemRecommendSpotRvTvAdd = (TextView) view.findViewById(R.id.itemRecommendSpotRvTvAdd);
        itemRecommendSpotTvName = (TextView) view.findViewById(R.id.itemRecommendSpotTvName);
        itemRecommendSpotTvDes = (TextView) view.findViewById(R.id.itemRecommendSpotTvDes);
    }

    public PopupWindowRecommendSpotStep2RvHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflating without attaching keeps the parent's layout params while leaving attachment to
        // RecyclerView.
        this(layoutInflater.inflate(R.layout.item_popup_window_recommend_spot_step2_rv,viewGroup,false));
    }

    public TextView getItemRecommendSpotTvName() {
        return itemRecommendSpotTvName;
    }

    public TextView getItemRecommendSpotRvTvSpotInfo() {
        return itemRecommendSpotRvTvSpotInfo;
    }

    public View getItemRecommendSpotRvIvBg() {
        return itemRecommendSpotRvIvBg;
    }

    public TextView getItemRecommendSpotTvDes() {
        return itemRecommendSpotTvDes;
    }

    public ImageView getItemRecommendSpotRvIvImage() {
        return itemRecommendSpotRvIvImage;
    }

    public TextView getItemRecommendSpotRvTvAdd() {
        return itemRecommendSpotRvTvAdd;
    }


    public View getItemRecommendSpotRvCountBg() {
        return itemRecommendSpotRvCountBg;
    }

    public TextView getItemRecommendSpotRvTvSub() {
        return itemRecommendSpotRvTvSub;
    }

    public TextView getItemRecommendSpotRvTvCount() {
        return itemRecommendSpotRvTvCount;
    }


}
