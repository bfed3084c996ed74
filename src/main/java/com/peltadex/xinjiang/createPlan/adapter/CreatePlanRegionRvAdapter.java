/*
 * Lists regions for plan creation with name, cities, cover image and a summary of chosen spots.
 * The spot and day counts come from the RealSelectSpotManager singleton, keyed by region id.
 * Tapping the cover image opens SpotSelectActivity for that region.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.activity.SpotSelectActivity;
import com.peltadex.xinjiang.createPlan.manager.RealSelectSpotManager;
import com.peltadex.xinjiang.createPlan.model.SelectedRegionModel;
import com.peltadex.xinjiang.createPlan.viewholder.CreatePlanRegionListHolder;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class CreatePlanRegionRvAdapter extends RecyclerView.Adapter<CreatePlanRegionListHolder> {

    private Context mContext;
    private List<SelectedRegionModel> mList;

    /**
     * Swaps the reference only, so callers must notify the adapter afterwards.
     */
    public void setList(List<SelectedRegionModel> list) {
        this.mList = list;
    }

    public CreatePlanRegionRvAdapter(Context context, List<SelectedRegionModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public CreatePlanRegionListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_create_plan_region_list, parent, false);
        return new CreatePlanRegionListHolder(view);
    }

    @Override
    public void onBindViewHolder(CreatePlanRegionListHolder holder, int position) {
        final SelectedRegionModel model = mList.get(position);
        holder.getItemCreatePlanRegionListTvName().setText(model.getRegionName());
        // The city string is comma-separated, and each comma becomes a dot separator; for example
        // "A,B" becomes "A · B".
        holder.getItemCreatePlanRegionListTvDes().setText(model.getCityStr().replace(",", " · "));
        ImageUtils.loadRoundImage(holder.getItemCreatePlanRegionListIvImage(), model.getCoverImgUrl(), 6);
        // The model's own list decides whether the summary shows at all, but the counts inside it
        // come from the manager by region id.
        if (model.getSelectedSpotList().isEmpty()) {
            // Both branches set visibility, because a recycled row may still be hidden or visible
            // from another region.
            holder.getItemCreatePlanRegionListTvSpotInfo().setVisibility(View.GONE);
        } else {
            String str = "已选 " + RealSelectSpotManager.getInstance().getSelectedSpotCount(model.getRegionId())
                    + " 景点 · "
                    + RealSelectSpotManager.getInstance().getSelectedSpotDaysCount(model.getRegionId())
                    + " 天";
            holder.getItemCreatePlanRegionListTvSpotInfo().setText(str);
            holder.getItemCreatePlanRegionListTvSpotInfo().setVisibility(View.VISIBLE);
        }

        // Only the cover image opens spot selection; the rest of the row has no click handler
        // here.
        holder.getItemCreatePlanRegionListIvImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(SpotSelectActivity.getIntent(mContext, model.getRegionId(), model.getRegionName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty list view.
        return mList == null ? 0 : mList.size();
    }
}
