/*
 * Holds the image, price, title and description views for one recommendation entry on a
 * scenic-spot detail page. The inflating constructor builds the row and passes it to the view
 * constructor, which finds each child once. The getters return those cached views for the adapter
 * to fill on every bind, including after the row is recycled for another entry.
 */
package com.peltadex.xinjiang.detail.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * @packAge com.peltadex.xinjiang.detail.viewholder
 * @describe 详情 景点详情--条目--推荐详情列表条目
 */
public class PoiDetailRecommendListHolder extends RecyclerView.ViewHolder {

    /**
     * The holder stores no price value, so the text last set stays shown on a recycled row until
     * the adapter sets it again.
     */
    private TextView itemPoiDetailRecommendListTvPrice;

    private TextView itemPoiDetailRecommendListTvTitle;

    private TextView itemPoiDetailRecommendListTvDes;

    private ImageView itemPoiDetailRecommendListIv;

    public PoiDetailRecommendListHolder(LayoutInflater li, ViewGroup parent) {
        this(li.inflate(R.layout.item_poi_detail_recommend_list, parent, false));
    }

    public PoiDetailRecommendListHolder(View itemView) {
        super(itemView);
        itemPoiDetailRecommendListIv = itemView.findViewById(R.id.itemPoiDetailRecommendListIv);
        itemPoiDetailRecommendListTvPrice = itemView.findViewById(R.id.itemPoiDetailRecommendListTvPrice);
        itemPoiDetailRecommendListTvTitle = itemView.findViewById(R.id.itemPoiDetailRecommendListTvTitle);
        itemPoiDetailRecommendListTvDes = itemView.findViewById(R.id.itemPoiDetailRecommendListTvDes);
    }

    public ImageView getItemPoiDetailRecommendListIv() {
        return itemPoiDetailRecommendListIv;
    }

    public TextView getItemPoiDetailRecommendListTvPrice() {
        return itemPoiDetailRecommendListTvPrice;
    }

    public TextView getItemPoiDetailRecommendListTvTitle() {
        return itemPoiDetailRecommendListTvTitle;
    }

    public TextView getItemPoiDetailRecommendListTvDes() {
        return itemPoiDetailRecommendListTvDes;
    }

}
