/*
 * Binds example travel plans to cards in a RecyclerView: cover image, a title with the day count
 * highlighted, the author's name and avatar, the collection count and a collect toggle. The list
 * is held by reference and can be swapped through setList. Tapping the collect icon requires
 * login, reports the plan through the listener registered with setOnCollectListener, and flips the
 * bean's isCollect flag and icon locally. Tapping the cover opens the plan overview for that plan
 * id.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.activity.PlanOverviewActivity;
import com.peltadex.xinjiang.createPlan.model.PlanExampleListModel;
import com.peltadex.xinjiang.createPlan.viewholder.PlanEgListHolder;
import com.peltadex.xinjiang.utils.ImageUtils;
import com.peltadex.xinjiang.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class EgPlanListAdapter extends RecyclerView.Adapter<PlanEgListHolder> {
    private List<PlanExampleListModel.ChoicePlanListBean> mList;
    private Context mContext;

    public List<PlanExampleListModel.ChoicePlanListBean> getList() {
        return mList;
    }

    public void setList(List<PlanExampleListModel.ChoicePlanListBean> list) {
        mList = list;
    }

    public EgPlanListAdapter(Context context, ArrayList list) {
        mContext = context;
        mList = list;
    }

    @Override
    public PlanEgListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_plan_eg_list, parent, false);
        PlanEgListHolder viewHolder = new PlanEgListHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final PlanEgListHolder holder, int position) {
        final PlanExampleListModel.ChoicePlanListBean model = mList.get(position);
        // A fixed suffix is appended to the cover URL before loading, and 8 is passed as the
        // rounding argument.
        ImageUtils.loadRoundImage(holder.getItemPlanEgIv(), model.getCoverImg() + "-Newdeer23.500", 8);
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary));
        String value = model.getDayCount() + "天" + "  " + model.getPlanName();
        // The highlight covers only the day count and the 天 character. For a day count of 3 the
        // text is "3天  name" and the span ends at index 2, so the two spaces and the name keep the
        // default colour.
        int dotPosition = (model.getDayCount() + "天").length();
        SpannableStringBuilder str = new SpannableStringBuilder(value);
        str.setSpan(span, 0, dotPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.getItemPlanEgTvTitle().setText(str);
        holder.getItemPlanEgTvUserName().setText(model.getUser().getNickName());
        ImageUtils.loadCircleImageNew(holder.getItemPlanEgIvIcon(), model.getUser().getPhoto(), R.drawable.ic_default_avatar);
        holder.getItemPlanEgTvCollectCount().setText("" + model.getCollectionCount());
        // An isCollect of 0 shows the normal icon; any other value shows the collected icon.
        if (model.getIsCollect() == 0) {
            ImageUtils.loadImage(holder.getItemPlanEgIvCollect(), R.drawable.ic_plan_normal);
        } else {
            ImageUtils.loadImage(holder.getItemPlanEgIvCollect(), R.drawable.ic_plan_collected);
        }
        holder.getItemPlanEgIvCollect().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginUtils.checkLogin(mContext)) {
                    return;
                }
                // Without a listener the click does nothing, so neither the flag nor the icon
                // changes. The value passed is the state before the click (0 when not yet
                // collected). The bean and icon are flipped right after, without waiting for any
                // result.
                if (mListener != null) {
                    if (model.getIsCollect() == 0) {
                        mListener.onCollectClicked(model.getPlanId(), 0);
                        model.setIsCollect(1);
                        ImageUtils.loadImage(holder.getItemPlanEgIvCollect(), R.drawable.ic_plan_collected);
                    } else {
                        mListener.onCollectClicked(model.getPlanId(), 1);
                        model.setIsCollect(0);
                        ImageUtils.loadImage(holder.getItemPlanEgIvCollect(), R.drawable.ic_plan_normal);
                    }
                }
            }
        });
        holder.getItemPlanEgIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = PlanOverviewActivity.getIntent(mContext, model.getPlanId(), 1, null);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty RecyclerView rather than an exception.
        return mList == null ? 0 : mList.size();
    }

    private MyOnCollectListener mListener;

    public void setOnCollectListener(MyOnCollectListener listener) {
        this.mListener = listener;
    }

    public interface MyOnCollectListener {
        void onCollectClicked(int planId, int isCollect);
    }

}
