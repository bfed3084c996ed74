/*
 * Shows spot rows for DestinationFragment and RegionSpotListActivity, filled from the POI list
 * they pass in through setList before notifying. Each row shows a cover image, name, rank by
 * position, recommended visit time and a short description. It hides the importance and preference
 * tags, the already-visited divider and the satisfaction view. Tapping the image opens
 * ScenicSpotDetailActivity for that spot.
 */
package com.peltadex.xinjiang.destination.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.PoiModel;
import com.peltadex.xinjiang.destination.viewholder.RegionSpotListHolder;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class RegionSpotListRvAdapter extends RecyclerView.Adapter<RegionSpotListHolder> {
    private Context mContext;

    public List<PoiModel.ResultEntity.PoiListEntity> getList() {
        return mList;
    }

    /**
     * Keeps the given reference as the backing list without notifying; both callers call
     * notifyDataSetChanged right after.
     */
    public void setList(List<PoiModel.ResultEntity.PoiListEntity> list) {
        mList = list;
    }

    //景点数据
    private List<PoiModel.ResultEntity.PoiListEntity> mList = new ArrayList<>();

    public RegionSpotListRvAdapter(Context c) {
        mContext = c;
    }

    @Override
    public RegionSpotListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_region_list, parent, false);
        return new RegionSpotListHolder(v);
    }

    /**
     * The rank is one-based: position 0 shows "第1" and position 4 shows "第5". The bottom divider
     * is hidden only on the last row, where position equals size minus one, and shown on every
     * other row. Because rows are recycled, both visibility cases have to be set each time. The
     * click passes the spot's id and this row's position to the detail screen.
     */
    @Override
    public void onBindViewHolder(RegionSpotListHolder holder, final int position) {
        //图片加载
        ImageUtils.loadImage(holder.getItemRegionListIvImage(), mList.get(position).getCover_img());

        //名称加载
        holder.getItemRegionListTvName().setText(mList.get(position).getPoi_name());

        //屏蔽重要程度空间
        holder.getItemRegionListTvTagImportantStr().setVisibility(View.GONE);

        //屏蔽偏好标签空间
        holder.getItemRegionListTvTagPreferStr().setVisibility(View.GONE);

        //标记排名
        holder.getItemRegionListTvRankPart4().setText("第" + (position+1));

        //屏蔽已经玩过框
        holder.getItemRegionListDividerAfterBeenGo().setVisibility(View.GONE);

        //屏蔽满意度
        holder.getItemRegionListTvSatisfaction().setVisibility(View.GONE);

        //推荐旅行时长
        holder.getItemRegionListTvTime().setText("推荐游玩" + mList.get(position).getRecom_time_str());

        //景点标签
        holder.getItemRegionListTvTag().setText(mList.get(position).getPoi_description_15());

        //屏蔽最后一个景点的分割线
        if (position == mList.size() - 1) {
            //是最后一个item
            holder.getItemRegionListDividerBottom2().setVisibility(View.GONE);
        } else {
            //不是最后一个item
            holder.getItemRegionListDividerBottom2().setVisibility(View.VISIBLE);
        }

        //点击跳转详情
        holder.getItemRegionListIvImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转
                Intent intent = ScenicSpotDetailActivity.getIntent(mContext, mList.get(position).getPoi_id(), position);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the size of the current backing list, which is zero until setList supplies data.
        return mList.size();
    }

}
