/*
 * Shows regions as list rows with a name, an image and a line of tag names, and tapping the image
 * opens RegionSpotListActivity for that region. The adapter starts with an empty list, so it shows
 * no rows until a caller passes data through setList and notifies a change.
 */
package com.peltadex.xinjiang.destination.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.RegionListModelOld;
import com.peltadex.xinjiang.destination.activity.RegionSpotListActivity;
import com.peltadex.xinjiang.destination.viewholder.DestinationListHolder;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class DestinationRvAdapter extends RecyclerView.Adapter<DestinationListHolder>{

    private Context mContext;

    public List<RegionListModelOld.RlistBean> getList() {
        return mList;
    }

    /**
     * Keeps the given reference as the backing list and does not notify; the caller must call a
     * notify method afterwards.
     */
    public void setList(List<RegionListModelOld.RlistBean> list) {
        mList = list;
    }

    // 目的地数据
    private List<RegionListModelOld.RlistBean> mList = new ArrayList<>();

    public DestinationRvAdapter(Context c) {
        mContext = c;
    }

    @Override
    public DestinationListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_destination_list, parent, false);
        return new DestinationListHolder(v);
    }

    @Override
    public void onBindViewHolder(DestinationListHolder holder, final int position) {
        // Each row reads its region from mList at this position for the name, image, tags and
        // click target.
        holder.getItemDestinationTvTitle().setText(mList.get(position).getName());
        ImageUtils.loadImage(holder.getItemDestinationImage(), mList.get(position).getCrossImg());
        //拼接目的地标签信息
        if (mList.get(position).getTmList().size() != 0) {
            //目的地标签信息不为0的情况
            String temp = "";
            // Appends each tag name followed by "·", then drops the final character; tags A, B, C
            // give "A·B·C·" and then "A·B·C". This branch runs only for a non-empty tag list, so
            // there is always a trailing "·" to remove.
            for (RegionListModelOld.RlistBean.TmListBean item : mList.get(position).getTmList()) {
                temp += item.getName() + "·";
            }
            //字符串处理
            temp = temp.substring(0, temp.length() - 1);
            // With tags the text is set and shown; with none the view is hidden with GONE, so it
            // takes no space in the row.
            holder.getItemDestinationTvDes().setText(temp);
            //显示目的地标签
            holder.getItemDestinationTvDes().setVisibility(View.VISIBLE);
        } else {
            //屏蔽目的地标签
            holder.getItemDestinationTvDes().setVisibility(View.GONE);
        }

        // Only the image is clickable, and the region id is read from mList at click time using
        // the bound position.
        holder.getItemDestinationImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击该目的地，跳转到景点列表
                Intent intent = RegionSpotListActivity.getIntent(mContext, mList.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
