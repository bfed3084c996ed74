/*
 * Lists the regions for the last recommend step, each with its name, an expected day count and a
 * nested three-column grid of that region's spots. Day counts come from
 * RecommendSpotActivity.getSelectedDayCount for the row's bean. When a spot in the nested grid is
 * toggled, the row recomputes its count and has the hosting activity refresh its summary through
 * updateInfoStr.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.activity.RecommendSpotActivity;
import com.peltadex.xinjiang.createPlan.model.RecommendSpotModel;
import com.peltadex.xinjiang.createPlan.viewholder.PopupWindowRecommendSpotStep3RvHolder;
import com.peltadex.xinjiang.widgets.FullyGridLayoutManager;

import java.util.List;

public class RecommendSpotStep3RvAdapter extends RecyclerView.Adapter<PopupWindowRecommendSpotStep3RvHolder> {

    private Context mContext;
    private List<RecommendSpotModel.FillInfoResultListBean> mList;

    public RecommendSpotStep3RvAdapter(Context context, List list) {
        mContext = context;
        mList = list;
    }

    public void setList(List<RecommendSpotModel.FillInfoResultListBean> list) {
        mList = list;
    }

    @Override
    public PopupWindowRecommendSpotStep3RvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_popup_window_recommend_spot_step3_rv, parent, false);
        return new PopupWindowRecommendSpotStep3RvHolder(view);
    }

    @Override
    public void onBindViewHolder(final PopupWindowRecommendSpotStep3RvHolder holder, int position) {
        final RecommendSpotModel.FillInfoResultListBean model = mList.get(position);
        holder.getItemRecommendSpotStep3TvRegionName().setText(model.getRegionName());
        holder.getItemRecommendSpotStep3TvRegionDayCount().setText("预计游玩 " + RecommendSpotActivity.getSelectedDayCount(model) + " 天");
        // A new layout manager and nested adapter are built on every bind, so a recycled row
        // always shows the spots of the region it is bound to.
        holder.getItemRecommendSpotStep3Rv().setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        RecommendSpotStep3SpotRvAdapter adapter = new RecommendSpotStep3SpotRvAdapter(mContext, model.getSsList());
        // Fires after the nested adapter has flipped a spot's selected flag, so the recomputed
        // count already reflects the change.
        adapter.setMyOnItemClickListener(new RecommendSpotStep3SpotRvAdapter.MyOnItemClickListener() {
            @Override
            public void onItemSelectedChanged() {
                // Recomputes the label and then refreshes the activity; the cast that follows
                // requires mContext to be a RecommendSpotActivity, otherwise it throws
                // ClassCastException.
                holder.getItemRecommendSpotStep3TvRegionDayCount().setText("预计游玩 " + RecommendSpotActivity.getSelectedDayCount(model) + " 天");
                ((RecommendSpotActivity) mContext).updateInfoStr();
            }
        });
        holder.getItemRecommendSpotStep3Rv().setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }
}
