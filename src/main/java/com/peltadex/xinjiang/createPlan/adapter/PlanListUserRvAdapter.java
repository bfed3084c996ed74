/*
 * Shows the user's saved plans as route cards in a RecyclerView, each card sized from the screen
 * width taken at construction. Binding fills the card's title, departure date and cover image and
 * wires its clicks: delete forwards the plan id to an optional listener set through
 * setDeleteClickListener, and a tap on the card stores the id in PlanIdManager before opening
 * PlanOverviewActivity. Padding chosen by position gives the outer edges a wider gap than the
 * space between cards.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.activity.PlanOverviewActivity;
import com.peltadex.xinjiang.createPlan.manager.PlanIdManager;
import com.peltadex.xinjiang.createPlan.model.PlanListModel;
import com.peltadex.xinjiang.createPlan.model.UserPlanListHolder;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.widgets.RouteCard;

import java.util.List;

public class PlanListUserRvAdapter extends RecyclerView.Adapter<UserPlanListHolder> {

    private List<PlanListModel.ListBean> mList;
    private Context mContext;
    private OnDeleteClickListener mListener;

    private int mOuterDivide;
    private int mInnerDivide;

    private WindowManager wm;
    private int windowWidth;

    private int imageRadius = 6;

    public PlanListUserRvAdapter(List<PlanListModel.ListBean> list, Context context){
        mList = list;
        mContext = context;
        mOuterDivide = CommonUtils.dip2px(mContext, 24);
        mInnerDivide = CommonUtils.dip2px(mContext, 12);

        // The width is read once here, and every later bind sizes cards from this stored value.
        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowWidth = wm.getDefaultDisplay().getWidth();
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for the RecyclerView to rebind.
     */
    public void setList(List<PlanListModel.ListBean> list){
        mList = list;
    }


    @Override
    public UserPlanListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_plan_list,parent,false);
        return new UserPlanListHolder(view);
    }

    @Override
    public void onBindViewHolder(UserPlanListHolder holder, final int position) {
        // Card width is the screen width less 36dp, divided by 1.6: with a 1080px screen and 36dp
        // at 108px this gives (1080-108)/1.6 = 607.5, truncated to 607.
        int clWidth = (int)((windowWidth- CommonUtils.dip2px(mContext, 36))/1.6);
        holder.getItemPlanListRouteCard().getLayoutParams().width = clWidth;

        //初始化路线标题
        mList.get(position).setName(mList.get(position).getName());
        holder.getItemPlanListRouteCard().setTitle(mList.get(position).getName());
        String days = "";
        if(mList.get(position).getDayCount()<10){
            days = "0"+ mList.get(position).getDayCount();
        }
        else{
            days = ""+ mList.get(position).getDayCount();
        }
        //出发时间
        holder.getItemPlanListRouteCard().setStartDate(mList.get(position).getFromDateStr()+"出发");
        holder.getItemPlanListRouteCard().setRoundImage(mList.get(position).getSetCoverImg()+"-Newdeer23.700");
        //显示删除
        holder.getItemPlanListRouteCard().setDeleteVisibility(View.VISIBLE);
        // The listeners capture the position from this bind and look up the plan in mList when the
        // click happens.
        holder.getItemPlanListRouteCard().setRouteCardClickListener(new RouteCard.RouteCardClickListener() {
            @Override
            public void onDeleteClick() {
                if(mListener != null){
                    mListener.onDeleteClick(mList.get(position).getId());
                }
            }

            @Override
            public void onShareClick() {

            }

            @Override
            public void onBackgroundClick() {
                PlanIdManager.getInstance().setId(mList.get(position).getId()+"");
                Intent intent = PlanOverviewActivity.getIntent(mContext,mList.get(position).getId(), 0, null);
                mContext.startActivity(intent);
            }
        });

        // A lone card gets 24dp on both sides; otherwise the first has 24dp on the left, the last
        // 24dp on the right, and every other card keeps 12dp on its right, which forms the gap to
        // the next card.
        if(getItemCount() == 1){
            holder.itemView.setPadding(mOuterDivide, 0, mOuterDivide, 0);
        }
        else if(position==0){
            holder.itemView.setPadding(mOuterDivide, 0, mInnerDivide, 0);
        }
        else if(position==(mList.size()-1)){
            holder.itemView.setPadding(0, 0, mOuterDivide, 0);
        }
        else{
            holder.itemView.setPadding(0, 0, mInnerDivide, 0);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items instead of an exception.
        return (mList == null) ? 0 : mList.size();
    }


    public void setDeleteClickListener(OnDeleteClickListener listener){
        mListener = listener;
    }


    public interface OnDeleteClickListener{
        void onDeleteClick(int planId);
    }
}
