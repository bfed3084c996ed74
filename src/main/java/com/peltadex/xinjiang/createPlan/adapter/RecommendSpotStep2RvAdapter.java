/*
 * Lists regions in a RecyclerView, each with a cover, name, recommended day range and a day-count
 * stepper whose limits depend on whether spots in that region are already chosen. Binding reads
 * the chosen-spot day total from the TempSelectSpotManager singleton and writes the starting count
 * into the row's SelectedRegionModel. The minus and plus listeners then change that same model
 * field and restyle the buttons and the count background. With no chosen spots the count moves
 * between the model's min and max tour days. With chosen spots the count cannot drop below the
 * manager's day total, and it turns orange once days are added beyond that total.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.manager.TempSelectSpotManager;
import com.peltadex.xinjiang.createPlan.model.SelectedRegionModel;
import com.peltadex.xinjiang.createPlan.viewholder.PopupWindowRecommendSpotStep2RvHolder;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class RecommendSpotStep2RvAdapter extends RecyclerView.Adapter<PopupWindowRecommendSpotStep2RvHolder> {
    private Context mContext;
    /**
     * Region rows; each model also stores the day count picked on the stepper, so the stepper's
     * state lives in the list rather than in the views.
     */
    private List<SelectedRegionModel> mList;

    public RecommendSpotStep2RvAdapter(Context context, List list) {
        mContext = context;
        mList = list;
    }

    /**
     * Only swaps the reference; the caller has to notify the adapter for the RecyclerView to
     * redraw.
     */
    public void setList(List list) {
        mList = list;
    }

    @Override
    public PopupWindowRecommendSpotStep2RvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_popup_window_recommend_spot_step2_rv, parent, false);
        return new PopupWindowRecommendSpotStep2RvHolder(view);
    }

    @Override
    public void onBindViewHolder(final PopupWindowRecommendSpotStep2RvHolder holder, int position) {
        final SelectedRegionModel model = mList.get(position);
        ImageUtils.loadRoundImage(holder.getItemRecommendSpotRvIvImage(), model.getCoverImgUrl(), 6);
        holder.getItemRecommendSpotTvName().setText(model.getRegionName());

        // Shows a range one day either side of the default; for defaultDay 3 the text reads 推荐 2～4
        // 天.
        String des = "推荐 " + (model.getDefaultDay() - 1) + "～" + (model.getDefaultDay() + 1) + " 天";
        holder.getItemRecommendSpotTvDes().setText(des);

        // Read once per bind and captured by both click listeners, so they compare against the
        // total as it stood when the row was bound.
        final int selectedDays = TempSelectSpotManager.getInstance().getSelectedSpotDaysCount(model.getRegionId());
        // With no chosen spots, the row starts from the default day each time it is bound,
        // replacing any earlier stepper value stored in the model.
        if (model.getSelectedSpotList().isEmpty()) {
            holder.getItemRecommendSpotRvTvSpotInfo().setVisibility(View.GONE);
            holder.getItemRecommendSpotRvIvBg().setVisibility(View.GONE);
            model.setSelectedDayCount(model.getDefaultDay());
            holder.getItemRecommendSpotRvCountBg().setBackground(mContext.getResources().getDrawable(R.drawable.bg_recommend_spot_count_orange));
            holder.getItemRecommendSpotRvTvCount().setText(String.valueOf(model.getSelectedDayCount()));
            // Translucent white (alpha 0x33) marks a button that cannot move further; with default
            // 2 and min 2, minus starts dimmed.
            holder.getItemRecommendSpotRvTvSub().setTextColor(Color.parseColor(model.getSelectedDayCount() == model.getMinTourDay() ? "#33ffffff" : "#ffffff"));
            holder.getItemRecommendSpotRvTvAdd().setTextColor(Color.parseColor(model.getSelectedDayCount() == model.getMaxTourDay() ? "#33ffffff" : "#ffffff"));
        } else {
            // The chosen spots already need selectedDays days, so that total is both the starting
            // count and the floor for the minus button.
            model.setSelectedDayCount(selectedDays);

            String spotInfo = "已选 " + TempSelectSpotManager.getInstance().getSelectedSpotCount(model.getRegionId()) + " 景点\n" + "用时 " + selectedDays + " 天";
            holder.getItemRecommendSpotRvTvSpotInfo().setText(spotInfo);

            holder.getItemRecommendSpotRvTvSpotInfo().setVisibility(View.VISIBLE);
            holder.getItemRecommendSpotRvIvBg().setVisibility(View.VISIBLE);
            holder.getItemRecommendSpotRvCountBg().setBackground(mContext.getResources().getDrawable(R.drawable.bg_recommend_spot_count_blue));
            holder.getItemRecommendSpotRvTvCount().setText(String.valueOf(model.getSelectedDayCount()));
            // Minus always starts dimmed here because the count equals the floor.
            holder.getItemRecommendSpotRvTvSub().setTextColor(Color.parseColor("#33ffffff"));
            if (selectedDays >= model.getMaxTourDay()) {
                holder.getItemRecommendSpotRvTvAdd().setTextColor(Color.parseColor("#33ffffff"));
            } else {
                holder.getItemRecommendSpotRvTvAdd().setTextColor(Color.parseColor("#ffffff"));
            }
        }

        // Listeners are reattached on every bind because a recycled holder would otherwise act on
        // a previous row's model.
        holder.getItemRecommendSpotRvTvSub().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.getSelectedSpotList().isEmpty()) {
                    // Stops at the minimum: with min 2 and count 3, one tap gives 2 and dims
                    // minus, and further taps do nothing.
                    if (model.getSelectedDayCount() != model.getMinTourDay()) {
                        model.setSelectedDayCount(model.getSelectedDayCount() - 1);

                        holder.getItemRecommendSpotRvTvCount().setText(String.valueOf(model.getSelectedDayCount()));

                        if (model.getSelectedDayCount() == model.getMinTourDay()) {
                            holder.getItemRecommendSpotRvTvSub().setTextColor(Color.parseColor("#33ffffff"));
                        }

                        // Any decrement leaves room to add, so plus is brightened whenever the
                        // count is below max.
                        if (model.getSelectedDayCount() < model.getMaxTourDay()) {
                            holder.getItemRecommendSpotRvTvAdd().setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                } else {
                    // The floor is the bind-time day total; getting back down to it restores the
                    // blue background set at bind and dims minus.
                    if (selectedDays != model.getSelectedDayCount()) {
                        model.setSelectedDayCount(model.getSelectedDayCount() - 1);

                        holder.getItemRecommendSpotRvTvCount().setText(String.valueOf(model.getSelectedDayCount()));

                        if (selectedDays == model.getSelectedDayCount()) {
                            holder.getItemRecommendSpotRvTvSub().setTextColor(Color.parseColor("#33ffffff"));
                            holder.getItemRecommendSpotRvCountBg().setBackground(mContext.getResources().getDrawable(R.drawable.bg_recommend_spot_count_blue));
                        }

                        if (model.getSelectedDayCount() < model.getMaxTourDay()) {
                            holder.getItemRecommendSpotRvTvAdd().setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                }
            }
        });
        holder.getItemRecommendSpotRvTvAdd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.getSelectedSpotList().isEmpty()) {
                    // Stops at the maximum: with max 5, a tap at count 4 gives 5 and dims plus.
                    if (model.getMaxTourDay() != model.getSelectedDayCount()) {
                        model.setSelectedDayCount(model.getSelectedDayCount() + 1);
                        holder.getItemRecommendSpotRvTvCount().setText(String.valueOf(model.getSelectedDayCount()));
                        if (model.getMaxTourDay() == model.getSelectedDayCount()) {
                            holder.getItemRecommendSpotRvTvAdd().setTextColor(Color.parseColor("#33ffffff"));
                        }
                        if (model.getSelectedDayCount() > model.getMinTourDay()) {
                            holder.getItemRecommendSpotRvTvSub().setTextColor(Color.parseColor("#ffffff"));
                        }
                    }

                } else {
                    // Uses < rather than !=, so a day total already at or above max blocks adding.
                    if (model.getSelectedDayCount() < model.getMaxTourDay()) {
                        model.setSelectedDayCount(model.getSelectedDayCount() + 1);

                        holder.getItemRecommendSpotRvTvCount().setText(String.valueOf(model.getSelectedDayCount()));

                        if (model.getMaxTourDay() == model.getSelectedDayCount()) {
                            holder.getItemRecommendSpotRvTvAdd().setTextColor(Color.parseColor("#33ffffff"));
                        }
                        // Once the count is above the bind-time total, e.g. total 3 and count 4,
                        // the background turns orange and minus becomes usable again.
                        if (model.getSelectedDayCount() > selectedDays) {
                            holder.getItemRecommendSpotRvCountBg().setBackground(mContext.getResources().getDrawable(R.drawable.bg_recommend_spot_count_orange));
                            holder.getItemRecommendSpotRvTvSub().setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }
}
