/*
 * Shows a horizontal list of recommended items for a POI. Each card has a cover image, the item
 * name and a recommend count followed by a string resource; the price view is always hidden. End
 * and gap padding comes from dp values, either defaults or caller-given.
 */
package com.peltadex.xinjiang.detail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.detail.model.POIDetailModel;
import com.peltadex.xinjiang.detail.viewholder.PoiDetailRecommendListHolder;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class RecommendListAdapter extends RecyclerView.Adapter<PoiDetailRecommendListHolder> {
    private List<POIDetailModel.ResultBean.PoiRecommendListBean> mList;
    private Context mContext;
    private int mOuterDivide;
    private int mInnerDivide;

    /**
     * Raw List: elements must be PoiRecommendListBean. A null list makes getItemCount throw.
     */
    public RecommendListAdapter(List list, Context context) {
        this.mList = list;
        this.mContext = context;
        // Defaults: 20dp at the outer ends, 10dp between cards.
        mOuterDivide = CommonUtils.dip2px(mContext, 20);
        mInnerDivide = CommonUtils.dip2px(mContext, 10);
    }
    /**
     * outerDivide and innerDivide are in dp and are converted to pixels here.
     */
    public RecommendListAdapter(List list, Context context, int outerDivide, int innerDivide) {
        this.mList = list;
        this.mContext = context;
        mOuterDivide = CommonUtils.dip2px(mContext, outerDivide);
        mInnerDivide = CommonUtils.dip2px(mContext, innerDivide);
    }

    @Override
    public PoiDetailRecommendListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_poi_detail_recommend_list, null);
        return new PoiDetailRecommendListHolder(view);
    }

    @Override
    public void onBindViewHolder(PoiDetailRecommendListHolder holder, int position) {
        // The cover URL gets "-panjin.glo" appended before loading.
        ImageUtils.loadImage(holder.getItemPoiDetailRecommendListIv(), mList.get(position).getCover_img() + "-panjin.glo");
        holder.getItemPoiDetailRecommendListTvTitle().setText(mList.get(position).getItem_name());
        //不显示价格
        holder.getItemPoiDetailRecommendListTvPrice().setVisibility(View.GONE);
        // The count is concatenated directly with the string resource text, with no separator
        // added.
        holder.getItemPoiDetailRecommendListTvDes().setText(mList.get(position).getRecmd_count() + mContext.getString(R.string.recommend_count));


        // Same scheme as the other strips: one item gets outer padding on both sides; the first
        // item gets outer left and inner right; the last gets outer right only; the rest get inner
        // right.
        if (mList.size() == 1) {
            holder.itemView.setPadding(mOuterDivide, 0, mOuterDivide, 0);
        } else if (position == 0) {
            holder.itemView.setPadding(mOuterDivide, 0, mInnerDivide, 0);
        } else if (position == mList.size() - 1) {
            holder.itemView.setPadding(0, 0, mOuterDivide, 0);
        } else {
            holder.itemView.setPadding(0, 0, mInnerDivide, 0);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
