/*
 * Shows one row per region with its name, an expected-days label and a nested three-column grid of
 * that region's spots. The context must be ConfirmSpotActivity: the adapter casts it to get each
 * region's day count and to refresh the activity's summary when a spot is toggled.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.activity.ConfirmSpotActivity;
import com.peltadex.xinjiang.createPlan.model.SelectedRegionModel;
import com.peltadex.xinjiang.createPlan.viewholder.ConfirmSpotRvHolder;
import com.peltadex.xinjiang.widgets.FullyGridLayoutManager;

import java.util.List;

public class ConfirmSpotRvAdapter extends RecyclerView.Adapter<ConfirmSpotRvHolder> {

    private Context mContext;
    private List<SelectedRegionModel> mList;

    public ConfirmSpotRvAdapter(Context context, List<SelectedRegionModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ConfirmSpotRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_confirm_spot_rv, parent, false);
        return new ConfirmSpotRvHolder(view);
    }

    @Override
    public void onBindViewHolder(final ConfirmSpotRvHolder holder, int position) {
        final SelectedRegionModel model = mList.get(position);
        holder.getItemConfirmSpotTvRegionName().setText(model.getRegionName());
        // The cast throws ClassCastException if the adapter is built with any other context.
        holder.getItemConfirmSpotTvRegionDayCount().setText("预计游玩 " + ((ConfirmSpotActivity) mContext).getSelectedDayCount(model.getRegionId()) + " 天");

        // A new layout manager and child adapter are made on every bind. The child adapter works
        // on the region's own spot list, so toggles change the model directly.
        holder.getItemConfirmSpotRv().setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        ConfirmSpotChildRvAdapter adapter = new ConfirmSpotChildRvAdapter(mContext, model.getSelectedSpotList());
        adapter.setMyOnSelectedListener(new ConfirmSpotChildRvAdapter.MyOnSelectedListener() {
            @Override
            public void onItemSelectedChanged() {
                // After a toggle, the day count for this row is recomputed from the activity, and
                // then updateInfoStr refreshes the activity's wider summary.
                holder.getItemConfirmSpotTvRegionDayCount().setText("预计游玩 " + ((ConfirmSpotActivity) mContext).getSelectedDayCount(model.getRegionId()) + " 天");
                ((ConfirmSpotActivity) mContext).updateInfoStr();
            }
        });
        holder.getItemConfirmSpotRv().setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

}
