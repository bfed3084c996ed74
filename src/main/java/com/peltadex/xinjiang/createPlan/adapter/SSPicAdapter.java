/*
 * Shows a grid of a spot's pictures, loading each image URL with a fixed suffix appended and
 * corners rounded by 2dp converted to pixels. Rows use the inner PicHolder type, which looks up
 * its single ImageView once when it is created.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.LineDetailModel;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class SSPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this empty initial list with its argument, which must be non-null
     * because size and get are called on it directly.
     */
    private List<LineDetailModel.RouteBean.DayListBean.SsListBean.ImgListBean> mDataList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    public SSPicAdapter(List<LineDetailModel.RouteBean.DayListBean.SsListBean.ImgListBean> mDataList, Context mContext) {
        this.mDataList = mDataList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicHolder(mInflater.inflate(R.layout.item_line_map_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PicHolder instances.
        ImageUtils.loadRoundImage(((PicHolder) holder).ivItem, mDataList.get(position).getImg() + "-planspot.ios", CommonUtils.dip2px(mContext, 2f));
    }


    @Override
    public int getItemCount() {
        // Gives the list size; an empty list gives 0.
        return mDataList.size() > 0 ? mDataList.size() : 0;
    }

    class PicHolder extends RecyclerView.ViewHolder {

        ImageView ivItem;

        public PicHolder(View itemView) {
            super(itemView);
            ivItem = (ImageView) itemView.findViewById(R.id.ivItem);
        }
    }
}
