/*
 * Binds each scenic-area bean to the region grid's card layout and holder, hides the card's
 * description line, and opens the spot's detail screen on tap. The adapter shares the caller's
 * list by reference, so after setList the caller must notify for the grid to change.
 */
package com.peltadex.xinjiang.scenicSpotOverview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.region.viewholder.RegionListRvHolder;
import com.peltadex.xinjiang.scenicSpotOverview.model.ScenicSpotOverviewModel;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

/**
 * 景区导览 grid: one card (cover and name, the same card as the region grid) per scenic area;
 * tapping a card opens that scenic spot's detail.
 */
public class ScenicSpotOverviewRvAdapter extends RecyclerView.Adapter<RegionListRvHolder> {
    private Context mContext;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<ScenicSpotOverviewModel.ScenicSpotOverviewsBean> mList;

    public ScenicSpotOverviewRvAdapter(Context context, List<ScenicSpotOverviewModel.ScenicSpotOverviewsBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Only swaps the reference; the caller notifies.
     */
    public void setList(List<ScenicSpotOverviewModel.ScenicSpotOverviewsBean> list) {
        mList = list;
    }

    @Override
    public RegionListRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_region_list_rv, parent, false);
        return new RegionListRvHolder(view);
    }

    @Override
    public void onBindViewHolder(RegionListRvHolder holder, int position) {
        final ScenicSpotOverviewModel.ScenicSpotOverviewsBean model = mList.get(position);
        ImageUtils.loadRoundImage(holder.getItemRegionListIvImage(), model.getCoverImg(), 6);
        holder.getItemRegionListTvName().setText(model.getName());
        // The shared card layout has a description line that this grid never fills, so it is
        // hidden on every bind.
        holder.getItemRegionListTvDes().setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on each bind and captures this row's bean, so a
                // recycled card opens the spot it now shows, by that spot's id.
                mContext.startActivity(ScenicSpotDetailActivity.getIntent(mContext, model.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
