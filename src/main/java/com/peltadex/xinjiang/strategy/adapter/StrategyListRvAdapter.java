/*
 * Binds the strategy home list. Each row shows a rounded cover image, the strategy name in 《 》
 * brackets and its description. Tapping anywhere on the row opens StrategyDetailActivity for that
 * strategy's id. The list can be swapped through setList, and a null list shows no rows.
 */
package com.peltadex.xinjiang.strategy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.strategy.activity.StrategyDetailActivity;
import com.peltadex.xinjiang.strategy.model.StrategyListModel;
import com.peltadex.xinjiang.strategy.viewholder.StrategyListRvHolder;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

/**
 * 攻略首页列表适配器
 */

public class StrategyListRvAdapter extends RecyclerView.Adapter<StrategyListRvHolder> {

    private Context mContext;
    private List<StrategyListModel.TravelStrategiesBean> mList;

    public StrategyListRvAdapter(Context context, List<StrategyListModel.TravelStrategiesBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setList(List<StrategyListModel.TravelStrategiesBean> list) {
        this.mList = list;
    }

    @Override
    public StrategyListRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_strategy_list_rv, parent, false);
        return new StrategyListRvHolder(view);
    }

    @Override
    public void onBindViewHolder(StrategyListRvHolder holder, int position) {
        // The model is final so the click listener below can capture it. Each bind installs a new
        // listener, which replaces the one a recycled holder carried.
        final StrategyListModel.TravelStrategiesBean model = mList.get(position);
        ImageUtils.loadRoundImage(
                holder.getItemStrategyListIvImage(),
                model.getCoverImg(),
                6
        );
        // A name X shows as 《X》; a null name shows as 《null》 through Java string concatenation.
        holder.getItemStrategyListTvTitle().setText("《" + model.getName() + "》");
        holder.getItemStrategyListTvDes().setText(model.getDescription());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(StrategyDetailActivity.getIntent(mContext, model.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
