/*
 * Binds a list of image URL strings to a RecyclerView, one row per string, each loaded as a
 * rounded image into the holder's image view.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.viewholder.PlanDetailRvHolder;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class PlanDetailRvAdapter extends RecyclerView.Adapter<PlanDetailRvHolder> {

    private Context mContext;
    private List<String> mList;




    public PlanDetailRvAdapter(List<String> list, Context context){
        mList = list;
        mContext = context;
    }

    @Override
    public PlanDetailRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_plan_detail_rv, null);
        return new PlanDetailRvHolder(v);
    }

    @Override
    public void onBindViewHolder(PlanDetailRvHolder holder, int position) {
        // A fixed suffix is appended to each string before loading, and the corner radius is 2dp
        // converted to pixels for the device's screen density.
        ImageUtils.loadRoundImage(holder.getItemPlanDetailRvIv(), mList.get(position)+"-planspot.ios"
        , CommonUtils.dip2px(mContext, 2));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
