/*
 * Binds each ArticleListBean to a HomeListArticleHolder card and, on a tap, starts
 * H5DetailActivity with the article's id, title and cover. The caller owns the list:
 * ArticleListActivity passes an empty one, then replaces it through setList and notifies.
 */
package com.peltadex.xinjiang.articleList.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.articleList.model.ArticleListModel;
import com.peltadex.xinjiang.detail.H5DetailActivity;
import com.peltadex.xinjiang.home.viewholder.HomeListArticleHolder;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

/**
 * Article rows (the home page's article card at full width); a tap opens the article's H5 page.
 */
public class ArticleListRvAdapter extends RecyclerView.Adapter<HomeListArticleHolder> {
    private Context mContext;
    /**
     * May be null after setList; getItemCount treats null as zero rows.
     */
    private List<ArticleListModel.ArticleListBean> mList;

    public ArticleListRvAdapter(Context context, List<ArticleListModel.ArticleListBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Only swaps the reference; the caller notifies.
     */
    public void setList(List<ArticleListModel.ArticleListBean> list) {
        mList = list;
    }

    @Override
    public HomeListArticleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeListArticleHolder(LayoutInflater.from(mContext), parent);
    }

    @Override
    public void onBindViewHolder(HomeListArticleHolder holder, int position) {
        // final so the click listener below can capture the bean of this position.
        final ArticleListModel.ArticleListBean model = mList.get(position);
        // The card's views are sized in code, as on the home page: here the screen width less
        // 20dp on each side.
        int width = mContext.getResources().getDisplayMetrics().widthPixels - CommonUtils.dip2px(mContext, 40);
        holder.getItemFragmentHomeListArticleIv().getLayoutParams().width = width;
        holder.getItemFragmentHomeListArticleTvTitle().getLayoutParams().width = width;
        holder.getItemFragmentHomeListArticleTvDes().getLayoutParams().width = width;
        // The cover URL gets a fixed suffix before loading, and 6 is passed to loadRoundImage, the
        // same suffix and value CollectListFragment uses.
        ImageUtils.loadRoundImage(holder.getItemFragmentHomeListArticleIv(), model.getArtCover() + "-Newdeer11.500", 6);
        holder.getItemFragmentHomeListArticleTvTitle().setText(model.getArtTitle());
        holder.getItemFragmentHomeListArticleTvDes().setText(model.getArtSubtitle());
        // A new listener is set on every bind, so a recycled holder opens the article it now
        // shows, not the one it first held.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(H5DetailActivity.getIntent(mContext, model.getId(), model.getArtTitle(), model.getArtCover()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setList was given null, so an answer without a list shows an empty page
        // instead of throwing here.
        return mList == null ? 0 : mList.size();
    }
}
