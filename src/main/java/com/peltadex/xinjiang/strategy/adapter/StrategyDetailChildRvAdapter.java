/*
 * Shows one article's secondary titles as a nested list inside a row of the strategy detail list,
 * and opens the H5 detail screen when a title is tapped. The parent adapter builds one instance
 * per row from that row's article. The titles list is read once here, and every click reuses the
 * article's id, title and cover.
 */
package com.peltadex.xinjiang.strategy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.detail.H5DetailActivity;
import com.peltadex.xinjiang.strategy.model.StrategyDetailModel;
import com.peltadex.xinjiang.strategy.viewholder.StrategyDetailChildRvHolder;

import java.util.List;

/**
 * 攻略详情-嵌套列表-适配器
 */

public class StrategyDetailChildRvAdapter extends RecyclerView.Adapter<StrategyDetailChildRvHolder> {

    private Context mContext;
    private StrategyDetailModel.TravelStrategyBean.ArticlesBean mData;
    private List<String> mList;

    public StrategyDetailChildRvAdapter(Context context, StrategyDetailModel.TravelStrategyBean.ArticlesBean data) {
        this.mContext = context;
        this.mData = data;
        // The data argument is dereferenced at once, so it must not be null; a null titles list is
        // allowed and gives zero rows.
        this.mList = data.getSecondaryTitles();
    }

    @Override
    public StrategyDetailChildRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_strategy_detail_child_rv, parent, false);
        return new StrategyDetailChildRvHolder(view);
    }

    @Override
    public void onBindViewHolder(StrategyDetailChildRvHolder holder, final int position) {
        holder.getItemStrategyDetailChildTvName().setText(mList.get(position));
        holder.getItemStrategyDetailChildTvName().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes this row's position as the last argument, which the parent adapter's
                // title click leaves out, so tapping the third title sends 2.
                mContext.startActivity(H5DetailActivity.getIntent(mContext, mData.getId(), mData.getArtTitle(), mData.getArtCover(), position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
