/*
 * Lists one row per day of a plan in a RecyclerView, labelling each row "DAY n" from its position,
 * and reports taps to an optional listener set through setMyOnItemClickListener. The inner lists
 * of day entries are only counted for the row total; none of their entries is shown here.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.PlanDetailModel;
import com.peltadex.xinjiang.createPlan.viewholder.PlanMapModeWholePlanRvHolder;

import java.util.List;

public class PlanMapModeWholePlanRvAdapter extends RecyclerView.Adapter<PlanMapModeWholePlanRvHolder> {

    private List<List<PlanDetailModel.PlanBean.DayListBean.DayLineBean>> mList;
    private Context mContext;
    private MyOnItemClickListener mListener;
    public PlanMapModeWholePlanRvAdapter(Context context, List<List<PlanDetailModel.PlanBean.DayListBean.DayLineBean>> list){
        mContext = context;
        mList = list;

    }


    @Override
    public PlanMapModeWholePlanRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_plan_map_mode_whole_plan_rv,parent,false);
        return new PlanMapModeWholePlanRvHolder(view);
    }

    @Override
    public void onBindViewHolder(PlanMapModeWholePlanRvHolder holder, final int position) {
        // Position 0 is labelled "DAY 1", but the click reports the zero-based position, not the
        // number shown.
        holder.getTvDay().setText("DAY "+(position+1));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap does nothing.
                if(mListener != null){
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return mList == null?0:mList.size();
    }

    public void setMyOnItemClickListener(MyOnItemClickListener listener){
        mListener = listener;
    }



    public interface MyOnItemClickListener{
        void onItemClick(int day);
    }

}
