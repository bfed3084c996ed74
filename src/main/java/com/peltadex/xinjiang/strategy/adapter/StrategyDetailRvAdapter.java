/*
 * Binds the strategy detail list with one row per article. Each row shows a numbered label, the
 * article title, and a nested list of that article's secondary titles built by
 * StrategyDetailChildRvAdapter. Tapping the title opens the H5 detail screen for the article, and
 * the last row gets extra bottom padding.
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
import com.peltadex.xinjiang.strategy.viewholder.StrategyDetailRvHolder;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.widgets.FullyGridLayoutManager;

import java.util.List;

/**
 * 攻略详情-列表-适配器
 */

public class StrategyDetailRvAdapter extends RecyclerView.Adapter<StrategyDetailRvHolder> {

    private Context mContext;
    private List<StrategyDetailModel.TravelStrategyBean.ArticlesBean> mList;
    private int mPaddingBottom;

    public StrategyDetailRvAdapter(Context context, List<StrategyDetailModel.TravelStrategyBean.ArticlesBean> list) {
        this.mContext = context;
        this.mList = list;
        // Computed once by passing 48.0F to CommonUtils.dip2px, then reused as the bottom padding
        // of the last row.
        mPaddingBottom = CommonUtils.dip2px(mContext, 48.0F);
    }

    /**
     * Replaces the backing list; a null list gives zero rows through getItemCount.
     */
    public void setList(List<StrategyDetailModel.TravelStrategyBean.ArticlesBean> list) {
        this.mList = list;
    }

    @Override
    public StrategyDetailRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_strategy_detail_rv, parent, false);
        return new StrategyDetailRvHolder(view);
    }

    @Override
    public void onBindViewHolder(StrategyDetailRvHolder holder, int position) {
        final StrategyDetailModel.TravelStrategyBean.ArticlesBean model = mList.get(position);
        holder.getItemStrategyDetailTvTitle().setText(model.getArtTitle());

        // Labels are 1-based, padded to two digits and end with a slash: position 0 gives "01/",
        // position 9 gives "10/", position 99 gives "100/".
        int index = position + 1;
        String num;
        if (index > 9) {
            num = index + "/";
        } else {
            num = "0" + index + "/";
        }
        holder.getItemStrategyDetailTvNum().setText(num);

        // A fresh layout manager and child adapter are set on every bind, so a recycled holder
        // never keeps the nested titles of the article it showed before.
        holder.getItemStrategyDetailRv().setLayoutManager(new FullyGridLayoutManager(mContext, 2));
        holder.getItemStrategyDetailRv().setAdapter(new StrategyDetailChildRvAdapter(mContext, model));

        holder.getItemStrategyDetailTvTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(H5DetailActivity.getIntent(mContext, model.getId(), model.getArtTitle(), model.getArtCover()));
            }
        });

        // Only the row at the last position gets mPaddingBottom as bottom padding; with 5 articles
        // that is position 4.
        if (position == getItemCount() - 1) {
            holder.itemView.setPadding(0, 0, 0, mPaddingBottom);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
