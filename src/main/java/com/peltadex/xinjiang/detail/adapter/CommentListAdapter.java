/*
 * Renders a list of comments. Each row shows the avatar, nickname, date, text, a tag, a nested
 * three-column grid of images through CommentImageListAdapter, and a rating bar whose visibility
 * depends on mType. The list comes from the constructor or from setList.
 */
package com.peltadex.xinjiang.detail.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.detail.model.CommentListModel;
import com.peltadex.xinjiang.detail.viewholder.CommentListHolder;
import com.peltadex.xinjiang.utils.ImageUtils;
import com.peltadex.xinjiang.widgets.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListHolder> {

    /**
     * Starts empty, so the two-argument constructor yields zero rows until setList is called.
     */
    private List<CommentListModel.ListBean> mList = new ArrayList<>();
    private Activity mContext;
    private int mType;
    private int mOuterDivide;
    private int mInnerDivide;

    public CommentListAdapter(Activity context, int type) {
        mContext = context;
        mType = type;
    }

    /**
     * The list is stored as given, so a null list makes getItemCount throw.
     */
    public CommentListAdapter(List<CommentListModel.ListBean> list, Activity context, int type) {
        mList = list;
        mContext = context;
        this.mType = type;

    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the rows to refresh.
     */
    public void setList(List<CommentListModel.ListBean> list) {
        mList = list;
    }

    @Override
    public CommentListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_comment_list, parent, false);
        return new CommentListHolder(v);
    }

    @Override
    public void onBindViewHolder(final CommentListHolder holder, final int position) {
        ImageUtils.loadCircleImage(holder.getItemCommentListAvatar(), mList.get(position).getPhoto());
        holder.getItemCommentListNick().setText(mList.get(position).getNickName());
        // Keeps the first 10 characters, e.g. "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd". A
        // createTime shorter than 10 characters throws StringIndexOutOfBoundsException.
        holder.getItemCommentListTime().setText(mList.get(position).getCreateTime().substring(0, 10));
        holder.getItemCommentListContent().setText(mList.get(position).getCommentDesp());

        // Only 0 and 1 set the tag's visibility; any other value leaves whatever a recycled holder
        // last had.
        if (mList.get(position).getIsCream() == 0) {
            holder.getItemCommentTag().setVisibility(View.GONE);
        } else if (mList.get(position).getIsCream() == 1) {
            holder.getItemCommentTag().setVisibility(View.VISIBLE);
        }
        // The divider under the last row is hidden, so e.g. with 3 comments only positions 0 and 1
        // show one.
        if (position == mList.size() - 1) {
            holder.getItemCommentListDivider().setVisibility(View.GONE);
        } else {
            holder.getItemCommentListDivider().setVisibility(View.VISIBLE);
        }

        // A fresh three-column grid manager is set on each bind, replacing any the recycled holder
        // had.
        holder.getItemCommentListImageRv().setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        // A null image list hides the grid; an empty list keeps it visible with no items.
        if (mList.get(position).getImgList() != null) {
            holder.getItemCommentListImageRv().setAdapter(new CommentImageListAdapter(mList.get(position).getImgList(), mContext));
            holder.getItemCommentListImageRv().setVisibility(View.VISIBLE);
        } else {
            holder.getItemCommentListImageRv().setVisibility(View.GONE);
        }

        // Types 1, 2 and 4 hide the rating; every other type shows getScore as the rating.
        if (mType == 1 || mType == 4 || mType == 2) {
            holder.getItemCommentListRatingBar().setVisibility(View.GONE);
        } else {
            holder.getItemCommentListRatingBar().setRating(mList.get(position).getScore());
            holder.getItemCommentListRatingBar().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
